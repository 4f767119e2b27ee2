package com.callero.nuoyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.callero.nuoyi.activity.LoginActivity;
import com.callero.nuoyi.activity.MainActivity;
import com.callero.nuoyi.activity.RegActivity;
import com.callero.nuoyi.activity.ShopWebActivity;
import com.callero.nuoyi.activity.TimeLimitActivity;
import com.callero.nuoyi.activity.WebActivity;
import com.callero.nuoyi.fragment.CateFragment;
import com.callero.nuoyi.fragment.MainFragment;
import com.callero.nuoyi.utils.SharedHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

public class MainTabsTest extends AppTestBase {

    /** Starts the app, chooses a tab and returns the root view of its page. */
    private View tab(int button) {
        MainActivity activity = start(MainActivity.class);
        click(activity.findViewById(button));
        return shown(activity).getView();
    }

    private static Fragment shown(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void eachTabIsAddedOnceThenShownAndHidden() {
        MainActivity activity = start(MainActivity.class);
        Fragment home = shown(activity);
        assertTrue(home instanceof MainFragment);
        click(activity.findViewById(R.id.btn_cate));
        idle();
        Fragment cate = shown(activity);
        assertTrue(cate instanceof CateFragment);
        assertTrue(home.isHidden());
        click(activity.findViewById(R.id.btn_main));
        click(activity.findViewById(R.id.btn_cate));
        idle();
        assertSame(cate, shown(activity));
        int tabs = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            tabs += fragment.getView() != null ? 1 : 0;
        }
        assertEquals(2, tabs);
    }

    @Test
    public void homeTabShowsCatalogueAndCountsDown() {
        MainActivity activity = start(MainActivity.class);
        final RecyclerView hot = activity.findViewById(R.id.rec_hot);
        waitFor(() -> hot.getAdapter().getItemCount() == 5);
        List<String> texts = texts(activity.getWindow().getDecorView());
        assertTrue(texts.contains("经典藏青西装"));
        assertTrue(texts.contains("西装"));
        assertTrue(texts.contains("婚礼礼服"));
        assertEquals(3, ((android.view.ViewGroup) activity.findViewById(R.id.banner)).getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("02", ((TextView) activity.findViewById(R.id.tv_hour)).getText().toString());
        assertEquals("29", ((TextView) activity.findViewById(R.id.tv_minute)).getText().toString());
    }

    @Test
    public void guestTapsAskForRegistrationOrLogin() {
        MainActivity activity = start(MainActivity.class);
        final RecyclerView hot = activity.findViewById(R.id.rec_hot);
        waitFor(() -> hot.getAdapter().getItemCount() > 0);
        clickRow(hot, 0);
        assertEquals(RegActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        click(activity.findViewById(R.id.iv_hot));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您还没有登录，是否要登录？", shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void loggedInTapsOpenProductsAndLists() {
        login();
        MainActivity activity = start(MainActivity.class);
        final RecyclerView hot = activity.findViewById(R.id.rec_hot);
        waitFor(() -> hot.getAdapter().getItemCount() > 0);
        clickRow(hot, 0);
        Intent web = nextStarted(activity);
        assertEquals(ShopWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").contains("101"));
        clickRow((RecyclerView) activity.findViewById(R.id.rec_cate), 1);
        Intent cate = nextStarted(activity);
        assertEquals(6, cate.getIntExtra("type", 0));
        assertEquals("衬衫", cate.getStringExtra("title"));
        click(activity.findViewById(R.id.rl_miao));
        Intent flash = nextStarted(activity);
        assertEquals(TimeLimitActivity.class.getName(), flash.getComponent().getClassName());
        assertEquals(4, flash.getIntExtra("type", 0));
    }

    @Test
    public void countdownFormatSplitsSecondsIntoHoursMinutesSeconds() {
        MainFragment fragment = new MainFragment();
        assertEquals("1：5：30", fragment.formatLongToTimeStr(3930L));
        assertEquals("0：0：59", fragment.formatLongToTimeStr(59L));
    }

    @Test
    public void categoryTabSwitchesCategoryAndLoadsMore() {
        login();
        View page = tab(R.id.btn_cate);
        final RecyclerView products = page.findViewById(R.id.rec_all);
        final RecyclerView categories = page.findViewById(R.id.rec_cate);
        waitFor(() -> products.getAdapter().getItemCount() == 4 && categories.getAdapter().getItemCount() == 6);
        categories.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title).performClick();
        waitFor(() -> texts(products).contains("白色商务衬衫"));
        assertFalse(texts(products).contains("经典藏青西装"));
        clickRow(products, 0);
        assertEquals(ShopWebActivity.class.getName(), nextStarted((MainActivity) page.getContext()).getComponent().getClassName());
    }

    @Test
    public void newsTabListsNewsAndOpensTheLink() {
        View page = tab(R.id.btn_news);
        final RecyclerView news = page.findViewById(R.id.rec_all);
        waitFor(() -> news.getAdapter() != null && news.getAdapter().getItemCount() == 3);
        clickRow(news, 0);
        Intent web = nextStarted((MainActivity) page.getContext());
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").startsWith("http://127.0.0.1"));
    }
}
