// Stand-in for the app's H5 web pages (UrlHelper.BASE_URL_html and friends): plain HTML pages built from the server's data.
package backend;

import java.util.Base64;
import java.util.Map;

final class Pages {
    private static final byte[] ICON = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR4nGPwmvDoPwAFoAK8aVvjuwAAAABJRU5ErkJggg==");
    private static final Map<String, String> TITLES = Map.ofEntries(Map.entry("sp/userAgreement", "用户注册协议"), Map.entry("web/integralRule", "用户等级说明"),
            Map.entry("sp/communityRule", "约伴规范"), Map.entry("sp/privacyPolicy", "隐私政策"), Map.entry("sp/aboutUs", "关于我们"),
            Map.entry("sp/repairLeague", "维修保证联盟规则说明"), Map.entry("sp/withdrawRule", "提现规则说明"), Map.entry("sp/vipRule", "会员规则"),
            Map.entry("sp/sponsorAgreement", "会员广告协议"), Map.entry("sp/rentAgreement", "租赁协议"), Map.entry("sp/vipgg", "宝箱广告协议"),
            Map.entry("sp/rentCamp", "租露营地协议"), Map.entry("web/promotion", "推广"), Map.entry("sp/invite", "邀请好友"), Map.entry("klw/h5/index", "看车"));

    private Pages() {
    }

    private static String esc(Object o) {
        return String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A page for a path no API route serves, or null when there is none. */
    static ApiServer.Raw page(ApiServer s, Req r) {
        String p = r.path.replaceFirst("\\.html$", "");
        if (p.startsWith("icons/")) return new ApiServer.Raw("image/png", ICON);
        StringBuilder b = new StringBuilder();
        switch (p) {
            case "web/goodsList", "app/taobaoke/listProduct" -> {
                for (Map<String, Object> g : s.db.t("goods").find(g -> Boolean.TRUE.equals(g.get("isSale"))))
                    b.append("<p>").append(esc(g.get("name"))).append(" ￥").append(String.format("%.2f", Req.toDbl(g.get("currentPrice")) / 100)).append("</p>");
                return ApiServer.Raw.html("商品列表", b.toString());
            }
            case "web/share", "web/rvParam" -> {
                Map<String, Object> x = s.db.t("site").get(r.num("siteId"));
                if (x == null || !Sites.visible(x, null)) return ApiServer.Raw.html("内容不存在", "");
                for (Map.Entry<String, Object> e : Sites.sub(x).entrySet())
                    if (e.getValue() != null) b.append("<p>").append(esc(e.getKey())).append(": ").append(esc(e.getValue())).append("</p>");
                return ApiServer.Raw.html(esc(Sites.sub(x).getOrDefault("name", "分享")), b.toString());
            }
            case "app/user/shareBusinessCard" -> {
                Map<String, Object> c = s.db.t("card").first("userId", r.num("userid"));
                if (c == null || Boolean.TRUE.equals(c.get("isHide"))) return ApiServer.Raw.html("名片不存在", "");
                for (String k : new String[]{"name", "company", "position", "industry", "phone", "description"})
                    if (c.get(k) != null) b.append("<p>").append(esc(c.get(k))).append("</p>");
                return ApiServer.Raw.html("名片", b.toString());
            }
            default -> {
                String t = TITLES.get(p);
                return t == null ? null : ApiServer.Raw.html(t, "<p>" + t + "</p>");
            }
        }
    }
}
