package com.callero.nuoyi;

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
import android.widget.TextView;

import com.callero.nuoyi.activity.AddrActivity;
import com.callero.nuoyi.activity.CashActivity;
import com.callero.nuoyi.activity.EditAddrActivity;
import com.callero.nuoyi.activity.MyAcountActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class AddressAndAccountTest extends AppTestBase {

    private static final String NEW_ADDRESS = "{\"uid\":\"1\",\"type\":\"4\",\"name\":\"李四\",\"mobile\":\"13800000002\","
            + "\"addr\":\"上海市黄浦区\",\"addrinfo\":\"南京路 1 号\"}";

    private AddrActivity addresses(int rows) {
        login();
        AddrActivity activity = start(AddrActivity.class);
        RecyclerView list = activity.findViewById(R.id.rec_addr);
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        return activity;
    }

    private boolean ticked(RecyclerView list, int position) {
        return ((CheckBox) row(list, position).findViewById(R.id.check_addr)).isChecked();
    }

    @Test
    public void addressesEditAddTickAndDelete() throws Exception {
        AddrActivity activity = addresses(1);
        RecyclerView list = activity.findViewById(R.id.rec_addr);
        click(row(list, 0).findViewById(R.id.btn_edit));
        Intent edit = nextStarted(activity);
        assertEquals(EditAddrActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("1", edit.getStringExtra("type"));
        assertEquals("1", edit.getStringExtra("id"));
        assertEquals("演示用户", edit.getStringExtra("name"));
        assertEquals("13800000000", edit.getStringExtra("mobile"));
        assertEquals("浙江省杭州市西湖区", edit.getStringExtra("addr"));
        assertEquals("文三路 100 号", edit.getStringExtra("addrinfo"));
        assertEquals(1, edit.getIntExtra("tc", 0));
        click(activity.findViewById(R.id.btn_add));
        Intent add = nextStarted(activity);
        assertNull(add.getExtras());
        post("Admin/API/AddAddr", NEW_ADDRESS);
        shadowOf(activity).receiveResult(add, 2, null);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        click(row(list, 1).findViewById(R.id.check_addr));
        waitForToast("设置成功");
        assertTrue(ticked(list, 1));
        assertFalse(ticked(list, 0));
        click(row(list, 0).findViewById(R.id.btn_delete));
        waitForToast("删除成功");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("李四", ((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.img_gone).getVisibility());
        click(row(list, 0).findViewById(R.id.btn_delete));
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_gone).getVisibility());
    }

    @Test
    public void defaultCannotBeUntickedAndOnlyResultTwoReloads() throws Exception {
        AddrActivity activity = addresses(1);
        RecyclerView list = activity.findViewById(R.id.rec_addr);
        click(row(list, 0).findViewById(R.id.check_addr));
        assertTrue(ticked(list, 0));
        click(activity.findViewById(R.id.btn_add));
        Intent add = nextStarted(activity);
        post("Admin/API/AddAddr", NEW_ADDRESS);
        shadowOf(activity).receiveResult(add, Activity.RESULT_CANCELED, null);
        Thread.sleep(300);
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        shadowOf(activity).receiveResult(add, 2, null);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(ticked(list, 0));
        // Neither the untick nor the rebinds sent a change (a change toasts its message).
        assertEquals(0, ShadowToast.shownToastCount());
    }

    private MyAcountActivity accounts() {
        login();
        MyAcountActivity activity = start(MyAcountActivity.class);
        RecyclerView list = activity.findViewById(R.id.rec_account);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        return activity;
    }

    private static void fill(AlertDialog form, String name, String no, String mobile) {
        ((EditText) form.findViewById(R.id.et_bank_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_bank_no)).setText(no);
        ((EditText) form.findViewById(R.id.et_mobile)).setText(mobile);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void accountsListAddEditDelete() {
        MyAcountActivity activity = accounts();
        RecyclerView list = activity.findViewById(R.id.rec_account);
        assertEquals("************8888", text(row(list, 0), R.id.tv_bank_no));
        click(activity.findViewById(R.id.btn_add));
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        click(form.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("请填写开户银行", ShadowToast.getTextOfLatestToast());
        fill(form, "工商银行", "62220200001234", "13900000000");
        click(form.getButton(AlertDialog.BUTTON_POSITIVE));
        waitForToast("添加成功");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("**********1234", text(row(list, 1), R.id.tv_bank_no));
        click(row(list, 0).findViewById(R.id.btn_edit));
        form = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("招商银行", ((EditText) form.findViewById(R.id.et_bank_name)).getText().toString());
        assertEquals("6225880012348888", ((EditText) form.findViewById(R.id.et_bank_no)).getText().toString());
        ((EditText) form.findViewById(R.id.et_bank_name)).setText("建设银行");
        click(form.getButton(AlertDialog.BUTTON_POSITIVE));
        waitForToast("修改成功");
        waitFor(() -> "建设银行".equals(text(row(list, 0), R.id.tv_name)));
        click(row(list, 1).findViewById(R.id.btn_delete));
        waitForToast("删除成功");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("建设银行", text(row(list, 0), R.id.tv_name));
    }

    @Test
    public void formChecksEachFieldAndStaysOpen() {
        MyAcountActivity activity = accounts();
        click(activity.findViewById(R.id.btn_add));
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        fill(form, "工商银行", "", "");
        click(form.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("请填写账号", ShadowToast.getTextOfLatestToast());
        fill(form, "工商银行", "6222", " ");
        click(form.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isShowing());
    }

    @Test
    public void rowTapPicksTheAccountOnlyWhenStartedForResult() {
        MyAcountActivity activity = accounts();
        RecyclerView list = activity.findViewById(R.id.rec_account);
        click(row(list, 0));
        assertFalse(activity.isFinishing());
        shadowOf(activity).setCallingActivity(new ComponentName(activity, CashActivity.class));
        click(row(list, 0));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent picked = shadowOf(activity).getResultIntent();
        assertEquals("1", picked.getStringExtra("id"));
        assertEquals("招商银行", picked.getStringExtra("bankname"));
        assertEquals("6225880012348888", picked.getStringExtra("bankno"));
        assertEquals("8888", picked.getStringExtra("nums"));
    }
}
