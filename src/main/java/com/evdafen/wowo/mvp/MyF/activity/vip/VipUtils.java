/*
 * Static helpers that read and update the app-wide membership state held in WoxingApplication's
 * static fields. updateVipStatus writes both the saved copy and the in-memory fields. isVip and
 * isVip_NoKg compare the stored expiry date with the current clock on every call. isNeedLimit
 * decides per site whether a restriction applies, using the logged-in user id saved in SpUtils.
 */
package com.evdafen.wowo.mvp.MyF.activity.vip;

import android.content.Context;
import android.content.Intent;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.SiteType;
import com.evdafen.wowo.mvp.homePage.bean.AppFunctionKg;
import com.evdafen.wowo.mvp.utils.SpUtils;

import java.util.Date;

public class VipUtils {
    /**
     * 开通会员
     */
    public static void buyVip(Context context) {
        // Opens mVipUserActivity with extra "type" set to 1. The activity reads that value from
        // the intent.
        Intent intent = new Intent(context, mVipUserActivity.class);
        intent.putExtra("type", 1);
        context.startActivity(intent);
    }

    /**
     * VIP有效期时间
     */
    public static String getVipTime() {
        return WoxingApplication.appFunctionKg.getVipTime();
    }

    /**
     * 站点是否需要限制
     *
     * @param siteData
     * @return 站点类型不低于约伴或站点属于当前登录用户时为 true
     */
    public static boolean isNeedLimit(VOSite siteData) {
        // Starts at true, so sites whose type code is at or above SiteType.约伴's code are never
        // changed to false.
        boolean isNn = true;
        int siteType = siteData.getSiteType();
        int yuebInt = SiteType.约伴.getCode().intValue();
        if (siteType < yuebInt) {
            // The stored login tag defaults to 0 when it is absent. For example, a site whose type
            // is below the threshold, owned by user 5, returns true when user 5 is logged in and
            // false when user 7 is.
            int userId = Integer.valueOf(SpUtils.get("loginUserTag", 0).toString());
            if (siteData.getSubSite().getUserId() == userId) {
                isNn = true;
            } else {
                isNn = false;
            }
        }
        return isNn;
    }

    /**
     * 是否享有会员权益
     *
     * @return true  总开关关闭或会员未过期
     */
    public static boolean isVip() {
        // With the feature switch off, every user is treated as having the benefits, whatever
        // their expiry date.
        if (!WoxingApplication.appFunctionKg.getAssembleKg()) {
            return true;
        }
        // A null date and a date that is already past both count as not a member.
        if (WoxingApplication.vipDate != null && WoxingApplication.vipDate.getTime() > System.currentTimeMillis()) {
            return true;
        }
        return false;
    }

    /**
     * 会员是否未过期-----无论总开关是否开启
     *
     * @return true  会员未过期
     */
    public static boolean isVip_NoKg() {
        // Same date check as isVip, minus the feature switch.
        if (WoxingApplication.vipDate != null && WoxingApplication.vipDate.getTime() > System.currentTimeMillis()) {
            return true;
        }
        return false;
    }

    public static void updateVipStatus(AppFunctionKg appFunctionKg) {
        // Saves the settings as JSON first, then replaces the static fields. Later isVip calls see
        // the new expiry date without reloading the saved copy.
        SpUtils.put("AppFunctionKg", WoxingApplication.toJson(appFunctionKg));
        WoxingApplication.vipDate = appFunctionKg.getVipData();
        WoxingApplication.appFunctionKg = appFunctionKg;
        System.out.println("updateVipStatus" + WoxingApplication.toJson(appFunctionKg));
    }

}
