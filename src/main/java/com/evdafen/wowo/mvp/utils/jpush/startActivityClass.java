/*
 * Turns the extras string of an opened push notification into screens to open. extrasStrip cleans
 * the string first. startAffair then parses it, starts HomeActivity if none is in the
 * application's activity list, opens NotifyActivity and, for known types, a NotifyListActivity for
 * the matching category.
 */
package com.evdafen.wowo.mvp.utils.jpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homePage.activity.HomeActivity;
import com.evdafen.wowo.mvp.homePage.fragment.NotifyActivity;
import com.evdafen.wowo.mvp.homePage.fragment.notify.NotifyListActivity;
import com.evdafen.wowo.mvp.utils.L;

import java.util.List;

public class startActivityClass {
    public static final String TAG = "startActivityClass";

    /**
     * 去掉多余的 ( \ ) 符号
     */
    public static String extrasStrip(String str) {
        if (TextUtils.isEmpty(str)) return "";
        // Backslash-n pairs are removed first, because removing all backslashes first would leave
        // a stray n. For example, {\"t\":1}\n becomes {\"t\":1} and then {"t":1}.
        str = str.replaceAll("\\\\n", "");
        str = str.replaceAll("\\\\", "");

        return str;
    }

    /**
     * The payload should parse to an object with non-null extras; otherwise only NotifyActivity is
     * opened.
     */
    public static void startAffair(String str, Context context) {
        WoxingApplication.SDKInitialize();

        jiguangBean bean = new jiguangBean();
        // The instance created above is replaced by the parse result, which may be null.
        bean = WoxingApplication.fromJson(str, jiguangBean.class);


        boolean isBool = false;
        // Matching is by substring of the class name, so any activity class whose name contains
        // HomeActivity counts.
        if (WoxingApplication.activitys != null)
            for (Activity ac : WoxingApplication.activitys
                    ) {
                if (ac.getClass().getName().contains("HomeActivity")) {
                    isBool = true;
                }
            }
        if (!isBool) {
            Intent intent = new Intent(context, HomeActivity.class);
            // NEW_TASK is needed because a receiver's context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        Intent intent = new Intent(context, NotifyActivity.class);
        // CLEAR_TOP reuses an existing NotifyActivity in the task and finishes the activities
        // above it, instead of stacking another.
        intent.setFlags(intent.FLAG_ACTIVITY_NEW_TASK | intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        if (bean == null || bean.getExtras() == null) return;
        // Each category is passed as (id, key, title). Types 5 and 6 pass ids 6 and 5, type 7
        // repeats type 6, and type 0 or any unlisted type opens no list.
        switch (bean.getExtras().getType()) {
            case 0:
                L.e("推送测试=");
                break;
            case 1://1:关注
                NotifyListActivity.startNotifyListActivity(context, 1, "follow", "关注");
                break;
            case 2://2:私信
                NotifyListActivity.startNotifyListActivity(context, 2, "message", "私信");
                break;
            case 3://3:评论和回复
                NotifyListActivity.startNotifyListActivity(context, 3, "comment", "评论与回复");
                break;
            case 4://4:钱包
                NotifyListActivity.startNotifyListActivity(context, 4, "wallet", "钱包");
                break;
            case 5://5:通知
                NotifyListActivity.startNotifyListActivity(context, 6, "system", "通知");
                break;
            case 6://6:审核
                NotifyListActivity.startNotifyListActivity(context, 5, "audit", "审核");
                break;
            case 7:
                NotifyListActivity.startNotifyListActivity(context, 5, "audit", "审核");
                break;
        }

    }




}
