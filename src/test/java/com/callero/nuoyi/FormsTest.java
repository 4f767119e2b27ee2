/*
 * Walks the booking form (YuYueActivity) and the address form (EditAddrActivity) through their
 * validation and a successful save. Each press of the submit button is made with only the earlier
 * fields filled, so the toasts show the order in which fields are checked. Picker fields are
 * filled by accepting the dialog's default choice with confirmLatestDialog. Saves go through the
 * server, so success is awaited by toast or by the activity finishing.
 */
package com.callero.nuoyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.callero.nuoyi.activity.EditAddrActivity;
import com.callero.nuoyi.activity.YuYueActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FormsTest extends AppTestBase {

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Reads the toast right after the click; this only holds for local checks that toast at once.
     */
    private String pressAndToast(android.app.Activity activity, int id) {
        click(activity.findViewById(id));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void bookingForAProductSendsItsIdAndCloses() {
        login();
        // The id extra names the product being booked.
        YuYueActivity activity = start(YuYueActivity.class, new Intent().putExtra("id", "101"));
        // Sex is checked first; address and mobile are then filled together, so their messages are
        // never shown.
        assertEquals("性别为空", pressAndToast(activity, R.id.btn_confirm));
        type(activity, R.id.et_sex, "女");
        type(activity, R.id.et_addr, "文三路 1 号");
        type(activity, R.id.et_mobile, "13800000000");
        assertEquals("姓名为空", pressAndToast(activity, R.id.btn_confirm));
        type(activity, R.id.et_name, "演示用户");
        assertEquals("请选择城市区域", pressAndToast(activity, R.id.btn_confirm));
        click(activity.findViewById(R.id.ll_choice));
        // Accepting the picker's default choice is enough to pass the region check.
        confirmLatestDialog();
        assertEquals("请选择时间", pressAndToast(activity, R.id.btn_confirm));
        click(activity.findViewById(R.id.tv_choice_time));
        confirmLatestDialog();
        click(activity.findViewById(R.id.btn_confirm));
        waitForToast("预约成功");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newAddressIsCheckedInOrderThenSaved() {
        login();
        EditAddrActivity activity = start(EditAddrActivity.class);
        assertEquals("收货人为空", pressAndToast(activity, R.id.toolbar_save));
        type(activity, R.id.et_name, "李四");
        assertEquals("请填写手机号", pressAndToast(activity, R.id.toolbar_save));
        type(activity, R.id.et_mobile, "13900000000");
        assertEquals("请填写详细地址", pressAndToast(activity, R.id.toolbar_save));
        type(activity, R.id.et_addr, "中山路 8 号");
        assertEquals("请选择城市区域", pressAndToast(activity, R.id.toolbar_save));
        click(activity.findViewById(R.id.tv_city));
        confirmLatestDialog();
        // The default choice gives province, city and district joined with no separator.
        assertEquals("北京市北京市东城区", ((TextView) activity.findViewById(R.id.tv_city)).getText().toString());
        click(activity.findViewById(R.id.toolbar_save));
        // Saving goes through the server, so the test waits for finish before reading the result
        // code.
        waitFor(activity::isFinishing);
        // Result code 2 is the one AddrActivity reloads its list on.
        assertEquals(2, shadowOf(activity).getResultCode());
    }

    @Test
    public void editModeFillsTheFormAndSavesTheAddress() {
        login();
        // type, id and tc=1 open the form in edit mode for the seeded default address.
        Intent edit = new Intent().putExtra("type", "1").putExtra("id", "1").putExtra("name", "演示用户")
                .putExtra("mobile", "13800000000").putExtra("addr", "浙江省杭州市西湖区").putExtra("addrinfo", "文三路 100 号").putExtra("tc", 1);
        EditAddrActivity activity = start(EditAddrActivity.class, edit);
        // tc=1 ticks the default box, and the region label is filled from addr.
        assertTrue(((CheckBox) activity.findViewById(R.id.check_default)).isChecked());
        assertEquals("浙江省杭州市西湖区", ((TextView) activity.findViewById(R.id.tv_city)).getText().toString());
        type(activity, R.id.et_addr, "文三路 200 号");
        click(activity.findViewById(R.id.toolbar_save));
        waitFor(activity::isFinishing);
        assertEquals(2, shadowOf(activity).getResultCode());
    }
}
