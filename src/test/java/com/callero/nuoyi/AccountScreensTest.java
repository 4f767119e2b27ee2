/*
 * Drives the registration, login, password-reset and link flows of the account screens through
 * Robolectric against StandInServer. Each test types into EditText fields and clicks with the base
 * class's click, which idles the main looper. Local validation toasts appear at once and are read
 * straight away. Toasts that follow a server reply arrive later, so they are awaited with
 * waitForToast. Verification codes are read back from StandInServer.code for the same mobile so
 * that the right code can be typed. Login state is checked through SharedHelper.readId.
 */
package com.callero.nuoyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.callero.nuoyi.activity.FindPassWordActivity;
import com.callero.nuoyi.activity.LoginActivity;
import com.callero.nuoyi.activity.MainActivity;
import com.callero.nuoyi.activity.RegActivity;
import com.callero.nuoyi.activity.WebActivity;
import com.callero.nuoyi.utils.SharedHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

public class AccountScreensTest extends AppTestBase {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Reads the latest toast right after the click, so it only suits checks that toast at once on
     * the main thread; after a server round trip it would still return the previous toast.
     */
    private String pressAndToast(Activity activity, int id) {
        click(activity.findViewById(id));
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Fills and submits the form but does not wait: callers follow with waitForToast for the
     * reply.
     */
    private LoginActivity login(String mobile, String pwd) {
        LoginActivity activity = start(LoginActivity.class);
        type(activity, R.id.et_mobile, mobile);
        type(activity, R.id.et_pwd, pwd);
        click(activity.findViewById(R.id.btn_login));
        return activity;
    }

    @Test
    public void newMobileRegistersAndTheMeTabShowsTheUser() {
        // MainActivity is started and its me tab opened first so that it is alive to refresh its
        // nickname after registration; RegActivity is then started directly, not through a tap.
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.btn_me));
        RegActivity reg = start(RegActivity.class);
        // With no mobile typed, the code button is refused before any request is sent.
        assertEquals("请输入手机号", pressAndToast(reg, R.id.btn_reg_code));
        type(reg, R.id.et_reg_mobile, "13912345678");
        click(reg.findViewById(R.id.btn_reg_code));
        // The code request is asynchronous, so the code only exists on the server once this toast
        // shows.
        waitForToast("验证码已发送");
        // The register button checks the nickname first; with only the mobile filled, that is the
        // message shown.
        assertEquals("请输入昵称", pressAndToast(reg, R.id.btn_agree_reg));
        type(reg, R.id.et_reg_name, "新用户");
        type(reg, R.id.et_reg_pwd, "abc123");
        // The code must be read for the same mobile used in the request, or no matching code
        // exists.
        type(reg, R.id.et_reg_code, StandInServer.code("13912345678"));
        // All fields are now filled, so the agreement checkbox is the only remaining check.
        assertEquals("请阅读并同意用户协议", pressAndToast(reg, R.id.btn_agree_reg));
        ((CheckBox) reg.findViewById(R.id.check_xieyi)).setChecked(true);
        click(reg.findViewById(R.id.btn_agree_reg));
        waitForToast("注册成功");
        assertTrue(reg.isFinishing());
        final TextView nickname = main.findViewById(R.id.tv_nickname);
        // The still-running MainActivity reloads the user through the server, so its nickname is
        // polled rather than read once.
        waitFor(() -> "新用户".equals(nickname.getText().toString()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_show).getVisibility());
    }

    @Test
    public void linksBetweenTheAccountScreens() {
        RegActivity reg = start(RegActivity.class);
        click(reg.findViewById(R.id.tv_login));
        // nextStarted takes the started intents from the shadow one at a time in order, so each
        // assertion consumes exactly the intent of the click before it.
        assertEquals(LoginActivity.class.getName(), nextStarted(reg).getComponent().getClassName());
        click(reg.findViewById(R.id.tv_xieyi));
        assertEquals(WebActivity.class.getName(), nextStarted(reg).getComponent().getClassName());
        LoginActivity login = start(LoginActivity.class);
        click(login.findViewById(R.id.tv_reg));
        assertEquals(RegActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        click(login.findViewById(R.id.tv_forget));
        assertEquals(FindPassWordActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void wrongPasswordToastsTheServersMessage() {
        LoginActivity activity = login("13800000000", "wrong");
        waitForToast("账号或密码错误");
        // A failed login stores nothing, and readId then gives an empty uid string, not null.
        assertEquals("", new SharedHelper(activity).readId().get("uid"));
    }

    @Test
    public void loginKeepsTheUserAndCloses() {
        LoginActivity activity = login("13800000000", "123456");
        waitForToast("登录成功");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        // uid 1 and this nickname belong to the account the server seeds for 13800000000.
        assertEquals("1", new SharedHelper(activity).readId().get("uid"));
        assertEquals("演示用户", new SharedHelper(activity).readId().get("nick"));
    }

    @Test
    public void changedPasswordLogsIn() {
        FindPassWordActivity activity = start(FindPassWordActivity.class);
        type(activity, R.id.et_mobile, "13800000000");
        click(activity.findViewById(R.id.btn_code));
        waitForToast("验证码已发送");
        // A wrong code is typed first so the server rejects the change; the assertion below shows
        // a real code exists, so the rejection comes from the mismatch.
        type(activity, R.id.et_code, "0");
        type(activity, R.id.et_pwd, "newpass");
        assertNotNull(StandInServer.code("13800000000"));
        click(activity.findViewById(R.id.btn_confirm));
        waitForToast("验证码错误");
        // Only the code is retyped; the mobile and new password stay as typed.
        type(activity, R.id.et_code, StandInServer.code("13800000000"));
        click(activity.findViewById(R.id.btn_confirm));
        waitForToast("密码修改成功");
        assertTrue(activity.isFinishing());
        // Logging in with the new password shows the server stored it.
        login("13800000000", "newpass");
        waitForToast("登录成功");
    }
}
