/*
 * Part of the backend stand-in (see Backend): accounts, passwords, SMS codes and login tokens.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Accounts {
    /** One account; the fields the app reads as UserInfo. */
    public static class User {
        public final int id;
        public String mobile;
        public String password;
        public String userName;
        public String headImg;
        public String headImgId = "";
        public String userMoney = "0.00";
        public String score = "0";
        public String schoolId = "";
        public String schoolName = "";
        public String birthday = "";
        public String address = "";
        public String tags = "";
        public String token = "";
        /** Certificate photos {id, url} and the ids of the groups (clubs) picked in the profile. */
        public List<Map<String, String>> prize = new ArrayList<>();
        public List<String> labels = new ArrayList<>();
        /** Each change of the balance and of the points: title, change (signed text), time. */
        public final List<Map<String, Object>> moneyLog = new ArrayList<>();
        public final List<Map<String, Object>> scoreLog = new ArrayList<>();
        /** Collected courses (type 2) and goods (type 1), as 我的收藏 lists them (MyCollectBean.DataBean). */
        public final List<Map<String, Object>> collections = new ArrayList<>();
        /** Bought courses, as 我的课程 lists them (MyCourseBean's items). */
        public final List<Map<String, Object>> myCourses = new ArrayList<>();

        User(int id, String mobile, String password) {
            this.id = id;
            this.mobile = mobile;
            this.password = password;
        }

        /** The user as the app's UserInfo. */
        Map<String, Object> info() {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("user_token", token);
            info.put("mobile", mobile);
            info.put("user_name", userName);
            info.put("head_img", headImg);
            info.put("head_img_id", headImgId);
            info.put("user_money", userMoney);
            info.put("score", score);
            info.put("school_id", schoolId);
            info.put("school_name", schoolName);
            info.put("birthday", birthday);
            info.put("address", address);
            info.put("tags", tags);
            info.put("prize", prize);
            return info;
        }
    }

    /** Codes live ten minutes. */
    static final long CODE_LIFETIME_MS = 10 * 60 * 1000L;

    private final Backend backend;
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    /** mobile#type -> code and its expiry time. */
    private final Map<String, long[]> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextCollect = 1;
    private int nextId = 1;

    Accounts(Backend backend) {
        this.backend = backend;
        for (JsonElement e : backend.seed("accounts.json").getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User user = new User(o.get("id").getAsInt(), o.get("mobile").getAsString(), o.get("password").getAsString());
            user.userName = o.get("user_name").getAsString();
            user.headImg = o.get("head_img").getAsString();
            user.userMoney = o.get("user_money").getAsString();
            user.score = o.get("score").getAsString();
            users.add(user);
            nextId = Math.max(nextId, user.id + 1);
        }
        backend.route("5b5bdc44796e8", this::getVerifyCode);
        backend.route("5ee9d8bf61120", this::loginUser);
        backend.route("5ee9d91d6b530", this::userMobileLogin);
        backend.route("5c78c4772da97", call -> call.user().info());
    }

    /** Adds delta (may be negative) to the balance, with a log entry; refuses to go below zero. */
    public synchronized void addMoney(User user, java.math.BigDecimal delta, String title) {
        java.math.BigDecimal money = new java.math.BigDecimal(user.userMoney).add(delta);
        if (money.signum() < 0) {
            throw new Backend.Fail("余额不足");
        }
        user.userMoney = money.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
        user.moneyLog.add(0, entry(title, (delta.signum() > 0 ? "+" : "") + delta.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()));
    }

    /** Adds delta (may be negative) to the points, with a log entry; refuses to go below zero. */
    public synchronized void addScore(User user, int delta, String title) {
        int score = Integer.parseInt(user.score) + delta;
        if (score < 0) {
            throw new Backend.Fail("积分不足");
        }
        user.score = String.valueOf(score);
        user.scoreLog.add(0, entry(title, (delta > 0 ? "+" : "") + delta));
    }

    /** Collects or un-collects; answers true when the thing is now collected. */
    public synchronized boolean toggleCollect(User user, int type, String collectId, String title, String img,
                                              String price, String intro) {
        for (Map<String, Object> c : user.collections) {
            if (c.get("type").equals(type) && c.get("collect_id").equals(collectId)) {
                user.collections.remove(c);
                return false;
            }
        }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("aid", String.valueOf(nextCollect++));
        c.put("type", type);
        c.put("collect_id", collectId);
        c.put("collect_title", title);
        c.put("collect_img", img);
        c.put("collect_price", price);
        c.put("intro", intro);
        user.collections.add(0, c);
        return true;
    }

    public synchronized boolean isCollected(User user, int type, String collectId) {
        for (Map<String, Object> c : user.collections) {
            if (c.get("type").equals(type) && c.get("collect_id").equals(collectId)) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> entry(String title, String change) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("title", title);
        entry.put("change", change);
        entry.put("time", System.currentTimeMillis());
        return entry;
    }

    public synchronized User byMobile(String mobile) {
        for (User user : users) {
            if (user.mobile.equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    /** Opens an account for a mobile not yet registered. */
    synchronized User add(String mobile, String password) {
        if (byMobile(mobile) != null) {
            throw new Backend.Fail("该手机号已注册");
        }
        User user = new User(nextId++, mobile, password);
        users.add(user);
        return user;
    }

    /** Deletes the account and ends its login; its mobile can no longer log in. */
    synchronized void remove(User user) {
        users.remove(user);
        tokens.remove(user.token);
    }

    synchronized User byToken(String token) {
        return token == null || token.isEmpty() ? null : tokens.get(token);
    }

    /** The code last sent to this mobile for this purpose, or null (what the SMS would show). */
    public synchronized String sentCode(String mobile, int type) {
        long[] code = codes.get(mobile + "#" + type);
        return code == null ? null : String.format("%06d", code[0]);
    }

    private Object getVerifyCode(Call call) {
        String mobile = call.required("mobile", "请输入手机号");
        int type = call.intField("type", 0);
        if (!mobile.matches("1[3-9]\\d{9}")) {
            throw new Backend.Fail("手机号不正确");
        }
        User owner = byMobile(mobile);
        if ((type == 1 || type == 4) && owner != null) {
            throw new Backend.Fail("该手机号已注册");
        }
        if ((type == 2 || type == 3) && owner == null) {
            throw new Backend.Fail("该手机号未注册");
        }
        if (type == 5 && call.user() != owner) {
            throw new Backend.Fail("请使用本账号的手机号");
        }
        if (type < 1 || type > 5) {
            throw new Backend.Fail("参数错误");
        }
        int code = random.nextInt(1000000);
        synchronized (this) {
            codes.put(mobile + "#" + type, new long[]{code, System.currentTimeMillis() + CODE_LIFETIME_MS});
        }
        String text = String.format("%06d", code);
        // The SMS gateway: the code is printed to the console.
        System.out.println("[backend] SMS to " + mobile + " (type " + type + "): " + text);
        Map<String, String> data = new HashMap<>();
        if ("1".equals(call.field("is_test"))) {
            data.put("code", text);
        }
        return new Backend.Reply("验证码已发送", data);
    }

    /** Lets this much time pass for the codes already sent (for the tests). */
    public synchronized void ageCodes(long ms) {
        for (long[] code : codes.values()) {
            code[1] -= ms;
        }
    }

    /** Checks and uses up the code sent to this mobile for this purpose. */
    synchronized void useCode(String mobile, int type, String code) {
        long[] sent = codes.get(mobile + "#" + type);
        if (sent == null || !String.format("%06d", sent[0]).equals(code)) {
            throw new Backend.Fail("验证码错误");
        }
        codes.remove(mobile + "#" + type);
        if (System.currentTimeMillis() > sent[1]) {
            throw new Backend.Fail("验证码已过期");
        }
    }

    /** Gives the user a new token and answers the app's LoginResponse. */
    synchronized Map<String, Object> login(User user) {
        tokens.remove(user.token);
        user.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(user.token, user);
        Map<String, Object> response = new HashMap<>();
        response.put("userinfo", user.info());
        return response;
    }

    /** Logs the user in as the login screen would and answers the new token (for the tests). */
    public synchronized String tokenFor(String mobile) {
        User user = byMobile(mobile);
        login(user);
        return user.token;
    }

    private Object loginUser(Call call) {
        User user = byMobile(call.required("mobile", "请输入手机号"));
        if (user == null || !user.password.equals(call.field("password"))) {
            throw new Backend.Fail("账号或密码错误");
        }
        return new Backend.Reply("登录成功", login(user));
    }

    private Object userMobileLogin(Call call) {
        String mobile = call.required("mobile", "请输入手机号");
        User user = byMobile(mobile);
        if (user == null) {
            throw new Backend.Fail("该手机号未注册");
        }
        useCode(mobile, 3, call.required("code", "请输入验证码"));
        return new Backend.Reply("登录成功", login(user));
    }
}
