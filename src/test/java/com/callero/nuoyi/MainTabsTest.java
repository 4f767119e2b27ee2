/*
 * Tests MainActivity's bottom tabs and the fragment each one shows: home, category, news, booking,
 * share and me. tab starts MainActivity, taps a tab button and returns the root view of whichever
 * fragment shown finds visible. Tests compare guest behaviour (login prompts and links to
 * registration) with logged-in behaviour, where login writes the demo user to SharedHelper before
 * the activity starts. Lifecycle clean-up is checked by holding io-scheduled requests with
 * holdRequests, destroying the activity and only then releasing them.
 */
package com.callero.nuoyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.callero.nuoyi.activity.AboutUsActivity;
import com.callero.nuoyi.activity.AddrActivity;
import com.callero.nuoyi.activity.AllOrderActivity;
import com.callero.nuoyi.activity.CouponActivity;
import com.callero.nuoyi.activity.FindPassWordActivity;
import com.callero.nuoyi.activity.LoginActivity;
import com.callero.nuoyi.activity.MainActivity;
import com.callero.nuoyi.activity.MyAcountActivity;
import com.callero.nuoyi.activity.MyDiamondActivity;
import com.callero.nuoyi.activity.MyInfoActivity;
import com.callero.nuoyi.activity.MyTeamActivity;
import com.callero.nuoyi.activity.MyZxingActivity;
import com.callero.nuoyi.activity.RegActivity;
import com.callero.nuoyi.activity.ShareProductActivity;
import com.callero.nuoyi.activity.ShopWebActivity;
import com.callero.nuoyi.activity.TimeLimitActivity;
import com.callero.nuoyi.activity.WebActivity;
import com.callero.nuoyi.fragment.CateFragment;
import com.callero.nuoyi.fragment.MainFragment;
import com.callero.nuoyi.utils.SharedHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import rx.schedulers.TestScheduler;

public class MainTabsTest extends AppTestBase {

    /** Starts the app, chooses a tab and returns the root view of its page. */
    private View tab(int button) {
        MainActivity activity = start(MainActivity.class);
        click(activity.findViewById(button));
        // If no fragment is visible, shown returns null and this call throws.
        return shown(activity).getView();
    }

    /**
     * Hidden tab fragments stay in the manager, so isVisible picks the one on screen; returns null
     * when none is visible.
     */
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
        // The extra idle lets the fragment transaction commit before visibility is read.
        idle();
        Fragment cate = shown(activity);
        assertTrue(cate instanceof CateFragment);
        assertTrue(home.isHidden());
        click(activity.findViewById(R.id.btn_main));
        click(activity.findViewById(R.id.btn_cate));
        idle();
        // Coming back to the category tab must show the same instance, not a new one.
        assertSame(cate, shown(activity));
        // Only fragments with a view count; two tabs were opened, so exactly two views are
        // expected.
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
        // Five hot products are seeded.
        waitFor(() -> hot.getAdapter().getItemCount() == 5);
        List<String> texts = texts(activity.getWindow().getDecorView());
        assertTrue(texts.contains("经典藏青西装"));
        assertTrue(texts.contains("西装"));
        assertTrue(texts.contains("婚礼礼服"));
        assertEquals(3, ((ViewGroup) activity.findViewById(R.id.banner)).getChildCount());
        // Advancing one second of looper time runs a countdown tick; the expected hour and minute
        // follow from the remaining time the server seeds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("02", ((TextView) activity.findViewById(R.id.tv_hour)).getText().toString());
        // After the tick, a downward pull of 400 pixels on the refresh layout starts a refresh.
        assertEquals("29", ((TextView) activity.findViewById(R.id.tv_minute)).getText().toString());        pull(activity.findViewById(R.id.sel_main), 400);
        // The refresh clears the list at once, before the reload brings back five rows.
        assertEquals(0, hot.getAdapter().getItemCount());
        waitFor(() -> hot.getAdapter().getItemCount() == 5);
    }

    @Test
    public void leavingTheAppStopsTheCountdownTheReceiverAndLateReplies() {
        login();
        MainActivity activity = start(MainActivity.class);
        final RecyclerView hot = activity.findViewById(R.id.rec_hot);
        waitFor(() -> hot.getAdapter().getItemCount() == 5);
        // From here io requests queue on the held scheduler instead of running.
        TestScheduler held = holdRequests();
        // Opening three more tabs queues their requests.
        click(activity.findViewById(R.id.btn_cate));
        click(activity.findViewById(R.id.btn_share));
        click(activity.findViewById(R.id.btn_me));
        // The activity is destroyed before the held replies are released, so a reply that still
        // reached the screen would toast.
        controller.pause().stop().destroy();
        held.triggerActions();
        // Two seconds of looper time would run countdown ticks if the countdown were still live.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The broadcast with this action must not reach the destroyed activity; no toast at all
        // covers replies, ticks and the receiver together.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("action"));
        idle();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void guestTapsAskForRegistrationOrLogin() {
        MainActivity activity = start(MainActivity.class);
        final RecyclerView hot = activity.findViewById(R.id.rec_hot);
        waitFor(() -> hot.getAdapter().getItemCount() > 0);
        // A guest tapping a hot product is sent to registration, not the product.
        clickRow(hot, 0);
        assertEquals(RegActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // The hot image instead asks to log in, and the positive button opens LoginActivity.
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
        // The product page URL carries the id 101 of the first hot row.
        assertTrue(web.getStringExtra("url").contains("101"));
        // The second category row passes type 6 and its title.
        clickRow((RecyclerView) activity.findViewById(R.id.rec_cate), 1);
        Intent cate = nextStarted(activity);
        assertEquals(6, cate.getIntExtra("type", 0));
        assertEquals("衬衫", cate.getStringExtra("title"));
        click(activity.findViewById(R.id.rl_miao));
        Intent flash = nextStarted(activity);
        assertEquals(TimeLimitActivity.class.getName(), flash.getComponent().getClassName());
        // The flash-sale entry passes type 4.
        assertEquals(4, flash.getIntExtra("type", 0));
    }

    @Test
    public void countdownFormatSplitsSecondsIntoHoursMinutesSeconds() {
        // The fragment is only constructed, not attached, which suffices for this method.
        MainFragment fragment = new MainFragment();
        // Input is in seconds: 3930 is one hour (3600), five minutes (300) and thirty seconds,
        // joined by full-width colons with no zero padding.
        assertEquals("1：5：30", fragment.formatLongToTimeStr(3930L));
        assertEquals("0：0：59", fragment.formatLongToTimeStr(59L));
    }

    @Test
    public void categoryTabSwitchesCategoryAndLoadsMore() {
        login();
        View page = tab(R.id.btn_cate);
        final RecyclerView products = page.findViewById(R.id.rec_all);
        final RecyclerView categories = page.findViewById(R.id.rec_cate);
        // The first page holds four products and six categories.
        waitFor(() -> products.getAdapter().getItemCount() == 4 && categories.getAdapter().getItemCount() == 6);
        // The tap goes to the title view inside the row, which is what takes the click here.
        categories.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title).performClick();
        waitFor(() -> texts(products).contains("白色商务衬衫"));
        // Picking category 1 replaces the list rather than adding to it.
        assertFalse(texts(products).contains("经典藏青西装"));
        categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title).performClick();
        waitFor(() -> products.getAdapter().getItemCount() == 4);
        ViewGroup refresh = page.findViewById(R.id.srl_all);
        // Scrolling the inner list to its end first lets the upward pull load more instead of
        // being consumed by the list.
        refresh.getChildAt(0).scrollBy(0, 10000);
        pull(refresh, -400);
        // Load more adds one product: four becomes five.
        waitFor(() -> products.getAdapter().getItemCount() == 5);
        clickRow(products, 0);
        // page.getContext() is the hosting MainActivity, whose shadow records the started intent.
        assertEquals(ShopWebActivity.class.getName(), nextStarted((MainActivity) page.getContext()).getComponent().getClassName());
    }

    @Test
    public void newsTabListsNewsAndOpensTheLink() {
        View page = tab(R.id.btn_news);
        final RecyclerView news = page.findViewById(R.id.rec_all);
        // The adapter can still be null before the news arrives, hence the null check.
        waitFor(() -> news.getAdapter() != null && news.getAdapter().getItemCount() == 3);
        clickRow(news, 0);
        Intent web = nextStarted((MainActivity) page.getContext());
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // News links point at the local server.
        assertTrue(web.getStringExtra("url").startsWith("http://127.0.0.1"));
    }

    @Test
    public void guestBookingAsksForLogin() {
        View page = tab(R.id.btn_yuyue);
        click(page.findViewById(R.id.btn_confirm));
        assertEquals("您还没有登录，是否要登录？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void bookingTabChecksFillsFromPickersBooksAndClears() {
        login();
        View page = tab(R.id.btn_yuyue);
        click(page.findViewById(R.id.btn_confirm));
        // Logged in, the form is validated instead of prompting, sex first.
        assertEquals("性别为空", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.et_sex)).setText("男");
        ((EditText) page.findViewById(R.id.et_addr)).setText("文三路 1 号");
        ((EditText) page.findViewById(R.id.et_mobile)).setText("13800000000");
        ((EditText) page.findViewById(R.id.et_name)).setText("演示用户");
        click(page.findViewById(R.id.btn_confirm));
        assertEquals("请选择城市区域", ShadowToast.getTextOfLatestToast());
        click(page.findViewById(R.id.ll_choice));
        confirmLatestDialog();
        // The region picker's default choice fills the province label.
        assertEquals("北京市", ((TextView) page.findViewById(R.id.tv_province)).getText().toString());
        click(page.findViewById(R.id.btn_confirm));
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        click(page.findViewById(R.id.tv_choice_time));
        confirmLatestDialog();
        // The time picker writes month, day and hour, two digits each.
        assertTrue(((TextView) page.findViewById(R.id.tv_choice_time)).getText().toString().matches("\\d\\d月\\d\\d日  \\d\\d时"));
        click(page.findViewById(R.id.btn_confirm));
        waitForToast("预约成功");
        // After success the form is cleared and the province label is reset.
        assertEquals("", ((EditText) page.findViewById(R.id.et_name)).getText().toString());
        assertEquals("请选择", ((TextView) page.findViewById(R.id.tv_province)).getText().toString());
        MainActivity activity = (MainActivity) page.getContext();
        // Logging out from the me tab and coming back makes the same form ask to log in again, so
        // login is checked at submit time.
        click(activity.findViewById(R.id.btn_me));
        click(shown(activity).getView().findViewById(R.id.btn_quit));
        click(activity.findViewById(R.id.btn_yuyue));
        click(page.findViewById(R.id.btn_confirm));
        assertEquals("您还没有登录，是否要登录？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void guestShareTabAsksForLogin() {
        View page = tab(R.id.btn_share);
        // A guest opening the share tab gets the login dialog at once.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您还没有登录，是否要登录？", shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(LoginActivity.class.getName(), nextStarted((MainActivity) page.getContext()).getComponent().getClassName());
        // Switching tabs and resuming must not show another dialog: the latest dialog is still the
        // first.
        click(((MainActivity) page.getContext()).findViewById(R.id.btn_main));
        controller.pause().resume();
        idle();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void shareTabShowsTheUsersCodeAndSharesTheRegisterLink() {
        login();
        View page = tab(R.id.btn_share);
        final TextView mobile = page.findViewById(R.id.tv_mobile);
        // 13800000000 is the demo user's mobile, which arrives from the server.
        waitFor(() -> "13800000000".equals(mobile.getText().toString()));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_show).getVisibility());
        // This share opens a system chooser wrapping a send intent whose text ends with the
        // registration page, and the toast shows at once.
        click(page.findViewById(R.id.tv_o_weixin));
        Intent chooser = nextStarted((MainActivity) page.getContext());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("registerApp.html"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareTabWithoutPaidOrderShowsTheBackgroundThatLeadsHome() {
        // User 2 is stored, for whom the share tab shows its background image instead of the code.
        new SharedHelper(RuntimeEnvironment.getApplication()).save("2", "张三", "");
        View page = tab(R.id.btn_share);
        final View background = page.findViewById(R.id.iv_share_bg);
        waitFor(() -> background.getVisibility() == View.VISIBLE);
        // Tapping the background checks the home button and shows the home fragment.
        click(background);
        MainActivity activity = (MainActivity) page.getContext();
        assertTrue(((RadioButton) activity.findViewById(R.id.btn_main)).isChecked());
        assertTrue(shown(activity) instanceof MainFragment);
    }

    @Test
    public void guestMeTabSendsEveryItemToRegistration() {
        View page = tab(R.id.btn_me);
        // Any me-tab item sends a guest to registration; the address row is the one checked.
        click(page.findViewById(R.id.rl_addr));
        assertEquals(RegActivity.class.getName(), nextStarted((MainActivity) page.getContext()).getComponent().getClassName());
    }

    @Test
    public void meTabShowsTheUserOpensEachScreenDialsAndLogsOut() {
        login();
        View page = tab(R.id.btn_me);
        final TextView info = page.findViewById(R.id.tv_info);
        // The info line begins with 余额 once the user's data has arrived.
        waitFor(() -> info.getText().toString().startsWith("余额"));
        MainActivity activity = (MainActivity) page.getContext();
        // Pairs of item view id and the activity its tap starts; three ids open AllOrderActivity.
        Object[][] items = {{R.id.rl_message, MyInfoActivity.class}, {R.id.rl_all_order, AllOrderActivity.class},
                {R.id.tv_already, AllOrderActivity.class}, {R.id.tv_done, AllOrderActivity.class},
                {R.id.rl_youhui, CouponActivity.class}, {R.id.rl_yong, MyDiamondActivity.class},
                {R.id.rl_team, MyTeamActivity.class}, {R.id.rl_share, ShareProductActivity.class},
                {R.id.rl_zxing, MyZxingActivity.class}, {R.id.rl_account, MyAcountActivity.class},
                {R.id.rl_addr, AddrActivity.class}, {R.id.rl_modify, FindPassWordActivity.class},
                {R.id.rl_about_us, AboutUsActivity.class}};
        // Each click's intent is consumed by nextStarted, so the items are checked one by one in
        // order.
        for (Object[] item : items) {
            click(page.findViewById((Integer) item[0]));
            assertEquals(((Class<?>) item[1]).getName(), nextStarted(activity).getComponent().getClassName());
        }
        click(page.findViewById(R.id.rl_kefu));
        // The service row dials rather than opening a screen.
        assertEquals(Intent.ACTION_DIAL, nextStarted(activity).getAction());
        // Quit clears the stored uid and opens registration.
        click(page.findViewById(R.id.btn_quit));
        assertEquals(RegActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("", new SharedHelper(activity).readId().get("uid"));
    }

    @Test
    public void avatarTapPicksUploadsAndSavesTheImage() throws Exception {
        login();
        View page = tab(R.id.btn_me);
        MainActivity activity = (MainActivity) page.getContext();
        click(page.findViewById(R.id.iv_tou));
        // The avatar tap starts a content picker for result; its intent is kept so it can be
        // answered.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // An 8×8 PNG is written to the cache directory to serve as the picked image.
        File png = new File(activity.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returning the file Uri as the picked data starts the upload.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitForToast("头像修改成功");
        // The stored avatar path becomes the server's uploads path.
        assertTrue(new SharedHelper(activity).readId().get("tou").contains("/uploads/"));
    }
}
