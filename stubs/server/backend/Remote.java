// Stand-in for the app's backend device and file services: RV remote-control devices and their buttons, the user's own RVs, uploads, merchant applications.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.ApiServer.OK;
import static backend.ApiServer.fail;
import static backend.Store.map;

final class Remote {
    private Remote() {
    }

    /** A device as the factory registers it: 26 switch buttons whose instruction is the two-digit button number and K (on). */
    static Map<String, Object> register(ApiServer s, String unique, String password, int templateId) {
        if (unique == null || unique.length() != 8) throw fail("设备编号应为8位");
        if (s.db.t("device").first("deviceunique", unique) != null) throw fail("设备已存在");
        Map<String, Object> d = s.db.t("device").save(map("deviceunique", unique, "devicepassword", password, "templateId", templateId, "status", 1,
                "company", "loopback", "users", new ArrayList<>(), "expireTime", Trade.plusDays(null, 365), "expire", false));
        for (int n = 1; n <= 26; n++)
            s.db.t("deviceBtn").save(map("deviceunique", unique, "btnname", "开关" + n, "param1", String.format("%02dK", n - 1), "btnstatus", 0,
                    "deviceorder", n, "btnimage", "", "orderrelay", ""));
        return d;
    }

    @SuppressWarnings("unchecked")
    static List<Object> users(Map<String, Object> d) {
        return (List<Object>) d.get("users");
    }

    static Map<String, Object> device(ApiServer s, Req r, String key) {
        Map<String, Object> d = s.db.t("device").first("deviceunique", r.str(key));
        if (d == null) throw fail("设备不存在");
        if (!users(d).contains(r.myId())) throw fail("未绑定该设备");
        return d;
    }

    static Map<String, Object> publicView(Map<String, Object> d) {
        Map<String, Object> v = new LinkedHashMap<>(d);
        v.remove("users");
        v.remove("devicepassword");
        return v;
    }

    static void install(ApiServer s) {
        Store.Table devices = s.db.t("device"), btns = s.db.t("deviceBtn");
        s.v3("remote/v2/managementDevices", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : devices.find(d -> users(d).contains(r.myId()))) {
                List<Map<String, Object>> us = new ArrayList<>();
                for (Object u : users(d)) us.add(Users.view(s, s.db.t("user").get(u), r.myId()));
                out.add(map("id", d.get("id"), "deviceUnique", d.get("deviceunique"), "name", d.getOrDefault("description", d.get("deviceunique")), "tUserList", us));
            }
            return out;
        });
        s.v3("remote/v2/getDevicesCompanys_3", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> d : devices.find(d -> users(d).contains(r.myId()))) l.add(publicView(d));
            return map("tip", l.isEmpty() ? "还没有绑定设备" : "", "ad", s.db.t("ad").where("position", "remote"), "remoteDevicesList", l);
        });
        s.v3("remote/v2/bindingDevice", r -> {
            Map<String, Object> d = devices.first("deviceunique", r.str("deviceunique"));
            if (d == null) throw fail("设备不存在");
            if (!String.valueOf(d.get("devicepassword")).equals(Req.secret(r.str("devicepassword")))) throw fail("设备密码错误");
            if (!users(d).contains(r.myId())) users(d).add(r.myId());
            return OK;
        });
        s.v3("remote/v2/updateDevice", r -> {
            Map<String, Object> d = device(s, r, "deviceunique");
            d.put("cardnumber", r.str("cardnumber"));
            return OK;
        });
        s.v3("remote/v2/getDeviceDetail", r -> btns.where("deviceunique", device(s, r, "deviceunique").get("deviceunique")));
        s.v3("remote/v2/editDeviceBtn", r -> {
            Map<String, Object> d = device(s, r, "deviceunique");
            Map<String, Object> b = btns.first("id", r.num("switch_id"), "deviceunique", d.get("deviceunique"));
            if (b == null) throw fail("按钮不存在");
            if (r.has("imageurl")) b.put("btnimage", r.str("imageurl"));
            if (r.has("btnname")) b.put("btnname", r.str("btnname"));
            return OK;
        });
        s.v3("remote/v2/getDeviceBtnImage", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> ic : s.db.t("icon").find(ic -> true))
                out.add(map("id", ic.get("id"), "imageurl", s.rootUrl() + ic.get("image"), "btnimage", s.rootUrl() + ic.get("image"), "btnname", ic.get("name")));
            return out;
        });
        s.v3("remote/v2/unbindingDevice", r -> {
            Map<String, Object> d = device(s, r, "deviceunique");
            Integer out = r.num("out_userId");
            if (out != null && out > 0 && !out.equals(r.myId()) && !users(d).get(0).equals(r.myId())) throw fail("只有设备管理员可以移除他人");
            users(d).remove(out == null || out <= 0 ? (Object) r.myId() : (Object) out);
            return OK;
        });
        s.v3("remote/v2/updatedevicepw", r -> {
            Map<String, Object> d = device(s, r, "deviceunique");
            if (!String.valueOf(d.get("devicepassword")).equals(Req.secret(r.str("passwordold")))) throw fail("原密码错误");
            d.put("devicepassword", Req.secret(r.str("passwordnew")));
            return OK;
        });
        s.v3("remote/v2/editWeatherName", r -> {
            device(s, r, "device_unique").put("namejson", r.str("nameJson"));
            return OK;
        });
        s.v3("remote/v2/getWeatherNames", r -> {
            Map<String, Object> d = device(s, r, "device_unique");
            return map("id", d.get("id"), "deviceunique", d.get("deviceunique"), "namejson", d.getOrDefault("namejson", ""));
        });
        s.v3("remote/v2/getQRCodeLogin", r -> {
            if (!r.has("qRCode")) throw fail("二维码无效");
            s.db.t("qrLogin").save(map("code", r.str("qRCode"), "userId", r.myId()));
            return "登录成功";
        });
        // ---- the user's own RVs
        Store.Table rvs = s.db.t("userRv");
        s.v3("user/rv/find", r -> {
            Integer o = r.num("otherUserId");
            String q = r.has("s") ? r.str("s") : "";
            return r.page(rvs.find(v -> v.get("userId").equals(o == null || o <= 0 ? r.myId() : o) && (v.get("name") + " " + v.get("plateNumber")).contains(q)));
        });
        s.v3("user/rv/save", r -> {
            Map<String, Object> m = r.fields();
            if (m.get("id") != null && rvs.first("id", m.get("id"), "userId", r.myId()) == null) throw fail("房车不存在");
            m.put("userId", r.myId());
            return rvs.save(m).get("id");
        });
        s.v3("user/rv/delete", r -> {
            if (rvs.deleteWhere("id", r.num("rvId"), "userId", r.myId()) == 0) throw fail("房车不存在");
            return OK;
        });
        // ---- uploads and merchant applications
        s.v3("storage/create", r -> {
            if (r.files.isEmpty()) throw fail("没有文件");
            return s.store(r.files.values().iterator().next());
        });
        s.v3("wallet/ecommerce/media/upload", r -> {
            if (r.files.isEmpty()) throw fail("没有文件");
            String url = s.store(r.files.values().iterator().next());
            return map("mediaId", url.substring(url.indexOf("files/") + 6), "url", url);
        });
        s.v3("wallet/ecommerce/applyments/unified", r -> {
            Map<String, Object> m = r.fields();
            m.putAll(map("userId", r.myId(), "outRequestNo", "AP" + System.nanoTime(), "applymentState", "AUDITING"));
            Map<String, Object> a = s.db.t("applyment").save(m);
            return map("applymentId", a.get("id"), "outRequestNo", a.get("outRequestNo"), "status", a.get("applymentState"));
        });
        s.v3("wallet/ecommerce/applyments/status", r -> {
            Map<String, Object> a = s.db.t("applyment").first("outRequestNo", r.str("outRequestNo"), "userId", r.myId());
            if (a == null) throw fail("申请不存在");
            return map("outRequestNo", a.get("outRequestNo"), "applymentState", a.get("applymentState"));
        });
        s.v3("shop/taobao/promotion/find", r -> r.page(s.db.t("promotion").find(p -> true)));
        s.v3("shop/taobao/promotion/verify/*", r -> {
            Map<String, Object> p = s.db.t("promotion").first("url", r.path.substring(r.path.lastIndexOf('/') + 1));
            if (p == null) throw fail("链接无效");
            return p;
        });
    }
}
