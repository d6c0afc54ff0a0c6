/*
 * Maps a site type code to the detail screen for that type and starts it with the site id. Most
 * screens are started with startActivityForResult and WoxingApplication.REFRESH, so the calling
 * activity's onActivityResult receives their result under that request code. Types 5, 13, 14 and
 * 15 go through the target screen's own static starter instead, and only the screens for types 1
 * to 4 and 10 receive position.
 */
package com.evdafen.wowo.mvp.homePage.fragment;

import android.app.Activity;
import android.content.Intent;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Activity.activity.ActivityDetailsActivity;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.MaintenanceDetailActivity;
import com.evdafen.wowo.mvp.homeF.Renting.activity.DetailsRentingActivity;
import com.evdafen.wowo.mvp.homeF.UsedCar.activity.QueryUserFangCheDetailsActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.getCampsiteOneActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.getWoWoOneActivity;
import com.evdafen.wowo.mvp.homeF.Yueban.activity.yuebanDetailsActivity;
import com.evdafen.wowo.mvp.homeF.forum.details.ForumDetailsActivity;
import com.evdafen.wowo.mvp.homeF.strategy.detail.StrategyDetailActivity;

/**
 * Opens the detail screen of any site by its type (codes of SiteType); used by push, notices, ads
 * and deep links. Detail screens that report changes are started for result (WoxingApplication.REFRESH).
 */
public class startSiteUtils {

    public static void startSite(Activity activity, int siteType, int siteId, int position) {
        // Non-positive ids open nothing; type 0, 12 and unknown types are ignored.
        if (siteId <= 0) {
            return;
        }
        Intent intent;
        switch (siteType) {
            // Types 1 to 4 share one screen, which also gets siteType to tell them apart. For
            // example, siteType 3 with siteId 40 opens getWoWoOneActivity with site_id 40 and
            // siteType 3.
            case 1:
            case 2:
            case 3:
            case 4:
                intent = new Intent(activity, getWoWoOneActivity.class);
                intent.putExtra("site_id", siteId);
                intent.putExtra("siteType", siteType);
                intent.putExtra("position", position);
                activity.startActivityForResult(intent, WoxingApplication.REFRESH);
                break;
            case 5:
                // Delegates to the screen's own starter with only the id; no request code is
                // passed from here.
                yuebanDetailsActivity.startyuebanDetailsActivity(activity, siteId);
                break;
            case 6:
                intent = new Intent(activity, ActivityDetailsActivity.class);
                intent.putExtra("site_id", siteId);
                activity.startActivityForResult(intent, WoxingApplication.REFRESH);
                break;
            case 7:
            // Types 7 and 11 open the same screen with nothing but site_id.
            case 11:
                intent = new Intent(activity, QueryUserFangCheDetailsActivity.class);
                intent.putExtra("site_id", siteId);
                activity.startActivityForResult(intent, WoxingApplication.REFRESH);
                break;
            case 8:
                intent = new Intent(activity, DetailsRentingActivity.class);
                intent.putExtra("site_id", siteId);
                // Both rent times are sent as empty strings, so the extras are present but blank
                // rather than missing.
                intent.putExtra("rentStartTime", "");
                intent.putExtra("rentEndTime", "");
                activity.startActivityForResult(intent, WoxingApplication.REFRESH);
                break;
            case 9:
                intent = new Intent(activity, MaintenanceDetailActivity.class);
                intent.putExtra("site_id", siteId);
                // name is likewise sent as an empty string instead of being left out.
                intent.putExtra("name", "");
                activity.startActivityForResult(intent, WoxingApplication.REFRESH);
                break;
            case 10:
                intent = new Intent(activity, getCampsiteOneActivity.class);
                intent.putExtra("site_id", siteId);
                // This case and the type 1 to 4 case are the only ones that forward position.
                intent.putExtra("position", position);
                activity.startActivityForResult(intent, WoxingApplication.REFRESH);
                break;
            case 13:
                StrategyDetailActivity.start(activity, siteId);
                break;
            case 14:
            case 15:
                ForumDetailsActivity.startActivity(activity, siteId);
                break;
            default:
                break;
        }
    }
}
