package com.callero.nuoyi.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.callero.nuoyi.utils.SharedHelper;

/**
 * Base of every screen: reads the stored uid ("" when logged out) before the subclass builds its
 * views, and shows short toasts.
 */
public class BaseActivity extends AppCompatActivity {
    protected String uid = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uid = new SharedHelper(this).readId().get("uid");
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
