/*
 * Checks the commission summary (ShopCashActivity) and the commission detail list
 * (CashListActivity) against the server's records for a user. ShopCashActivity takes a type and a
 * name extra and links to detail lists with an nc value derived from the type. CashListActivity
 * takes nc and lists the matching records, or toasts and shows a placeholder when there are none.
 */
package com.callero.nuoyi;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.callero.nuoyi.activity.CashListActivity;
import com.callero.nuoyi.activity.ShopCashActivity;
import com.callero.nuoyi.utils.SharedHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CommissionTest extends AppTestBase {

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void shopCommissionSumsTheUsersRecords() {
        login();
        final ShopCashActivity activity = start(ShopCashActivity.class, new Intent().putExtra("type", 1).putExtra("name", "西装"));
        // The total is awaited because it comes from the server; the other labels are read without
        // waiting, which relies on them being filled by the same reply.
        waitFor(() -> "114.00".equals(text(activity, R.id.tv_diamond_num)));
        assertEquals("商城产品佣金", text(activity, R.id.toolbar_title));
        assertEquals("类别：西装", text(activity, R.id.tv_5));
        assertEquals("未结算货款：34.00元", text(activity, R.id.tv_2));
        assertEquals("下级佣金：104.00元     件数：3件", text(activity, R.id.tv_3));
        assertEquals("优惠佣金：10.00元     件数：1件", text(activity, R.id.tv_4));
    }

    @Test
    public void detailLinksMapTheTypeToTheirNc() {
        login();
        // Each row is type, nc of the first link and nc of the second: type 1 gives 1 and 2, type
        // 2 gives 3 and 4, that is 2×type−1 and 2×type.
        int[][] expected = {{1, 1, 2}, {2, 3, 4}};
        for (int[] row : expected) {
            ShopCashActivity activity = start(ShopCashActivity.class, new Intent().putExtra("type", row[0]));
            click(activity.findViewById(R.id.tv_check_details_1));
            assertEquals(row[1], nextStarted(activity).getIntExtra("nc", 0));
            click(activity.findViewById(R.id.tv_check_details_2));
            Intent second = nextStarted(activity);
            assertEquals(CashListActivity.class.getName(), second.getComponent().getClassName());
            assertEquals(row[2], second.getIntExtra("nc", 0));
        }
    }

    @Test
    public void commissionDetailsListTheRecordsOfTheirNc() {
        login();
        CashListActivity activity = start(CashListActivity.class, new Intent().putExtra("nc", 1));
        final RecyclerView list = activity.findViewById(R.id.rec_product);
        // nc 1 has two records for the demo user; their text is awaited separately because rows
        // bind after the count changes.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("下级佣金", text(activity, R.id.toolbar_title));
        waitForText(list, "+80.00元");
        // nc 4 opens the coupon commission list with its own title.
        CashListActivity coupon = start(CashListActivity.class, new Intent().putExtra("nc", 4));
        waitForText(coupon.findViewById(R.id.rec_product), "羊毛西裤");
        assertEquals("优惠佣金", text(coupon, R.id.toolbar_title));
    }

    @Test
    public void commissionDetailsWithoutRecordsShowThePlaceholder() {
        // User 2 is stored instead of the demo user because it has no records for nc 2.
        new SharedHelper(RuntimeEnvironment.getApplication()).save("2", "张三", "");
        CashListActivity activity = start(CashListActivity.class, new Intent().putExtra("nc", 2));
        waitForToast("暂无数据");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_gone).getVisibility());
    }
}
