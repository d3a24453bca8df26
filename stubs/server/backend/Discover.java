/*
 * Part of the backend stand-in (see Backend): the 发现 tab and 资讯: categories, find-courses, likes, news, activities and sign-ups.
 */
package backend;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class Discover {
    private final Backend backend;
    /** The 全部分类 grid, a page of 10 at a time. */
    public final List<Map<String, Object>> categories;
    private final List<Map<String, Object>> courses;
    private final List<Map<String, Object>> lectures;
    /** Paid (or free) sign-ups: lecture aid and the user's mobile. */
    private final List<String[]> signups = new ArrayList<>();
    /** Numbers of the sign-up orders. */
    private final Set<String> orders = new HashSet<>();
    /** Handlers of the paths shared with Courses (共研课程), registered before this module. */
    private final Backend.Handler otherClasses;
    private final Backend.Handler otherCourses;
    private final Backend.Handler otherPreviewPay;

    Discover(Backend backend) {
        this.backend = backend;
        JsonObject seed = backend.seed("discover.json");
        categories = list(seed, "categories");
        courses = list(seed, "courses");
        lectures = list(seed, "lectures");
        for (Map<String, Object> c : courses) {
            c.put("thumb", backend.host() + "/files/course" + id(c) + ".png");
        }
        for (Map<String, Object> l : lectures) {
            l.put("thumb", backend.host() + "/files/lecture" + id(l) + ".png");
        }
        for (JsonElement e : seed.getAsJsonArray("signups")) {
            JsonObject o = e.getAsJsonObject();
            signups.add(new String[]{o.get("lecture").getAsString(), o.get("mobile").getAsString()});
        }
        // getClassify (type 0) and getCourse (no type) share their paths with getCourseClasses and getCourseList
        otherClasses = backend.route("5ef1eb3c547dd", this::getClassify);
        otherCourses = backend.route("5ef1d12f57538", this::getCourse);
        backend.route("5ef2ff0128fd7", this::getDetail);
        backend.route("5ef2fa67aecf6", this::getLike);
        backend.route("5ef29bd6ca9b4", this::getLectureList);
        backend.route("5ef29c0dbcf82", this::lectureDetail);
        backend.route("5ef29c2cad0b4", this::signUp);
        backend.route("5ef32965211a4", this::paySignUp);
        // the cashier orders a find-course (FindCourseDetailActivity's 购买) on the path of 共研课程
        otherPreviewPay = backend.route("5ef868219b859", this::previewPay);
    }

    private static List<Map<String, Object>> list(JsonObject seed, String name) {
        return new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
                .fromJson(seed.get(name), new TypeToken<List<LinkedHashMap<String, Object>>>() { }.getType());
    }

    private static String id(Map<String, Object> item) {
        return String.valueOf(item.get("aid"));
    }

    private static Object pass(Backend.Handler other, Call call) {
        if (other == null) {
            throw new Backend.Fail("接口不存在");
        }
        return other.handle(call);
    }

    /** One page of 10 of a plain list (these answers have no page wrapper). */
    private static List<?> pageOf(List<?> all, int page) {
        return (List<?>) Backend.page(all, page).get("data");
    }

    private Object getClassify(Call call) {
        if (!"0".equals(call.field("type"))) {
            return pass(otherClasses, call);
        }
        return pageOf(categories, call.intField("page", 1));
    }

    private Object getCourse(Call call) {
        if (call.field("type") != null) {
            return pass(otherCourses, call);
        }
        String cate = call.required("cate_id", "参数错误");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> c : courses) {
            if (String.valueOf(c.get("cate_id")).equals(cate)) {
                found.add(c);
            }
        }
        return pageOf(found, call.intField("page", 1));
    }

    private Map<String, Object> find(List<Map<String, Object>> items, String aid, String msg) {
        for (Map<String, Object> item : items) {
            if (id(item).equals(aid)) {
                return item;
            }
        }
        throw new Backend.Fail(msg);
    }

    /** An order for a find-course at its price; once paid it counts one more sign-up. */
    private Object previewPay(Call call) {
        Map<String, Object> course = null;
        for (Map<String, Object> c : courses) {
            if (id(c).equals(call.field("course_id"))) {
                course = c;
            }
        }
        if (course == null) {
            return otherPreviewPay.handle(call);
        }
        Map<String, Object> paidFor = course;
        return backend.payments.create(call.user(), new BigDecimal(String.valueOf(course.get("price"))), "购买课程",
                () -> { }, payType -> {
                    synchronized (this) {
                        paidFor.put("sign_up", String.valueOf(Integer.parseInt(String.valueOf(paidFor.get("sign_up"))) + 1));
                    }
                }).orderSn;
    }

    private Object getDetail(Call call) {
        return find(courses, call.required("id", "参数错误"), "课程不存在");
    }

    /** 1 猜你喜欢: the recommended order of the list; 2 热门抢报: most signed up first. */
    private Object getLike(Call call) {
        List<Map<String, Object>> all = new ArrayList<>(courses);
        if (call.intField("type", 1) == 2) {
            all.sort(Comparator.comparingInt(c -> -Integer.parseInt((String) c.get("sign_up"))));
        }
        return pageOf(all, call.intField("page", 1));
    }

    private synchronized boolean signedUp(String aid, String mobile) {
        for (String[] s : signups) {
            if (s[0].equals(aid) && s[1].equals(mobile)) {
                return true;
            }
        }
        return false;
    }

    private synchronized int signedCount(String aid) {
        int n = 0;
        for (String[] s : signups) {
            n += s[0].equals(aid) ? 1 : 0;
        }
        return n;
    }

    private static boolean finished(Map<String, Object> lecture) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse((String) lecture.get("end_time"))
                    .getTime() < System.currentTimeMillis();
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The lecture as the app reads it, with selected for this user (or 0 without a login). */
    private Map<String, Object> shown(Map<String, Object> lecture, Accounts.User user) {
        Map<String, Object> item = new LinkedHashMap<>(lecture);
        item.put("selected", user != null && signedUp(id(lecture), user.mobile) ? 1 : 0);
        item.put("is_finish", finished(lecture) ? 1 : 0);
        item.remove("end_time");
        return item;
    }

    /** type 1 正常资讯 / 2 活动资讯; cate 2 only the user's sign-ups. */
    private Object getLectureList(Call call) {
        int type = call.intField("type", 1);
        boolean mine = call.intField("cate", 0) == 2;
        Accounts.User user = mine ? call.user() : backend.accounts.byToken(call.token);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> l : lectures) {
            if (((Number) l.get("type")).intValue() == type && (!mine || signedUp(id(l), user.mobile))) {
                found.add(shown(l, user));
            }
        }
        return Backend.page(found, call.intField("page", 1));
    }

    private Object lectureDetail(Call call) {
        Map<String, Object> lecture = find(lectures, call.required("aid", "参数错误"), "资讯不存在");
        return shown(lecture, backend.accounts.byToken(call.token));
    }

    /** Refuses a sign-up that can no longer be made. */
    private void checkOpen(Map<String, Object> lecture, Accounts.User user) {
        String aid = id(lecture);
        if (((Number) lecture.get("type")).intValue() == 1) {
            throw new Backend.Fail("该资讯无需报名");
        }
        if (signedUp(aid, user.mobile)) {
            throw new Backend.Fail("已报名");
        }
        if (finished(lecture)) {
            throw new Backend.Fail("活动已结束");
        }
        if (signedCount(aid) >= Integer.parseInt((String) lecture.get("number"))) {
            throw new Backend.Fail("名额已满");
        }
    }

    /** Makes the sign-up order (cost of the activity); a free one is signed up at once. */
    private Object signUp(Call call) {
        Accounts.User user = call.user();
        Map<String, Object> lecture = find(lectures, call.required("chair_id", "参数错误"), "活动不存在");
        checkOpen(lecture, user);
        String aid = id(lecture);
        BigDecimal cost = new BigDecimal((String) lecture.get("cost"));
        Payments.Payable payable = backend.payments.create(user, cost, "活动报名：" + lecture.get("title"),
                () -> checkOpen(lecture, user), payType -> {
                    synchronized (this) {
                        signups.add(new String[]{aid, user.mobile});
                    }
                });
        synchronized (this) {
            orders.add(payable.orderSn);
        }
        if (cost.signum() == 0) {
            backend.payments.markPaid(payable, "free");
        }
        Map<String, String> data = new LinkedHashMap<>();
        data.put("order_no", payable.orderSn);
        data.put("order_money", cost.toPlainString());
        return data;
    }

    /** paySignUp / paySignUpWX: the pay data of the user's unpaid sign-up order, by pay_type. */
    private Object paySignUp(Call call) {
        String sn = call.required("order_no", "订单号有误");
        synchronized (this) {
            if (!orders.contains(sn)) {
                throw new Backend.Fail("订单不存在");
            }
        }
        Payments.Payable payable = backend.payments.unpaid(call, sn);
        String payType = call.field("pay_type");
        if ("alipay".equals(payType)) {
            return backend.payments.payload(payable, "alipay");
        }
        if ("wechat".equals(payType)) {
            return backend.payments.payload(payable, "wxpay");
        }
        throw new Backend.Fail("请选择支付方式");
    }
}
