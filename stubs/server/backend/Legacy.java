// Stand-in for the app's older backend services: the v2 bean endpoints (status "OK"/"UNAUTH") over the same store as the v3 API.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.ApiServer.OK;
import static backend.ApiServer.fail;
import static backend.Store.map;

final class Legacy {
    private Legacy() {
    }

    /** Every uploaded part, stored; their URLs in order. */
    static List<Object> uploads(ApiServer s, Req r) {
        List<Object> out = new ArrayList<>();
        for (ApiServer.Upload u : r.files.values()) out.add(s.store(u));
        return out;
    }

    /** Saves a row of the caller's own: a new one, or the caller's existing row when the id parameter names one. */
    static Map<String, Object> saveOwn(ApiServer s, Req r, String table, String idKey, Map<String, Object> f) {
        int me = r.myId();
        Integer id = r.num(idKey);
        f.remove(idKey);
        if (id != null && id > 0) {
            if (s.db.t(table).first("id", id, "userId", me) == null) throw fail("记录不存在");
            f.put("id", id);
        }
        f.put("userId", me);
        return s.db.t(table).save(f);
    }

    /** An RV detail's comment block (tCommentList): its comments of topicType, their images, and whether the reader liked each. */
    static Map<String, Object> rvComments(ApiServer s, Object topicId, String topicType, Integer reader) {
        List<Map<String, Object>> list = new ArrayList<>(), likes = new ArrayList<>();
        List<Object> images = new ArrayList<>();
        for (Map<String, Object> c : s.db.t("topicComment").where("topicId", topicId, "topicType", topicType)) {
            Map<String, Object> u = s.db.t("user").get(c.get("userId"));
            list.add(map("id", c.get("id"), "fromUid", c.get("userId"), "nickname", u == null ? null : u.get("name"), "thumbImg", u == null ? null : u.get("icon"),
                    "content", c.get("content"), "createTime", c.get("createTime"), "likeNum", s.db.t("topicLike").where("topicId", c.get("id")).size(),
                    "replyNum", s.db.t("topicComment").where("topicId", c.get("id"), "topicType", "3").size()));
            List<Map<String, Object>> imgs = new ArrayList<>();
            if (c.get("images") instanceof List) for (Object i : (List<?>) c.get("images")) imgs.add(map("commentId", c.get("id"), "commentImage", i));
            images.add(imgs);
            likes.add(map("status", s.db.t("topicLike").first("topicId", c.get("id"), "userId", reader) == null ? 0 : 1));
        }
        return map("rvCommentList", list, "rvCommentImages", images, "likeStatus", likes);
    }

    /** Users as the v2 user lists give them (attentionBean.TUser): model is the reader's focus status. */
    static List<Map<String, Object>> tUsers(ApiServer s, List<Map<String, Object>> us, Integer reader) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : Users.views(s, us, reader)) {
            v.put("model", String.valueOf(v.get("focusStatus")));
            out.add(v);
        }
        return out;
    }

    static Object delOwn(ApiServer s, Req r, String table, Object id) {
        if (s.db.t(table).deleteWhere("id", Req.n(id), "userId", r.myId()) == 0) throw fail("记录不存在");
        return OK;
    }

    /** Bedroom ("suite") or bathroom facilities a trailer room can list; the ids are what rooms store in sleep/washroom. */
    static List<Map<String, Object>> facilities(String group) {
        List<Map<String, Object>> out = new ArrayList<>();
        boolean suite = "suite".equals(group);
        String[] n = suite ? new String[]{"衣柜", "书桌", "沙发", "空调", "电视"} : new String[]{"独立卫浴", "热水器", "吹风机", "洗漱用品"};
        for (int i = 0; i < n.length; i++) out.add(map("id", (suite ? 1 : 101) + i, "groupName", suite ? "suite" : "bathroom", "facilityName", n[i]));
        return out;
    }

    /** A trailer room as the app shows it, priced (the sum) and booked (any) for the given days, comma-separated (roomRates: {"price":[{date,price}]}, cents). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> room(ApiServer s, Map<String, Object> x, String day) {
        Map<String, Object> g = s.db.t("trailerGroup").get(x.get("traileritemid"));
        List<String> names = new ArrayList<>(), baths = new ArrayList<>(), ids = List.of((x.get("sleep") + "," + x.get("washroom")).split(","));
        for (Map<String, Object> f : facilities("suite")) if (ids.contains(String.valueOf(f.get("id")))) names.add((String) f.get("facilityName"));
        for (Map<String, Object> f : facilities("bathroom")) if (ids.contains(String.valueOf(f.get("id")))) baths.add((String) f.get("facilityName"));
        int price = 0;
        List<String> days = day == null ? List.of() : List.of(day.split(","));
        if (x.get("currentday") != null)
            for (Map<String, Object> p : (List<Map<String, Object>>) ApiServer.GSON.fromJson(x.get("currentday").toString().replaceAll("^\\s*(\\[.*])\\s*$", "{\"price\":$1}"), Map.class).get("price"))
                if (days.contains(String.valueOf(p.get("date")))) price += Req.n(p.get("price"));
        List<Object> imgs = new ArrayList<>();
        if (x.get("images") instanceof List<?> l) for (Object u : l) imgs.add(map("imgUrl", u));
        return map("id", x.get("id"), "resortId", x.get("resortid"), "roomId", x.get("masterid"), "roomType", x.get("traileritemid"), "roomTypeName", g == null ? null : g.get("groupname"),
                "area", x.get("tailerarea"), "capacity", x.get("maxok"), "bed", x.get("beds"), "food", x.get("breakfast"), "media", x.get("wlan"), "network", x.get("wifi"),
                "fridge", x.get("fridge"), "kitchen", x.get("microwave"), "oven", x.get("oven"), "carport", x.get("carpart"), "suite", x.get("sleep"), "suiteName", String.join("、", names),
                "bathroom", x.get("washroom"), "bathroomName", String.join("、", baths), "roomRates", x.get("currentday"), "dailyPrice", price, "images", imgs,
                "isBooking", s.db.t("trailerBooking").find(b -> Store.same(b.get("trailerroomid"), x.get("id"))
                        && List.of(String.valueOf(b.get("plantime")).split(",")).stream().anyMatch(days::contains)).isEmpty() ? 0 : 1);
    }

    static Map<String, Object> sub(ApiServer s, Map<String, Object> site) {
        Map<String, Object> v = new LinkedHashMap<>(Sites.sub(site));
        Map<String, Object> u = s.db.t("user").get(site.get("userId"));
        v.putAll(map("id", site.get("id"), "userId", site.get("userId"), "siteType", site.get("siteType"), "createdAt", site.get("createTime"),
                "username", u == null ? null : u.get("name"), "userName", u == null ? null : u.get("name"), "icon", u == null ? null : u.get("icon"),
                "praises", s.db.t("like").where("siteId", site.get("id")).size(), "comments", s.db.t("comment").where("siteId", site.get("id")).size(),
                "score", String.valueOf(Sites.avgScore(s, site.get("id")))));
        Object imgs = v.getOrDefault("imageList", v.get("images")); // a v1 form keeps its photos as images
        if (imgs instanceof List && !((List<?>) imgs).isEmpty()) v.put("imageUrl", ((List<?>) imgs).get(0));
        return v;
    }

    /** The visible sites of these types whose name or description holds the text, within the range when one is given; newest first. */
    static List<Map<String, Object>> found(ApiServer s, Req r, Set<Integer> types, String text) {
        Integer me = r.myIdOpt();
        Double lat = r.dbl("latitude"), lon = r.dbl("longitude");
        Integer range = r.num("range");
        return Social.newest(s.db.t("site").find(x -> types.contains(Req.n(x.get("siteType"))) && Sites.visible(x, me)
                && (text == null || String.valueOf(Sites.sub(x).get("name")).contains(text) || String.valueOf(Sites.sub(x).get("description")).contains(text))
                && (range == null || range <= 0 || lat == null || lon == null || Sites.sub(x).get("latitude") == null
                || Users.km(lat, lon, Sites.sub(x).get("latitude"), Sites.sub(x).get("longitude")) <= (range > 1000 ? range / 1000.0 : range))));
    }

    static List<Map<String, Object>> sites(ApiServer s, Req r, Set<Integer> types, String text) {
        Double lat = r.dbl("latitude"), lon = r.dbl("longitude");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : r.page(found(s, r, types, text))) {
            Map<String, Object> v = sub(s, x);
            if (lat != null && lon != null && v.get("latitude") != null) v.put("distance", Users.km(lat, lon, v.get("latitude"), v.get("longitude")));
            out.add(v);
        }
        return out;
    }

    private static Map<String, Object> wallet(ApiServer s, Req r) {
        return Trade.wallet(s, r.myId());
    }

    /** The old flow checks the pay password first (wallet/pay_pw); a check is good for five minutes. */
    private static void payAuthorised(ApiServer s, Req r) {
        Object at = wallet(s, r).get("payAuthAt");
        if (at == null || System.currentTimeMillis() - (Long) at > 300_000) throw fail("请先验证支付密码");
        wallet(s, r).remove("payAuthAt");
    }

    private static int cents(String yuan) {
        return (int) Math.round(Req.toDbl(yuan) * 100);
    }

    private static Map<String, Object> bill(Map<String, Object> b) {
        return map("id", b.get("id"), "amount", b.get("amount"), "wocash", Boolean.TRUE.equals(b.get("billFlag")) ? -Req.n(b.get("amount")) : b.get("amount"), "createdAt", b.get("createTime"), "dealnumber", b.get("orderSn"),
                "dealtype", Boolean.TRUE.equals(b.get("billFlag")) ? 0 : 1, "details", b.get("title"), "name", b.get("title"), "userid", b.get("userId"), "paytype", String.valueOf(b.get("payType")));
    }

    private static Map<String, Object> withdraw(ApiServer s, Req r, String type, String account) {
        payAuthorised(s, r);
        int amount = cents(r.str("amount"));
        Map<String, Object> w = wallet(s, r);
        if (amount <= 0 || Req.n(w.get("balance")) < amount) throw fail("余额不足");
        Map<String, Object> o = Trade.newOrder(s, "withdraw", r.myId(), amount, "type", type, "thirdpartyAccount", account, "realName", r.str("payeerealname"), "payStatus", 2, "withdrawStatus", 0);
        Trade.bill(s, r.myId(), -amount, o, "提现");
        return map("MSG", "提现申请已提交");
    }

    private static Map<String, Object> topUp(ApiServer s, Req r, int amount, boolean alipay) {
        Map<String, Object> o;
        Integer goods = r.num("goodid");
        if (goods != null && goods > 0 && s.db.t("goods").get(goods) != null) {
            Map<String, Object> g = s.db.t("goods").get(goods);
            o = Trade.newOrder(s, "shop", r.myId(), Req.n(g.get("currentPrice")), "goodsId", goods, "goodsName", g.get("name"), "goodsType", g.get("goodsType"));
        } else o = Trade.newOrder(s, "recharge", r.myId(), amount);
        Object pay = Trade.pay(s, r, o, alipay ? 3 : 2);
        String str = alipay ? String.valueOf(ApiServer.cast(pay).get("alipay")) : ApiServer.GSON.toJson(pay);
        return map("orderString", str, "msg", o.get("orderSn"), "MESSAGE", o.get("orderSn"));
    }

    private static Map<String, Object> user(ApiServer s, Object id) {
        Map<String, Object> u = s.db.t("user").get(id);
        return u == null ? map() : map("userId", id, "userName", u.get("name"), "userIcon", u.get("icon"), "phone", u.get("phone"));
    }

    static void install(ApiServer s) {
        Store.Table users = s.db.t("user");
        // ---- declared v2 bean endpoints
        s.v2("t", r -> map("message", Store.now()));
        s.v2("notify/acceptSet", r -> {
            Map<String, Object> u = r.me();
            u.putAll(map("isReceiveFollow", "1".equals(r.str("attentionflag")), "isReceiveComment", "1".equals(r.str("commentflag")),
                    "isReceiveMessage", "1".equals(r.str("mailflag")), "isReceiveRecommend", "1".equals(r.str("recommendflag"))));
            return OK;
        });
        s.v2("notify/getacceptSetStatus", r -> {
            Map<String, Object> u = r.me();
            return map("attentionflag", flag(u, "isReceiveFollow"), "commentflag", flag(u, "isReceiveComment"), "mailflag", flag(u, "isReceiveMessage"),
                    "recommendflag", flag(u, "isReceiveRecommend"), "isReceiveFollow", u.get("isReceiveFollow"), "isReceiveComment", u.get("isReceiveComment"),
                    "isReceiveMessage", u.get("isReceiveMessage"));
        });
        Store.Table sup = s.db.t("supply");
        s.v2("activity/couponAccessible", r -> {
            Map<String, Object> open = sup.find(x -> Store.same(x.get("activityId"), r.num("activityId")) && x.get("receiveUserId") == null).stream().findFirst().orElse(null);
            if (open == null) throw fail("没有可领取的优惠券");
            return map("data", open, "couponId", open.get("id"));
        });
        s.v2("activity/pickCoupons", r -> {
            Map<String, Object> c = sup.get(r.num("couponId"));
            if (c == null || c.get("receiveUserId") != null) throw fail("优惠券已被领取");
            c.put("receiveUserId", r.myId());
            return OK;
        });
        s.v2("activity/couponOpt", r -> {
            Map<String, Object> c = sup.get(r.num("couponId"));
            if (c == null) throw fail("优惠券不存在");
            return map("data", s.rootUrl() + "web/share.html?siteId=" + c.get("activityId"));
        });
        s.v2("activity/activitySignOpt", r -> {
            Map<String, Object> a = Sites.site(s, r.num("activityId"));
            Map<String, Object> reg = Trade.orders(s, "registration", "activityId", a.get("id"), "userId", r.myId(), "payStatus", 2).stream().findFirst().orElse(null);
            if (reg == null) throw fail("未报名该活动");
            reg.put("checkin", true);
            return map("data", "签到成功");
        });
        s.v2("manufacturer/brandUpload", r -> {
            List<Object> up = uploads(s, r);
            if (up.isEmpty() || !r.has("brandName")) throw fail("请上传品牌图片并填写名称");
            return map("brand", s.db.t("brand").save(map("name", r.str("brandName"), "brandName", r.str("brandName"), "image", up.get(0), "userId", r.myId())));
        });
        // ---- wallet
        s.v2("wallet/initwallet", r -> {
            Map<String, Object> w = wallet(s, r);
            if (Req.n(w.get("status")) != 0) throw fail("钱包已开通");
            w.putAll(map("password", Req.secret(r.str("paypw")), "status", 1, "isQuickPay", "1".equals(r.str("pwnoflag"))));
            return OK;
        });
        s.v2("wallet/pay_pw", r -> {
            Map<String, Object> w = wallet(s, r);
            Trade.checkPassword(w, r.str("pwd"));
            w.put("payAuthAt", System.currentTimeMillis());
            return OK;
        });
        s.v2("wallet/resetpw", r -> {
            Map<String, Object> u = r.me();
            if (!Boolean.TRUE.equals(u.remove("smsVerified"))) throw fail("请先验证手机");
            Map<String, Object> w = wallet(s, r);
            w.put("password", Req.secret(r.str("pwd")));
            if (Req.n(w.get("status")) == 0) w.put("status", 1);
            return OK;
        });
        s.v2("wallet/setpwnoflag", r -> {
            Map<String, Object> w = wallet(s, r);
            Trade.checkPassword(w, r.str("pw"));
            w.put("isQuickPay", "1".equals(r.str("pwnoflag")));
            return OK;
        });
        s.v2("wallet/updatepw", r -> {
            Map<String, Object> w = wallet(s, r);
            Trade.checkPassword(w, r.str("oldpw"));
            w.put("password", Req.secret(r.str("newpw")));
            return OK;
        });
        s.v2("wallet/query", r -> {
            Map<String, Object> w = wallet(s, r);
            List<Map<String, Object>> deposits = new ArrayList<>();
            for (Map<String, Object> o : Social.newest(Trade.orders(s, "rvrent", "userId", r.myId(), "depositPayStatus", 2))) {
                Map<String, Object> rv = s.db.t("site").get(o.get("siteId"));
                deposits.add(map("id", o.get("id"), "orderNo", o.get("orderSn"), "remark", o.get("remark"), "createTime", o.get("createTime"), "statusid", o.get("orderStatus"),
                        "param1", rv == null ? null : Sites.sub(rv).get("name"), "param2", String.valueOf(Req.n(o.get("depositOrderAmount")) / 100.0)));
            }
            return map("id", w.get("id"), "wocash", w.get("balance"), "balance", w.get("balance"), "pwstatus", w.get("status"), "pwnoflag", w.get("isQuickPay"),
                    "rentDeposits", deposits);
        });
        s.v2("wallet/GetBill", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : r.page(Social.newest(s.db.t("bill").where("userId", r.myId())))) out.add(bill(b));
            return map("bill", out, "data", out);
        });
        s.v2("wallet/GetBilldetail", r -> {
            Map<String, Object> b = s.db.t("bill").first("id", r.num("billid"), "userId", r.myId());
            if (b == null) throw fail("账单不存在");
            return map("billdetail", bill(b));
        });
        s.v2("wallet/AliGetAccount", r -> withdraw(s, r, "1", r.str("payeeacount")));
        s.v2("wallet/WechatGetAccount", r -> withdraw(s, r, "0", "wechat"));
        s.v2("wallet/alipayGetSign", r -> topUp(s, r, cents(r.str("total_amount")), true));
        s.v2("wallet/wechatGetSign", r -> topUp(s, r, cents(r.str("wocash")), false));
        s.v2("wallet/tipwowo", r -> {
            payAuthorised(s, r);
            Map<String, Object> x = Sites.site(s, r.num("campsiteId"));
            Map<String, Object> o = Trade.newOrder(s, "tip", r.myId(), cents(r.str("wocash")), "siteId", x.get("id"), "publisherUserId", x.get("userId"));
            Trade.pay(s, r, o, 1, true);
            return OK;
        });
        s.v2("wallet/wxPayRefundRequest", r -> {
            Trade.checkPassword(wallet(s, r), r.str("password"));
            Map<String, Object> b = s.db.t("bill").first("id", r.num("billid"), "userId", r.myId());
            Map<String, Object> o = b == null ? null : s.db.t("order").get(b.get("orderId"));
            if (o == null || !Set.of("camp", "registration", "sponsor").contains(o.get("kind")) || Req.n(o.get("payStatus")) != 2 || Req.n(o.get("auditStatus")) != 0)
                throw fail("该订单不能退款");
            Trade.refund(s, o, "申请退款");
            return map("msg", "退款成功", "MESSAGE", "退款成功");
        });
        s.v2("wallet/isCanTip", r -> {
            if (s.db.t("packet").first("userId", r.myId(), "tag", r.str("tag")) != null) throw fail("已领取");
            return OK;
        });
        s.v2("wallet/tipShare", r -> {
            int me = r.myId();
            if (s.db.t("packet").first("userId", me, "tag", r.str("tag")) != null) throw fail("已领取");
            int cash = 1 + ApiServer.RANDOM.nextInt(100);
            Map<String, Object> p = s.db.t("packet").save(map("userId", me, "tag", r.str("tag"), "cash", cash, "orderSn", "PK" + System.nanoTime()));
            Trade.bill(s, me, cash, p, "分享红包");
            return map("cash", cash);
        });
        // ---- old activity screens
        s.v2("activity/activityList", r -> map("data", sites(s, r, Set.of(6), null)));
        s.v2("activity/activityAdvertising", r -> map("data", Trade.orders(s, "sponsor", "activityId", r.num("activityId"), "payStatus", 2)));
        s.v2("activity/checkTicket", r -> {
            Map<String, Object> o = s.db.t("order").first("orderSn", r.str("ticketNo"), "kind", "registration");
            if (o == null || !String.valueOf(o.get("checkCode")).equals(r.str("checkCode"))) throw fail("票号或验证码错误");
            Trade.seller(s, r, o.get("id"), "registration");
            if (Boolean.TRUE.equals(o.get("checkin"))) throw fail("该票已验过");
            o.put("checkin", true);
            return OK;
        });
        s.v2("activity/eTicketDetail", r -> {
            Map<String, Object> o = Trade.orders(s, "registration", "userId", r.myId(), "activityId", r.num("activityId")).stream().findFirst().orElse(null);
            if (o == null) throw fail("未报名该活动");
            return map("data", map("ticketNo", o.get("orderSn"), "checkCode", o.get("checkCode"), "checkin", o.get("checkin"), "order", o));
        });
        s.v2("activity/followList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : s.db.t("collect").where("userId", r.myId())) {
                Map<String, Object> x = s.db.t("site").get(c.get("siteId"));
                if (x == null || !Store.same(x.get("siteType"), 6)) continue;
                Map<String, Object> v = sub(s, x);
                out.add(map("id", x.get("id"), "title", v.get("name"), "address", v.get("address"), "poster", v.get("imageUrl"), "startTime", v.get("startTime"),
                        "price", String.valueOf(Req.n(v.getOrDefault("registrationFee", 0)) / 100.0)));
            }
            return map("data", r.page(out));
        });
        s.v2("activity/getJoinList", r -> {
            Sites.mine(s, r, r.num("activityId"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : Trade.orders(s, "registration", "activityId", r.num("activityId"), "payStatus", 2)) {
                if (r.has("ticketStatus") && Boolean.TRUE.equals(o.get("checkin")) != "1".equals(r.str("ticketStatus"))) continue;
                Map<String, Object> v = new LinkedHashMap<>(o);
                v.putAll(user(s, o.get("userId")));
                out.add(v);
            }
            return map("data", r.page(out));
        });
        s.v2("activity/getTicketList", r -> map("data", sup.where("activityId", r.num("activityId"), "receiveUserId", r.myId())));
        s.v2("activity/myOrderList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : r.page(Social.newest(Trade.orders(s, "registration", "userId", r.myId())))) {
                Map<String, Object> a = s.db.t("site").get(o.get("activityId"));
                Map<String, Object> v = a == null ? map() : sub(s, a);
                out.add(map("id", o.get("id"), "activityId", o.get("activityId"), "activityName", v.get("name"), "activityImage", v.get("imageUrl"), "activityLocation", v.get("address"),
                        "combinedPrice", String.valueOf(Req.n(o.get("orderAmount")) / 100.0), "combinedTicketNum", "1", "publishUserId", String.valueOf(o.get("publisherUserId")),
                        "userName", v.get("userName"), "userHead", v.get("icon")));
            }
            return map("data", out);
        });
        // ---- friends
        s.v2("friend/addFriendIntoGroup", r -> {
            int me = r.myId(), g = r.num("groupId", 0);
            if (g != 0 && s.db.t("followGroup").first("id", g, "userId", me) == null) throw fail("分组不存在");
            for (String id : r.list("friendIds")) {
                Map<String, Object> f = s.db.t("follow").first("userId", me, "otherUserId", Req.n(id));
                if (f != null) f.put("groupId", g);
            }
            return OK;
        });
        s.v2("friend/showGroupInfo", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : s.db.t("follow").where("userId", r.myId(), "groupId", r.num("groupId", 0))) out.add(users.get(f.get("otherUserId")));
            return map("TUser", tUsers(s, r.page(out), r.myId()));
        });
        s.v2("friend/inviteList", r -> map("TUser", tUsers(s, r.page(users.where("invitedBy", r.myId())), r.myId())));
        s.v2("friend/addModel", r -> {
            int me = r.myId();
            Integer other = r.num("friendId");
            if (s.db.t("follow").deleteWhere("userId", me, "otherUserId", other) == 0) Legacy1.follow(s, r, other);
            return map("model", String.valueOf(Users.focus(s, me, other)));
        });
        s.v2("friend/myFriendTrend", r -> {
            int me = r.myId();
            Set<Object> who = new java.util.HashSet<>();
            if (!"1".equals(r.str("friendTrendFlag"))) for (Map<String, Object> f : s.db.t("follow").where("userId", me)) who.add(f.get("otherUserId"));
            else who.add(me);
            List<Integer> types = List.of(1, 10, 5); // the v2 trend types 1 wowo, 2 campsite, 3 travel buddy
            List<Map<String, Object>> l = Social.newest(s.db.t("site").find(x -> who.contains(x.get("userId")) && types.contains(Req.n(x.get("siteType"))) && Sites.visible(x, me)));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> x : r.page(l)) {
                Map<String, Object> v = sub(s, x);
                out.add(map("trendId", x.get("id"), "type", types.indexOf(Req.n(x.get("siteType"))) + 1, "subtype", 0, "userId", x.get("userId"), "userName", v.get("userName"), "userIcon", v.get("icon"),
                        "trendName", v.get("name"), "description", v.getOrDefault("description", v.get("summary")), "createdAt", x.get("createTime"), "imageUrl", v.getOrDefault("imageList", List.of()),
                        "collect", s.db.t("collect").first("siteId", x.get("id"), "userId", me) != null ? 1 : 2, "collectCount", s.db.t("collect").where("siteId", x.get("id")).size(),
                        "shareCount", x.get("countShare"), "commentCount", v.get("comments")));
            }
            return map("friendCircle", out);
        });
        s.v2("friend/getFriendCircleCount", r -> {
            Set<Object> who = new java.util.HashSet<>();
            for (Map<String, Object> f : s.db.t("follow").where("userId", r.myId())) who.add(f.get("otherUserId"));
            return map("circleCount", s.db.t("site").find(x -> who.contains(x.get("userId"))).size());
        });
        s.v2("friend/shareCallback", r -> {
            Map<String, Object> x = Sites.site(s, r.num("generalId"));
            x.put("countShare", Req.n(x.get("countShare")) + 1);
            return map("circleCount", x.get("countShare"));
        });
        // ---- search
        s.v2("search/wowo", r -> map("wowo", wowo(s, r, WOWO), "resort", wowo(s, r, Set.of(10))));
        s.v2("search/yueban", r -> map("yueban", yueban(s, r)));
        s.v2("search/user", r -> map("user", people(s, r)));
        s.v2("search/all", r -> {
            String q = r.str("query");
            return map("pageinfo", map("yueban", map("list", yueban(s, r), "total", found(s, r, Set.of(5), q).size()),
                    "wowo", map("list", wowo(s, r, WOWO), "total", found(s, r, WOWO, q).size()),
                    "resort", map("list", wowo(s, r, Set.of(10)), "total", found(s, r, Set.of(10), q).size()),
                    "user", map("list", people(s, r), "total", named(s, r).size())));
        });
        // ---- manufacturers and their RV models
        Store.Table mfrs = s.db.t("mfrs"), models = s.db.t("mfrsRv");
        s.v2("manufacturer/manuInfo", r -> {
            Map<String, Object> f = r.fields();
            f.put("licenceImage", uploads(s, r));
            Map<String, Object> own = mfrs.first("userId", r.myId());
            f.put("id", own == null ? null : own.get("id"));
            f.put("userId", r.myId());
            f.putIfAbsent("isAgent", 0);
            mfrs.save(f);
            return OK;
        });
        s.v2("manufacturer/mfrsAuthentication", r -> {
            Map<String, Object> f = r.fields("userId");
            for (Map.Entry<String, ApiServer.Upload> e : r.files.entrySet()) f.put(e.getKey(), s.store(e.getValue()));
            Map<String, Object> own = mfrs.first("userId", r.myId());
            f.putAll(map("id", own == null ? null : own.get("id"), "userId", r.myId(), "authStatus", 0));
            mfrs.save(f);
            return OK;
        });
        s.v2("manufacturer/mfrsgetInfo", r -> {
            Map<String, Object> m = mfrs.first("userId", r.myId());
            if (m == null) return OK;
            Map<String, Object> v = new LinkedHashMap<>(m), b = m.get("brandType") == null ? null : s.db.t("brand").get(m.get("brandType"));
            v.putAll(map("mfrsLatitude", m.get("latitude"), "mfrsLongitude", m.get("longitude")));
            return map("mfrsInfo", v, "brandName", b == null ? null : b.get("name"));
        });
        s.v2("manufacturer/userRoleInfo", r -> {
            Map<String, Object> m = mfrs.first("userId", r.myId()), v = m == null ? map() : new LinkedHashMap<>(m);
            List<Map<String, Object>> owner = s.db.t("identity").where("userId", r.myId(), "type", "rentInfo");
            if (!owner.isEmpty()) { // the RV owner's identity (user/rentInfo) over the manufacturer's details
                Map<String, Object> i = owner.get(owner.size() - 1);
                for (String k : new String[]{"issuer", "majorDes", "contactAddress", "latitude", "longitude"}) v.put(k, i.get(k));
                v.put("issueLogo", ((List<?>) i.get("files")).isEmpty() ? null : ((List<?>) i.get("files")).get(0));
            }
            return map("data", m == null && owner.isEmpty() ? null : v);
        });
        s.v2("manufacturer/allMfrsBrand", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : mfrs.find(m -> true))
                out.add(map("userid", m.get("userId"), "mfrsName", m.get("mfrsName"), "brandLogo", m.get("brandLogo"), "contactRemark", m.get("contactRemark"), "isAgent", m.get("isAgent")));
            return map("allMfrsBrand", out);
        });
        s.v2("manufacturer/mfrsInfoListModel", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : r.page(mfrs.find(m -> true)))
                out.add(map("userid", m.get("userId"), "infoName", m.get("mfrsName"), "imagePath", m.get("brandLogo"),
                        "infoValue", m.get("latitude") == null || !r.has("latitude") ? null : Users.km(r.str("latitude"), r.str("longitude"), m.get("latitude"), m.get("longitude"))));
            return map("mfrsInfoList", out);
        });
        s.v2("manufacturer/mfrsInfoMapModel", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : mfrs.find(m -> m.get("latitude") != null)) {
                Map<String, Object> v = new LinkedHashMap<>(m);
                v.put("userid", m.get("userId"));
                out.add(v);
            }
            return map("mfrsLatLon", out, "latitude", r.str("latitude"), "longitude", r.str("longitude"));
        });
        s.v2("manufacturer/allMfrsRvProduct", r -> {
            Map<String, Object> m = mfrs.first("userId", r.num("mfrsId"));
            return map("allMfrsRvProduct", map("mfrsInfo", m, "mfrsRvProduct", r.page(models.where("mfrsId", r.num("mfrsId")))));
        });
        s.v2("manufacturer/publishMfrsRv", r -> {
            Map<String, Object> f = r.fields();
            List<Object> imgs = uploads(s, r);
            f.putAll(map("rvImage", imgs.isEmpty() ? null : imgs.get(0), "images", imgs, "mfrsId", r.myId()));
            Map<String, Object> m = mfrs.first("userId", r.myId());
            f.put("mfrsName", m == null ? null : m.get("mfrsName"));
            Map<String, Object> saved = saveOwn(s, r, "mfrsRv", "id", f);
            saved.put("rvId", saved.get("id"));
            return map("mfrsModel", saved);
        });
        s.v2("manufacturer/factoryRvInfo", r -> {
            Map<String, Object> m = models.get(r.num("modelId"));
            if (m == null) throw fail("车型不存在");
            List<Map<String, Object>> imgs = new ArrayList<>();
            if (m.get("images") instanceof List) for (Object u : (List<?>) m.get("images")) imgs.add(map("rvId", m.get("id"), "rvImage", u));
            List<Map<String, Object>> rec = models.find(o -> o.get("mfrsId").equals(m.get("mfrsId")) && o != m);
            return map("mfrsRvInformation", map("model", m, "htmlcontext", s.db.t("richtext").first("modelId", m.get("id")) == null ? "" : s.db.t("richtext").first("modelId", m.get("id")).get("html"),
                    "mfrsModelImages", imgs, "rvOptional", List.of(), "recommendation", rec, "tCommentList", rvComments(s, m.get("id"), "2", r.num("userId"))));
        });
        s.v2("manufacturer/delMfrsRvInfo", r -> delOwn(s, r, "mfrsRv", r.num("modelId")));
        s.v2("manufacturer/appointment", r -> {
            Map<String, Object> m = models.get(r.num("nmmid"));
            if (m == null) throw fail("车型不存在");
            Map<String, Object> f = r.fields();
            f.put("userId", r.myId());
            s.db.t("appointment").save(f);
            Users.notice(s, m.get("mfrsId"), "system", r.myId(), r.str("aename") + " 预约看车 " + r.str("appointmentdate"));
            return OK;
        });
        // ---- account helpers of the old screens
        for (String k : new String[]{"smscode", "smscode2"})
            s.v2("user/" + k, r -> {
                if (k.equals("smscode2") && !"1".equals(r.str("codeType"))) return changePasswordCode(s, users, r);
                if (r.str("phone") == null || !r.str("phone").matches("\\d{5,15}")) throw fail("手机号码格式不正确");
                s.newSmsCode(r.str("phone"));
                return k.equals("smscode") ? map("isRegister", users.first("phone", r.str("phone")) != null) : map("data", map("string", "验证码已经发送。"));
            });
        s.v2("user/verifySmscode2", r -> {
            if (!"1".equals(r.str("codeType"))) return changePassword(s, users, r);
            // codeType 1, the v2 register: a new account for the checked phone, its password, and a session
            String phone = r.str("phone");
            s.checkSms(phone, r.str("smscode"));
            if (users.first("phone", phone) != null) throw fail("该手机号已注册");
            Map<String, Object> u = Users.register(s, "+86", phone, r.has("uniqueToken") ? r.str("uniqueToken") : null);
            u.put("password", Req.secret(r.str("uniqueToken2")));
            Object token = Users.login(s, u, r, true).get("token");
            return map("data", map("TUser", map("id", u.get("id"), "name", u.get("name"), "phone", phone, "token", token, "uniqueToken", u.get("uniqueToken"))));
        });
        s.v2("user/verifySmscode", r -> {
            s.checkSms(r.str("phone"), r.str("smscode"));
            Map<String, Object> u = r.meOpt();
            if (u != null) u.put("smsVerified", true);
            return OK;
        });
        s.v2("user/snsLogin", r -> {
            Map<String, Object> b = s.db.t("openAuth").first("openType", Req.typed(r.str("snsType")), "openid", r.str("snsId"));
            if (b == null) throw fail("该第三方账号未绑定，请先用手机号登录后绑定");
            Map<String, Object> u = Users.user(s, b.get("userId"));
            u.put("token", java.util.UUID.randomUUID().toString().replace("-", ""));
            return map("user", map("id", u.get("id"), "token", u.get("token"), "uniqueToken", u.get("uniqueToken"), "name", u.get("name")));
        });
        s.v2("user/authStatus", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> i : s.db.t("identity").where("userId", r.myId())) out.add(map("type", Req.typed(String.valueOf(i.get("type"))), "status", i.get("authStatus")));
            return map("authStatus", out);
        });
        for (String kind : new String[]{"complementAuth", "rentInfo"})
            s.v2("user/" + kind, r -> {
                Map<String, Object> f = r.fields();
                f.putAll(map("userId", r.myId(), "type", kind, "authStatus", 0, "files", uploads(s, r)));
                s.db.t("identity").save(f);
                return OK;
            });
        s.v2("user/publishPageAd", r -> map("publishPageAd", s.db.t("ad").first("position", "publish")));
        s.v2("user/welcomeInfo", r -> map("newWelcomePage", s.db.t("ad").first("position", "welcome")));
        // ---- old campsite screens
        s.v2("campsite/campsite_comment", r -> comment(s, r, uploads(s, r)));
        s.v2("campsite/campsite_comment1", r -> comment(s, r, List.of()));
        s.v2("campsite/collect", r -> {
            Object id = Sites.site(s, r.num("campsiteId")).get("id");
            boolean on = s.db.t("collect").first("siteId", id, "userId", r.myId()) != null;
            if (on != "1".equals(r.str("status"))) Sites.toggle(s, "collect", r.myId(), id);
            return OK;
        });
        s.v2("campsite/delete_campsite", r -> {
            Sites.mine(s, r, r.num("campsite_id"));
            s.db.t("site").delete(r.num("campsite_id"));
            return OK;
        });
        s.v2("campsite/grade", r -> {
            int score = r.num("score", 0);
            if (score < 1 || score > 5) throw fail("评分应在1到5之间");
            Object id = Sites.site(s, r.num("campsiteId")).get("id");
            Map<String, Object> old = s.db.t("score").first("siteId", id, "userId", r.myId());
            s.db.t("score").save(map("id", old == null ? null : old.get("id"), "siteId", id, "userId", r.myId(), "score", score));
            return map("score", Sites.avgScore(s, id));
        });
        s.v2("campsite/get_campsite", r -> {
            Map<String, Object> x = Sites.site(s, r.num("campsite_id"));
            if (!Sites.visible(x, r.myIdOpt())) throw fail("内容不存在或已隐藏");
            List<Map<String, Object>> cs = Social.comments(s, x.get("id"), r.myIdOpt());
            return map("campsitedetail", sub(s, x), "tcommentuser", cs, "replyCountList", List.of(), "mapimage", Sites.sub(x).getOrDefault("imageList", List.of()),
                    "attitudeCount", map("praises", s.db.t("like").where("siteId", x.get("id")).size(), "collects", s.db.t("collect").where("siteId", x.get("id")).size()));
        });
        H nearby = r -> sites(s, r, r.has("type") && r.num("type", 0) > 0 ? Set.of(r.num("type", 0)) : Set.of(1, 2, 3, 4, 10), null);
        s.v2("campsite/get_all_type", r -> map("data", nearby.on(r), "latLonPoint", nearby.on(r)));
        s.v2("campsite/get_nearly_wowo_map_v21", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> v : sites(s, r, kinds(r), null)) l.add(map("id", v.get("id"), "type", V2.get(Req.n(v.get("siteType"))), "subtype", 0, "style", v.get("style"), "longitude", v.get("longitude"), "latitude", v.get("latitude")));
            return map("latLonPoint", l);
        });
        s.v2("campsite/get_nearly_wowo_v31", r -> board(s, "alllist", "showBoard", sites(s, r, kinds(r), null)));
        s.v2("campsite/recommend_campsite", r -> board(s, "campsite", "campsiteShowBoard", hot(s, r, Set.of(1, 2, 3, 4))));
        s.v2("campsite/recommend_resort", r -> board(s, "TResort", "resortShowBoard", hot(s, r, Set.of(10))));
        s.v2("campsite/showboard_info", r -> {
            Map<String, Object> x = Sites.site(s, r.num("campsiteId")), v = sub(s, x), u = s.db.t("user").get(x.get("userId"));
            v.putAll(shown(s, v));
            v.putAll(map("type", V2.get(Req.n(x.get("siteType"))), "subtype", 0, "uniqueToken", u == null ? null : u.get("uniqueToken")));
            return map("showBoard", v);
        });
        // ---- old RV rental screens (rentals are type 8 sites)
        s.v2("rent/rentcar_new", r -> map("data", r.page(LegacyLists.renters(s, r, null))));
        s.v2("rent/showboard_new", r -> {
            List<Map<String, Object>> one = LegacyLists.renters(s, r, r.num("userId"));
            if (one.isEmpty()) throw fail("没有该商家的房车");
            return map("data", one.get(0));
        });
        s.v2("rent/issuerBusiness", r -> {
            r.p.remove("userId");
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> x : s.db.t("site").where("siteType", 8, "userId", Req.n(r.str("userId") == null ? r.myId() : r.str("userId")))) l.add(sub(s, x));
            return map("data", r.page(l));
        });
        s.v2("rent/rentCarsInfo", r -> {
            Map<String, Object> x = Sites.site(s, r.num("rentId"));
            Map<String, Object> v = sub(s, x), u = users.get(x.get("userId"));
            v.putAll(map("carName", v.get("name"), "ownerPhone", v.get("phone"), "content", v.get("detail"), "bannerList", v.getOrDefault("imageList", List.of()), "carConfigList", configs(v)));
            return map("data", map("rentCars", v, "linkman", map("userId", x.get("userId"), "userName", u == null ? null : u.get("name"), "phone", v.get("phone")),
                    "depositPaid", Trade.orders(s, "rvrent", "siteId", x.get("id"), "userId", r.myIdOpt(), "depositPayStatus", 2).isEmpty() ? 0 : 1));
        });
        s.v2("rent/carConfigs", r -> map("data", configs(Sites.sub(Sites.site(s, r.num("rentId"))))));
        s.v2("rent/delRentCarsInfo", r -> {
            Sites.mine(s, r, r.num("rentId"));
            s.db.t("site").delete(r.num("rentId"));
            return OK;
        });
        s.v2("rent/setRentCarsStatus", r -> {
            Sites.sub(Sites.mine(s, r, r.num("rentId"))).put("isHide", !"1".equals(r.str("isShow")));
            return OK;
        });
        s.v2("rent/insertOrder", r -> {
            Map<String, Object> rv = Sites.site(s, r.num("goodId"));
            if (!Store.same(rv.get("siteType"), 8) || rv.get("userId").equals(r.myId())) throw fail("不能预订该房车");
            Map<String, Object> o = Trade.newOrder(s, "rvrent", r.myId(), Req.n(Sites.sub(rv).getOrDefault("depositAmount", 0)), "siteId", rv.get("id"),
                    "publisherUserId", rv.get("userId"), "rentDate", r.str("borrowtime"), "returnDate", r.str("returntime"), "remark", r.str("borrowaddress"));
            Trade.pay(s, r, o, 1);
            return OK;
        });
        s.v2("rent/overdueReturnPrice", r -> {
            Map<String, Object> o = s.db.t("order").first("orderSn", r.str("ordernumber"));
            if (o == null || !o.get("userId").equals(r.myId()) && !Store.same(o.get("publisherUserId"), r.myId())) throw fail("订单不存在");
            long days = 0;
            try {
                days = Math.max(0, (System.currentTimeMillis() - new java.text.SimpleDateFormat("yyyy-MM-dd").parse(String.valueOf(o.get("returnDate"))).getTime()) / 86_400_000L);
            } catch (java.text.ParseException ignored) {
            }
            int daily = Req.n(Sites.sub(Sites.site(s, o.get("siteId"))).getOrDefault("price", 0));
            return map("data", map("overdueDays", days, "overduePrice", days * daily, "ordernumber", o.get("orderSn")));
        });
        s.v2("rent/trafficViolation", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : Trade.orders(s, "rvrent", "userId", r.myId(), "violationStatus", 1)) out.add(map("orderSn", o.get("orderSn"), "rentDate", o.get("rentDate"), "returnDate", o.get("returnDate")));
            return map("wzResult", out);
        });
        s.v2("rent/myTopicList", r -> {
            // topicType 5: the caller's manufacturer RV models, 6: used RVs, 8: RVs for rent
            List<Map<String, Object>> l = new ArrayList<>();
            switch (r.str("topicType")) {
                case "5" -> {
                    for (Map<String, Object> m : Social.newest(s.db.t("mfrsRv").where("mfrsId", r.myId())))
                        l.add(map("tid", m.get("id"), "topicName", m.get("rvName"), "imageUrl", m.get("rvImage"), "createdAt", m.get("createTime"), "isOpen", 1));
                }
                case "6" -> {
                    for (Map<String, Object> c : Social.newest(s.db.t("usedcar").where("userId", r.myId()))) {
                        List<?> imgs = c.get("images") instanceof List ? (List<?>) c.get("images") : List.of();
                        l.add(map("tid", c.get("id"), "topicName", c.get("rvName"), "imageUrl", imgs.isEmpty() ? null : imgs.get(0), "createdAt", c.get("createTime"), "isOpen", 1));
                    }
                }
                default -> {
                    for (Map<String, Object> x : Social.newest(s.db.t("site").where("siteType", 8, "userId", r.myId()))) {
                        Map<String, Object> v = sub(s, x);
                        l.add(map("tid", x.get("id"), "topicName", v.get("name"), "imageUrl", v.get("imageUrl"), "createdAt", x.get("createTime"), "isOpen", Boolean.TRUE.equals(v.get("isHide")) ? 0 : 1));
                    }
                }
            }
            return map("myTopicList", r.page(l));
        });
        // ---- campsite owners' trailer rooms
        Store.Table groups = s.db.t("trailerGroup"), rooms = s.db.t("trailerRoom");
        s.v2("resort/myResortList", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> x : s.db.t("site").where("siteType", 10, "userId", r.myId())) {
                Map<String, Object> v = sub(s, x);
                l.add(map("resortId", x.get("id"), "resortName", v.get("name"), "address", v.get("address"), "image", v.get("imageUrl"), "amount", rooms.where("resortid", x.get("id")).size()));
            }
            return map("resortList", r.page(l));
        });
        s.v2("resort/trailerList", r -> {
            Sites.mine(s, r, r.num("resortid"));
            List<Map<String, Object>> l = new ArrayList<>();
            List<Map<String, Object>> gs = groups.where("resortid", r.num("resortid"));
            gs.sort(Comparator.comparingInt(g -> Req.n(g.get("weight"))));
            for (Map<String, Object> g : gs) l.add(map("resortId", g.get("resortid"), "roomType", g.get("id"), "groupName", g.get("groupname"), "amount", rooms.where("traileritemid", g.get("id")).size()));
            return map("trailerList", l, "amount", rooms.where("resortid", r.num("resortid")).size());
        });
        s.v2("resort/saveOrUpdateTrailerList", r -> {
            Sites.mine(s, r, r.num("resortid"));
            saveOwn(s, r, "trailerGroup", "trailerroomgroupid", map("resortid", r.num("resortid"), "groupname", r.str("groupname"), "weight", groups.size()));
            return OK;
        });
        s.v2("resort/delTrailerList", r -> delOwn(s, r, "trailerGroup", r.num("trailerroomgroupid")));
        s.v2("resort/trailerListSort", r -> {
            Map<String, Object> g = groups.first("id", r.num("trailerroomgroupid"), "userId", r.myId());
            if (g == null) throw fail("分组不存在");
            g.put("weight", groups.find(x -> true).stream().mapToInt(x -> Req.n(x.get("weight"))).min().orElse(0) - 1);
            return OK;
        });
        s.v2("resort/trailerRoomList", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> x : r.page(rooms.find(x -> Store.same(x.get("resortid"), r.num("resortid")) && (!r.has("troomgroupid") || Store.same(x.get("traileritemid"), r.num("troomgroupid"))))))
                l.add(room(s, x, r.str("currentday")));
            return map("trailerRooms", l);
        });
        s.v2("resort/saveOrUpdateTrailer", r -> {
            Sites.mine(s, r, r.num("resortid"));
            Map<String, Object> f = r.fields();
            f.put("images", uploads(s, r));
            for (String k : new String[]{"sleep", "washroom", "currentday"}) f.put(k, r.str(k)); // comma lists and the price JSON stay text
            saveOwn(s, r, "trailerRoom", "trailerroomid", f);
            return OK;
        });
        s.v2("resort/delTrailerRoom", r -> delOwn(s, r, "trailerRoom", r.num("menderid")));
        s.v2("resort/copyPieceOfTrailerRoom", r -> {
            Map<String, Object> x = rooms.first("id", r.num("trailerroomid"), "userId", r.myId());
            if (x == null) throw fail("房间不存在");
            for (int i = 0; i < Math.min(50, r.num("copycount", 0)); i++) {
                Map<String, Object> c = new LinkedHashMap<>(x);
                c.remove("id");
                c.remove("createTime");
                rooms.save(c);
            }
            return OK;
        });
        s.v2("resort/subscribe", r -> {
            Map<String, Object> room = rooms.get(r.num("trailerroomid"));
            if (room == null) throw fail("房间不存在");
            if (Req.n(room(s, room, r.str("plantime")).get("isBooking")) != 0) throw fail("该日期已被预订");
            Map<String, Object> b = s.db.t("trailerBooking").save(map("trailerroomid", room.get("id"), "plantime", r.str("plantime"), "renttime", r.str("renttime"),
                    "adultcomment", r.str("adultcomment"), "userId", r.myId(), "orderno", "TR" + System.nanoTime()));
            Users.notice(s, room.get("userId"), "system", r.myId(), "新的拖挂房预订 " + r.str("plantime"));
            return map("orderId", b.get("orderno"), "trailerRoom", room(s, room, r.str("plantime")));
        });
        s.v2("resort/trailerRoomData", r -> {
            // A booking's order number, or (as the room list's detail screen sends it) a room id.
            Map<String, Object> b = s.db.t("trailerBooking").first("orderno", r.str("orderno")), x = b == null ? rooms.get(r.num("orderno")) : rooms.get(b.get("trailerroomid"));
            if (x == null) throw fail("订单不存在");
            return map("trailerRoom", room(s, x, b == null ? null : String.valueOf(b.get("plantime"))));
        });
        s.v2("resort/systemPresetting", r -> map("presetting", facilities(r.str("info"))));
        s.v2("resort/systemRoomPresetting", r -> {
            List<Object> types = new ArrayList<>();
            for (Map<String, Object> g : groups.where("resortid", r.num("resortid"))) types.add(map("id", g.get("id"), "groupName", g.get("groupname")));
            return map("presetting", types);
        });
        s.v2("resort/updateRoomTypePrice", r -> {
            Sites.mine(s, r, r.num("resortid"));
            for (Map<String, Object> x : rooms.where("resortid", r.num("resortid"), "traileritemid", r.num("traileritemid"))) x.put("currentday", r.str("prices"));
            return OK;
        });
        // ---- old used-RV and topic screens
        s.v2("usedcar/publishUsedcars", r -> {
            Map<String, Object> f = r.fields();
            f.put("images", uploads(s, r));
            return map("data", map("id", saveOwn(s, r, "usedcar", "id", f).get("id")));
        });
        s.v2("usedcar/usedCarsList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            int who = r.num("userId", 0) > 0 ? r.num("userId", 0) : r.myId(); // the screens send their stored id, "0" when none is kept
            for (Map<String, Object> c : r.page(s.db.t("usedcar").where("userId", who))) {
                Map<String, Object> v = new LinkedHashMap<>(c);
                v.putAll(map("rvId", c.get("id"), "rvImage", c.get("images") instanceof List<?> l && !l.isEmpty() ? l.get(0) : null));
                out.add(v);
            }
            return map("data", out);
        });
        s.v2("usedcar/usedCarsInfo", r -> {
            Map<String, Object> c = s.db.t("usedcar").get(r.num("modelId"));
            if (c == null) throw fail("车辆不存在");
            List<Object> banner = new ArrayList<>();
            if (c.get("images") instanceof List<?> l) for (Object u : l) banner.add(map("imageUrl", u));
            // The detail reads the publish form's fields under its own names.
            Map<String, Object> m = map("id", c.get("id"), "userId", c.get("userId"), "rvName", c.get("rvName"), "sellingPrice", c.get("rvMoney"), "model", c.get("rvPlateType"),
                    "driveType", c.get("rvDrive"), "transmission", c.get("rvGearbox"), "fuelType", c.get("rvFuelForm"), "bodyLength", c.get("rvLong"), "bodyWidth", c.get("rvWidth"),
                    "bodyHeight", c.get("rvHigh"), "bedspace", c.get("rvLoadingCapacity"), "seatingCapacity", c.get("rvSeat"), "emissionStandard", c.get("rvStandard"), "phone", c.get("rvPhone"));
            return map("data", map("id", c.get("id"), "model", m, "bannerList", banner, "linkman", user(s, c.get("userId")), "tCommentList", rvComments(s, c.get("id"), "1", r.num("userId"))));
        });
        s.v2("usedcar/delUsedcars", r -> delOwn(s, r, "usedcar", r.num("carId")));
        s.v2("usedcar/rvComment", r -> {
            if (!r.has("content")) throw fail("评论内容不能为空");
            s.db.t("topicComment").save(map("topicId", r.num("topicId"), "topicType", r.str("topicType"), "content", r.str("content"), "userId", r.myId(), "images", uploads(s, r)));
            return OK;
        });
        s.v2("usedcar/rvThumbUp", r -> {
            int me = r.myId();
            if (s.db.t("topicLike").deleteWhere("topicId", r.num("topicId"), "userId", me) == 0) s.db.t("topicLike").save(map("topicId", r.num("topicId"), "userId", me));
            return OK;
        });
        // ---- want-to-buy board
        Store.Table wb = s.db.t("wanbuy");
        s.v2("wanbuy/publishwanbuy", r -> {
            if (!r.has("description")) throw fail("内容不能为空");
            wb.save(map("userId", r.myId(), "phone", r.str("phone"), "description", r.str("description")));
            return OK;
        });
        s.v2("wanbuy/getwanbuy", r -> {
            String q = r.has("key") ? r.str("key") : "";
            return map("wb", r.page(Social.newest(wb.find(w -> String.valueOf(w.get("description")).contains(q)))));
        });
        s.v2("wanbuy/getmywanbuy", r -> map("wb", r.page(Social.newest(wb.where("userId", r.myId())))));
        s.v2("wanbuy/deletwanbuy", r -> delOwn(s, r, "wanbuy", r.num("itemid")));
        // ---- rich text and plain uploads
        H pic = r -> {
            List<Object> up = uploads(s, r);
            if (up.isEmpty()) throw fail("没有文件");
            return map("imagesrc", up.get(0), "message", up.get(0), "url", up.get(0));
        };
        s.v2("richtext/uploadRTEHPic", pic);
        s.v2("richtext/uploadRTEHPic_new", pic);
        s.v2("upload/data", pic);
        s.v2("upload/uploadImages", pic);
        s.v2("richtext/uploadRTEHtml", r -> {
            Map<String, Object> old = s.db.t("richtext").first("modelId", r.num("model_id"), "type", r.str("type"));
            s.db.t("richtext").save(map("id", old == null ? null : old.get("id"), "modelId", r.num("model_id"), "type", r.str("type"), "html", r.str("htmlcontext"), "userId", r.myId()));
            return OK;
        });
        s.v2("upload/wx", r -> {
            s.db.t("wxData").save(map("body", r.str("body"), "userId", r.myIdOpt()));
            return OK;
        });
        Legacy1.install(s);
        LegacyLists.install(s);
    }

    /** Users whose name holds the query; model is the searcher's follow relation to each (Users.focus) as text. */
    private static List<Map<String, Object>> people(ApiServer s, Req r) {
        List<Map<String, Object>> out = r.page(Users.views(s, named(s, r), r.myIdOpt()));
        for (Map<String, Object> v : out) v.put("model", String.valueOf(v.get("focusStatus")));
        return out;
    }

    private static List<Map<String, Object>> named(ApiServer s, Req r) {
        String q = r.has("query") ? r.str("query") : "";
        return s.db.t("user").find(u -> String.valueOf(u.get("name")).contains(q));
    }

    /** Sites matching the query with their old kind code (type), as the old "Wo" and campsite lists read them. */
    private static List<Map<String, Object>> wowo(ApiServer s, Req r, Set<Integer> types) {
        List<Map<String, Object>> out = sites(s, r, types, r.str("query"));
        for (Map<String, Object> v : out) v.put("type", V2.get(Req.n(v.get("siteType"))));
        return out;
    }

    /** Buddy posts (type 5 sites) matching the query, as the old buddy lists read them. */
    private static List<Map<String, Object>> yueban(ApiServer s, Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : sites(s, r, Set.of(5), r.str("query"))) {
            List<Object> imgs = new ArrayList<>();
            if (v.get("imageList") instanceof List<?> il) for (Object u : il) imgs.add(map("imageurl", u));
            out.add(map("id", v.get("id"), "name", v.get("userName"), "icon", v.get("icon"), "yuebanuserId", v.get("userId"), "yuebanadress", v.get("addressStart"),
                    "yuebancall", v.get("phone"), "yuebancarstatus", String.valueOf(v.get("carStatus")), "yuebandate", v.get("travelTimeStart"), "yuebandescription", v.get("description"),
                    "yuebanpersons", v.get("needNum"), "yuebanpublishtime", v.get("createdAt"), "yuebanqq", v.get("qq"), "yuebanwecat", v.get("wechat"),
                    "yuebantarget", v.get("addressGoal"), "yuebantype", v.get("type"), "yuebancurrentadress", v.get("address"), "listimage", imgs,
                    "latitude", v.get("latitude"), "longitude", v.get("longitude")));
        }
        return out;
    }

    private static String flag(Map<String, Object> u, String k) {
        return Boolean.FALSE.equals(u.get(k)) ? "0" : "1";
    }

    private static Object comment(ApiServer s, Req r, List<Object> images) {
        Map<String, Object> x = Sites.site(s, r.num("campsiteId"));
        if (!r.has("comment") && images.isEmpty()) throw fail("评论内容不能为空");
        s.db.t("comment").save(map("siteId", x.get("id"), "siteType", x.get("siteType"), "userId", r.myId(), "content", r.str("comment"), "imageList", images));
        Users.notice(s, x.get("userId"), "comment", r.myId(), r.str("comment"), "siteId", x.get("id"));
        return OK;
    }

    /** The old map's kinds (wowo 0, scenic 1, food 3, interest 4, camp 20) by SiteType code. */
    static final Map<Integer, Integer> V2 = Map.of(1, 0, 3, 1, 2, 3, 4, 4, 10, 20);
    /** The SiteType code of each old kind, the reverse of V2. */
    static final Map<Integer, Integer> V1 = V2.entrySet().stream().collect(java.util.stream.Collectors.toMap(Map.Entry::getValue, Map.Entry::getKey));
    /** The old searches' "Wo": wowo, scenic, food and interest sites. */
    private static final Set<Integer> WOWO = Set.of(1, 2, 3, 4);

    static Set<Integer> kinds(Req r) {
        Set<Integer> out = new java.util.HashSet<>();
        V2.forEach((t, k) -> {
            if (!r.has("type") || k.equals(r.num("type"))) out.add(t);
        });
        return out;
    }

    private static Map<String, Object> shown(ApiServer s, Map<String, Object> v) {
        return map("score", v.get("score"), "commentCount", String.valueOf(v.get("comments")), "scoreCount", String.valueOf(s.db.t("score").where("siteId", v.get("id")).size()),
                "tiplistsize", String.valueOf(Trade.orders(s, "tip", "siteId", v.get("id"), "payStatus", 2).size()));
    }

    /** Sites as the old lists read them: an entry (user, campsite or resort, images) and, at the same index, its board of counts. */
    private static Map<String, Object> board(ApiServer s, String key, String boardKey, List<Map<String, Object>> sites) {
        List<Object> l = new ArrayList<>(), b = new ArrayList<>();
        for (Map<String, Object> v : sites) {
            boolean camp = Store.same(v.get("siteType"), 10);
            List<Object> imgs = new ArrayList<>();
            if (v.get("imageList") instanceof List<?> il) for (Object u : il) imgs.add(map("imageUrl", u));
            v.put("type", V2.get(Req.n(v.get("siteType"))));
            l.add(map("TUser", map("name", v.get("userName")), camp ? "TResort" : "TCampsite", v, camp ? "TResortImageList" : "TCampsiteImageList", imgs));
            b.add(shown(s, v));
        }
        return map(key, l, boardKey, b);
    }

    private static List<Map<String, Object>> hot(ApiServer s, Req r, Set<Integer> types) {
        List<Map<String, Object>> l = s.db.t("site").find(x -> types.contains(Req.n(x.get("siteType"))) && Sites.visible(x, r.myIdOpt()));
        l.sort(Comparator.comparingInt((Map<String, Object> x) -> s.db.t("like").where("siteId", x.get("id")).size()).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : r.page(l)) out.add(sub(s, x));
        return out;
    }

    private static List<Map<String, Object>> configs(Map<String, Object> sub) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String k : new String[]{"length", "width", "height", "seat", "bed", "fuelType", "transmissionType", "licenceType", "battery", "solarPower"})
            if (sub.get(k) != null) out.add(map("name", k, "value", String.valueOf(sub.get(k))));
        return out;
    }

    private interface H extends ApiServer.H {
    }
    /** codeType 3, the log-in password change: a list in data means no password is set yet (no original asked for). */
    private static Object changePasswordCode(ApiServer s, Store.Table users, Req r) {
        Map<String, Object> u = users.first("phone", r.str("phone"));
        if (u == null) throw fail("该手机号未注册");
        s.newSmsCode(r.str("phone"));
        return map("data", u.get("password") == null ? map("arrayList", List.of("验证码已发送，请设置新密码")) : map("string", "验证码已发送"));
    }

    private static Object changePassword(ApiServer s, Store.Table users, Req r) {
        Map<String, Object> u = users.first("phone", r.str("phone"));
        if (u == null) throw fail("该手机号未注册");
        s.checkSms(r.str("phone"), r.str("smscode"));
        if (u.get("password") != null && !u.get("password").equals(Req.secret(r.str("uniqueToken")))) throw fail("原密码错误");
        u.put("password", Req.secret(r.str("uniqueToken2")));
        return OK;
    }
}
