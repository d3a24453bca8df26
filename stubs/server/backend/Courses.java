/*
 * Part of the backend stand-in (see Backend): the home page, notices, search, course categories, course detail and buying a course.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Courses {
    /** One course; its first `free` chapters can be watched without buying it. */
    static class Course {
        JsonObject seed;
        JsonObject teacher;
        int signUp;
        final Set<Integer> buyers = new HashSet<>();

        String s(String key) {
            return seed.get(key).getAsString();
        }
    }

    private final Backend backend;
    private final JsonObject data;
    private final List<Course> courses = new ArrayList<>();

    Courses(Backend backend) {
        this.backend = backend;
        data = backend.seed("courses.json");
        for (JsonElement e : data.getAsJsonArray("courses")) {
            Course course = new Course();
            course.seed = e.getAsJsonObject();
            course.teacher = byAid("teachers", course.s("teacher"));
            course.signUp = course.seed.get("sign_up").getAsInt();
            courses.add(course);
        }
        backend.route("5effe3dd2938a", this::getBanner);
        backend.route("5ef08a2980b98", this::getPub);
        backend.route("5ef148ae92ff9", this::getPubDetail);
        backend.route("5ef2abc828297", this::getSearchLabel);
        backend.route("5ef1d12f57538", this::getCourseList);
        backend.route("5ef1eb3c547dd", this::getCourseClasses);
        backend.route("5ef2b78c8db2e", this::getCourseDetail);
        backend.route("5d89f462c9c21", this::collect);
        backend.route("5ef868219b859", this::previewPay);
    }

    private JsonObject byAid(String list, String aid) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("aid").getAsString().equals(aid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The seeded items of a list whose type is the one asked for, with only the named fields. */
    private List<Map<String, Object>> ofType(String list, Call call, String... fields) {
        List<Map<String, Object>> result = new ArrayList<>();
        int type = call.intField("type", 1);
        for (JsonElement e : data.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("type").getAsInt() == type) {
                Map<String, Object> item = new LinkedHashMap<>();
                for (String field : fields) {
                    item.put(field, o.get(field).getAsString());
                }
                result.add(item);
            }
        }
        return result;
    }

    private Object getBanner(Call call) {
        return ofType("banners", call, "aid", "thumb");
    }

    /** Notices of the type, newest first. */
    private Object getPub(Call call) {
        List<Map<String, Object>> list = ofType("notices", call, "aid", "title", "cover", "create_time");
        list.sort((a, b) -> ((String) b.get("create_time")).compareTo((String) a.get("create_time")));
        return list;
    }

    private Object getPubDetail(Call call) {
        JsonObject notice = byAid("notices", call.required("aid", "内容不存在"));
        if (notice == null) {
            throw new Backend.Fail("内容不存在");
        }
        return notice;
    }

    private synchronized Object getSearchLabel(Call call) {
        Set<String> teachers = new LinkedHashSet<>();
        Set<String> tags = new LinkedHashSet<>();
        for (Course course : courses) {
            teachers.add(course.teacher.get("name").getAsString());
            tags.add(course.s("tags"));
        }
        Map<String, Object> labels = new LinkedHashMap<>();
        labels.put("hots", data.getAsJsonArray("hots"));
        labels.put("teacher_names", teachers);
        labels.put("lables", tags);
        return labels;
    }

    /** A page of 10 courses; type, category and keyword (in name, teacher or tags) filter when given. */
    private synchronized Object getCourseList(Call call) {
        String type = call.field("type");
        String cateId = call.field("cate_id");
        String search = call.field("search");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Course course : courses) {
            String teacher = course.teacher.get("name").getAsString();
            if ((type == null || type.isEmpty() || type.equals(course.s("type")))
                    && (cateId == null || cateId.isEmpty() || cateId.equals(course.s("cate_id")))
                    && (search == null || course.s("c_name").contains(search) || teacher.contains(search)
                    || course.s("tags").contains(search))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("aid", course.s("aid"));
                item.put("c_name", course.s("c_name"));
                item.put("thumb", backend.host() + "/files/course" + course.s("aid") + ".png");
                item.put("teacher_name", teacher);
                item.put("tags", course.s("tags"));
                item.put("sign_up", String.valueOf(course.signUp));
                item.put("open_time", course.s("open_time"));
                item.put("price", course.s("price"));
                list.add(item);
            }
        }
        return Backend.page(list, call.intField("page", 1)).get("data");
    }

    private Object getCourseClasses(Call call) {
        List<Map<String, Object>> list = ofType("categories", call, "aid", "cate_name", "cate_img");
        return call.field("page") == null ? list : Backend.page(list, call.intField("page", 1)).get("data");
    }

    private synchronized Course course(String aid) {
        for (Course course : courses) {
            if (course.s("aid").equals(aid)) {
                return course;
            }
        }
        throw new Backend.Fail("课程不存在");
    }

    /** The detail; a chapter plays (is_free 1) when it is free or the user has bought the course. */
    private Object getCourseDetail(Call call) {
        Course course = course(call.field("id"));
        Accounts.User user = backend.accounts.byToken(call.token);
        boolean collected = user != null && backend.accounts.isCollected(user, 2, course.s("aid"));
        synchronized (this) {
            return detail(course, user != null && course.buyers.contains(user.id), collected);
        }
    }

    private Map<String, Object> detail(Course course, boolean bought, boolean collected) {
        List<Map<String, Object>> chapters = new ArrayList<>();
        int free = course.seed.get("free").getAsInt();
        for (JsonElement e : data.getAsJsonArray("chapters")) {
            Map<String, Object> chapter = new LinkedHashMap<>();
            int n = chapters.size() + 1;
            chapter.put("chapter_name", "第" + n + "讲 " + e.getAsString());
            chapter.put("url", backend.host() + "/files/course" + course.s("aid") + "-" + n + ".mp4");
            chapter.put("is_free", bought || n <= free ? 1 : 0);
            chapters.add(chapter);
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("aid", course.s("aid"));
        detail.put("c_name", course.s("c_name"));
        detail.put("teacher_name", course.teacher.get("name").getAsString());
        detail.put("tags", course.s("tags"));
        detail.put("price", course.s("price"));
        detail.put("sign_up", String.valueOf(course.signUp));
        detail.put("type", course.seed.get("type").getAsInt());
        detail.put("is_collect", collected ? 1 : 0);
        detail.put("content", course.teacher.get("intro").getAsString());
        detail.put("chapter", chapters);
        return detail;
    }

    /** Collects the course (type 2) or takes it out of the collections. */
    private Object collect(Call call) {
        Accounts.User user = call.user();
        if (call.intField("type", 0) != 2) {
            throw new Backend.Fail("参数错误");
        }
        Course course = course(call.field("collect_id"));
        boolean now = backend.accounts.toggleCollect(user, 2, course.s("aid"), course.s("c_name"),
                backend.host() + "/files/course" + course.s("aid") + ".png", course.s("price"),
                course.teacher.get("name").getAsString());
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("is_collection", now ? 1 : 0);
        return new Backend.Reply(now ? "收藏成功" : "取消收藏成功", result);
    }

    /** A course order at the course's own price; answers its order number. */
    private Object previewPay(Call call) {
        Accounts.User user = call.user();
        Course course = course(call.field("course_id"));
        Runnable notBought = () -> {
            synchronized (this) {
                if (course.buyers.contains(user.id)) {
                    throw new Backend.Fail("已购买该课程");
                }
            }
        };
        notBought.run();
        Payments.Payable payable = backend.payments.create(user, new BigDecimal(course.s("price")), "购买课程",
                notBought, payType -> bought(user, course));
        return payable.orderSn;
    }

    /** A bought course counts one more buyer. */
    private synchronized void bought(Accounts.User user, Course course) {
        // an online course: the pay screen orders it with order_type 1
        if (enrol(user, course.s("aid"), 1)) {
            course.signUp++;
        }
    }

    /** The course is the user's: it plays whole and shows in 我的课程 (order_type 1 online, 2 offline). */
    synchronized boolean enrol(Accounts.User user, String aid, int orderType) {
        Course course = course(aid);
        if (!course.buyers.add(user.id)) {
            return false;
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("aid", course.s("aid"));
        item.put("order_type", orderType);
        item.put("type", backend.host() + "/files/course" + course.s("aid") + ".png");
        item.put("c_name", course.s("c_name"));
        item.put("open_time", course.s("open_time"));
        item.put("teacher_name", course.teacher.get("name").getAsString());
        item.put("teacher_tag", course.teacher.get("title").getAsString());
        item.put("pay_money", course.s("price"));
        user.myCourses.add(0, item);
        return true;
    }
}
