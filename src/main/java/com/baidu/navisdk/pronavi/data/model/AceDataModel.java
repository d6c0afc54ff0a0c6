/*
 * Store data for the ACE panel. It exposes five LiveData streams for UI observers to watch and
 * update: state, events, text lines, green-light speed icon and light tip. getPanelModel pulls the
 * panel's content synchronously from the route guider each time it is called, rather than caching
 * it.
 */
package com.baidu.navisdk.pronavi.data.model;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider;
import com.baidu.navisdk.pageframe.store.data.StoreData;
import com.baidu.navisdk.ui.routeguide.ace.AceEvent;
import com.baidu.navisdk.ui.routeguide.ace.AceLightInfo;
import com.baidu.navisdk.ui.routeguide.ace.AcePanelModel;
import com.baidu.navisdk.ui.routeguide.ace.AceState;
import com.baidu.navisdk.ui.routeguide.ace.GreenLightSpeedInfo;
import com.baidu.navisdk.util.common.NavLogger;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class AceDataModel extends StoreData {
    @NotNull
    private final MutableLiveData<AceEvent> eventLiveData;
    @NotNull
    private final MutableLiveData<GreenLightSpeedInfo> iconLiveData;
    @NotNull
    private final MutableLiveData<AceState> stateLiveData;
    @NotNull
    private final MutableLiveData<ArrayList<CharSequence>> textLiveData;
    @NotNull
    private final MutableLiveData<AceLightInfo> tipLiveData;

    public AceDataModel() {
        MutableLiveData<AceState> mutableLiveData = new MutableLiveData<>();
        this.stateLiveData = mutableLiveData;
        this.eventLiveData = new MutableLiveData<>();
        this.textLiveData = new MutableLiveData<>();
        this.iconLiveData = new MutableLiveData<>();
        this.tipLiveData = new MutableLiveData<>();
        // postValue hands the value to the main thread asynchronously, so getValue on the state
        // stream can still return null immediately after construction. The AceState arguments are
        // passed as they stand.
        mutableLiveData.postValue(new AceState(false, false, false, 7, null));
    }

    @NotNull
    public final MutableLiveData<AceEvent> getEventLiveData() {
        return this.eventLiveData;
    }

    @NotNull
    public final AcePanelModel getPanelModel() {
        Bundle bundle = new Bundle();
        // The guider fills the fresh bundle in place for query code 47.
        BNRouteGuider.getInstance().getRouteInfoInUniform(47, bundle);
        NavLogger logger = NavLogger.ACE;
        // The bundle is turned into a string only when ACE logging is on.
        if (logger.isEnabled()) {
            logger.log("getPanelModel(), bundle = " + bundle);
        }
        // The bid is read as a long and turned into decimal text, so 123 becomes "123". When the
        // key is absent the id is an empty string.
        String valueOf = bundle.containsKey("bid") ? String.valueOf(bundle.getLong("bid")) : "";
        // getString returns null for a missing key, so content, url and voice may each reach
        // AcePanelModel as null.
        String string = bundle.getString("content");
        String string2 = bundle.getString("url");
        String string3 = bundle.getString("voice");
        return new AcePanelModel(valueOf, string, string2, string3);
    }

    @NotNull
    public final MutableLiveData<GreenLightSpeedInfo> getIconLiveData() {
        return this.iconLiveData;
    }

    @NotNull
    public final MutableLiveData<AceState> getStateLiveData() {
        return this.stateLiveData;
    }

    @NotNull
    public final MutableLiveData<ArrayList<CharSequence>> getTextLiveData() {
        return this.textLiveData;
    }

    @NotNull
    public final MutableLiveData<AceLightInfo> getTipLiveData() {
        return this.tipLiveData;
    }
}
