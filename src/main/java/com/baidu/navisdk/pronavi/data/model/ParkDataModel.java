/*
 * Store data for parking features. It holds LiveData streams for panel visibility, an enabled
 * flag, the current route info, park events and park recommendation events. The two Boolean
 * streams start with a value; the other three start unset until something writes to them.
 */
package com.baidu.navisdk.pronavi.data.model;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.module.park.ParkEvent;
import com.baidu.navisdk.pageframe.store.data.StoreData;
import com.baidu.navisdk.pronavi.logic.service.parkrec.ParkRecEvent;
import com.baidu.navisdk.ui.routeguide.model.RouteInfoModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ParkDataModel extends StoreData {
    @NotNull
    private final MutableLiveData<Boolean> enabledLiveData;
    @NotNull
    private final MutableLiveData<ParkEvent> parkLiveData;
    @NotNull
    private final MutableLiveData<ParkRecEvent> parkRecLiveData;
    @NotNull
    private final MutableLiveData<RouteInfoModel> routeInfoLiveData;
    @NotNull
    private final MutableLiveData<Boolean> visibleLiveData;

    public ParkDataModel() {
        Boolean bool = Boolean.FALSE;
        // Passing the initial value to the constructor sets it at once. getValue therefore returns
        // false, not null, and a new observer is called immediately.
        this.visibleLiveData = new MutableLiveData<>(bool);
        // No initial value, so observers are not called until a route info is first set.
        this.routeInfoLiveData = new MutableLiveData<>();
        this.parkLiveData = new MutableLiveData<>();
        this.enabledLiveData = new MutableLiveData<>(bool);
        this.parkRecLiveData = new MutableLiveData<>();
    }

    @Nullable
    public final RouteInfoModel getCurrentRouteInfo() {
        // Returns null until a route info has been set or posted on routeInfoLiveData.
        return this.routeInfoLiveData.getValue();
    }

    @NotNull
    public final MutableLiveData<ParkEvent> getParkLiveData() {
        return this.parkLiveData;
    }

    @NotNull
    public final MutableLiveData<ParkRecEvent> getParkRecLiveData() {
        return this.parkRecLiveData;
    }

    @NotNull
    public final MutableLiveData<RouteInfoModel> getRouteInfoLiveData() {
        return this.routeInfoLiveData;
    }

    @NotNull
    public final MutableLiveData<Boolean> getVisibleLiveData() {
        return this.visibleLiveData;
    }

    @NotNull
    public final MutableLiveData<Boolean> getEnabledLiveData() {
        return this.enabledLiveData;
    }
}
