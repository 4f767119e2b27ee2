/*
 * Covers the commission overview (MyDiamondActivity) and the withdrawal screen (CashActivity)
 * against the demo user's seeded data. The overview loads two lists and a total from the server
 * and links to ShopCashActivity with type 1 or 2 and to CashActivity. A reload on return is
 * checked by driving the activity lifecycle by hand. CashActivity needs an account chosen through
 * MyAcountActivity's result before a withdrawal; balance, choose and withdraw share the cash
 * field, which each withdrawal test sets right after start.
 */
package com.callero.nuoyi;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.callero.nuoyi.activity.CashActivity;
import com.callero.nuoyi.activity.MyAcountActivity;
import com.callero.nuoyi.activity.MyDiamondActivity;
import com.callero.nuoyi.activity.ShopCashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class CommissionScreensTest extends AppTestBase {

    @Test
    public void diamondsShowTotalListsAndLinks() {
        login();
        MyDiamondActivity activity = start(MyDiamondActivity.class, new Intent().putExtra("name", "演示用户"));
        RecyclerView income = activity.findViewById(R.id.rec_diamond);
        RecyclerView records = activity.findViewById(R.id.rec_recoard);
        // The two lists fill from separate replies, so both counts are awaited together: four
        // income rows and one withdrawal record.
        waitFor(() -> income.getAdapter().getItemCount() == 4 && records.getAdapter().getItemCount() == 1);
        assertEquals("140.00", textOf(activity.findViewById(R.id.tv_total)));
        assertEquals("+80.00", textOf(row(income, 0).findViewById(R.id.tv_num)));
        assertEquals("-100.00", textOf(row(records, 0).findViewById(R.id.tv_price)));
        int[] links = {R.id.tv_shop_cash, R.id.tv_share_cash};
        // type 1 and 2 pick links[0] and links[1]; each intent carries that type and the name
        // extra given at start.
        for (int type = 1; type <= 2; type++) {
            click(activity.findViewById(links[type - 1]));
            Intent shop = nextStarted(activity);
            assertEquals(ShopCashActivity.class.getName(), shop.getComponent().getClassName());
            assertEquals(type, shop.getIntExtra("type", 0));
            assertEquals("演示用户", shop.getStringExtra("name"));
        }
        click(activity.findViewById(R.id.tv_cash));
        assertEquals(CashActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void diamondsReloadWhenTheUserComesBack() throws Exception {
        login();
        // Built directly rather than through start so the test holds a typed controller for the
        // lifecycle calls below.
        ActivityController<MyDiamondActivity> controller = Robolectric.buildActivity(MyDiamondActivity.class).setup();
        RecyclerView records = controller.get().findViewById(R.id.rec_recoard);
        waitFor(() -> records.getAdapter().getItemCount() == 1);
        // The withdrawal of 20 is posted while the screen is stopped, so only a reload on restart
        // can show the second record.
        controller.pause().stop();
        post("Admin/API/getYuEPay", "{\"uid\":\"1\",\"price\":\"20\",\"id\":\"1\"}");
        controller.restart().start().resume();
        waitFor(() -> records.getAdapter().getItemCount() == 2);
        // The newest record comes first in the list.
        assertEquals("-20.00", textOf(row(records, 0).findViewById(R.id.tv_price)));
    }

    private CashActivity cash;

    private void balance(String shown) {
        // Polled because the balance arrives from the server after start.
        waitFor(() -> ("可提现余额：" + shown + "元").equals(textOf(cash.findViewById(R.id.tv_title))));
    }

    /** Taps the account row and answers MyAcountActivity with the demo account. */
    private void choose(int resultCode) {
        click(cash.findViewById(R.id.ll_choice));
        Intent pick = nextStarted(cash);
        assertEquals(MyAcountActivity.class.getName(), pick.getComponent().getClassName());
        // The answer carries the id, bank name and last four digits that MyAcountActivity returns
        // for the seeded account.
        Intent account = new Intent().putExtra("id", "1").putExtra("bankname", "招商银行").putExtra("nums", "8888");
        shadowOf(cash).receiveResult(pick, resultCode, account);
    }

    private void withdraw(String amount, String toast) {
        ((EditText) cash.findViewById(R.id.et_price)).setText(amount);
        click(cash.findViewById(R.id.btn_cash));
        waitForToast(toast);
    }

    @Test
    public void withdrawToTheChosenAccount() {
        login();
        cash = start(CashActivity.class);
        balance("520.00");
        // Without a chosen account the withdrawal is refused even with an amount typed.
        withdraw("20", "请选择账户");
        // After the result, the bank name and the last four digits appear in the choice row.
        choose(RESULT_OK);
        assertEquals("招商银行", textOf(cash.findViewById(R.id.tv_bank_name)));
        assertEquals("尾号8888", textOf(cash.findViewById(R.id.et_option)));
        // With an account set, an empty amount is the next check.
        withdraw("", "请输入金额");
        withdraw("20", "提现申请已提交");
        // 520.00 less 20 gives 500.00, and the amount field is cleared after success.
        balance("500.00");
        assertEquals("", textOf(cash.findViewById(R.id.et_price)));
    }

    @Test
    public void cancelledChoiceKeepsNoAccountAndTooLargeAmountShowsTheServerMessage() {
        login();
        cash = start(CashActivity.class);
        // A cancelled pick leaves no account, so the next withdrawal still asks for one.
        choose(RESULT_CANCELED);
        withdraw("20", "请选择账户");
        choose(RESULT_OK);
        // An amount above the balance reaches the server, whose message is toasted; the typed
        // amount and the balance stay as they were.
        withdraw("99999", "余额不足");
        assertEquals("99999", textOf(cash.findViewById(R.id.et_price)));
        balance("520.00");
    }
}
