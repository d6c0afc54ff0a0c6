/*
 * Receives each navigation status update and stores position, speed, heading, accuracy and
 * altitude in the engine's data manager. When the map reports a status, it also sets the sensor
 * hub's orientation from the map's overlook and from the heading measured against the map
 * rotation. Each call advances the dispatcher's shared static sequence counter.
 */
package com.baidu.platform.comapi.wnplatform.navigation;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.platform.comapi.walknavi.WalkNavEngine;
import com.baidu.platform.comapi.walknavi.support.MathUtil;
import com.baidu.platform.comapi.walknavi.support.SensorHub;
import com.baidu.platform.comapi.wnplatform.model.datastruct.NavInfo;
import com.baidu.platform.comapi.wnplatform.status.NavStatusCallback;

import java.text.DecimalFormat;

/**
 * 导航状态量监听到这里
 */
class NavStatusListener implements NavStatusCallback {
    final WalkNavDispatcher mOwner;

    /**
     * 构造函数
     *
     * @param os 所属的分发器
     */
    public NavStatusListener(WalkNavDispatcher os) {
        this.mOwner = os;
    }

    @Override
    public void onNavInfo(NavInfo info) {
        // nextSeq returns the old count and then increments it, so getSeq below sees the count
        // after this call.
        WalkNavDispatcher.nextSeq();

        new DecimalFormat("######0.00");

        double uBase = info.direction;
        double rotation = WalkNavEngine.getInstance().getMapController().getRotation();

        // 更新状态量
        WalkNavEngine.getInstance().getDataManager().updateSensor(info.x, info.y, info.speed, uBase, info.accuracy, info.altitude);
        MapStatus mapStatus = WalkNavEngine.getInstance().getMapController().getMapStatus();
        // With no map status, the sensor hub orientation is left unchanged.
        if (mapStatus != null) {
            double base = mapStatus.overlook;
            // 方向与地图旋转角之差
            double delta = info.direction - rotation;
            // Negative differences are shifted up by 360 before normalize: heading 30 with
            // rotation 90 gives -60, which is passed on as 300.
            SensorHub.getInstance().setOrientation(MathUtil.normalize(base),  MathUtil
                    .normalize(delta < 0 ? delta + 360 : delta) - Math.PI, 0.0);
        }
        if (WalkNavDispatcher.getSeq() % 5 == 0) {
            String string = "s:" + (int) uBase;
            string = "g:" + (int) 0.0;
            string = "r:" + (int) rotation;

        }

    }

}
