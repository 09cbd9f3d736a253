// Stand-in backend (stubserver): the table of paths the app calls and what each does on data.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import static stubserver.StubServer.*;
import static stubserver.Views.*;

final class Api {
    private Api() { }

    static final boolean LOGIN = true, OPEN = false;

    static void register() {
        users();
        me();
        home();
        school();
        community();
        live();
        news();
        orders();
    }

    static void users() {
        on("public/api/registerDevice", OPEN, r -> {
            JsonObject d = new JsonObject();
            d.addProperty("deviceId", "dev-" + UUID.randomUUID());
            d.addProperty("model", r.s("model"));
            d.addProperty("platform", r.s("platform"));
            d.addProperty("system", r.s("system"));
            arr("devices").add(d);
            JsonObject o = new JsonObject();
            o.addProperty("deviceId", str(d, "deviceId"));
            return o;
        });
        // Sign-in stand-in: the WeChat auth code names a WeChat account; a bound one signs in.
        on("user/api/weChatLogin", OPEN, r -> {
            JsonObject u = find("users", "wechat_union_id", r.s("code"));
            if (u != null) return newToken(u);
            JsonObject info = new JsonObject();
            info.addProperty("nickName", "WeChat user");
            info.addProperty("userPhoto", "");
            info.addProperty("openId", "open-" + r.s("code"));
            info.addProperty("unionId", r.s("code"));
            throw new Biz(WECHAT_UNBOUND, "微信未绑定", info);
        });
        on("user/api/sendMsg", OPEN, r -> {
            if (!r.s("phone").matches("1\\d{10}")) throw new Biz(FAIL, "手机号格式错误");
            String code = String.format("%04d", RND.nextInt(10000));
            smsCodes.put(r.s("phone"), code);
            verified.remove(r.s("phone"));
            System.out.println("[stubserver] SMS code for " + r.s("phone") + ": " + code);
            return null;
        });
        on("user/api/verifyPhoneCode", OPEN, r -> {
            String code = smsCodes.get(r.s("phone"));
            if (code == null || !code.equals(r.s("code"))) throw new Biz(BAD_SMS, "验证码错误");
            smsCodes.remove(r.s("phone"));
            verified.put(r.s("phone"), true);
            if (find("users", "telephone", r.s("phone")) != null) return new JsonArray();
            JsonArray platforms = new JsonArray();
            for (JsonObject o : all("platformAccounts")) if (str(o, "telephone").equals(r.s("phone"))) platforms.add(o);
            throw new Biz(PLATFORMS, "请填写邀请码", platforms);
        });
        on("user/api/loginOrRegister", OPEN, r -> {
            String phone = r.s("phone");
            JsonObject u = find("users", "telephone", phone);
            boolean wechat = !r.s("wechatUnionId").isEmpty();
            if (phone.isEmpty() || !verified.containsKey(phone)) throw new Biz(BAD_SMS, "请先验证手机号");
            if (u == null) {
                u = new JsonObject();
                u.addProperty("user_id", nextId("u"));
                u.addProperty("rongcloud_token", str(u, "user_id") + ":rong");
                u.addProperty("nick_name", r.s("nickName").isEmpty() ? "User" + phone.substring(phone.length() - 4) : r.s("nickName"));
                u.addProperty("telephone", phone);
                u.addProperty("user_photo", r.s("userPhoto"));
                u.addProperty("score", 0);
                u.addProperty("commission", 0.0);
                u.addProperty("isTeacher", 0);
                u.addProperty("isVip", 0);
                u.addProperty("user_number", 100000 + seq);
                u.addProperty("user_sex", 0);
                u.addProperty("invitation_code", "I" + str(u, "user_id").toUpperCase());
                JsonObject inviter = r.s("code").isEmpty() ? null : find("users", "invitation_code", r.s("code"));
                u.addProperty("inviter_id", inviter == null ? "" : str(inviter, "user_id"));
                u.addProperty("is_team_member", "0");
                u.addProperty("study_long", 0);
                u.addProperty("created", now());
                arr("users").add(u);
            }
            if (wechat) u.addProperty("wechat_union_id", r.s("wechatUnionId"));
            verified.remove(phone);
            return newToken(u);
        });
        on("user/api/updateLoginTime", LOGIN, r -> { r.user.addProperty("last_login", now()); return null; });
        on("user/api/user/get|user/api/user/wallet", LOGIN, r -> {
            JsonObject o = user(r.user, true);
            o.addProperty("token", r.token);
            return o;
        });
        on("user/api/rongyun/register", LOGIN, r -> { r.user.addProperty("rongcloud_token", r.uid() + ":rong"); return null; });
        on("public/api/platform/agreement", OPEN, r -> db.get("agreement"));
        on("user/api/user/getBaseInfo", OPEN, r -> user(need("users", "user_id", r.s("userId")), false));
        on("user/api/user/checkIn", LOGIN, r -> {
            if (today().equals(str(r.user, "last_check_in"))) throw new Biz(FAIL, "今天已签到");
            r.user.addProperty("last_check_in", today());
            r.user.addProperty("score", (int) num(r.user, "score") + 10);
            log(r.user, "score", 10, 2, "每日签到");
            return null;
        });
        String[][] profile = {{"userPhoto", "user_photo"}, {"nickName", "nick_name"}, {"locationProvince", "location_province"},
                {"locationCity", "location_city"}, {"locationArea", "location_area"}, {"userBirthday", "user_birthday"}, {"userSex", "user_sex"}, {"telephone", "telephone"}};
        on("user/api/user/modifyUserInfo", LOGIN, r -> {
            // invitationCode is the inviter's code (ModifyNameAndCodeActivity, once, while inviter_id is empty)
            if (r.p.containsKey("invitationCode")) {
                JsonObject inviter = find("users", "invitation_code", r.s("invitationCode"));
                if (inviter == null || inviter == r.user) throw new Biz(FAIL, "邀请码无效");
                if (!str(r.user, "inviter_id").isEmpty()) throw new Biz(FAIL, "已填写邀请码");
                r.user.addProperty("inviter_id", str(inviter, "user_id"));
            }
            for (String[] f : profile) if (r.p.containsKey(f[0])) {
                if (f[1].equals("user_sex")) r.user.addProperty(f[1], r.i(f[0], 0));
                else r.user.addProperty(f[1], r.s(f[0]));
            }
            return null;
        });
        on("user/api/completionInviterCode", LOGIN, r -> {
            JsonObject inviter = find("users", "invitation_code", r.s("invitationCode"));
            if (inviter == null || inviter == r.user) throw new Biz(FAIL, "邀请码无效");
            if (!str(r.user, "inviter_id").isEmpty()) throw new Biz(FAIL, "已填写邀请码");
            r.user.addProperty("inviter_id", str(inviter, "user_id"));
            return null;
        });
        on("user/api/user/invitationCode", LOGIN, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("share_url", str(db, "shareUrl") + "?code=" + str(r.user, "invitation_code"));
            o.addProperty("study_count", where("users", x -> str(x, "inviter_id").equals(r.uid())).size());
            return o;
        });
        on("user/api/wx/share/score", LOGIN, r -> {
            r.user.addProperty("score", (int) num(r.user, "score") + 5);
            log(r.user, "score", 5, 2, "分享奖励");
            return null;
        });
    }

    static List<JsonObject> logs(Req r, String kind) {
        // amountType as the app's filter sends it: 1 out (shown "-"), 2 in ("+"), 3 all
        int type = r.i("amountType", 3);
        return where("logs", l -> str(l, "user_id").equals(r.uid()) && str(l, "kind").equals(kind)
                && (type == 3 || num(l, "amount_type") == type) && str(l, "creation_time").startsWith(r.s("date")));
    }

    static double sum(List<JsonObject> l, int type) {
        double s = 0;
        for (JsonObject o : l) if (num(o, "amount_type") == type) s += num(o, "amount");
        return s;
    }

    static JsonObject bought(JsonObject u, String kind, JsonObject x) {
        JsonObject o = new JsonObject();
        if (kind.equals("course")) {
            JsonObject c = course(x, u);
            for (String k : new String[]{"course_id", "course_title", "course_poster", "course_price", "teacher_name", "teacher_id", "teacher_photo", "section_count"}) o.add(k, c.get(k));
            List<JsonObject> ss = sectionsOf(x);
            long done = ss.stream().filter(s -> progress(u, str(s, "section_id")).equals("2")).count();
            o.addProperty("study_count", String.valueOf(done));
            o.addProperty("precent", ss.isEmpty() ? 0f : (float) done / ss.size());
        } else if (kind.equals("group")) {
            JsonObject g = group(x, u);
            for (String k : new String[]{"group_id", "group_name", "group_logo", "teacher_name", "teacher_id", "teacher_photo"}) o.add(k, g.get(k));
        } else {
            o.addProperty("room_id", str(x, "room_id"));
            o.addProperty("room_title", str(x, "room_title"));
            teacherInto(o, str(x, "teacher_id"), u);
        }
        o.addProperty("expire_time", "2099-12-31");
        o.addProperty("surplus_days", 365);
        return o;
    }

    static List<JsonObject> invited(JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : where("users", x -> str(x, "inviter_id").equals(str(u, "user_id")))) l.add(invitedView(x));
        return l;
    }

    static JsonObject invitedView(JsonObject x) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"user_id", "user_number", "user_photo", "nick_name", "is_team_member", "study_long"}) o.add(k, x.get(k));
        o.addProperty("creation_time", str(x, "created"));
        JsonObject inviter = findUser(str(x, "inviter_id"));
        o.addProperty("parent_link", inviter == null ? "" : str(inviter, "nick_name"));
        o.addProperty("course_count", owned(x).size());
        o.addProperty("purchased_amount", 0.0);
        o.addProperty("commission_amount", 0.0);
        return o;
    }

    static void me() {
        on("user/api/user/queryScoreLog", LOGIN, r -> {
            List<JsonObject> l = logs(r, "score");
            JsonObject a = new JsonObject();
            a.addProperty("score", (int) num(r.user, "score"));
            a.addProperty("total_score", (int) sum(logs(new Req(java.util.Map.of(), r.user, r.token), "score"), 2));
            a.addProperty("out_amount", sum(l, 1));
            JsonObject o = new JsonObject();
            o.add("analysis_data", a);
            o.add("page", page(l, r));
            return o;
        });
        on("user/api/user/queryCommissionLog", LOGIN, r -> {
            List<JsonObject> l = logs(r, "commission");
            JsonObject a = new JsonObject();
            a.addProperty("commission", num(r.user, "commission"));
            a.addProperty("total_commission", sum(l, 2));
            a.addProperty("out_amount", sum(l, 1));
            a.addProperty("month_amount_payment", 0.0);
            a.addProperty("all_amount_payment", 0.0);
            JsonObject o = new JsonObject();
            o.add("data", page(l, r));
            o.add("analysis_data", a);
            return o;
        });
        on("user/api/user/queryBuyLog", LOGIN, r -> {
            List<JsonObject> l = logs(r, "buy");
            JsonObject a = new JsonObject();
            a.addProperty("total_amount", sum(l, 1));
            a.addProperty("amount_commission", l.stream().mapToDouble(o -> num(o, "amount_commission") + num(o, "amount_score")).sum());
            a.addProperty("amount", sum(l, 1));
            JsonObject o = new JsonObject();
            o.add("analysis_data", a);
            o.add("data", page(l, r));
            return o;
        });
        on("user/api/course/query", LOGIN, r -> page(mapAll(where("courses", c -> ownsCourse(r.user, c)), c -> bought(r.user, "course", c)), r));
        on("user/api/group/query", LOGIN, r -> page(mapAll(where("groups", g -> ownsGroup(r.user, g)), g -> bought(r.user, "group", g)), r));
        on("user/api/live/query", LOGIN, r -> page(mapAll(where("rooms", x -> owns(r.user, "live", str(x, "room_id"))), x -> bought(r.user, "live", x)), r));
        on("user/api/team/positionRule", LOGIN, r -> db.get("rule"));
        on("user/api/office/queryInviteUser", LOGIN, r -> page(invited(r.user), r));
        on("user/api/office/getInviteUserInfo", LOGIN, r -> invitedView(need("users", "user_id", r.s("userId"))));
        on("user/api/office/queryUserLink", LOGIN, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : invited(r.user)) if (match(x, r.s("keywords"), "nick_name", "user_number")) l.add(x);
            return page(l, r);
        });
        on("user/api/office/withdrawal/apply", LOGIN, r -> {
            if (find("cards", "card_id", r.s("cardId")) == null || !str(find("cards", "card_id", r.s("cardId")), "user_id").equals(r.uid()))
                throw new Biz(FAIL, "银行卡不存在");
            double amount = r.d("amount");
            if (amount <= 0 || amount > num(r.user, "commission")) throw new Biz(FAIL, "可提现金额不足");
            r.user.addProperty("commission", num(r.user, "commission") - amount);
            log(r.user, "commission", amount, 1, "提现");
            return null;
        });
        on("public/api/qiniu/token", LOGIN, r -> {
            // The Qiniu SDK parses its upload token as accessKey:sign:base64url(policy JSON with scope and deadline).
            String policy = "{\"scope\":\"stub\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
            String t = "stub:" + UUID.randomUUID() + ":" + java.util.Base64.getUrlEncoder().encodeToString(policy.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            qiniuTokens.put(t, true);
            return t;
        });
        on("public/api/analysis/info/query", OPEN, r -> page(all("analyses"), r));
        on("public/api/analysis/info/queryMe", LOGIN, r -> page(where("analyses", a -> str(a, "user_id").equals(r.uid())), r));
        on("public/api/analysis/info/save", LOGIN, r -> {
            JsonObject a = new JsonObject();
            a.addProperty("id", nextId("a"));
            a.addProperty("title", r.s("analysisTitle"));
            a.addProperty("content", r.s("analysisContent"));
            a.addProperty("videoUrl", r.s("analysisVideo"));
            a.addProperty("coverUrl", r.s("analysisPoster"));
            a.addProperty("teacherName", str(r.user, "nick_name"));
            a.addProperty("time", now().substring(0, 16));
            a.addProperty("tag", "");
            a.addProperty("year", now().substring(0, 4));
            a.addProperty("user_id", r.uid());
            arr("analyses").add(a);
            return null;
        });
        on("public/api/analysis/info/del", LOGIN, r -> {
            JsonObject a = need("analyses", "id", r.s("analysisId"));
            if (!str(a, "user_id").equals(r.uid())) throw new Biz(FAIL, "无权删除");
            arr("analyses").remove(a);
            return null;
        });
        on("public/api/notice/systemNotice", OPEN, r -> page(all("notices"), r));
        on("public/api/notice/systemNoticeInfo", OPEN, r -> need("notices", "id", r.s("noticeId")));
        on("public/api/notice/horseRaceLampList", OPEN, r -> arr("notices"));
        on("public/api/about/us/info", OPEN, r -> db.get("about"));
    }

    static JsonObject message(JsonObject m, JsonObject u) {
        JsonObject o = m.deepCopy();
        o.addProperty("isLook", has(arr(u, "read"), str(m, "id")) ? 1 : 0);
        return o;
    }

    static List<JsonObject> courses(Req r, String kw) {
        return mapAll(where("courses", c -> match(c, kw, "course_title", "course_summary", "tag", "teacher_name")), c -> course(c, r.user));
    }

    static List<JsonObject> groups(Req r, String kw) {
        return mapAll(where("groups", g -> match(g, kw, "group_name", "group_summary", "tag", "keyword")), g -> group(g, r.user));
    }

    static List<JsonObject> packages(Req r, String kw) {
        return mapAll(where("packages", p -> match(p, kw, "package_name", "package_summary", "tag")), p -> pkg(p, r.user));
    }

    static List<JsonObject> teachers(Req r, String kw) {
        return mapAll(where("teachers", t -> match(t, kw, "teacher_name", "teacher_summary", "tag")), t -> teacher(t, r.user));
    }

    static List<JsonObject> lives(String kw) {
        return mapAll(where("rooms", x -> match(x, kw, "room_title", "room_summary")), Views::liveBean);
    }

    static List<JsonObject> newsRows(String kw) { return where("news", n -> match(n, kw, "title", "typeName")); }

    /** Search hits of one kind (the app's types: 1 course, 2 group, 3 package, 4 live, 5 news, 6 teacher), each with
     *  the text its row shows from the highlight (a name or a summary) and the keyword marked in it. */
    static List<JsonObject> found(Req r, int type, String kw) {
        switch (type) {
            case 2: return marked(groups(r, kw), "group_name", "highlight_summary", kw);
            case 3: return marked(packages(r, kw), "package_name", "highlight_summary", kw);
            case 4: return marked(lives(kw), "room_summary", "highlight_summary", kw);
            case 5: return marked(newsRows(kw), "title", "highlightSummary", kw);
            case 6: return marked(teachers(r, kw), "teacher_summary", "highlight_summary", kw);
            default: return marked(courses(r, kw), "course_summary", "highlight_summary", kw);
        }
    }

    static List<JsonObject> marked(List<JsonObject> rows, String field, String key, String kw) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : rows) {
            JsonObject c = o.deepCopy();
            c.addProperty(key, str(o, field).replaceAll("(?i)(" + java.util.regex.Pattern.quote(kw) + ")", "<font color=\"#d84949\">$1</font>"));
            l.add(c);
        }
        return l;
    }

    /** Rows ordered by the number field that sort code n (from 1) names, highest first; "" keeps them as listed. */
    static List<JsonObject> sorted(List<JsonObject> l, int n, String... fields) {
        String f = n >= 1 && n <= fields.length ? fields[n - 1] : "";
        if (!f.isEmpty()) l.sort(java.util.Comparator.comparingDouble(o -> -num(o, f)));
        return l;
    }

    /** A type list's parent: "root" or none is the top level. */
    static String parentId(Req r) { return r.s("parentId").isEmpty() || r.s("parentId").equals("root") ? "0" : r.s("parentId"); }

    static void home() {
        on("public/api/grid/library/list", OPEN, r -> db.get("funcTabs"));
        on("public/api/block/info/data", OPEN, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : all("modules")) {
                JsonObject o = view(m, "from", "ids");
                if (m.has("from")) {
                    String from = str(m, "from");
                    String key = from.equals("courses") ? "course_id" : from.equals("teachers") ? "teacher_id" : from.equals("groups") ? "group_id"
                            : from.equals("packages") ? "package_id" : from.equals("teasers") ? "teaser_id" : from.equals("records") ? "record_id" : "id";
                    o.add("data", json(mapIds(from, key, arr(m, "ids"), x -> from.equals("courses") ? course(x, r.user) : from.equals("teachers") ? teacher(x, r.user)
                            : from.equals("groups") ? group(x, r.user) : from.equals("packages") ? pkg(x, r.user) : from.equals("teasers") ? teaser(x)
                            : from.equals("records") ? record(x) : x)));
                }
                out.add(o);
            }
            return out;
        });
        on("public/api/msg/unLookCount", LOGIN, r -> {
            int n = 0;
            for (JsonObject m : all("messages")) if (!has(arr(r.user, "read"), str(m, "id"))) n++;
            return n;
        });
        on("public/api/msg/list", LOGIN, r -> page(mapAll(all("messages"), m -> message(m, r.user)), r));
        on("public/api/msg/info", LOGIN, r -> {
            JsonObject m = need("messages", "id", r.s("msgId"));
            if (!has(arr(r.user, "read"), str(m, "id"))) arr(r.user, "read").add(str(m, "id"));
            return message(m, r.user);
        });
        on("public/api/platform/info", OPEN, r -> db.get("platform"));
        on("community/api/group/getAppKey", OPEN, r -> db.get("rongAppKey"));
        on("user/api/getWeChatAppId", OPEN, r -> db.get("wechatAppId"));
        on("public/api/platform/queryVersion", OPEN, r -> db.get("versions"));
        on("public/api/banner/info/list", OPEN, r -> db.get("banners"));
        on("public/api/search/fullSearch", OPEN, r -> {
            String[] pages = {"coursePage", "groupPage", "packagePage", "livePage", "newsPage", "teacherPage"};
            JsonObject o = new JsonObject();
            for (int i = 0; i < pages.length; i++) o.add(pages[i], page(found(r, i + 1, r.s("keywords")), r));
            return o;
        });
        on("public/api/search/fullSearchType", OPEN, r -> page(found(r, r.i("type", 1), r.s("keywords")), r));
        on("public/api/cooperation/intent", OPEN, r -> db.get("intents"));
        on("public/api/cooperation/request", OPEN, r -> {
            need("intents", "id", r.s("intentId"));
            if (r.s("name").isEmpty() || r.s("contact").isEmpty()) throw new Biz(FAIL, "请填写姓名和联系方式");
            JsonObject o = new JsonObject();
            for (String k : new String[]{"intentId", "name", "contact", "message"}) o.addProperty(k, r.s(k));
            arr("coopRequests").add(o);
            return null;
        });
    }

    static void school() {
        on("public/api/search/course/search", OPEN, r -> page(sorted(mapAll(where("courses", c -> (r.s("parentTypeId").isEmpty() || str(c, "parent_type_id").equals(r.s("parentTypeId")))
                && (r.s("typeId").isEmpty() || str(c, "type_id").equals(r.s("typeId"))) && match(c, r.s("keyWords"), "course_title", "course_summary", "tag")), c -> course(c, r.user)),
                r.i("searchType", 1), "course_recommend", "course_newst", "pay_count"), r));
        on("course/api/course/info", OPEN, r -> course(need("courses", "course_id", r.s("courseId")), r.user));
        on("course/api/course/queryChapterSection", OPEN, r -> {
            JsonObject c = need("courses", "course_id", r.s("courseId"));
            JsonArray out = new JsonArray();
            for (JsonObject ch : list(arr(c, "chapters"))) {
                JsonObject o = view(ch, "sections");
                o.addProperty("course_id", str(c, "course_id"));
                JsonArray ss = new JsonArray();
                int audition = 0;
                for (JsonObject s : sectionsOf(c)) if (str(s, "chapter_id").equals(str(ch, "chapter_id"))) {
                    s.addProperty("progress_status", progress(r.user, str(s, "section_id")));
                    if (num(s, "section_audition") == 1) audition = 1;
                    ss.add(s);
                }
                o.addProperty("section_audition", audition);
                o.add("course_section_list", ss);
                out.add(o);
            }
            return out;
        });
        on("course/api/course/querySectionInfo", OPEN, r -> {
            for (JsonObject c : all("courses")) for (JsonObject s : sectionsOf(c)) if (str(s, "section_id").equals(r.s("sectionId"))) {
                if (num(s, "section_audition") != 1 && num(c, "course_price") > 0 && !ownsCourse(r.user, c)) throw new Biz(NO_PERMISSION, "暂无权限");
                s.addProperty("progress_status", Integer.parseInt(progress(r.user, r.s("sectionId"))));
                return s;
            }
            throw new Biz(FAIL, "not found: " + r.s("sectionId"));
        });
        on("course/api/course/querySectionDownloadUrl", LOGIN, r -> {
            JsonObject c = need("courses", "course_id", r.s("courseId"));
            if (num(c, "course_price") > 0 && !ownsCourse(r.user, c)) throw new Biz(NO_PERMISSION, "暂无权限");
            Set<String> ids = new LinkedHashSet<>(List.of(r.s("sectionIdList").split(",")));
            JsonArray out = new JsonArray();
            for (JsonObject s : sectionsOf(c)) if (ids.contains(str(s, "section_id"))) out.add(s);
            return out;
        });
        on("course/api/course/type/list", OPEN, r -> json(where("courseTypes", t -> str(t, "parent_id").equals(parentId(r)))));
        on("public/api/search/hot/keyword", OPEN, r -> {
            String kw = r.s("keyword").isEmpty() ? str(db, "hotKeyword") : r.s("keyword");
            JsonObject o = new JsonObject();
            o.add("groupList", json(groups(r, kw)));
            o.add("courseList", json(courses(r, kw)));
            o.add("packageList", json(packages(r, kw)));
            return o;
        });
        on("course/api/course/queryCourseTeacher", OPEN, r -> json(teachers(r, "")));
        for (String like : new String[]{"likeComment", "unLikeComment"}) on("course/api/course/" + like, LOGIN, r -> {
            JsonObject c = need("comments", "comment_id", r.s("commentId"));
            remove(arr(c, "likes"), r.uid());
            if (like.equals("likeComment")) arr(c, "likes").add(r.uid());
            return null;
        });
        on("course/api/course/createComment", LOGIN, r -> {
            need("courses", "course_id", r.s("courseId"));
            if (r.s("commentContent").trim().isEmpty()) throw new Biz(FAIL, "评论内容不能为空");
            JsonObject c = new JsonObject();
            c.addProperty("comment_id", nextId("cm"));
            c.addProperty("course_id", r.s("courseId"));
            c.addProperty("section_id", r.s("sectionId"));
            c.addProperty("user_id", r.uid());
            c.addProperty("comment_content", r.s("commentContent"));
            c.addProperty("creation_time", now());
            arr("comments").add(c);
            return null;
        });
        on("course/api/course/replyComment", LOGIN, r -> {
            JsonObject c = need("comments", "comment_id", r.s("commentId"));
            if (r.s("replyContent").trim().isEmpty()) throw new Biz(FAIL, "回复内容不能为空");
            JsonObject x = new JsonObject();
            x.addProperty("user_id", r.uid());
            x.addProperty("reply_content", r.s("replyContent"));
            arr(c, "replies").add(x);
            return null;
        });
        on("course/api/course/queryComment", OPEN, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : where("comments", c -> str(c, "course_id").equals(r.s("courseId")) && (r.s("sectionId").isEmpty() || str(c, "section_id").equals(r.s("sectionId"))))) {
                JsonObject o = view(c, "likes", "replies", "user_id");
                JsonObject u = findUser(str(c, "user_id"));
                o.addProperty("nick_name", str(u, "nick_name"));
                o.addProperty("user_photo", str(u, "user_photo"));
                o.addProperty("like_count", arr(c, "likes").size());
                o.addProperty("reply_count", arr(c, "replies").size());
                o.addProperty("is_like", has(arr(c, "likes"), r.uid()) ? 1 : 0);
                JsonObject course = find("courses", "course_id", str(c, "course_id"));
                o.addProperty("payment_status", course != null && ownsCourse(r.user, course) ? 1 : 0);
                o.add("reply_page", page(replies(c), new Req(java.util.Map.of("pageSize", "3"), null, null)));
                l.add(0, o);
            }
            return page(l, r);
        });
        on("course/api/course/queryReply", OPEN, r -> page(replies(need("comments", "comment_id", r.s("commentId"))), r));
        on("public/api/package/info", OPEN, r -> pkg(need("packages", "package_id", r.s("packageId")), r.user));
        on("public/api/search/package/joinType", OPEN, r -> page(sorted(mapAll(where("packages", p -> r.s("courseParentTypeId").isEmpty() || r.s("courseParentTypeId").equals("0")
                || str(p, "type_id").equals(r.s("courseParentTypeId"))), p -> pkg(p, r.user)), r.i("sortType", 1), "", "", "pay_count"), r));
        on("course/api/course/section/updateState", LOGIN, r -> {
            JsonObject c = need("courses", "course_id", r.s("courseId"));
            if (sectionsOf(c).stream().noneMatch(s -> str(s, "section_id").equals(r.s("sectionId")))) throw new Biz(FAIL, "not found: " + r.s("sectionId"));
            if (!r.user.has("progress")) r.user.add("progress", new JsonObject());
            r.user.getAsJsonObject("progress").addProperty(r.s("sectionId"), r.s("processStatus"));
            return null;
        });
        on("course/api/course/study/logStudyLong", LOGIN, r -> {
            r.user.addProperty("study_long", (int) num(r.user, "study_long") + Math.max(0, r.i("studyLong", 0)));
            return null;
        });
        on("public/api/sale/targetInfo", OPEN, r -> {
            String id = r.s("targetId"), key = r.i("targetType", 1) == 2 ? "group_ids" : "course_ids";
            JsonObject o = new JsonObject();
            List<JsonObject> ps = where("packages", p -> has(arr(p, key), id));
            o.add("packageList", json(mapAll(ps, p -> pkg(p, r.user))));
            JsonObject c = find("courses", "course_id", id), g = find("groups", "group_id", id);
            o.add("courseList", c == null || key.equals("group_ids") ? new JsonArray() : json(List.of(course(c, r.user))));
            o.add("groupList", g == null || key.equals("course_ids") ? new JsonArray() : json(List.of(group(g, r.user))));
            return o;
        });
    }

    static List<JsonObject> replies(JsonObject c) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : list(arr(c, "replies"))) {
            JsonObject o = new JsonObject();
            o.addProperty("nick_name", str(findUser(str(x, "user_id")), "nick_name"));
            o.addProperty("reply_content", str(x, "reply_content"));
            l.add(o);
        }
        return l;
    }

    static JsonObject member(JsonObject u, int role) {
        JsonObject o = new JsonObject();
        o.addProperty("member_id", str(u, "user_id"));
        o.addProperty("user_photo", str(u, "user_photo"));
        o.addProperty("user_name", str(u, "nick_name"));
        o.addProperty("member_role", role);
        return o;
    }

    static List<JsonObject> members(JsonObject g, String kw) {
        List<JsonObject> l = new ArrayList<>();
        JsonObject t = find("teachers", "teacher_id", str(g, "teacher_id"));
        if (t != null && match(t, kw, "teacher_name")) {
            JsonObject o = new JsonObject();
            o.addProperty("member_id", str(t, "teacher_id"));
            o.addProperty("user_photo", str(t, "teacher_photo"));
            o.addProperty("user_name", str(t, "teacher_name"));
            o.addProperty("member_role", 2);
            l.add(o);
        }
        for (var e : arr(g, "customers")) { JsonObject u = findUser(e.getAsString()); if (u != null && match(u, kw, "nick_name")) l.add(member(u, 3)); }
        for (var e : arr(g, "members")) { JsonObject u = findUser(e.getAsString()); if (u != null && match(u, kw, "nick_name")) l.add(member(u, 1)); }
        return l;
    }

    static void community() {
        on("community/api/group/info", OPEN, r -> group(need("groups", "group_id", r.s("groupId")), r.user));
        on("public/api/teacher/info", OPEN, r -> {
            JsonObject t = need("teachers", "teacher_id", r.s("teacherId"));
            JsonObject o = teacher(t, r.user);
            String id = str(t, "teacher_id");
            List<JsonObject> rooms = where("rooms", x -> str(x, "teacher_id").equals(id));
            JsonObject on = rooms.stream().filter(x -> "living".equals(str(x, "state"))).findFirst().orElse(null);
            o.addProperty("is_live", on == null ? 0 : 1);
            o.add("liveInfo", on == null ? nul() : living(on));
            List<String> roomIds = new ArrayList<>();
            for (JsonObject x : rooms) roomIds.add(str(x, "room_id"));
            o.add("live_teaser_list", json(mapAll(where("teasers", x -> roomIds.contains(str(x, "room_id"))), Views::teaser)));
            o.add("live_record_list", json(mapAll(where("records", x -> roomIds.contains(str(x, "room_id"))), Views::record)));
            o.add("course_list", json(mapAll(where("courses", c -> str(c, "teacher_id").equals(id)), c -> course(c, r.user))));
            o.add("group_list", json(mapAll(where("groups", g -> str(g, "teacher_id").equals(id)), g -> group(g, r.user))));
            o.add("allGifts", new JsonArray());
            return o;
        });
        on("public/api/teacher/type", OPEN, r -> json(where("teacherTypes", t -> str(t, "parent_id").equals(parentId(r)))));
        on("public/api/teacher/follow", LOGIN, r -> {
            JsonObject t = need("teachers", "teacher_id", r.s("teacherId"));
            if (has(arr(r.user, "follows"), r.s("teacherId"))) throw new Biz(FAIL, "已关注");
            arr(r.user, "follows").add(r.s("teacherId"));
            t.addProperty("fans_count", (int) num(t, "fans_count") + 1);
            return null;
        });
        on("public/api/teacher/unFollow", LOGIN, r -> {
            JsonObject t = need("teachers", "teacher_id", r.s("teacherId"));
            if (!has(arr(r.user, "follows"), r.s("teacherId"))) throw new Biz(FAIL, "未关注");
            remove(arr(r.user, "follows"), r.s("teacherId"));
            t.addProperty("fans_count", (int) num(t, "fans_count") - 1);
            return null;
        });
        on("community/api/group/type/list", OPEN, r -> db.get("groupTypes"));
        on("public/api/search/teacher/joinType", OPEN, r -> {
            String type = r.s("typeId").isEmpty() ? r.s("parentTypeId") : r.s("typeId");
            return page(sorted(mapAll(where("teachers", t -> (type.isEmpty() || type.equals("0") || str(t, "type_id").equals(type))
                    && match(t, r.s("keywords"), "teacher_name", "teacher_summary", "tag")), t -> teacher(t, r.user)), r.i("sorted", 1), "", "course_count", "fans_count"), r);
        });
        on("public/api/teacher/follow/list", LOGIN, r -> page(mapAll(where("teachers", t -> has(arr(r.user, "follows"), str(t, "teacher_id"))), t -> teacher(t, r.user)), r));
        on("public/api/search/group/joinType", OPEN, r -> page(sorted(mapAll(where("groups", g -> (r.s("typeId").isEmpty() || r.s("typeId").equals("0") || str(g, "type_id").equals(r.s("typeId")))
                && match(g, r.s("keywords"), "group_name", "group_summary", "tag", "keyword")), g -> group(g, r.user)), r.i("sorted", 1), "", "memberCount"), r));
        on("community/api/group/groupList", LOGIN, r -> {
            JsonObject o = new JsonObject();
            Set<String> cs = new LinkedHashSet<>();
            JsonArray types = new JsonArray();
            for (JsonObject t : all("groupTypes")) {
                List<JsonObject> mine = where("groups", g -> str(g, "type_id").equals(str(t, "type_id")) && ownsGroup(r.user, g));
                if (mine.isEmpty()) continue;
                for (JsonObject g : mine) for (var e : arr(g, "customers")) cs.add(e.getAsString());
                JsonObject x = new JsonObject();
                x.addProperty("type_id", str(t, "type_id"));
                x.addProperty("type_name", str(t, "type_name"));
                x.add("groupList", json(mapAll(mine, g -> group(g, r.user))));
                types.add(x);
            }
            List<JsonObject> customers = new ArrayList<>();
            for (String id : cs) customers.add(user(findUser(id), false));
            o.add("customerList", json(customers));
            o.add("typeList", types);
            return o;
        });
        on("community/api/group/notice", LOGIN, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", r.s("groupId"));
            o.addProperty("content", str(need("groups", "group_id", r.s("groupId")), "notice"));
            return o;
        });
        on("community/api/group/memberPage", LOGIN, r -> page(members(need("groups", "group_id", r.s("groupId")), r.s("keyword")), r));
        on("community/api/group/member", LOGIN, r -> {
            List<JsonObject> l = members(need("groups", "group_id", r.s("groupId")), "");
            JsonObject o = new JsonObject();
            JsonArray cs = new JsonArray(), ms = new JsonArray();
            for (JsonObject m : l) (num(m, "member_role") == 1 ? ms : cs).add(m);
            o.add("customerList", cs);
            o.add("memberList", ms);
            return o;
        });
        on("community/api/group/quit", LOGIN, r -> {
            JsonObject g = need("groups", "group_id", r.s("groupId"));
            String id = r.s("userId").isEmpty() ? r.uid() : r.s("userId");
            // a member quits, or one of the group's customer-service users removes a member
            if (!(id.equals(r.uid()) || has(arr(g, "customers"), r.uid())) || !has(arr(g, "members"), id)) throw new Biz(FAIL, "不在该群");
            remove(arr(g, "members"), id);
            remove(arr(findUser(id), "owned"), "group:" + str(g, "group_id"));
            return null;
        });
    }

    static void live() {
        on("live/api/live/dayLive", OPEN, r -> liveDay(r.s("dateTime").length() >= 10 ? r.s("dateTime").substring(0, 10) : r.s("dateTime")));
        on("public/api/qiniu/getPrivatePath", LOGIN, r -> r.s("domain") + r.s("fileName") + "?e=" + (System.currentTimeMillis() / 1000 + 3600) + "&token=" + r.token);
        on("live/api/live/info", OPEN, r -> {
            JsonObject x = need("rooms", "room_id", r.s("roomId"));
            JsonObject o = view(x, "state", "time_begin", "teaser_poster", "teacher_id");
            teacherInto(o, str(x, "teacher_id"), r.user);
            return o;
        });
        on("live/api/live/isLive", OPEN, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("state", str(need("rooms", "room_id", r.s("roomId")), "state"));
            return o;
        });
        on("live/api/live/liveBanner", OPEN, r -> {
            JsonObject o = new JsonObject();
            o.add("liveList", json(mapAll(where("rooms", x -> "living".equals(str(x, "state"))), Views::living)));
            o.add("liveTeaser", all("teasers").isEmpty() ? nul() : teaser(all("teasers").get(0)));
            return o;
        });
        on("live/api/live/monthLive", OPEN, r -> {
            Set<String> days = new java.util.TreeSet<>();
            for (String n : new String[]{"rooms", "records", "teasers"})
                for (JsonObject x : all(n)) if (str(x, "time_begin").startsWith(r.s("date"))) days.add(str(x, "time_begin").substring(0, 10));
            JsonArray out = new JsonArray();
            for (String d : days) { JsonObject o = new JsonObject(); o.addProperty("date", d); out.add(o); }
            return out;
        });
        on("live/api/live/liveRecord", OPEN, r -> {
            JsonObject rec = need("records", "record_id", r.s("recordId"));
            JsonObject o = record(rec);
            JsonObject room = need("rooms", "room_id", str(rec, "room_id"));
            teacherInto(o, str(room, "teacher_id"), r.user);
            o.add("record_list", json(mapAll(where("records", x -> str(x, "room_id").equals(str(rec, "room_id"))), Views::record)));
            o.add("liveBeans", json(List.of(liveBean(room))));
            o.addProperty("logo_position_before", 1);
            o.addProperty("logo_position_after", 1);
            return o;
        });
        on("live/api/live/liveList", OPEN, r -> liveDay(""));
        on("live/api/live/stream/query", OPEN, r -> json(mapAll(where("rooms", x -> "living".equals(str(x, "state"))), Views::living)));
    }

    static void news() {
        on("public/api/news/info/findByTypeId", OPEN, r -> page(where("news", n -> r.s("typeId").isEmpty() || str(n, "typeId").equals(r.s("typeId"))), r));
        on("public/api/news/type/list", OPEN, r -> db.get("newsTypes"));
        on("public/api/course/vip/vipCourseTeacherList", OPEN, r -> {
            Set<String> ids = new LinkedHashSet<>();
            for (JsonObject c : all("courses")) if (str(c, "parent_type_id").equals(r.s("typeId"))) ids.add(str(c, "teacher_id"));
            return page(mapAll(where("teachers", t -> ids.contains(str(t, "teacher_id"))), t -> teacher(t, r.user)), r);
        });
        on("public/api/course/vip/info", OPEN, r -> {
            JsonObject o = need("vips", "id", r.s("vipId")).deepCopy();
            o.addProperty("is_own", owns(r.user, "vip", r.s("vipId")) ? 1 : 0);
            return o;
        });
        on("public/api/course/vip/vipCourseList", OPEN, r -> page(mapAll(where("courses", c -> str(c, "parent_type_id").equals(r.s("typeId"))), c -> course(c, r.user)), r));
        on("public/api/activity/list", OPEN, r -> json(mapAll(all("activities"), a -> view(a, "course_ids"))));
        on("public/api/activity/invite/new/info", OPEN, r -> {
            JsonObject a = need("activities", "activity_id", r.s("activityId"));
            JsonObject o = view(a, "course_ids");
            JsonObject mine = r.user == null || !r.user.has("activities") ? null : r.user.getAsJsonObject("activities").getAsJsonObject(r.s("activityId"));
            List<JsonObject> inv = r.user == null ? new ArrayList<>() : where("users", x -> str(x, "inviter_id").equals(r.uid()));
            // The app's states: 1 join, 2 inviting (share), 3 enough invited (claim), 4 expired.
            o.addProperty("activityState", now().compareTo(str(a, "expire_at")) > 0 ? 4 : mine == null ? 1 : inv.size() < num(a, "need_count") ? 2 : 3);
            o.addProperty("rel_id", mine == null ? "" : str(mine, "rel_id"));
            o.addProperty("numberOfPeopleInvited", inv.size());
            o.addProperty("shareUrl", str(db, "shareUrl") + "?activity=" + r.s("activityId") + "&code=" + str(r.user, "invitation_code"));
            o.add("userList", json(mapAll(inv, x -> user(x, false))));
            o.add("courseInfoList", json(mapIds("courses", "course_id", arr(a, "course_ids"), c -> course(c, r.user))));
            return o;
        });
        on("public/api/activity/invite/new/start", LOGIN, r -> {
            need("activities", "activity_id", r.s("activityId"));
            if (!r.user.has("activities")) r.user.add("activities", new JsonObject());
            JsonObject mine = new JsonObject();
            mine.addProperty("rel_id", nextId("rel"));
            mine.addProperty("state", 1);
            mine.addProperty("activity_id", r.s("activityId"));
            r.user.getAsJsonObject("activities").add(r.s("activityId"), mine);
            return null;
        });
        on("public/api/activity/invite/new/receive", LOGIN, r -> {
            JsonObject acts = r.user.has("activities") ? r.user.getAsJsonObject("activities") : new JsonObject();
            for (String k : acts.keySet()) {
                JsonObject mine = acts.getAsJsonObject(k);
                if (!str(mine, "rel_id").equals(r.s("relId"))) continue;
                JsonObject a = need("activities", "activity_id", k);
                if (!has(arr(a, "course_ids"), r.s("courseId"))) throw new Biz(FAIL, "课程不在活动内");
                if (where("users", x -> str(x, "inviter_id").equals(r.uid())).size() < num(a, "need_count")) throw new Biz(FAIL, "邀请人数不足");
                if (num(mine, "state") == 2) throw new Biz(FAIL, "已领取");
                mine.addProperty("state", 2);
                arr(r.user, "owned").add("course:" + r.s("courseId"));
                return null;
            }
            throw new Biz(FAIL, "活动未开始");
        });
    }

    // ---- orders (billing: nothing here ever takes money; every payment path answers unpaid) ----

    static JsonObject target(int type, String id) {
        String name = type == 1 ? "courses" : type == 2 ? "groups" : type == 3 ? "packages" : "vips";
        String key = type == 1 ? "course_id" : type == 2 ? "group_id" : type == 3 ? "package_id" : "id";
        return need(name, key, id);
    }

    static String[] KIND = {"", "course", "group", "package", "vip"};

    static JsonObject orderView(JsonObject o) {
        JsonObject v = view(o, "user_id", "target_id", "target_type", "creation_time");
        v.addProperty("title", o.getAsJsonArray("dataList").get(0).getAsJsonObject().get("item_title").getAsString());
        return v;
    }

    static void create(String path, int type) {
        on(path, LOGIN, r -> {
            JsonObject t = target(type, r.s("targetId"));
            for (JsonObject o : all("orders"))
                if (str(o, "user_id").equals(r.uid()) && str(o, "target_id").equals(r.s("targetId")) && num(o, "target_type") == type && num(o, "orderState") == 1)
                    throw new Biz(ORDER_EXISTS, "订单已存在，请到订单列表支付");
            if (owns(r.user, KIND[type], r.s("targetId"))) throw new Biz(FAIL, "已购买");
            double price = type == 1 ? num(t, "course_price") : type == 2 ? num(t, "group_price") : type == 3 ? num(t, "package_price") : num(t, "vip_price");
            String no = nextId("NO" + System.currentTimeMillis() % 100000);
            JsonObject o = new JsonObject();
            o.addProperty("id", no);
            o.addProperty("order_no", no);
            o.addProperty("user_id", r.uid());
            o.addProperty("target_id", r.s("targetId"));
            o.addProperty("target_type", type);
            o.addProperty("pay_money", Math.round((price - r.d("score") / num(db.getAsJsonObject("platform"), "integralExchangeRate") - r.d("commission")) * 100) / 100.0);
            o.addProperty("total_money", String.valueOf(price));
            o.addProperty("deduct_commission", r.d("commission"));
            o.addProperty("deduct_integral", (int) r.d("score"));
            o.addProperty("orderState", 1);
            o.addProperty("order_state", 1);
            o.addProperty("order_remark", r.s("orderRemark"));
            o.addProperty("creation_time", now());
            JsonObject g = new JsonObject();
            g.addProperty("item_poster", str(t, type == 1 ? "course_poster" : type == 2 ? "group_logo" : type == 3 ? "package_logo" : "vip_banner"));
            g.addProperty("item_title", str(t, type == 1 ? "course_title" : type == 2 ? "group_name" : type == 3 ? "package_name" : "vip_title"));
            g.addProperty("item_price", price);
            g.addProperty("target_type", type);
            JsonArray goods = new JsonArray();
            goods.add(g);
            o.add("dataList", goods);
            arr("orders").add(o);
            JsonObject c = new JsonObject();
            c.addProperty("orderId", no);
            c.addProperty("orderState", 1);
            return c;
        });
    }

    static JsonObject myOrder(Req r, String no) {
        JsonObject o = find("orders", "order_no", no);
        if (o == null || !str(o, "user_id").equals(r.uid())) throw new Biz(FAIL, "订单不存在");
        return o;
    }

    static void orders() {
        on("payment/api/order/course/prepay", LOGIN, r -> {
            JsonObject c = course(target(1, r.s("courseId")), r.user);
            JsonObject o = new JsonObject();
            for (String k : new String[]{"course_id", "course_title", "course_poster", "course_summary", "course_price", "original_price", "teacher_name", "course_newst", "tag", "expire_in"}) o.add(k, c.get(k));
            return prepay(o, r);
        });
        on("payment/api/group/order/prepay", LOGIN, r -> {
            JsonObject g = group(target(2, r.s("groupId")), r.user);
            JsonObject o = new JsonObject();
            for (String k : new String[]{"group_id", "group_name", "group_logo", "group_price", "original_price", "teacher_name"}) o.add(k, g.get(k));
            o.add("expire_in", target(2, r.s("groupId")).get("expire_in"));
            return prepay(o, r);
        });
        on("payment/api/package/order/prepay", LOGIN, r -> {
            JsonObject p = pkg(target(3, r.s("packageId")), r.user);
            JsonObject o = new JsonObject();
            for (String k : new String[]{"package_id", "package_name", "package_logo", "package_summary", "tag", "groupList", "courseList", "liveList"}) o.add(k, p.get(k));
            // the app's prepay reads totalPrice as the price to pay and package_price as the original price
            o.add("totalPrice", p.get("package_price"));
            o.add("package_price", p.get("totalPrice"));
            JsonArray ts = p.getAsJsonArray("teacherList");
            o.addProperty("teacher_name", ts.size() == 0 ? "" : str(ts.get(0).getAsJsonObject(), "teacher_name"));
            o.add("expire_in", target(3, r.s("packageId")).get("expire_in"));
            return prepay(o, r);
        });
        on("payment/api/course/vip/order/prepay", LOGIN, r -> {
            JsonObject o = target(4, r.s("vipId")).deepCopy();
            o.add("moneyCount", deduction(r.user));
            return o;
        });
        create("payment/api/order/course/create", 1);
        create("payment/api/group/order/create", 2);
        create("payment/api/package/order/create", 3);
        create("payment/api/course/vip/order/create", 4);
        on("payment/api/pay/adapay|payment/api/pay/quickPaySendSms|payment/api/pay/quickPay|payment/api/pay/paySuccess", LOGIN, r -> {
            myOrder(r, r.s("orderId").isEmpty() ? r.s("orderNo") : r.s("orderId"));
            throw new Biz(UNPAID, "支付服务未开通，订单未支付");
        });
        on("payment/api/pay/checkOrderState", LOGIN, r -> orderView(myOrder(r, r.s("orderNo"))));
        on("payment/api/order/cancelOrder", LOGIN, r -> {
            JsonObject o = myOrder(r, r.s("orderNo"));
            if (num(o, "orderState") != 1) throw new Biz(FAIL, "订单状态不可取消");
            o.addProperty("orderState", 3);
            o.addProperty("order_state", 3);
            return null;
        });
        on("user/api/order/list", LOGIN, r -> {
            int type = r.i("type", 0);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : where("orders", o -> str(o, "user_id").equals(r.uid()) && (type == 0 || num(o, "target_type") == type))) l.add(0, orderView(o));
            return page(l, r);
        });
        on("user/api/order/info", LOGIN, r -> orderView(myOrder(r, r.s("orderNo"))));
        on("user/api/user/card/list", LOGIN, r -> json(mapAll(where("cards", c -> str(c, "user_id").equals(r.uid())), c -> view(c, "user_id", "idcard_no"))));
        on("user/api/user/card/info", LOGIN, r -> {
            String no = r.s("card_no");
            if (no.length() < 12) throw new Biz(FAIL, "卡号格式错误");
            JsonObject o = new JsonObject();
            o.addProperty("card_no", no);
            o.addProperty("bankName", "");
            o.addProperty("bankType", "DC");
            o.addProperty("tailBankNumber", no.substring(no.length() - 4));
            return o;
        });
        on("user/api/user/card/save", LOGIN, r -> {
            String no = r.s("cardNo").replace(" ", "");
            if (no.length() < 12 || r.s("userName").isEmpty() || !r.s("cardPhone").matches("1\\d{10}")) throw new Biz(FAIL, "银行卡信息不完整");
            for (JsonObject c : all("cards")) if (str(c, "user_id").equals(r.uid()) && str(c, "card_no").equals(no)) throw new Biz(FAIL, "银行卡已添加");
            JsonObject c = new JsonObject();
            c.addProperty("card_id", nextId("card"));
            c.addProperty("user_id", r.uid());
            c.addProperty("user_name", r.s("userName"));
            c.addProperty("idcard_no", r.s("idcardNo"));
            c.addProperty("card_no", no);
            c.addProperty("card_phone", r.s("cardPhone"));
            c.addProperty("bankName", r.s("cardBank"));
            c.addProperty("bankType", "DC");
            c.addProperty("bankLogo", "");
            c.addProperty("tailBankNumber", no.substring(no.length() - 4));
            arr("cards").add(c);
            return null;
        });
        on("user/api/user/card/delete", LOGIN, r -> {
            JsonObject c = find("cards", "card_id", r.s("cardId"));
            if (c == null || !str(c, "user_id").equals(r.uid())) throw new Biz(FAIL, "银行卡不存在");
            arr("cards").remove(c);
            return null;
        });
    }

    static JsonObject prepay(JsonObject o, Req r) {
        JsonObject m = deduction(r.user);
        // the commission offered never takes the price below zero
        double price = num(o, o.has("course_price") ? "course_price" : o.has("group_price") ? "group_price" : "totalPrice");
        double rest = price - num(m, "scoreDeduction") / num(db.getAsJsonObject("platform"), "integralExchangeRate");
        m.addProperty("commissionDeduction", Math.max(0, Math.min(num(m, "commissionDeduction"), Math.round(rest * 100) / 100.0)));
        o.add("moneyCount", m);
        o.addProperty("score_deduction_limit", num(r.user, "score"));
        o.addProperty("finalScoreDeduction", (int) num(r.user, "score"));
        for (String k : new String[]{"give_group_list", "give_course_list", "give_live_list", "allGiftList"}) if (!o.has(k)) o.add(k, new JsonArray());
        return o;
    }
}
