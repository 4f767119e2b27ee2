/*
 * Shows an appointment form for body measurement and submits it as a JSON body. A receiver for
 * "action" broadcasts and getMessage keep uid current. The confirm click first requires a login,
 * then checks the fields in a fixed order. Once all checks pass it posts the form; a status-200
 * reply shows the server message and clears the form. The region picker writes the province, city
 * and district TextViews, and the time picker writes tvChoiceTime. The location client methods can
 * also fill the three region fields from a location fix.
 */
package com.callero.nuoyi.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.callero.nuoyi.R;
import com.callero.nuoyi.net.entity.BaseBean;
import com.callero.nuoyi.net.rxjava.HttpMethods;
import com.callero.nuoyi.net.subscribers.ProgressSubscriber;
import com.callero.nuoyi.net.subscribers.SubscriberOnNextListener;
import com.callero.nuoyi.utils.DialogUtil;
import com.callero.nuoyi.utils.SharedHelper;
import com.callero.nuoyi.view.PickerView;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 预约量体
 */

public class YuyueFragment extends Fragment {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Bound in onCreateView and released in onDestroyView, after which every bound view field is
     * null.
     */
    Unbinder unbinder;
    @BindView(R.id.et_sex)
    EditText etSex;
    @BindView(R.id.et_addr)
    EditText etAddr;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_choice)
    LinearLayout llChoice;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_qu)
    TextView tvQu;
    @BindView(R.id.tv_choice_time)
    TextView tvChoiceTime;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    private SharedHelper sharedHelper;
    /**
     * Starts as "" so the isEmpty test in the confirm handler has a value before getMessage first
     * runs.
     */
    private String uid = "";
    /**
     * Registered in onCreateView and unregistered in onDestroyView; the two calls must stay paired
     * on the same activity.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast with the action string "action" refreshes the cached uid after a login
            // or logout.
            getMessage();
        }
    };
    private String result = "";
    /**
     * Null until dingwei creates it; destroyLocation sets it back to null.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = new AMapLocationClientOption();
    PickerView pickerView;
    private final static int MSG_LOAD_DATA = 0x0001;
    /**
     * Province, city and district of the last location fix, joined with no separator.
     */
    private String addr = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yuyue_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered on the activity, so it stays registered until onDestroyView unregisters it
        // there.
        IntentFilter mIntentFilter = new IntentFilter("action");
        getActivity().registerReceiver(broadcastReceiver, mIntentFilter);
        // Reads uid right away so the confirm check works before any broadcast arrives.
        getMessage();
        ivBack.setVisibility(View.INVISIBLE);
        toolbarTitle.setText("预约量体");
        pickerView = new PickerView(getActivity());
        // MSG_LOAD_DATA asks the picker's handler to prepare its region data ahead of the first
        // tap on the region chooser.
        pickerView.mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        return view;
    }


    private void getMessage() {
        // A new SharedHelper is made on every call; readId returns the stored values as a map.
        sharedHelper = new SharedHelper(getActivity());
        Map<String, String> userInfo = sharedHelper.readId();
        // An empty stored uid (after a logout broadcast) clears it.
        uid = userInfo.get("uid");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    @OnClick({ R.id.btn_confirm})
    public void onViewClicked() {
        //判断是否登录
        if (uid.isEmpty()) {
            // Not logged in: DialogUtil shows its login dialog and the form is left as it is.
            DialogUtil.getInstance().showLoginDialog(getActivity());
        } else {
            // Checks run in a fixed order and only the first failure shows a toast. If both name
            // and mobile are empty, only the mobile message appears, because mobile is tested
            // before name.
            if (etSex.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), "性别为空", Toast.LENGTH_SHORT).show();
            } else if (etAddr.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), "详细地址为空", Toast.LENGTH_SHORT).show();
            } else if (etMobile.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), "手机号为空", Toast.LENGTH_SHORT).show();
            } else if (etName.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), "姓名为空", Toast.LENGTH_SHORT).show();
            } else if ("请选择".equals(tvCity.getText().toString())) {
                Toast.makeText(getActivity(), "请选择城市区域", Toast.LENGTH_SHORT).show();
            } else if (tvChoiceTime.getText().toString().equals("请选择时间")) {
                Toast.makeText(getActivity(), "请选择时间", Toast.LENGTH_SHORT).show();
            } else {
                setData();
            }
        }
    }

    private void setData() {
        SubscriberOnNextListener<BaseBean> onNextListener = new SubscriberOnNextListener<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                // Any other status shows nothing and keeps the form filled.
                if (200 == baseBean.getStatus()) {
                    Toast.makeText(getActivity(), baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                    clearScreen();
                }
            }
        };
        // Values are JSON-escaped so quotes or backslashes typed by the user keep the body valid
        StringBuffer sb = new StringBuffer();
        // Example: province "A省", city "B市", district "C区" give "addr":"A省B市C区", while the
        // detailed address goes separately into addrinfo.
        sb.append("{")
                .append("\"uid\":")
                .append(JSONObject.quote(uid))
                .append(",\"name\":")
                .append(JSONObject.quote(etName.getText().toString()))
                .append(",\"mobile\":")
                .append(JSONObject.quote(etMobile.getText().toString()))
                .append(",\"addr\":")
                .append(JSONObject.quote(tvProvince.getText().toString() + tvCity.getText().toString() + tvQu.getText().toString()))
                .append(",\"addrinfo\":")
                .append(JSONObject.quote(etAddr.getText().toString()))
                .append(",\"starttime\":")
                .append(JSONObject.quote(tvChoiceTime.getText().toString()))
                .append(",\"content\":")
                .append(JSONObject.quote(etContent.getText().toString()))
                .append(",\"sex\":")
                .append(JSONObject.quote(etSex.getText().toString()))
                .append("}");
        Log.i("============code", sb.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), sb.toString());
        // ProgressSubscriber hands the parsed BaseBean to onNextListener.
        HttpMethods.getInstance().getZhiBoIndexList(new ProgressSubscriber<>(onNextListener, getActivity(), true), body);
    }

    private void clearScreen() {
        // Each field is emptied and its hint reset; tvChoiceTime is left unchanged.
        etName.setText("");
        etName.setHint("姓名");
        etSex.setText("");
        etSex.setHint("性别");
        etMobile.setText("");
        etMobile.setHint("手机号");
        etAddr.setText("");
        etAddr.setHint("请描述详细地址");
        etContent.setText("");
        etContent.setHint("输入自定义内容");
        tvProvince.setText("请选择");
        tvCity.setText("请选择");
        tvQu.setText("请选择");
    }


    @OnClick({R.id.ll_choice, R.id.tv_choice_time})
    public void onViewClicked(View view) {
        result = "";
        switch (view.getId()) {
            case R.id.ll_choice:
                //省市区选择器
                pickerView.showSplitPickerView(getActivity(), tvProvince, tvCity, tvQu);
                break;
            case R.id.tv_choice_time:
                TimePickerBuilder pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvChoiceTime.setText(dateToStrLong(date));
                    }
                });
                // The flags follow the picker's order of year, month, day, hour, minute, second,
                // so only month, day and hour are offered, matching dateToStrLong.
                boolean[] type = {false, true, true, true, false, false};
                pvTime.setType(type);
                pvTime.build().show();
                break;
        }
    }

    //定义一个转换日期的方法
    public static String dateToStrLong(java.util.Date dateDate) {
        // A new formatter in the default locale and time zone is made per call; 5 March at 14:30
        // becomes "03月05日  14时", with two spaces before the hour and the minutes dropped.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日  HH时");
        return dateFormat.format(dateDate);
    }

    /**
     * 初始化定位
     */
    private void dingwei() {
        // 初始化定位
        locationClient = new AMapLocationClient(getActivity());
        locationClient.setLocationOption(getDefaultOption());
        // 设置定位回调监听
        locationClient.setLocationListener(locationListener);
        startLocation();
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(true);//设置gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间为30秒
        mOption.setInterval(2000);//设置定位间隔为2秒
        mOption.setNeedAddress(true);//设置返回逆地理地址信息
        mOption.setOnceLocation(false);//设置非单次定位
        mOption.setOnceLocationLatest(false);//设置不等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议为HTTP
        mOption.setSensorEnable(false);//设置不使用传感器
        mOption.setWifiScan(true); //设置开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置使用缓存定位
        return mOption;
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        // 停止定位
        locationClient.stopLocation();
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // The null check makes the call harmless before dingwei has run or when it is repeated.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * 定位回调接口
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            System.out.println(">>>loc>>" + aMapLocation);
            // A null result only shows the failure toast and leaves location running.
            if (aMapLocation != null) {
                // 解析定位结果
                addr = aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict();
                tvProvince.setText(aMapLocation.getProvince());
                tvCity.setText(aMapLocation.getCity());
                tvQu.setText(aMapLocation.getDistrict());
                System.out.println(addr);
                // Stopping after the first non-null result means later fixes do not overwrite the
                // three region fields.
                stopLocation();
            } else {
                //定位失败
                Toast.makeText(getActivity(), "定位失败", Toast.LENGTH_SHORT).show();
            }

        }
    };
}
