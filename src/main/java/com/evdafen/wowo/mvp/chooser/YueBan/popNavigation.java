/*
 * Full-screen popup offering three map apps as navigation targets for one stored destination. The
 * four-argument constructor keeps the context and coordinates, inflates pop_chooser_map, and wires
 * three option views to the static navigate methods; each calls the matching private start method
 * and then closes the popup, while two other views only close it. Each start method checks the
 * package-visibility permission on Android 11 and later, then whether the target app is installed,
 * offering a store page if it is not. Finally it fires a VIEW intent with a route URI pinned to
 * that app's package.
 */
package com.evdafen.wowo.mvp.chooser.YueBan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.baidu.mapapi.model.LatLng;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.utils.MarketTools;
import com.evdafen.wowo.mvp.utils.Navisdk.AddressUtil;

/**
 * 程序处弹窗
 * <p>
 * 使用示例
 * <p>
 * 使用百度地图导航
 * popNavigation.navigateBaidu(this);
 * 使用高德地图导航
 * popNavigation.navigateAmap(this);
 * 使用谷歌地图导航
 * popNavigation.navigateGoogle(this);
 */

public class popNavigation extends PopupWindow {
    private View mMenuView;
    /**
     * Set only by the four-argument constructor; every navigation, store and dialog path reads it.
     */
    private Context context;
    /**
     * The destination as given by the caller. The AMAP and GOOGLE paths convert it through
     * AddressUtil before use, while the BAIDU path puts it in the URI unchanged.
     */
    private Double longitude, latitude;


    public popNavigation(Context context) {
        super(context);
    }

    /**
     * Keys that isMapInstalled and checkMapViaIntent use to pick a package name or a probe URI.
     */
    public enum MapType {
        AMAP,   // 高德地图
        BAIDU,  // 百度地图
        GOOGLE  // 谷歌地图
    }

    /**
     * 百度导航
     */

    public static void navigateBaidu(popNavigation navigation) {
        // Delegates to the instance's private start method; the popup's option listeners go
        // through these static helpers.
        navigation.startBaiduNavigation();
    }

    /**
     * 高德导航
     */

    public static void navigateAmap(popNavigation navigation) {
        navigation.startAmapNavigation();
    }

    /**
     * 谷歌导航
     */

    public static void navigateGoogle(popNavigation navigation) {
        navigation.startGoogleNavigation();
    }

    /**
     * InfoHint
     */

    public interface InfoHint {
        void setOnClickListener(String string);
    }

    /**
     * 检查是否有应用列表权限（适配Android 11+）
     */
    public static boolean hasAppListPermission(Context context) {
        // Below API 30 package visibility is not filtered, so the check passes without any
        // permission. From API 30 on, QUERY_ALL_PACKAGES must be granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return true; // Android 11 以下无需权限
        }
        return ContextCompat.checkSelfPermission(context,
                Manifest.permission.QUERY_ALL_PACKAGES) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 打开应用市场
     */
    private void openAppInMarket(String packageName) {
        // Picks a store package from the brand string; an unknown brand leaves it empty and falls
        // through to the generic path. A null brand makes the String switch throw, and the catch
        // also sends that case to the generic path.
        try {
            // 先尝试打开常见的应用商店
            String brand = MarketTools.getDeviceBrandMy(context);
            String marketPackage = "";

            switch (brand) {
                case "xiaomi":
                    marketPackage = "com.xiaomi.market";
                    break;
                case "huawei":
                    marketPackage = "com.huawei.appmarket";
                    break;
                case "oppo":
                    marketPackage = "com.oppo.market";
                    break;
                case "vivo":
                    marketPackage = "com.bbk.appstore";
                    break;
                case "yingyongbao":
                    marketPackage = "com.tencent.android.qqdownloader";
                    break;
            }

            if (!marketPackage.isEmpty()) {
                // Hands off to the brand's store app; returning here skips the generic path.
                com.evdafen.wowo.mvp.utils.MarketTools.getTools().startMarket(context, packageName, marketPackage);
                return;
            }

            // 如果没有找到指定商店，使用通用方法
            openAppInMarketFallback(packageName);

        } catch (Exception e) {
            openAppInMarketFallback(packageName);
        }
    }

    /**
     * 通用打开应用市场方法
     */
    private void openAppInMarketFallback(String packageName) {
        // Tries the market: scheme first. If no app handles it, the web store page opens in a
        // browser, and if that also fails only a toast is shown.
        try {
            // 使用market协议打开应用市场
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets the start succeed when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // 如果没有应用市场，使用浏览器打开Google Play
            try {
                Uri webUri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
                Intent webIntent = new Intent(Intent.ACTION_VIEW, webUri);
                context.startActivity(webIntent);
            } catch (Exception ex) {
                Toast.makeText(context, "无法打开应用市场", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 打开高德应用市场
     */
    private void openAppMarketAmap() {
        openAppInMarket("com.autonavi.minimap");
    }

    /**
     * 打开百度应用市场
     */
    private void openAppMarketBaidu() {
        openAppInMarket("com.baidu.BaiduMap");
    }

    /**
     * 打开谷歌应用市场
     */
    private void openAppMarketGoogle() {
        openAppInMarket("com.google.android.apps.maps");
    }

    /**
     * 打开应用设置页
     */
    private void openAppSettings() {
        // Opens this app's own details page in system settings, where the user can grant
        // permissions.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + context.getPackageName());
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * 权限申请对话框
     */
    private void showPermissionDialog(String message) {
        // Not cancelable, so the user must pick settings or cancel. Cancel only explains that
        // navigation will not work and does not retry.
        new AlertDialog.Builder(context)
                .setTitle("权限申请")
                .setMessage(message)
                .setPositiveButton("去设置", (dialog, which) -> openAppSettings())
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                    Toast.makeText(context, "拒绝权限将无法使用导航功能", Toast.LENGTH_SHORT).show();
                })
                .setCancelable(false)
                .show();
    }

    /**
     * 启动高德地图导航
     */
    private void startAmapNavigation() {
        // On Android 11+ without the permission, the flow stops here with the settings dialog and
        // nothing below runs.
        if (!hasAppListPermission(context)) {
            showPermissionDialog("需要应用列表权限以检测导航应用");
            return;
        }

        // When the app is missing, a toast and a dialog appear together. Only confirming opens the
        // store page; cancel does nothing more.
        if (!isMapInstalled(MapType.AMAP)) {
            Toast.makeText(context, "请先安装高德地图", Toast.LENGTH_SHORT).show();
            new AlertDialog.Builder(context)
                    .setTitle("需要安装高德地图")
                    .setMessage("是否跳转到应用市场安装？")
                    .setPositiveButton("确定", (dialog, which) -> openAppMarketAmap())
                    .setNegativeButton("取消", null)
                    .show();
            return;
        }

        try {
            // Coordinates are converted before going into the route URI. dname is left empty, so
            // only the point is passed.
            LatLng latLng = AddressUtil.bdToMars(latitude, longitude);

            String uri = "amapuri://route/plan/?dlat=" + latLng.latitude +
                    "&dlon=" + latLng.longitude +
                    "&dname=&dev=0&t=0";
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
            intent.setPackage("com.autonavi.minimap");
            // setPackage pins the intent to that one app. If it cannot resolve, startActivity
            // throws and the catch shows a toast instead of crashing.
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "跳转失败，请检查高德地图版本", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * 启动百度地图导航
     */
    private void startBaiduNavigation() {
        if (!hasAppListPermission(context)) {
            showPermissionDialog("需要应用列表权限以检测导航应用");
            return;
        }

        if (!isMapInstalled(MapType.BAIDU)) {
            Toast.makeText(context, "请先安装百度地图", Toast.LENGTH_SHORT).show();
            new AlertDialog.Builder(context)
                    .setTitle("需要安装百度地图")
                    .setMessage("是否跳转到应用市场安装？")
                    .setPositiveButton("确定", (dialog, which) -> openAppMarketBaidu())
                    .setNegativeButton("取消", null)
                    .show();
            return;
        }

        try {
            // Latitude comes first after latlng:, then longitude. For example, latitude 39.9 and
            // longitude 116.4 give destination=latlng:39.9,116.4|name:&mode=driving, with no
            // conversion applied.
            String uri = "baidumap://map/direction?destination=latlng:" + latitude + "," + longitude + "|name:&mode=driving";
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
            intent.setPackage("com.baidu.BaiduMap");
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "跳转失败，请检查百度地图版本", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * 启动谷歌地图导航
     */
    private void startGoogleNavigation() {
        if (!hasAppListPermission(context)) {
            showPermissionDialog("需要应用列表权限以检测导航应用");
            return;
        }

        if (!isMapInstalled(MapType.GOOGLE)) {
            Toast.makeText(context, "请先安装谷歌地图", Toast.LENGTH_SHORT).show();
            new AlertDialog.Builder(context)
                    .setTitle("需要安装谷歌地图")
                    .setMessage("是否跳转到应用市场安装？")
                    .setPositiveButton("确定", (dialog, which) -> openAppMarketGoogle())
                    .setNegativeButton("取消", null)
                    .show();
            return;
        }

        try {
            // Converted with bdToEarth, a different AddressUtil method from the one the AMAP path
            // uses, before going into the daddr parameter.
            LatLng latLng = AddressUtil.bdToEarth(latitude, longitude);
            String uri = "http://ditu.google.cn/maps?f=d&source=s_d" +
                    " &daddr=" + latLng.latitude + "," + latLng.longitude +
                    "&hl=zh";
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
            intent.setPackage("com.google.android.apps.maps");
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "跳转失败，请检查谷歌地图版本", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * 检查地图是否安装
     */
    public boolean isMapInstalled(MapType mapType) {
        // Asks the package manager directly first. getPackageInfo throws NameNotFoundException
        // when the package is not installed or not visible, and only then is the intent probe
        // tried.
        try {
            PackageManager pm = context.getPackageManager();
            String packageName = "";

            switch (mapType) {
                case AMAP:
                    packageName = "com.autonavi.minimap";
                    break;
                case BAIDU:
                    packageName = "com.baidu.BaiduMap";
                    break;
                case GOOGLE:
                    packageName = "com.google.android.apps.maps";
                    break;
            }
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return checkMapViaIntent(context.getPackageManager(), mapType);
        }
    }

    /**
     * 通过Intent检查地图是否安装
     */
    private boolean checkMapViaIntent(PackageManager pm, MapType mapType) {
        // Returns true if any activity can handle a sample VIEW URI in that app's scheme. No
        // package is set, so any app registered for that scheme also counts.
        Intent intent = new Intent(Intent.ACTION_VIEW);

        switch (mapType) {
            case AMAP:
                intent.setData(Uri.parse("androidamap://poi?sourceApplication=yourapp"));
                break;
            case BAIDU:
                intent.setData(Uri.parse("baidumap://map/direction?destination=北京"));
                break;
            case GOOGLE:
                intent.setData(Uri.parse("google.navigation:q=40.7128,-74.0060"));
                break;
            default:
                return false;
        }

        return pm.queryIntentActivities(intent, 0).size() > 0;
    }

    /**
     * 得到自定义的PopUpWindow
     */
    @SuppressLint("InflateParams")
    public popNavigation(Context context, Double longitude, Double latitude, InfoHint infoHint) {
        super(context);

        // Any exception during setup is only logged. A failed inflate therefore leaves the popup
        // without content rather than crashing the caller.
        try {
            this.context = context;
            this.longitude = longitude;
            this.latitude = latitude;

            // The layout is inflated from the application context, while dialogs and store
            // launches use the context passed in.
            mMenuView = View.inflate(context.getApplicationContext(), R.layout.pop_chooser_map, null);
            this.setAnimationStyle(R.style.popwin_anim_style);

            // Each option runs its navigation before dismiss, so any permission or install dialog
            // is shown from the stored context as the popup closes.
            mMenuView.findViewById(R.id.pop_01).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    popNavigation.navigateBaidu(popNavigation.this);
                    dismiss();
                }
            });

            mMenuView.findViewById(R.id.pop_02).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    popNavigation.navigateAmap(popNavigation.this);
                    dismiss();
                }
            });

            mMenuView.findViewById(R.id.pop_03).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    popNavigation.navigateGoogle(popNavigation.this);
                    dismiss();
                }
            });

            mMenuView.findViewById(R.id.pop_tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            // pop_img, like pop_tv_cancel, only closes the popup without navigating.
            mMenuView.findViewById(R.id.pop_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            this.setContentView(mMenuView);
            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Transparent full-screen background; focusable so the popup takes key events such as
            // back.
            ColorDrawable dw = new ColorDrawable(0);
            this.setBackgroundDrawable(dw);
            this.setFocusable(true);
            this.setTouchable(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
