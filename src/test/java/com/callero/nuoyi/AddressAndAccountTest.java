/*
 * Exercises the address list and the bank-account list, two RecyclerView screens that each load
 * one seeded row for the demo user. open sets the shared fields screen and list, which at, ticked
 * and save's callers read, so open must run first in each test. Adding an address is done by
 * posting straight to the server and then delivering an activity result, which lets the test check
 * which result codes make the list reload. The account form is an AlertDialog that save fills in a
 * fixed field order.
 */
package com.callero.nuoyi;

import static android.app.Activity.RESULT_CANCELED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.callero.nuoyi.activity.AddrActivity;
import com.callero.nuoyi.activity.CashActivity;
import com.callero.nuoyi.activity.EditAddrActivity;
import com.callero.nuoyi.activity.MyAcountActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class AddressAndAccountTest extends AppTestBase {
    /**
     * Set by open; null before it runs.
     */
    private Activity screen;
    private RecyclerView list;

    /** Logs in, starts the screen and waits for its one seeded row. */
    private void open(Class<? extends Activity> type, int listId) {
        // The demo uid must be stored before the screen starts, because the first load asks for
        // that user's rows.
        login();
        screen = start(type);
        list = screen.findViewById(listId);
        // The list fills asynchronously; waiting for exactly one row fixes the seeded starting
        // state.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    private View at(int position, int id) {
        // row scrolls to the position and waits for layout, so the child view returned belongs to
        // the current data.
        return row(list, position).findViewById(id);
    }

    private boolean ticked(int position) {
        return ((CheckBox) at(position, R.id.check_addr)).isChecked();
    }

    /** Taps 新增 (EditAddrActivity, no extras) and saves an address as that screen would. */
    private Intent addAddress() throws Exception {
        click(screen.findViewById(R.id.btn_add));
        Intent add = nextStarted(screen);
        assertEquals(EditAddrActivity.class.getName(), add.getComponent().getClassName());
        // No extras means add mode; the edit button passes the row's fields instead.
        assertNull(add.getExtras());
        // The posted JSON is what a save on EditAddrActivity would send, since that screen is not
        // run here; the returned intent is then the request that gets answered.
        post("Admin/API/AddAddr", "{\"uid\":\"1\",\"type\":\"4\",\"name\":\"李四\",\"mobile\":\"13800000002\","
                + "\"addr\":\"上海市黄浦区\",\"addrinfo\":\"南京路 1 号\"}");
        return add;
    }

    @Test
    public void addressesEditAddTickAndDelete() throws Exception {
        open(AddrActivity.class, R.id.rec_addr);
        click(at(0, R.id.btn_edit));
        Intent edit = nextStarted(screen);
        assertEquals(EditAddrActivity.class.getName(), edit.getComponent().getClassName());
        // Pairs of extra key and expected value, walked two at a time below.
        String[] extras = {"type", "1", "id", "1", "name", "演示用户", "mobile", "13800000000",
                "addr", "浙江省杭州市西湖区", "addrinfo", "文三路 100 号"};
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(extras[i + 1], edit.getStringExtra(extras[i]));
        }
        // tc is an int extra, unlike the string extras above, and is 1 for the seeded default row.
        assertEquals(1, edit.getIntExtra("tc", 0));
        // Result code 2 is what EditAddrActivity sets after saving, and only it makes the list
        // reload to two rows.
        shadowOf(screen).receiveResult(addAddress(), 2, null);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Ticking the new row makes it the default; once the reply arrives the old row is
        // unticked.
        click(at(1, R.id.check_addr));
        waitForToast("设置成功");
        assertTrue(ticked(1));
        assertFalse(ticked(0));
        click(at(0, R.id.btn_delete));
        waitForToast("删除成功");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("李四", textOf(at(0, R.id.tv_name)));
        // Deleting the last row empties the list, which shows the placeholder image.
        click(at(0, R.id.btn_delete));
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.img_gone).getVisibility());
    }

    @Test
    public void defaultCannotBeUntickedAndOnlyResultTwoReloads() throws Exception {
        open(AddrActivity.class, R.id.rec_addr);
        // Tapping the checkbox of the only row, which is already the default, must leave it ticked
        // and send nothing.
        click(at(0, R.id.check_addr));
        shadowOf(screen).receiveResult(addAddress(), RESULT_CANCELED, null);
        // Gives any wrongly started reload or request time to return before the row count and
        // toast count are checked.
        Thread.sleep(300);
        idle();
        assertTrue(ticked(0));
        assertEquals(1, list.getAdapter().getItemCount());
        // The untick sent no change: a change toasts the server's message.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /** Taps add or a row's edit, fills the form (null keeps a field) and saves; returns the form. */
    private AlertDialog save(View button, String... fields) {
        // A null button keeps the dialog already showing, which stays open after a failed check,
        // so later calls refill the same form.
        if (button != null) {
            click(button);
        }
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        // fields map onto these ids by position, so at most three fields can be passed; fewer
        // leaves the rest as they are.
        int[] ids = {R.id.et_bank_name, R.id.et_bank_no, R.id.et_mobile};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(ids[i])).setText(fields[i]);
        }
        // The positive button runs the checks, toasting at the first empty field and keeping the
        // dialog open.
        click(form.getButton(AlertDialog.BUTTON_POSITIVE));
        return form;
    }

    @Test
    public void accountsListAddEditDelete() {
        open(MyAcountActivity.class, R.id.rec_account);
        // The seeded number 6225880012348888 is shown as twelve asterisks plus its last four
        // digits.
        assertEquals("************8888", textOf(at(0, R.id.tv_bank_no)));
        // Each field is checked in turn; the form stays open until all three are filled.
        AlertDialog form = save(screen.findViewById(R.id.btn_add));
        assertEquals("请填写开户银行", ShadowToast.getTextOfLatestToast());
        save(null, "工商银行");
        assertEquals("请填写账号", ShadowToast.getTextOfLatestToast());
        // A single space counts as empty for the mobile check, while a short number such as 6222
        // passes the account check.
        save(null, "工商银行", "6222", " ");
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isShowing());
        save(null, "工商银行", "62220200001234", "13900000000");
        waitForToast("添加成功");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Fourteen digits give ten asterisks plus 1234: the mask length follows the number's
        // length.
        assertEquals("**********1234", textOf(at(1, R.id.tv_bank_no)));
        // Only the bank name is changed; the form comes prefilled from the row, as the next line
        // checks, so the number and mobile keep their values.
        form = save(at(0, R.id.btn_edit), "建设银行");
        assertEquals("6225880012348888", textOf(form.findViewById(R.id.et_bank_no)));
        waitForToast("修改成功");
        waitFor(() -> "建设银行".equals(textOf(at(0, R.id.tv_name))));
        // Deleting the added row leaves only the edited seeded row.
        click(at(1, R.id.btn_delete));
        waitForToast("删除成功");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("建设银行", textOf(at(0, R.id.tv_name)));
    }

    @Test
    public void rowTapPicksTheAccountOnlyWhenStartedForResult() {
        open(MyAcountActivity.class, R.id.rec_account);
        // Without a calling activity a row tap leaves the screen open.
        click(row(list, 0));
        assertFalse(screen.isFinishing());
        // A calling activity makes the screen act as started for result, so a row tap returns the
        // account and finishes.
        shadowOf(screen).setCallingActivity(new ComponentName(screen, CashActivity.class));
        click(row(list, 0));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent picked = shadowOf(screen).getResultIntent();
        // bankno is the full number and nums its last four digits.
        String[] extras = {"id", "1", "bankname", "招商银行", "bankno", "6225880012348888", "nums", "8888"};
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(extras[i + 1], picked.getStringExtra(extras[i]));
        }
    }
}
