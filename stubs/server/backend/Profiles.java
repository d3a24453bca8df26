/*
 * Part of the backend stand-in (see Backend): registering, passwords, phone, log-off, agreements and the profile.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Profiles {
    private static final String MOBILE = "1[3-9]\\d{9}";

    private final Backend backend;
    /** Agreements, schools, grades and system avatars from profiles.json. */
    private final JsonObject data;

    Profiles(Backend backend) {
        this.backend = backend;
        data = backend.seed("profiles.json");
        backend.route("5ee9d8e52c948", this::registerUser);
        backend.route("5caeeba9866aa", this::forgetPwd);
        backend.route("5da9ab4c4c7af", this::changePassword);
        backend.route("5d5f4c28b8636", this::resetPhone);
        backend.route("5f004885596f6", this::logOff);
        backend.route("5f22aa4cf1902", call -> data.get("logoff_pro").getAsString());
        backend.route("5f2123c670f8c", call -> data.get("user_pro").getAsString());
        backend.route("5f211e9b5323d", call -> data.get("privacy_pro").getAsString());
        backend.route("5cb54af125f1c", this::changeUserInfo);
        backend.route("5ee9eafad1600", call -> Collections.singletonMap("list", data.get("schools")));
        backend.route("5ee9fc8d21980", call -> Collections.singletonMap("list", data.get("grades")));
        backend.route("5f62b59fba31d", call -> data.get("sys_headers"));
    }

    private Object registerUser(Call call) {
        String mobile = mobile(call);
        if (backend.accounts.byMobile(mobile) != null) {
            throw new Backend.Fail("该手机号已注册");
        }
        String password = password(call, "password");
        backend.accounts.useCode(mobile, 1, call.required("code", "请输入验证码"));
        Accounts.User user = backend.accounts.add(mobile, password);
        user.userName = "";
        user.headImg = data.get("default_avatar").getAsString();
        return new Backend.Reply("注册成功", backend.accounts.login(user));
    }

    private Object forgetPwd(Call call) {
        String mobile = mobile(call);
        Accounts.User user = backend.accounts.byMobile(mobile);
        if (user == null) {
            throw new Backend.Fail("该手机号未注册");
        }
        String password = password(call, "password");
        backend.accounts.useCode(mobile, 2, call.required("code", "请输入验证码"));
        user.password = password;
        return new Backend.Reply("密码已重置", new HashMap<>());
    }

    /** forgetPasswordCode: security_code is the old password, password_code the new one, password its repeat. */
    private Object changePassword(Call call) {
        Accounts.User user = call.user();
        if (!user.password.equals(call.field("security_code"))) {
            throw new Backend.Fail("原密码错误");
        }
        String password = password(call, "password_code");
        if (!password.equals(call.field("password"))) {
            throw new Backend.Fail("两次密码输入不一样");
        }
        user.password = password;
        return new Backend.Reply("修改成功", new HashMap<>());
    }

    private Object resetPhone(Call call) {
        Accounts.User user = call.user();
        String mobile = mobile(call);
        if (backend.accounts.byMobile(mobile) != null) {
            throw new Backend.Fail("该手机号已注册");
        }
        backend.accounts.useCode(mobile, 4, call.required("code", "请输入验证码"));
        user.mobile = mobile;
        return new Backend.Reply("修改成功", new HashMap<>());
    }

    private Object logOff(Call call) {
        Accounts.User user = call.user();
        String mobile = call.required("mobile", "请输入手机号");
        if (!mobile.equals(user.mobile)) {
            throw new Backend.Fail("请使用本账号的手机号");
        }
        backend.accounts.useCode(mobile, 5, call.required("code", "请输入验证码"));
        backend.accounts.remove(user);
        return new Backend.Reply("注销成功", new HashMap<>());
    }

    /** Stores the profile; an empty field leaves that value as it was, except prize (the whole photo list). */
    private Object changeUserInfo(Call call) {
        Accounts.User user = call.user();
        String headId = text(call, "head_img");
        String headUrl = null;
        if (!headId.isEmpty()) {
            // a system avatar's id, an upload's id, or the URL of an upload
            JsonObject sys = find("sys_headers", "id", headId);
            headUrl = sys != null ? sys.get("path").getAsString() : backend.uploads.url(headId);
            if (headUrl == null && headId.startsWith("http")) {
                headUrl = headId;
                headId = "";
            }
            if (headUrl == null) {
                throw new Backend.Fail("头像不存在");
            }
        }
        String birthday = text(call, "birthday");
        if (!birthday.isEmpty()) {
            try {
                if (LocalDate.parse(birthday).isAfter(LocalDate.now())) {
                    throw new Backend.Fail("生日不能晚于今天");
                }
            } catch (DateTimeParseException e) {
                throw new Backend.Fail("生日格式不正确");
            }
        }
        JsonObject school = null;
        if (!text(call, "school_id").isEmpty() && (school = find("schools", "aid", text(call, "school_id"))) == null) {
            throw new Backend.Fail("学校不存在");
        }
        List<Map<String, String>> prize = new ArrayList<>();
        for (String id : text(call, "prize").split(",")) {
            if (!id.isEmpty()) {
                String url = backend.uploads.url(id);
                if (url == null) {
                    throw new Backend.Fail("照片不存在");
                }
                Map<String, String> photo = new LinkedHashMap<>();
                photo.put("id", id);
                photo.put("url", url);
                prize.add(photo);
            }
        }
        List<String> labels = new ArrayList<>();
        for (String id : text(call, "label").split(",")) {
            if (!id.isEmpty()) {
                if (!backend.homework.isClub(id)) {
                    throw new Backend.Fail("社团不存在");
                }
                labels.add(id);
            }
        }
        synchronized (backend.accounts) {
            if (headUrl != null) {
                user.headImg = headUrl;
                user.headImgId = headId;
            }
            user.userName = or(text(call, "user_name"), user.userName);
            user.birthday = or(birthday, user.birthday);
            user.address = or(text(call, "address"), user.address);
            user.tags = or(text(call, "tags"), user.tags);
            if (school != null) {
                user.schoolId = school.get("aid").getAsString();
                user.schoolName = school.get("school_name").getAsString();
            }
            if (call.field("prize") != null) {
                user.prize = prize;
            }
            if (!labels.isEmpty()) {
                user.labels = labels;
            }
        }
        return new Backend.Reply("保存成功", new HashMap<>());
    }

    private static String mobile(Call call) {
        String mobile = call.required("mobile", "请输入手机号");
        if (!mobile.matches(MOBILE)) {
            throw new Backend.Fail("手机号不正确");
        }
        return mobile;
    }

    /** A password as typed (not trimmed), at least 6 characters. */
    private static String password(Call call, String name) {
        String password = call.field(name);
        if (password == null || password.length() < 6) {
            throw new Backend.Fail("请输入6位以上的密码");
        }
        return password;
    }

    private static String text(Call call, String name) {
        String value = call.field(name);
        return value == null ? "" : value.trim();
    }

    private static String or(String value, String old) {
        return value.isEmpty() ? old : value;
    }

    /** The seeded item of a list whose key has this value, or null. */
    private JsonObject find(String list, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
