// Stand-in for the app's backend community services: sites of every type (save, find, search, like, collect, share, score), comments, Q&A, guides, ads.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static backend.ApiServer.OK;
import static backend.ApiServer.fail;
import static backend.Store.map;

final class Sites {
    /** Site type codes as the app's SiteType enum numbers them; 16 is the bed-car board, which the enum has no code for. */
    static final Map<String, Integer> SAVE = Map.ofEntries(Map.entry("wowo", 1), Map.entry("cate", 2), Map.entry("scenic", 3),
            Map.entry("interest", 4), Map.entry("partner", 5), Map.entry("activity", 6), Map.entry("rv/used", 7), Map.entry("rvrent", 8),
            Map.entry("repair", 9), Map.entry("camp", 10), Map.entry("forum", 14), Map.entry("BedCar", 16));
    static final Map<String, Integer> FIND = Map.ofEntries(Map.entry("findBasicWoWo", 1), Map.entry("findBasicMs", 2), Map.entry("findBasicJd", 3),
            Map.entry("findBasicXq", 4), Map.entry("findYueban", 5), Map.entry("findActivityList", 6), Map.entry("findRvsellList", 7),
            Map.entry("findRvrent", 8), Map.entry("findRepairList", 9), Map.entry("findBasicYd", 10), Map.entry("findGuide", 13),
            Map.entry("findForum", 14), Map.entry("findBedCar", 16));
    /** Query parameters that steer a search rather than name a site field. */
    private static final Set<String> CONTROL = Set.of("version", "sortType", "queryTime", "limitTime", "otherUserId", "type", "search", "latitude",
            "longitude", "range", "isHide", "status", "subtableType", "page", "limit", "sort", "order", "uniqueToken", "isSalesperson",
            "isShowFocus", "averageScore", "pointList", "token", "rentDate", "returnDate");
    private static final String[] TEXT = {"name", "description", "detail", "address", "city", "district", "province", "place1", "place2", "place3", "type", "style"};

    private Sites() {
    }

    static Map<String, Object> site(ApiServer s, Object id) {
        Map<String, Object> x = s.db.t("site").get(id);
        if (x == null) throw fail("内容不存在或已删除");
        return x;
    }

    static Map<String, Object> sub(Map<String, Object> site) {
        return ApiServer.cast(site.get("subSite"));
    }

    static Map<String, Object> mine(ApiServer s, Req r, Object id) {
        Map<String, Object> x = site(s, id);
        if (!x.get("userId").equals(r.myId())) throw fail("无权操作");
        return x;
    }

    static boolean visible(Map<String, Object> site, Integer viewer) {
        return site.get("userId").equals(viewer) || !hidden(site) && !"CANCEL".equals(site.get("objStatus"));
    }

    static boolean hidden(Map<String, Object> site) {
        Object h = sub(site).get("isHide");
        return Boolean.TRUE.equals(h) || Store.same(h, 1);
    }

    static double avgScore(ApiServer s, Object siteId) {
        List<Map<String, Object>> l = s.db.t("score").where("siteId", siteId);
        return l.stream().mapToDouble(m -> Req.toDbl(m.get("score"))).average().orElse(0);
    }

    /** A site as the app's VOSite reads it, with counts and the viewer's own state. */
    static Map<String, Object> view(ApiServer s, Map<String, Object> site, Integer viewer, Double lat, Double lon) {
        Object id = site.get("id");
        Map<String, Object> owner = s.db.t("user").get(site.get("userId"));
        Map<String, Object> sub = new LinkedHashMap<>(sub(site));
        sub.putAll(map("id", id, "userId", site.get("userId"), "uniqueToken", owner == null ? null : owner.get("uniqueToken"),
                "createTime", site.get("createTime"), "updateTime", site.get("updateTime"), "isDeleted", false));
        if (Integer.valueOf(9).equals(site.get("siteType"))) sub.put("grade", owner != null && Users.isVip(owner) ? 1 : 0);
        Map<String, Object> v = map("siteId", id, "siteType", site.get("siteType"), "objStatus", site.get("objStatus"), "subSite", sub);
        v.put("countLike", s.db.t("like").where("siteId", id).size());
        v.put("countCollect", s.db.t("collect").where("siteId", id).size());
        v.put("countShare", site.get("countShare"));
        v.put("countComment", s.db.t("comment").where("siteId", id).size());
        v.put("countReward", Trade.orders(s, "tip", "siteId", id, "payStatus", 2).size());
        v.put("countRegistration", Trade.orders(s, "registration", "activityId", id, "payStatus", 2).size());
        v.put("countRepair", Trade.orders(s, "repair", "siteRepairId", id).size());
        v.put("tradeNumber", Trade.orders(s, null, "siteId", id, "payStatus", 2).size());
        v.put("averageScore", avgScore(s, id));
        Map<String, Object> my = viewer == null ? null : s.db.t("score").first("siteId", id, "userId", viewer);
        v.put("myScore", my == null ? 0 : my.get("score"));
        v.put("isLike", viewer != null && s.db.t("like").first("siteId", id, "userId", viewer) != null);
        v.put("isCollect", viewer != null && s.db.t("collect").first("siteId", id, "userId", viewer) != null);
        v.put("price", Integer.valueOf(10).equals(site.get("siteType")) ? sub.get("parkingSpacePrice") : sub.getOrDefault("sellPrice", sub.get("price")));
        v.put("focusStatus", Users.focus(s, viewer, site.get("userId")));
        v.put("userInfo", Users.view(s, owner, viewer));
        if (lat != null && lon != null && sub.get("latitude") != null) v.put("distance", Users.km(lat, lon, sub.get("latitude"), sub.get("longitude")));
        List<Map<String, Object>> cs = Social.comments(s, id, viewer);
        v.put("commentList", cs.subList(0, Math.min(3, cs.size())));
        Map<String, Object> m = map("isCanShow", canShow(s, site, viewer), "tradeNumber", v.get("tradeNumber"));
        if (Integer.valueOf(13).equals(site.get("siteType"))) {
            List<Map<String, Object>> ps = paragraphs(s, id), locs = new ArrayList<>();
            for (Map<String, Object> p : ps) locs.add(map("siteId", p.get("siteId"), "siteType", p.get("siteType"), "latitude", p.get("latitude"), "longitude", p.get("longitude")));
            m.put("guideParagraphList", Boolean.TRUE.equals(m.get("isCanShow")) ? ps : new ArrayList<>());
            m.put("paragraphLocationList", locs);
        }
        if (Integer.valueOf(6).equals(site.get("siteType"))) {
            List<Map<String, Object>> regs = Trade.orders(s, "registration", "activityId", id, "payStatus", 2);
            m.put("count_unaudited", regs.stream().filter(o -> Integer.valueOf(0).equals(o.get("auditStatus"))).count());
            m.put("count_completed", regs.stream().filter(o -> Integer.valueOf(1).equals(o.get("auditStatus"))).count());
            m.put("count_unfinished", regs.stream().filter(o -> Integer.valueOf(2).equals(o.get("auditStatus"))).count());
            v.put("objStatus", eventStatus(site, regs.size()));
            Map<String, Object> sp = Trade.orders(s, "sponsor", "activityId", id, "payStatus", 2).stream().findFirst().orElse(null);
            if (sp != null) {
                m.put("sponsor", sp);
                m.put("sponsor_user", Users.view(s, s.db.t("user").get(sp.get("userId")), viewer));
            }
        }
        if (Integer.valueOf(8).equals(site.get("siteType"))) {
            List<Map<String, Object>> rents = Trade.orders(s, "rvrent", "siteId", id, "parentId", null);
            m.put("count_completed", rents.stream().filter(o -> Req.n(o.get("orderStatus")) == 3).count());
            m.put("count_unfinished", rents.stream().filter(o -> Req.n(o.get("orderStatus")) != 1 && Req.n(o.get("orderStatus")) != 3).count());
        }
        Map<String, Object> brand = sub.get("brandId") == null ? null : s.db.t("brand").get(sub.get("brandId"));
        if (brand != null) m.put("brandName", brand.get("name"));
        v.put("map", m);
        return v;
    }

    /** An event's state as the list shows it, "label#RRGGBB": cancelled, over, running, sign-up closed, full, or open. */
    static String eventStatus(Map<String, Object> a, int registered) {
        Map<String, Object> x = sub(a);
        String now = Store.now();
        int max = Req.n(x.get("registrationMaximum"));
        if ("CANCEL".equals(a.get("objStatus"))) return "已取消#999999";
        if (x.get("endTime") != null && now.compareTo(x.get("endTime").toString()) >= 0) return "活动结束#999999";
        if (x.get("startTime") != null && now.compareTo(x.get("startTime").toString()) >= 0) return "活动中#43A047";
        if (x.get("registrationDeadline") != null && now.compareTo(x.get("registrationDeadline").toString()) >= 0) return "报名截止#E53935";
        return max > 0 && registered >= max ? "报名已满#1E88E5" : "报名中#FB8C00";
    }

    static boolean canShow(ApiServer s, Map<String, Object> site, Integer viewer) {
        if (site.get("userId").equals(viewer) || Req.toDbl(sub(site).get("sellPrice")) <= 0) return true;
        return viewer != null && !Trade.orders(s, "guide", "siteId", site.get("id"), "userId", viewer, "payStatus", 2).isEmpty();
    }

    static List<Map<String, Object>> paragraphs(ApiServer s, Object guideId) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> ps = s.db.t("paragraph").where("guideId", guideId);
        ps.sort(Comparator.comparingInt(p -> Req.n(p.get("weight"))));
        for (Map<String, Object> p : ps) {
            Map<String, Object> v = new LinkedHashMap<>(p);
            Map<String, Object> ref = p.get("siteId") == null ? null : s.db.t("site").get(p.get("siteId"));
            if (ref != null) {
                Map<String, Object> rs = sub(ref);
                v.putAll(map("siteType", ref.get("siteType"), "latitude", rs.get("latitude"), "longitude", rs.get("longitude"), "style", rs.get("style"),
                        "facilitiesList", rs.get("facilitiesList"), "iconList", icons(s, rs.get("iconList"))));
            }
            out.add(v);
        }
        return out;
    }

    static List<Map<String, Object>> icons(ApiServer s, Object ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (ids instanceof List) for (Object id : (List<?>) ids) if (s.db.t("icon").get(id) != null) out.add(s.db.t("icon").get(id));
        return out;
    }

    static List<Map<String, Object>> views(ApiServer s, List<Map<String, Object>> sites, Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : sites) out.add(view(s, x, r.myIdOpt(), r.dbl("latitude"), r.dbl("longitude")));
        return out;
    }

    /** Saves a site of the given type: a new one for the caller, or the caller's own one when id is given. */
    static Map<String, Object> save(ApiServer s, Req r, int type) {
        return save(s, r, r.fields("id"), r.num("id"), type);
    }

    static Map<String, Object> save(ApiServer s, Req r, Map<String, Object> f, Integer id, int type) {
        int me = r.myId();
        Map<String, Object> site;
        if (f.containsKey("isHide")) f.put("isHide", hidden(map("subSite", f))); // the campsite form sends "0"/"1"; sites read it as a boolean
        if (id != null && id > 0) {
            site = mine(s, r, id);
            sub(site).putAll(f);
            s.db.t("site").save(map("id", id));
        } else {
            if (type == 7 || type == 8) Trade.checkSpace(s, r.me(), type);
            f.putIfAbsent("isHide", false);
            f.put("status", 1);
            f.put("subtableType", type);
            site = s.db.t("site").save(map("siteType", type, "userId", me, "objStatus", "NORMAL", "countShare", 0, "subSite", f));
        }
        return map("siteId", site.get("id"), "type", type);
    }

    /** The shared search: type set, visibility, owner, text, place and distance, field ranges and equality, then sort and page. */
    static List<Map<String, Object>> search(ApiServer s, Req r, Set<Integer> types, Predicate<Map<String, Object>> extra) {
        Integer me = r.myIdOpt(), owner = r.num("otherUserId");
        if (owner == null && r.has("uniqueToken")) {
            Map<String, Object> u = s.db.t("user").first("uniqueToken", r.str("uniqueToken"));
            owner = u == null ? -1 : (Integer) u.get("id");
        }
        Integer who = owner == null || owner == 0 ? null : owner;
        String q = r.has("search") ? r.str("search") : null;
        Double lat = r.dbl("latitude"), lon = r.dbl("longitude");
        Integer range = r.num("range");
        List<String> status = r.list("status");
        double minScore = r.has("averageScore") ? Req.toDbl(r.str("averageScore")) : 0;
        Map<String, Object> f = r.fields(CONTROL.toArray(new String[0]));
        if (Store.same(f.get("provinceId"), 0) || Store.same(f.get("provinceId"), 34)) f.remove("provinceId"); // the site lists send province 0, the buddy list's 全部 sends 34, for any province
        List<Map<String, Object>> pts = r.objects("pointList");
        String category = r.has("type") && !r.str("type").matches("true|false|\\d+") ? r.str("type") : null;
        Set<Object> followed = new HashSet<>();
        if (r.bool("isShowFocus") && me != null) for (Map<String, Object> fo : s.db.t("follow").where("userId", me)) followed.add(fo.get("otherUserId"));
        List<Map<String, Object>> l = s.db.t("site").find(x -> {
            Map<String, Object> sub = sub(x);
            if (!types.isEmpty() && !types.contains(Req.n(x.get("siteType")))) return false;
            if (who != null && !who.equals(x.get("userId"))) return false;
            if (!visible(x, me) || !extra.test(x)) return false;
            if (category != null && !category.equals(sub.get("type")) || r.bool("isShowFocus") && !followed.contains(x.get("userId"))) return false;
            if (r.has("isHide") && hidden(x) != r.bool("isHide")) return false;
            if (!status.isEmpty() && !status.contains(String.valueOf(sub.get("status")))) return false;
            if (q != null) {
                StringBuilder b = new StringBuilder();
                for (String k : TEXT) b.append(sub.get(k)).append(' ');
                if (!b.toString().contains(q)) return false;
            }
            if (minScore > 0 && avgScore(s, x.get("id")) < minScore) return false;
            double maxKm = range == null || range <= 0 ? -1 : range > 1000 ? range / 1000.0 : range;
            if (maxKm > 0 && lat != null && lon != null && sub.get("latitude") != null && Users.km(lat, lon, sub.get("latitude"), sub.get("longitude")) > maxKm) return false;
            if (!pts.isEmpty() && sub.get("latitude") != null && pts.stream().noneMatch(p -> Users.km(p.get("lat"), p.get("lng"), sub.get("latitude"), sub.get("longitude")) <= (maxKm > 0 ? maxKm : 20))) return false;
            return matches(sub, f);
        });
        String sort = r.str("sort");
        Comparator<Map<String, Object>> c = Comparator.comparing(x -> (Integer) x.get("id"));
        if (sort != null && !sort.isEmpty()) c = Comparator.comparing(x -> String.valueOf(sub(x).getOrDefault(sort, x.get(sort))));
        else if (Integer.valueOf(1).equals(r.num("sortType")) && lat != null && lon != null)
            c = Comparator.comparingDouble(x -> -Users.km(lat, lon, sub(x).get("latitude"), sub(x).get("longitude")));
        l.sort("asc".equalsIgnoreCase(r.str("order")) ? c : c.reversed());
        return views(s, r.page(l), r);
    }

    /** xxxStart/xxxEnd bound field xxx; array values must all be in the site's array; other values must equal the field. */
    private static boolean matches(Map<String, Object> sub, Map<String, Object> f) {
        for (Map.Entry<String, Object> e : f.entrySet()) {
            String k = e.getKey().equals("ybType") ? "type" : e.getKey();
            Object want = e.getValue();
            if (k.endsWith("Start") || k.endsWith("End")) {
                String base = k.substring(0, k.length() - (k.endsWith("End") ? 3 : 5));
                Object have = sub.get(base);
                if (have == null) continue;
                double h = Req.toDbl(have), w = Req.toDbl(want);
                if (k.endsWith("Start") ? h < w : h > w) return false;
            } else if (want instanceof List) {
                Set<String> have = new HashSet<>();
                if (sub.get(k) instanceof List) for (Object o : (List<?>) sub.get(k)) have.add(String.valueOf(o));
                for (Object o : (List<?>) want) if (!have.contains(String.valueOf(o))) return false;
            } else if (sub.containsKey(k) && !Store.same(sub.get(k), want)) return false;
        }
        return true;
    }

    static void install(ApiServer s) {
        Store.Table sites = s.db.t("site");
        for (Map.Entry<String, Integer> e : SAVE.entrySet()) s.v3("community/site/" + e.getKey() + "/save", r -> save(s, r, e.getValue()));
        s.v3("community/site/guide/saveGuide", r -> save(s, r, 13));
        for (Map.Entry<String, Integer> e : FIND.entrySet())
            s.v3("community/site/search_v2/" + e.getKey(), r -> search(s, r, Set.of(e.getValue()), x -> true));
        s.raw("app/community/site/search/findGuide", r -> ApiServer.json(map("code", 0, "errorCode", 0, "msg", "成功", "data", search(s, r, Set.of(13), x -> true))));
        H typed = r -> {
            Set<Integer> ts = new HashSet<>();
            for (String t : r.list("subtableType")) ts.add(Req.n(t));
            return search(s, r, ts, x -> true);
        };
        s.v3("community/site/search_v2/findBasicAll", typed);
        s.v3("community/site/search_v2/findBasicAllByPath", typed);
        s.v3("community/site/search_v2/findGuideSite", typed);
        s.v3("community/site/search_v2/findBasicWo", r -> {
            if (r.num("otherUserId") == null && !r.has("uniqueToken")) r.p.put("otherUserId", List.of(String.valueOf(r.myId())));
            return typed.on(r);
        });
        s.v3("community/site/search_v2/findUserCollect", r -> {
            Integer o = r.num("otherUserId");
            int who = o == null || o <= 0 ? r.myId() : o;
            Set<Object> ids = new HashSet<>();
            for (Map<String, Object> c : s.db.t("collect").where("userId", who)) ids.add(c.get("siteId"));
            r.p.remove("otherUserId");
            r.p.remove("uniqueToken");
            Set<Integer> ts = new HashSet<>();
            for (String t : r.list("subtableType")) ts.add(Req.n(t));
            return search(s, r, ts, x -> ids.contains(x.get("id")));
        });
        s.v3("community/site/find_v4", r -> {
            Integer t = r.num("type");
            r.p.remove("type");
            return search(s, r, t == null || t <= 0 ? Set.of() : Set.of(t), x -> true);
        });
        H get = r -> {
            Map<String, Object> x = site(s, r.num("siteId"));
            if (!visible(x, r.myIdOpt())) throw fail("内容不存在或已隐藏");
            return view(s, x, r.myIdOpt(), null, null);
        };
        s.v3("community/site/get_v2", get);
        s.v3("community/site/like", r -> toggle(s, "like", r.myId(), site(s, r.num("siteId")).get("id")));
        s.v3("community/site/collect", r -> toggle(s, "collect", r.myId(), site(s, r.num("siteId")).get("id")));
        s.v3("community/site/score", r -> {
            int me = r.myId(), score = r.num("score", 0);
            Object id = site(s, r.num("siteId")).get("id");
            if (score < 1 || score > 5) throw fail("评分应在1到5之间");
            Map<String, Object> old = s.db.t("score").first("siteId", id, "userId", me);
            s.db.t("score").save(map("id", old == null ? null : old.get("id"), "siteId", id, "userId", me, "score", score));
            return avgScore(s, id);
        });
        s.v3("community/site/saveShare", r -> {
            Map<String, Object> x = site(s, r.num("siteId"));
            x.put("countShare", Req.n(x.get("countShare")) + 1);
            return s.rootUrl() + "web/share.html?siteId=" + x.get("id");
        });
        s.v3("community/site/updateHidden", r -> {
            Map<String, Object> x = mine(s, r, r.num("siteId"));
            sub(x).put("isHide", r.bool("isHide"));
            return r.bool("isHide");
        });
        s.v3("community/site/deleteById", r -> {
            Object id = mine(s, r, r.num("siteId")).get("id");
            sites.delete(id);
            for (String t : new String[]{"like", "collect", "score", "comment", "paragraph", "question"}) s.db.t(t).deleteWhere(t.equals("paragraph") ? "guideId" : "siteId", id);
            return OK;
        });
        s.v3("community/site/rankList", r -> {
            Map<Object, Integer> n = new LinkedHashMap<>();
            for (Map<String, Object> x : sites.find(x -> true)) n.merge(x.get("userId"), 1, Integer::sum);
            List<Map<String, Object>> out = new ArrayList<>();
            n.entrySet().stream().sorted(Map.Entry.<Object, Integer>comparingByValue().reversed()).limit(50)
                    .forEach(e -> out.add(map("count", e.getValue(), "userInfo", Users.view(s, s.db.t("user").get(e.getKey()), r.myIdOpt()))));
            return out;
        });
        s.v3("community/site/photoWall", r -> {
            Map<String, Object> x = site(s, r.num("siteId"));
            List<Object> out = new ArrayList<>();
            if (sub(x).get("imageList") instanceof List) out.addAll((List<?>) sub(x).get("imageList"));
            for (Map<String, Object> c : s.db.t("comment").where("siteId", x.get("id")))
                if (c.get("imageList") instanceof List) out.addAll((List<?>) c.get("imageList"));
            return out;
        });
        s.v3("community/site/rangeVerify", r -> {
            // Empty when no other wowo or campsite lies within 500 m of the spot; siteId is the site being edited.
            Integer own = r.num("siteId");
            for (Map<String, Object> x : sites.find(x -> !Store.same(x.get("id"), own) && (Store.same(x.get("siteType"), 1) || Store.same(x.get("siteType"), 10))))
                if (sub(x).get("latitude") != null && Users.km(r.dbl("latitude"), r.dbl("longitude"), sub(x).get("latitude"), sub(x).get("longitude")) <= 0.5)
                    return "500米内已有" + sub(x).get("name");
            return "";
        });
        s.v3("community/site/activity/checkin", r -> {
            int me = r.myId();
            Map<String, Object> a = site(s, r.num("activityId")), x = sub(a);
            Map<String, Object> reg = Trade.orders(s, "registration", "activityId", a.get("id"), "userId", me, "payStatus", 2).stream().findFirst().orElse(null);
            if (reg == null) throw fail("未报名该活动");
            if (Users.km(r.dbl("latitude"), r.dbl("longitude"), x.get("latitude"), x.get("longitude")) > 1) throw fail("不在活动范围内");
            reg.put("checkin", true);
            return OK;
        });
        s.v3("community/site/activity/cancel", r -> {
            Map<String, Object> a = mine(s, r, r.num("activityId"));
            a.put("objStatus", "CANCEL");
            for (Map<String, Object> o : Trade.orders(s, "registration", "activityId", a.get("id"), "payStatus", 2)) Trade.refund(s, o, "活动已取消");
            return OK;
        });
        s.v3("community/site/rv/saveConsult", r -> {
            Map<String, Object> rv = site(s, r.num("rvId"));
            Map<String, Object> m = r.fields();
            m.put("userId", r.myIdOpt());
            s.db.t("consult").save(m);
            Users.notice(s, rv.get("userId"), "system", r.myIdOpt(), r.str("name") + " " + r.str("phone") + " 咨询了你的房车", "siteId", rv.get("id"), "siteType", rv.get("siteType"));
            return "提交成功";
        });
        s.v3("community/site/rv/findBrand", r -> {
            String q = r.has("brandName") ? r.str("brandName") : "";
            Integer o = r.num("otherUserId");
            return r.page(s.db.t("brand").find(b -> String.valueOf(b.get("name")).contains(q) && (o == null || o <= 0 || o.equals(b.get("userId")))));
        });
        s.v3("community/site/rv/used/verifyRvSpace_v3", r -> {
            Trade.checkSpace(s, r.me(), 7);
            return "可以发布";
        });
        for (String board : new String[]{"forum", "BedCar"}) {
            int t = SAVE.get(board);
            s.v3("community/site/" + board + "/findType", r -> {
                Set<String> out = new java.util.LinkedHashSet<>(List.of("综合", "求助", "分享"));
                for (Map<String, Object> x : sites.where("siteType", t)) if (sub(x).get("type") != null) out.add(String.valueOf(sub(x).get("type")));
                return new ArrayList<>(out);
            });
        }
        // ---- guides
        s.v3("community/site/guide/saveGuideParagraph", r -> {
            Map<String, Object> m = r.fields();
            mine(s, r, m.get("guideId"));
            if (m.get("siteId") != null) site(s, m.get("siteId"));
            if (m.get("id") == null) m.put("weight", s.db.t("paragraph").where("guideId", m.get("guideId")).size());
            else if (!Store.same(s.db.t("paragraph").get(m.get("id")).get("guideId"), m.get("guideId"))) throw fail("段落不存在");
            return s.db.t("paragraph").save(m);
        });
        s.v3("community/site/guide/orderParagraph", r -> {
            mine(s, r, r.num("guideId"));
            int w = 0;
            for (String id : r.list("paragraphIds")) {
                Map<String, Object> p = s.db.t("paragraph").first("id", Req.n(id), "guideId", r.num("guideId"));
                if (p != null) p.put("weight", w++);
            }
            return OK;
        });
        s.v3("community/site/guide/deleteParagraph", r -> {
            Map<String, Object> p = s.db.t("paragraph").get(r.num("paragraphId"));
            if (p == null) throw fail("段落不存在");
            mine(s, r, p.get("guideId"));
            s.db.t("paragraph").delete(p.get("id"));
            return OK;
        });
        H bought = r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> o : Trade.orders(s, "guide", "userId", r.myId(), "payStatus", 2))
                if (sites.get(o.get("siteId")) != null) l.add(sites.get(o.get("siteId")));
            return views(s, r.page(l), r);
        };
        s.v3("community/site/guide/findBuy", bought);
        s.raw("app/article/list/*", r -> {
            r.p.put("page", List.of(r.path.split("/")[3]));
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> x : r.page(sites.where("siteType", 14)))
                l.add(map("id", x.get("id"), "title", sub(x).get("description"), "link", s.rootUrl() + "web/share.html?siteId=" + x.get("id")));
            return ApiServer.json(map("code", 0, "errorCode", 0, "data", map("curPage", r.page(), "datas", l, "total", sites.where("siteType", 14).size())));
        });
        // ---- icons and ads
        Store.Table icons = s.db.t("icon");
        String[][] catalogue = {{"wowo", "水", "电", "WiFi", "厕所", "停车"}, {"camp", "水", "电", "淋浴", "厕所", "营位", "烧烤", "钓鱼", "篝火", "儿童乐园", "观星"}, {"repair", "保养", "电路", "水路", "钣金"}};
        for (String[] c : catalogue)
            for (int i = 1; i < c.length; i++) {
                Map<String, Object> ic = icons.save(map("label", c[0], "name", c[i], "isSelected", false));
                ic.put("image", "icons/" + ic.get("id") + ".png");
            }
        s.v3("icon/findIconByLabel", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> ic : icons.find(ic -> !r.has("label") || ic.get("label").equals(r.str("label")))) {
                Map<String, Object> v = new LinkedHashMap<>(ic);
                v.put("image", s.rootUrl() + ic.get("image"));
                v.put("icon", v.get("image"));
                out.add(v);
            }
            return out;
        });
        Store.Table ads = s.db.t("ad");
        s.v3("advertisement/findByGroupId", r -> ads.where("groupId", r.num("groupId")));
        s.v3("advertisement/getPop", r -> ads.first("position", "pop"));
        s.v3("advertisement/indexAd", r -> map("imageList", ads.where("position", "image"), "wideList", ads.where("position", "wide"),
                "middleNarrowList", ads.where("position", "middleNarrow"), "textList2", ads.where("position", "text"), "customList", ads.where("position", "custom")));
        s.v3("advertisement/getAppFunctionKg", r -> {
            Map<String, Object> u = r.meOpt();
            return map("vipTime", u == null ? null : u.get("vipTime"), "isHost", u != null && Users.isVip(u), "assembleKg", s.assembleKg, "peacockKg", s.peacockKg);
        });
        s.v3("report/save", r -> {
            Map<String, Object> m = r.fields();
            m.put("userId", r.myId());
            return s.db.t("report").save(m).get("id");
        });
        Social.install(s);
    }

    static boolean toggle(ApiServer s, String table, int me, Object siteId) {
        if (s.db.t(table).deleteWhere("siteId", siteId, "userId", me) > 0) return false;
        s.db.t(table).save(map("siteId", siteId, "userId", me));
        return true;
    }

    private interface H extends ApiServer.H {
    }
}
