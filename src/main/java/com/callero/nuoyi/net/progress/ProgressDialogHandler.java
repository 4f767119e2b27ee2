/*
 * Shows and hides a request's loading dialog by message number. Senders can post from any thread
 * because the handler runs on the main looper. One dialog is built on the first show and reused
 * until a dismiss drops it. Cancelling the dialog is passed to the ProgressCancelListener given at
 * construction, so that listener must not be null when cancelable is true.
 */
package com.callero.nuoyi.net.progress;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Shows and dismisses the loading dialog of a request on the main thread: message 1 shows it,
 * message 2 dismisses it. Cancelling the dialog (when cancelable) tells the listener, which drops
 * the request.
 */
public class ProgressDialogHandler extends Handler {

    private ProgressDialog pd;
    private final Context context;
    private final boolean cancelable;
    private final ProgressCancelListener mProgressCancelListener;

    public ProgressDialogHandler(Context context, ProgressCancelListener mProgressCancelListener, boolean cancelable) {
        // Binding to the main looper makes handleMessage run on the UI thread even when the show
        // or dismiss message comes from an io thread, which the dialog needs.
        super(Looper.getMainLooper());
        this.context = context;
        this.mProgressCancelListener = mProgressCancelListener;
        this.cancelable = cancelable;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // A second show while the dialog already exists only calls show() again, so
                // repeated show messages never stack two dialogs.
                if (pd == null) {
                    pd = new ProgressDialog(context);
                    pd.setMessage("加载中...");
                    pd.setCancelable(cancelable);
                    pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            // Runs when the user backs out of a cancelable dialog; it does not run
                            // for dismiss(), so an ordinary end of the request does not count as a
                            // cancel.
                            mProgressCancelListener.onCancelProgress();
                        }
                    });
                }
                pd.show();
                break;
            case 2:
                if (pd != null) {
                    pd.dismiss();
                    // Clearing pd makes the next show message build a fresh dialog, and makes a
                    // repeated dismiss message do nothing.
                    pd = null;
                }
                break;
        }
    }
}
