/*
 * Part of the backend stand-in (see Backend): subjects, terms, homework and its grading.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Homework {
    /** The term labels of 我的作业's wheel; it sends the picked position (0 = 全部). */
    private static final String[] TERM_WHEEL = {null, "上学期", "下学期"};

    /** One piece of homework handed in to a club; is_correct 1 waits for grading, 2 is graded. */
    private static class Work {
        String aid, clubId, term, user, homeworkName, realName, fileSize, createTime;
        final List<String> images = new ArrayList<>();
        int isCorrect = 1;
        String homeworkMake = "";
        String comment = "";
    }

    private final Backend backend;
    private final List<JsonObject> subjects = new ArrayList<>();
    private final Map<String, JsonObject> clubs = new LinkedHashMap<>();
    /** All homework, oldest first. */
    private final List<Work> works = new ArrayList<>();

    Homework(Backend backend) {
        this.backend = backend;
        JsonObject seed = backend.seed("homework.json");
        for (JsonElement e : seed.getAsJsonArray("subjects")) {
            subjects.add(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("clubs")) {
            clubs.put(text(e.getAsJsonObject(), "aid"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("homework")) {
            JsonObject o = e.getAsJsonObject();
            Work w = new Work();
            w.aid = String.valueOf(works.size() + 1);
            w.clubId = text(o, "club_id");
            w.term = text(o, "term");
            w.user = text(o, "user");
            w.homeworkName = text(o, "homework_name");
            w.realName = text(o, "real_name");
            w.fileSize = text(o, "file_size");
            w.createTime = text(o, "create_time");
            for (JsonElement url : o.getAsJsonArray("homework")) {
                w.images.add(url.getAsString());
            }
            if (o.has("homework_make")) {
                w.isCorrect = 2;
                w.homeworkMake = text(o, "homework_make");
                w.comment = text(o, "comment");
            }
            works.add(w);
        }
        backend.route("5efeea534cfba", this::getSubject);
        backend.route("5f642ec7a57b7", this::getTerm);
        backend.route("5eeae3643ed78", this::getGroupList);
        backend.route("5efd434ff0870", this::getHomeWorkList);
        backend.route("5efd7da666968", this::hwDetail);
        backend.route("5efd3b243f78c", this::uploadHW);
        backend.route("5efd854c73c58", this::getBackCourse);
        backend.route("5efd88d8b91b8", this::makeScore);
    }

    private static String text(JsonObject o, String name) {
        return o.get(name).getAsString();
    }

    private Object getSubject(Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject s : subjects) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("aid", text(s, "aid"));
            item.put("subjects_name", text(s, "subjects_name"));
            list.add(item);
        }
        return list;
    }

    /** The terms of one subject (type = subject id). */
    private Object getTerm(Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject s : subjects) {
            if (text(s, "aid").equals(call.field("type"))) {
                for (JsonElement term : s.getAsJsonArray("terms")) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("term", term.getAsString());
                    list.add(item);
                }
            }
        }
        return list;
    }

    /** Whether a club has this id (the profile's clubs are these). */
    synchronized boolean isClub(String id) {
        return clubs.containsKey(id);
    }

    /** The clubs: chosen on the profile (CommitInfo) and picked on the upload wheel. */
    private Object getGroupList(Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject club : clubs.values()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("aid", text(club, "aid"));
            item.put("label_name", text(club, "label_name"));
            list.add(item);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", list);
        return result;
    }

    /** Whether the work passes the lists' filters (null or empty = any). */
    private boolean matches(Work w, String term, String subjectsId) {
        return (term == null || term.isEmpty() || term.equals(w.term))
                && (subjectsId == null || subjectsId.isEmpty()
                || subjectsId.equals(text(clubs.get(w.clubId), "subjects_id")));
    }

    /** 我的作业: the user's own homework, newest first. */
    private synchronized Object getHomeWorkList(Call call) {
        Accounts.User user = call.user();
        String term = call.field("term");
        if (term != null && term.matches("\\d+")) {
            int index = Integer.parseInt(term);
            term = index < TERM_WHEEL.length ? TERM_WHEEL[index] : term;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = works.size() - 1; i >= 0; i--) {
            Work w = works.get(i);
            if (w.user.equals(user.mobile) && matches(w, term, call.field("subjects_id"))) {
                JsonObject club = clubs.get(w.clubId);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("aid", w.aid);
                item.put("course_name", text(club, "course_name"));
                item.put("homework", w.images.get(0));
                item.put("teacher_name", text(club, "teacher_name"));
                item.put("create_time", w.createTime);
                item.put("file_size", w.fileSize);
                item.put("is_correct", w.isCorrect);
                item.put("homework_make", w.homeworkMake);
                list.add(item);
            }
        }
        return Backend.page(list, call.intField("page", 1));
    }

    /** One work, for its uploader and for the club's teacher. */
    private synchronized Object hwDetail(Call call) {
        Accounts.User user = call.user();
        Work w = find(call.field("id"));
        JsonObject club = clubs.get(w.clubId);
        if (!w.user.equals(user.mobile) && !text(club, "teacher").equals(user.mobile)) {
            throw new Backend.Fail("作业不存在");
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        for (JsonObject s : subjects) {
            if (text(s, "aid").equals(text(club, "subjects_id"))) {
                detail.put("subjects_name", text(s, "subjects_name"));
            }
        }
        detail.put("course_name", text(club, "course_name"));
        detail.put("comment", w.comment);
        detail.put("real_name", w.realName);
        detail.put("homework_name", w.homeworkName);
        detail.put("create_time", w.createTime);
        detail.put("homework_make", w.homeworkMake);
        detail.put("is_correct", w.isCorrect);
        detail.put("homework", w.images);
        return detail;
    }

    private Work find(String id) {
        for (Work w : works) {
            if (w.aid.equals(id)) {
                return w;
            }
        }
        throw new Backend.Fail("作业不存在");
    }

    /** Hands in homework to a club, for the club's current term. */
    private synchronized Object uploadHW(Call call) {
        Accounts.User user = call.user();
        JsonObject club = clubs.get(call.required("club_id", "请选择社团"));
        if (club == null) {
            throw new Backend.Fail("请选择社团");
        }
        Work w = new Work();
        w.homeworkName = call.required("homework_name", "请输入作业名称");
        w.realName = call.required("real_name", "请输入个人信息");
        for (String id : call.required("homework", "请上传作业图片").split(",")) {
            String url = backend.uploads.url(id.trim());
            if (url == null) {
                throw new Backend.Fail("图片不存在");
            }
            w.images.add(url);
        }
        w.aid = String.valueOf(works.size() + 1);
        w.clubId = text(club, "aid");
        w.term = text(club, "term");
        w.user = user.mobile;
        // the uploads' sizes stay with the upload store: the count of pictures stands for it
        w.fileSize = w.images.size() + "张";
        w.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        works.add(w);
        return new Backend.Reply("提交成功", null);
    }

    /** 我的批改: homework handed in to the teacher's clubs, ungraded first, then newest. */
    private synchronized Object getBackCourse(Call call) {
        Accounts.User user = call.user();
        List<Map<String, Object>> ungraded = new ArrayList<>();
        List<Map<String, Object>> graded = new ArrayList<>();
        for (int i = works.size() - 1; i >= 0; i--) {
            Work w = works.get(i);
            if (text(clubs.get(w.clubId), "teacher").equals(user.mobile)
                    && matches(w, call.field("term"), call.field("subjects_id"))) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("aid", w.aid);
                item.put("homework_name", w.homeworkName);
                item.put("real_name", w.realName);
                item.put("staudy_time", w.createTime);
                item.put("homework_make", w.homeworkMake);
                item.put("is_correct", w.isCorrect);
                item.put("homework", w.images.get(0));
                (w.isCorrect == 2 ? graded : ungraded).add(item);
            }
        }
        ungraded.addAll(graded);
        return Backend.page(ungraded, call.intField("page", 1));
    }

    /** The club's teacher grades a work once: a whole score 0-100 and a comment. */
    private synchronized Object makeScore(Call call) {
        Accounts.User user = call.user();
        Work w = find(call.field("id"));
        if (!text(clubs.get(w.clubId), "teacher").equals(user.mobile)) {
            throw new Backend.Fail("只有社团老师可以评分");
        }
        if (w.isCorrect == 2) {
            throw new Backend.Fail("已评分");
        }
        String score = call.required("homework_make", "请输入分数");
        if (!score.matches("\\d{1,3}") || Integer.parseInt(score) > 100) {
            throw new Backend.Fail("分数应为0-100的整数");
        }
        w.comment = call.required("comment", "请输入您的批语");
        w.homeworkMake = String.valueOf(Integer.parseInt(score));
        w.isCorrect = 2;
        return new Backend.Reply("评分成功", null);
    }
}
