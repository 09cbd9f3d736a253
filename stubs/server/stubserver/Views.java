// Stand-in backend (stubserver): turns data.json records into the JSON shapes the app's beans parse.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.*;

final class Views {
    private Views() { }

    static final String[] USER_PRIVATE = {"owned", "follows", "progress", "wechat_union_id", "activities", "read", "last_check_in", "created"};

    static JsonArray owned(JsonObject u) { return u == null ? new JsonArray() : arr(u, "owned"); }

    static boolean owns(JsonObject u, String kind, String id) { return has(owned(u), kind + ":" + id); }

    static boolean ownsCourse(JsonObject u, JsonObject c) {
        if (u == null) return false;
        String id = str(c, "course_id");
        if (owns(u, "course", id)) return true;
        for (JsonObject p : all("packages")) if (owns(u, "package", str(p, "package_id")) && has(arr(p, "course_ids"), id)) return true;
        for (JsonObject v : all("vips")) if (owns(u, "vip", str(v, "id")) && str(v, "type_id").equals(str(c, "parent_type_id"))) return true;
        return false;
    }

    static boolean ownsGroup(JsonObject u, JsonObject g) {
        if (u == null) return false;
        String id = str(g, "group_id");
        if (owns(u, "group", id) || has(arr(g, "members"), str(u, "user_id"))) return true;
        for (JsonObject p : all("packages")) if (owns(u, "package", str(p, "package_id")) && has(arr(p, "group_ids"), id)) return true;
        return false;
    }

    static JsonObject user(JsonObject u, boolean self) {
        JsonObject o = view(u, USER_PRIVATE);
        String id = str(u, "user_id");
        o.addProperty("is_check_in", today().equals(str(u, "last_check_in")) ? 1 : 0);
        o.addProperty("course_count", where("courses", c -> ownsCourse(u, c)).size());
        o.addProperty("inviter_count", where("users", x -> str(x, "inviter_id").equals(id)).size());
        if (!o.has("continuous_login")) o.addProperty("continuous_login", 1);
        if (!o.has("rongcloud_token")) o.addProperty("rongcloud_token", "");
        if (!self) { o.remove("telephone"); o.remove("commission"); }
        return o;
    }

    static JsonObject teacher(JsonObject t, JsonObject u) {
        JsonObject o = view(t, "type_id", "parent_type_id");
        o.addProperty("is_follow", u != null && has(arr(u, "follows"), str(t, "teacher_id")) ? 1 : 0);
        return o;
    }

    static void teacherInto(JsonObject o, String teacherId, JsonObject u) {
        JsonObject t = find("teachers", "teacher_id", teacherId);
        if (t == null) return;
        JsonObject tv = teacher(t, u);
        for (String k : new String[]{"teacher_id", "teacher_name", "teacher_photo", "teacher_summary", "is_follow"}) o.add(k, tv.get(k));
        o.add("teacher_tag", tv.get("teacher_tag"));
        o.add("teacherTag", tv.get("teacher_tag"));
        o.add("teacherTitle", tv.get("teacher_tag"));
        o.add("teacherHeadPortrait", tv.get("teacher_photo"));
    }

    static JsonObject course(JsonObject c, JsonObject u) {
        JsonObject o = view(c, "chapters");
        o.addProperty("is_own", ownsCourse(u, c) ? 1 : 0);
        int n = 0;
        for (JsonObject ch : list(arr(c, "chapters"))) n += arr(ch, "sections").size();
        o.addProperty("section_count", n);
        o.addProperty("section_audition", sectionsOf(c).stream().anyMatch(s -> num(s, "section_audition") == 1) ? 1 : 0);
        o.addProperty("share_url", str(db, "shareUrl") + "?course=" + str(c, "course_id"));
        teacherInto(o, str(c, "teacher_id"), u);
        List<JsonObject> ts = new ArrayList<>();
        JsonObject t = find("teachers", "teacher_id", str(c, "teacher_id"));
        if (t != null) ts.add(teacher(t, u));
        o.add("teacherList", json(ts));
        List<JsonObject> ss = sectionsOf(c);
        o.addProperty("attachment_path", ss.isEmpty() ? "" : str(ss.get(0), "attachment_path"));
        return o;
    }

    static List<JsonObject> sectionsOf(JsonObject c) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject ch : list(arr(c, "chapters"))) for (JsonObject s : list(arr(ch, "sections"))) {
            JsonObject x = s.deepCopy();
            x.addProperty("chapter_id", str(ch, "chapter_id"));
            x.addProperty("chapterTitle", str(ch, "chapter_title"));
            x.addProperty("course_id", str(c, "course_id"));
            x.addProperty("courseId", str(c, "course_id"));
            l.add(x);
        }
        return l;
    }

    static String progress(JsonObject u, String sectionId) {
        if (u == null || !u.has("progress") || !u.getAsJsonObject("progress").has(sectionId)) return "0";
        return u.getAsJsonObject("progress").get(sectionId).getAsString();
    }

    static JsonObject group(JsonObject g, JsonObject u) {
        JsonObject o = view(g, "members", "customers", "notice", "type_id", "expire_in");
        o.addProperty("memberCount", arr(g, "members").size() + arr(g, "customers").size());
        o.addProperty("is_own", ownsGroup(u, g) ? 1 : 0);
        o.addProperty("share_url", str(db, "shareUrl") + "?group=" + str(g, "group_id"));
        teacherInto(o, str(g, "teacher_id"), u);
        return o;
    }

    static JsonObject pkg(JsonObject p, JsonObject u) {
        JsonObject o = view(p, "course_ids", "group_ids", "room_ids", "teacher_ids", "type_id", "expire_in");
        o.addProperty("is_own", owns(u, "package", str(p, "package_id")) ? 1 : 0);
        o.addProperty("share_url", str(db, "shareUrl") + "?package=" + str(p, "package_id"));
        List<JsonObject> l = new ArrayList<>();
        for (var e : arr(p, "teacher_ids")) l.add(teacher(need("teachers", "teacher_id", e.getAsString()), u));
        o.add("teacherList", json(l));
        o.add("courseList", json(mapIds("courses", "course_id", arr(p, "course_ids"), x -> course(x, u))));
        o.add("groupList", json(mapIds("groups", "group_id", arr(p, "group_ids"), x -> group(x, u))));
        o.add("liveList", json(mapIds("rooms", "room_id", arr(p, "room_ids"), x -> liveBean(x))));
        o.add("allGiftList", new JsonArray());
        return o;
    }

    static List<JsonObject> mapIds(String name, String key, JsonArray ids, java.util.function.Function<JsonObject, JsonObject> f) {
        List<JsonObject> l = new ArrayList<>();
        for (var e : ids) { JsonObject x = find(name, key, e.getAsString()); if (x != null) l.add(f.apply(x)); }
        return l;
    }

    /** LivingBean: a room on air (or a room as a whole). */
    static JsonObject living(JsonObject r) {
        JsonObject o = view(r, "state", "room_number", "video_path");
        o.addProperty("id", str(r, "room_id"));
        o.addProperty("record_title", str(r, "room_title"));
        o.addProperty("record_summary", str(r, "room_summary"));
        o.addProperty("source_video", str(r, "video_path"));
        o.addProperty("source_status", str(r, "state"));
        teacherInto(o, str(r, "teacher_id"), null);
        o.remove("is_follow");
        return o;
    }

    /** LiveBean, as search and packages list it. */
    static JsonObject liveBean(JsonObject r) {
        JsonObject o = new JsonObject();
        o.addProperty("liveType", "living".equals(str(r, "state")) ? 1 : 2);
        o.addProperty("id", str(r, "room_id"));
        o.addProperty("roomId", str(r, "room_id"));
        o.addProperty("room_title", str(r, "room_title"));
        o.addProperty("room_summary", str(r, "room_summary"));
        o.addProperty("beginTime", str(r, "time_begin"));
        o.addProperty("desc", str(r, "room_summary"));
        teacherInto(o, str(r, "teacher_id"), null);
        o.remove("is_follow");
        return o;
    }

    /** The news screen's web pages (public/h5/NAME): 7x24 flash news and the finance calendar, listed from data.json; null for another name. */
    static String h5(String name) {
        String table = name.equals("liveNews") ? "flashNews" : name.equals("financeCalendar") ? "calendar" : null;
        if (table == null) return null;
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><ul>");
        for (JsonObject x : all(table)) b.append("<li><b>").append(str(x, "time")).append("</b> ").append(str(x, "text")).append("</li>");
        return b.append("</ul></body></html>").toString();
    }

    static JsonObject teaser(JsonObject t) {
        JsonObject o = t.deepCopy();
        JsonObject r = find("rooms", "room_id", str(t, "room_id"));
        if (r != null) { teacherInto(o, str(r, "teacher_id"), null); o.remove("is_follow"); }
        return o;
    }

    static JsonObject record(JsonObject t) { return teaser(t); }

    static JsonObject liveDay(String prefix) {
        JsonObject o = new JsonObject();
        o.add("liveList", json(mapAll(where("rooms", r -> "living".equals(str(r, "state")) && str(r, "time_begin").startsWith(prefix)), Views::living)));
        o.add("recordList", json(mapAll(where("records", r -> str(r, "time_begin").startsWith(prefix)), Views::record)));
        o.add("teaserList", json(mapAll(where("teasers", r -> str(r, "time_begin").startsWith(prefix)), Views::teaser)));
        return o;
    }

    static List<JsonObject> mapAll(List<JsonObject> l, java.util.function.Function<JsonObject, JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : l) out.add(f.apply(o));
        return out;
    }

    static JsonObject deduction(JsonObject u) {
        JsonObject m = new JsonObject();
        m.addProperty("maxScoreDeduction", (int) num(u, "score"));
        m.addProperty("scoreDeduction", (int) num(u, "score"));
        m.addProperty("commissionDeduction", num(u, "commission"));
        return m;
    }

    static JsonObject log(JsonObject u, String kind, double amount, int type, String explain) {
        JsonObject l = new JsonObject();
        l.addProperty("log_id", nextId("log"));
        l.addProperty("user_id", str(u, "user_id"));
        l.addProperty("kind", kind);
        if (kind.equals("score")) l.addProperty("amount", (int) amount);
        else l.addProperty("amount", amount);
        l.addProperty("amount_type", type);
        l.addProperty("explain_detail", explain);
        l.addProperty("creation_time", now());
        l.addProperty("user_link", str(u, "nick_name"));
        arr("logs").add(l);
        return l;
    }
}
