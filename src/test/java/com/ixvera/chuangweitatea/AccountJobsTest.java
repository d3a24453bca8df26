/*
 * Robolectric tests that drive the account screens through their views and check the results
 * against a backend started before each test and stopped after it. Each test types into fields,
 * taps views, answers dialogs and pickers, and then compares both the text on screen and the
 * backend's account records, including the codes the backend recorded as sent. Private helpers
 * wrap typing, reading text, finding list rows, tapping dialog entries and confirming pickers.
 * openMyTab and openSettings log the teacher in and bring up the 我的 tab or the 设置 screen, keeping
 * the MainActivity controller in a field that later steps pause and resume.
 */
package com.ixvera.chuangweitatea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import backend.Accounts;
import backend.Backend;

import com.ixvera.chuangweitatea.ui.activity.CommitInfoActivity;
import com.ixvera.chuangweitatea.ui.activity.LoginActivity;
import com.ixvera.chuangweitatea.ui.activity.MyWebViewActivity;
import com.ixvera.chuangweitatea.ui.activity.RegActivity;
import com.ixvera.chuangweitatea.ui.activity.SettingActivity;
import com.ixvera.chuangweitatea.utils.UserInfoUtils;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs #3-#11: register, complete and edit the profile, passwords, phone, log off, log out, agreements. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * The backend already holds an account for this number; the tests expect its password to be
     * 123456 at the start.
     */
    private static final String TEACHER = "13800138000";
    /**
     * The backend has no account for this number at the start; registration and the phone change
     * each move an account onto it.
     */
    private static final String NEW = "13700137000";
    private Backend backend;
    /**
     * Set only by openMyTab, so it stays null in tests that never reach the 我的 tab; only those
     * tests pause or resume it.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        TestSupport.galleryPause();
        // A backend per test means accounts changed by one test are not seen by the next; tearDown
        // stops it even when the test fails.
        backend = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend(backend);
    }

    /**
     * Walks the whole sign-up: login to the register screen, its agreement, a code sent to NEW,
     * then the profile form, and finally every field the backend stored.
     */
    @Test
    public void registerThenCompleteTheProfile() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.click(login, R.id.login_reg_tv);
        Activity reg = TestSupport.follow(TestSupport.nextActivity(login));
        TestSupport.awaitLoaded();
        TestSupport.click(reg, R.id.reg_agmt_tv);
        // The agreement is checked from the intent alone: it must target MyWebViewActivity with
        // this title and content containing the phrase.
        assertAgreement(TestSupport.nextActivity(reg), "用户注册协议", "注册即表示您同意");

        type(reg, R.id.reg_phone_et, NEW);
        TestSupport.click(reg, R.id.reg_code_tv);
        TestSupport.awaitLoaded();
        assertFalse("the code button counts down", reg.findViewById(R.id.reg_code_tv).isEnabled());
        // sentCode reads the code the backend recorded for this number, so the test types the code
        // that was actually issued.
        type(reg, R.id.reg_code_et, backend.accounts.sentCode(NEW, 1));
        type(reg, R.id.reg_pass_et, "secret1");
        type(reg, R.id.reg_pass1_et, "secret1");
        TestSupport.click(reg, R.id.reg_but);
        // The register screen should have started the profile form, shown its toast and stored the
        // new user's token locally.
        Intent next = TestSupport.nextActivity(reg);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(CommitInfoActivity.class.getName(), next.getComponent().getClassName());
        Accounts.User user = backend.accounts.byMobile(NEW);
        assertEquals("secret1", user.password);
        // The token the app saved must be the one the backend holds for the new user.
        assertEquals(user.token, savedToken());

        Activity info = TestSupport.follow(next);
        TestSupport.awaitLoaded();
        RecyclerView groups = info.findViewById(R.id.tab_rv);
        // Rows 0 and 2 of the tag list are chosen; the backend ends up with labels 1 and 3 for
        // them.
        row(groups, 0).findViewById(R.id.com_tag).performClick();
        row(groups, 2).findViewById(R.id.com_tag).performClick();
        RecyclerView photos = info.findViewById(R.id.rv_photo);
        row(photos, 0).findViewById(R.id.iv_add).performClick();
        // Two gallery pictures go to the award photos; with the add tile that makes the three rows
        // checked below.
        pickInGallery(info, 2);
        TestSupport.click(info, R.id.commit_user_icon);
        tapInDialog("从相册选择");
        pickInGallery(info, 1);
        // a photo taken with the camera replaces that avatar
        TestSupport.click(info, R.id.commit_user_icon);
        tapInDialog("拍照");
        pickInGallery(info, 1);
        assertEquals("two photos and the add tile", 3, photos.getAdapter().getItemCount());
        type(info, R.id.et_name, "李老师");
        pick(info, R.id.school_cl, "育才中学");
        pick(info, R.id.level_cl, "特级教师");
        pickDate(info, 1990, 4, 1);
        pick(info, R.id.city_tv, "广东省", "深圳市");
        InputMethodManager keyboard = (InputMethodManager) info.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertFalse("the city picker leaves the keyboard hidden", shadowOf(keyboard).isSoftInputVisible());
        assertEquals("育才中学", text(info, R.id.tv_school));
        // The date picker counts months from 0, so pickDate with 1990, 4, 1 shows as 1990-05-01.
        assertEquals("1990-05-01", text(info, R.id.brithday_tv));
        assertEquals("广东省-深圳市", text(info, R.id.city_tv));
        TestSupport.click(info, R.id.commit_but);
        // The backend record is read only after the form has finished, which happens once its
        // submit has been answered.
        TestSupport.idleUntil(info::isFinishing);

        assertEquals("李老师", user.userName);
        // Uploads are numbered in the order made: the two award photos are 1 and 2, the gallery
        // avatar 3 and the camera avatar 4, so the avatar kept is upload 4 and the first award
        // photo upload 1.
        assertEquals(backend.uploads.url("4"), user.headImg);
        assertEquals("育才中学", user.schoolName);
        assertEquals("2", user.schoolId);
        assertEquals("特级教师", user.tags);
        assertEquals("1990-05-01", user.birthday);
        assertEquals("广东省-深圳市", user.address);
        // The labels are sorted and de-duplicated through a TreeSet, so their order or a repeat
        // does not affect the comparison.
        assertEquals(Arrays.asList("1", "3"), new ArrayList<>(new TreeSet<>(user.labels)));
        assertEquals(2, user.prize.size());
        assertEquals(backend.uploads.url("1"), user.prize.get(0).get("url"));
    }

    /**
     * Runs the register form's own checks one at a time, then the server's answers for a used
     * number, a wrong code and an expired code; none of it may create an account or open another
     * screen.
     */
    @Test
    public void registrationRefusesBadFormsUsedMobilesAndWrongOrExpiredCodes() throws Exception {
        RegActivity reg = Robolectric.buildActivity(RegActivity.class).setup().get();
        TestSupport.awaitLoaded();
        // Each refused call taps with the form only partly filled, so the expected message is that
        // of the first check the form fails.
        TestSupport.refused(reg, R.id.reg_but, "请输入手机号");
        // Ten digits, one fewer than the test numbers, so both the code button and the submit
        // button are expected to refuse it.
        type(reg, R.id.reg_phone_et, "1380013800");
        TestSupport.refused(reg, R.id.reg_code_tv, "手机号不正确");
        TestSupport.refused(reg, R.id.reg_but, "手机号不正确");
        type(reg, R.id.reg_phone_et, TEACHER);
        TestSupport.refused(reg, R.id.reg_but, "请输入验证码");
        type(reg, R.id.reg_code_et, "123456");
        // Five characters, one below the six the message asks for; 123456 passes that check next.
        type(reg, R.id.reg_pass_et, "12345");
        TestSupport.refused(reg, R.id.reg_but, "请输入6位以上的密码");
        type(reg, R.id.reg_pass_et, "123456");
        type(reg, R.id.reg_pass1_et, "1234567");
        TestSupport.refused(reg, R.id.reg_but, "两次密码输入不一样");
        type(reg, R.id.reg_pass1_et, "123456");
        // TEACHER already has an account, so this time the refusal comes from the backend, not the
        // form.
        TestSupport.serverSays(reg, R.id.reg_code_tv, "该手机号已注册");
        assertTrue("no countdown without a code", reg.findViewById(R.id.reg_code_tv).isEnabled());
        TestSupport.serverSays(reg, R.id.reg_but, "该手机号已注册");

        type(reg, R.id.reg_phone_et, NEW);
        TestSupport.click(reg, R.id.reg_code_tv);
        TestSupport.awaitLoaded();
        String code = backend.accounts.sentCode(NEW, 1);
        // wrong gives a six-digit code that differs from the real one.
        type(reg, R.id.reg_code_et, wrong(code));
        TestSupport.serverSays(reg, R.id.reg_but, "验证码错误");
        // Ages the recorded codes by eleven minutes, so the same correct code typed next is
        // rejected as expired.
        backend.accounts.ageCodes(11 * 60 * 1000L);
        type(reg, R.id.reg_code_et, code);
        TestSupport.serverSays(reg, R.id.reg_but, "验证码已过期");
        // Neither refusal may have created the account or moved on to another screen.
        assertNull(backend.accounts.byMobile(NEW));
        assertNull(shadowOf(reg).getNextStartedActivity());
    }

    /**
     * Logs in as TEACHER, opens the profile form directly and meets its required fields one by one
     * in the order its messages ask for, using a system avatar and the first entries of the
     * wheels.
     */
    @Test
    public void profileCompletionChecksEachFieldAndTakesASystemAvatar() throws Exception {
        TestSupport.loginAs(backend, TEACHER);
        Activity info = Robolectric.buildActivity(CommitInfoActivity.class).setup().get();
        TestSupport.awaitLoaded();
        TestSupport.refused(info, R.id.commit_but, "请选择头像");
        TestSupport.click(info, R.id.commit_user_icon);
        tapInDialog("系统头像");
        // The system avatar dialog lists images in a RecyclerView; row 1 is the one the backend
        // later records as s2.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_header), 1).performClick();
        tapInDialog("确定");
        TestSupport.refused(info, R.id.commit_but, "请选择学校");
        // With no rows given, pick only confirms, so the school first shown by the wheel is taken;
        // the backend later holds 第一实验小学.
        pick(info, R.id.school_cl);
        TestSupport.refused(info, R.id.commit_but, "请填写姓名");
        // A name of only spaces still counts as missing, so the same refusal comes back.
        type(info, R.id.et_name, "  ");
        TestSupport.refused(info, R.id.commit_but, "请填写姓名");
        type(info, R.id.et_name, "王老师");
        TestSupport.refused(info, R.id.commit_but, "请选择职位");
        pick(info, R.id.level_cl);
        TestSupport.refused(info, R.id.commit_but, "请选择生日");
        // A date in the coming year is rejected by the picker with its own toast and leaves the
        // birthday unset.
        pickDate(info, Calendar.getInstance().get(Calendar.YEAR) + 1, 0, 1);
        assertEquals("选择的日期有误！", ShadowToast.getTextOfLatestToast());
        TestSupport.refused(info, R.id.commit_but, "请选择生日");
        // Month 2 counted from 0 is March, giving 1985-03-02.
        pickDate(info, 1985, 2, 2);
        TestSupport.refused(info, R.id.commit_but, "请选择所在地");
        TestSupport.click(info, R.id.city_tv);
        // Cancelling the city dialog shows its own toast and leaves the location unset.
        tapInDialog("取消");
        assertEquals("已取消", ShadowToast.getTextOfLatestToast());
        TestSupport.refused(info, R.id.commit_but, "请选择所在地");
        // Confirming the city picker without taps takes its first province and city, stored as
        // 北京市-北京市.
        pick(info, R.id.city_tv);
        TestSupport.click(info, R.id.commit_but);
        TestSupport.idleUntil(info::isFinishing);

        Accounts.User user = backend.accounts.byMobile(TEACHER);
        assertEquals("s2", user.headImgId);
        assertEquals(backend.host() + "/files/sys_avatar2.png", user.headImg);
        assertEquals("第一实验小学", user.schoolName);
        assertEquals("教授", user.tags);
        assertEquals("1985-03-02", user.birthday);
        assertEquals("北京市-北京市", user.address);
        assertTrue(user.prize.isEmpty());
    }

    /**
     * Goes from login to the reset screen, runs its local checks, a code request for an unknown
     * number, a wrong code, then a right one, and proves the old password no longer logs in.
     */
    @Test
    public void forgottenPasswordIsResetOnlyWithTheRightCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.click(login, R.id.login_forg_tv);
        Activity forget = TestSupport.follow(TestSupport.nextActivity(login));
        TestSupport.refused(forget, R.id.forg_but, "请输入手机号");
        type(forget, R.id.forg_phone_et, "1380013800");
        TestSupport.refused(forget, R.id.forg_code_tv, "手机号不正确");
        type(forget, R.id.forg_phone_et, NEW);
        // NEW has no account, so the backend refuses to send it a reset code.
        TestSupport.serverSays(forget, R.id.forg_code_tv, "该手机号未注册");
        type(forget, R.id.forg_phone_et, TEACHER);
        TestSupport.refused(forget, R.id.forg_but, "请输入验证码");
        type(forget, R.id.forg_code_et, "000000");
        type(forget, R.id.forg_pass_et, "abc");
        TestSupport.refused(forget, R.id.forg_but, "请输入6位以上的密码");
        type(forget, R.id.forg_pass_et, "newpass1");
        type(forget, R.id.forg_pass1_et, "newpass2");
        TestSupport.refused(forget, R.id.forg_but, "两次密码输入不一样");
        type(forget, R.id.forg_pass1_et, "newpass1");
        // With every local check met, this tap reaches the backend and a code is sent; the 000000
        // typed earlier only got past the empty-code check.
        TestSupport.serverSays(forget, R.id.forg_code_tv, "验证码已发送");
        assertFalse("the code button counts down", forget.findViewById(R.id.forg_code_tv).isEnabled());
        String code = backend.accounts.sentCode(TEACHER, 2);
        type(forget, R.id.forg_code_et, wrong(code));
        TestSupport.serverSays(forget, R.id.forg_but, "验证码错误");
        // A wrong code must leave the stored password unchanged.
        assertEquals("123456", backend.accounts.byMobile(TEACHER).password);
        type(forget, R.id.forg_code_et, code);
        TestSupport.click(forget, R.id.forg_but);
        // Success closes the reset screen and leaves the login screen, which is still open and
        // reused below.
        TestSupport.idleUntil(forget::isFinishing);

        type(login, R.id.login_phone_et, TEACHER);
        type(login, R.id.login_pass_et, "123456");
        // Once the reset succeeds, the old password is refused.
        TestSupport.serverSays(login, R.id.login_but, "账号或密码错误");
        type(login, R.id.login_pass_et, "newpass1");
        TestSupport.click(login, R.id.login_but);
        assertEquals(MainActivity.class.getName(), TestSupport.nextActivity(login).getComponent().getClassName());
    }

    /**
     * Checks the change-password screen's empty-field messages, a wrong old password and a
     * mismatched confirmation, then a change that sends the user back to login.
     */
    @Test
    public void passwordChangeChecksTheOldPassword() throws Exception {
        SettingActivity settings = openSettings();
        TestSupport.click(settings, R.id.tv_update_pwd);
        Activity pwd = TestSupport.follow(TestSupport.nextActivity(settings));
        TestSupport.refused(pwd, R.id.tv_submit, "请输入旧密码");
        type(pwd, R.id.edt_old_pwd, "654321");
        TestSupport.refused(pwd, R.id.tv_submit, "请输入新密码");
        type(pwd, R.id.edt_new_pwd, "abcdef");
        TestSupport.refused(pwd, R.id.tv_submit, "请输入确认密码");
        type(pwd, R.id.edt_confirm_new_pwd, "abcdef");
        // The old password typed is wrong while new and confirmation match, so the refusal comes
        // from the backend.
        TestSupport.serverSays(pwd, R.id.tv_submit, "原密码错误");
        type(pwd, R.id.edt_old_pwd, "123456");
        // Now the old password is right but the confirmation differs from the new one in its last
        // letter.
        type(pwd, R.id.edt_confirm_new_pwd, "abcdeg");
        TestSupport.serverSays(pwd, R.id.tv_submit, "两次密码输入不一样");
        // Neither refused attempt may have changed the stored password.
        assertEquals("123456", backend.accounts.byMobile(TEACHER).password);
        type(pwd, R.id.edt_confirm_new_pwd, "abcdef");
        TestSupport.click(pwd, R.id.tv_submit);
        // After a change the app opens the login screen and closes this one, and the backend holds
        // the new password.
        assertEquals(LoginActivity.class.getName(), TestSupport.nextActivity(pwd).getComponent().getClassName());
        assertTrue(pwd.isFinishing());
        assertEquals("abcdef", backend.accounts.byMobile(TEACHER).password);
    }

    /**
     * Moves the account from TEACHER to NEW through the two phone screens, refusing a number
     * already in use and a wrong code, then checks that log-off sends its code to the new number.
     */
    @Test
    public void boundPhoneMovesToTheNewNumber() throws Exception {
        SettingActivity settings = openSettings();
        // The record is kept so the test can prove the same account moved rather than a new one
        // being made.
        Accounts.User user = backend.accounts.byMobile(TEACHER);
        TestSupport.click(settings, R.id.rlyt_phone);
        Activity modify = TestSupport.follow(TestSupport.nextActivity(settings));
        assertEquals(TEACHER, text(modify, R.id.tv_phone));
        TestSupport.click(modify, R.id.tv_submit);
        Activity confirm = TestSupport.follow(TestSupport.nextActivity(modify));
        // Going on to the second step closes the first.
        assertTrue(modify.isFinishing());
        assertEquals("当前手机号：" + TEACHER, text(confirm, R.id.tv_phone));
        TestSupport.refused(confirm, R.id.tv_code, "请输入手机号");
        type(confirm, R.id.et_phone, TEACHER);
        // A number that already has an account is refused by the backend.
        TestSupport.serverSays(confirm, R.id.tv_code, "该手机号已注册");
        type(confirm, R.id.et_phone, NEW);
        TestSupport.refused(confirm, R.id.tv_submit, "请输入验证码");
        TestSupport.serverSays(confirm, R.id.tv_code, "验证码已发送");
        String code = backend.accounts.sentCode(NEW, 4);
        type(confirm, R.id.et_code, wrong(code));
        TestSupport.serverSays(confirm, R.id.tv_submit, "验证码错误");
        type(confirm, R.id.et_code, code);
        TestSupport.click(confirm, R.id.tv_submit);
        TestSupport.idleUntil(confirm::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The same User object is now found under NEW and nothing under the old number.
        assertSame(user, backend.accounts.byMobile(NEW));
        assertNull(backend.accounts.byMobile(TEACHER));

        // 注销账号 in the same visit to 设置 sends its code to the new number
        TestSupport.click(settings, R.id.tv_change_user);
        Activity logOff = TestSupport.follow(TestSupport.nextActivity(settings));
        TestSupport.awaitLoaded();
        TestSupport.click(logOff, R.id.tv_submit);
        Activity logOffCode = TestSupport.follow(TestSupport.nextActivity(logOff));
        // The log-off screen must show NEW although 设置 itself was filled before the change.
        assertEquals("验证码将发送至：" + NEW, text(logOffCode, R.id.tv_phone));
        TestSupport.serverSays(logOffCode, R.id.tv_code, "验证码已发送");
        // A code of the log-off kind is now on record for NEW.
        assertNotNull(backend.accounts.sentCode(NEW, 5));
    }

    /**
     * Checks the log-off agreement, the gate on submitting, the code step, and that afterwards the
     * account is gone and its number and password no longer log in.
     */
    @Test
    public void loggedOffAccountCanNoLongerLogIn() throws Exception {
        SettingActivity settings = openSettings();
        TestSupport.click(settings, R.id.tv_change_user);
        Activity logOff = TestSupport.follow(TestSupport.nextActivity(settings));
        TestSupport.awaitLoaded();
        TestSupport.click(logOff, R.id.tv_protocol);
        assertAgreement(TestSupport.nextActivity(logOff), "注销账号协议", "注销后账号将无法登录");
        // After tapping the check icon the submit is still refused; the tap on 同意 is what lets it
        // through.
        TestSupport.click(logOff, R.id.iv_check);
        TestSupport.refused(logOff, R.id.tv_submit, "请阅读并勾选注销账号协议。");
        TestSupport.click(logOff, R.id.tv_agree);
        TestSupport.click(logOff, R.id.tv_submit);
        Activity confirm = TestSupport.follow(TestSupport.nextActivity(logOff));
        assertEquals("验证码将发送至：" + TEACHER, text(confirm, R.id.tv_phone));
        TestSupport.refused(confirm, R.id.tv_submit, "请输入验证码");
        TestSupport.serverSays(confirm, R.id.tv_code, "验证码已发送");
        String code = backend.accounts.sentCode(TEACHER, 5);
        type(confirm, R.id.et_code, wrong(code));
        TestSupport.serverSays(confirm, R.id.tv_submit, "验证码错误");
        type(confirm, R.id.et_code, code);
        TestSupport.click(confirm, R.id.tv_submit);
        Intent next = TestSupport.nextActivity(confirm);
        // Logging off leaves an empty saved token and removes the account from the backend.
        assertEquals("", savedToken());
        assertNull(backend.accounts.byMobile(TEACHER));
        assertTrue("only the login screen is left", main.get().isFinishing() && settings.isFinishing());

        Activity login = TestSupport.follow(next);
        type(login, R.id.login_phone_et, TEACHER);
        type(login, R.id.login_pass_et, "123456");
        // The removed account's number and old password are refused at login.
        TestSupport.serverSays(login, R.id.login_but, "账号或密码错误");
    }

    /**
     * Opens both agreements from 设置, answers a file chooser on the privacy page with refused
     * permissions, then logs out and checks that the 我的 header falls back to its logged-out text.
     */
    @Test
    public void settingsOpenTheAgreementsAndLogOut() throws Exception {
        SettingActivity settings = openSettings();
        TestSupport.click(settings, R.id.tv_user_protocol);
        assertAgreement(TestSupport.nextActivity(settings), "用户协议", "注册即表示您同意");
        TestSupport.click(settings, R.id.tv_privacy);
        Activity privacy = TestSupport.follow(TestSupport.nextActivity(settings));
        assertEquals("隐私政策", text(privacy, R.id.center_title));
        // a file input on the page asks for the camera and storage; refused, it is answered with no file
        WebView page = privacy.findViewById(R.id.webview);
        List<Uri[]> chosen = new ArrayList<>();
        // The callback adds each answer to chosen; onShowFileChooser returning true means the page
        // waits for that callback to be called.
        assertTrue(page.getWebChromeClient().onShowFileChooser(page, chosen::add, null));
        ShadowActivity.PermissionsRequest asked = shadowOf(privacy).getLastRequestedPermission();
        // Two results are given, one for each of the two permissions the screen is expected to
        // request.
        privacy.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(1, chosen.size());
        assertNull(chosen.get(0));

        TestSupport.click(settings, R.id.tv_logout);
        assertEquals(LoginActivity.class.getName(), TestSupport.nextActivity(settings).getComponent().getClassName());
        assertEquals("", savedToken());
        // The header is read only after MainActivity has been paused and resumed, once the token
        // is empty.
        main.pause().resume();
        assertEquals("请登录", text(main.get(), R.id.my_user_nickname));
    }

    /**
     * Seeds the account's profile in the backend, checks the form shows it, edits the fields,
     * photos and avatar, and checks both the stored record and the name shown on the 我的 tab.
     */
    @Test
    public void personalInfoIsPrefilledEditedAndShownOnMyTab() throws Exception {
        // The profile is filled in the backend before any screen loads, so the form can be checked
        // as prefilled with these values.
        Accounts.User user = backend.accounts.byMobile(TEACHER);
        user.schoolId = "1";
        user.schoolName = "第一实验小学";
        user.birthday = "1985-03-02";
        user.address = "北京市-北京市";
        user.tags = "教师";
        MainActivity home = openMyTab();
        TestSupport.click(home, R.id.cl_user_info);
        Intent next = TestSupport.nextActivity(home);
        // MainActivity is paused while the form is in front and resumed at the end, where the
        // header must come to show the new name.
        main.pause();
        Activity info = TestSupport.follow(next);
        TestSupport.awaitLoaded();
        assertEquals("王老师", text(info, R.id.et_name));
        assertEquals("第一实验小学", text(info, R.id.tv_school));
        assertEquals("1985-03-02", text(info, R.id.brithday_tv));
        assertEquals("北京市-北京市", text(info, R.id.city_tv));
        assertEquals("教师", text(info, R.id.tv_level));
        // For an existing profile the school row refuses to change and shows this message.
        TestSupport.refused(info, R.id.school_cl, "请联系管理员修改");

        type(info, R.id.et_name, "王明");
        pick(info, R.id.level_cl, "特级教师");
        // Month 6 counted from 0 is July, stored as 1986-07-08.
        pickDate(info, 1986, 6, 8);
        pick(info, R.id.city_tv, "广东省", "广州市");
        RecyclerView photos = info.findViewById(R.id.rv_photo);
        row(photos, 0).findViewById(R.id.iv_add).performClick();
        pickInGallery(info, 1);
        TestSupport.click(info, R.id.commit_user_icon);
        tapInDialog("从相册选择");
        pickInGallery(info, 1);
        TestSupport.click(info, R.id.commit_user_icon);
        tapInDialog("拍照");
        pickInGallery(info, 1);
        // One award photo, then a gallery avatar, then a camera avatar give uploads 1, 2 and 3, so
        // the stored avatar is upload 3 and the award photo keeps id 1.
        assertEquals("one photo and the add tile", 2, photos.getAdapter().getItemCount());
        TestSupport.click(info, R.id.commit_but);
        TestSupport.idleUntil(info::isFinishing);

        assertEquals("王明", user.userName);
        assertEquals("特级教师", user.tags);
        assertEquals("1986-07-08", user.birthday);
        assertEquals("广东省-广州市", user.address);
        assertEquals("1", user.schoolId);
        assertEquals("3", user.headImgId);
        assertEquals(backend.uploads.url("3"), user.headImg);
        assertEquals(1, user.prize.size());
        assertEquals("1", user.prize.get(0).get("id"));
        main.resume();
        TestSupport.idleUntil(() -> "王明".equals(text(home, R.id.my_user_nickname)));
    }

    /** The teacher logged in, MainActivity on its 我的 tab with the header filled. */
    private MainActivity openMyTab() throws Exception {
        TestSupport.loginAs(backend, TEACHER);
        // The controller is kept in the main field so tests can pause and resume this same
        // MainActivity later.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = main.get();
        home.findViewById(R.id.rb_my).performClick();
        // The header showing the teacher's name means the user's data has been loaded.
        TestSupport.idleUntil(() -> "王老师".equals(text(home, R.id.my_user_nickname)));
        return home;
    }

    /** 我的 -> 设置, with the phone row filled. */
    private SettingActivity openSettings() throws Exception {
        MainActivity home = openMyTab();
        ArrayList<View> found = new ArrayList<>();
        // The 设置 entry is one of the tab's label rows, found by its text rather than by position;
        // get(0) fails if none has it.
        home.findViewById(R.id.my_label_rv).findViewsWithText(found, "设置", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        SettingActivity settings = (SettingActivity) TestSupport.follow(TestSupport.nextActivity(home));
        // The phone row is filled after the screen opens, so the helper returns only once it shows
        // TEACHER.
        TestSupport.idleUntil(() -> TEACHER.equals(text(settings, R.id.tv_phone)));
        TestSupport.awaitLoaded();
        return settings;
    }

    /**
     * Checks the intent only; the agreement screen itself is never started, and the content need
     * only contain the given phrase.
     */
    private static void assertAgreement(Intent intent, String title, String text) {
        assertEquals(MyWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertTrue(intent.getStringExtra("content").contains(text));
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The token the app keeps for the current user; the tests expect an empty string after logout
     * or log-off.
     */
    private static String savedToken() {
        return UserInfoUtils.getUserToken(ApplicationProvider.getApplicationContext());
    }

    /**
     * Any code other than 000000 maps to 000000, and 000000 maps to 111111, so the result never
     * equals the real code.
     */
    private static String wrong(String code) {
        return code.equals("000000") ? "111111" : "000000";
    }

    /**
     * Does not scroll; it only waits for a holder the list lays out by itself at this position.
     */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        TestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the view showing exactly this text in the dialog on top. */
    private static void tapInDialog(String text) {
        // findViewsWithText matches text that contains the label, ignoring case, so the loop keeps
        // only a view whose text equals it exactly; if none does, an AssertionError names the
        // missing label.
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(text)) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " in the dialog");
    }

    /** Opens a wheel or the city picker, taps these rows and confirms. */
    private static void pick(Activity activity, int id, String... rows) throws Exception {
        // Rows are tapped in the order given, such as province before city; with none given only
        // 确定 is tapped.
        TestSupport.click(activity, id);
        for (String row : rows) {
            tapInDialog(row);
        }
        tapInDialog("确定");
    }

    /** Opens the birthday picker, sets the day (month from 0) and confirms. */
    private static void pickDate(Activity activity, int year, int month, int day) throws Exception {
        TestSupport.click(activity, R.id.brithday_cl);
        // updateDate sets the picker directly, so the dialog confirms exactly the date passed in.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), DatePicker.class).updateDate(year, month, day);
        tapInDialog("确定");
    }

    /**
     * Depth-first search: returns the view itself if it is of this class, otherwise the first
     * match among its children in order, or null.
     */
    private static <T extends View> T find(View view, Class<T> cls) {
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), cls);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void pickInGallery(Activity activity, int count) throws Exception {
        // count is passed on as the number of pictures to answer, and the helper then waits for
        // loading to end.
        TestSupport.answerGallery(activity, count);
        TestSupport.awaitLoaded();
    }

}
