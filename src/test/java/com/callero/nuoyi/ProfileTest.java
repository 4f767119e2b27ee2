/*
 * Tests of the profile screens; both tests log in first. MyInfoActivity must show the server's
 * user fields with their labels and change the avatar after a file is picked through a content
 * chooser. MyZxingActivity must show its QR-code panel and share a registration link through a
 * system chooser.
 */
package com.callero.nuoyi;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.callero.nuoyi.activity.MyInfoActivity;
import com.callero.nuoyi.activity.MyZxingActivity;
import com.callero.nuoyi.utils.SharedHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import backend.StandInServer;

public class ProfileTest extends AppTestBase {
    @Test
    public void profileShownAndAvatarChanged() throws Exception {
        login();
        MyInfoActivity info = start(MyInfoActivity.class);
        waitFor(() -> "姓名：演示用户".equals(textOf(info.findViewById(R.id.tv_name))));
        // ids and shown are parallel arrays: the text of each id must equal the entry at the same
        // index.
        int[] ids = {R.id.tv_sex, R.id.tv_mobile, R.id.tv_age, R.id.tv_birthday, R.id.tv_wecatname, R.id.tv_addrinfo};
        String[] shown = {"性别：男", "手机号：13800000000", "年龄：30", "生日：1994-05-01", "微信：demo_user",
                "地址：浙江省杭州市西湖区文三路 100 号"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], textOf(info.findViewById(ids[i])));
        }
        // Writes the decoded bytes to a temp .png file, which the faked picker returns as its
        // result Uri.
        File png = File.createTempFile("avatar", ".png");
        Files.write(png.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        click(info.findViewById(R.id.iv_tou));
        // Tapping the avatar starts an ACTION_GET_CONTENT request for a result; the test feeds
        // back RESULT_OK with the file Uri.
        ShadowActivity.IntentForResult picker = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals(188, picker.requestCode);
        shadowOf(info).receiveResult(picker.intent, RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitForToast("头像修改成功");
        // After the change the activity sets result code 2 for its caller.
        assertEquals(2, shadowOf(info).getResultCode());
        String tou = new SharedHelper(info).readId().get("tou");
        // The saved tou value must start with the server base URL with index.php/ replaced by
        // uploads/, so the stored avatar points into the server's uploads path.
        assertTrue(tou, tou.startsWith(StandInServer.baseUrl().replace("index.php/", "uploads/")));
    }

    @Test
    public void qrCodeShownAndShared() {
        login();
        MyZxingActivity activity = start(MyZxingActivity.class);
        waitFor(() -> activity.findViewById(R.id.ll_show).getVisibility() == View.VISIBLE);
        // Once loaded, ll_show is visible while iv_share_bg stays GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.iv_share_bg).getVisibility());
        assertEquals("13800000000", textOf(activity.findViewById(R.id.tv_mobile)));
        assertEquals("邀请好友扫码注册，好友下单后您可获得佣金", textOf(activity.findViewById(R.id.tv_tips)));
        // The share option wraps its text intent in an ACTION_CHOOSER; the inner EXTRA_TEXT must
        // end with the registerApp.html link, and the success toast is shown right away.
        click(activity.findViewById(R.id.tv_o_weixin));
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("registerApp.html"));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
