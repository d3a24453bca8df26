/*
 * Drives the wallet screens of the app end to end against the local backend, logged in as one
 * teacher whose account starts at 200.00 with two older log entries. Each test starts the backend
 * in setUp and stops it in tearDown, which also resets the payment answer and destroys the
 * recharge screen. The helpers open screens the way a user reaches them, starting from the 我的 tab
 * of MainActivity, and wait on the main looper for server answers. Assertions check both what the
 * screens show and the backend's own user record.
 */
package com.ixvera.chuangweitatea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Accounts;
import backend.Backend;
import billing.PaymentStandIn;

import com.ixvera.chuangweitatea.ui.activity.MyWalletActivity;
import com.ixvera.chuangweitatea.ui.activity.RechargeActivity;
import com.ixvera.chuangweitatea.ui.activity.RechargeSuccActivity;
import com.ixvera.chuangweitatea.utils.PayListenerUtils;
import com.ixvera.chuangweitatea.utils.PayResultListener;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Jobs #45-#48: the wallet and its log, recharging, binding a withdrawal account, withdrawing. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    /**
     * Mobile number of the seeded backend account; loginAs stores that account's token before
     * MainActivity starts.
     */
    private static final String TEACHER = "13800138000";
    private Backend backend;
    private Accounts.User user;
    /**
     * Kept as a controller, not just an activity, so a test can pause and resume the wallet.
     */
    private ActivityController<MyWalletActivity> wallet;
    /**
     * Set only by openRecharge; tearDown destroys it when set.
     */
    private ActivityController<RechargeActivity> recharge;

    @Before
    public void setUp() throws Exception {
        // The debounce flag is static and outlives a test, so it is cleared before the first tap
        // of each test.
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.startBackend();
        // The backend's own record; tests read userMoney and moneyLog from it to check what the
        // server stored.
        user = backend.accounts.byMobile(TEACHER);
    }

    @After
    public void tearDown() {
        // A null answer falls back to CANCELLED, so a test that sets PAID cannot leak it into the
        // next one.
        PaymentStandIn.setAnswerForTests(null);
        if (recharge != null) {
            // takes its listener out of the app's shared pay listeners
            recharge.destroy();
        }
        // Also points Constants' URLs back at their defaults for the next test.
        TestSupport.stopBackend(backend);
    }

    @Test
    public void walletShowsTodaysChangesAndTheRecordPagesThroughTheWholeLog() throws Exception {
        // Eleven changes made today: odd i gives +2 six times (+12) and even i gives -1 five times
        // (-5), so 200 + 7 = 207.00.
        for (int i = 1; i <= 11; i++) {
            backend.accounts.addMoney(user, new BigDecimal(i % 2 == 0 ? "-1" : "2"), i % 2 == 0 ? "购买课程" : "订单退款");
        }
        MyWalletActivity home = openWallet("207.00");
        RecyclerView today = home.findViewById(R.id.rv_layout);
        // The first page holds 10 rows, newest first.
        TestSupport.idleUntil(() -> today.getAdapter().getItemCount() == 10);
        // i = 11 is the newest change, a refund of +2; i = 10, a -1 purchase, comes next.
        assertEquals("订单退款 +2.00", row(today, 0));
        assertEquals("购买课程 -1.00", row(today, 1));
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(((TextView) today.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_time))
                .getText().toString().startsWith(date + " "));
        // Loads the 11th row, then asks for one more page; the count stays 11 because the two
        // seeded entries are older.
        scrollToEnd(today, 11);
        assertEquals("the two older changes are not today's", 11, today.getAdapter().getItemCount());

        TestSupport.click(home, R.id.tv_all);
        Activity record = TestSupport.follow(TestSupport.nextActivity(home));
        RecyclerView all = record.findViewById(R.id.rv_layout);
        TestSupport.idleUntil(() -> all.getAdapter().getItemCount() == 10);
        // The full record holds all 13 entries: the 11 made today plus the 2 seeded ones.
        scrollToEnd(all, 13);
        // The seeded entries come last: -100 then +300, which sum to the starting 200.00.
        assertEquals("购买课程 -100.00", row(all, 11));
        assertEquals("2024-09-02 15:20:00", ((TextView) all.findViewHolderForAdapterPosition(11).itemView
                .findViewById(R.id.tv_time)).getText().toString());
        assertEquals("余额充值 +300.00", row(all, 12));
    }

    @Test
    public void rechargePaidByWeChatOpensTheSuccessScreenWhichLeadsHome() throws Exception {
        RechargeActivity form = openRecharge();
        PaymentStandIn.setAnswerForTests(PaymentStandIn.Answer.PAID);
        type(form, R.id.edt_money, "100");
        TestSupport.click(form, R.id.cl_wx);
        TestSupport.click(form, R.id.tv_recharge);
        // A paid recharge opens the success screen and finishes the form behind it.
        Intent next = TestSupport.nextActivity(form);
        assertEquals(RechargeSuccActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(form.isFinishing());
        Activity done = TestSupport.follow(next);
        TestSupport.click(done, R.id.tv_back);
        // Its back button leads to MainActivity and closes the success screen.
        assertEquals(MainActivity.class.getName(), TestSupport.nextActivity(done).getComponent().getClassName());
        assertTrue(done.isFinishing());
    }

    @Test
    public void rechargeChecksItsFormAndACancelledPaymentAddsNothing() throws Exception {
        RechargeActivity form = openRecharge();
        TestSupport.refused(form, R.id.tv_recharge, "请输入充值金额");
        type(form, R.id.edt_money, "100");
        TestSupport.refused(form, R.id.tv_recharge, "请选择充值方式");
        // Picks a method without typing anything else, so the next tap passes the form checks and
        // the zero amount reaches the server.
        TestSupport.click(form, R.id.cl_pay_type);
        type(form, R.id.edt_money, "0");
        TestSupport.serverSays(form, R.id.tv_recharge, "请输入正确的金额");

        // A one-element array so the anonymous listener can set the flag.
        boolean[] cancelled = new boolean[1];
        PayResultListener listener = new PayResultListener() {
            @Override
            public void onPaySuccess() {
            }

            @Override
            public void onPayError() {
            }

            @Override
            public void onPayCancel() {
                cancelled[0] = true;
            }
        };
        // The listener goes into the app's shared PayListenerUtils; the finally block takes it out
        // again so it does not outlive this test.
        PayListenerUtils.getInstance(form).addListener(listener);
        try {
            type(form, R.id.edt_money, "100");
            TestSupport.click(form, R.id.tv_recharge);
            TestSupport.idleUntil(() -> cancelled[0]);
        } finally {
            PayListenerUtils.getInstance(form).removeListener(listener);
        }
        // A cancelled payment opens no screen, keeps the form open and leaves the balance and the
        // log as they were.
        assertNull(shadowOf(form).getNextStartedActivity());
        assertFalse(form.isFinishing());
        assertEquals("200.00", user.userMoney);
        assertEquals(2, user.moneyLog.size());
    }

    @Test
    public void withdrawalAccountsAreBoundPerTypeWithTheirQrCode() throws Exception {
        MyWalletActivity home = openWallet("200.00");
        TestSupport.click(home, R.id.tv_bind_account);
        Activity choose = TestSupport.follow(TestSupport.nextActivity(home));
        Activity wx = openAccount(choose, R.id.tv_wx, "微信");
        // The WeChat account comes prefilled from the server, with a name and a QR image.
        assertEquals("王老师", text(wx, R.id.edt_name));
        assertEquals(View.VISIBLE, wx.findViewById(R.id.iv_img).getVisibility());
        type(wx, R.id.edt_name, "王明");
        bound(wx);

        Activity ali = openAccount(choose, R.id.tv_alipay, "支付宝");
        // No Alipay account is bound yet: the name is empty and no image shows.
        assertEquals("", text(ali, R.id.edt_name));
        assertEquals(View.GONE, ali.findViewById(R.id.iv_img).getVisibility());
        TestSupport.refused(ali, R.id.right_title, "请输入真实姓名");
        type(ali, R.id.edt_name, "王明");
        TestSupport.refused(ali, R.id.right_title, "请选择收款二维码");
        // Clears PictureSelector's 800 ms guard so the next opening of the gallery is not ignored.
        TestSupport.galleryPause();
        TestSupport.click(ali, R.id.iv_add);
        pickInGallery(ali);
        assertEquals(View.VISIBLE, ali.findViewById(R.id.iv_img).getVisibility());
        bound(ali);

        // Reopening each tab shows the name and QR code that were just saved.
        for (int tab : new int[]{R.id.tv_wx, R.id.tv_alipay}) {
            Activity again = openAccount(choose, tab, null);
            assertEquals("王明", text(again, R.id.edt_name));
            assertEquals(View.VISIBLE, again.findViewById(R.id.iv_img).getVisibility());
        }
    }

    @Test
    public void withdrawalTakesTheMoneyAndTheWalletShowsTheChange() throws Exception {
        Activity form = openWithdraw();
        type(form, R.id.edt_money, "50");
        TestSupport.click(form, R.id.cl_wx);
        TestSupport.click(form, R.id.tv_withdraw);
        TestSupport.awaitToast("提现申请已提交");
        TestSupport.idleUntil(form::isFinishing);
        // 200.00 - 50 = 150.00; the newest log entry is the withdrawal.
        assertEquals("150.00", user.userMoney);
        assertEquals("提现", user.moneyLog.get(0).get("title"));

        // The wallet was paused in openWithdraw; resuming it, as returning to it would, makes it
        // show the new balance and the change.
        wallet.resume();
        MyWalletActivity home = wallet.get();
        TestSupport.idleUntil(() -> "150.00".equals(text(home, R.id.tv_balance)));
        RecyclerView today = home.findViewById(R.id.rv_layout);
        // Only the withdrawal is today's, because the two seeded entries are older.
        TestSupport.idleUntil(() -> today.getAdapter().getItemCount() == 1);
        assertEquals("提现 -50.00", row(today, 0));
    }

    @Test
    public void withdrawalIsRefusedWithoutAnAccountOfThatTypeOrOverTheBalance() throws Exception {
        Activity form = openWithdraw();
        TestSupport.refused(form, R.id.tv_withdraw, "请输入提现金额");
        type(form, R.id.edt_money, "50");
        TestSupport.refused(form, R.id.tv_withdraw, "请选择提现方式");
        TestSupport.click(form, R.id.cl_pay_type);
        // The chosen method has no bound account, so the server refuses the request.
        TestSupport.serverSays(form, R.id.tv_withdraw, "请先绑定提现账户");
        TestSupport.click(form, R.id.cl_wx);
        // 0.01 over the 200.00 balance.
        type(form, R.id.edt_money, "200.01");
        TestSupport.serverSays(form, R.id.tv_withdraw, "余额不足");
        type(form, R.id.edt_money, "0");
        TestSupport.serverSays(form, R.id.tv_withdraw, "请输入正确的金额");
        assertFalse(form.isFinishing());
        // None of the refused requests changed the balance or the log.
        assertEquals("200.00", user.userMoney);
        assertEquals(2, user.moneyLog.size());
    }

    /** The teacher logged in: 我的 tab -> 可用金额 -> the wallet, balance shown. */
    private MyWalletActivity openWallet(String balance) throws Exception {
        TestSupport.loginAs(backend, TEACHER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_my).performClick();
        // Waits until the 我的 tab shows the balance the server sent.
        TestSupport.idleUntil(() -> ("可用金额：\u00a5" + balance).equals(text(main, R.id.my_ye_tv)));
        TestSupport.click(main, R.id.my_ye_tv);
        // Follows the intent that MainActivity sent and keeps the controller in the wallet field.
        wallet = Robolectric.buildActivity(MyWalletActivity.class, TestSupport.nextActivity(main)).setup();
        TestSupport.idleUntil(() -> balance.equals(text(wallet.get(), R.id.tv_balance)));
        // Waits for the request's progress dialog to close, so the screen is ready before the test
        // taps on it.
        TestSupport.awaitLoaded();
        return wallet.get();
    }

    private RechargeActivity openRecharge() throws Exception {
        MyWalletActivity home = openWallet("200.00");
        TestSupport.click(home, R.id.tv_charge);
        // Stored in the field so tearDown can destroy it.
        recharge = Robolectric.buildActivity(RechargeActivity.class, TestSupport.nextActivity(home)).setup();
        return recharge.get();
    }

    /** The wallet -> 提现, the wallet paused behind it. */
    private Activity openWithdraw() throws Exception {
        MyWalletActivity home = openWallet("200.00");
        TestSupport.click(home, R.id.tv_withdraw);
        Intent next = TestSupport.nextActivity(home);
        // Pauses the wallet as Android does when another screen covers it;
        // withdrawalTakesTheMoneyAndTheWalletShowsTheChange resumes it later.
        wallet.pause();
        return TestSupport.follow(next);
    }

    /** 绑定账号 -> 微信 or 支付宝, prefilled from the server. */
    private static Activity openAccount(Activity choose, int id, String title) throws Exception {
        TestSupport.click(choose, id);
        Activity detail = TestSupport.follow(TestSupport.nextActivity(choose));
        TestSupport.awaitLoaded();
        // A null title skips the check, for reopening a tab whose title was already checked.
        if (title != null) {
            assertEquals(title, text(detail, R.id.center_title));
        }
        return detail;
    }

    /** 确认 binds the account and closes the screen. */
    private static void bound(Activity detail) throws Exception {
        TestSupport.serverSays(detail, R.id.right_title, "绑定成功");
        // The screen closes only after the server's answer arrives.
        TestSupport.idleUntil(detail::isFinishing);
    }

    /** Scrolls the list to its end until it holds this many rows, then once more (the empty page). */
    private static void scrollToEnd(RecyclerView list, int rows) throws Exception {
        // A scroll far past the end reaches the bottom and asks for the next page.
        list.scrollBy(0, 100000);
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == rows);
        TestSupport.awaitLoaded();
        // One more scroll asks for the page after the last one, which comes back empty; the 100 ms
        // idle then lets any late rows arrive before the caller counts them.
        list.scrollBy(0, 100000);
        TestSupport.awaitLoaded();
        TestSupport.idleFor(100);
    }

    /** Title and amount of a row of the balance log, once shown (not the empty view it replaces). */
    private static String row(RecyclerView list, int position) throws InterruptedException {
        // Waits for the holder and for its tv_title, because the empty view shown before data
        // arrives has none.
        TestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null
                && list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_title) != null);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(R.id.tv_title)).getText() + " "
                + ((TextView) holder.itemView.findViewById(R.id.tv_money)).getText();
    }

    /**
     * Sets the text directly; no key events are sent.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Answers the gallery with one picture, waits for its upload's dialog to close, then waits for
     * the image to show.
     */
    private static void pickInGallery(Activity activity) throws Exception {
        TestSupport.answerGallery(activity, 1);
        TestSupport.awaitLoaded();
        TestSupport.idleUntil(() -> activity.findViewById(R.id.iv_img).getVisibility() == View.VISIBLE);
    }
}
