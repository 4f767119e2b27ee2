/*
 * Logs a user in. The login button requires both mobile and password before login posts them
 * through HttpMethods.login. A 200 answer toasts the message and passes the returned uid, name and
 * logo to loggedIn, which saves them, broadcasts "action" and ends the screen. The register and
 * forgot-password links open their screens above this one.
 */
package com.callero.nuoyi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callero.nuoyi.R;
import com.callero.nuoyi.net.entity.BaseBean;
import com.callero.nuoyi.net.entity.LoginBean;
import com.callero.nuoyi.net.rxjava.HttpMethods;
import com.callero.nuoyi.net.subscribers.ProgressSubscriber;
import com.callero.nuoyi.net.subscribers.SubscriberOnNextListener;
import com.callero.nuoyi.utils.SharedHelper;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 登录: mobile and password; on success the user is kept on the device, the tabs are told through
 * the "action" broadcast and the screen closes with RESULT_OK.
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_pwd)
    EditText etPwd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_layout);
        ButterKnife.bind(this);
    }

    /**
     * Stores the logged-in user and tells every tab listening for "action" to reload.
     */
    static void loggedIn(Activity activity, String uid, String nick, String tou) {
        // The user is saved before the broadcast, so a receiver that reads SharedHelper finds the
        // new uid; BaseActivity reads uid only in onCreate, so screens that are already open do
        // not pick it up on their own.
        new SharedHelper(activity).save(uid, nick, tou);
        activity.sendBroadcast(new Intent("action"));
        // The result must be set before finish for the screen that started this one for a result
        // to receive RESULT_OK.
        activity.setResult(RESULT_OK);
        activity.finish();
    }

    @OnClick({R.id.btn_login, R.id.tv_reg, R.id.tv_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Mobile is checked before password, without trimming; an empty field is toasted
                // and no request is made.
                if (etMobile.getText().toString().isEmpty()) {
                    showToast("请输入手机号");
                } else if (etPwd.getText().toString().isEmpty()) {
                    showToast("请输入密码");
                } else {
                    login();
                }
                break;
            case R.id.tv_reg:
                // Register and forgot-password open without finishing this screen, so going back
                // returns to login.
                startActivity(new Intent(this, RegActivity.class));
                break;
            case R.id.tv_forget:
                startActivity(new Intent(this, FindPassWordActivity.class));
                break;
        }
    }

    private void login() {
        SubscriberOnNextListener<BaseBean<LoginBean>> onNextListener = new SubscriberOnNextListener<BaseBean<LoginBean>>() {
            @Override
            public void onNext(BaseBean<LoginBean> bean) {
                if (200 == bean.getStatus()) {
                    showToast(bean.getMsg());
                    // The answer's name and logo become the nick and tou arguments of loggedIn.
                    loggedIn(LoginActivity.this, bean.getData().getUid(), bean.getData().getName(), bean.getData().getLogo());
                }
            }
        };
        // JSONObject.quote escapes the inputs; mobile 123 and password p"w become
        // {"mobile":"123","pwd":"p\"w"}.
        String code = "{\"mobile\":" + JSONObject.quote(etMobile.getText().toString()) + ",\"pwd\":" + JSONObject.quote(etPwd.getText().toString()) + "}";
        Log.i("============code", code);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), code);
        HttpMethods.getInstance().login(new ProgressSubscriber<>(onNextListener, this, true), body);
    }
}
