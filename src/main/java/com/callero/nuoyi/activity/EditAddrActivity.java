/*
 * Form for adding or editing a shipping address. If the "type" extra is "1", the fields are filled
 * from intent extras and the record id is kept. Any other value gives a blank form. The city text
 * is filled by a PickerView. On save, four fields are checked in order, and then saveMessage posts
 * the form as JSON, adding the id only when type is "1". A 200 reply sets result code 2 and closes
 * the screen. Any other reply leaves the form open and shows nothing.
 */
package com.callero.nuoyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callero.nuoyi.R;
import com.callero.nuoyi.net.entity.BaseBean;
import com.callero.nuoyi.net.rxjava.HttpMethods;
import com.callero.nuoyi.net.subscribers.ProgressSubscriber;
import com.callero.nuoyi.net.subscribers.SubscriberOnNextListener;
import com.callero.nuoyi.view.PickerView;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EditAddrActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.rl_city)
    RelativeLayout rlCity;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.et_addr)
    EditText etAddr;
    @BindView(R.id.check_default)
    CheckBox checkDefault;
    /**
     * The message code sent to the picker's handler in init.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    PickerView pickerView;
    /**
     * type stays null if the extra is missing. id starts as "" and is replaced only in edit mode,
     * where it can become null if that extra is absent.
     */
    private String type, id = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_addr1_layout);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        toolbarTitle.setText("收货地址");
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        // The literal comes first, so a null type falls through to add mode without an exception.
        if ("1".equals(type)) {
            etAddr.setText(intent.getStringExtra("addrinfo"));
            tvCity.setText(intent.getStringExtra("addr"));
            etName.setText(intent.getStringExtra("name"));
            etMobile.setText(intent.getStringExtra("mobile"));
            id = intent.getStringExtra("id");
            // Only the value 1 checks the default box; a missing extra defaults to 0 and leaves
            // the box as the layout sets it.
            int tc = intent.getIntExtra("tc", 0);
            if (tc == 1) {
                checkDefault.setChecked(true);
            }
        }
        pickerView = new PickerView(this);
        // Queues MSG_LOAD_DATA on the picker's handler right after creating it, before any tap on
        // the city field can open the picker.
        pickerView.mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    @OnClick({R.id.iv_back, R.id.toolbar_save, R.id.tv_city})
    public void onViewClicked(View view) {
        // One handler serves three ids, and the view's id chooses the action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.toolbar_save:
                // The checks run in order, and the first one that fails shows its toast and
                // returns without sending anything. Only empty text is rejected, so text made of
                // spaces passes.
                if (etName.getText().toString().isEmpty()) {
                    showToast("收货人为空");
                    return;
                }
                if (etMobile.getText().toString().isEmpty()) {
                    showToast("请填写手机号");
                    return;
                }
                if (etAddr.getText().toString().isEmpty()) {
                    showToast("请填写详细地址");
                    return;
                }
                // The city counts as unchosen while tvCity still shows exactly this placeholder,
                // so the layout's placeholder text must match it.
                if ("请选择".equals(tvCity.getText().toString())) {
                    showToast("请选择城市区域");
                    return;
                }
                saveMessage();
                break;
            case R.id.tv_city:
                // The picker writes the chosen region into tvCity.
                pickerView.showPickerView(EditAddrActivity.this, tvCity);
                break;
        }
    }

    private void saveMessage() {
        // Sent as "1" when the box is checked and as an empty string otherwise.
        String tc = "";
        if (checkDefault.isChecked()) {
            tc = "1";
        }
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<BaseBean>() {

            @Override
            public void onNext(BaseBean bean) {
                // Replies with any other status do nothing: no toast, and the form stays open.
                if (200 == bean.getStatus()) {
                    showToast(bean.getMsg());
                    // Result code 2 is set before finish so that it reaches the starting activity.
                    setResult(2);
                    finish();
                }
            }

        };
        // user-typed fields are JSON-quoted so quotes or backslashes in them keep the body valid
        String serstr;
        // Edit mode adds the id. uid, type, id and tc go in raw inside quotes; for example, type
        // "1" and id "5" give "type":"1","id":"5".
        if ("1".equals(type)) {
            serstr = "{\"uid\":\"" + uid + "\",\"name\":" + JSONObject.quote(etName.getText().toString()) + ",\"type\":\"" + type + "\",\"id\":\"" + id + "\",\"mobile\":" + JSONObject.quote(etMobile.getText().toString()) + ",\"addr\":" + JSONObject.quote(tvCity.getText().toString()) + ",\"addrinfo\":" + JSONObject.quote(etAddr.getText().toString()) + ",\"tc\":\"" + tc + "\"}";
        } else {
            // In add mode a null type is concatenated as the text null, giving "type":"null".
            serstr = "{\"uid\":\"" + uid + "\",\"name\":" + JSONObject.quote(etName.getText().toString()) + ",\"type\":\"" + type + "\",\"mobile\":" + JSONObject.quote(etMobile.getText().toString()) + ",\"addr\":" + JSONObject.quote(tvCity.getText().toString()) + ",\"addrinfo\":" + JSONObject.quote(etAddr.getText().toString()) + ",\"tc\":\"" + tc + "\"}";
        }

        Log.i("============code", serstr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), serstr);
        // The same endpoint is used for adding and editing; only the body differs.
        HttpMethods.getInstance().addAddr(new ProgressSubscriber(onNextListener, EditAddrActivity.this, true), requestBody);

    }

}
