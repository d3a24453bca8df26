/*
 * Part of the backend stand-in (see Backend): the balance log, recharge, withdrawal accounts and withdrawals.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Wallet {
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private final Backend backend;
    /** Bound withdrawal accounts: user -> account_type ("1" WeChat, "2" Alipay) -> {true_name, qrcode{id, path}}. */
    private final Map<Accounts.User, Map<String, Map<String, Object>>> accounts = new HashMap<>();

    Wallet(Backend backend) {
        this.backend = backend;
        JsonObject data = backend.seed("wallet.json");
        for (JsonElement e : data.getAsJsonArray("logs")) {
            JsonObject o = e.getAsJsonObject();
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("title", o.get("title").getAsString());
            entry.put("change", o.get("change").getAsString());
            try {
                entry.put("time", new SimpleDateFormat(TIME, Locale.CHINA).parse(o.get("time").getAsString()).getTime());
            } catch (ParseException ex) {
                throw new IllegalStateException("wallet.json", ex);
            }
            backend.accounts.byMobile(o.get("mobile").getAsString()).moneyLog.add(entry);
        }
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject();
            bind(backend.accounts.byMobile(o.get("mobile").getAsString()), o.get("account_type").getAsString(),
                    o.get("true_name").getAsString(), o.get("qrcode_id").getAsString(), o.get("qrcode").getAsString());
        }
        backend.route("5cc45422e5c87", this::getBalanceRecord);
        backend.route("5d784b976769e", this::submit);
        backend.route("5d7b9bd1c7d7c", call -> account(call.user(), call.field("account_type")));
        backend.route("5d7b7d4007529", this::bindAccount);
        backend.route("5ce25d5e1ffb8", this::withdraw);
    }

    /** The balance log, newest first, a page of 10; a date (yyyy-MM-dd) keeps only that day. */
    private Object getBalanceRecord(Call call) {
        Accounts.User user = call.user();
        String date = call.field("date");
        SimpleDateFormat format = new SimpleDateFormat(TIME, Locale.CHINA);
        List<Map<String, String>> rows = new ArrayList<>();
        synchronized (backend.accounts) {
            for (Map<String, Object> entry : user.moneyLog) {
                String time = format.format(entry.get("time"));
                if (date == null || date.isEmpty() || time.startsWith(date + " ")) {
                    Map<String, String> row = new LinkedHashMap<>();
                    row.put("change_type", (String) entry.get("title"));
                    row.put("create_time", time);
                    // income without a sign: the app puts the "+" in front itself
                    row.put("change_money", ((String) entry.get("change")).replace("+", ""));
                    rows.add(row);
                }
            }
        }
        return Backend.page(rows, call.intField("page", 1));
    }

    /** A recharge order; once paid through Alipay or WeChat Pay the money goes to the balance. */
    private Object submit(Call call) {
        Accounts.User user = call.user();
        if (call.intField("order_type", 0) != 2) {
            throw new Backend.Fail("参数错误");
        }
        BigDecimal money = amount(call.field("order_money"));
        String payType = call.field("pay_type");
        if (!"alipay".equals(payType) && !"wxpay".equals(payType)) {
            throw new Backend.Fail("请选择充值方式");
        }
        Payments.Payable payable = backend.payments.create(user, money, "余额充值", () -> { },
                paidWith -> backend.accounts.addMoney(user, money, "余额充值"));
        return Collections.singletonMap("order_sn", payable.orderSn);
    }

    private Object bindAccount(Call call) {
        Accounts.User user = call.user();
        String name = call.required("true_name", "请输入真实姓名");
        String qrcode = call.required("qrcode", "请选择收款二维码");
        String type = call.field("account_type");
        if (!"1".equals(type) && !"2".equals(type)) {
            throw new Backend.Fail("参数错误");
        }
        String path = backend.uploads.url(qrcode);
        Map<String, Object> old = account(user, type);
        if (path == null && old != null && qrcode.equals(qrcode(old).get("id"))) {
            // the QR code bound before, kept
            path = qrcode(old).get("path");
        }
        if (path == null) {
            throw new Backend.Fail("请选择收款二维码");
        }
        bind(user, type, name, qrcode, path);
        return new Backend.Reply("绑定成功", new HashMap<>());
    }

    /** Takes the money from the balance (with a log entry) to the bound account of that type. */
    private Object withdraw(Call call) {
        Accounts.User user = call.user();
        BigDecimal money = amount(call.field("money"));
        String type = call.field("type");
        if (!"1".equals(type) && !"2".equals(type)) {
            throw new Backend.Fail("请选择提现方式");
        }
        if (account(user, type) == null) {
            throw new Backend.Fail("请先绑定提现账户");
        }
        backend.accounts.addMoney(user, money.negate(), "提现");
        return new Backend.Reply("提现申请已提交", new HashMap<>());
    }

    /** A positive amount with at most two decimals. */
    private static BigDecimal amount(String text) {
        try {
            BigDecimal money = new BigDecimal(text.trim());
            if (money.signum() > 0 && money.scale() <= 2) {
                return money;
            }
        } catch (RuntimeException e) {
            // not a number
        }
        throw new Backend.Fail("请输入正确的金额");
    }

    private synchronized void bind(Accounts.User user, String type, String name, String qrcodeId, String path) {
        Map<String, String> qrcode = new LinkedHashMap<>();
        qrcode.put("id", qrcodeId);
        qrcode.put("path", path);
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("true_name", name);
        account.put("qrcode", qrcode);
        accounts.computeIfAbsent(user, u -> new HashMap<>()).put(type, account);
    }

    /** The user's bound account of that type, or null. */
    private synchronized Map<String, Object> account(Accounts.User user, String type) {
        Map<String, Map<String, Object>> mine = accounts.get(user);
        return mine == null ? null : mine.get(type);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> qrcode(Map<String, Object> account) {
        return (Map<String, String>) account.get("qrcode");
    }
}
