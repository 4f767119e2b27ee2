/*
 * Robolectric tests of how a screen that loads from the server handles its progress dialog. On a
 * normal load the dialog appears with its loading text and is dismissed when the request ends.
 * When nothing listens on the server port, a network-down toast is shown and the dialog still
 * closes.
 */
package com.callero.nuoyi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.callero.nuoyi.activity.CouponActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;

import backend.StandInServer;

public class NetworkTest extends AppTestBase {

    @Test
    public void loadingDialogIsShownThenDismissed() {
        login();
        start(CouponActivity.class);
        waitForText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "加载中...");
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }

    @Test
    public void unreachableServerToastsNetworkDown() {
        login();
        // Starting the server and stopping it at once gives a port with nothing listening, which
        // the system property then names; the finally block restarts the server and clears the
        // property so later tests see the normal setup.
        int port = URI.create(StandInServer.start()).getPort();
        StandInServer.stop();
        System.setProperty("nuoyi.standin.port", String.valueOf(port));
        try {
            start(CouponActivity.class);
            waitForToast("网络中断，请检查您的网络状态");
            Dialog loading = ShadowDialog.getLatestDialog();
            waitFor(() -> !loading.isShowing());
        } finally {
            StandInServer.start();
            System.clearProperty("nuoyi.standin.port");
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
