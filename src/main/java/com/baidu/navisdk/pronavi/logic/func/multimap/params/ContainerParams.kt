/*
 * Describes the ViewGroup that hosts the second map, along with its width, height, viewAnimHeight
 * and radius settings.
 */
package com.baidu.navisdk.pronavi.logic.func.multimap.params

import android.view.ViewGroup

data class ContainerParams(
    val secondMapViewContainer: ViewGroup,
    val height: Int,
    val width: Int,
    val viewAnimHeight: Int,
    val radiusParams: D2MapRadiusParams,
)
