/*
 * Receives location fixes for a WalkNavDispatcher. Each fix is stored in the engine's data
 * manager, and its speed, direction and coordinates are then sent out as model event 7777.
 */
package com.baidu.platform.comapi.wnplatform.navigation;

import android.os.Bundle;

import com.baidu.platform.comapi.walknavi.WalkNavEngine;
import com.baidu.platform.comapi.wnplatform.location.NavLocationCallback;
import com.baidu.platform.comapi.wnplatform.model.ModelDispatcher;
import com.baidu.platform.comapi.wnplatform.model.datastruct.WLocData;

class NavLocationListener implements NavLocationCallback {
    final WalkNavDispatcher mOwner;

    public NavLocationListener(WalkNavDispatcher os) {
        this.mOwner = os;

    }

    @Override
    public void onLocation(WLocData data) {
        // A null fix is dropped before any state changes, so neither the data manager nor model
        // event 7777 sees it.
        if (data == null) {
            return;
        }
        WalkNavEngine.getInstance().getDataManager().updateLocation(data.longitude, data.latitude,
                data.speed, data.direction, data.accuracy,
                (float) data.altitude, data.buildingId,
                data.floorId, data.getLocType(), data.coordType,
                data.indoorState, data.type,
                data.networkLocType, data.satellitesNum);

        Bundle bundle = new Bundle();
        bundle.putFloat("gpsSpeed", data.speed);
        bundle.putFloat("gpsDirection", data.direction);
        bundle.putDouble("gpsLongitude", data.longitude);
        bundle.putDouble("gpsLatitude", data.latitude);
        // The data manager has already taken this fix when the event goes out, and the bundle
        // carries only four of its fields.
        ModelDispatcher.getInstance().dispatch(7777, 0, 0, bundle);
    }

}
