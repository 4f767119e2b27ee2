/*
 * Robolectric tests of the product screens: search, TimeLimitActivity in its several modes,
 * coupons, the share grid and the in-app web page. Most tests log in, start an activity, wait for
 * a RecyclerView to fill from the server, and then check text, visibility, spans or the next
 * started Intent. Flash-sale mode adds a countdown, and the tests check that it stops once the
 * activity is destroyed.
 */
package com.callero.nuoyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.callero.nuoyi.activity.CouponActivity;
import com.callero.nuoyi.activity.SearchActivity;
import com.callero.nuoyi.activity.ShareProductActivity;
import com.callero.nuoyi.activity.ShopWebActivity;
import com.callero.nuoyi.activity.TimeLimitActivity;
import com.callero.nuoyi.utils.SharedHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class ProductScreensTest extends AppTestBase {

    /**
     * Starts TimeLimitActivity with the given type and a fixed title and id; the title checks
     * below show that types 1 to 3 display their own titles, while type 6 shows the passed title.
     */
    private TimeLimitActivity limit(int type) {
        return start(TimeLimitActivity.class, new Intent().putExtra("type", type).putExtra("title", "大衣").putExtra("id", "3"));
    }

    @Test
    public void searchShowsMatchesOrThePlaceholder() {
        login();
        SearchActivity activity = start(SearchActivity.class);
        final RecyclerView list = activity.findViewById(R.id.rl_all);
        ((EditText) activity.findViewById(R.id.toolbar_title)).setText("衬衫");
        click(activity.findViewById(R.id.img_search));
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Pulling srl by 400 triggers a refresh, and the list must end up with the same two rows
        // rather than appending more.
        pull(activity.findViewById(R.id.srl), 400);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(texts(list).contains("白色商务衬衫"));
        // Clicking a result opens ShopWebActivity; nextStarted returns the intent that the
        // activity started.
        clickRow(list, 0);
        assertEquals(ShopWebActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        ((EditText) activity.findViewById(R.id.toolbar_title)).setText("皮鞋");
        click(activity.findViewById(R.id.img_search));
        // A query with no matches gives the no-data toast, an empty list and a visible img_gone
        // placeholder.
        waitForToast("暂无数据");
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_gone).getVisibility());
    }

    @Test
    public void listTypesHaveTheirTitlesAndProducts() {
        login();
        // Each row holds a type, the expected toolbar title and a product that must appear; for
        // all four types the rl_miao bar stays GONE.
        Object[][] types = {{1, "爆款特卖", "经典藏青西装"}, {2, "精品优选", "经典藏青西装"}, {3, "新品上市", "修身灰色西装"}, {6, "大衣", "羊绒长大衣"}};
        for (Object[] type : types) {
            final TimeLimitActivity activity = limit((Integer) type[0]);
            assertEquals(type[1], ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
            waitForText(activity.findViewById(R.id.rl_all), (String) type[2]);
            assertEquals(View.GONE, activity.findViewById(R.id.rl_miao).getVisibility());
        }
    }

    @Test
    public void flashSaleCountsDownStrikesOldPriceAndOpensOnlyAvailableItems() {
        login();
        // Type 4 is the flash-sale mode, with three items and a countdown.
        TimeLimitActivity activity = limit(4);
        final RecyclerView list = activity.findViewById(R.id.rl_all);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // One simulated second lets the countdown tick before the hour field is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("02", ((TextView) activity.findViewById(R.id.tv_hour)).getText().toString());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        CharSequence old = ((TextView) first.findViewById(R.id.tv_old_price)).getText();
        assertEquals("¥2680.00", old.toString());
        // The old price must carry exactly one StrikethroughSpan.
        assertEquals(1, ((Spanned) old).getSpans(0, old.length(), StrikethroughSpan.class).length);
        assertEquals("¥1980.00", ((TextView) first.findViewById(R.id.tv_price)).getText().toString());
        View soldOut = list.findViewHolderForAdapterPosition(1).itemView;
        // Row 1 is sold out: tv_none is visible and clicking the row starts nothing, while
        // clicking row 0 opens the web page.
        assertEquals(View.VISIBLE, soldOut.findViewById(R.id.tv_none).getVisibility());
        clickRow(list, 1);
        assertNull(nextStarted(activity));
        clickRow(list, 0);
        assertEquals(ShopWebActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // After destroy the countdown must stop, so two more simulated seconds leave tv_seconds
        // unchanged.
        controller.pause().stop().destroy();
        String left = textOf(activity.findViewById(R.id.tv_seconds));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(left, textOf(activity.findViewById(R.id.tv_seconds)));
    }

    @Test
    public void timeLimitCountdownFormat() {
        // The input is in seconds: 3725 = 3600 (1 h) + 120 (2 min) + 5 s, joined by full-width
        // colons with no zero padding.
        assertEquals("1：2：5", limit(1).formatLongToTimeStr(3725L));
    }

    @Test
    public void couponsListOrPlaceholderWithMessage() {
        login();
        CouponActivity activity = start(CouponActivity.class);
        waitForText(activity.findViewById(R.id.rec_all), "西装满减券");
        // Replacing the saved login data through SharedHelper makes the next CouponActivity
        // receive an empty list and show the placeholder.
        new SharedHelper(RuntimeEnvironment.getApplication()).save("2", "张三", "");
        final CouponActivity empty = start(CouponActivity.class);
        waitForToast("暂无数据");
        assertEquals(View.VISIBLE, empty.findViewById(R.id.img_gone).getVisibility());
    }

    @Test
    public void shareProductsGridOpensTheProduct() {
        login();
        ShareProductActivity activity = start(ShareProductActivity.class);
        final RecyclerView grid = activity.findViewById(R.id.rec_hot);
        // The grid holds five products, and clicking the second one opens ShopWebActivity with a
        // url ending in id=103.
        waitFor(() -> grid.getAdapter().getItemCount() == 5);
        clickRow(grid, 1);
        Intent web = nextStarted(activity);
        assertEquals(ShopWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("id=103"));
    }

    @Test
    public void webPageLoadsTheUrlAndHandsAppSchemesToTheSystem() {
        // Runs without logging in, using only the url extra.
        ShopWebActivity activity = start(ShopWebActivity.class, new Intent().putExtra("url", "http://127.0.0.1/page"));
        WebView web = activity.findViewById(R.id.web);
        assertEquals("http://127.0.0.1/page", shadowOf(web).getLastLoadedUrl());
        // Non-http schemes such as weixin: and tel: return true and are passed on as an intent
        // carrying that URI, and the first is checked to be ACTION_VIEW; an http URL also returns
        // true but is loaded in the same WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weixin://wap/pay"));
        Intent view = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("weixin://wap/pay", view.getDataString());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:10000000000"));
        assertEquals("tel:10000000000", nextStarted(activity).getDataString());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1/next"));
        assertEquals("http://127.0.0.1/next", shadowOf(web).getLastLoadedUrl());
        assertFalse(activity.isFinishing());
        // The back icon finishes the activity.
        click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }
}
