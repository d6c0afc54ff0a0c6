/*
 * Declares the lifecycle and map callbacks a multi-map helper can receive, each with an empty
 * default body so implementers override only what they need; HdMapHelper overrides all but
 * onMapStateChange.
 */
package com.baidu.navisdk.pronavi.logic.func.multimap.helper

import android.os.Bundle
import android.view.ViewGroup
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MapState
import com.baidu.navisdk.pronavi.logic.func.multimap.params.ContainerParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.SwitchParams

internal interface MapHelper {

    fun destroy() {

    }

    fun onShow(params: SwitchParams) {

    }

    fun onHide(params: SwitchParams) {

    }

    fun onResume(params: SwitchParams) {

    }

    fun onDismiss(params: SwitchParams) {

    }

    fun pause() {

    }

    fun onPrepareShow(params: SwitchParams){

    }

    fun onPrepareHide(params: SwitchParams){

    }

    fun onMapStateChanged(orientation: Int, mapState: MapState, containerRem: ContainerParams?, windowRem: Bundle?) {}
    fun setHDMapShown(isShow: Boolean) {}
    /**
     * Distinct from onMapStateChanged: it takes a container id rather than an orientation, and no
     * Bundle.
     */
    fun onMapStateChange(container: Int, mapState: MapState, windowRem: ContainerParams?) {}

    /**
     * HdMapHelper passes an orientation in containerId.
     */
    fun createAndAddHDMap(containerId: Int, mapViewContainer: ViewGroup, container: ContainerParams) {}
    fun removeMap(orientation: Int) {}
}
