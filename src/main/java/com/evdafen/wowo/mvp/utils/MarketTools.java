/*
 * Detects which app store is installed and opens an app's detail page in it. Detection tries, in a
 * fixed order, a package lookup and a check for any activity handling a store URI scheme. Opening
 * builds a details URI whose scheme depends on the store's package and pins the intent to that
 * package. It falls back to the device's default store or to a web page.
 */
package com.evdafen.wowo.mvp.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import java.util.List;

/*
 * Description:  市场工具类
 */
public class MarketTools {
    /**
     * Each constant keeps its own lowercase name string, which getDeviceBrandMy returns.
     */
    public enum appFrom {
        yingyongbao("yingyongbao"), xiaomi("xiaomi"), huawei("huawei"), oppo("oppo"), vivo("vivo");
        String name;

        appFrom(String name) {
            this.name = name;
        }
    }

    public static String getDeviceBrandMy(Context context) {
        try {
            // Stores are checked in declaration order and the first hit wins, so a device with the
            // first two stores installed reports only the first. No store found, or any exception,
            // gives "".
            if (isAppInstalledByIntent(context, "tencentmarket://") || isAppInstalledByPackage(context, "com.tencent.android.qqdownloader")) {
                return appFrom.yingyongbao.name;
            } else if ((isAppInstalledByPackage(context, "com.xiaomi.market") || isAppInstalledByIntent(context, "mimarket://details?id=com.demo"))) {
                return appFrom.xiaomi.name;

            } else if ((isAppInstalledByPackage(context, "com.huawei.appmarket") || isAppInstalledByIntent(context, "appmarket://details?id=com.demo"))) {
                return appFrom.huawei.name;

            } else if ((isAppInstalledByPackage(context, "com.oppo.market") || isAppInstalledByIntent(context, "oppomarket://details?id=com.demo"))) {
                return appFrom.oppo.name;

            } else if ((isAppInstalledByPackage(context, "com.bbk.appstore") || isAppInstalledByIntent(context, "vivomarket://details?id=com.demo"))) {
                return appFrom.vivo.name;
            } else {
                return  "";
            }
        } catch (Exception e) {
            return  "";
        }
    }

    /**
     * 市场跳转时用到的schemaUrl
     */
    private static final String schemaUrl = "market://details?id=";
    private static MarketTools tools = null;

    /**
     * Lazily creates one shared instance on first call; it is needed because both startMarket
     * methods are instance methods.
     */
    public static MarketTools getTools() {
        if (tools == null) {
            tools = new MarketTools();
        }
        return tools;
    }


    /**
     * 判断是否安装了应用市场，安装了哪个市场，通过intent跳转到应用市场的应用详情
     */

    public static boolean isAppInstalledByIntent(Context ctx, String schema) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(schema));
        PackageManager pm = ctx.getPackageManager();
        List<ResolveInfo> activities = pm.queryIntentActivities(intent, 0);
        // True when at least one activity resolves for ACTION_VIEW on the given URI, whichever app
        // owns it.
        if(activities.size() > 0){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 判断是否安装了应用市场，安装了哪个市场，通过包名判断是否存在指定包名的应用
     */
    public static boolean isAppInstalledByPackage(Context ctx, String packageName) {
        try {
            ctx.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void openAppMarketMy(Context context,String id) {
        try {
            // When the first store is present, the request goes through startMarket with its
            // package. That method swallows its own errors, so the web fallback below is not
            // reached on this path.
            if (isAppInstalledByIntent(context, "tencentmarket://") || isAppInstalledByPackage(context, "com.tencent.android.qqdownloader")){
               // 打开应用宝
                startMarket(context,id,"com.tencent.android.qqdownloader");
            }
            else {
                if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")) {//特殊处理华为应用市场
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("appmarket://details?id=" + id));
                    context.startActivity(intent);
                } else {//其它手机调自带应用市场
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(schemaUrl + id));
                    context.startActivity(intent);
                }
            }

        } catch (Exception e) {
            //没有应用市场
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Reached when no activity can take the market URI; a browser page is opened instead,
            // and a failure here is not caught.
            intent.setData(Uri.parse("https://www.homepage.example/"));
            context.startActivity(intent);
        }
    }

    /**
     * 根据本应用的包名，启动本应用的应用市场详情页,没有应用市场调浏览器
     *
     * @param context
     */
    public void startMarket(Context context) {
         openAppMarketMy(context, context.getPackageName());
    }



    /**
     * 跳转到指定的market
     */
    public void startMarket(Context context, String appPkgName,
                            String marketPkgName) {
        try {
            String schemaUrl = MarketTools.schemaUrl;
            if("com.tencent.android.qqdownloader".equals(marketPkgName)){
                schemaUrl = "tencentmarket://details?id=";
            }else if("com.xiaomi.market".equals(marketPkgName)){
                schemaUrl = "mimarket://details?id=";
            }else if("com.huawei.appmarket".equals(marketPkgName)){
                schemaUrl = "appmarket://details?id=";
            }else if("com.oppo.market".equals(marketPkgName)){
                schemaUrl = "oppomarket://details?id=";
            }else if("com.bbk.appstore".equals(marketPkgName)){
                schemaUrl = "vivomarket://details?id=";
            }

            Uri uri = Uri.parse(schemaUrl + appPkgName);
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
            // 有这句代码表示只可以通过市场跳转
            marketIntent.setPackage(marketPkgName);
            // NEW_TASK lets the start succeed when context is not an Activity, such as the
            // application context.
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Because the intent is pinned to marketPkgName, a missing store throws
            // ActivityNotFoundException, which is caught and ignored.
            context.startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {

        } catch (Exception e) {
            String strFailed = "其他错误：" + e.getMessage();

        }
    }
}
