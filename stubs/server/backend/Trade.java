// Stand-in for the app's backend trade services: wallet and pay password, bills, orders of each kind with their states, VIP goods and exchange codes.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.ApiServer.OK;
import static backend.ApiServer.fail;
import static backend.Store.map;

final class Trade {
    /** orderType numbers as getOrderByIdAndType and the bills carry them. */
    static final List<String> KINDS = List.of("recharge", "withdraw", "tip", "registration", "sponsor", "rvrent", "repair", "camp", "guide", "shop");
    static final int NON_VIP_SPACE = 1;

    private Trade() {
    }

    static List<Map<String, Object>> orders(ApiServer s, String kind, Object... kv) {
        List<Map<String, Object>> l = s.db.t("order").where(kv);
        if (kind != null) l.removeIf(o -> !kind.equals(o.get("kind")));
        return l;
    }

    static Map<String, Object> order(ApiServer s, Object id, String kind) {
        Map<String, Object> o = s.db.t("order").get(id);
        if (o == null || kind != null && !kind.equals(o.get("kind"))) throw fail("订单不存在");
        return o;
    }

    static Map<String, Object> newOrder(ApiServer s, String kind, int userId, int amount, Object... kv) {
        if (amount < 0) throw fail("金额不正确");
        Map<String, Object> o = map("kind", kind, "orderType", KINDS.indexOf(kind), "orderSn", new SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date())
                + (1000 + ApiServer.RANDOM.nextInt(9000)), "userId", userId, "orderAmount", amount, "actualAmount", amount, "payStatus", 0, "orderStatus", 0, "auditStatus", 0,
                "localPayAmount", 0, "thirdpartyPayAmount", 0);
        o.putAll(map(kv));
        return s.db.t("order").save(o);
    }

    static Map<String, Object> wallet(ApiServer s, Object userId) {
        Map<String, Object> w = s.db.t("wallet").first("userId", userId);
        return w != null ? w : s.db.t("wallet").save(map("userId", userId, "balance", 0, "status", 0, "isQuickPay", false));
    }

    static void bill(ApiServer s, Object userId, int amount, Map<String, Object> o, String title) {
        Map<String, Object> w = wallet(s, userId);
        w.put("balance", Req.n(w.get("balance")) + amount);
        Map<String, Object> u = s.db.t("user").get(Store.same(userId, o.get("userId")) ? o.get("publisherUserId") : o.get("userId"));
        Map<String, Object> b = s.db.t("bill").save(map("userId", userId, "walletId", w.get("id"), "amount", Math.abs(amount), "billFlag", amount < 0, "balance", w.get("balance"), "title", title,
                "orderId", o.get("id"), "orderSn", o.get("orderSn"), "orderType", o.get("orderType"), "payType", o.get("payType"),
                "otherUser", u == null ? null : map("id", u.get("id"), "name", u.get("name"), "icon", u.get("icon"))));
        b.put("billId", b.get("id"));
    }

    static void checkPassword(Map<String, Object> w, String given) {
        if (Req.n(w.get("status")) == 0) throw fail("请先设置支付密码");
        if (Req.n(w.get("status")) == 2) throw fail("钱包已冻结");
        if (!String.valueOf(w.get("password")).equals(Req.secret(given))) throw fail("支付密码错误");
    }

    /**
     * Pays an order: payType 1 takes it from the wallet at once (answer null); 2 WeChat and 3 Alipay answer the
     * prepay data and leave the order unpaid until the provider's notice (ApiServer.confirmPayment).
     */
    static Object pay(ApiServer s, Req r, Map<String, Object> o, Integer payType) {
        return pay(s, r, o, payType, false);
    }

    /** authorised: the caller has already checked the pay password (the v2 flow). */
    static Object pay(ApiServer s, Req r, Map<String, Object> o, Integer payType, boolean authorised) {
        if (Req.n(o.get("payStatus")) == 2) throw fail("订单已支付");
        int amount = Req.n(o.get("orderAmount"));
        o.put("payType", payType == null ? 1 : payType);
        if (amount == 0) return paid(s, o);
        if (payType == null || payType == 1) {
            if ("recharge".equals(o.get("kind"))) throw fail("充值请使用微信或支付宝");
            Map<String, Object> w = wallet(s, o.get("userId"));
            if (!authorised && !(Boolean.TRUE.equals(w.get("isQuickPay")) && amount <= 20000 && !r.has("password"))) checkPassword(w, r.str("password"));
            if (Req.n(w.get("balance")) < amount) throw fail("余额不足");
            bill(s, o.get("userId"), -amount, o, "支付" + o.get("orderSn"));
            o.put("localPayAmount", amount);
            return paid(s, o);
        }
        o.put("thirdpartyTradeNo", o.get("orderSn"));
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String yuan = String.format("%.2f", amount / 100.0);
        // Alipay's real app-pay order string carries fields such as app_id, method and biz_content
        // and is signed with the merchant's key. This one is an unsigned query string that holds
        // only the order number, the amount in yuan with two decimals, the order kind and a random
        // nonce, so no Alipay client or server could verify it.
        if (payType == 3) return map("alipay", "out_trade_no=" + o.get("orderSn") + "&total_amount=" + yuan + "&subject=" + o.get("kind") + "&nonce=" + nonce);
        // WeChat Pay issues prepayId from its own order API and signs the fields with the
        // merchant's key. Here prepayId is simply the order number, appId and partnerId are fixed
        // strings, and sign is only the hex String.hashCode of the order number plus the nonce. A
        // real WeChat client would therefore reject this data, and the order stays unpaid until
        // confirm is called with its orderSn.
        return map("appId", "wx-loopback", "partnerId", "loopback", "prepayId", o.get("orderSn"), "packageValue", "Sign=WXPay", "nonceStr", nonce,
                "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", Integer.toHexString((o.get("orderSn") + nonce).hashCode()));
    }

    static boolean confirm(ApiServer s, String orderSn) {
        Map<String, Object> o = s.db.t("order").first("orderSn", orderSn);
        if (o == null || Req.n(o.get("payStatus")) == 2) return false;
        o.put("thirdpartyPayAmount", o.get("orderAmount"));
        paid(s, o);
        return true;
    }

    /** What a paid order does: credits, VIP time, state changes. */
    private static Object paid(ApiServer s, Map<String, Object> o) {
        o.put("payStatus", 2);
        int amount = Req.n(o.get("orderAmount"));
        Object payee = o.get("publisherUserId");
        switch (String.valueOf(o.get("kind"))) {
            case "recharge" -> bill(s, o.get("userId"), amount, o, "充值");
            case "tip", "guide" -> bill(s, payee, amount, o, "tip".equals(o.get("kind")) ? "收到打赏" : "攻略收入");
            case "rvrent" -> {
                Map<String, Object> t = o.get("tradeId") == null ? null : s.db.t("rvrentTrade").get(o.get("tradeId"));
                if (t == null) o.putAll(map("depositPayStatus", 2, "rentPayStatus", 2));
                else {
                    t.put("payStatus", 2);
                    bill(s, payee, amount, o, "租车收入");
                }
            }
            case "shop" -> {
                Map<String, Object> g = s.db.t("goods").get(o.get("goodsId"));
                Map<String, Object> u = Users.user(s, o.get("userId"));
                String key = Req.n(g.get("goodsType")) == 1 ? "vipTime" : Req.n(g.get("goodsType")) == 2 ? "remoteDeadline" : null;
                if (key != null) u.put(key, plusDays(u.get(key), 30 * Req.n(g.get("monthNumber"))));
                else u.put("space", Req.n(u.getOrDefault("space", 0)) + Req.n(g.get("monthNumber")));
                o.put("orderStatus", 2);
            }
            default -> {
            }
        }
        Users.notice(s, o.get("userId"), "wallet", null, "订单" + o.get("orderSn") + "已支付", "orderId", o.get("id"), "orderType", o.get("orderType"));
        return null;
    }

    static String plusDays(Object from, int days) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar c = Calendar.getInstance();
        try {
            if (from != null && from.toString().compareTo(Store.now()) > 0) c.setTime(f.parse(from.toString()));
        } catch (java.text.ParseException ignored) {
        }
        c.add(Calendar.DAY_OF_MONTH, days);
        return f.format(c.getTime());
    }

    /** Gives the paid amount back to the payer's wallet and closes the order. */
    static void refund(ApiServer s, Map<String, Object> o, String why) {
        if (Req.n(o.get("payStatus")) == 2) {
            bill(s, o.get("userId"), Req.n(o.get("orderAmount")), o, "退款：" + why);
            o.put("payStatus", 5);
        }
        o.put("orderStatus", 1);
    }

    /** Non-VIP users may list one used RV and one rental RV; VIP users or bought space raise the limit. */
    static void checkSpace(ApiServer s, Map<String, Object> u, int type) {
        int have = s.db.t("site").where("userId", u.get("id"), "siteType", type).size();
        int max = (Users.isVip(u) ? 10 : NON_VIP_SPACE) + Req.n(u.getOrDefault("space", 0));
        if (have >= max) throw fail("发布数量已达上限，开通VIP可发布更多");
    }

    static Map<String, Object> details(ApiServer s, Map<String, Object> o, Integer viewer) {
        Map<String, Object> site = o.get("siteId") == null ? null : s.db.t("site").get(o.get("siteId"));
        return map("orderDetails", o, "voSite", site == null ? null : Sites.view(s, site, viewer, null, null));
    }

    static Map<String, Object> list(Req r, List<Map<String, Object>> l) {
        Social.newest(l);
        return map("items", r.page(l), "total", l.size());
    }

    private static Map<String, Object> site(ApiServer s, Object id, int type) {
        Map<String, Object> x = Sites.site(s, id);
        if (!Store.same(x.get("siteType"), type)) throw fail("类型不符");
        return x;
    }

    private static int days(String from, String to) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            long d = (f.parse(to).getTime() - f.parse(from).getTime()) / 86_400_000L;
            if (d <= 0) throw fail("日期不正确");
            return (int) d;
        } catch (java.text.ParseException e) {
            throw fail("日期格式应为yyyy-MM-dd");
        }
    }

    static void install(ApiServer s) {
        Store.Table bills = s.db.t("bill"), goods = s.db.t("goods");
        // ---- wallet
        s.v3("user/wallet/getWallet", r -> {
            Map<String, Object> w = new LinkedHashMap<>(wallet(s, r.myId()));
            w.remove("password");
            w.put("userInfo", Users.view(s, r.me(), r.myId()));
            return w;
        });
        s.v3("user/wallet/initWallet", r -> {
            Map<String, Object> w = wallet(s, r.myId());
            if (Req.n(w.get("status")) != 0) throw fail("钱包已开通");
            if (!r.has("password")) throw fail("请输入支付密码");
            w.putAll(map("password", Req.secret(r.str("password")), "status", 1, "isQuickPay", r.bool("isQuickPay")));
            return OK;
        });
        s.v3("user/wallet/setQuickPay", r -> {
            Map<String, Object> w = wallet(s, r.myId());
            checkPassword(w, r.str("password"));
            w.put("isQuickPay", r.bool("isQuickPay"));
            return OK;
        });
        s.v3("user/wallet/updatePassword", r -> {
            Map<String, Object> w = wallet(s, r.myId());
            checkPassword(w, r.str("oldPassword"));
            w.put("password", Req.secret(r.str("newPassword")));
            return OK;
        });
        s.v3("user/wallet/retrievePassword", r -> {
            Map<String, Object> u = r.me();
            s.checkSms(r.has("phone") ? r.str("phone") : String.valueOf(u.get("phone")), r.str("code"));
            Map<String, Object> w = wallet(s, u.get("id"));
            w.put("password", Req.secret(r.str("password")));
            if (Req.n(w.get("status")) == 0) w.put("status", 1);
            return OK;
        });
        s.v3("wallet/bill/findBill", r -> list(r, bills.where("userId", r.myId())));
        s.v3("wallet/bill/getBill", r -> {
            Map<String, Object> b = bills.first("id", r.num("billId"), "userId", r.myId());
            if (b == null) throw fail("账单不存在");
            return b;
        });
        s.v3("wallet/pay-limiter/limiter", r -> map("flagWx", true, "flagZfb", true, "msg", "支付限制器"));
        s.v3("wallet/order/recharge/pay", r -> pay(s, r, newOrder(s, "recharge", r.myId(), r.num("amount", 0)), r.num("payType")));
        s.v3("wallet/order/withdraw/apply", r -> {
            int me = r.myId(), amount = r.num("amount", 0);
            Map<String, Object> w = wallet(s, me);
            checkPassword(w, r.str("password"));
            if (amount <= 0 || Req.n(w.get("balance")) < amount) throw fail("余额不足");
            Map<String, Object> o = newOrder(s, "withdraw", me, amount, "type", r.num("type"), "thirdpartyAccount", r.str("thirdpartyAccount"),
                    "realName", r.str("realName"), "remark", r.str("remarkUser"), "serviceAmount", 0, "withdrawStatus", 0, "payStatus", 2);
            bill(s, me, -amount, o, "提现");
            return o.get("id");
        });
        s.v3("wallet/bill/withdraw_log", r -> Social.newest(orders(s, "withdraw", "userId", r.myId())));
        // ---- tips
        s.v3("wallet/order/tip/pay", r -> {
            Map<String, Object> x = Sites.site(s, r.num("siteId"));
            if (r.num("amount", 0) <= 0) throw fail("金额不正确");
            return pay(s, r, newOrder(s, "tip", r.myId(), r.num("amount", 0), "siteId", x.get("id"), "publisherUserId", x.get("userId")), r.num("payType"));
        });
        s.v3("wallet/order/tip/findSite", r -> {
            List<Map<String, Object>> items = new ArrayList<>(), users = new ArrayList<>();
            for (Map<String, Object> o : Social.newest(orders(s, "tip", "siteId", r.num("siteId"), "payStatus", 2))) {
                Map<String, Object> u = Users.view(s, s.db.t("user").get(o.get("userId")), r.myIdOpt());
                Map<String, Object> v = new LinkedHashMap<>(o);
                v.put("userInfo", u);
                items.add(v);
                users.add(u);
            }
            return map("items", r.page(items), "total", items.size(), "users", users);
        });
        // ---- guides and virtual goods
        s.v3("wallet/order/guide/pay", r -> {
            Map<String, Object> g = site(s, r.num("guideId"), 13);
            if (Sites.canShow(s, g, r.myId())) throw fail("已购买");
            return pay(s, r, newOrder(s, "guide", r.myId(), Req.n(Sites.sub(g).getOrDefault("sellPrice", 0)), "siteId", g.get("id"), "publisherUserId", g.get("userId")), r.num("payType"));
        });
        Object[][] catalogue = {{"月度会员", 1, 1, 1500}, {"季度会员", 1, 3, 4000}, {"年度会员", 1, 12, 12800}, {"遥控服务一年", 2, 12, 9900}, {"发布空间+1", 3, 1, 1000}};
        for (Object[] g : catalogue)
            goods.save(map("name", g[0], "goodsType", g[1], "monthNumber", g[2], "currentPrice", g[3], "marketPrice", (Integer) g[3] * 2, "isSale", true,
                    "weight", goods.size(), "image", "", "description", g[0]));
        H vip = r -> {
            Map<String, Object> u = r.meOpt();
            Integer type = r.num("findType");
            return map("vipTime", u == null ? "" : u.getOrDefault("vipTime", ""), "remoteDeadline", u == null ? "" : u.getOrDefault("remoteDeadline", ""),
                    "space", u == null ? "0" : String.valueOf(u.getOrDefault("space", 0)), "userInfo", u == null ? null : Users.view(s, u, (Integer) u.get("id")),
                    "items", goods.find(g -> type == null || Store.same(g.get("goodsType"), type)));
        };
        s.v3("shop/virtual/goods/findGoods", vip);
        s.v3("shop/virtual/goods/find", vip);
        s.v3("wallet/order/shop/buyVirtualGoods", r -> {
            Map<String, Object> g = goods.get(r.num("goodsId"));
            if (g == null) throw fail("商品不存在");
            return pay(s, r, newOrder(s, "shop", r.myId(), Req.n(g.get("currentPrice")), "goodsId", g.get("id"), "goodsName", g.get("name"),
                    "goodsType", g.get("goodsType"), "goodsDevice", r.str("GoodsDevice")), r.num("payType"));
        });
        s.v3("exchange/code/find", r -> {
            Map<String, Object> u = r.me(), c = s.db.t("exchangeCode").first("code", r.str("code"), "used", false);
            if (c == null) throw fail("兑换码无效");
            c.putAll(map("used", true, "userId", u.get("id")));
            u.put("vipTime", plusDays(u.get("vipTime"), Req.n(c.get("days"))));
            return "兑换成功，会员有效期至" + u.get("vipTime");
        });
        // ---- campsite orders
        s.v3("wallet/order/camp/pay", r -> {
            Map<String, Object> c = site(s, r.num("siteId"), 10), x = Sites.sub(c);
            int n = days(r.str("rentDate"), r.str("returnDate")), amount = 0;
            for (String k : new String[]{"parkingSpace", "trailerSpace", "tentSpace"}) {
                int want = r.num(k + "Num", 0);
                if (want > Req.n(x.getOrDefault(k + "Num", 0))) throw fail("车位不足");
                amount += want * Req.n(x.getOrDefault(k + "Price", 0)) * n;
            }
            Map<String, Object> f = r.fields("password", "payType");
            f.putAll(map("publisherUserId", c.get("userId"), "rentDays", n, "rentOrderAmount", amount));
            for (String k : new String[]{"parkingSpace", "trailerSpace", "tentSpace"}) f.put(k + "Price", Req.n(x.getOrDefault(k + "Price", 0)));
            return pay(s, r, newOrder(s, "camp", r.myId(), amount, f.entrySet().stream().flatMap(e -> java.util.stream.Stream.of(e.getKey(), e.getValue())).toArray()), r.num("payType"));
        });
        s.v3("wallet/order/camp/find", r -> {
            Integer site = r.num("siteId");
            return list(r, site == null || site <= 0 ? orders(s, "camp", "userId", r.myId()) : orders(s, "camp", "siteId", Sites.mine(s, r, site).get("id")));
        });
        s.v3("wallet/order/camp/getById", r -> details(s, mineOrBuyer(s, r, r.num("orderCampId"), "camp"), r.myId()));
        s.v3("wallet/order/camp/cancel", r -> {
            refund(s, mineOrBuyer(s, r, r.num("orderCampId"), "camp"), "订单取消");
            return OK;
        });
        // ---- RV rental orders and their trades
        s.v3("wallet/order/rvrent/save", r -> {
            Map<String, Object> rv = site(s, r.num("siteId"), 8);
            if (rv.get("userId").equals(r.myId())) throw fail("不能租自己的房车");
            int n = days(r.str("rentDate"), r.str("returnDate"));
            int deposit = Req.n(Sites.sub(rv).getOrDefault("depositAmount", 0)), rent = 0;
            for (Map<String, Object> p : s.db.t("rvrentPrice").where("siteId", rv.get("id")))
                if (String.valueOf(p.get("date")).compareTo(r.str("rentDate")) >= 0 && String.valueOf(p.get("date")).compareTo(r.str("returnDate")) < 0) rent += Req.n(p.getOrDefault("price", 0));
            return newOrder(s, "rvrent", r.myId(), deposit + rent, "siteId", rv.get("id"), "publisherUserId", rv.get("userId"), "rentDate", r.str("rentDate"),
                    "returnDate", r.str("returnDate"), "rentDays", n, "depositOrderAmount", deposit, "depositPayStatus", 0, "rentPayStatus", 0, "rentOrderAmount", rent).get("id");
        });
        s.v3("wallet/order/rvrent/pay", r -> pay(s, r, mineOrBuyer(s, r, r.num("rvrentId"), "rvrent"), r.num("payType")));
        s.v3("wallet/order/rvrent/find", r -> {
            Integer site = r.num("siteId");
            return list(r, site == null || site <= 0 ? orders(s, "rvrent", "userId", r.myId()) : orders(s, "rvrent", "siteId", Sites.mine(s, r, site).get("id")));
        });
        s.v3("wallet/order/rvrent/getById", r -> details(s, mineOrBuyer(s, r, r.num("orderId"), "rvrent"), r.myId()));
        s.v3("wallet/order/rvrent/cancel", r -> {
            Map<String, Object> o = mineOrBuyer(s, r, r.num("orderId"), "rvrent");
            if (Req.n(o.get("orderStatus")) >= 2) throw fail("订单已开始，不能取消");
            refund(s, o, "订单取消");
            return OK;
        });
        s.v3("wallet/order/rvrent/setViolation", r -> {
            Map<String, Object> o = seller(s, r, r.num("orderId"), "rvrent");
            o.put("violationStatus", r.bool("isViolation") ? 1 : 2);
            return OK;
        });
        Store.Table trades = s.db.t("rvrentTrade"), prices = s.db.t("rvrentPrice");
        s.v3("community/site/rvrent/savePrice", r -> {
            Object rv = Sites.mine(s, r, r.num("rvrentId")).get("id");
            for (Map<String, Object> p : r.objects("priceList")) {
                Map<String, Object> old = prices.first("siteId", rv, "date", p.get("date"));
                p.putAll(map("id", old == null ? null : old.get("id"), "siteId", rv));
                prices.save(p);
            }
            return OK;
        });
        s.v3("community/site/rvrent/findPrice", r -> {
            Map<String, Object> rv = site(s, r.num("siteId"), 8);
            List<Map<String, Object>> items = prices.find(p -> p.get("siteId").equals(rv.get("id")) && (!r.has("rentDate") || String.valueOf(p.get("date")).compareTo(r.str("rentDate")) >= 0)
                    && (!r.has("returnDate") || String.valueOf(p.get("date")).compareTo(r.str("returnDate")) < 0));
            items.sort(java.util.Comparator.comparing(p -> String.valueOf(p.get("date"))));
            int total = 0, run = 0;
            for (Map<String, Object> p : items) {
                total += Req.n(p.getOrDefault("price", 0));
                run = Math.max(run, Req.n(p.getOrDefault("consecutiveDays", 0)));
            }
            return map("items", items, "price", total, "depositAmount", Req.n(Sites.sub(rv).getOrDefault("depositAmount", 0)), "consecutiveDays", run, "status", 1);
        });
        s.v3("wallet/order/rvrent/trade/create", r -> {
            Map<String, Object> o = seller(s, r, r.num("orderId"), "rvrent");
            Map<String, Object> t = r.fields();
            t.putAll(map("orderId", o.get("id"), "orderSn", o.get("orderSn"), "userId", o.get("userId"), "payStatus", 0, "refundAmount", 0));
            if (t.get("id") != null && !Store.same(trades.get(t.get("id")).get("orderId"), o.get("id"))) throw fail("交易不存在");
            return trades.save(t).get("id");
        });
        s.v3("wallet/order/rvrent/trade/getTradeAll", r -> {
            mineOrBuyer(s, r, r.num("orderId"), "rvrent");
            return trades.where("orderId", r.num("orderId"));
        });
        s.v3("wallet/order/rvrent/trade/pay", r -> {
            Map<String, Object> o = mineOrBuyer(s, r, r.num("orderId"), "rvrent"), t = trades.first("id", r.num("tradeId"), "orderId", o.get("id"));
            if (t == null) throw fail("交易不存在");
            if (Req.n(t.get("payStatus")) == 2) throw fail("已支付");
            return pay(s, r, newOrder(s, "rvrent", r.myId(), Req.n(t.get("amount")), "siteId", o.get("siteId"), "publisherUserId", o.get("publisherUserId"),
                    "tradeId", t.get("id"), "parentId", o.get("id")), r.num("payType"));
        });
        s.v3("wallet/order/rvrent/trade/refund", r -> {
            Map<String, Object> t = trades.get(r.num("tradeId"));
            if (t == null) throw fail("交易不存在");
            Map<String, Object> o = seller(s, r, t.get("orderId"), "rvrent");
            int amount = r.num("refundAmount", 0), deposit = Req.n(o.getOrDefault("depositOrderAmount", 0));
            if (amount < 0 || amount > deposit || Req.n(o.get("depositPayStatus")) != 2) throw fail("退款金额不正确");
            bill(s, o.get("userId"), amount, o, "押金退还");
            t.putAll(map("refundAmount", amount, "remark", r.str("remark")));
            o.putAll(map("orderStatus", 3, "depositPayStatus", 5, "rentPenaltyAmount", deposit - amount));
            if (deposit > amount) bill(s, o.get("publisherUserId"), deposit - amount, o, "押金扣除");
            return OK;
        });
        s.v3("wallet/order/rvrent/trade/uploadFile", r -> {
            mineOrBuyer(s, r, r.num("orderId"), "rvrent");
            if (r.files.isEmpty()) throw fail("没有文件");
            String url = s.store(r.files.values().iterator().next());
            Map<String, Object> t = trades.first("id", r.num("tradeId"), "orderId", r.num("orderId"));
            if (t != null) {
                List<Object> imgs = t.get("imageList") instanceof List ? new ArrayList<>((List<?>) t.get("imageList")) : new ArrayList<>();
                imgs.add(url);
                t.put("imageList", imgs);
            }
            return url;
        });
        // ---- repair orders: the shop writes the bill, the owner pays and confirms
        s.v3("wallet/order/repair/save", r -> {
            Map<String, Object> shop = site(s, r.num("siteRepairId"), 9);
            Map<String, Object> f = r.fields("id");
            if (f.containsKey("plateNumber")) f.put("userRvPlateNumber", f.get("plateNumber"));
            int amount = 0;
            for (Map<String, Object> part : r.objects("partsList"))
                amount += Req.n(part.getOrDefault("partsPrice", 0)) * Math.max(1, Req.n(part.getOrDefault("partsNum", 1))) + Req.n(part.getOrDefault("maintenancePrice", 0));
            Integer id = r.num("id");
            if (id != null && id > 0) {
                Map<String, Object> o = mineOrBuyer(s, r, id, "repair");
                if (Req.n(o.get("payStatus")) == 2) throw fail("订单已支付");
                o.putAll(f);
                o.putAll(map("orderAmount", amount, "actualAmount", amount));
                return id;
            }
            Integer owner = r.num("ownerUserId");
            Object buyer = owner != null && owner > 0 ? owner : r.myId();
            Map<String, Object> o = newOrder(s, "repair", Req.n(buyer), amount, "siteId", shop.get("id"), "publisherUserId", shop.get("userId"),
                    "repairUserId", r.myId(), "siteRepairName", Sites.sub(shop).get("name"));
            o.putAll(f);
            Users.notice(s, buyer, "wallet", r.myId(), "你有新的维修订单", "orderId", o.get("id"), "orderType", o.get("orderType"));
            return o.get("id");
        });
        s.v3("wallet/order/repair/find", r -> list(r, r.bool("isSalesperson") ? orders(s, "repair", "publisherUserId", r.myId()) : orders(s, "repair", "userId", r.myId())));
        s.v3("wallet/order/repair/getById", r -> {
            Map<String, Object> o = mineOrBuyer(s, r, r.num("orderRepairId"), "repair");
            Map<String, Object> v = new LinkedHashMap<>(o);
            v.putAll(details(s, o, r.myId()));
            v.put("orderRepair", o);
            return v;
        });
        s.v3("wallet/order/repair/updateExpress", r -> {
            Map<String, Object> o = mineOrBuyer(s, r, r.num("orderRepairId"), "repair");
            String who = o.get("publisherUserId").equals(r.myId()) ? "repair" : "enterprise";
            o.putAll(map(who + "ExpressCompany", r.str("expressCompany"), who + "ExpressNumber", r.str("expressNumber"), who + "ExpressRemark", r.str("expressRemark"), who + "ExpressRemarkName", r.str("expressRemarkName")));
            return OK;
        });
        s.v3("wallet/order/repair/pay", r -> pay(s, r, buyer(s, r, r.num("orderRepairId"), "repair"), r.num("payType")));
        s.v3("wallet/order/repair/cancel", r -> {
            refund(s, mineOrBuyer(s, r, r.num("orderRepairId"), "repair"), "维修取消");
            return OK;
        });
        s.v3("wallet/order/repair/confirmCompleted", r -> {
            Map<String, Object> o = buyer(s, r, r.num("orderRepairId"), "repair");
            if (Req.n(o.get("payStatus")) != 2) throw fail("订单未支付");
            if (Req.n(o.get("orderStatus")) == 3) throw fail("订单已完成");
            o.put("orderStatus", 3);
            bill(s, o.get("publisherUserId"), Req.n(o.get("orderAmount")), o, "维修收入");
            return OK;
        });
        // ---- activity registrations and sponsors
        s.v3("wallet/order/activity/registration", r -> {
            Map<String, Object> a = site(s, r.num("activityId"), 6), x = Sites.sub(a);
            if ("CANCEL".equals(a.get("objStatus"))) throw fail("活动已取消");
            if (!orders(s, "registration", "activityId", a.get("id"), "userId", r.myId(), "payStatus", 2).isEmpty()) throw fail("已报名");
            int max = Req.n(x.getOrDefault("registrationMaximum", 0));
            if (max > 0 && orders(s, "registration", "activityId", a.get("id"), "payStatus", 2).size() >= max) throw fail("报名人数已满");
            return pay(s, r, newOrder(s, "registration", r.myId(), Req.n(x.getOrDefault("registrationFee", 0)), "activityId", a.get("id"), "siteId", a.get("id"),
                    "publisherUserId", a.get("userId"), "activityUserId", a.get("userId"), "checkCode", String.format("%06d", ApiServer.RANDOM.nextInt(1_000_000))), r.num("payType"));
        });
        s.v3("wallet/order/activity/sponsor", r -> {
            Map<String, Object> a = site(s, r.num("activityId"), 6);
            if (r.num("amount", 0) <= 0) throw fail("金额不正确");
            return pay(s, r, newOrder(s, "sponsor", r.myId(), r.num("amount", 0), "activityId", a.get("id"), "siteId", a.get("id"), "publisherUserId", a.get("userId"),
                    "activityUserId", a.get("userId"), "demand", r.str("demand"), "phone", r.str("phone"), "detail", r.str("detail")), r.num("payType"));
        });
        for (String kind : new String[]{"registration", "sponsor"}) {
            String k = kind.substring(0, 1).toUpperCase() + kind.substring(1);
            s.v3("wallet/order/activity/find" + k, r -> {
                Map<String, Object> a = Sites.mine(s, r, r.num("activityId"));
                List<Map<String, Object>> l = Social.newest(orders(s, kind, "activityId", a.get("id"), "payStatus", 2));
                List<Map<String, Object>> users = new ArrayList<>();
                for (Map<String, Object> o : l) users.add(Users.view(s, s.db.t("user").get(o.get("userId")), r.myId()));
                return map("items", r.page(l), "total", l.size(), "userInfo", users, "voSites", List.of(Sites.view(s, a, r.myId(), null, null)));
            });
            s.v3("wallet/order/activity/get" + k, r -> details(s, mineOrBuyer(s, r, r.num("orderId"), kind), r.myId()));
            s.v3("wallet/order/activity/findUser" + k, r -> {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> o : Social.newest(orders(s, kind, "userId", r.myId()))) {
                    if (r.num("activityId") != null && r.num("activityId") > 0 && !Store.same(o.get("activityId"), r.num("activityId"))) continue;
                    Map<String, Object> a = s.db.t("site").get(o.get("activityId"));
                    out.add(map(kind, o, "activity", a == null ? null : Sites.view(s, a, r.myId(), null, null).get("subSite"),
                            "userInfo", a == null ? null : Users.view(s, s.db.t("user").get(a.get("userId")), r.myId())));
                }
                return r.page(out);
            });
        }
        s.v3("wallet/order/activity/auditRegistration", r -> {
            Map<String, Object> o = seller(s, r, r.num("registrationId"), "registration");
            if (Req.n(o.get("auditStatus")) != 0) throw fail("已审核");
            boolean pass = r.bool("isPass");
            o.put("auditStatus", pass ? 1 : 2);
            if (pass) bill(s, o.get("publisherUserId"), Req.n(o.get("orderAmount")), o, "活动报名收入");
            else refund(s, o, "报名未通过");
            Users.notice(s, o.get("userId"), "audit", r.myId(), pass ? "报名已通过" : "报名未通过", "orderId", o.get("id"), "siteId", o.get("activityId"));
            return map("auditStatus", o.get("auditStatus"), "orderId", o.get("id"), "registrationId", o.get("id"), "isPass", pass);
        });
        s.v3("wallet/order/activity/cancelRegistration", r -> {
            Map<String, Object> o = buyer(s, r, r.num("registrationId"), "registration");
            if (Req.n(o.get("auditStatus")) == 1) throw fail("报名已通过，不能取消");
            refund(s, o, "取消报名");
            return OK;
        });
        s.v3("wallet/order/activity/acceptSponsor", r -> {
            Map<String, Object> o = seller(s, r, r.num("sponsorId"), "sponsor");
            if (Req.n(o.get("payStatus")) != 2 || Req.n(o.get("auditStatus")) != 0) throw fail("赞助不可接受");
            o.putAll(map("auditStatus", 1, "accepterUserId", r.myId()));
            bill(s, r.myId(), Req.n(o.get("orderAmount")), o, "活动赞助收入");
            return OK;
        });
        s.v3("wallet/order/activity/cancelSponsor", r -> {
            Map<String, Object> o = mineOrBuyer(s, r, r.num("sponsorId"), "sponsor");
            if (Req.n(o.get("auditStatus")) == 1) throw fail("赞助已接受，不能取消");
            refund(s, o, "赞助取消");
            return OK;
        });
        // ---- all kinds
        s.v3("wallet/order/getOrderByIdAndType", r -> {
            Map<String, Object> o = mineOrBuyer(s, r, r.num("orderId"), null);
            Map<String, Object> v = details(s, o, r.myId());
            if ("shop".equals(o.get("kind"))) v.put("walletOrderShop", o);
            return v;
        });
        s.v3("wallet/order/countOpen", r -> {
            int me = r.myId();
            Map<String, Object> m = new LinkedHashMap<>();
            String[][] kinds = {{"ActivityRegistration", "registration"}, {"ActivitySponsor", "sponsor"}, {"Rvrent", "rvrent"}, {"Repair", "repair"}, {"Camp", "camp"}};
            for (String[] k : kinds) {
                m.put("m" + k[0], s.db.t("order").find(o -> k[1].equals(o.get("kind")) && o.get("publisherUserId") != null && o.get("publisherUserId").equals(me) && open(o)).size());
                m.put("u" + k[0], s.db.t("order").find(o -> k[1].equals(o.get("kind")) && o.get("userId").equals(me) && open(o)).size());
            }
            return m;
        });
    }

    private static boolean open(Map<String, Object> o) {
        int st = Req.n(o.get("orderStatus"));
        return st == 0 && o.get("parentId") == null;
    }

    static Map<String, Object> mineOrBuyer(ApiServer s, Req r, Object id, String kind) {
        Map<String, Object> o = order(s, id, kind);
        int me = r.myId();
        if (!o.get("userId").equals(me) && !Store.same(o.get("publisherUserId"), me)) throw fail("订单不存在");
        return o;
    }

    static Map<String, Object> seller(ApiServer s, Req r, Object id, String kind) {
        Map<String, Object> o = order(s, id, kind);
        if (!Store.same(o.get("publisherUserId"), r.myId())) throw fail("无权操作");
        return o;
    }

    static Map<String, Object> buyer(ApiServer s, Req r, Object id, String kind) {
        Map<String, Object> o = order(s, id, kind);
        if (!o.get("userId").equals(r.myId())) throw fail("无权操作");
        return o;
    }

    private interface H extends ApiServer.H {
    }
}
