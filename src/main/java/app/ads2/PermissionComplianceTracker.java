/*
 * Records permission requests, their grant outcomes, and the display and clicks of a
 * ComplianceView, handing each to methods reached through c3_2.a(). trackPermissionRequest stores
 * a start record under request code 10001, and trackPermissionResult removes the record for its
 * request code to compute how long the user took to answer. Once register has hooked the tracker
 * into the application's lifecycle callbacks, records older than 60 seconds are dropped whenever
 * an activity resumes. trackComplianceShow reads the view's private text fields by reflection to
 * list what is visible, and wraps their click listeners so each click is reported before the prior
 * listener runs.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.tapsdk.tapad.c3_2;
import com.tapsdk.tapad.internal.ui.views.compliance.ComplianceView;
import com.tapsdk.tapad.log.TapADLogger;
import com.tapsdk.tapad.model.entities.AdInfo;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 权限和隐私合规信息追踪器
 * 统一管理权限请求/回调和合规信息展示/点击的埋点
 */
public final class PermissionComplianceTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built object.
     */
    public static volatile PermissionComplianceTracker instance;

    /**
     * Keyed by permission request code, holding the PendingPermissionRequest stored when the
     * request was made; an entry leaves on a matching result or after 60 seconds.
     */
    public final ConcurrentHashMap pendingRequests = new ConcurrentHashMap();
    /**
     * Maps each requested permission name to the time it was last requested; a repeat request
     * overwrites the earlier time.
     */
    public final ConcurrentHashMap requestTimes = new ConcurrentHashMap();
    /**
     * Keyed by the view's hashCode with weak values, so the entry does not keep the view alive;
     * two views with equal hash codes share one slot.
     */
    public final ConcurrentHashMap complianceViewRefs = new ConcurrentHashMap();
    public WeakReference<Activity> currentActivity;
    /**
     * Set on the first register call, so lifecycle callbacks are added at most once.
     */
    public final AtomicBoolean registered = new AtomicBoolean(false);

    // 权限分组映射
    public static final HashMap PERMISSION_GROUPS = new HashMap();
    static {
        // Permissions not listed here are reported under the group "other"; the two location
        // permissions share one group, and so do the two storage permissions.
        PERMISSION_GROUPS.put("android.permission.POST_NOTIFICATIONS", "notification");
        PERMISSION_GROUPS.put("android.permission.ACCESS_FINE_LOCATION", "location");
        PERMISSION_GROUPS.put("android.permission.ACCESS_COARSE_LOCATION", "location");
        PERMISSION_GROUPS.put("android.permission.READ_PHONE_STATE", "phone_state");
        PERMISSION_GROUPS.put("android.permission.WRITE_EXTERNAL_STORAGE", "storage");
        PERMISSION_GROUPS.put("android.permission.READ_EXTERNAL_STORAGE", "storage");
    }

    // 挂起的权限请求
    public static final class PendingPermissionRequest {
        public long startTime;
        public String trackBackId;
        public String trackId;
    }

    public PermissionComplianceTracker() {
        new Handler(Looper.getMainLooper());
    }

    public static PermissionComplianceTracker getInstance() {
        if (instance == null) {
            synchronized (PermissionComplianceTracker.class) {
                if (instance == null) {
                    instance = new PermissionComplianceTracker();
                }
            }
        }
        return instance;
    }

    public void register(Context context) {
        // Only the first call wins the compare-and-set. If that call's application context is not
        // an Application, nothing is registered, and later calls still do nothing.
        if (registered.compareAndSet(false, true)) {
            Context appContext = context.getApplicationContext();
            if (appContext instanceof Application) {
                Application app = (Application) appContext;
                app.registerActivityLifecycleCallbacks(this);
            }
        }
    }

    /**
     * 追踪权限请求
     */
    public void trackPermissionRequest(String[] permissions) {
        if (permissions == null || permissions.length == 0) return;

        try {
            PendingPermissionRequest request = new PendingPermissionRequest();
            request.startTime = System.currentTimeMillis();
            request.trackBackId = null;
            request.trackId = null;

            // Every request is stored under the fixed code 10001, replacing any earlier pending
            // one, so only a result delivered with request code 10001 finds this start time.
            pendingRequests.put(10001, request);

            for (int i = 0; i < permissions.length; i++) {
                String permission = (String) permissions[i];
                String permissionGroup = (String) PERMISSION_GROUPS.get(permission);
                if (permissionGroup == null) {
                    permissionGroup = "other";
                }
                requestTimes.put(permission, System.currentTimeMillis());
                // Called once per permission, with the group resolved just above.
                c3_2.a().e(permissionGroup, permission);
            }
        } catch (Exception e) {
            TapADLogger.e("PermissionComplianceTracker: Error tracking permission request", e);
        }
    }

    /**
     * 追踪权限回调结果
     */
    public void trackPermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // A null array or mismatched lengths returns without reporting anything, since
        // grantResults[i] must line up with permissions[i].
        if (permissions == null || grantResults == null || permissions.length != grantResults.length) return;

        try {
            // remove lets each stored request be answered only once. With no match, the start time
            // is set one second back, so the reported duration is about 1000 ms; a match started
            // at 10000 with a result at 12500 reports 2500 ms.
            PendingPermissionRequest pending = (PendingPermissionRequest) pendingRequests.remove(requestCode);
            if (pending == null) {
                pending = new PendingPermissionRequest();
                pending.startTime = System.currentTimeMillis() - 1000;
            }

            // One duration is computed for the whole batch and reported with every permission in
            // it.
            long responseDuration = System.currentTimeMillis() - pending.startTime;

            for (int i = 0; i < permissions.length; i++) {
                String permission = (String) permissions[i];
                boolean granted = (grantResults[i] == PackageManager.PERMISSION_GRANTED);
                String permissionGroup = (String) PERMISSION_GROUPS.get(permission);
                if (permissionGroup == null) {
                    permissionGroup = "other";
                }

                // Granted gives allow; denied with a rationale still to show gives deny; denied
                // with no rationale to show gives never_ask_again.
                String result = "deny";
                if (granted) {
                    result = "allow";
                } else {
                    boolean shouldShow = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                    if (!shouldShow) {
                        result = "never_ask_again";
                    }
                }

                c3_2.a().s(
                    pending.trackBackId,
                    pending.trackId,
                    permissionGroup,
                    permission,
                    granted,
                    responseDuration,
                    result
                );
            }
        } catch (Exception e) {
            TapADLogger.e("PermissionComplianceTracker: Error tracking permission result", e);
        }
    }

    /**
     * 追踪合规信息展示
     */
    public void trackComplianceShow(ComplianceView complianceView, AdInfo adInfo) {
        if (complianceView == null || adInfo == null) return;

        try {
            // Recorded under its hashCode before reporting; showing the same view again just
            // replaces the entry.
            int viewHash = complianceView.hashCode();
            complianceViewRefs.put(viewHash, new WeakReference(complianceView));

            ArrayList showItems = getComplianceShowItems(complianceView);

            String trackBackId = null;
            if (adInfo.trackBackData != null) {
                trackBackId = adInfo.trackBackData.a;
            }

            c3_2.a().t(
                trackBackId,
                adInfo.trackId,
                showItems
            );

            // 设置点击监听
            try {
                // The show event is already sent before the listeners are wrapped, and this inner
                // catch keeps a listener failure from being logged as a show failure. Click type
                // names differ from show item names: permission_info pairs with permissions, and
                // app_description pairs with app_info.
                setComplianceClickListener(complianceView, "privacyTextView", adInfo, "privacy_policy");
                setComplianceClickListener(complianceView, "permissionTextView", adInfo, "permission_info");
                setComplianceClickListener(complianceView, "describeTextView", adInfo, "app_description");
            } catch (Exception e) {
                TapADLogger.e("PermissionComplianceTracker: Error setting up compliance click listeners", e);
            }
        } catch (Exception e) {
            TapADLogger.e("PermissionComplianceTracker: Error tracking compliance view show", e);
        }
    }

    /**
     * 获取合规视图的可见项
     */
    public static ArrayList getComplianceShowItems(ComplianceView complianceView) {
        // Items are added in a fixed order, and only for text views that are present and VISIBLE.
        // With just the privacy and supplier views shown, the list is [privacy_policy,
        // developer_info].
        ArrayList items = new ArrayList();
        try {
            if (isViewVisible(complianceView, "privacyTextView")) {
                items.add("privacy_policy");
            }
            if (isViewVisible(complianceView, "permissionTextView")) {
                items.add("permissions");
            }
            if (isViewVisible(complianceView, "describeTextView")) {
                items.add("app_info");
            }
            if (isViewVisible(complianceView, "privacyVersionTextView")) {
                items.add("app_version");
            }
            if (isViewVisible(complianceView, "supplierTextView")) {
                items.add("developer_info");
            }
        } catch (Exception e) {
            TapADLogger.e("PermissionComplianceTracker: Error getting compliance show items", e);
        }
        return items;
    }

    public static boolean isViewVisible(ComplianceView complianceView, String fieldName) {
        try {
            // Reads the private field by name; a missing field, a wrong type, a null view, or an
            // INVISIBLE or GONE state all yield false.
            Field field = ComplianceView.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            View view = (View) field.get(complianceView);
            return view != null && view.getVisibility() == View.VISIBLE;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 设置合规视图的点击监听
     */
    public void setComplianceClickListener(ComplianceView complianceView, String fieldName, AdInfo adInfo, String type) {
        try {
            Field field = ComplianceView.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            View textView = (View) field.get(complianceView);
            if (textView != null) {
                View.OnClickListener originalListener = null;
                try {
                    // getListenerInfo and mOnClickListener are framework internals; if either
                    // lookup fails, the view's existing listener is left in place untouched.
                    Method method = View.class.getDeclaredMethod("getListenerInfo");
                    method.setAccessible(true);
                    Object listenerInfo = method.invoke(textView);
                    Field clickListenerField = listenerInfo.getClass().getDeclaredField("mOnClickListener");
                    clickListenerField.setAccessible(true);
                    originalListener = (View.OnClickListener) clickListenerField.get(listenerInfo);
                } catch (Exception e) {
                    // 无法获取原始监听器
                    return;
                }

                // Reached only when the original listener was read; if reflection failed above,
                // the method returned and the view keeps its own listener unwrapped. The copy is
                // final so the lambda can capture it.
                final View.OnClickListener originalListener2 = originalListener;
                // Replaces the view's listener with a wrapper that reports first and then
                // delegates. Calling this again on the same view reads the previous wrapper as the
                // original, so a click then passes through both wrappers.
                textView.setOnClickListener((clickedView) -> {
                    onComplianceClick(adInfo, type, originalListener2, clickedView);
                });
            }
        } catch (Exception e) {
            TapADLogger.e("PermissionComplianceTracker: Error setting click listener for " + fieldName, e);
        }
    }

    /**
     * 合规信息点击回调
     */
    public void onComplianceClick(AdInfo adInfo, String type, View.OnClickListener originalListener, View clickedView) {
        // Unrecognised types and app_description report nothing; a null type makes the switch
        // throw, which the catch logs.
        try {
            String trackBackId = null;
            if (adInfo.trackBackData != null) {
                trackBackId = adInfo.trackBackData.a;
            }

            switch (type) {
                case "privacy_policy": {
                    String url = null;
                    if (adInfo.appInfo != null) {
                        url = adInfo.appInfo.h;
                    }
                    c3_2.a().D(trackBackId, adInfo.trackId, url);
                    break;
                }
                case "permission_info": {
                    String url = null;
                    if (adInfo.appInfo != null) {
                        url = adInfo.appInfo.i;
                    }
                    c3_2.a().C(trackBackId, adInfo.trackId, url);
                    break;
                }
                case "app_description": {
                    break;
                }
            }
        } catch (Exception e) {
            TapADLogger.e("PermissionComplianceTracker: Error tracking compliance click", e);
        }

        // 调用原始监听器
        if (originalListener != null) {
            // Runs outside the try, so the original click behaviour still happens when reporting
            // fails, and any exception it throws reaches the caller.
            originalListener.onClick(clickedView);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Started and resumed both refresh the weak reference, so it follows the most recently
        // visible activity without keeping it alive.
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);

        // 清理过期的挂起请求
        long now = System.currentTimeMillis();
        // Removing entries from a ConcurrentHashMap while iterating over it does not throw. The
        // limit is strict: a request started at 0 is kept at 60000 and dropped at 60001.
        for (Map.Entry entry : (Set<Map.Entry>) pendingRequests.entrySet()) {
            PendingPermissionRequest request = (PendingPermissionRequest) entry.getValue();
            if (now - request.startTime > 60000) {
                pendingRequests.remove(entry.getKey());
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the one held, so destroying an older
        // activity leaves the reference alone.
        if (currentActivity != null && currentActivity.get() == activity) {
            currentActivity = null;
        }
    }
}
