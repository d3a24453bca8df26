/*
 * Drives LoginActivity under Robolectric against a fresh backend per test. The tests cover
 * password and SMS-code login, the local form checks, refusals from the server and an expired
 * token. Input is typed straight into the fields, and clicks go through TestSupport. Results are
 * read from toasts, the next started activity and the token UserInfoUtils saved. Tests that expect
 * success take the expected token and code from backend.accounts, so the saved token must equal
 * the one the backend holds for that mobile.
 */
package com.ixvera.chuangweitatea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import backend.Backend;

import com.ixvera.chuangweitatea.ui.activity.LoginActivity;
import com.ixvera.chuangweitatea.utils.UserInfoUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs #1 and #2: logging in with a password and with an SMS code, and the checks they rest on. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private Backend backend;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.startBackend();
        // setup() takes the activity to resumed, so its fields and buttons respond at once.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend(backend);
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void click(int id) throws Exception {
        TestSupport.click(activity.findViewById(id));
    }

    private Intent awaitNextActivity() throws Exception {
        return TestSupport.nextActivity(activity);
    }

    private void awaitToast(String text) throws Exception {
        TestSupport.awaitToast(text);
    }

    private String savedToken() {
        return UserInfoUtils.getUserToken(ApplicationProvider.getApplicationContext());
    }

    @Test
    public void logInWithPassword() throws Exception {
        // a 12-character password, as the hint allows, fits the field, also after a switch to codes and back
        backend.accounts.byMobile("13800138000").password = "abcdef123456";
        type(R.id.login_pass_et, "abcdef123456");
        // Length 12 proves the field did not cut the text short.
        assertEquals(12, ((TextView) activity.findViewById(R.id.login_pass_et)).getText().length());
        // Switching to codes and back must leave the field still taking 12 characters.
        click(R.id.login_type_tv);
        click(R.id.login_type_tv);
        type(R.id.login_phone_et, "13800138000");
        type(R.id.login_pass_et, "abcdef123456");
        click(R.id.login_but);

        Intent next = awaitNextActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // A successful login both starts MainActivity and finishes the login screen.
        assertTrue(activity.isFinishing());
        Context app = ApplicationProvider.getApplicationContext();
        assertEquals(backend.accounts.byMobile("13800138000").token, savedToken());
        assertEquals("王老师", UserInfoUtils.getUserInfo(app).getUser_name());
    }

    @Test
    public void logInWithSmsCode() throws Exception {
        click(R.id.login_type_tv);
        // After one switch, the toggle offers the way back to password login.
        assertEquals("密码登录", ((TextView) activity.findViewById(R.id.login_type_tv)).getText().toString());
        type(R.id.login_phone_et, "13800138000");
        click(R.id.login_code_tv);
        awaitToast("验证码已发送");
        assertFalse("the code button counts down", activity.findViewById(R.id.login_code_tv).isEnabled());

        // Types the code the backend recorded as sent to this mobile.
        type(R.id.login_pass_et, backend.accounts.sentCode("13800138000", 3));
        click(R.id.login_but);

        Intent next = awaitNextActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(backend.accounts.byMobile("13800138000").token, savedToken());
    }

    @Test
    public void formChecksStopBeforeAnyRequest() throws Exception {
        // Each click fixes one field and checks the next complaint: no mobile, a bad mobile, no
        // password, a password under 6 characters, then no code after switching to code login.
        click(R.id.login_but);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(R.id.login_phone_et, "12345");
        click(R.id.login_but);
        assertEquals("手机号不正确", ShadowToast.getTextOfLatestToast());
        type(R.id.login_phone_et, "13800138000");
        click(R.id.login_but);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(R.id.login_pass_et, "12345");
        click(R.id.login_but);
        assertEquals("请输入6位以上的密码", ShadowToast.getTextOfLatestToast());
        click(R.id.login_type_tv);
        click(R.id.login_but);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // No activity started and no token saved shows every check stopped the login on the
        // device.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", savedToken());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        type(R.id.login_phone_et, "13800138000");
        type(R.id.login_pass_et, "654321");
        click(R.id.login_but);
        awaitToast("账号或密码错误");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", savedToken());
    }

    @Test
    public void expiredTokenSendsTheAppToLoginAndClearsIt() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // An invalid token is saved before MainActivity starts, so its requests are refused.
        UserInfoUtils.saveUserToken(app, "expired-token");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_my).performClick();
        Intent[] next = new Intent[1];
        // The login screen is looked for among activities started on the application, not on
        // MainActivity.
        TestSupport.idleUntil(() -> (next[0] = shadowOf((android.app.Application) app).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(LoginActivity.class.getName()));
        assertEquals("", savedToken());
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        click(R.id.login_type_tv);
        type(R.id.login_phone_et, "13800138000");
        click(R.id.login_code_tv);
        awaitToast("验证码已发送");
        String sent = backend.accounts.sentCode("13800138000", 3);
        // Picks a six-digit code that always differs from the one sent.
        type(R.id.login_pass_et, sent.equals("000000") ? "111111" : "000000");
        click(R.id.login_but);
        awaitToast("验证码错误");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
