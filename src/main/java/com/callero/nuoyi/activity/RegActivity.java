/*
 * Checks the registration form in a fixed order on the submit click and, when every field is
 * filled and the agreement box is ticked, posts name, mobile, password and code as JSON to
 * userRegister. On status 200 the first RegBean in the answer is passed to LoginActivity.loggedIn
 * with its uid, name and logo. sendCode is static and takes any BaseActivity, so another screen
 * can request a code without this activity and get the toasts and progress on that screen. Each
 * request body is built by hand, with every typed value escaped through JSONObject.quote.
 */
package com.callero.nuoyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
 * 注册: nickname, mobile, password and the code sent to the mobile; the agreement must be ticked.
 * A new user is logged in at once.
 */
public class RegActivity extends BaseActivity {
    @BindView(R.id.et_reg_name)
    EditText etRegName;
    @BindView(R.id.et_reg_mobile)
    EditText etRegMobile;
    @BindView(R.id.et_reg_pwd)
    EditText etRegPwd;
    @BindView(R.id.et_reg_code)
    EditText etRegCode;
    @BindView(R.id.btn_reg_code)
    TextView btnRegCode;
    @BindView(R.id.btn_agree_reg)
    Button btnAgreeReg;
    @BindView(R.id.check_xieyi)
    CheckBox checkXieyi;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg_layout);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_reg_code, R.id.btn_agree_reg, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_reg_code:
                // Only emptiness is checked; a mobile made of spaces passes and is sent as typed.
                if (etRegMobile.getText().toString().isEmpty()) {
                    showToast("请输入手机号");
                } else {
                    sendCode(this, etRegMobile.getText().toString());
                }
                break;
            case R.id.btn_agree_reg:
                // The checks run in this order and stop at the first failure, so only one toast is
                // shown; register runs only when all five pass.
                if (etRegName.getText().toString().isEmpty()) {
                    showToast("请输入昵称");
                } else if (etRegMobile.getText().toString().isEmpty()) {
                    showToast("请输入手机号");
                } else if (etRegPwd.getText().toString().isEmpty()) {
                    showToast("请输入密码");
                } else if (etRegCode.getText().toString().isEmpty()) {
                    showToast("请输入验证码");
                } else if (!checkXieyi.isChecked()) {
                    showToast("请阅读并同意用户协议");
                } else {
                    register();
                }
                break;
            case R.id.tv_login:
                // The login screen opens on top without finishing this one.
                startActivity(new Intent(this, LoginActivity.class));
                break;
        }
    }

    /**
     * A second, no-argument onViewClicked: only tv_xieyi is routed here, by its own annotation.
     */
    @OnClick(R.id.tv_xieyi)
    public void onViewClicked() {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("url", "http://app.example/index.php/Home/NuoYi/aboutUS.html?type=2");
        startActivity(intent);
    }

    /**
     * Asks the server to send a code to the mobile; the registration and password screens share it.
     */
    static void sendCode(final BaseActivity activity, String mobile) {
        SubscriberOnNextListener<BaseBean> onNextListener = new SubscriberOnNextListener<BaseBean>() {
            @Override
            public void onNext(BaseBean bean) {
                // Shows the server's message whatever the status, so a refusal is reported the
                // same way as a success.
                activity.showToast(bean.getMsg());
            }
        };
        // quote wraps the value in quotes and escapes it: mobile 123 gives {"mobile":"123"}, and a
        // typed quote mark is escaped instead of closing the string.
        String code = "{\"mobile\":" + JSONObject.quote(mobile) + "}";
        Log.i("============code", code);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), code);
        HttpMethods.getInstance().sendcode(new ProgressSubscriber<>(onNextListener, activity, true), body);
    }

    private void register() {
        SubscriberOnNextListener<BaseBean<List<RegBean>>> onNextListener = new SubscriberOnNextListener<BaseBean<List<RegBean>>>() {
            @Override
            public void onNext(BaseBean<List<RegBean>> bean) {
                // Other statuses do nothing here.
                if (200 == bean.getStatus()) {
                    showToast(bean.getMsg());
                    // Only the first element of data is read.
                    RegBean user = bean.getData().get(0);
                    LoginActivity.loggedIn(RegActivity.this, user.getUid(), user.getName(), user.getLogo());
                }
            }
        };
        // For name a, mobile 1, pwd p and code 9 the body is
        // {"name":"a","mobile":"1","pwd":"p","code":"9"}.
        String code = "{\"name\":" + JSONObject.quote(etRegName.getText().toString())
                + ",\"mobile\":" + JSONObject.quote(etRegMobile.getText().toString())
                + ",\"pwd\":" + JSONObject.quote(etRegPwd.getText().toString())
                + ",\"code\":" + JSONObject.quote(etRegCode.getText().toString()) + "}";
        Log.i("============code", code);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), code);
        HttpMethods.getInstance().userRegister(new ProgressSubscriber<>(onNextListener, this, true), body);
    }
}
