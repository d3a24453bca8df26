/*
 * Part of the backend stand-in (see Backend): clubs, club choices and courseware.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Clubs {
    /** 已知选课 (the teacher's club) and 未知选课 (pre-selected, waiting for a second 预选). */
    static final int KNOWN = 1;
    static final int UNKNOWN = 2;

    /** One courseware, by its author, in a club; status 1 approved, 0 waiting for review. */
    static class Ware {
        String aid;
        String club;
        int user;
        int status;
        String course_title;
        String introduction;
        List<String> images = new ArrayList<>();
        String course_video = "";
        String video_img = "";
        List<Map<String, String>> course_files = new ArrayList<>();
        String create_time;
    }

    private final Backend backend;
    /** Clubs (GroupCourse.DataBean) in seed order. */
    private final List<JsonObject> clubs = new ArrayList<>();
    /** user id -> club id -> KNOWN or UNKNOWN. */
    private final Map<Integer, Map<String, Integer>> choices = new HashMap<>();
    /** Newest first. */
    private final List<Ware> wares = new ArrayList<>();
    private int nextWare = 1;

    Clubs(Backend backend) {
        this.backend = backend;
        JsonObject seed = backend.seed("clubs.json");
        for (JsonElement e : seed.getAsJsonArray("clubs")) {
            clubs.add(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("members")) {
            JsonObject o = e.getAsJsonObject();
            choicesOf(o.get("user").getAsInt()).put(o.get("club").getAsString(), o.get("type").getAsInt());
        }
        for (JsonElement e : seed.getAsJsonArray("courseware")) {
            wares.add(0, Backend.GSON.fromJson(e, Ware.class));
            nextWare++;
        }
        backend.route("5efaf6b08b480", this::getGroupCourse);
        backend.route("5efb0b6059261", this::submitPre);
        backend.route("5efb0dcfd1eba", this::getMyChooseCourse);
        backend.route("5efc3cf442361", this::getCourseWareList);
        backend.route("5efc3d0bd19f0", this::getChooseCourse);
        backend.route("5f002bcf67d49", this::myCourseWare);
        backend.route("5efee901ec31c", this::teachChooseGroup);
        backend.route("5f327f93c2d72", this::getOSSInfo);
        backend.route("5efc2a0c123cb", this::submitCourseWare);
    }

    private Map<String, Integer> choicesOf(int user) {
        return choices.computeIfAbsent(user, k -> new LinkedHashMap<>());
    }

    private JsonObject club(String aid) {
        for (JsonObject club : clubs) {
            if (club.get("aid").getAsString().equals(aid)) {
                return club;
            }
        }
        return null;
    }

    /** The clubs the user has not chosen yet, open for 预选. */
    private synchronized Object getGroupCourse(Call call) {
        Map<String, Integer> mine = choicesOf(call.user().id);
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject club : clubs) {
            if (!mine.containsKey(club.get("aid").getAsString())) {
                open.add(club);
            }
        }
        return Backend.page(open, call.intField("page", 1));
    }

    /** 预选: a new choice waits under 未知选课; 预选 again there makes it the teacher's club (已知选课). */
    private synchronized Object submitPre(Call call) {
        Map<String, Integer> mine = choicesOf(call.user().id);
        String aid = call.required("club_id", "请选择社团");
        if (club(aid) == null) {
            throw new Backend.Fail("社团不存在");
        }
        Integer type = mine.get(aid);
        if (type == null) {
            mine.put(aid, UNKNOWN);
            return new Backend.Reply("预选成功", null);
        }
        if (type == UNKNOWN) {
            mine.put(aid, KNOWN);
            return new Backend.Reply("选课成功", null);
        }
        throw new Backend.Fail("已选择该社团");
    }

    private synchronized Object getMyChooseCourse(Call call) {
        Map<String, Integer> mine = choicesOf(call.user().id);
        int type = call.intField("type", KNOWN);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject club : clubs) {
            if (Integer.valueOf(type).equals(mine.get(club.get("aid").getAsString()))) {
                list.add(club);
            }
        }
        return Backend.page(list, call.intField("page", 1));
    }

    /** A courseware the user may open: their own, or an approved one of their club. */
    private Ware visible(Accounts.User user, String aid) {
        for (Ware ware : wares) {
            if (ware.aid.equals(aid) && (ware.user == user.id
                    || ware.status == 1 && Integer.valueOf(KNOWN).equals(choicesOf(user.id).get(ware.club)))) {
                return ware;
            }
        }
        throw new Backend.Fail("课件不存在");
    }

    /** The approved courseware of one of the teacher's clubs (not paged). */
    private synchronized Object getCourseWareList(Call call) {
        String club = call.required("club_id", "请选择社团");
        if (!Integer.valueOf(KNOWN).equals(choicesOf(call.user().id).get(club))) {
            throw new Backend.Fail("您不是该社团的老师");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Ware ware : wares) {
            if (ware.club.equals(club) && ware.status == 1) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("aid", ware.aid);
                item.put("course_title", ware.course_title);
                item.put("create_time", ware.create_time);
                item.put("images", ware.images);
                list.add(item);
            }
        }
        return list;
    }

    private synchronized Object getChooseCourse(Call call) {
        Ware ware = visible(call.user(), call.required("id", "课件不存在"));
        List<String> files = new ArrayList<>();
        for (Map<String, String> file : ware.course_files) {
            files.add(file.get("path"));
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("course_video", ware.course_video);
        detail.put("images", ware.images);
        detail.put("files", files);
        return detail;
    }

    /** The teacher's own courseware with this review status, 10 a page, as a plain list. */
    private synchronized Object myCourseWare(Call call) {
        int user = call.user().id;
        int status = call.intField("status", 1);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Ware ware : wares) {
            if (ware.user == user && ware.status == status) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("course_title", ware.course_title);
                item.put("course_name", club(ware.club).get("title").getAsString());
                item.put("introduction", ware.introduction);
                item.put("images", ware.images);
                item.put("is_video", ware.course_video.isEmpty() ? 0 : 1);
                item.put("course_video", ware.course_video);
                item.put("video_img", ware.video_img);
                item.put("course_files", ware.course_files);
                list.add(item);
            }
        }
        return Backend.page(list, call.intField("page", 1)).get("data");
    }

    /** The teacher's own clubs (已知选课), for the release form's wheel. */
    private synchronized Object teachChooseGroup(Call call) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Map.Entry<String, Integer> choice : choicesOf(call.user().id).entrySet()) {
            if (choice.getValue() == KNOWN) {
                Map<String, String> item = new LinkedHashMap<>();
                item.put("aid", choice.getKey());
                item.put("course_name", club(choice.getKey()).get("title").getAsString());
                list.add(item);
            }
        }
        Map<String, Object> data = new HashMap<>();
        data.put("data", list);
        return data;
    }

    /** The object store here is this server: videos go up through uploadImg. */
    private Object getOSSInfo(Call call) {
        call.user();
        Map<String, String> data = new LinkedHashMap<>();
        data.put("endpoint", backend.apiUrl() + "5d5fa8984f0c2");
        return data;
    }

    /** A new courseware of one of the teacher's clubs, waiting for review (status 0). */
    private synchronized Object submitCourseWare(Call call) {
        Accounts.User user = call.user();
        String club = call.required("club_id", "请选择社团");
        if (!Integer.valueOf(KNOWN).equals(choicesOf(user.id).get(club))) {
            throw new Backend.Fail("您不是该社团的老师");
        }
        Ware ware = new Ware();
        ware.course_title = call.required("course_title", "请输入课件名称");
        String ids = call.field("course_images");
        if (ids != null && !ids.trim().isEmpty()) {
            for (String id : ids.split(",")) {
                String url = backend.uploads.url(id.trim());
                if (url == null) {
                    throw new Backend.Fail("图片不存在");
                }
                ware.images.add(url);
            }
        }
        ware.aid = String.valueOf(nextWare++);
        ware.club = club;
        ware.user = user.id;
        ware.status = 0;
        ware.introduction = call.field("introduction") == null ? "" : call.field("introduction");
        ware.course_video = call.field("course_video") == null ? "" : call.field("course_video");
        ware.video_img = call.field("video_img") == null ? "" : call.field("video_img");
        ware.create_time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        wares.add(0, ware);
        return new Backend.Reply("提交成功，等待审核", null);
    }
}
