/*
 * Robolectric tests drive the order screens against an in-process backend, checking both what the
 * UI shows and what the backend's order, user and goods records hold afterwards. Each test starts
 * the backend and logs in a fixed mobile number in setUp, and keeps the account and mall so it can
 * inspect them directly. tearDown clears the payment answer and stops the backend, so no test sees
 * another test's state. Private helpers open the order list from a cell of the 我的 tab, find rows
 * and their buttons, and answer the cancel sheet and confirm dialogs; the rest come statically
 * from PointsJobsTest and TestSupport. Tests index orders by their position in mall.orders, which
 * STATES pairs with the list's rows, newest first.
 */
package com.ixvera.chuangweitatea;

import static com.ixvera.chuangweitatea.PointsJobsTest.assertOpens;
import static com.ixvera.chuangweitatea.PointsJobsTest.awaitDialog;
import static com.ixvera.chuangweitatea.PointsJobsTest.inTab;
import static com.ixvera.chuangweitatea.PointsJobsTest.mainOnTab;
import static com.ixvera.chuangweitatea.PointsJobsTest.open;
import static com.ixvera.chuangweitatea.PointsJobsTest.row;
import static com.ixvera.chuangweitatea.PointsJobsTest.rowText;
import static com.ixvera.chuangweitatea.PointsJobsTest.showing;
import static com.ixvera.chuangweitatea.PointsJobsTest.tab;
import static com.ixvera.chuangweitatea.PointsJobsTest.tapUntil;
import static com.ixvera.chuangweitatea.PointsJobsTest.text;
import static com.ixvera.chuangweitatea.TestSupport.awaitToast;
import static com.ixvera.chuangweitatea.TestSupport.click;
import static com.ixvera.chuangweitatea.TestSupport.follow;
import static com.ixvera.chuangweitatea.TestSupport.idleFor;
import static com.ixvera.chuangweitatea.TestSupport.idleUntil;
import static com.ixvera.chuangweitatea.TestSupport.nextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.Accounts;
import backend.Backend;
import backend.Mall;

import billing.PaymentStandIn;

import com.flyco.tablayout.CommonTabLayout;
import com.ixvera.chuangweitatea.ui.activity.PayOrderSuccActivity;
import com.ixvera.chuangweitatea.ui.fragment.MyFragment;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs #39-#44: my orders by status, order detail, cancelling, paying a pending order, confirming receipt, deleting. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    /** The seeded orders, newest first: their states as the list names them. */
    private static final String[] STATES = {"未支付", "待发货", "待收货", "已完成", "已取消", "未支付"};

    /**
     * Set afresh in setUp for each test; tests read these directly to check what a tap changed on
     * the server side.
     */
    private Backend backend;
    private Accounts.User user;
    private Mall mall;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetButterKnifeDebounce();
        // The backend must be up before loginAs, which is handed it; the user is then looked up by
        // the same mobile number so assertions can read its money, score and logs.
        backend = TestSupport.startBackend();
        TestSupport.loginAs(backend, "13800138000");
        user = backend.accounts.byMobile("13800138000");
        mall = backend.mall;
    }

    @After
    public void tearDown() {
        // Runs even when a test fails before clearing the payment answer itself, so a PAID answer
        // never reaches a later test.
        PaymentStandIn.setAnswerForTests(null);
        TestSupport.stopBackend(backend);
    }

    /** OrderActivity as a cell of the 我的 tab's order row opens it. */
    private static Activity orders(int cell) throws Exception {
        // Builds a fresh MainActivity on the 我的 tab at each call; the order screen is whatever
        // activity tapping the given MyFragment cell starts, for instance look_all_order for every
        // order or my_wait_sh_order for those awaiting receipt.
        MainActivity main = mainOnTab(R.id.rb_my);
        return open(main, inTab(main, MyFragment.class, cell));
    }

    private static RecyclerView list(Activity orders) {
        return orders.findViewById(R.id.order_rv);
    }

    private static View button(RecyclerView list, int position, int id) throws Exception {
        // Going through row waits for the list to hold the position and bind it, so the button
        // belongs to a laid-out row.
        return row(list, position).findViewById(id);
    }

    /** Whether the list's row shows this state (false while the list reloads). */
    private static boolean shows(RecyclerView list, int position, String state) {
        // The holder is null while the row isn't laid out, which makes the check false rather than
        // throwing, so idleUntil can poll it through a reload.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder != null && state.equals(text(holder.itemView.findViewById(R.id.tv_order_state)));
    }

    private Mall.Order order(int i) {
        // Index i is the backend's order at list position i, since both run newest first; for
        // example, order(1) is the 待发货 order shown in row 1.
        return mall.orders.get(i);
    }

    /** Picks a reason in the cancel sheet and submits it. */
    private static void cancelWithReason(int reason) throws Exception {
        // Waits for the dialog that holds an R.id.rv list, the reason sheet. The reason argument
        // is a row index: in the cancel test, 0 is recorded as 不想要了 and 2 as 其他原因.
        Dialog sheet = awaitDialog(R.id.rv);
        click(row(sheet.findViewById(R.id.rv), reason));
        click(sheet.findViewById(R.id.tv_submit));
    }

    /** Answers the confirm dialog, checking what it asks. */
    private static void answer(String question, boolean yes) throws Exception {
        // Waits on the positive button's id, then checks the message before tapping, so an
        // unexpected dialog fails here instead of being answered.
        Dialog dialog = awaitDialog(R.id.tv_alert_positive);
        assertEquals(question, text(dialog.findViewById(R.id.tv_alert_msg)));
        click(dialog.findViewById(yes ? R.id.tv_alert_positive : R.id.tv_alert_negative));
    }

    private static void payFromBalance(Activity pay) throws Exception {
        // Choosing the balance row before tapping pay selects balance payment; the helper then
        // requires PayOrderSuccActivity to start and the latest toast to read 支付成功.
        click(pay.findViewById(R.id.cl_balance));
        click(pay.findViewById(R.id.tv_pay));
        assertOpens(PayOrderSuccActivity.class, nextActivity(pay));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ordersAreListedByStatusWithTheirButtons() throws Exception {
        Activity orders = orders(R.id.look_all_order);
        RecyclerView list = list(orders);
        // Expected button texts per row, indexed like STATES; null means the button must be
        // hidden. For example, row 2 (待收货) shows 确认收货 on the pay button and has no cancel button,
        // while done and cancelled rows offer only 删除订单.
        String[] pay = {"去付款", null, "确认收货", null, null, "去付款"};
        String[] cancel = {"取消订单", "取消订单", null, "删除订单", "删除订单", "取消订单"};
        for (int i = 0; i < STATES.length; i++) {
            assertEquals("订单编号：" + order(i).sn, rowText(list, i, R.id.tv_order_no));
            assertEquals(STATES[i], rowText(list, i, R.id.tv_order_state));
            // Both arrays go through the same checks; the identity test expected == pay picks the
            // button id that belongs to each.
            for (String[] expected : new String[][]{pay, cancel}) {
                View button = button(list, i, expected == pay ? R.id.tv_order_item_pay : R.id.tv_order_item_cancel_order);
                // Visibility must match whether a text is expected, and the text itself is
                // compared only when one is expected.
                assertEquals(expected[i] != null, button.getVisibility() == View.VISIBLE);
                assertTrue(expected[i] == null || expected[i].equals(text(button)));
            }
        }
        // Row 1 costs money plus points and row 2 costs points only, so the price label is checked
        // in both formats.
        assertEquals("¥30.00元+20积分", rowText(list, 1, R.id.tv_order_item_price));
        assertEquals("50积分", rowText(list, 2, R.id.tv_order_item_price));

        // 待付款, 待发货, 待收货, 已完成: each tab only its state
        int[] counts = {2, 1, 1, 1};
        // Tabs 1 to 4 map to STATES[0..3] and counts[0..3]: the unpaid tab holds the two 未支付
        // orders, and each other tab holds one order.
        for (int t = 1; t <= 4; t++) {
            click(tab(orders.findViewById(R.id.tl_layout), t));
            int count = counts[t - 1];
            String state = STATES[t - 1];
            // the tab's own answer, not the last tab's list of the same length
            idleUntil(() -> list.getAdapter().getItemCount() == count && list.getChildCount() == count
                    && state.equals(text(list.getChildAt(0).findViewById(R.id.tv_order_state))));
            for (int i = 0; i < count; i++) {
                assertEquals(STATES[t - 1], rowText(list, i, R.id.tv_order_state));
            }
        }
        // A second entry point: the 待收货 cell opens the list already filtered to the single order
        // awaiting receipt.
        RecyclerView toReceive = list(orders(R.id.my_wait_sh_order));
        assertEquals("待收货", rowText(toReceive, 0, R.id.tv_order_state));
        assertEquals(1, toReceive.getAdapter().getItemCount());
    }

    @Test
    public void orderDetailShowsTheOrderAndCopiesItsNumber() throws Exception {
        Activity orders = orders(R.id.look_all_order);
        // Row 1 is the paid order that has not shipped, so its detail shows 待发货, hides the pay
        // button and keeps cancel visible.
        Activity detail = open(orders, row(list(orders), 1));
        String sn = order(1).sn;
        // The detail fills in after its own load; waiting for the order number means the reads
        // below see loaded data.
        idleUntil(() -> text(detail, R.id.tv_no).equals(sn));
        assertEquals("待发货", text(detail, R.id.tv_order_status));
        assertEquals("王老师", text(detail, R.id.tv_cfm_name));
        assertEquals("浙江省杭州市西湖区文三路100号", text(detail, R.id.tv_cfm_address));
        assertEquals("保温杯", text(detail, R.id.tv_title));
        assertEquals("¥30.00元+20积分", text(detail, R.id.tv_price));
        assertEquals("¥30.00元+20积分", text(detail, R.id.tv_pay_money));
        assertEquals("余额+积分", text(detail, R.id.tv_pay_type));
        // The order has been paid, so a pay time must be present.
        assertFalse(text(detail, R.id.tv_pay_time).isEmpty());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_submit).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_cancel).getVisibility());

        click(detail.findViewById(R.id.tv_no));
        awaitToast("复制成功");
        assertEquals(sn, ((ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
    }

    @Test
    public void ordersAreCancelledWithAReasonFromTheListAndTheDetail() throws Exception {
        Activity orders = orders(R.id.look_all_order);
        RecyclerView list = list(orders);
        // its detail stays open, still offering to cancel
        Activity stale = open(orders, row(list, 0));
        // tapUntil keeps tapping because a tap before the list's data arrives does nothing; the
        // sheet counts as shown once a dialog holding R.id.rv appears.
        tapUntil(button(list, 0, R.id.tv_order_item_cancel_order), () -> showing(R.id.rv) != null);
        cancelWithReason(0);
        awaitToast("取消成功");
        // The cancelled order is stored with status -1 and the first sheet reason.
        assertEquals(-1, order(0).status);
        assertEquals("不想要了", order(0).reason);
        // The list reloads after cancelling, so shows returns false until the row is bound again.
        idleUntil(() -> shows(list, 0, "已取消"));
        // The detail opened earlier still offers cancel; the server must refuse this second cancel
        // with a toast and keep the first reason.
        tapUntil(stale.findViewById(R.id.tv_cancel), () -> showing(R.id.rv) != null);
        cancelWithReason(1);
        awaitToast("该订单不能取消");
        assertEquals("不想要了", order(0).reason);

        // the paid order, not yet shipped: money, points and stock come back
        BigDecimal money = new BigDecimal(user.userMoney);
        // Balances are read before the cancel so the refund can be checked as differences: 30
        // money, 20 points and one unit of goods 2's stock, which is row 1's price.
        int score = Integer.parseInt(user.score);
        int stock = mall.goods(2).get("stock").getAsInt();
        Activity detail = open(orders, row(list, 1));
        tapUntil(detail.findViewById(R.id.tv_cancel), () -> showing(R.id.rv) != null);
        cancelWithReason(2);
        idleUntil(() -> text(detail, R.id.tv_order_status).equals("已取消"));
        // Once cancelled, the detail's cancel button turns into 删除订单.
        assertEquals("删除订单", text(detail, R.id.tv_cancel));
        assertEquals("其他原因", order(1).reason);
        assertEquals(money.add(new BigDecimal("30")), new BigDecimal(user.userMoney));
        // moneyLog index 0 is the newest entry, the +30.00 refund.
        assertEquals("+30.00", user.moneyLog.get(0).get("change"));
        assertEquals(score + 20, Integer.parseInt(user.score));
        assertEquals(stock + 1, mall.goods(2).get("stock").getAsInt());
    }

    @Test
    public void pendingOrdersArePaidFromTheListAndTheDetail() throws Exception {
        BigDecimal money = new BigDecimal(user.userMoney);
        int score = Integer.parseInt(user.score);
        Activity orders = orders(R.id.my_wait_pay_order);
        RecyclerView list = list(orders);
        // Waits for the unpaid tab's two orders, order 0 and order 5.
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        click(button(list, 0, R.id.tv_order_item_pay));
        Intent pay = nextActivity(orders);
        // The pay screen receives the order number under "no" and the amount, with two decimals,
        // under "money".
        assertEquals(order(0).sn, pay.getStringExtra("no"));
        assertEquals("15.00", pay.getStringExtra("money"));
        payFromBalance(follow(pay));
        // Status 1 marks the order paid, and its 15 leaves the balance.
        assertEquals(1, order(0).status);
        assertEquals(money.subtract(new BigDecimal("15")), new BigDecimal(user.userMoney));

        // the detail's 去付款 hands the order number on as well
        Activity detail = open(orders, row(list, 1));
        // Row 1 here is order 5, the older unpaid order, as the order-number check below confirms.
        idleUntil(() -> text(detail, R.id.tv_order_status).equals("未支付"));
        click(detail.findViewById(R.id.tv_submit));
        pay = nextActivity(detail);
        assertEquals(order(5).sn, pay.getStringExtra("no"));
        pay.removeExtra("from"); // a caller that leaves out "from" is served the same
        Activity alipay = follow(pay);
        PaymentStandIn.setAnswerForTests(PaymentStandIn.Answer.PAID);
        // With no channel chosen the pay screen uses its first one; because the answer is set to
        // PAID, the tap ends in PayOrderSuccActivity.
        click(alipay.findViewById(R.id.tv_pay));
        assertOpens(PayOrderSuccActivity.class, nextActivity(alipay));
        // the first pay screen, finished but not destroyed here, hears the answer too
        while (shadowOf(alipay).getNextStartedActivity() != null) {
        }
        // The empty loop above drains every activity the first pay screen started. With the answer
        // cleared, the same intent is followed again to a new pay screen, which is paid from the
        // balance.
        PaymentStandIn.setAnswerForTests(null);
        payFromBalance(follow(pay));
        assertEquals(1, order(5).status);
        // 45 covers both orders, 15 for order 0 and 30 for order 5; the 20 points belong to order
        // 5.
        assertEquals(money.subtract(new BigDecimal("45")), new BigDecimal(user.userMoney));
        assertEquals(score - 20, Integer.parseInt(user.score));
    }

    @Test
    public void receiptIsConfirmedOnlyWhenTheDialogSaysYesAndOnlyOnce() throws Exception {
        Activity orders = orders(R.id.my_wait_sh_order);
        RecyclerView list = list(orders);
        // its detail stays open, still offering to confirm
        Activity stale = open(orders, row(list, 0));
        // Waiting for the loaded status means the detail holds its confirm button before the list
        // changes the order.
        idleUntil(() -> text(stale, R.id.tv_order_status).equals("待收货"));
        View take = button(list, 0, R.id.tv_order_item_pay);
        assertEquals("确认收货", text(take));
        click(take);
        answer("确认要收货吗？", false);
        // Answering no must leave the order at status 2; the idle gives any request time to land
        // before the check.
        idleFor(200);
        assertEquals(2, order(2).status);

        click(take);
        answer("确认要收货吗？", true);
        awaitToast("确定收货成功");
        // Status 3 is the completed state that the list's 已完成 rows show.
        assertEquals(3, order(2).status);
        // The earlier detail still offers to confirm; the server refuses the repeat, and the
        // status stays 3.
        click(stale.findViewById(R.id.tv_submit));
        answer("确认要收货吗？", true);
        awaitToast("该订单不能确认收货");
        assertEquals(3, order(2).status);
    }

    @Test
    public void doneOrdersAreDeletedOnlyWhenTheDialogSaysYes() throws Exception {
        RecyclerView list = list(orders(R.id.look_all_order));
        // Row 3 is the 已完成 order, whose cancel-slot button reads 删除订单.
        View delete = button(list, 3, R.id.tv_order_item_cancel_order);
        click(delete);
        answer("确定要删除此订单吗？", false);
        idleFor(200);
        assertFalse(order(3).deleted);

        click(delete);
        answer("确定要删除此订单吗？", true);
        awaitToast("删除成功");
        assertTrue(order(3).deleted);
        // A deleted order leaves the list, so the list drops from six seeded rows to five.
        idleUntil(() -> list.getAdapter().getItemCount() == STATES.length - 1);
    }
}
