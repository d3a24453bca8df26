/*
 * Part of the backend stand-in (see Backend): sign-in, points, the points mall, goods, exchange orders and their states.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

public class Mall {
    /** A goods order: states 0 unpaid, 1 to ship, 2 to receive, 3 done, -1 cancelled. */
    public static class Order {
        public String sn;
        Accounts.User user;
        public int status;
        public JsonObject goods;
        int num;
        /** Money and points of the whole order. */
        BigDecimal money;
        int score;
        public String payType = "";
        String payTime = "";
        String createTime;
        public JsonObject address;
        public String reason;
        public boolean deleted;
        public Payments.Payable payable;
    }

    private static final long DAY_MS = 24 * 3600 * 1000L;
    /** The order list's tabs and the states each shows; no type (全部) or "all" shows every state. */
    private static final Map<String, int[]> TABS = new HashMap<>();

    static {
        TABS.put("unpay", new int[]{0});
        TABS.put("unreceive", new int[]{1});
        TABS.put("finish", new int[]{2});
        TABS.put("complete", new int[]{3, 4});
    }

    private final Backend backend;
    private final JsonObject seed;
    /** The goods classes, the mall's tabs. */
    public final JsonArray classes;
    private final List<JsonObject> goods = new ArrayList<>();
    /** Every user's goods orders, newest first. */
    public final List<Order> orders = new ArrayList<>();
    private final Map<Accounts.User, TreeSet<LocalDate>> signDays = new HashMap<>();
    /** The course side of the shared collect path (type 2), if another module serves it. */
    private Backend.Handler otherCollect;

    Mall(Backend backend) {
        this.backend = backend;
        seed = backend.seed("mall.json");
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            goods.add(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            seedUser(e.getAsJsonObject());
        }
        backend.route("5ef30e991356f", this::getSignMsg);
        backend.route("5ef30e5fdd6c1", this::sign);
        backend.route("5f029d0235901", call -> map("qrcode", "/poster/u" + call.user().id + ".png"));
        backend.route("5d75bbc77d252", this::myIntegral);
        backend.route("5f47271b9c34e", call -> seed.get("integral_rule").getAsString());
        classes = seed.getAsJsonArray("classes");
        backend.route("5f5ed91e8e3a5", call -> classes);
        backend.route("5ed7672ece590", this::getSpMall);
        backend.route("5ed775db5fc08", this::getDetailsBean);
        otherCollect = backend.route("5d89f462c9c21", this::getCollect);
        backend.route("5edb631507148", this::getConfirm);
        backend.route("5f2b662b63ee1", this::getOrder);
        backend.route("5eedda718a160", this::getOrderList);
        backend.route("5d88ab98cbb1f", this::getOrderDetail);
        backend.route("5f3e57b7c5c64", call -> seed.get("cancel_reasons"));
        backend.route("5ef80cf2f2788", this::cancelOrder);
        backend.route("5ef84f76be75d", this::getOrderTake);
        backend.route("5ef84be424f16", this::getOrderDel);
    }

    /** An address of the user's address book (Mine), as the order keeps it. */
    private static JsonObject json(Map<String, Object> address) {
        return address == null ? null : Backend.GSON.toJsonTree(address).getAsJsonObject();
    }

    private void seedUser(JsonObject o) {
        Accounts.User user = backend.accounts.byMobile(o.get("mobile").getAsString());
        long now = System.currentTimeMillis();
        TreeSet<LocalDate> days = new TreeSet<>();
        for (JsonElement e : o.getAsJsonArray("sign_days_ago")) {
            days.add(LocalDate.now().minusDays(e.getAsInt()));
        }
        signDays.put(user, days);
        for (JsonElement e : o.getAsJsonArray("score_log")) {
            JsonObject log = e.getAsJsonObject();
            Map<String, Object> entry = map("title", log.get("title").getAsString());
            entry.put("change", log.get("change").getAsString());
            entry.put("time", now - log.get("days_ago").getAsLong() * DAY_MS);
            user.scoreLog.add(entry);
        }
        for (JsonElement e : o.getAsJsonArray("orders")) {
            JsonObject s = e.getAsJsonObject();
            Order order = newOrder(user, goods(s.get("goods").getAsInt()), 1, json(backend.mine.defaultAddress(user)),
                    now - s.get("days_ago").getAsLong() * DAY_MS);
            order.status = s.get("status").getAsInt();
            order.payable.paid = order.status != 0;
            if (s.has("pay_type")) {
                order.payType = s.get("pay_type").getAsString();
                order.payTime = order.createTime;
            }
            orders.add(order);
        }
    }

    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** The user of the token, or null for a visitor (public endpoints). */
    private Accounts.User visitor(Call call) {
        return backend.accounts.byToken(call.token);
    }

    // ---- sign-in and points ----

    private Object getSignMsg(Call call) {
        Accounts.User user = call.user();
        Map<String, Object> data = map("my_score", user.score);
        data.put("sign_score", seed.get("sign_score").getAsString());
        LocalDate today = LocalDate.now();
        synchronized (this) {
            data.put("is_sign", signDays.computeIfAbsent(user, u -> new TreeSet<>()).contains(today) ? 1 : 0);
            String[] keys = {"current_month", "last_month", "up_up_month"};
            for (int i = 0; i < keys.length; i++) {
                LocalDate month = today.minusMonths(i);
                List<Integer> days = new ArrayList<>();
                for (LocalDate day : signDays.get(user)) {
                    if (day.getYear() == month.getYear() && day.getMonth() == month.getMonth()) {
                        days.add(day.getDayOfMonth());
                    }
                }
                data.put(keys[i], days);
            }
        }
        data.put("rule", seed.get("sign_rule").getAsString());
        return data;
    }

    private Object sign(Call call) {
        Accounts.User user = call.user();
        synchronized (this) {
            if (!signDays.computeIfAbsent(user, u -> new TreeSet<>()).add(LocalDate.now())) {
                throw new Backend.Fail("今日已签到");
            }
        }
        backend.accounts.addScore(user, seed.get("sign_score").getAsInt(), "每日签到");
        return new Backend.Reply("签到成功", map("is_sign", 1));
    }

    /** The points log; type 1 only income, 2 only expense. */
    private Object myIntegral(Call call) {
        Accounts.User user = call.user();
        int type = call.intField("type", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (backend.accounts) {
            for (Map<String, Object> log : user.scoreLog) {
                String change = (String) log.get("change");
                if (type == 0 || (type == 1) == !change.startsWith("-")) {
                    Map<String, Object> item = map("remark", log.get("title"));
                    item.put("change_score", change);
                    item.put("create_time", time((Long) log.get("time")));
                    list.add(item);
                }
            }
        }
        return Backend.page(list, call.intField("page", 1));
    }

    // ---- goods ----

    public synchronized JsonObject goods(int id) {
        for (JsonObject g : goods) {
            if (g.get("id").getAsInt() == id) {
                return g;
            }
        }
        throw new Backend.Fail("商品不存在");
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            out.add(key, from.get(key));
        }
        return out;
    }

    private synchronized Object getSpMall(Call call) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : goods) {
            if (g.get("cid").getAsString().equals(call.field("cid"))) {
                list.add(pick(g, "id", "thumb", "name", "adslogan", "integral", "shop_price", "sales_sum", "stock"));
            }
        }
        return Backend.page(list, call.intField("page", 1)).get("data");
    }

    private synchronized Object getDetailsBean(Call call) {
        JsonObject g = goods(call.intField("id", 0));
        JsonObject out = pick(g, "id", "name", "images", "integral", "shop_price", "market_price", "sales_sum",
                "stock", "adslogan", "body");
        Accounts.User user = visitor(call);
        out.addProperty("is_coll", user != null && backend.accounts.isCollected(user, 1, g.get("id").getAsString()) ? 1 : 0);
        out.addProperty("is_score", user != null && Integer.parseInt(user.score) < g.get("integral").getAsInt() ? 1 : 0);
        return out;
    }

    /** Collects goods (type 1); other types go to the module that serves them. */
    private Object getCollect(Call call) {
        if (!"1".equals(call.field("type")) && otherCollect != null) {
            return otherCollect.handle(call);
        }
        Accounts.User user = call.user();
        JsonObject g;
        synchronized (this) {
            g = goods(call.intField("collect_id", 0));
        }
        boolean collected = backend.accounts.toggleCollect(user, 1, g.get("id").getAsString(), g.get("name").getAsString(),
                g.get("thumb").getAsString(), g.get("shop_price").getAsString(), g.get("adslogan").getAsString());
        return new Backend.Reply(collected ? "收藏成功" : "取消收藏成功", map("is_collection", collected ? 1 : 0));
    }

    // ---- exchange orders ----

    private static int num(Call call) {
        int num = call.intField("num", 1);
        if (num < 1) {
            throw new Backend.Fail("数量有误");
        }
        return num;
    }

    private static void checkStock(JsonObject g, int num) {
        if (g.get("stock").getAsInt() < num) {
            throw new Backend.Fail("库存不足");
        }
    }

    private synchronized Object getConfirm(Call call) {
        Accounts.User user = call.user();
        JsonObject g = goods(call.intField("id", 0));
        int num = num(call);
        checkStock(g, num);
        JsonObject item = pick(g, "id", "name", "thumb", "shop_price", "integral");
        item.addProperty("num", String.valueOf(num));
        Map<String, Object> data = map("address", backend.mine.defaultAddress(user));
        data.put("goods", item);
        data.put("num", String.valueOf(num));
        data.put("total_price", money(new BigDecimal(g.get("shop_price").getAsString()).multiply(BigDecimal.valueOf(num))));
        data.put("total_integral", g.get("integral").getAsInt() * num);
        return data;
    }

    /** A new order with the receiver and the amounts taken from the server's own data. */
    private Order newOrder(Accounts.User user, JsonObject g, int num, JsonObject address, long created) {
        Order order = new Order();
        order.user = user;
        order.goods = g;
        order.num = num;
        order.money = new BigDecimal(g.get("shop_price").getAsString()).multiply(BigDecimal.valueOf(num));
        order.score = g.get("integral").getAsInt() * num;
        order.address = address;
        order.createTime = time(created);
        Payments.Payable payable = backend.payments.create(user, order.money, "兑换" + g.get("name").getAsString(),
                () -> checkPayable(order), payType -> paid(order, payType));
        order.payable = payable;
        order.sn = payable.orderSn;
        return order;
    }

    private synchronized void checkPayable(Order order) {
        if (order.status != 0) {
            throw new Backend.Fail("该订单不能支付");
        }
        checkStock(order.goods, order.num);
        if (Integer.parseInt(order.user.score) < order.score) {
            throw new Backend.Fail("积分不足");
        }
    }

    /** Takes the points and the stock of a paid order; it then waits to be shipped. */
    private synchronized void paid(Order order, String payType) {
        if (order.score > 0) {
            backend.accounts.addScore(order.user, -order.score, "积分兑换");
        }
        moveStock(order, -order.num);
        order.status = 1;
        order.payType = payType;
        order.payTime = time(System.currentTimeMillis());
    }

    private static void moveStock(Order order, int delta) {
        JsonObject g = order.goods;
        g.addProperty("stock", g.get("stock").getAsInt() + delta);
        g.addProperty("sales_sum", g.get("sales_sum").getAsInt() - delta);
    }

    private synchronized Object getOrder(Call call) {
        Accounts.User user = call.user();
        JsonObject g = goods(call.intField("id", 0));
        int num = num(call);
        JsonObject address = json(backend.mine.address(user, call.field("address_id")));
        if (address == null) {
            throw new Backend.Fail("请选择地址");
        }
        checkStock(g, num);
        if (Integer.parseInt(user.score) < g.get("integral").getAsInt() * num) {
            throw new Backend.Fail("积分不足");
        }
        Order order = newOrder(user, g, num, address, System.currentTimeMillis());
        // Points-only goods need no payment: the points are taken at once
        boolean pointsOnly = order.money.signum() == 0;
        if (pointsOnly) {
            order.payable.paid = true;
            paid(order, "score");
        }
        orders.add(0, order);
        Map<String, Object> data = map("order_no", order.sn);
        data.put("is_score", pointsOnly ? 1 : 0);
        return data;
    }

    /** The order list by tab (getOrderList) and the exchange records (getRecord, type "all"). */
    private synchronized Object getOrderList(Call call) {
        Accounts.User user = call.user();
        int[] states = TABS.getOrDefault(String.valueOf(call.field("type")), new int[]{0, 1, 2, 3, 4, -1});
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order order : orders) {
            if (order.user == user && !order.deleted && java.util.Arrays.stream(states).anyMatch(st -> st == order.status)) {
                Map<String, Object> item = map("order_sn", order.sn);
                item.put("status", order.status);
                item.put("pay_score", order.score);
                item.put("payable_money", money(order.money));
                item.put("create_time", order.createTime);
                JsonObject g = pick(order.goods, "adslogan");
                g.add("goods_id", order.goods.get("id"));
                g.add("goods_name", order.goods.get("name"));
                g.add("goods_thumb", order.goods.get("thumb"));
                g.add("goods_money", order.goods.get("shop_price"));
                g.addProperty("num", String.valueOf(order.num));
                item.put("goods", java.util.Collections.singletonList(g));
                list.add(item);
            }
        }
        return Backend.page(list, call.intField("page", 1)).get("data");
    }

    /** The user's own order that is not deleted. */
    private Order order(Call call) {
        Accounts.User user = call.user();
        String sn = call.required("order_sn", "订单号有误");
        for (Order order : orders) {
            if (order.sn.equals(sn) && order.user == user && !order.deleted) {
                return order;
            }
        }
        throw new Backend.Fail("订单不存在");
    }

    /** Refuses a move the order's state does not offer. */
    private static void allow(Order order, String msg, int... states) {
        for (int state : states) {
            if (order.status == state) {
                return;
            }
        }
        throw new Backend.Fail(msg);
    }

    private synchronized Object getOrderDetail(Call call) {
        Order order = order(call);
        Map<String, Object> data = map("status", order.status);
        data.put("pay_score", order.score);
        data.put("payable_money", money(order.money));
        data.put("pay_type", order.payType);
        data.put("pay_time", order.payTime);
        JsonObject a = order.address;
        Map<String, Object> info = map("order_sn", order.sn);
        info.put("address_id", a.get("address_id").getAsString());
        info.put("receiver_name", a.get("name").getAsString());
        info.put("receiver_mobile", a.get("mobile").getAsString());
        info.put("receiver_address", a.get("province").getAsString() + a.get("city").getAsString()
                + a.get("district").getAsString() + a.get("address").getAsString());
        data.put("order_info", info);
        JsonObject g = order.goods;
        Map<String, Object> item = map("order_sn", order.sn);
        item.put("goods_id", g.get("id").getAsString());
        item.put("goods_name", g.get("name").getAsString());
        item.put("goods_thumb", g.get("thumb").getAsString());
        item.put("goods_money", g.get("shop_price").getAsString());
        item.put("shop_price", money(order.money));
        item.put("integral", g.get("integral").getAsString());
        item.put("num", String.valueOf(order.num));
        data.put("order_goods_list", java.util.Collections.singletonList(item));
        return data;
    }

    /** Cancels an unpaid or not yet shipped order; a paid one gets its money, points and stock back. */
    private synchronized Object cancelOrder(Call call) {
        Order order = order(call);
        allow(order, "该订单不能取消", 0, 1);
        String reason = call.required("reason", "请选择取消原因");
        if (order.status == 1) {
            if (order.money.signum() > 0) {
                backend.accounts.addMoney(order.user, order.money, "订单取消退款");
            }
            if (order.score > 0) {
                backend.accounts.addScore(order.user, order.score, "订单取消退还");
            }
            moveStock(order, order.num);
        }
        order.status = -1;
        order.reason = reason;
        return new Backend.Reply("订单已取消", null);
    }

    private synchronized Object getOrderTake(Call call) {
        Order order = order(call);
        allow(order, "该订单不能确认收货", 2);
        order.status = 3;
        return new Backend.Reply("确认收货成功", "");
    }

    private synchronized Object getOrderDel(Call call) {
        Order order = order(call);
        allow(order, "该订单不能删除", 3, 4, -1);
        order.deleted = true;
        return new Backend.Reply("删除成功", "");
    }
}
