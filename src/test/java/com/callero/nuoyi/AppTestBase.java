package com.callero.nuoyi;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import com.callero.nuoyi.utils.SharedHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.StandInServer;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * Runs the app under Robolectric against the backend stand-in on 127.0.0.1 (its state is reset
 * before each test). Requests return on the io thread, so the main looper is idled until the
 * screen shows the answer.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String DEMO_UID = "1";
    /** The activity started last. */
    protected ActivityController<? extends Activity> controller;

    @Before
    public void startStandIn() {
        StandInServer.start();
        StandInServer.reset();
    }

    @After
    public void releaseRequests() {
        RxJavaHooks.reset();
    }

    /** Holds the requests sent from now on until the returned scheduler's triggerActions(). */
    protected static TestScheduler holdRequests() {
        TestScheduler held = new TestScheduler();
        RxJavaHooks.setOnIOScheduler(scheduler -> held);
        return held;
    }

    /** Keeps the demo user logged in, as LoginActivity does. */
    protected void login() {
        new SharedHelper(RuntimeEnvironment.getApplication()).save(DEMO_UID, "演示用户", "");
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        ActivityController<T> started = Robolectric.buildActivity(type, intent).setup();
        controller = started;
        idle();
        return started.get();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (requests run on other threads). */
    protected void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    protected void waitForToast(final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    protected void waitForText(final View root, final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(root).contains(text);
            }
        });
    }

    /** The texts of every TextView under root, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Presses 确定 on the picker dialog shown last. */
    protected static void confirmLatestDialog() {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (View view : root.getTouchables()) {
            if (view instanceof Button && "确定".contentEquals(((Button) view).getText())) {
                view.performClick();
                return;
            }
        }
        fail("no 确定 button");
    }

    /** Clicks a view and lets ButterKnife's click debouncing reset, as the next frame does. */
    protected void click(View view) {
        view.performClick();
        idle();
    }

    protected static String textOf(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The row at position, scrolled into view once the list has laid out its latest data. */
    protected View row(final RecyclerView list, final int position) {
        list.scrollToPosition(position);
        waitFor(() -> !list.hasPendingAdapterUpdates() && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Changes the stand-in's state the way another screen would (POST of a JSON body). */
    protected static void post(String path, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        c.getInputStream().close();
    }

    /** A finger drag over a refresh layout: dy > 0 pulls down (refresh), dy < 0 pulls up (load more). */
    protected static void pull(View layout, int dy) {
        int y = dy > 0 ? 10 : 10 - dy;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            long time = SystemClock.uptimeMillis();
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time, actions[i], 50, y + (i == 0 ? 0 : dy * Math.min(i, 2) / 2), 0));
        }
    }

    protected void clickRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }
}
