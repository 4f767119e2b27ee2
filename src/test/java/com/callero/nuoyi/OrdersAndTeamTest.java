/*
 * Tests of the team and order tab-pager screens. Each test logs in, opens the screen on a given
 * tab and waits for a fragment's RecyclerView to reach an expected row count from the server. It
 * then checks rows, clicks buttons and waits for the toasts and reloads that follow. The private
 * helpers share the screen field set by open: they find a page by fragment class, choose the list
 * id from that class name and read a child view of a row.
 */
package com.callero.nuoyi;

import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.callero.nuoyi.activity.AllOrderActivity;
import com.callero.nuoyi.activity.MyTeamActivity;
import com.callero.nuoyi.activity.TabPagerActivity;
import com.callero.nuoyi.fragment.OneTeamFragment;
import com.callero.nuoyi.fragment.OrderCompleteFragment;
import com.callero.nuoyi.fragment.OrderYueFragment;
import com.callero.nuoyi.fragment.SecondTeamFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import rx.schedulers.TestScheduler;

public class OrdersAndTeamTest extends AppTestBase {
    /**
     * Set by open and read by every helper, so open must run first in each test.
     */
    private TabPagerActivity screen;

    /** Logs in and starts the screen; checks the tab shown first and its page. */
    private void open(Class<? extends TabPagerActivity> type, Intent intent, int tab) {
        login();
        screen = start(type, intent);
        assertTrue(((RadioButton) screen.findViewById(tab == 0 ? R.id.rb_tab_0 : R.id.rb_tab_1)).isChecked());
        assertEquals(tab, pager().getCurrentItem());
    }

    private ViewPager pager() {
        return screen.findViewById(R.id.vp_tab);
    }

    /** The view of the page made by a fragment of that type. */
    private View page(Class<? extends Fragment> type) {
        // Returns the view of the first attached fragment whose class matches; with no match the
        // test fails with an AssertionError naming the class.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The page's list, once it holds that many rows. */
    private RecyclerView list(Class<? extends Fragment> type, int rows) {
        // Class names containing "Team" use rl_team and all others use rec_all, so OneTeamFragment
        // maps to rl_team and OrderYueFragment to rec_all. waitFor blocks until the count matches,
        // so asking for 0 rows succeeds while a list is still empty.
        RecyclerView list = page(type).findViewById(type.getSimpleName().contains("Team") ? R.id.rl_team : R.id.rec_all);
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    private View at(RecyclerView list, int position, int id) {
        return row(list, position).findViewById(id);
    }

    @Test
    public void teamTabsShowFirstThenSecondLevelAndRefresh() throws Exception {
        open(MyTeamActivity.class, new Intent(), 0);
        assertEquals("一级团队", textOf(screen.findViewById(R.id.rb_tab_0)));
        RecyclerView first = list(OneTeamFragment.class, 2);
        assertEquals("张三", textOf(at(first, 0, R.id.tv_name)));
        assertEquals(INVISIBLE, at(first, 0, R.id.tv_num).getVisibility());
        // Taken with zero rows before the second tab is selected, so the same RecyclerView
        // reference can be checked after its data arrives.
        RecyclerView second = list(SecondTeamFragment.class, 0);
        click(screen.findViewById(R.id.rb_tab_1));
        assertEquals(1, pager().getCurrentItem());
        list(SecondTeamFragment.class, 3);
        assertEquals("王五", textOf(at(second, 0, R.id.tv_name)));
        assertEquals(VISIBLE, at(second, 0, R.id.tv_num).getVisibility());
        assertEquals("1", textOf(at(second, 0, R.id.tv_num)));
        ((SmartRefreshLayout) page(SecondTeamFragment.class).findViewById(R.id.srl)).autoRefresh();
        assertEquals(0, second.getAdapter().getItemCount());
        list(SecondTeamFragment.class, 3);
        // The real sleep plus idle lets later work run, and the count must still be three
        // afterwards, so no further load changes the rows.
        Thread.sleep(300);
        idle();
        assertEquals(3, second.getAdapter().getItemCount());
        // Moving the pager back must check the first radio button, showing that pager and tabs
        // stay in sync in both directions.
        pager().setCurrentItem(0);
        idle();
        assertTrue(((RadioButton) screen.findViewById(R.id.rb_tab_0)).isChecked());
    }

    @Test
    public void leavingTheTeamScreenBeforeTheSecondLevelArrives() {
        open(MyTeamActivity.class, new Intent(), 0);
        // Work queued on the returned TestScheduler runs only at triggerActions, so the
        // second-level response arrives after the activity is destroyed, and no toast may result
        // from it.
        TestScheduler held = holdRequests();
        click(screen.findViewById(R.id.rb_tab_1));
        controller.pause().stop().destroy();
        held.triggerActions();
        idle();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void unpaidOrdersCancelAndAlipay() {
        open(AllOrderActivity.class, new Intent(), 0);
        RecyclerView list = list(OrderYueFragment.class, 2);
        assertEquals("订单号：NY202412010001", textOf(at(list, 0, R.id.tv_order_sn)));
        // Cancelling the first unpaid order must toast and reload the list with one row, with the
        // former second order now at position 0.
        click(at(list, 0, R.id.btn_cancel));
        waitForToast("订单已取消");
        list(OrderYueFragment.class, 1);
        assertEquals("订单号：NY202412020002", textOf(at(list, 0, R.id.tv_order_sn)));
        click(at(list, 0, R.id.btn_pay));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("选择支付方式", textOf(dialog.findViewById(R.id.tv_1)));
        // Clicking tv_share_weixin in the payment chooser dismisses the dialog at once, and the
        // payment then ends with the failure toast.
        click(dialog.findViewById(R.id.tv_share_weixin));
        assertFalse(dialog.isShowing());
        waitForToast("支付失败");
    }

    @Test
    public void cancellingEveryUnpaidOrderShowsThePlaceholder() {
        open(AllOrderActivity.class, new Intent(), 0);
        click(at(list(OrderYueFragment.class, 2), 0, R.id.btn_cancel));
        RecyclerView list = list(OrderYueFragment.class, 1);
        // The refresh indicator ends 2 s after a refresh; a later cancel refreshes again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The second cancel empties the list, so the fragment shows the no-data toast and makes
        // the img_gone placeholder visible.
        click(at(list, 0, R.id.btn_cancel));
        waitForToast("暂无数据");
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(VISIBLE, page(OrderYueFragment.class).findViewById(R.id.img_gone).getVisibility());
    }

    @Test
    public void paidOrdersConfirmReceipt() {
        // A "type" extra of 1 opens the screen on the second tab, the one for paid orders.
        open(AllOrderActivity.class, new Intent().putExtra("type", 1), 1);
        RecyclerView list = list(OrderCompleteFragment.class, 2);
        View confirm = at(list, 0, R.id.btn_pay);
        assertEquals(VISIBLE, confirm.getVisibility());
        assertEquals("确认收货", textOf(confirm));
        // Only the first row offers receipt confirmation; the second row's button is INVISIBLE
        // rather than GONE.
        assertEquals(INVISIBLE, at(list, 1, R.id.btn_pay).getVisibility());
        click(confirm);
        waitForToast("确认收货成功");
        // After the confirmation the list reloads with the same two rows, and the first row's
        // button is now hidden.
        list(OrderCompleteFragment.class, 2);
        assertEquals(INVISIBLE, at(list, 0, R.id.btn_pay).getVisibility());
    }
}
