/*
 * Callback ProgressSubscriber uses to hand each successful result to the caller.
 */
package com.callero.nuoyi.net.subscribers;

public interface SubscriberOnNextListener<T> {
    void onNext(T t);
}
