/*
 * Subscriber that shows a loading dialog while a request runs, hands each result to a
 * SubscriberOnNextListener, and turns failures into toasts. onStart posts a show message, and
 * onCompleted or onError posts a dismiss message, through ProgressDialogHandler. The handler is
 * also given this object as its cancel listener, so cancelling unsubscribes the request.
 */
package com.callero.nuoyi.net.subscribers;

import android.content.Context;
import android.widget.Toast;

import com.callero.nuoyi.net.progress.ProgressCancelListener;
import com.callero.nuoyi.net.progress.ProgressDialogHandler;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import rx.Subscriber;

public class ProgressSubscriber<T> extends Subscriber<T> implements ProgressCancelListener {


    private SubscriberOnNextListener mSubscriberOnNextListener;
    private ProgressDialogHandler mProgressDialogHandler;
    private Context context;
    private boolean isShowDialog;//是否弹出加载框
    public ProgressSubscriber(SubscriberOnNextListener mSubscriberOnNextListener, Context context, boolean isShowDialog) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.context = context;
        this.isShowDialog=isShowDialog;
        mProgressDialogHandler = new ProgressDialogHandler(context, this, true);
    }
    private void showProgressDialog() {
        if (mProgressDialogHandler != null) {
            // 1: show the loading dialog
            mProgressDialogHandler.obtainMessage(1).sendToTarget();
        }
    }
    private void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            // 2: dismiss the loading dialog
            mProgressDialogHandler.obtainMessage(2).sendToTarget();
            // Clearing the handler makes later show or dismiss calls no-ops for this subscriber.
            mProgressDialogHandler = null;
        }
    }
    @Override
    public void onStart() {
        if(isShowDialog){
            showProgressDialog();
        }
    }

    @Override
    public void onCompleted() {
        if(isShowDialog){
            dismissProgressDialog();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Timeouts, refused connections and unknown hosts all show the same network-interrupted
        // text. Anything else, such as an ApiException from a non-200 reply, shows its own
        // message.
        if (e instanceof SocketTimeoutException) {
            Toast.makeText(context, "网络中断，请检查您的网络状态", Toast.LENGTH_SHORT).show();
        } else if (e instanceof ConnectException) {
            Toast.makeText(context, "网络中断，请检查您的网络状态", Toast.LENGTH_SHORT).show();
        }
        else if (e instanceof UnknownHostException){
            Toast.makeText(context, "网络中断，请检查您的网络状态", Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // Dismissal here ignores isShowDialog, unlike onCompleted.
        dismissProgressDialog();
    }

    @Override
    public void onNext(T t) {
        if (mSubscriberOnNextListener != null){
            mSubscriberOnNextListener.onNext(t);
        }
    }


    @Override
    public void onCancelProgress() {
        // The guard keeps a repeated cancel from unsubscribing twice; after unsubscribing, no
        // further results reach onNext.
        if (!this.isUnsubscribed()){
            this.unsubscribe();
        }
    }
}
