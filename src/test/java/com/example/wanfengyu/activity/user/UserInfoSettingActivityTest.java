/*
 * Tests the profile editing screens as the seeded user pooler. setUp resets ApiServer and logs
 * pooler in. openFromTheUserPage walks from the Mine tab through the user page to 编辑资料, waiting
 * for each screen to show pooler's data. edit opens EtUserInfoActivity for one row, types a value
 * and submits it. Every change is then checked in the users record read by pooler(). The birthday
 * and avatar changes are one-time, so after each the test waits for the matching control to lock
 * or hide.
 */
package com.example.wanfengyu.activity.user;

import static com.example.wanfengyu.testing.Screens.submit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.activity.mine.UserInfoActivity;
import com.example.wanfengyu.activity.store.Merchant;
import com.example.wanfengyu.fragment.MineFragment;
import com.example.wanfengyu.fragment.VipJobs;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Screens;
import com.example.wanfengyu.testing.Server;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Editing the profile (username, nickname, bio, birthday, avatar) and the bound phone and e-mail. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoSettingActivityTest {
    private static final int POOLER = 4; // seeded with no one-time edit used yet

    @Before
    public void setUp() {
        ApiServer.reset();
        // Every test opens the profile as pooler, so the login happens here.
        Server.login("pooler");
    }

    private static JsonObject pooler() {
        return Server.record("users", POOLER);
    }

    /** Mine tab → the account row (the user's page) → 编辑资料. */
    private static UserInfoSettingActivity openFromTheUserPage() {
        HomeActivity home = Server.home(null).get();
        View mine = VipJobs.tab(home, "我的", MineFragment.class).getView();
        // 标点王 is pooler's shown name. Waiting for it ensures the user has loaded before the
        // account row is tapped.
        Await.onMainLooper("the user", () -> Screens.text(mine, R.id.user_name).equals("标点王"), 5000);
        mine.findViewById(R.id.rl_login).performClick();
        UserInfoActivity page = Screens.next(home, UserInfoActivity.class);
        Await.onMainLooper("the user's page", () -> Screens.text(page.binding.getRoot(), R.id.name).equals("标点王"), 5000);
        page.findViewById(R.id.btn_bjzl).performClick();
        UserInfoSettingActivity settings = Screens.next(page, UserInfoSettingActivity.class);
        // The profile screen counts as loaded once tv_name shows the username pooler.
        Await.onMainLooper("the profile", () -> Screens.text(settings.binding.getRoot(), R.id.tv_name).equals("pooler"), 5000);
        return settings;
    }

    /** Opens the field editor behind a row, types the value, submits it and answers the toast. */
    private static String edit(Activity from, int row, String value) {
        from.findViewById(row).performClick();
        EtUserInfoActivity editor = Screens.next(from, EtUserInfoActivity.class);
        assertFalse(editor.findViewById(R.id.btn_get_code).isShown()); // no code for these fields
        ((EditText) editor.findViewById(R.id.et)).setText(value);
        // Submits with the title bar's bar_more and returns the toast it raises.
        return submit(editor, R.id.bar_more);
    }

    @Test
    public void profileEditsFromTheUserPageReachTheServer() {
        UserInfoSettingActivity settings = openFromTheUserPage();
        // Before any edit, the nickname row shows 取钓鱼界花名.
        assertEquals("取钓鱼界花名", Screens.text(settings.binding.getRoot(), R.id.tv_nickname));
        assertEquals(settings.binding.rlPhoneunm, settings.binding.tvPhone.getParent().getParent()); // the number in its row

        assertEquals("修改完成", edit(settings, R.id.rl_name, "pooler_wang"));
        assertEquals("修改完成", edit(settings, R.id.rl_nickname, "夜钓老王"));
        assertEquals("修改完成", edit(settings, R.id.rl_intr, "专找溪流野钓点"));
        JsonObject user = pooler();
        assertEquals("pooler_wang", user.get("username").getAsString());
        assertEquals("夜钓老王", user.get("nickname").getAsString());
        assertEquals("专找溪流野钓点", user.get("bio").getAsString());

        // The birthday is set once: confirmed in the date picker, then the row locks.
        settings.findViewById(R.id.rl_birthday).performClick();
        // The date picker is the latest dialog shown.
        Dialog picker = ShadowDialog.getLatestDialog();
        // Toasts are reset first so that Await.toast returns the one from this confirm, not an
        // earlier one.
        ShadowToast.reset();
        Screens.find(picker.getWindow().getDecorView(), "确定").performClick();
        assertEquals("修改完成", Await.toast(5000));
        String birthday = pooler().get("birthday").getAsString();
        // Whatever date the picker opened on is saved in the form 4 digits, 2 digits and 2 digits
        // joined by dashes.
        assertTrue(birthday, birthday.matches("\\d{4}-\\d{2}-\\d{2}"));
        // After the one-time change the birthday row is disabled, and it shows the saved date.
        Await.onMainLooper("the locked birthday", () -> !settings.findViewById(R.id.rl_birthday).isEnabled(), 5000);
        assertEquals(birthday, Screens.text(settings.binding.getRoot(), R.id.tv_birthday));
    }

    @Test
    public void aPickedAvatarIsUploadedAndSet() throws Exception {
        UserInfoSettingActivity settings = openFromTheUserPage();
        // Permissions are granted after the profile opens but before user_img starts the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        settings.findViewById(R.id.user_img).performClick();

        ShadowToast.reset();
        // Answers the picker that the user_img tap started, with a 64×48 PNG.
        Merchant.pick(settings, Merchant.file("avatar.png"));
        assertEquals("修改完成", Await.toast(5000));

        String avatar = pooler().get("avatar").getAsString();
        // The avatar URL has an eight-digit directory and a word-character file name ending in
        // .jpg.
        assertTrue(avatar, avatar.matches("http://127\\.0\\.0\\.1:\\d+/uploads/\\d{8}/\\w+\\.jpg"));
        // Skips the 9 characters of "/uploads/": for …/uploads/x/y.jpg it keeps x/y.jpg and looks
        // for that file under target/server-uploads, which must be non-empty.
        File stored = new File("target/server-uploads", avatar.substring(avatar.indexOf("/uploads/") + 9));
        assertTrue(Files.size(stored.toPath()) > 0);
        // The one-time avatar change hides tv_img once used.
        Await.onMainLooper("the one-time avatar change used", () ->
                settings.findViewById(R.id.tv_img).getVisibility() == View.GONE, 5000);
    }

    @Test
    public void phoneAndEmailChangeWithTheCodeTheServerSent() {
        UserInfoSettingActivity settings = openFromTheUserPage();
        settings.findViewById(R.id.rl_phoneunm).performClick();
        EtUserInfoActivity phone = Screens.next(settings, EtUserInfoActivity.class);
        EditText number = phone.findViewById(R.id.et);
        EditText code = phone.findViewById(R.id.et_code);

        number.setText("13800000001"); // another user's number
        assertEquals("手机号已被占用", submit(phone, R.id.btn_get_code));
        number.setText("13700000007");
        assertEquals("验证码已发送", submit(phone, R.id.btn_get_code));
        // Picks a wrong code whatever was sent: 1111 if the sent code is 0000, else 0000.
        code.setText("0000".equals(ApiServer.lastCode("13700000007")) ? "1111" : "0000");
        assertEquals("验证码不正确", submit(phone, R.id.bar_more));
        code.setText(ApiServer.lastCode("13700000007"));
        assertEquals("修改完成", submit(phone, R.id.bar_more));
        assertEquals("13700000007", pooler().get("mobile").getAsString());

        settings.findViewById(R.id.rl_email).performClick();
        EtUserInfoActivity email = Screens.next(settings, EtUserInfoActivity.class);
        ((EditText) email.findViewById(R.id.et)).setText("pooler@example.com");
        // For an e-mail, the code is sent to the address, and lastCode is looked up by the address
        // itself.
        assertEquals("验证码已发送至邮箱", submit(email, R.id.btn_get_code));
        ((EditText) email.findViewById(R.id.et_code)).setText(ApiServer.lastCode("pooler@example.com"));
        assertEquals("修改完成", submit(email, R.id.bar_more));
        assertEquals("pooler@example.com", pooler().get("email").getAsString());
    }

    /** What the editor checks itself: an empty value, a malformed number or address, a missing code. */
    @Test
    public void theEditorStopsEmptyAndMalformedValues() {
        UserInfoSettingActivity settings = openFromTheUserPage();
        settings.findViewById(R.id.rl_phoneunm).performClick();
        EtUserInfoActivity phone = Screens.next(settings, EtUserInfoActivity.class);
        ((EditText) phone.findViewById(R.id.et)).setText("");
        assertEquals("请输入内容", submit(phone, R.id.bar_more));
        ((EditText) phone.findViewById(R.id.et)).setText("12345");
        // 12345 fails the number format check, so no code is produced for it, and bar_more without
        // a code is refused.
        assertEquals("手机号格式不正确", submit(phone, R.id.btn_get_code));
        assertEquals("请输入验证码", submit(phone, R.id.bar_more));
        assertNull(ApiServer.lastCode("12345"));

        settings.findViewById(R.id.rl_email).performClick();
        EtUserInfoActivity email = Screens.next(settings, EtUserInfoActivity.class);
        ((EditText) email.findViewById(R.id.et)).setText("pooler.example.com");
        // An address without @ fails before any code is sent.
        assertEquals("邮箱地址格式不正确", submit(email, R.id.btn_get_code));
        assertNull(ApiServer.lastCode("pooler.example.com"));
        // The login token is still stored: none of these refusals logged the user out.
        assertFalse(SPUtils.getInstance().getString("Token").isEmpty());
    }
}
