/*
 * Reads the device's installed packages, keeps the non-system package names in a shared cache, and
 * records whether apps other than the host are present. loadInstalledApps refreshes the config
 * switch and the hasOtherApps flag on every call. Only when asked to query and the switch is not 0
 * does it scan the package manager under the instance lock and replace cachedPackages. After a
 * scan that finds other apps, extendedCacheEnabled lets later calls reuse the cache for five
 * minutes. loadInstalledAppsAsync runs the same method through AsyncTasks2, and Holder supplies
 * one shared instance.
 */
package com.tapsdk.tapad;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.LocationManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import adcore.AppContextHolder;
import app.ads2.ConfigManager;
import app.ads2.DeviceUtils2;

/**
 * 已安装应用查询器
 * <p>
 * 提供应用安装列表的查询和缓存功能
 */
public final class InstalledAppsQuery {
    /**
     * Shared empty result returned whenever no scan is made or the scan yields no usable packages,
     * so callers may receive this same instance many times.
     */
    public static final ArrayList EMPTY_LIST = new ArrayList();
    public final AtomicBoolean querying = new AtomicBoolean(false);
    /**
     * Last value read from the get_installed_list_switch config. 0 blocks scanning, and 1 is the
     * only value that lets hasOtherApps become true before a scan.
     */
    public volatile int installedListSwitch = 0;
    /**
     * Non-system package names from the last scan that found packages, plus names added through
     * addInstalledApp. Scans replace the whole list rather than editing it, so a reader holding
     * the old list keeps a stable copy.
     */
    public volatile CopyOnWriteArrayList<String> cachedPackages = new CopyOnWriteArrayList<>();
    // has_other_apps 标记：记录是否有权限且安装列表开关打开，查询后记录是否存在其他应用（默认false）
    public final AtomicBoolean hasOtherApps = new AtomicBoolean(false);
    // 刷新请求标记：记录最近一次调用是否请求查询
    public final AtomicBoolean refreshRequested = new AtomicBoolean(false);
    // 扩展缓存标记：为true时缓存时间从5秒扩展到5分钟（默认false）
    // 查询到其他应用后开启
    public final AtomicBoolean extendedCacheEnabled = new AtomicBoolean(false);
    // 上次查询时间，-1 表示尚未查询
    public volatile long lastQueryTime = -1L;

    /**
     * 从设备加载已安装应用列表
     *
     * @param forceRefresh 是否执行查询；为false时直接返回空列表
     */
    public final List loadInstalledApps(boolean forceRefresh) {
        try {
            // Re-read on every call, even when forceRefresh is false, so the permission check
            // below uses the current switch. If the read throws, the previous value is kept.
            installedListSwitch = (Integer) ConfigManager.getValue("get_installed_list_switch", Integer.class, Integer.valueOf(0));
        } catch (Throwable ignored) {
        }

        // 标记请求刷新
        this.refreshRequested.set(forceRefresh);

        // 检测是否有权限且安装列表开关打开，设置 has_other_apps 标记
        try {
            if (AppContextHolder.context != null) {
                Context context = AppContextHolder.context;
                String packageName = context.getPackageName();
                // A result of 0 means the permission is granted. Example: on API 30 with the
                // switch at 1 but the permission denied, hasOtherApps becomes false.
                int permissionResult = context.getPackageManager().checkPermission("android.permission.QUERY_ALL_PACKAGES", packageName);
                // Android API 小于等于 29 时，不需要申请查询已安装应用列表权限，开关为1时即可正常采集
                boolean shouldSetTrue = Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q
                        ? installedListSwitch == 1
                        : (permissionResult == 0 && installedListSwitch == 1);
                this.hasOtherApps.set(shouldSetTrue);
            }
        } catch (Exception e) {
            // 获取上下文或检查权限失败时，默认设置为false，不采集
            this.hasOtherApps.set(false);
        }

        // hasOtherApps has already been set above, so a call with false still updates the flag
        // without scanning.
        if (!forceRefresh) {
            // 不查询：直接返回空列表
            return EMPTY_LIST;
        }

        // 检查开关，决定是否采集
        synchronized (this) {
            try {
                if (installedListSwitch == 0) {
                    return EMPTY_LIST;
                }

                if (this.querying.get()) {
                    return this.cachedPackages != null ? this.cachedPackages : EMPTY_LIST;
                }

                this.querying.set(true);

                try {
                    // Reuse is checked only while extendedCacheEnabled is true, so the 5-second
                    // value never leads to reuse, and every call before the first successful scan
                    // scans again. Example: with the flag on and lastQueryTime 120000 ms ago,
                    // 120000 < 300000, so the cached list is returned.
                    long cacheExpirationTime = this.extendedCacheEnabled.get() ? 300000L : 5000L; // 5分钟缓存 :  5秒

                    if (this.extendedCacheEnabled.get() && this.lastQueryTime != -1L && (System.currentTimeMillis() - this.lastQueryTime) < cacheExpirationTime) {
                        return this.cachedPackages != null ? this.cachedPackages : EMPTY_LIST;
                    }

                    Context context = AppContextHolder.context;
                    LocationManager locationManager = DeviceUtils2.locationManager;
                    List<PackageInfo> packages;
                    if (context != null) {
                        try {
                            packages = context.getPackageManager().getInstalledPackages(5);
                        } catch (Throwable e) {
                            // A failure while reading packages is handled the same way as an empty
                            // list below.
                            packages = null;
                        }
                    } else {
                        packages = null;
                    }

                    if (packages != null && !packages.isEmpty()) {
                        // 筛选非系统应用
                        Set set = new HashSet();
                        Iterator iterator = packages.iterator();

                        while (iterator.hasNext()) {
                            PackageInfo info = (PackageInfo) iterator.next();
                            // Entries without applicationInfo are dropped, and the set removes
                            // duplicate package names.
                            if (info != null && info.applicationInfo != null && (info.applicationInfo.flags & 1) == 0) {
                                set.add(info.packageName);
                            }
                        }

                        if (!set.isEmpty()) {
                            String ourPackageName = null;
                            if (AppContextHolder.context != null) {
                                ourPackageName = AppContextHolder.context.getPackageName();
                            }

                            // 如果只有1个应用且是我们自己的，标记为false（不采集）
                            if (set.size() == 1 && ourPackageName != null) {
                                String onlyPackage = (String) set.iterator().next();
                                boolean isOnlyOurApp = ourPackageName.equals(onlyPackage);

                                // Example: a set holding only the host's own package gives false,
                                // and a single different package gives true. When the host name is
                                // unavailable, any non-empty set counts as other apps.
                                this.hasOtherApps.set(!isOnlyOurApp);
                            } else {
                                // 存在其他应用，设置为true
                                this.hasOtherApps.set(true);
                            }

                            // The cache and the five-minute window are kept only when other apps
                            // exist. Otherwise the cache is emptied and extendedCacheEnabled keeps
                            // its previous value.
                            if (this.hasOtherApps.get()) {
                                this.cachedPackages = new CopyOnWriteArrayList(set);
                                this.extendedCacheEnabled.set(true);
                            } else {
                                // 清空缓存，不采集
                                this.cachedPackages = new CopyOnWriteArrayList();
                            }
                        } else {
                            // 只有系统应用，标记为false
                            this.hasOtherApps.set(false);
                            this.cachedPackages = new CopyOnWriteArrayList();
                        }

                        // 更新查询时间
                        this.lastQueryTime = System.currentTimeMillis();

                        return this.cachedPackages != null ? this.cachedPackages : EMPTY_LIST;
                    } else {
                        // 应用列表为空，标记为false
                        this.hasOtherApps.set(false);
                        // cachedPackages and lastQueryTime are left untouched here, so an earlier
                        // cache remains.
                        return EMPTY_LIST;
                    }
                } finally {
                    // Runs on every exit from the scan, including the early cache return, so the
                    // next caller does not take the querying shortcut.
                    this.querying.set(false);
                }
            } catch (Exception e) {
                // 查询失败时安全回退，不采集，保持has_other_apps为false
                this.hasOtherApps.set(false);
                // Any exception from the scan ends here with an empty result, and the cache is
                // left as it was.
                this.querying.set(false);
                return EMPTY_LIST;
            }
        }
    }

    /**
     * 添加已安装的应用包名到缓存
     */
    public final synchronized void addInstalledApp(String packageName) {
        if (this.cachedPackages == null) {
            this.cachedPackages = new CopyOnWriteArrayList();
        }

        // Null or blank names are ignored, and a name already present is not added twice. An
        // addition is lost when a later scan replaces the list.
        if (packageName != null && !packageName.trim().isEmpty() && !this.cachedPackages.contains(packageName)) {
            this.cachedPackages.add(packageName);
        }

    }

    public final void loadInstalledAppsAsync(boolean forceRefresh, final TaskCallback callback) {
        // Wraps the synchronous query so it runs as an AsyncTasks2 task on TaskExecutor, with the
        // given callback handed to that task.
        Callable task = () -> {
            return this.loadInstalledApps(forceRefresh);
        };
        (new AsyncTasks2.AsyncTask2(task)).execute(AsyncTasks2.TaskExecutor, callback);
    }

    public static final class Holder {
        /**
         * The single shared instance, created when Holder is first accessed.
         */
        public static final InstalledAppsQuery INSTANCE = new InstalledAppsQuery();
    }
}
