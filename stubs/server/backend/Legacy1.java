// Stand-in for the app's first backend generation: the raw "api/..." POST URLs of http/HttpManager, in snake_case, over the same store.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.ApiServer.OK;
import static backend.ApiServer.fail;
import static backend.Store.map;

final class Legacy1 {
    private Legacy1() {
    }

    static Map<String, Object> user(ApiServer s, Map<String, Object> u, Integer viewer, Req r) {
        String follow = followStatus(s, viewer, u.get("id"));
        Map<String, Object> v = map("id", u.get("id"), "user_id", u.get("id"), "name", u.get("name"), "icon", u.get("icon"), "unique_token", u.get("uniqueToken"),
                "latitude", u.get("latitude"), "longitude", u.get("longitude"), "last_login_date", u.get("updateTime"),
                "follow_status", follow, "is_follow", "0".equals(follow) ? 0 : 1,
                "is_share", Boolean.FALSE.equals(u.get("isVisible")) ? "0" : "1", "address", u.get("address"), "description", u.get("description"), "phone_number", u.get("phone"), "email", u.get("email"));
        if (r.dbl("latitude") != null && u.get("latitude") != null) v.put("dis", Users.km(r.dbl("latitude"), r.dbl("longitude"), u.get("latitude"), u.get("longitude")));
        return v;
    }

    /** The licence status in the v1 app's codes: "3" approved, "2" under review, "0" (read as not certified) when none was submitted. */
    static String licence(ApiServer s, Map<String, Object> u) {
        List<Map<String, Object>> l = s.db.t("identity").where("userId", u.get("id"));
        return l.stream().anyMatch(i -> Store.same(i.get("authStatus"), 1)) ? "3" : l.stream().anyMatch(i -> Store.same(i.get("authStatus"), 0)) ? "2" : "0";
    }

    static List<Map<String, Object>> users(ApiServer s, List<Map<String, Object>> us, Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : us) out.add(user(s, u, r.myIdOpt(), r));
        return out;
    }

    static Map<String, Object> campsite(ApiServer s, Map<String, Object> x, Integer viewer) {
        Map<String, Object> v = Legacy.sub(s, x), c = map();
        for (Map.Entry<String, Object> e : v.entrySet()) c.put(e.getKey().replaceAll("([A-Z])", "_$1").toLowerCase(), e.getValue());
        c.putAll(map("id", x.get("id"), "user_id", x.get("userId"), "user_name", v.get("userName"), "image_url", v.get("imageUrl"), "type", kind(x),
                "comment_count", String.valueOf(v.get("comments")), "created_at", x.get("createTime"), "is_collect", viewer != null && s.db.t("collect").first("siteId", x.get("id"), "userId", viewer) != null,
                "user_collect_count", String.valueOf(s.db.t("collect").where("siteId", x.get("id")).size()), "follow_status", followStatus(s, viewer, x.get("userId"))));
        return c;
    }

    /** The facility flags the v1 detail page reads, the first ones with the name of the icon that stands for them on the newer forms (iconList). */
    private static final String[] FLAGS = ("is_has_water=水 is_has_electric=电 is_has_toilet=厕所 is_can_bathe=淋浴 is_can_barbecue=烧烤 is_can_fishing=钓鱼 is_has_amusement=儿童乐园"
            + " is_has_wifi=WiFi is_has_restaurant is_can_shopping is_has_bar is_can_ski is_has_playground is_can_footpath is_can_cycle is_can_ride is_can_swimming"
            + " is_has_water_recreation is_has_therma is_can_meeting is_can_boating is_has_stay is_has_healthcare is_has_orchard").split(" ");
    /** Its other fields by the names the newer campsite form (community/site/camp/save) stores them under; prices there are in fen. */
    private static final String[] FIELDS = ("open_season=opening_season_list start_time=opening_hours_start end_time=opening_hours_end rv_parking_num=parking_space_num"
            + " rv_parking_price=parking_space_price trailer_parking_num=trailer_space_num trailer_parking_price=trailer_space_price tent_num=tent_space_num tent_price=tent_space_price").split(" ");

    /** A campsite or help post as its detail page reads it (ResortDetailResponse, Help): photos as image_url objects, the poster, the comments, the reader's own score;
     *  a site from another form gets the v1 fields from its own (a flag "1" for each facility it lists, else "0"). */
    private static Map<String, Object> detail(ApiServer s, Map<String, Object> x, Req r) {
        Map<String, Object> c = campsite(s, x, r.myIdOpt()), mine = s.db.t("score").first("siteId", x.get("id"), "userId", r.myIdOpt());
        List<Object> icons = new ArrayList<>();
        if (c.get("icon_list") instanceof List<?> l) for (Object id : l) {
            Map<String, Object> icon = s.db.t("icon").get(id);
            if (icon != null) icons.add(icon.get("name"));
        }
        for (String f : FLAGS) c.putIfAbsent(f.split("=")[0], f.contains("=") && icons.contains(f.split("=")[1]) ? "1" : "0");
        for (String f : FIELDS) {
            Object v = c.get(f.split("=")[1]);
            c.putIfAbsent(f.split("=")[0], v instanceof List<?> l ? String.join(",", l.stream().map(String::valueOf).toList()) : v == null ? "" : f.endsWith("price") ? String.valueOf(Req.n(v) / 100) : v);
        }
        List<Map<String, Object>> images = new ArrayList<>();
        if (c.getOrDefault("images", c.get("image_list")) instanceof List<?> l) for (Object u : l) images.add(map("image_url", u));
        c.putAll(map("images", images, "user", user(s, Users.user(s, x.get("userId")), r.myIdOpt(), r), "comment", comments(s, x.get("id")).get("comment"),
                "is_add_score", mine != null, "user_score", mine == null ? null : String.valueOf(mine.get("score"))));
        return c;
    }

    /** A site's kind in the v1 codes (wowo 0, scenic 1, food 3, interest 4, camp 20); other kinds keep their SiteType code. */
    private static String kind(Map<String, Object> x) {
        Integer t = Req.n(x.get("siteType"));
        return String.valueOf(Legacy.V2.getOrDefault(t, t));
    }

    static List<Map<String, Object>> campsites(ApiServer s, Req r, Set<Integer> types, Integer owner, String text) {
        Integer me = r.myIdOpt();
        List<Map<String, Object>> l = Social.newest(s.db.t("site").find(x -> (types.isEmpty() || types.contains(Req.n(x.get("siteType")))) && Sites.visible(x, me)
                && (owner == null || owner.equals(x.get("userId"))) && (text == null || String.valueOf(Sites.sub(x).get("name")).contains(text))));
        Double lat = r.dbl("latitude"), lon = r.dbl("longitude");
        Integer range = r.num("range");
        if (lat != null && lon != null && range != null && range > 0)
            l.removeIf(x -> Sites.sub(x).get("latitude") == null || Users.km(lat, lon, Sites.sub(x).get("latitude"), Sites.sub(x).get("longitude")) > (range > 1000 ? range / 1000.0 : range));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : l) out.add(campsite(s, x, me));
        return out;
    }

    private static Map<String, Object> comments(ApiServer s, Object siteId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : Social.newest(s.db.t("comment").where("siteId", siteId))) {
            Map<String, Object> u = s.db.t("user").get(c.get("userId"));
            out.add(map("id", c.get("id"), "comment", c.get("content"), "created_at", c.get("createTime"), "user_id", c.get("userId"), "name", u == null ? null : u.get("name"), "user_name", u == null ? null : u.get("name"), "icon", u == null ? null : u.get("icon")));
        }
        return map("comment", out);
    }

    /** The follow state in the v1 screens' codes: "2" both follow (friends), "1" only the viewer follows, else "0". */
    static String followStatus(ApiServer s, Integer viewer, Object other) {
        int f = Users.focus(s, viewer, other);
        return f == 3 ? "2" : f == 2 ? "1" : "0";
    }

    static Object follow(ApiServer s, Req r, Integer other) {
        int me = r.myId();
        Users.user(s, other);
        if (other == me) throw fail("不能关注自己");
        if (s.db.t("black").first("userId", other, "blackUserId", me) != null) throw fail("对方已将你拉黑");
        if (s.db.t("follow").first("userId", me, "otherUserId", other) == null) {
            s.db.t("follow").save(map("userId", me, "otherUserId", other, "groupId", 0, "weight", 0));
            Users.notice(s, other, "follow", me, "关注了你", "fansUserId", me);
        }
        return map("follow_status", followStatus(s, me, other));
    }

    private static Object site(ApiServer s, Req r, int type) {
        Map<String, Object> f = r.fields("user_id", "access_token");
        f.replaceAll((k, v) -> v instanceof List ? r.str(k) : v); // the v1 forms send only plain strings and read them back so, a comma-joined one (open_season) too
        f.put("images", Legacy.uploads(s, r));
        if (f.containsKey("title") && !f.containsKey("name")) f.put("name", f.get("title"));
        return Sites.save(s, r, f, null, type);
    }

    static void install(ApiServer s) {
        Store.Table users = s.db.t("user");
        s.v1("friend/follow", r -> follow(s, r, r.num("friend_id")));
        s.v1("friend/delete_friend", r -> {
            s.db.t("follow").deleteWhere("userId", r.myId(), "otherUserId", r.num("friend_id"));
            return OK;
        });
        s.v1("friend/mutual_follow", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> f : s.db.t("follow").where("userId", r.myId()))
                if (s.db.t("follow").first("userId", f.get("otherUserId"), "otherUserId", r.myId()) != null) l.add(users.get(f.get("otherUserId")));
            return map("users", users(s, l, r));
        });
        for (String kind : new String[]{"follow_list", "fans_list"})
            s.v1("friend/" + kind, r -> {
                Integer who = r.num("target_user_id") == null ? (Integer) r.myId() : r.num("target_user_id");
                boolean fans = kind.startsWith("fans");
                List<Map<String, Object>> l = new ArrayList<>();
                for (Map<String, Object> f : s.db.t("follow").where(fans ? "otherUserId" : "userId", who)) l.add(users.get(f.get(fans ? "userId" : "otherUserId")));
                return map("list", users(s, l, r));
            });
        for (String path : new String[]{"user/nearly_user", "user/nearly_wowo_user"})
            s.v1(path, r -> {
                Integer me = r.myIdOpt();
                List<Map<String, Object>> l = users.find(u -> u.get("latitude") != null && !u.get("id").equals(me) && !Boolean.FALSE.equals(u.get("isVisible")));
                return map("users", users(s, l, r), "system_time", Store.now());
            });
        s.v1("user/search", r -> {
            String q = r.has("key_words") ? r.str("key_words") : "";
            List<Map<String, Object>> us = users(s, users.find(u -> String.valueOf(u.get("name")).contains(q)), r), cs = campsites(s, r, Legacy.V2.keySet(), null, q);
            return map("user", us, "user_count", String.valueOf(us.size()), "campsite", cs, "campsite_count", String.valueOf(cs.size()));
        });
        s.v1("user/search_more_user", r -> map("users", users(s, users.find(u -> String.valueOf(u.get("name")).contains(r.has("key_words") ? r.str("key_words") : "")), r)));
        s.v1("campsite/search_more_campsite", r -> {
            List<Map<String, Object>> cs = campsites(s, r, Legacy.V2.keySet(), null, r.str("key_words"));
            return map("campsite", cs, "campsite_count", String.valueOf(cs.size()));
        });
        s.v1("campsite/get_nearly_campsite", r -> map("campsites", campsites(s, r, Legacy.V2.keySet(), null, null)));
        s.v1("campsite/get_nearly_wowo", r -> map("campsites", campsites(s, r, r.num("type") == null ? Set.of(1) : Legacy.kinds(r), null, null)));
        s.v1("user/get_user_campsite", r -> map("campsites", campsites(s, r, Legacy.V2.keySet(), r.num("show_user_id") == null ? r.myId() : r.num("show_user_id"), null)));
        s.v1("user/user_collection_campsite", r -> {
            int who = r.num("show_user_id") == null ? r.myId() : r.num("show_user_id");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : s.db.t("collect").where("userId", who))
                if (s.db.t("site").get(c.get("siteId")) != null) out.add(campsite(s, s.db.t("site").get(c.get("siteId")), r.myIdOpt()));
            return map("campsites", out);
        });
        s.v1("activity/get_all_type", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            // the map's post types: 6 help (sites of type 17), 7 event (sites of type 6)
            for (Map<String, Object> c : campsites(s, r, Set.of(17, 6), null, null))
                out.add(map("id", c.get("id"), "title", c.get("name"), "address", c.get("address"), "latitude", c.get("latitude"), "longitude", c.get("longitude"),
                        "type", "6".equals(c.get("type")) ? "7" : "6", "image_url", c.get("image_url")));
            return map("data", out);
        });
        s.v1("campsite/collect_campsite", r -> {
            Object id = Sites.site(s, r.num("campsite_id")).get("id");
            if (s.db.t("collect").first("siteId", id, "userId", r.myId()) == null) Sites.toggle(s, "collect", r.myId(), id);
            return OK;
        });
        s.v1("campsite/un_collect_campsite", r -> {
            s.db.t("collect").deleteWhere("siteId", r.num("campsite_id"), "userId", r.myId());
            return OK;
        });
        for (String[] k : new String[][]{{"campsite/get_all_comment", "campsite_id"}, {"help/get_comment", "help_id"}})
            s.v1(k[0], r -> comments(s, Sites.site(s, r.num(k[1])).get("id")));
        for (String[] k : new String[][]{{"resort/add_comment", "resort_id"}, {"help/add_comment", "help_id"}})
            s.v1(k[0], r -> {
                Map<String, Object> x = Sites.site(s, r.num(k[1]));
                if (!r.has("comment")) throw fail("评论内容不能为空");
                s.db.t("comment").save(map("siteId", x.get("id"), "siteType", x.get("siteType"), "userId", r.myId(), "content", r.str("comment"), "imageList", List.of()));
                Users.notice(s, x.get("userId"), "comment", r.myId(), r.str("comment"), "siteId", x.get("id"));
                return OK;
            });
        for (String[] k : new String[][]{{"resort/delete", "resort_id"}, {"help/delete", "help_id"}})
            s.v1(k[0], r -> {
                Sites.mine(s, r, r.num(k[1]));
                s.db.t("site").delete(r.num(k[1]));
                return OK;
            });
        s.v1("resort/show", r -> {
            Map<String, Object> c = detail(s, Sites.site(s, r.num("resort_id")), r);
            c.remove("status"); // the site's own status would stand in for the answer's "OK"
            return c;
        });
        s.v1("help/show", r -> map("help", detail(s, Sites.site(s, r.num("help_id")), r)));
        s.v1("resort/add_score", r -> {
            int score = r.num("score", 0);
            if (score < 1 || score > 5) throw fail("评分应在1到5之间");
            Object id = Sites.site(s, r.num("resort_id")).get("id");
            Map<String, Object> old = s.db.t("score").first("siteId", id, "userId", r.myId());
            s.db.t("score").save(map("id", old == null ? null : old.get("id"), "siteId", id, "userId", r.myId(), "score", score));
            return map("score", String.valueOf(Sites.avgScore(s, id)));
        });
        s.v1("campsite/update_campsite", r -> {
            Sites.sub(Sites.mine(s, r, r.num("campsite_id"))).putAll(r.fields("campsite_id", "user_id", "access_token"));
            return OK;
        });
        s.v1("campsite/add_campsite_ios", r -> site(s, r, Legacy.V1.get(r.num("type"))));
        s.v1("resort/add", r -> site(s, r, 10));
        s.v1("help/add", r -> site(s, r, 17));
        s.v1("action/add", r -> site(s, r, 6));
        s.v1("user/get_notice", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> n : Social.newest(s.db.t("notice").where("userId", r.myId()))) {
                Map<String, Object> u = n.get("senderUserId") == null ? null : users.get(n.get("senderUserId"));
                Map<String, Object> x = n.get("siteId") == null ? null : s.db.t("site").get(n.get("siteId"));
                out.add(map("type", n.get("type"), "message", n.get("content"), "created_at", n.get("createTime"), "icon", u == null ? null : u.get("icon"),
                        "user", u == null ? null : user(s, u, r.myId(), r), "campsite", x == null ? null : campsite(s, x, r.myId())));
            }
            return map("notice", out);
        });
        s.v1("user/update_visible", r -> {
            r.me().put("isVisible", "1".equals(r.str("is_visible")));
            return OK;
        });
        s.v1("user/mypage", r -> {
            Map<String, Object> u = Users.user(s, r.num("show_user_id") == null ? r.myId() : r.num("show_user_id"));
            List<Map<String, Object>> col = new ArrayList<>();
            for (Map<String, Object> c : s.db.t("collect").where("userId", u.get("id"))) {
                Map<String, Object> x = s.db.t("site").get(c.get("siteId"));
                if (x != null) col.add(map("id", x.get("id"), "type", kind(x), "city", Sites.sub(x).get("city")));
            }
            return map("user", user(s, u, r.myId(), r), "fans_count", String.valueOf(s.db.t("follow").where("otherUserId", u.get("id")).size()),
                    "follow_count", String.valueOf(s.db.t("follow").where("userId", u.get("id")).size()), "footprint_count", String.valueOf(s.db.t("site").find(x -> Store.same(x.get("userId"), u.get("id")) && Legacy.V2.containsKey(Req.n(x.get("siteType")))).size()),
                    "follow_status", followStatus(s, r.myId(), u.get("id")), "license_auth_status", licence(s, u), "collect", col);
        });
        s.v1("user/login", r -> {
            // v1 sends the password in plain; the store keeps the MD5 hex the later app versions send.
            String pw = java.util.HexFormat.of().formatHex(java.security.MessageDigest.getInstance("MD5").digest(r.str("password").getBytes("UTF-8")));
            Map<String, Object> u = Users.byPassword(s, r.str("name"), pw);
            Map<String, Object> out = map("access_token", Users.login(s, u, r, false).get("token"), "unique_token", u.get("uniqueToken"), "name", u.get("name"),
                    "user_id", String.valueOf(u.get("id")), "icon", u.get("icon"), "license_auth_status", licence(s, u));
            String[] k = {"wowo", "attraction", "stay", "food", "enterainment"};
            int[] t = {0, 1, 20, 3, 4}; // the v1 site type codes, counted as the store's types
            for (int i = 0; i < k.length; i++) out.put(k[i] + "_count", String.valueOf(s.db.t("site").where("userId", u.get("id"), "siteType", Legacy.V1.get(t[i])).size()));
            return out;
        });
        s.v1("user/update_user_info", r -> {
            Map<String, Object> u = r.me();
            if (r.has("name")) u.put("name", r.str("name"));
            if (r.has("email")) u.put("email", r.str("email"));
            if (r.has("address")) u.put("address", r.str("address"));
            List<Object> up = Legacy.uploads(s, r);
            if (!up.isEmpty()) u.put("icon", up.get(0));
            return map("icon", u.get("icon"), "name", u.get("name"));
        });
        s.v1("user/user_auth", r -> {
            Map<String, Object> f = r.fields("user_id", "access_token");
            f.putAll(map("userId", r.myId(), "type", "license", "authStatus", 0, "files", Legacy.uploads(s, r)));
            s.db.t("identity").save(f);
            return map("license_auth_status", licence(s, r.me()));
        });
        s.v1("advertising/advertising_list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : s.db.t("ad").find(a -> true)) out.add(map("id", a.get("id"), "image_url", a.get("image"), "redirect_url", a.get("jumpTarget"), "title", a.get("title")));
            return map("advertising", "1".equals(r.str("is_more")) ? out : out.subList(0, Math.min(5, out.size())));
        });
        s.raw("api/user/share", r -> {
            Map<String, Object> x = Sites.site(s, r.num("campsite_id") == null ? r.num("help_id") : r.num("campsite_id"));
            String link = s.rootUrl() + "web/share.html?siteId=" + x.get("id");
            return ApiServer.Raw.html("分享", "<a href=\"" + link + "\">" + link + "</a>");
        });
    }
}
