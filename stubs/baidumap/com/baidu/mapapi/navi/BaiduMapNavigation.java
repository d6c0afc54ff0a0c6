// Stand-in for Baidu Map SDK's BaiduMapNavigation: hands a route to an installed Baidu Map app, or throws.
package com.baidu.mapapi.navi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class BaiduMapNavigation {
    public static void openBaiduMapNavi(NaviPara p, Context c) throws BaiduMapAppNotSupportNaviException {
        if (p == null || p.endPoint == null) throw new BaiduMapAppNotSupportNaviException("no end point");
        String origin = p.startPoint == null ? "" : "&origin=latlng:" + p.startPoint.latitude + "," + p.startPoint.longitude + "|name:" + p.startName;
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?destination=latlng:" + p.endPoint.latitude + "," + p.endPoint.longitude + "|name:" + p.endName + origin + "&coord_type=bd09ll&mode=driving"));
        if (i.resolveActivity(c.getPackageManager()) == null) throw new BaiduMapAppNotSupportNaviException("Baidu Map app not installed");
        if (!(c instanceof android.app.Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    /** Opens the Baidu Map app's download page in a browser. */
    public static void getLatestBaiduMapApp(Context c) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://map.baidu.com/zt/client/index/"));
        if (!(c instanceof android.app.Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (i.resolveActivity(c.getPackageManager()) != null) c.startActivity(i);
    }
}
