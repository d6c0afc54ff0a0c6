/*
 * Describes a requested switch to a MapState, with optional 3D-map, animation and container
 * settings; orientation defaults to portrait.
 */
package com.baidu.navisdk.pronavi.logic.func.multimap.params

import android.content.res.Configuration
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MapState

data class SwitchParams(
    val state: MapState,
    val d3Map: D3MapParams? = null,
    val orientation: Int = Configuration.ORIENTATION_PORTRAIT,
    val anim: AnimParams? = null,
    val container: ContainerParams? = null
) {
    /**
     * True only when anim is set and its time is above zero. A null anim, or a time of 0 or less,
     * means no animation.
     */
    fun hasAnimation(): Boolean {
        return (anim?.time ?: 0) > 0
    }
}
