/*
 * Part of the backend stand-in (see Backend): my bought courses, the ability profile and the assessment test.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Extras {
    /** The four abilities in q_type order (领导, 执行, 创新, 情商), as getAbility names them. */
    private static final String[] ABILITIES = {"lead", "executive", "innovate", "eq"};

    private final Backend backend;
    private final JsonObject data;
    private final JsonObject courses;
    /** Each user's last submitted test: question aid -> picked option ids. */
    private final Map<Integer, Map<String, Set<String>>> answers = new HashMap<>();

    Extras(Backend backend) {
        this.backend = backend;
        data = backend.seed("extras.json");
        courses = backend.seed("courses.json");
        // a second teacher who has bought courses and taken the test
        JsonObject seed = data.getAsJsonObject("user");
        Accounts.User user = backend.accounts.byMobile(seed.get("mobile").getAsString());
        JsonArray bought = seed.getAsJsonArray("my_courses");
        for (int i = bought.size() - 1; i >= 0; i--) {
            JsonObject e = bought.get(i).getAsJsonObject();
            backend.courses.enrol(user, e.get("aid").getAsString(), e.get("order_type").getAsInt());
        }
        answers.put(user.id, picked(seed.getAsJsonArray("answers")));
        backend.route("5efaa4310b5ce", this::getMyCourse);
        backend.route("5ef307f035349", this::getAbility);
        backend.route("5eeb3e14681a0", this::getTest);
        backend.route("5eec2c3f818a8", this::submitTest);
    }

    private static JsonObject find(JsonObject in, String list, String aid) {
        for (JsonElement e : in.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("aid").getAsString().equals(aid)) {
                return e.getAsJsonObject();
            }
        }
        throw new Backend.Fail("题目不存在");
    }

    /** A page of the user's bought courses of one kind (order_type 1 online, 2 offline). */
    private Object getMyCourse(Call call) {
        Accounts.User user = call.user();
        int type = call.intField("order_type", 1);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> item : user.myCourses) {
            if (item.get("order_type").equals(type)) {
                list.add(item);
            }
        }
        return Backend.page(list, call.intField("page", 1));
    }

    /** The four scores from the last test, their mean, and a page of courses for the weakest ability first. */
    private synchronized Object getAbility(Call call) {
        int[] scores = scores(answers.getOrDefault(call.user().id, new HashMap<>()));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("recommend").entrySet()) {
            JsonObject course = find(courses, "courses", e.getKey());
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("aid", e.getKey());
            item.put("c_name", course.get("c_name").getAsString());
            item.put("thumb", backend.host() + "/files/course" + e.getKey() + ".png");
            item.put("sign_up", course.get("sign_up").getAsString());
            item.put("q_type", e.getValue().getAsInt());
            list.add(item);
        }
        list.sort(Comparator.comparingInt(item -> scores[(int) item.get("q_type")]));
        Map<String, Object> result = new LinkedHashMap<>();
        int sum = 0;
        for (int i = 0; i < ABILITIES.length; i++) {
            result.put(ABILITIES[i], scores[i]);
            sum += scores[i];
        }
        result.put("score", String.valueOf(Math.round(sum / 4f)));
        result.put("course", Backend.page(list, call.intField("page", 1)).get("data"));
        return result;
    }

    /** Each ability in percent: the points of the picked options over the most its answered questions give. */
    private int[] scores(Map<String, Set<String>> picked) {
        int[] got = new int[4];
        int[] most = new int[4];
        for (Map.Entry<String, Set<String>> answer : picked.entrySet()) {
            JsonObject question = find(data, "questions", answer.getKey());
            int type = question.get("q_type").getAsInt();
            int best = 0;
            for (JsonElement e : question.getAsJsonArray("list")) {
                int points = e.getAsJsonObject().get("points").getAsInt();
                best = question.get("is_more").getAsInt() == 1 ? best + points : Math.max(best, points);
                if (answer.getValue().contains(e.getAsJsonObject().get("id").getAsString())) {
                    got[type] += points;
                }
            }
            most[type] += best;
        }
        for (int i = 0; i < got.length; i++) {
            got[i] = most[i] == 0 ? 0 : Math.round(100f * got[i] / most[i]);
        }
        return got;
    }

    /** The questions of the test for this school and grade, without their points. */
    private Object getTest(Call call) {
        call.user();
        for (JsonElement e : data.getAsJsonArray("tests")) {
            JsonObject test = e.getAsJsonObject();
            if (!test.get("school_id").getAsString().equals(call.field("school_id"))
                    || !test.get("grade_id").getAsString().equals(call.field("grade_id"))) {
                continue;
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement aid : test.getAsJsonArray("questions")) {
                JsonObject question = find(data, "questions", aid.getAsString());
                List<Map<String, Object>> options = new ArrayList<>();
                for (JsonElement o : question.getAsJsonArray("list")) {
                    Map<String, Object> option = new LinkedHashMap<>();
                    option.put("id", o.getAsJsonObject().get("id").getAsString());
                    option.put("content", o.getAsJsonObject().get("content").getAsString());
                    options.add(option);
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("aid", aid.getAsString());
                item.put("title", question.get("title").getAsString());
                item.put("is_more", question.get("is_more").getAsInt());
                item.put("list", options);
                list.add(item);
            }
            return list;
        }
        throw new Backend.Fail("暂无测评试题");
    }

    /** Keeps the picked answers, data = [{"aid":"question","ids":"7,9"}], as the user's last test. */
    private Object submitTest(Call call) {
        Accounts.User user = call.user();
        JsonArray given;
        try {
            given = JsonParser.parseString(call.required("data", "请先答题")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Backend.Fail("参数错误");
        }
        Map<String, Set<String>> picked = picked(given);
        if (picked.isEmpty()) {
            throw new Backend.Fail("请先答题");
        }
        synchronized (this) {
            answers.put(user.id, picked);
        }
        return new Backend.Reply("提交成功", new HashMap<>());
    }

    /** Each id must be an option of its question, and a single-choice question takes one; emptied ones are left out. */
    private Map<String, Set<String>> picked(JsonArray given) {
        Map<String, Set<String>> picked = new LinkedHashMap<>();
        for (JsonElement e : given) {
            String aid = e.getAsJsonObject().get("aid").getAsString();
            JsonObject question = find(data, "questions", aid);
            Set<String> ids = new LinkedHashSet<>();
            for (String id : e.getAsJsonObject().get("ids").getAsString().split(",")) {
                for (JsonElement option : question.getAsJsonArray("list")) {
                    if (option.getAsJsonObject().get("id").getAsString().equals(id)) {
                        ids.add(id);
                    }
                }
                if (!id.isEmpty() && !ids.contains(id)) {
                    throw new Backend.Fail("选项不存在");
                }
            }
            if (ids.size() > 1 && question.get("is_more").getAsInt() != 1) {
                throw new Backend.Fail("单选题只能选一个答案");
            }
            if (!ids.isEmpty()) {
                picked.put(aid, ids);
            }
        }
        return picked;
    }
}
