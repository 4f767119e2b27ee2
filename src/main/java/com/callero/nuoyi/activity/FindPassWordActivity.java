/*
 * Resets a password. The code button passes the typed mobile to RegActivity.sendCode. The confirm
 * button waits until mobile, code and new password are all filled, then posts them through
 * HttpMethods.find. This screen reacts only to status 200, where it toasts the server's message
 * and closes.
 */
package com.callero.nuoyi.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callero.nuoyi.R;
import com.callero.nuoyi.net.entity.BaseBean;
import com.callero.nuoyi.net.entity.RegBean;
import com.callero.nuoyi.net.rxjava.HttpMethods;
import com.callero.nuoyi.net.subscribers.ProgressSubscriber;
import com.callero.nuoyi.net.subscribers.SubscriberOnNextListener;

import org.json.JSONObject;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 修改密码: mobile, the code sent to it and the new password.
 */
public class FindPassWordActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pwd_layout);
        ButterKnife.bind(this);
        toolbarTitle.setText("修改密码");
    }

    @OnClick({R.id.iv_back, R.id.btn_code, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_code:
                // Only emptiness is checked, with no trim, so a mobile made of spaces is still
                // handed to sendCode.
                if (etMobile.getText().toString().isEmpty()) {
                    showToast("请输入手机号");
                } else {
                    RegActivity.sendCode(this, etMobile.getText().toString());
                }
                break;
            case R.id.btn_confirm:
                // Fields are checked in the order mobile, code, password; the first empty one is
                // toasted and nothing is sent.
                if (etMobile.getText().toString().isEmpty()) {
                    showToast("请输入手机号");
                } else if (etCode.getText().toString().isEmpty()) {
                    showToast("请输入验证码");
                } else if (etPwd.getText().toString().isEmpty()) {
                    showToast("请输入新密码");
                } else {
                    find();
                }
                break;
        }
    }

    private void find() {
        // The answer's data list is never read; only the status and msg are used.
        SubscriberOnNextListener<BaseBean<List<RegBean>>> onNextListener = new SubscriberOnNextListener<BaseBean<List<RegBean>>>() {
            @Override
            public void onNext(BaseBean<List<RegBean>> bean) {
                if (200 == bean.getStatus()) {
                    showToast(bean.getMsg());
                    finish();
                }
            }
        };
        // JSONObject.quote escapes each value, so a password a"b goes out as "a\"b"; mobile 123,
        // password x and code 9 give {"mobile":"123","pwd":"x","code":"9"}.
        String code = "{\"mobile\":" + JSONObject.quote(etMobile.getText().toString())
                + ",\"pwd\":" + JSONObject.quote(etPwd.getText().toString())
                + ",\"code\":" + JSONObject.quote(etCode.getText().toString()) + "}";
        Log.i("============code", code);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), code);
        HttpMethods.getInstance().find(new ProgressSubscriber<>(onNextListener, this, true), body);
    }
}
