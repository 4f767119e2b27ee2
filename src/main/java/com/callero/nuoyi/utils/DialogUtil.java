/*
 * Shows a confirm dialog offering to log in. 取消 only closes the dialog, and 确定 starts
 * LoginActivity from the activity that was passed in. The class holds no state, so its single
 * instance can be shared freely.
 */
package com.callero.nuoyi.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.callero.nuoyi.R;
import com.callero.nuoyi.activity.LoginActivity;

/**
 * Asks a guest to log in; 确定 opens LoginActivity.
 */
public class DialogUtil {
    /**
     * Built when the class loads, so getInstance needs no lock and always returns the same object.
     */
    private static final DialogUtil INSTANCE = new DialogUtil();

    public static DialogUtil getInstance() {
        return INSTANCE;
    }

    /**
     * activity must still be showing, since the dialog uses it as its window context.
     */
    public void showLoginDialog(final Activity activity) {
        new AlertDialog.Builder(activity).setIcon(R.mipmap.logo)
                .setTitle("提示：")
                .setMessage("您还没有登录，是否要登录？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Starting from the activity itself, not the application context, avoids
                        // needing FLAG_ACTIVITY_NEW_TASK and puts the login screen on the current
                        // task.
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                    }
                }).create().show();
    }
}
