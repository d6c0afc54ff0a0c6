// Stand-in for the app's backend request layer: one HTTP call's parameters (query, form, multipart) and its caller.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Req {
    final ApiServer s;
    final String path;
    final Map<String, List<String>> p;
    final Map<String, ApiServer.Upload> files;
    final String token;
    private static final Set<String> ARRAYS = Set.of("reason", "subtableType", "status", "focusUserIds", "focusIds", "paragraphIds");

    Req(ApiServer s, String path, Map<String, List<String>> p, Map<String, ApiServer.Upload> files, String token) {
        this.s = s;
        this.path = path;
        this.p = p;
        this.files = files;
        this.token = token;
    }

    String str(String k) {
        List<String> v = p.get(k);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    boolean has(String k) {
        String v = str(k);
        return v != null && !v.isEmpty();
    }

    Integer num(String k) {
        return toInt(str(k));
    }

    int num(String k, int def) {
        Integer v = num(k);
        return v == null ? def : v;
    }

    Double dbl(String k) {
        try {
            return has(k) ? Double.valueOf(str(k)) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    boolean bool(String k) {
        String v = str(k);
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    /** All values of an array parameter, sent as repeated keys, as k[] / k[0] keys or comma-joined. */
    List<String> list(String k) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : p.entrySet()) {
            String n = e.getKey();
            if (n.equals(k) || n.equals(k + "[]") || n.startsWith(k + "[") && n.endsWith("]"))
                for (String v : e.getValue()) if (v != null && !v.isEmpty()) out.add(v);
        }
        if (out.size() == 1 && out.get(0).contains(",")) out = new ArrayList<>(List.of(out.get(0).split(",")));
        return out;
    }

    /** Every parameter except the given ones, typed as JSON values (numbers, booleans, arrays). */
    Map<String, Object> fields(String... except) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : p.keySet()) {
            if (k.matches("\\w+\\[\\d+]\\.\\w+")) {
                String key = k.substring(0, k.indexOf('['));
                if (!List.of(except).contains(key)) m.putIfAbsent(key, objects(key));
                continue;
            }
            String key = k.replaceAll("\\[\\d*]$", "");
            if (m.containsKey(key) || List.of(except).contains(key) || key.equals("token") || key.equals("access_token")) continue;
            List<String> vs = list(key);
            if (vs.size() > 1 || isArray(key)) {
                List<Object> l = new ArrayList<>();
                for (String v : vs) l.add(typed(v));
                m.put(key, l);
            } else if (!vs.isEmpty()) m.put(key, typed(vs.get(0)));
        }
        return m;
    }

    /** Indexed object parameters such as priceList[0].date=...&priceList[0].price=... as a list of rows. */
    List<Map<String, Object>> objects(String k) {
        Map<Integer, Map<String, Object>> rows = new java.util.TreeMap<>();
        for (String n : p.keySet())
            if (n.startsWith(k + "[") && n.matches("\\w+\\[\\d+]\\.\\w+"))
                rows.computeIfAbsent(Integer.valueOf(n.substring(k.length() + 1, n.indexOf(']'))), i -> new LinkedHashMap<>())
                        .put(n.substring(n.indexOf('.') + 1), typed(str(n)));
        return new ArrayList<>(rows.values());
    }

    static boolean isArray(String k) {
        return k.endsWith("List") || k.endsWith("Ids") || ARRAYS.contains(k);
    }

    static Object typed(String v) {
        if (v == null) return null;
        if (v.equals("true") || v.equals("false")) return Boolean.valueOf(v);
        try {
            long l = Long.parseLong(v);
            if (String.valueOf(l).equals(v)) return l >= Integer.MIN_VALUE && l <= Integer.MAX_VALUE ? (Object) (int) l : (Object) l;
        } catch (NumberFormatException ignored) {
        }
        try {
            double d = Double.parseDouble(v);
            if (v.matches("-?\\d+\\.\\d+") && !v.endsWith("0")) return d;
        } catch (NumberFormatException ignored) {
        }
        return v;
    }

    static Integer toInt(Object o) {
        if (o instanceof Number) return ((Number) o).intValue();
        if (o == null) return null;
        try {
            String s = o.toString().trim();
            return s.isEmpty() ? null : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The number, or 0 when absent. */
    static int n(Object o) {
        Integer i = toInt(o);
        return i == null ? 0 : i;
    }

    static double toDbl(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        try {
            return o == null ? 0 : Double.parseDouble(o.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The signed-in user: the row whose token the request carries; otherwise the login-expired answer. */
    Map<String, Object> me() {
        Map<String, Object> u = meOpt();
        if (u == null) throw new ApiServer.Fail(-1, ApiServer.LOGIN_AGAIN);
        return u;
    }

    Map<String, Object> meOpt() {
        String t = token != null && !token.isEmpty() ? token : has("token") ? str("token") : str("access_token");
        return t == null || t.isEmpty() ? null : s.db.t("user").first("token", t);
    }

    int myId() {
        return (Integer) me().get("id");
    }

    Integer myIdOpt() {
        Map<String, Object> u = meOpt();
        return u == null ? null : (Integer) u.get("id");
    }

    int page() {
        Integer v = num("page");
        if (v == null) v = num("offsetpage");
        if (v == null) v = num("pageNum");
        return v == null || v < 1 ? 1 : v;
    }

    int limit() {
        Integer v = num("limit");
        if (v == null) v = num("pagesize");
        if (v == null) v = num("pageSize");
        return v == null || v < 1 ? 1000 : v;
    }

    <T> List<T> page(List<T> all) {
        int from = (page() - 1) * limit();
        if (from >= all.size()) return Collections.emptyList();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit())));
    }

    /**
     * A password or code as the app sends it: RSA cipher text is decrypted when the values arrive;
     * the "3f" + hex(8-digit time) + hex(text) + check-byte wrapping is removed here.
     */
    static String secret(String v) {
        String h = v == null ? "" : v.replace(" ", "");
        if (!h.matches("(?i)3f([0-9a-f]{2}){9,}")) return v;
        String hex = h.substring(2, h.length() - 2);
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        String s = new String(b, StandardCharsets.UTF_8);
        return s.length() > 8 ? s.substring(8) : v;
    }
}
