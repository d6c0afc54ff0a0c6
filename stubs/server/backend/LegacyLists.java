// Stand-in for the app's older backend services: the v2 lists of the old screens (repair shops, rental publishers, nearby people, follows, rental price details) over the same store.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.ApiServer.fail;
import static backend.Store.map;

final class LegacyLists {
    private LegacyLists() {
    }

    /** A repair shop (type 9 site) as the old repair map and list read it. */
    private static Map<String, Object> shop(ApiServer s, Map<String, Object> x) {
        Map<String, Object> v = Legacy.sub(s, x);
        return map("id", x.get("id"), "latitude", v.get("latitude"), "longitude", v.get("longitude"), "maintenance", v.get("name"), "address", v.get("address"),
                "phone", v.get("phone"), "phoneName", v.get("contactMan"), "score", v.get("score"), "shopThums", v.get("imageUrl"),
                "visited", Trade.orders(s, "repair", "siteRepairId", x.get("id")).size(), "openingTime", v.get("openingHoursStart"), "closingTime", v.get("openingHoursEnd"));
    }

    /** The day prices (cents) of a rental RV for dates in [from, to) when given, by date. */
    private static List<Map<String, Object>> prices(ApiServer s, Object rv, String from, String to) {
        List<Map<String, Object>> l = s.db.t("rvrentPrice").find(p -> p.get("siteId").equals(rv) && (from == null || from.isEmpty() || String.valueOf(p.get("date")).compareTo(from) >= 0)
                && (to == null || to.isEmpty() || String.valueOf(p.get("date")).compareTo(to) < 0));
        l.sort(java.util.Comparator.comparing(p -> String.valueOf(p.get("date"))));
        return l;
    }

    /**
     * Rental publishers (old rental list and map): one row per publisher of visible rental RVs (type 8 sites), in the city when one is given,
     * with its RV count, lowest day price in yuan for the dates ("-1" when none is set) and its first RV's place and image.
     */
    static List<Map<String, Object>> renters(ApiServer s, Req r, Integer only) {
        String city = r.str("city");
        Map<Object, List<Map<String, Object>>> by = new LinkedHashMap<>();
        for (Map<String, Object> x : Social.newest(s.db.t("site").find(x -> Store.same(x.get("siteType"), 8) && Sites.visible(x, r.myIdOpt())
                && (only == null || only.equals(x.get("userId"))) && (city == null || city.isEmpty() || city.equals(Sites.sub(x).get("city"))))))
            by.computeIfAbsent(x.get("userId"), k -> new ArrayList<>()).add(x);
        List<Map<String, Object>> out = new ArrayList<>();
        for (List<Map<String, Object>> rvs : by.values()) {
            Map<String, Object> v = Legacy.sub(s, rvs.get(0));
            int low = -1;
            for (Map<String, Object> x : rvs)
                for (Map<String, Object> p : prices(s, x.get("id"), r.str("rentStartTime"), r.str("rentEndTime")))
                    if (low < 0 || Req.n(p.get("price")) < low) low = Req.n(p.get("price"));
            Map<String, Object> row = map("userId", v.get("userId"), "carName", v.get("userName"), "carNumber", String.valueOf(rvs.size()),
                    "dailyPrice", low < 0 ? "-1" : String.valueOf(low / 100), "banner", v.get("imageUrl"), "address", v.get("address"), "latitude", v.get("latitude"), "longitude", v.get("longitude"));
            if (r.dbl("latitude") != null && v.get("latitude") != null)
                row.put("distance", String.format("%.1f", Users.km(r.dbl("latitude"), r.dbl("longitude"), v.get("latitude"), v.get("longitude"))));
            out.add(row);
        }
        return out;
    }

    static void install(ApiServer s) {
        s.v2("friend/getNearlyFriendsFromMe", r -> map("tUser", Users.nearby(s, r)));
        // ---- repair shops
        s.v2("repair/repairShopModel", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> x : r.page(Legacy.found(s, r, Set.of(9), null))) out.add(shop(s, x));
            return map("data", out);
        });
        s.v2("repair/showboard", r -> {
            Map<String, Object> x = Sites.site(s, r.num("shopId"));
            if (!Store.same(x.get("siteType"), 9)) throw fail("维修点不存在");
            return map("data", shop(s, x));
        });
        // ---- a rental order's price lines (yuan): each day's price, their sum and the deposit, for orderAmount RVs
        s.v2("rent/orderPriceDetails", r -> {
            Map<String, Object> rv = Sites.site(s, r.num("rentId"));
            int n = Math.max(1, r.num("orderAmount", 1)), sum = 0, deposit = Req.n(Sites.sub(rv).getOrDefault("depositAmount", 0)) * n;
            List<Map<String, Object>> days = new ArrayList<>();
            for (Map<String, Object> p : prices(s, rv.get("id"), r.str("rentStartTime"), r.str("rentEndTime"))) {
                sum += Req.n(p.get("price")) * n;
                days.add(map("date", p.get("date"), "price", String.valueOf(Req.n(p.get("price")) / 100)));
            }
            return map("data", map("carPriceList", days, "carPriceSum", String.valueOf(sum / 100), "deposit", String.valueOf(deposit / 100), "totalPrice", String.valueOf((sum + deposit) / 100)));
        });
    }
}
