// Stand-in for the app's backend user services: accounts, sign-in, profiles, follows, blacklist, notices, private messages, cards, addresses, certification.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.ApiServer.OK;
import static backend.ApiServer.fail;
import static backend.Store.map;

/**
 * Registers the user-side API routes through ApiServer.v3, each handler reading and mutating plain
 * map rows in the tables of s.db (user, follow, followGroup, black, notice, pm, card, address,
 * identity and others). The handlers share a few helpers: user for a row lookup that fails when
 * the row is absent, view for building the profile map with its counts and focusStatus, focus for
 * the two-bit follow relation, notice for queueing a notice row, and sortByTime for newest-first
 * ordering by createTime and then id.
 */
final class Users {
    static final String[] NOTICE_TYPES = {"follow", "comment", "wallet", "system", "audit"};

    private Users() {
    }

    static Map<String, Object> user(ApiServer s, Object id) {
        Map<String, Object> u = s.db.t("user").get(id);
        if (u == null) throw fail("用户不存在");
        return u;
    }

    static boolean isVip(Map<String, Object> u) {
        Object t = u.get("vipTime");
        return t != null && t.toString().compareTo(Store.now()) > 0;
    }

    /** 0 none, 1 the other follows me, 2 I follow the other, 3 both. */
    static int focus(ApiServer s, Integer me, Object other) {
        if (me == null) return 0;
        Store.Table f = s.db.t("follow");
        return (f.first("userId", me, "otherUserId", other) != null ? 2 : 0) + (f.first("userId", other, "otherUserId", me) != null ? 1 : 0);
    }

    /** What others see of a user (MeFBean3_x / VOUserInfo). */
    static Map<String, Object> view(ApiServer s, Map<String, Object> u, Integer viewer) {
        if (u == null) return null;
        boolean self = u.get("id").equals(viewer);
        Map<String, Object> v = new LinkedHashMap<>();
        for (String k : new String[]{"id", "name", "icon", "sex", "loginName", "uniqueToken", "createTime", "type", "vipTime", "longitude", "latitude", "provinceId"})
            if (u.get(k) != null) v.put(k, u.get(k));
        for (String k : new String[]{"Phone", "Qq", "Wechat"}) {
            boolean open = Boolean.TRUE.equals(u.get("isOpen" + k));
            v.put("isOpen" + k, open);
            v.put("open" + k, open);
            String f = k.toLowerCase();
            if ((open || self) && u.get(f) != null) v.put(f, u.get(f));
        }
        if (self && u.get("email") != null) v.put("email", u.get("email"));
        v.put("vip", isVip(u) ? 1 : 0);
        v.put("userId", u.get("id"));
        Store.Table f = s.db.t("follow");
        v.put("countFans", f.where("otherUserId", u.get("id")).size());
        v.put("countFocus", f.where("userId", u.get("id")).size());
        v.put("countInvitee", s.db.t("user").where("invitedBy", u.get("id")).size());
        v.put("countCollect", s.db.t("collect").where("userId", u.get("id")).size());
        v.put("countSite", s.db.t("site").where("userId", u.get("id")).size());
        v.put("focusStatus", focus(s, viewer, u.get("id")));
        if (u.get("distance") != null) v.put("distance", u.get("distance"));
        return v;
    }

    /** Other users with a known place and of the asked sex (all when none), nearest first, with their distance from the given place. */
    static List<Map<String, Object>> nearby(ApiServer s, Req r) {
        Integer me = r.myIdOpt(), sex = r.num("sex");
        List<Map<String, Object>> l = s.db.t("user").find(u -> u.get("latitude") != null && !u.get("id").equals(me) && (sex == null || sex < 0 || sex.equals(u.get("sex"))));
        List<Map<String, Object>> out = views(s, l, me);
        for (Map<String, Object> v : out) v.put("distance", km(r.dbl("latitude"), r.dbl("longitude"), v.get("latitude"), v.get("longitude")));
        out.sort(Comparator.comparingDouble(v -> (Double) v.get("distance")));
        return r.page(out);
    }

    static List<Map<String, Object>> views(ApiServer s, List<Map<String, Object>> us, Integer viewer) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : us) out.add(view(s, u, viewer));
        return out;
    }

    static void notice(ApiServer s, Object toUserId, String type, Object sender, String content, Object... extra) {
        if (toUserId == null || toUserId.equals(sender)) return;
        Map<String, Object> n = map("userId", toUserId, "type", type, "senderUserId", sender, "content", content, "isRead", false);
        n.putAll(map(extra));
        s.db.t("notice").save(n);
    }

    static Map<String, Object> byPassword(ApiServer s, String name, String password) {
        Map<String, Object> u = s.db.t("user").first("loginName", name);
        if (u == null) u = s.db.t("user").first("phone", name);
        if (u == null || u.get("password") == null || !u.get("password").equals(Req.secret(password))) throw fail("账号或密码错误");
        return u;
    }

    static Map<String, Object> login(ApiServer s, Map<String, Object> u, Req r, boolean isNew) {
        u.put("token", UUID.randomUUID().toString().replace("-", ""));
        if (r.has("jPushId")) u.put("jPushId", r.str("jPushId"));
        return map("token", u.get("token"), "userTag", u.get("id"), "uniqueToken", u.get("uniqueToken"), "isPhoneAuth", u.get("phone") != null,
                "isNewUser", isNew, "unregister", 0, "id", u.get("id"), "name", u.get("name"));
    }

    static Map<String, Object> register(ApiServer s, String zone, String phone, String inviter) {
        Map<String, Object> inv = inviter == null ? null : s.db.t("user").first("uniqueToken", inviter);
        if (inv == null && inviter != null) inv = s.db.t("user").get(inviter);
        String tail = phone.length() > 4 ? phone.substring(phone.length() - 4) : phone;
        return s.db.t("user").save(map("loginName", phone, "phone", phone, "zone", zone, "name", "用户" + tail, "sex", 0, "type", 0,
                "uniqueToken", UUID.randomUUID().toString().replace("-", "").substring(0, 16), "isOpenPhone", false, "isOpenQq", false, "isOpenWechat", false,
                "invitedBy", inv == null ? null : inv.get("id"), "isReceiveWallet", true, "isReceiveFollow", true, "isReceiveComment", true, "isReceiveMessage", true));
    }

    private static Object smsLogin(ApiServer s, Req r) {
        String phone = r.str("phone");
        s.checkSms(phone, r.str("code"));
        Map<String, Object> u = s.db.t("user").first("phone", phone);
        boolean isNew = u == null;
        if (isNew) u = register(s, r.str("zone"), phone, r.has("invitered") ? r.str("invitered") : null);
        if (r.has("openid")) bindOpen(s, u, r);
        return login(s, u, r, isNew);
    }

    private static void bindOpen(ApiServer s, Map<String, Object> u, Req r) {
        Store.Table o = s.db.t("openAuth");
        Map<String, Object> other = o.first("openType", Req.typed(r.str("type")), "openid", r.str("openid"));
        if (other != null && !other.get("userId").equals(u.get("id"))) throw fail("该账号已绑定其他用户");
        if (other == null) o.save(map("userId", u.get("id"), "openType", Req.typed(r.str("type")), "openid", r.str("openid"), "unionid", r.str("unionid"), "deleted", false));
    }

    private static List<Map<String, Object>> sortByTime(List<Map<String, Object>> l) {
        l.sort(Comparator.comparing((Map<String, Object> m) -> String.valueOf(m.get("createTime"))).thenComparing(m -> (Integer) m.get("id")).reversed());
        return l;
    }

    static double km(Object lat1, Object lon1, Object lat2, Object lon2) {
        double a1 = Math.toRadians(Req.toDbl(lat1)), a2 = Math.toRadians(Req.toDbl(lat2));
        double d = Math.sin((a2 - a1) / 2), e = Math.sin(Math.toRadians(Req.toDbl(lon2) - Req.toDbl(lon1)) / 2);
        return 12742 * Math.asin(Math.sqrt(d * d + Math.cos(a1) * Math.cos(a2) * e * e));
    }

    static void install(ApiServer s) {
        Store.Table users = s.db.t("user"), follow = s.db.t("follow"), groups = s.db.t("followGroup"), black = s.db.t("black");
        Store.Table notices = s.db.t("notice"), pms = s.db.t("pm");
        // ---- sign-in
        s.v3("notify/sms/captcha", r -> {
            String phone = r.str("phone");
            if (phone == null || !phone.matches("\\+?\\d{5,15}")) throw fail("手机号码格式不正确");
            String code = s.newSmsCode(phone);
            s.db.t("smsRecord").save(map("phone", phone, "zone", r.str("zone"), "httpStatus", 200, "responseData", ApiServer.GSON.toJson(map("Message", "OK", "RequestId", UUID.randomUUID().toString(), "Code", "OK")), "code", code));
            boolean known = users.first("phone", phone) != null;
            return map("registerStatus", map("status", known ? 1 : 0, "statusMsg", known ? "已注册" : "未注册"));
        });
        s.v3("notify/sms/findRecord", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : sortByTime(s.db.t("smsRecord").where("phone", r.str("phone"))))
                out.add(map("id", m.get("id"), "phone", m.get("phone"), "httpStatus", m.get("httpStatus"), "responseData", m.get("responseData"), "createTime", m.get("createTime"), "isDeleted", false));
            return out;
        });
        s.v3("userAuth/login", r -> login(s, byPassword(s, r.str("loginName"), r.str("password")), r, false));
        s.v3("userAuth/login_by_phone", r -> smsLogin(s, r));
        s.v3("userAuth/login_by_phone_Mob", r -> smsLogin(s, r));
        s.v3("userAuth/login_by_phone_Mob_A_key", r -> {
            throw fail("一键登录不可用，请使用验证码登录");
        });
        s.v3("userAuth/login_by_open", r -> {
            Map<String, Object> b = s.db.t("openAuth").first("openType", Req.typed(r.str("type")), "openid", r.str("openid"));
            if (b == null) return map("unregister", 1, "isNewUser", false);
            return login(s, user(s, b.get("userId")), r, false);
        });
        s.v3("userAuth/bindOpen", r -> {
            bindOpen(s, r.me(), r);
            return OK;
        });
        s.v3("userAuth/outLogin", r -> {
            r.me().remove("token");
            return OK;
        });
        s.v3("userAuth/getInstallationId", r -> {
            Map<String, Object> u = r.meOpt();
            return u != null ? u.get("uniqueToken") : UUID.randomUUID().toString();
        });
        s.v3("userInfo/reset_phone_password", r -> {
            Map<String, Object> u = users.first("phone", r.str("phone"));
            if (u == null) throw fail("该手机号未注册");
            s.checkSms(r.str("phone"), r.str("code"));
            u.put("password", Req.secret(r.str("password")));
            return OK;
        });
        s.v3("userInfo/validationBindPhone", r -> {
            r.me();
            s.checkSms(r.str("phone"), r.str("code"));
            return OK;
        });
        s.v3("userInfo/bindPhone", r -> {
            Map<String, Object> u = r.me();
            Map<String, Object> other = users.first("phone", r.str("phone"));
            if (other != null && other != u) throw fail("该手机号已被绑定");
            s.checkSms(r.str("phone"), r.str("code"));
            u.put("phone", r.str("phone"));
            u.put("zone", r.str("zone"));
            return OK;
        });
        s.v3("userInfo/deleteAccount", r -> {
            Map<String, Object> u = r.me();
            s.checkSms(String.valueOf(u.get("phone")), r.str("code"));
            follow.deleteWhere("userId", u.get("id"));
            follow.deleteWhere("otherUserId", u.get("id"));
            users.delete(u.get("id"));
            return OK;
        });
        // ---- profile
        s.v3("userInfo/usermod", r -> {
            Map<String, Object> u = r.me();
            Map<String, Object> f = r.fields("id", "password", "token", "uniqueToken", "loginName", "vipTime", "type", "invitedBy");
            if (u.get("phone") != null) f.remove("phone");
            u.putAll(f);
            return view(s, u, (Integer) u.get("id"));
        });
        s.v3("userInfo/getByUserId", r -> {
            Integer id = r.num("otherUserId");
            return view(s, id == null || id <= 0 ? r.me() : user(s, id), r.myIdOpt());
        });
        s.v3("userInfo/getBbindData", r -> {
            Map<String, Object> u = r.me();
            return map("phone", u.get("phone"), "openAuthList", s.db.t("openAuth").where("userId", u.get("id")));
        });
        s.v3("userInfo/appIsNew", r -> 0);
        s.v3("userInfo/saveAppInfo", r -> {
            Map<String, Object> m = r.fields();
            m.put("userId", r.myIdOpt());
            s.db.t("appInfo").save(m);
            return OK;
        });
        s.v3("userInfo/search", r -> {
            String q = r.has("s") ? r.str("s") : "";
            return r.page(views(s, users.find(u -> (u.get("name") + " " + u.get("loginName")).contains(q)), r.myIdOpt()));
        });
        s.v3("userInfo/saveLocation", r -> {
            r.me().putAll(map("latitude", r.dbl("latitude"), "longitude", r.dbl("longitude"), "provinceId", r.num("provinceId")));
            return OK;
        });
        s.v3("userInfo/getPeopleNearby", r -> nearby(s, r));
        s.v3("userInfo/selectFriendList", r -> {
            Integer id = r.num("otherUserId");
            int who = id == null || id <= 0 ? r.myId() : id;
            // The users this one invited: the list behind the "邀请好友 <countInvitee>" button.
            return r.page(views(s, s.db.t("user").where("invitedBy", who), r.myIdOpt()));
        });
        s.v3("userInfo/getJpushReceive", r -> {
            Map<String, Object> u = r.me();
            return map("isReceiveWallet", u.get("isReceiveWallet"), "isReceiveFollow", u.get("isReceiveFollow"),
                    "isReceiveComment", u.get("isReceiveComment"), "isReceiveMessage", u.get("isReceiveMessage"));
        });
        s.v3("userInfo/setJpushReceive", r -> {
            Map<String, Object> u = r.me();
            for (String k : new String[]{"isReceiveWallet", "isReceiveFollow", "isReceiveComment", "isReceiveMessage"}) if (r.has(k)) u.put(k, r.bool(k));
            return OK;
        });
        s.v3("vip/NoVipMax", r -> 3);
        s.v3("vip/NoVipMessageMax", r -> 10);
        // ---- business cards, addresses, feedback, certification
        Store.Table cards = s.db.t("card");
        s.v3("userCard/findOwn", r -> cards.first("userId", r.myId()));
        s.v3("userCard/saveCard", r -> {
            Map<String, Object> m = r.fields();
            Map<String, Object> own = cards.first("userId", r.myId());
            m.put("id", own == null ? null : own.get("id"));
            m.put("userId", r.myId());
            return cards.save(m);
        });
        s.v3("userCard/find", r -> {
            String q = r.has("searchKey") ? r.str("searchKey") : "";
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : cards.find(c -> !Boolean.TRUE.equals(c.get("isHide")) && (c.get("name") + " " + c.get("company") + " " + c.get("industry") + " " + c.get("description")).contains(q))) {
                Map<String, Object> m = new LinkedHashMap<>(c);
                Map<String, Object> u = user(s, c.get("userId"));
                m.putAll(map("id", u.get("id"), "userName", u.get("name"), "userIcon", u.get("icon"), "focusStatus", focus(s, r.myIdOpt(), u.get("id"))));
                out.add(m);
            }
            return r.page(out);
        });
        Store.Table addr = s.db.t("address");
        s.v3("userAddress/find", r -> addr.where("userId", r.myId()));
        s.v3("userAddress/save", r -> {
            int me = r.myId();
            Map<String, Object> m = r.fields();
            if (m.get("id") != null && addr.first("id", m.get("id"), "userId", me) == null) throw fail("地址不存在");
            if (r.bool("isDefault")) for (Map<String, Object> a : addr.where("userId", me)) a.put("isDefault", false);
            m.put("userId", me);
            return addr.save(m).get("id");
        });
        s.v3("userAddress/deleteById", r -> {
            if (addr.deleteWhere("id", r.num("id"), "userId", r.myId()) == 0) throw fail("地址不存在");
            return OK;
        });
        s.v3("user/feedback/save", r -> {
            Map<String, Object> m = r.fields();
            m.put("userId", r.myId());
            return s.db.t("feedback").save(m).get("id");
        });
        Store.Table ident = s.db.t("identity");
        s.v3("userIdentity_v2/save", r -> {
            Map<String, Object> m = r.fields();
            if (m.get("id") != null && ident.first("id", m.get("id"), "userId", r.myId()) == null) m.remove("id");
            m.putAll(map("userId", r.myId(), "authStatus", 0, "status", 0));
            return ident.save(m).get("id");
        });
        s.v3("userIdentity_v2/findOwn", r -> r.page(ident.where("userId", r.myId())));
        s.v3("userIdentity_v2/findOne", r -> {
            Map<String, Object> m = ident.first("id", r.num("id"), "userId", r.myId());
            if (m == null) throw fail("认证不存在");
            return m;
        });
        // ---- blacklist
        s.v3("userBlacklist/selectBlacklists", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> b : black.where("userId", r.myId())) l.add(user(s, b.get("blackUserId")));
            return views(s, l, r.myId());
        });
        s.v3("userBlacklist/black", r -> {
            int me = r.myId();
            Integer other = r.num("blackUserId");
            user(s, other);
            if (black.deleteWhere("userId", me, "blackUserId", other) > 0) return "已取消拉黑";
            black.save(map("userId", me, "blackUserId", other));
            follow.deleteWhere("userId", me, "otherUserId", other);
            follow.deleteWhere("userId", other, "otherUserId", me);
            return "拉黑成功";
        });
        // ---- follows and groups
        s.v3("user/follow/save", r -> {
            int me = r.myId();
            Integer other = r.num("otherUserId");
            user(s, other);
            if (other == me) throw fail("不能关注自己");
            if (black.first("userId", other, "blackUserId", me) != null) throw fail("对方已将你拉黑");
            if (follow.first("userId", me, "otherUserId", other) == null) {
                follow.save(map("userId", me, "otherUserId", other, "groupId", 0, "weight", 0));
                notice(s, other, "follow", me, "关注了你", "fansUserId", me);
            }
            return focus(s, me, other);
        });
        s.v3("user/follow/delete", r -> {
            follow.deleteWhere("userId", r.myId(), "otherUserId", r.num("otherUserId"));
            return focus(s, r.myId(), r.num("otherUserId"));
        });
        s.v3("user/follow/find", r -> {
            Integer o = r.num("otherUserId");
            int who = o == null || o <= 0 ? r.myId() : o;
            boolean fans = r.bool("isQueryFans");
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> f : sortByTime(follow.where(fans ? "otherUserId" : "userId", who)))
                l.add(user(s, f.get(fans ? "userId" : "otherUserId")));
            return r.page(views(s, l, r.myIdOpt()));
        });
        s.v3("user/follow/findGroup", r -> {
            int me = r.myId();
            List<Map<String, Object>> out = new ArrayList<>();
            out.add(map("groupId", 0, "name", "默认分组", "count", follow.where("userId", me, "groupId", 0).size()));
            List<Map<String, Object>> gs = groups.where("userId", me);
            gs.sort(Comparator.comparingInt(g -> (Integer) g.get("weight")));
            for (Map<String, Object> g : gs) out.add(map("groupId", g.get("id"), "name", g.get("name"), "count", follow.where("userId", me, "groupId", g.get("id")).size()));
            return out;
        });
        s.v3("user/follow/saveGroup", r -> {
            int me = r.myId();
            Integer id = r.num("id");
            if (id != null && groups.first("id", id, "userId", me) == null) throw fail("分组不存在");
            return groups.save(map("id", id, "userId", me, "name", r.str("name"), "weight", id == null ? groups.where("userId", me).size() : groups.get(id).get("weight"))).get("id");
        });
        s.v3("user/follow/deleteGroup", r -> {
            int me = r.myId();
            if (groups.deleteWhere("id", r.num("followGroupId"), "userId", me) == 0) throw fail("分组不存在");
            for (Map<String, Object> f : follow.where("userId", me, "groupId", r.num("followGroupId"))) f.put("groupId", 0);
            return OK;
        });
        s.v3("user/follow/findFocusByGroupId", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            List<Map<String, Object>> fs = follow.where("userId", r.myId(), "groupId", r.num("groupId", 0));
            fs.sort(Comparator.comparingInt(f -> (Integer) f.get("weight")));
            for (Map<String, Object> f : fs) l.add(user(s, f.get("otherUserId")));
            return r.page(views(s, l, r.myId()));
        });
        s.v3("user/follow/addFriendIntoGroup", r -> {
            int me = r.myId(), g = r.num("followGroupId", 0);
            if (g != 0 && groups.first("id", g, "userId", me) == null) throw fail("分组不存在");
            for (String id : r.list("focusIds")) {
                Map<String, Object> f = follow.first("userId", me, "otherUserId", Req.toInt(id));
                if (f != null) f.put("groupId", g);
            }
            return OK;
        });
        s.v3("user/follow/orderGroup", r -> {
            int me = r.myId(), w = 0;
            for (String id : r.list("focusUserIds")) {
                Map<String, Object> f = follow.first("userId", me, "otherUserId", Req.toInt(id));
                if (f != null) f.put("weight", w++);
            }
            return OK;
        });
        // ---- notices and private messages
        s.v3("notify/push/countUnread", r -> {
            int me = r.myId();
            Map<String, Object> m = new LinkedHashMap<>();
            int total = 0;
            for (String t : NOTICE_TYPES) {
                int n = notices.where("userId", me, "type", t, "isRead", false).size();
                m.put(t, n);
                total += n;
            }
            int msg = pms.where("receiverUserId", me, "isRead", false).size();
            m.put("message", msg);
            m.put("total", total + msg);
            return m;
        });
        s.v3("notify/push/findByType", r -> {
            int me = r.myId();
            String type = r.str("type");
            if (!"message".equals(type)) {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> n : sortByTime(notices.where("userId", me, "type", type))) {
                    Map<String, Object> v = new LinkedHashMap<>(n);
                    v.put("type", n.get("siteType") != null ? 2 : 1); // kind of notice: 2 opens the site named in extras
                    if (n.get("siteType") != null) v.put("extras", n.get("siteId") + "," + n.get("siteType"));
                    if (n.get("senderUserId") != null && users.get(n.get("senderUserId")) != null)
                        v.put("userInfo", view(s, users.get(n.get("senderUserId")), me));
                    out.add(v);
                }
                return r.page(out);
            }
            Map<Object, Map<String, Object>> conv = new LinkedHashMap<>();
            for (Map<String, Object> m : sortByTime(pms.find(m -> m.get("senderUserId").equals(me) || m.get("receiverUserId").equals(me)))) {
                Object other = m.get("senderUserId").equals(me) ? m.get("receiverUserId") : m.get("senderUserId");
                Map<String, Object> c = conv.computeIfAbsent(other, o -> map("id", o, "type", 1, "senderUserId", o, "content", m.get("content"),
                        "createTime", m.get("createTime"), "total", 0, "isRead", true, "userInfo", view(s, users.get(o), me)));
                if (me == (Integer) m.get("receiverUserId") && Boolean.FALSE.equals(m.get("isRead"))) {
                    c.put("total", (Integer) c.get("total") + 1);
                    c.put("isRead", false);
                }
            }
            return r.page(new ArrayList<>(conv.values()));
        });
        s.v3("notify/push/updateReadStatus", r -> {
            int me = r.myId();
            Integer id = r.num("notifyId");
            if ("message".equals(r.str("notifyType"))) {
                for (Map<String, Object> m : pms.where("receiverUserId", me, "senderUserId", id)) m.put("isRead", true);
            } else
                for (Map<String, Object> n : notices.where("userId", me, "type", r.str("notifyType")))
                    if (id == null || id <= 0 || n.get("id").equals(id)) n.put("isRead", true);
            return OK;
        });
        s.v3("notify/push/deleteNotice", r -> {
            int me = r.myId();
            Integer id = r.num("notifyId");
            if ("message".equals(r.str("type")) && (id == null || id <= 0)) {
                pms.deleteWhere("receiverUserId", me);
                pms.deleteWhere("senderUserId", me);
            } else if ("message".equals(r.str("type"))) {
                pms.deleteWhere("receiverUserId", me, "senderUserId", id);
                pms.deleteWhere("senderUserId", me, "receiverUserId", id);
            } else if (id == null || id <= 0) notices.deleteWhere("userId", me, "type", r.str("type"));
            else notices.deleteWhere("userId", me, "id", id);
            return OK;
        });
        s.v3("notify/push/saveMessage", r -> {
            int me = r.myId();
            Integer other = r.num("otherUserId");
            user(s, other);
            if (black.first("userId", other, "blackUserId", me) != null) throw fail("对方已将你拉黑");
            if (!r.has("content")) throw fail("内容不能为空");
            return pms.save(map("senderUserId", me, "receiverUserId", other, "content", r.str("content"), "isRead", false)).get("id");
        });
        s.v3("notify/push/findMessage", r -> {
            int me = r.myId();
            Integer other = r.num("otherUserId");
            List<Map<String, Object>> l = sortByTime(pms.find(m -> m.get("senderUserId").equals(me) && m.get("receiverUserId").equals(other)
                    || m.get("senderUserId").equals(other) && m.get("receiverUserId").equals(me)));
            for (Map<String, Object> m : l) if (m.get("receiverUserId").equals(me)) m.put("isRead", true);
            return map("items", r.page(l), "total", l.size(), "voUserInfo", view(s, r.me(), me), "voOtherUserInfo", view(s, user(s, other), me));
        });
        s.v3("notify/push/deleteMessage", r -> {
            int me = r.myId();
            Map<String, Object> m = pms.get(r.num("messageId"));
            if (m == null || !m.get("senderUserId").equals(me) && !m.get("receiverUserId").equals(me)) throw fail("消息不存在");
            pms.delete(m.get("id"));
            return m.get("id");
        });
    }
}
