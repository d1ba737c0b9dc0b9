/*
 * Tests the login screen against ApiServer. Each test resets the server, opens LoginActivity from
 * the home screen, types into its fields by id, and uses submit to tap a button and read the
 * resulting toast. The login field holds the screen under test; openFromAGatedJump or the Mine-tab
 * path sets it before any type or submit call. Success is checked through storedUser, which asks
 * the server who owns the token saved in SPUtils, so a passing test proves both the toast and the
 * stored token.
 */
package com.example.wanfengyu.activity.user;

import static com.example.wanfengyu.testing.Screens.submit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.example.wanfengyu.R;
import com.example.wanfengyu.activity.HomeActivity;
import com.example.wanfengyu.base.Constants;
import com.example.wanfengyu.fragment.MineFragment;
import com.example.wanfengyu.fragment.VipJobs;
import com.example.wanfengyu.server.ApiServer;
import com.example.wanfengyu.testing.Await;
import com.example.wanfengyu.testing.Screens;
import com.example.wanfengyu.testing.Server;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Logging in (password, SMS code, the one-tap fallback), registering and resetting a password. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Set by the opening step of each test; type and submit act on it.
     */
    private LoginActivity login;

    @Before
    public void setUp() {
        ApiServer.reset();
    }

    /** The login screen as a gated action opens it (here the home screen's "goods_cart" jump). */
    private void openFromAGatedJump() {
        // Server.home(null) gives a home screen with no account, so the goods_cart jump must start
        // LoginActivity.
        HomeActivity home = Server.home(null).get();
        home.onClick("goods_cart", "");
        login = Screens.next(home, LoginActivity.class);
    }

    /**
     * Casts whatever view has the id, so the id must name an EditText on the login screen.
     */
    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /** The user the stored token belongs to, as the server sees it (null when logged out). */
    private static JsonObject storedUser() {
        // Sends the token saved under Constants.TOKEN to user_user_index. A JSON-null userinfo in
        // data is returned as null, meaning no one owns the token.
        JsonObject data = Server.get(Constants.user_user_index + "?token=" + SPUtils.getInstance().getString(Constants.TOKEN))
                .getAsJsonObject("data");
        return data.get("userinfo").isJsonNull() ? null : data.getAsJsonObject("userinfo");
    }

    @Test
    public void passwordLoginFromTheMineTabShowsTheUser() {
        ActivityController<HomeActivity> home = Server.home(null);
        View mine = VipJobs.tab(home.get(), "我的", MineFragment.class).getView();
        mine.findViewById(R.id.rl_login).performClick();
        login = Screens.next(home.get(), LoginActivity.class);

        type(R.id.et_account, "angler");
        type(R.id.et_password, "wrong-password");
        // A wrong password keeps the screen open and stores no token: the TOKEN value stays the
        // empty string.
        assertEquals("账号或密码错误", submit(login, R.id.btn_login));
        assertFalse(login.isFinishing());
        assertEquals("", SPUtils.getInstance().getString(Constants.TOKEN));

        type(R.id.et_password, "angler123");
        assertEquals("登录成功", submit(login, R.id.btn_login));
        // On success the screen finishes itself.
        assertTrue(login.isFinishing());
        assertEquals("angler", storedUser().get("username").getAsString());

        home.pause().resume(); // back on the Mine tab
        // After the resume, the Mine tab's user_name must become angler's nickname 钓鱼老张 within
        // five seconds.
        Await.onMainLooper("the nickname", () -> Screens.text(mine, R.id.user_name).equals("钓鱼老张"), 5000);
    }

    @Test
    public void oneTapFallsBackToTheSmsCodeLogin() {
        openFromAGatedJump();
        // One-tap login fails in this environment and switches the screen to the code form:
        // ll_code shows and the password field hides.
        assertEquals("当前网络环境不支持一键登录，请使用验证码登录", submit(login, R.id.btn_quick));
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_code).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.et_password).getVisibility());

        type(R.id.et_account, "13800000005");
        assertEquals("验证码已发送", submit(login, R.id.btn_code));
        // Once a code is sent, the code button is disabled.
        assertFalse(login.findViewById(R.id.btn_code).isEnabled());
        // Prefixing "x" makes a code that cannot equal the sent one, for the wrong-code case.
        type(R.id.et_code, "x" + ApiServer.lastCode("13800000005"));
        assertEquals("验证码不正确", submit(login, R.id.btn_login));
        type(R.id.et_code, ApiServer.lastCode("13800000005"));
        assertEquals("登录成功", submit(login, R.id.btn_login));
        // The number 13800000005 belongs to the seeded user laoli.
        assertEquals("laoli", storedUser().get("username").getAsString());
    }

    @Test
    public void registerSignsInTheNewAccount() {
        openFromAGatedJump();
        login.findViewById(R.id.tv_register).performClick();
        type(R.id.et_account, "13800000001");
        // An already registered number is refused, and no code is produced for it.
        assertEquals("该手机号已注册，请直接登录", submit(login, R.id.btn_code));
        assertNull(ApiServer.lastCode("13800000001"));

        type(R.id.et_account, "13912345678");
        assertEquals("验证码已发送", submit(login, R.id.btn_code));
        type(R.id.et_code, ApiServer.lastCode("13912345678"));
        type(R.id.et_password, "fish2024");
        assertEquals("登录成功", submit(login, R.id.btn_login));
        assertEquals("13912345678", storedUser().get("mobile").getAsString());
        // The users records must hold the new password as typed, matched in their JSON text.
        assertTrue(ApiServer.records("users").contains("\"password\":\"fish2024\""));
    }

    @Test
    public void resetPasswordThenLogInWithTheNewOne() {
        openFromAGatedJump();
        login.findViewById(R.id.tv_forget).performClick();
        type(R.id.et_account, "13900000000");
        // An unregistered number is refused before a reset code is sent.
        assertEquals("该手机号未注册", submit(login, R.id.btn_code));

        type(R.id.et_account, "13800000004");
        assertEquals("验证码已发送", submit(login, R.id.btn_code));
        type(R.id.et_code, ApiServer.lastCode("13800000004"));
        type(R.id.et_password, "newpools1");
        // A successful reset returns to the password form rather than logging in.
        assertEquals("密码已重置，请重新登录", submit(login, R.id.btn_login));
        // Back on the password login with the number filled in.
        assertEquals(View.GONE, login.findViewById(R.id.ll_code).getVisibility());
        assertEquals("13800000004", ((EditText) login.findViewById(R.id.et_account)).getText().toString());

        type(R.id.et_password, "pools123");
        // The old password pools123 no longer works after the reset.
        assertEquals("账号或密码错误", submit(login, R.id.btn_login));
        type(R.id.et_password, "newpools1");
        assertEquals("登录成功", submit(login, R.id.btn_login));
        assertEquals("pooler", storedUser().get("username").getAsString());
    }

    /** What the screen checks before asking the server: empty fields and the phone number's form. */
    @Test
    public void emptyFieldsAndABadNumberAreStoppedOnTheScreen() {
        openFromAGatedJump();
        // Each refusal here comes from the screen. No code exists for the short number, and no
        // token is stored at the end.
        assertEquals("请输入手机号/用户名", submit(login, R.id.btn_login));
        type(R.id.et_account, "angler");
        assertEquals("请输入密码", submit(login, R.id.btn_login));

        login.findViewById(R.id.tv_code_login).performClick();
        type(R.id.et_account, "1380000");
        assertEquals("手机号格式不正确", submit(login, R.id.btn_code));
        assertNull(ApiServer.lastCode("1380000"));
        type(R.id.et_account, "13800000001");
        assertEquals("请输入验证码", submit(login, R.id.btn_login));
        assertEquals("", SPUtils.getInstance().getString(Constants.TOKEN));
    }
}
