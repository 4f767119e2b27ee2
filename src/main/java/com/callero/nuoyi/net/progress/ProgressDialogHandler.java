package com.callero.nuoyi.net.progress;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Shows and dismisses the loading dialog of a request on the main thread: message 1 shows it
 * (created on first use), message 2 dismisses it. Cancelling the dialog (when cancelable) tells
 * the listener, which drops the request.
 */
public class ProgressDialogHandler extends Handler {

    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;

    private ProgressDialog pd;
    private final Context context;
    private final boolean cancelable;
    private final ProgressCancelListener mProgressCancelListener;

    public ProgressDialogHandler(Context context, ProgressCancelListener mProgressCancelListener, boolean cancelable) {
        super(Looper.getMainLooper());
        this.context = context;
        this.mProgressCancelListener = mProgressCancelListener;
        this.cancelable = cancelable;
    }

    /** A dialog needs a live activity window; a finishing activity (or no context) gets none. */
    private boolean canShow() {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return false;
    }

    private void initProgressDialog() {
        if (pd == null) {
            if (!canShow()) {
                return;
            }
            pd = new ProgressDialog(context);
            pd.setMessage("加载中...");
            pd.setCancelable(cancelable);
            pd.setCanceledOnTouchOutside(false);
            if (cancelable) {
                pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        if (mProgressCancelListener != null) {
                            mProgressCancelListener.onCancelProgress();
                        }
                    }
                });
            }
        }
        if (!pd.isShowing() && canShow()) {
            pd.show();
        }
    }

    private void dismissProgressDialog() {
        if (pd != null) {
            try {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            } catch (IllegalArgumentException ignored) {
                // the activity's window is already gone
            }
            pd = null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                initProgressDialog();
                break;
            case DISMISS_PROGRESS_DIALOG:
                dismissProgressDialog();
                break;
        }
    }
}
