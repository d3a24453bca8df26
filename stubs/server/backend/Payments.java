/*
 * Part of the backend stand-in (see Backend): orders waiting for payment, paid from the balance or
 * handed to the third-party channels (Alipay, WeChat Pay), whose answers the app's billing
 * stand-in gives.
 */
package backend;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

public class Payments {
    /** Something a user owes: a course, goods, a recharge, a sign-up. */
    public static class Payable {
        public final String orderSn;
        public final Accounts.User user;
        public final BigDecimal amount;
        public final String title;
        /** Runs before a balance payment takes the money; may refuse with a Fail. */
        Runnable check = () -> { };
        /** Runs once paid, with the pay type ("dlpay", "alipay", "wxpay"). */
        Consumer<String> onPaid = payType -> { };
        public boolean paid;
        public String payType = "";
        public String payTime = "";
        /** The channel chosen last for a third-party payment. */
        public String channel = "";

        Payable(String orderSn, Accounts.User user, BigDecimal amount, String title) {
            this.orderSn = orderSn;
            this.user = user;
            this.amount = amount;
            this.title = title;
        }
    }

    private final Backend backend;
    private final Map<String, Payable> payables = new HashMap<>();
    private long next = 1;

    Payments(Backend backend) {
        this.backend = backend;
        // goods and recharge orders
        backend.route("5d7a088403825", call -> thirdParty(call, "alipay"));
        backend.route("5f3d098a90bfb", call -> thirdParty(call, "wxpay"));
        backend.route("5ef98d75de5d0", this::payFromBalance);
        // course orders
        backend.route("5f3b41faa6bda", call -> thirdParty(call, "wechat".equals(call.field("pay_type")) ? "wxpay" : "alipay"));
        backend.route("5ef9b4b5bdf3e", this::payFromBalance);
    }

    /** A new unpaid order of the user; answers its order number. */
    public synchronized Payable create(Accounts.User user, BigDecimal amount, String title,
                                       Runnable check, Consumer<String> onPaid) {
        String sn = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + String.format("%06d", next++);
        Payable payable = new Payable(sn, user, amount, title);
        payable.check = check;
        payable.onPaid = onPaid;
        payables.put(sn, payable);
        return payable;
    }

    /** The user's own unpaid order with this number. */
    public synchronized Payable unpaid(Call call, String orderSn) {
        Payable payable = payables.get(orderSn);
        if (payable == null || payable.user != call.user()) {
            throw new Backend.Fail("订单不存在");
        }
        if (payable.paid) {
            throw new Backend.Fail("订单已支付");
        }
        return payable;
    }

    /** Hands the order to a third-party channel: Alipay takes an order string, WeChat Pay an object. */
    public Object payload(Payable payable, String channel) {
        payable.channel = channel;
        if ("alipay".equals(channel)) {
            return "out_trade_no=" + payable.orderSn + "&total_amount=" + payable.amount.toPlainString()
                    + "&subject=" + payable.title;
        }
        Map<String, String> wx = new HashMap<>();
        wx.put("prepayid", "wx" + payable.orderSn);
        wx.put("noncestr", Long.toHexString(payable.orderSn.hashCode() & 0xffffffffL));
        wx.put("package", "Sign=WXPay");
        return wx;
    }

    private Object thirdParty(Call call, String channel) {
        return payload(unpaid(call, call.required("order_sn", "订单号有误")), channel);
    }

    private Object payFromBalance(Call call) {
        Payable payable = unpaid(call, call.required("order_sn", "订单号有误"));
        synchronized (backend.accounts) {
            payable.check.run();
            backend.accounts.addMoney(payable.user, payable.amount.negate(), payable.title);
            markPaid(payable, "dlpay");
        }
        return new Backend.Reply("支付成功", "");
    }

    /** Marks the order paid and lets its owner act on it. */
    public synchronized void markPaid(Payable payable, String payType) {
        payable.paid = true;
        payable.payType = payType;
        payable.payTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        payable.onPaid.accept(payType);
    }
}
