/*
 * Collects a booking form (name, sex, mobile, region, street address, content and a month-day-hour
 * time) and posts it as JSON. Clicks arrive in onViewClicked. The time field opens a picker that
 * writes its formatted choice back. The region row opens pickerView to fill the province, city and
 * district texts. Confirm validates the fields before setData sends them. A status 200 reply shows
 * the server message and finishes the activity. The id extra is sent along with the form.
 */
package com.callero.nuoyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.callero.nuoyi.R;
import com.callero.nuoyi.net.entity.BaseBean;
import com.callero.nuoyi.net.rxjava.HttpMethods;
import com.callero.nuoyi.net.subscribers.ProgressSubscriber;
import com.callero.nuoyi.net.subscribers.SubscriberOnNextListener;
import com.callero.nuoyi.view.PickerView;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class YuYueActivity extends BaseActivity {

	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.iv_location)
    ImageView ivLocation;
	@BindView(R.id.toolbar_title)
    TextView toolbarTitle;
	@BindView(R.id.toolbar)
    Toolbar toolbar;
	@BindView(R.id.et_name)
	EditText etName;
	@BindView(R.id.et_sex)
	EditText etSex;
	@BindView(R.id.et_content)
	EditText etContent;
	@BindView(R.id.et_mobile)
	EditText etMobile;
	@BindView(R.id.tv_province)
	TextView tvProvince;
	@BindView(R.id.tv_city)
	TextView tvCity;
	@BindView(R.id.tv_qu)
	TextView tvQu;
	@BindView(R.id.et_addr)
	EditText etAddr;
	@BindView(R.id.tv_choice_time)
	TextView tvChoiceTime;
	@BindView(R.id.btn_confirm)
	Button btnConfirm;
	@BindView(R.id.ll_choice)
	LinearLayout llChoice;
    private String id = "";
    private String result = "";
	/**
	 * Message code sent to pickerView's handler in init.
	 */
	private static final int MSG_LOAD_DATA = 0x0001;
    PickerView pickerView;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_yuyue_layout);
		ButterKnife.bind(this);
		init();

	}

	private void init() {
		toolbarTitle.setText("预约量体");

		pickerView = new PickerView(this);
		// Sent once in init, before any click can reach showSplitPickerView.
		pickerView.mHandler.sendEmptyMessage(MSG_LOAD_DATA);
		Intent intent = getIntent();
		id = intent.getStringExtra("id");
	}

	@OnClick({ R.id.iv_back, R.id.tv_choice_time, R.id.ll_choice, R.id.btn_confirm })

	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.tv_choice_time:
				// The boolean array selects the year, month, day, hour, minute and second columns,
				// so only month, day and hour are offered, matching the fields dateToStrLong
				// prints.
				TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
					@Override
					public void onTimeSelect(Date date, View v) {//选中事件回调
						tvChoiceTime.setText(dateToStrLong(date));
					}
				})

						.setType(new boolean[] { false, true, true, true, false, false })
						.build();
				pvTime.show();
				break;
			case R.id.ll_choice:
				pickerView.showSplitPickerView(this, tvProvince, tvCity, tvQu);
				break;
			case R.id.btn_confirm:
				// Checks run in order (sex, address, mobile, name, city, time) and stop at the
				// first failure, so each tap shows at most one message.
				if (etSex.getText().toString().isEmpty()){
					showToast("性别为空");
				}else if (etAddr.getText().toString().isEmpty()){
					showToast("详细地址为空");
				}else if (etMobile.getText().toString().isEmpty()){
					showToast("手机号为空");
				}else if (etName.getText().toString().isEmpty()){
					showToast("姓名为空");
				}else if ("请选择".equals(tvCity.getText().toString())){
					showToast("请选择城市区域");
				}else if (tvChoiceTime.getText().toString().equals("请选择时间")){
					showToast("请选择时间");
				}else {
					setData();
				}

				break;
		}





	}

	private void setData() {
		SubscriberOnNextListener<BaseBean> onNextListener = new SubscriberOnNextListener<BaseBean>() {

			@Override
			public void onNext(BaseBean bean) {
				// Any other status leaves the form open and shows nothing.
				if (200 == bean.getStatus()) {
					showToast(bean.getMsg());
					finish();
				}
			}
		};
		// user input is escaped by JSONObject
		JSONObject json = new JSONObject();
		// A JSONException stops filling at that key, and the partly filled object is still sent
		// below.
		try {
			json.put("uid", String.valueOf(uid));
			json.put("name", etName.getText().toString());
			// String.valueOf turns a null id, from a missing extra, into the text null.
			json.put("id", String.valueOf(id));
			json.put("mobile", etMobile.getText().toString());
			// Province, city and district are joined with no separator.
			json.put("addr", tvProvince.getText().toString()+tvCity.getText().toString()+tvQu.getText().toString());
			json.put("addrinfo", etAddr.getText().toString());
			json.put("starttime", tvChoiceTime.getText().toString());
			json.put("content", etContent.getText().toString());
			json.put("sex", etSex.getText().toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String code = json.toString();
		Log.i("============code",code);

		RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),code);
		// The JSON is posted through getZhiBoIndexList with the ProgressSubscriber flag set to
		// true, and the reply goes to onNextListener.
		HttpMethods.getInstance().getZhiBoIndexList(new ProgressSubscriber(onNextListener, this,true),body);
	}

	/**
	 * Empties the text inputs and restores their hints, and sets the three region texts back to
	 * the placeholder the city check compares against.
	 */
	private void clearScreen(){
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

	/**
	 * Formats month, day and hour, with two spaces before the hour, and drops minutes. Month 3,
	 * day 5, hour 14, minute 30 gives 03月05日  14时. A new formatter is created on every call.
	 */
	public static String dateToStrLong(Date dateDate) {
		SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日  HH时");
		return formatter.format(dateDate);
	}


}
