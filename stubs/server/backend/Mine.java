/*
 * Part of the backend stand-in (see Backend): the 我的 tab's pages: unread messages, addresses, collections, feedback, messages, help, customer service.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Mine {
    private static final java.lang.reflect.Type ROWS = new TypeToken<List<Map<String, Object>>>() { }.getType();

    private final Backend backend;
    private final JsonObject data;
    /** user id -> addresses (AddressBean), newest first. */
    private final Map<Integer, List<Map<String, Object>>> addresses = new HashMap<>();
    /** Feedback received: user_id, type, body, contact. */
    public final List<Map<String, Object>> feedback = new ArrayList<>();
    /** System messages (to everyone), newest first. */
    private final List<Map<String, Object>> sysMsgs;
    /** mobile -> the user's order messages, newest first. */
    private final Map<String, List<Map<String, Object>>> orderMsgs = new HashMap<>();
    /** user id -> the messages the user has read ("s" + id for system, "o" + id for order messages). */
    private final Map<Integer, Set<String>> read = new HashMap<>();
    private int nextAddress = 1;

    Mine(Backend backend) {
        this.backend = backend;
        data = backend.seed("mine.json");
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("collections").entrySet()) {
            Accounts.User user = backend.accounts.byMobile(e.getKey());
            List<Map<String, Object>> items = rows(e.getValue());
            Collections.reverse(items);
            for (Map<String, Object> c : items) {
                backend.accounts.toggleCollect(user, ((Number) c.get("type")).intValue(), (String) c.get("collect_id"),
                        (String) c.get("collect_title"), (String) c.get("collect_img"), (String) c.get("collect_price"),
                        (String) c.get("intro"));
            }
        }
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("addresses").entrySet()) {
            Accounts.User user = backend.accounts.byMobile(e.getKey());
            for (Map<String, Object> a : rows(e.getValue())) {
                a.put("address_id", String.valueOf(nextAddress++));
                a.put("is_default", ((Number) a.get("is_default")).intValue());
                addresses.computeIfAbsent(user.id, id -> new ArrayList<>()).add(a);
            }
        }
        sysMsgs = rows(data.get("sys_msgs"));
        Collections.reverse(sysMsgs);
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("order_msgs").entrySet()) {
            List<Map<String, Object>> msgs = rows(e.getValue());
            Collections.reverse(msgs);
            orderMsgs.put(e.getKey(), msgs);
        }
        backend.route("5f47a22909564", call -> unread(call.user()));
        backend.route("5cadcdd909c17", this::getAddList);
        backend.route("5cadc769e4f16", call -> own(call, call.user()));
        backend.route("5cadb304426d8", this::createAdd);
        backend.route("5cadcf462e1ad", this::editAdd);
        backend.route("5cadd0d3a0c93", this::delAdd);
        backend.route("5cadce9008a62", this::setAddDefault);
        backend.route("5f4618c1554b9", this::cancelDefault);
        backend.route("5d89f2123b6be", this::getMyCollect);
        backend.route("5d8a1c18cf048", this::cancelCollect);
        backend.route("5d63ba953ee01", call -> data.get("feedback_types"));
        backend.route("5cc3f28296cf0", this::submitFeedBack);
        backend.route("5d67ac9454d53", this::getMsg);
        backend.route("5f215f2a2a4fa", this::getOrderMsg);
        backend.route("5cc56966e9287", this::getSysMsg);
        backend.route("5efecb2d3734a", this::getHelpList);
        backend.route("5d64a46459991", this::getHelpText);
        backend.route("5efef06d3d2b7", call -> data.get("service_phone").getAsString());
        backend.route("5effe78bcdd56", call -> backend.host() + "/files/qrcode.png");
    }

    private static List<Map<String, Object>> rows(JsonElement json) {
        return Backend.GSON.fromJson(json, ROWS);
    }

    // ---- addresses

    /** The user's addresses, default first. */
    public synchronized List<Map<String, Object>> addresses(Accounts.User user) {
        List<Map<String, Object>> list = new ArrayList<>(addresses.computeIfAbsent(user.id, id -> new ArrayList<>()));
        list.sort((a, b) -> (Integer) b.get("is_default") - (Integer) a.get("is_default"));
        return list;
    }

    /** The user's default address, or null (the order screens take it). */
    public synchronized Map<String, Object> defaultAddress(Accounts.User user) {
        for (Map<String, Object> a : addresses(user)) {
            if (a.get("is_default").equals(1)) {
                return a;
            }
        }
        return null;
    }

    /** The user's address with this id, or null. */
    public synchronized Map<String, Object> address(Accounts.User user, String id) {
        for (Map<String, Object> a : addresses(user)) {
            if (a.get("address_id").equals(id)) {
                return a;
            }
        }
        return null;
    }

    private Object getAddList(Call call) {
        return addresses(call.user());
    }

    /** The user's own address named by address_id. */
    private synchronized Map<String, Object> own(Call call, Accounts.User user) {
        Map<String, Object> a = address(user, call.field("address_id"));
        if (a == null) {
            throw new Backend.Fail("地址不存在");
        }
        return a;
    }

    /** Copies the form's fields into the address after the same checks the app makes. */
    private static Map<String, Object> fill(Call call, Map<String, Object> a) {
        String name = call.required("name", "请输入姓名");
        String mobile = call.required("mobile", "请输入手机号");
        if (!mobile.matches("1[3-9]\\d{9}")) {
            throw new Backend.Fail("手机号不正确");
        }
        String province = call.required("province", "请选择地址");
        String city = call.required("city", "请选择地址");
        String district = call.required("district", "请选择地址");
        String address = call.required("address", "请输入详细地址");
        a.put("name", name);
        a.put("mobile", mobile);
        a.put("province", province);
        a.put("city", city);
        a.put("district", district);
        a.put("address", address);
        return a;
    }

    /** Makes this address the only default one of the user. */
    private void makeDefault(Accounts.User user, Map<String, Object> address) {
        for (Map<String, Object> a : addresses.get(user.id)) {
            a.put("is_default", a == address ? 1 : 0);
        }
    }

    private synchronized Object createAdd(Call call) {
        Accounts.User user = call.user();
        Map<String, Object> a = fill(call, new LinkedHashMap<>());
        a.put("address_id", String.valueOf(nextAddress++));
        a.put("is_default", 0);
        List<Map<String, Object>> list = addresses.computeIfAbsent(user.id, id -> new ArrayList<>());
        list.add(0, a);
        if ("1".equals(call.field("is_default")) || list.size() == 1) {
            makeDefault(user, a);
        }
        return new Backend.Reply("添加成功", null);
    }

    private synchronized Object editAdd(Call call) {
        Accounts.User user = call.user();
        Map<String, Object> a = own(call, user);
        fill(call, a);
        if ("1".equals(call.field("is_default"))) {
            makeDefault(user, a);
        } else {
            a.put("is_default", 0);
        }
        return new Backend.Reply("修改成功", null);
    }

    private synchronized Object delAdd(Call call) {
        Accounts.User user = call.user();
        Set<String> ids = new HashSet<>(Arrays.asList(call.required("address_ids", "请选择地址").split(",")));
        if (addresses.computeIfAbsent(user.id, id -> new ArrayList<>()).removeIf(a -> ids.contains(a.get("address_id")))) {
            return new Backend.Reply("删除成功", null);
        }
        throw new Backend.Fail("地址不存在");
    }

    private synchronized Object setAddDefault(Call call) {
        Accounts.User user = call.user();
        makeDefault(user, own(call, user));
        return new Backend.Reply("设置成功", null);
    }

    private synchronized Object cancelDefault(Call call) {
        own(call, call.user()).put("is_default", 0);
        return new Backend.Reply("已取消默认地址", null);
    }

    // ---- collections (kept in user.collections, see Accounts)

    private Object getMyCollect(Call call) {
        Accounts.User user = call.user();
        int type = call.intField("type", 2);
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (backend.accounts) {
            for (Map<String, Object> c : user.collections) {
                if (((Number) c.get("type")).intValue() == type) {
                    list.add(c);
                }
            }
        }
        return Backend.page(list, call.intField("page", 1));
    }

    private Object cancelCollect(Call call) {
        Accounts.User user = call.user();
        Set<String> ids = new HashSet<>(Arrays.asList(call.required("aid", "请选择要取消的收藏").split(",")));
        synchronized (backend.accounts) {
            if (!user.collections.removeIf(c -> ids.contains(c.get("aid")))) {
                throw new Backend.Fail("收藏不存在");
            }
        }
        return new Backend.Reply("取消收藏成功", null);
    }

    // ---- feedback

    private synchronized Object submitFeedBack(Call call) {
        Accounts.User user = call.user();
        String type = call.required("type", "请选择反馈类型");
        boolean known = false;
        for (JsonElement t : data.getAsJsonArray("feedback_types")) {
            known |= t.getAsJsonObject().get("id").getAsString().equals(type);
        }
        if (!known) {
            throw new Backend.Fail("请选择反馈类型");
        }
        String body = call.required("body", "请输入反馈内容");
        if (body.length() > 500) {
            throw new Backend.Fail("反馈内容不能超过500字");
        }
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("user_id", user.id);
        f.put("type", type);
        f.put("body", body);
        f.put("contact", call.field("contact") == null ? "" : call.field("contact"));
        feedback.add(f);
        return new Backend.Reply("提交成功", null);
    }

    // ---- messages, read per user

    private synchronized Set<String> read(Accounts.User user) {
        return read.computeIfAbsent(user.id, id -> new HashSet<>());
    }

    private List<Map<String, Object>> orderMsgs(Accounts.User user) {
        return orderMsgs.getOrDefault(user.mobile, Collections.emptyList());
    }

    /** How many system and order messages the user has not read. */
    public synchronized int unread(Accounts.User user) {
        int count = 0;
        for (Map<String, Object> m : sysMsgs) {
            count += read(user).contains("s" + key(m)) ? 0 : 1;
        }
        for (Map<String, Object> m : orderMsgs(user)) {
            count += read(user).contains("o" + key(m)) ? 0 : 1;
        }
        return count;
    }

    private static String key(Map<String, Object> m) {
        return String.valueOf(((Number) m.get("id")).intValue());
    }

    /** The newest message of a kind; is_read is 0 while any of that kind is unread. */
    private Map<String, Object> latest(List<Map<String, Object>> msgs, String kind, Set<String> read) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", msgs.isEmpty() ? "暂无消息" : msgs.get(0).get("title"));
        m.put("cover", msgs.isEmpty() || msgs.get(0).get("cover") == null ? "" : msgs.get(0).get("cover"));
        m.put("create_time", msgs.isEmpty() ? "" : msgs.get(0).get("create_time"));
        int isRead = 1;
        for (Map<String, Object> msg : msgs) {
            isRead = read.contains(kind + key(msg)) ? isRead : 0;
        }
        m.put("is_read", isRead);
        return m;
    }

    private synchronized Object getMsg(Call call) {
        Accounts.User user = call.user();
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("sys_msg", latest(sysMsgs, "s", read(user)));
        result.put("order_msg", latest(orderMsgs(user), "o", read(user)));
        return result;
    }

    /** A page of messages; those on it are now read. */
    private Object readPage(Call call, List<Map<String, Object>> msgs, String kind) {
        Accounts.User user = call.user();
        Map<String, Object> page = Backend.page(msgs, call.intField("page", 1));
        for (Object m : (List<?>) page.get("data")) {
            read(user).add(kind + key((Map<String, Object>) m));
        }
        return page;
    }

    private synchronized Object getOrderMsg(Call call) {
        List<Map<String, Object>> msgs = new ArrayList<>();
        for (Map<String, Object> m : orderMsgs(call.user())) {
            Map<String, Object> row = new LinkedHashMap<>(m);
            row.put("user_id", String.valueOf(call.user().id));
            msgs.add(row);
        }
        return readPage(call, msgs, "o");
    }

    private synchronized Object getSysMsg(Call call) {
        return readPage(call, sysMsgs, "s");
    }

    // ---- help

    private Object getHelpList(Call call) {
        List<Map<String, Object>> groups = rows(data.get("help"));
        for (Map<String, Object> group : groups) {
            for (Object article : (List<?>) group.get("data")) {
                ((Map<?, ?>) article).remove("body");
            }
        }
        return groups;
    }

    private Object getHelpText(Call call) {
        for (Map<String, Object> group : rows(data.get("help"))) {
            for (Object article : (List<?>) group.get("data")) {
                if (((Map<?, ?>) article).get("id").equals(call.field("id"))) {
                    return article;
                }
            }
        }
        throw new Backend.Fail("内容不存在");
    }
}
