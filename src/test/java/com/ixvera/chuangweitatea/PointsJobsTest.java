/*
 * Robolectric tests walk the sign-in, points, points-mall, exchange and exchange-record screens
 * against an in-process backend, asserting both UI text and backend state. The file also holds the
 * package-level static helpers that OrderJobsTest imports. They read TextView text, open
 * MainActivity on a tab, find views inside a tab's fragment, follow started activities, wait for
 * list rows and dialogs, and tap until a screen's data has arrived. The helpers build on
 * TestSupport's click, follow, nextActivity and idle waits, so a row or dialog is read only once
 * the looper has run far enough to bind it. Each test gets a fresh backend and logged-in user from
 * setUp, and tearDown resets the share outcome to CANCEL before stopping the backend.
 */
package com.ixvera.chuangweitatea;

import static com.ixvera.chuangweitatea.TestSupport.awaitToast;
import static com.ixvera.chuangweitatea.TestSupport.click;
import static com.ixvera.chuangweitatea.TestSupport.follow;
import static com.ixvera.chuangweitatea.TestSupport.idleFor;
import static com.ixvera.chuangweitatea.TestSupport.idleUntil;
import static com.ixvera.chuangweitatea.TestSupport.nextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import backend.Accounts;
import backend.Backend;
import backend.Mall;

import com.flyco.tablayout.CommonTabLayout;
import com.ixvera.chuangweitatea.respository.api.Api;
import com.ixvera.chuangweitatea.respository.factory.RetrofitFactory;
import com.ixvera.chuangweitatea.ui.activity.MyWebViewActivity;
import com.ixvera.chuangweitatea.ui.activity.PayOrderActivity;
import com.ixvera.chuangweitatea.ui.activity.PayOrderSuccActivity;
import com.ixvera.chuangweitatea.ui.activity.SignRuleActivity;
import com.ixvera.chuangweitatea.ui.activity.SpMallItemActivity;
import com.ixvera.chuangweitatea.ui.fragment.JifenFragment;
import com.ixvera.chuangweitatea.ui.fragment.MyFragment;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.umeng.socialize.ShareAction;

import java.math.BigDecimal;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs #33-#38: daily sign-in, my points, the points mall, goods detail, exchanging goods, exchange records. */
@RunWith(RobolectricTestRunner.class)
public class PointsJobsTest {
    /**
     * Set afresh in setUp; tests compare UI text with these records and read the effects of each
     * tap here.
     */
    private Backend backend;
    private Accounts.User user;
    private Mall mall;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        backend = TestSupport.startBackend();
        TestSupport.loginAs(backend, "13800138000");
        user = backend.accounts.byMobile("13800138000");
        mall = backend.mall;
    }

    @After
    public void tearDown() {
        // Puts the share outcome back to CANCEL, the one the sign-in test ends on, so a test that
        // fails midway leaves no other outcome behind.
        ShareAction.setOutcome(ShareAction.Outcome.CANCEL);
        TestSupport.stopBackend(backend);
    }

    static String text(View view) {
        // Casts without checking, so the view must be a TextView; any other view fails with
        // ClassCastException.
        return ((TextView) view).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    /** MainActivity with one of its five tabs chosen. */
    static MainActivity mainOnTab(int tab) throws Exception {
        // setup() drives the activity through create, start and resume. Clicking the tab's id then
        // switches fragments, and the short idle lets the chosen fragment's view exist before
        // inTab looks it up.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(tab));
        idleFor(50);
        return main;
    }

    static View inTab(MainActivity main, Class<? extends Fragment> tab, int id) {
        // Searches the fragments attached at this moment and returns the view from the first one
        // of the given class. An AssertionError naming the class means none is attached, for
        // instance when its tab wasn't chosen.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment.requireView().findViewById(id);
            }
        }
        throw new AssertionError(tab.getSimpleName());
    }

    /** Taps the view and follows the screen the app opens. */
    static Activity open(Activity from, View view) throws Exception {
        click(view);
        // The intent the tap started from the given activity is followed into the new activity,
        // which is returned for further reads.
        return follow(nextActivity(from));
    }

    /** A row of a list, once the list holds that many rows. */
    static View row(RecyclerView list, int position) throws Exception {
        // First waits for the adapter to hold position + 1 items, then scrolls so the row gets
        // laid out, then waits for its holder. For example, row(list, 10) of the points list waits
        // for an eleventh item, scrolls to it and returns its view.
        idleUntil(() -> list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String rowText(RecyclerView list, int position, int id) throws Exception {
        return text(row(list, position).findViewById(id));
    }

    static View tab(CommonTabLayout tabs, int position) {
        View view = tabs.getTitleView(position);
        // getTitleView gives the tab's text view; climbing until the parent is the layout's first
        // child reaches the whole tab, whose click selects it.
        while (view.getParent() != tabs.getChildAt(0)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The latest dialog on screen that holds this view, or null. */
    static Dialog showing(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks the shown dialogs from last to first so the newest one holding the id wins;
        // dismissed dialogs are skipped through isShowing.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    static Dialog awaitDialog(int id) throws Exception {
        idleUntil(() -> showing(id) != null);
        // Looked up again after the wait, so the dialog returned is the newest one at that moment.
        return showing(id);
    }

    /** Taps until something shows: a tap before the screen's data is in does nothing. */
    static void tapUntil(View view, BooleanSupplier shown) throws Exception {
        idleUntil(() -> {
            try {
                // Each poll taps again and then checks.
                click(view);
            } catch (ReflectiveOperationException e) {
                // click's checked reflective exception is rethrown unchecked, because the
                // BooleanSupplier passed to idleUntil can't throw it.
                throw new IllegalStateException(e);
            }
            return shown.getAsBoolean();
        });
    }

    static Intent tapUntilNext(Activity activity, View view) throws Exception {
        // A one-slot array lets the lambda keep the intent it found; the intent is stored at the
        // poll that sees it and returned as it was found, not looked up again.
        Intent[] next = new Intent[1];
        tapUntil(view, () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static void assertOpens(Class<?> screen, Intent intent) {
        // Compares the started intent's component class name with the screen's class.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private int score() {
        return Integer.parseInt(user.score);
    }

    /** The goods detail of a row of the mall tab's class tab. */
    private Activity goodsFromMall(int classTab, int goodsRow) throws Exception {
        MainActivity main = mainOnTab(R.id.rb_jifen);
        RecyclerView goods = (RecyclerView) inTab(main, JifenFragment.class, R.id.spmall_rv);
        // Waiting for row 0 makes the default list load before any switch, so the count checked
        // after switching belongs to the new class.
        row(goods, 0);
        if (classTab > 0) {
            click(tab((CommonTabLayout) inTab(main, JifenFragment.class, R.id.tl_layout), classTab));
            // Two goods is the count of class tab 1, the only other class tab these tests pick.
            idleUntil(() -> goods.getAdapter().getItemCount() == 2);
        }
        return open(main, row(goods, goodsRow));
    }

    private Mall.Order newestOrder() {
        // Orders run newest first, so index 0 is the one the test has just made.
        return mall.orders.get(0);
    }

    @Test
    public void signInOnceADayThenShareThePoster() throws Exception {
        // The score is read before signing in so the 5-point gain can be checked as a difference.
        int score = score();
        MainActivity main = mainOnTab(R.id.rb_my);
        click(inTab(main, MyFragment.class, R.id.my_sign_icon));
        Intent signIn = nextActivity(main);
        // Following the same intent twice builds two sign-in screens.
        Activity screen = follow(signIn);
        // the same screen left open elsewhere, to reach the server's once-a-day rule
        Activity stale = follow(signIn);
        // Waits until the screen shows the current score and the second screen shows it can still
        // sign in.
        idleUntil(() -> text(screen, R.id.tv_point).equals("" + score) && text(stale, R.id.tv_sign).equals("点击签到"));
        assertEquals("点击签到", text(screen, R.id.tv_sign));
        assertEquals("+ 5积分", text(screen, R.id.tv_unit));
        MaterialCalendarView calendar = screen.findViewById(R.id.calendarView);
        // Today must not be selected on the calendar before signing in.
        assertFalse(calendar.getSelectedDates().contains(CalendarDay.today()));

        click(screen.findViewById(R.id.ll_sign));
        // Signing in opens the share dialog, found by the R.id.tv_wx view it holds.
        Dialog share = awaitDialog(R.id.tv_wx);
        // Signing in adds 5 points, which the screen shows and the newest score-log entry records.
        idleUntil(() -> text(screen, R.id.tv_point).equals("" + (score + 5)));
        assertEquals("已签到", text(screen, R.id.tv_sign));
        assertTrue(calendar.getSelectedDates().contains(CalendarDay.today()));
        assertEquals("每日签到", user.scoreLog.get(0).get("title"));
        assertEquals("+5", user.scoreLog.get(0).get("change"));

        // The outcome set before each tap is the one the next share reports; the three outcomes
        // lead to the three toasts in turn, one per share target.
        ShareAction.setOutcome(ShareAction.Outcome.SUCCESS);
        click(share.findViewById(R.id.tv_wx));
        awaitToast("分享成功");
        ShareAction.setOutcome(ShareAction.Outcome.ERROR);
        click(share.findViewById(R.id.tv_qq));
        awaitToast("分享失败");
        ShareAction.setOutcome(ShareAction.Outcome.CANCEL);
        click(share.findViewById(R.id.tv_circle));
        awaitToast("分享取消");

        click(screen.findViewById(R.id.ll_sign));
        // The screen that already signed in refuses at once with a toast; the other screen asks
        // the server, which answers 今日已签到, and the score stays at +5.
        assertEquals("已签到", ShadowToast.getTextOfLatestToast());
        click(stale.findViewById(R.id.ll_sign));
        awaitToast("今日已签到");
        assertEquals(score + 5, score());

        click(screen.findViewById(R.id.iv_sign_rule));
        Intent rule = nextActivity(screen);
        assertOpens(SignRuleActivity.class, rule);
        // The sign rule screen receives the rule text under "content".
        assertTrue(rule.getStringExtra("content").contains("每日签到可获得5积分"));
    }

    @Test
    public void myPointsWithTheirRecordsByTab() throws Exception {
        MainActivity main = mainOnTab(R.id.rb_my);
        // Waiting for the nickname means MyFragment has loaded before its label list is read.
        idleUntil(() -> text(inTab(main, MyFragment.class, R.id.my_user_nickname)).equals(user.userName));
        RecyclerView labels = (RecyclerView) inTab(main, MyFragment.class, R.id.my_label_rv);
        // The first label opens the points screen.
        Activity mine = open(main, row(labels, 0).findViewById(R.id.my_label_tv));
        assertEquals(user.score, text(mine, R.id.tv_score));
        RecyclerView records = mine.findViewById(R.id.rv_record);
        assertEquals("每日签到", rowText(records, 0, R.id.tv_title));
        assertEquals("+5", rowText(records, 0, R.id.tv_money));
        // The points screen lists ten records, the newest first.
        assertEquals(10, records.getAdapter().getItemCount());

        // tapUntilNext keeps tapping the share row until a screen starts, since taps before the
        // data arrives do nothing.
        Intent rule = tapUntilNext(mine, mine.findViewById(R.id.rlyt_share));
        assertOpens(MyWebViewActivity.class, rule);
        assertEquals("积分规则", rule.getStringExtra("title"));

        Activity all = open(mine, mine.findViewById(R.id.tv_all));
        RecyclerView list = all.findViewById(R.id.rv_integral);
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        // scrolling to the end loads the next page
        list.scrollBy(0, 100000);
        // The large scroll reaches the end of the list and loads the next page until every
        // scoreLog entry is listed; row 10, the first past the ten rows, is 注册赠送.
        idleUntil(() -> list.getAdapter().getItemCount() == user.scoreLog.size());
        assertEquals("注册赠送", rowText(list, 10, R.id.tv_title));

        CommonTabLayout tabs = all.findViewById(R.id.tl_layout);
        // Tab 1 keeps only gains, nine rows that each start with +.
        click(tab(tabs, 1));
        idleUntil(() -> list.getAdapter().getItemCount() == 9);
        for (int i = 0; i < 9; i++) {
            assertTrue(rowText(list, i, R.id.tv_money).startsWith("+"));
        }
        // Tab 2 keeps only spending, here the two rows -20 and -50.
        click(tab(tabs, 2));
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("-20", rowText(list, 0, R.id.tv_money));
        assertEquals("-50", rowText(list, 1, R.id.tv_money));
    }

    @Test
    public void pointsMallListsGoodsByClassWithTheirPrices() throws Exception {
        MainActivity main = mainOnTab(R.id.rb_jifen);
        // Waiting for the points label means the fragment has loaded before the goods rows are
        // read.
        idleUntil(() -> text(inTab(main, JifenFragment.class, R.id.jf_num_tv)).equals(user.score));
        RecyclerView goods = (RecyclerView) inTab(main, JifenFragment.class, R.id.spmall_rv);
        // The price label takes three forms: points only, money plus points, and money only.
        assertEquals("定制笔记本", rowText(goods, 0, R.id.spmall_item_title));
        assertEquals("50积分", rowText(goods, 0, R.id.spmall_item_jf_tv));
        assertEquals("¥30.00元+20积分", rowText(goods, 1, R.id.spmall_item_jf_tv));
        assertEquals("¥15.00元", rowText(goods, 2, R.id.spmall_item_jf_tv));

        CommonTabLayout classes = (CommonTabLayout) inTab(main, JifenFragment.class, R.id.tl_layout);
        // Class tab 1's title is checked before it is clicked, so the goods that follow belong to
        // that class.
        assertEquals("数码图书", text(classes.getTitleView(1)));
        click(tab(classes, 1));
        idleUntil(() -> goods.getAdapter().getItemCount() == 2);
        assertEquals("教育心理学", rowText(goods, 0, R.id.spmall_item_title));
        assertEquals("500积分", rowText(goods, 0, R.id.spmall_item_jf_tv));
        assertEquals("¥999.00元+10积分", rowText(goods, 1, R.id.spmall_item_jf_tv));

        click(inTab(main, JifenFragment.class, R.id.img_share));
        // The share image opens a page titled 积分规则.
        assertEquals("积分规则", nextActivity(main).getStringExtra("title"));
    }

    @Test
    public void aFailedGoodsLoadIsPulledAgainAndNoGoodsClassesShowNothing() throws Exception {
        MainActivity main = mainOnTab(R.id.rb_jifen);
        RecyclerView goods = (RecyclerView) inTab(main, JifenFragment.class, R.id.spmall_rv);
        // The default class lists three goods.
        idleUntil(() -> goods.getAdapter().getItemCount() == 3);
        View refresh = inTab(main, JifenFragment.class, R.id.srl_jifen);
        // failOnce makes the next request keyed by this string fail once, so the pull-down ends in
        // the busy toast.
        backend.failOnce("5ed7672ece590");
        TestSupport.pullDown(refresh);
        awaitToast("服务器繁忙，请稍后再试");
        TestSupport.awaitLoaded();
        // the failed refresh has ended, so a second pull loads the goods
        TestSupport.pullDown(refresh);
        idleUntil(() -> goods.getAdapter().getItemCount() == 3);

        // a mall without goods classes has nothing to list
        while (mall.classes.size() > 0) {
            mall.classes.remove(0);
        }
        // Every class was removed from the backend before this new MainActivity was built, so its
        // fragment loads no classes and the list's only child is the 暂无数据 placeholder.
        MainActivity empty = mainOnTab(R.id.rb_jifen);
        RecyclerView none = (RecyclerView) inTab(empty, JifenFragment.class, R.id.spmall_rv);
        idleUntil(() -> none.getChildCount() == 1 && "暂无数据".equals(text(none.getChildAt(0))));
    }

    @Test
    public void goodsDetailIsCollectedAndUncollected() throws Exception {
        // Class tab 0, row 0 is the points-only goods.
        Activity detail = goodsFromMall(0, 0);
        idleUntil(() -> text(detail, R.id.sp_item_info_tv).equals("定制笔记本"));
        assertEquals("50积分", text(detail, R.id.spmall_price_tv));
        assertEquals("￥39.00", text(detail, R.id.spmall_yuanshi_price_tv));
        // Twelve exchanged and five left; the exchange test expects 13 and 4 afterwards.
        assertEquals("已兑12  |  剩余5", text(detail, R.id.spmall_yiduihuan_tv));
        assertEquals("收藏", text(detail, R.id.iv_collect));

        click(detail.findViewById(R.id.iv_collect));
        awaitToast("收藏成功");
        assertEquals("已收藏", text(detail, R.id.iv_collect));
        // The backend records the collection, and the newest collection entry carries the goods
        // title.
        assertTrue(backend.accounts.isCollected(user, 1, "1"));
        assertEquals("定制笔记本", user.collections.get(0).get("collect_title"));

        click(detail.findViewById(R.id.iv_collect));
        awaitToast("取消收藏成功");
        assertEquals("收藏", text(detail, R.id.iv_collect));
        assertFalse(backend.accounts.isCollected(user, 1, "1"));
    }

    @Test
    public void pointsOnlyGoodsAreExchangedAtOnce() throws Exception {
        int score = score();
        Activity detail = goodsFromMall(0, 0);
        // Taps the exchange button until the confirm screen starts, then opens that screen.
        Activity confirm = follow(tapUntilNext(detail, detail.findViewById(R.id.sp_mall_dh_tv)));
        idleUntil(() -> text(confirm, R.id.cfm_name).equals("王老师"));
        assertEquals("浙江省杭州市西湖区文三路100号", text(confirm, R.id.cfm_address));
        assertEquals("50积分", text(confirm, R.id.tv_integral_settle));
        // the goods were exchanged when the order was made; picking another address makes no second one
        addOtherAddress();
        TestSupport.awaitLoaded();
        pickAddress(confirm, 2, 1);

        // Points-only goods go straight to PayOrderSuccActivity: 50 points are taken off, stock
        // falls from 5 to 4 and sales rise from 12 to 13, matching the detail's 已兑12 | 剩余5.
        assertOpens(PayOrderSuccActivity.class, tapUntilNext(confirm, confirm.findViewById(R.id.tv_submit)));
        assertEquals(score - 50, score());
        assertEquals("-50", user.scoreLog.get(0).get("change"));
        assertEquals(4, mall.goods(1).get("stock").getAsInt());
        assertEquals(13, mall.goods(1).get("sales_sum").getAsInt());
        assertEquals(1, newestOrder().status);
        // The order is paid at once, with "score" as its pay type.
        assertEquals("score", newestOrder().payType);
    }

    /** Picks a row of the address book (MyAddressActivity, from=1) from the order screen. */
    private static void pickAddress(Activity confirm, int rows, int row) throws Exception {
        // The address book is opened for a result. The test builds it from the recorded intent,
        // waits until both the adapter and the laid-out children number rows, and taps the chosen
        // row. It then hands the book's result code and intent back to the confirm screen through
        // receiveResult.
        click(confirm.findViewById(R.id.cfm_add_layout));
        ShadowActivity.IntentForResult picking = shadowOf(confirm).getNextStartedActivityForResult();
        Activity book = follow(picking.intent);
        RecyclerView addresses = book.findViewById(R.id.rv_address);
        idleUntil(() -> addresses.getChildCount() == rows && addresses.getAdapter().getItemCount() == rows);
        click(addresses.getChildAt(row));
        shadowOf(confirm).receiveResult(picking.intent, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        TestSupport.awaitLoaded(); // the order is made for the picked address
    }

    /** Adds a second address, not the default, to the user's address book as the app sends it. */
    private static void addOtherAddress() {
        // Goes through the app's own Retrofit Api to the backend and blocks on the first answer,
        // so the address exists before the caller goes on.
        RetrofitFactory.getInstance(ApplicationProvider.getApplicationContext()).create(Api.class)
                .createAdd("李老师", "13900139000", "0", "文二路8号", "西湖区", "杭州市", "浙江省").blockingFirst();
    }

    @Test
    public void anAddressPickedInPlaceOfTheDefaultGetsTheOrder() throws Exception {
        addOtherAddress();
        Activity detail = goodsFromMall(0, 1);
        Activity confirm = follow(tapUntilNext(detail, detail.findViewById(R.id.sp_mall_dh_tv)));
        // Before any pick, the confirm screen shows the default address.
        idleUntil(() -> text(confirm, R.id.cfm_name).equals("王老师"));
        TestSupport.awaitLoaded();
        pickAddress(confirm, 2, 1);
        assertEquals("李老师", text(confirm, R.id.cfm_name));
        Intent payIntent = tapUntilNext(confirm, confirm.findViewById(R.id.tv_submit));
        // The pay intent carries the order made for the picked address, the newest order, whose
        // stored address name matches the pick.
        assertEquals(newestOrder().sn, payIntent.getStringExtra("no"));
        assertEquals("李老师", newestOrder().address.get("name").getAsString());
    }

    @Test
    public void moneyAndPointsGoodsArePaidFromTheBalance() throws Exception {
        int score = score();
        BigDecimal money = new BigDecimal(user.userMoney);
        // no default address: the address row picks one from the address book (MyAddressActivity, from=1)
        backend.mine.addresses(user).get(0).put("is_default", 0);
        Activity detail = goodsFromMall(0, 1);
        Activity confirm = follow(tapUntilNext(detail, detail.findViewById(R.id.sp_mall_dh_tv)));
        // The settle label lists points before money, the reverse order of the list's price text.
        idleUntil(() -> text(confirm, R.id.tv_integral_settle).equals("20积分+¥30.00元"));
        assertEquals("请选择地址", text(confirm, R.id.cfm_address));
        // With the only address no longer the default, the book has one row.
        pickAddress(confirm, 1, 0);
        assertEquals("王老师", text(confirm, R.id.cfm_name));
        Intent payIntent = tapUntilNext(confirm, confirm.findViewById(R.id.tv_submit));
        assertOpens(PayOrderActivity.class, payIntent);
        // The order is made unpaid, with status 0, before the pay screen opens.
        assertEquals(0, newestOrder().status);
        assertEquals(newestOrder().sn, payIntent.getStringExtra("no"));

        Activity pay = follow(payIntent);
        // The pay screen shows only the money part of the price, 30.00.
        assertEquals("￥30.00", text(pay, R.id.tv_money));
        click(pay.findViewById(R.id.cl_balance));
        click(pay.findViewById(R.id.tv_pay));
        awaitToast("支付成功");
        assertOpens(PayOrderSuccActivity.class, nextActivity(pay));
        // The balance pays 30 and the points pay 20; goods 2's stock falls to 2, and the order is
        // recorded as paid with pay type "dlpay".
        assertEquals(money.subtract(new BigDecimal("30")), new BigDecimal(user.userMoney));
        assertEquals("-30.00", user.moneyLog.get(0).get("change"));
        assertEquals(score - 20, score());
        assertEquals(2, mall.goods(2).get("stock").getAsInt());
        assertEquals(1, newestOrder().status);
        assertEquals("dlpay", newestOrder().payType);
    }

    @Test
    public void exchangeIsRefusedWithoutEnoughPointsOrBalanceOrAFinishedPayment() throws Exception {
        Activity book = goodsFromMall(1, 0);
        // Class tab 1, row 0 costs 500 points; with too few points the tap only toasts and starts
        // no screen.
        idleUntil(() -> text(book, R.id.sp_item_info_tv).equals("教育心理学"));
        click(book.findViewById(R.id.sp_mall_dh_tv));
        assertEquals("当前积分不足，无法兑换", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(book).getNextStartedActivity());

        Activity tablet = goodsFromMall(1, 1);
        Activity confirm = follow(tapUntilNext(tablet, tablet.findViewById(R.id.sp_mall_dh_tv)));
        Activity pay = follow(tapUntilNext(confirm, confirm.findViewById(R.id.tv_submit)));
        // Kept before paying so its payable can be polled for each channel the pay screen
        // requests.
        Mall.Order order = newestOrder();
        // Alipay (the first choice) and WeChat Pay: the billing stand-in answers cancelled
        click(pay.findViewById(R.id.tv_pay));
        // Waiting on the payable's channel shows that each request reached the backend; neither
        // completes the payment, so the screen stays open and starts nothing.
        idleUntil(() -> "alipay".equals(order.payable.channel));
        click(pay.findViewById(R.id.cl_wx));
        click(pay.findViewById(R.id.tv_pay));
        idleUntil(() -> "wxpay".equals(order.payable.channel));
        idleFor(200);
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());

        int score = score();
        String money = user.userMoney;
        click(pay.findViewById(R.id.cl_balance));
        click(pay.findViewById(R.id.tv_pay));
        // The goods costs 999.00 in money, more than the balance, so balance payment is refused.
        awaitToast("余额不足");
        // the points went elsewhere after the order was made
        backend.accounts.addScore(user, 5 - score, "积分兑换");
        click(pay.findViewById(R.id.tv_pay));
        awaitToast("积分不足");

        // Neither refusal changes anything: the order stays unpaid, the balance and the 5 points
        // stay put, and stock stays at 2.
        assertEquals(0, order.status);
        assertFalse(order.payable.paid);
        assertEquals(money, user.userMoney);
        assertEquals(5, score());
        assertEquals(2, mall.goods(5).get("stock").getAsInt());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void exchangeRecordsOpenTheirGoods() throws Exception {
        MainActivity main = mainOnTab(R.id.rb_jifen);
        Activity records = open(main, inTab(main, JifenFragment.class, R.id.jfdh_btn));
        RecyclerView list = records.findViewById(R.id.rv_record);
        // Rows run newest first like mall.orders, with one row per order.
        assertEquals("中性笔礼盒", rowText(list, 0, R.id.tv_title));
        assertEquals("¥15.00元", rowText(list, 0, R.id.tv_integral));
        assertEquals("¥30.00元+20积分", rowText(list, 1, R.id.tv_integral));
        assertEquals("50积分", rowText(list, 2, R.id.tv_integral));
        assertTrue(rowText(list, 2, R.id.tv_time).startsWith("兑换时间："));
        assertEquals("x1", rowText(list, 2, R.id.tv_num));
        assertEquals(mall.orders.size(), list.getAdapter().getItemCount());
        // a failed refresh ends, so the next pull asks again
        View refresh = records.findViewById(R.id.srl_layout);
        // Each round makes the next records request fail, scrolls to the top so the pull-down
        // refreshes, and expects the busy toast; resetting toasts first keeps the second round
        // from seeing the first round's toast.
        for (int pull = 0; pull < 2; pull++) {
            ShadowToast.reset();
            backend.failOnce("5eedda718a160");
            list.scrollToPosition(0);
            idleFor(100);
            TestSupport.pullDown(refresh);
            awaitToast("服务器繁忙，请稍后再试");
            TestSupport.awaitLoaded();
        }

        click(row(list, 1));
        Intent goods = nextActivity(records);
        assertOpens(SpMallItemActivity.class, goods);
        // Row 1 opens the goods detail for the goods with id 2, passed under "id".
        assertEquals(2, goods.getIntExtra("id", 0));
    }
}
