/*
 * Cancel callback; ProgressSubscriber implements it by unsubscribing from its request.
 */
package com.callero.nuoyi.net.progress;

public interface ProgressCancelListener {
        void onCancelProgress();
}
