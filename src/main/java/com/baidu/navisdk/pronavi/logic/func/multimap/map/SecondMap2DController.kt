/*
 * Drives a secondary, simplified 2D map built on BaseMapView. createView records the map's pixel
 * size, builds the view and hides element type 11. The stored size feeds two methods: setShowRect,
 * which gives the map a full-size display rectangle, and setXYOffset, which moves the map centre
 * up by about a quarter of the height. onOrientationChange updates the size and the portrait flag,
 * then reapplies the rectangle before the map mode. Mode changes are passed on to the map
 * controller and also turn click-to-switch on or off.
 */
package com.baidu.navisdk.pronavi.logic.func.multimap.map

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.view.View
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.hd.BaseMapView
import com.baidu.navisdk.pronavi.hd.MapDisplayConfig
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.nplatform.comapi.basestruct.MapOffset

class SecondMap2DController : BaseMapView() {

    companion object {
        private const val TAG = "RG2DSecondMap"
    }

    /**
     * Pixel size of the second map. createView and onOrientationChange write it, and setShowRect
     * and setXYOffset read it.
     */
    private var mapWidth: Int = 0
    private var mapHeight: Int = 0

    fun createView(
        context: Context,
        mapWidth: Int,
        mapHeight: Int,
        currentOrientation: Int,
        isICar: Boolean
    ): View {
        if (NavLogger.PRO_NAV.isLogEnabled()) {
            NavLogger.PRO_NAV.log(
                TAG,
                "onCreate --> orientation =  $currentOrientation, mapWidth = $mapWidth, " +
                        "mapHeight = " +
                        "$mapHeight, isICar=$isICar"
            )
        }
        // The size is stored first so that any later setShowRect or setXYOffset call uses the new
        // dimensions.
        this.mapWidth = mapWidth
        this.mapHeight = mapHeight
        val createView = super.createView(context, currentOrientation, "2DSecondMap", isICar)
        // Element type 11 is hidden on every newly created view.
        setMapElementShow(11, false)
        return createView
    }

    fun setMapElementShow(goneType: Int, show: Boolean) {
        if (NavLogger.PRO_NAV.isLogEnabled()) NavLogger.PRO_NAV.log(TAG, "setMapElementShow: ")
        // Requires naviMapController to be non-null, because the !! throws NullPointerException
        // otherwise.
        naviMapController!!.setMapElementShow(goneType, show)
    }

    override fun getMapConfig(): MapDisplayConfig {
        // A stripped-down style that draws only the car, the route and the destination. Traffic,
        // POIs, buildings, compass, scale, route labels and camera icons are off, and double-tap
        // zoom and animation are disabled.
        return MapDisplayConfig(true).apply {
            setShowTraffic(false)
            setShowPoi(false)
            setShowBuilding(false)
            setShowCompass(false)
            setShowScale(false)
            setShowRouteLabel(false)
            setShowCameraIcon(false)
            setShowCarIcon(true)
            setShowRoute(true)
            setShowDestination(true)
            setDoubleClickZoom(false)
            setSimpleStyle(true)
            setAnimationEnabled(false)
        }
    }

    fun onOrientationChange(orientation: Int, mapWidth: Int, mapHeight: Int, mapMode: Int) {
        if (NavLogger.PRO_NAV.isLogEnabled()) {
            NavLogger.PRO_NAV.log(
                TAG,
                "onOrientationChange --> orientation =  $orientation, mapWidth = $mapWidth, " +
                        "mapHeight = " +
                        "$mapHeight"
            )
        }
        this.mapWidth = mapWidth
        this.mapHeight = mapHeight
        // Every orientation other than landscape, including undefined, is treated as portrait.
        isPortrait = orientation != Configuration.ORIENTATION_LANDSCAPE
        // The rectangle is set before the mode. applyMapMode receives the current mode from
        // this.mapMode and the requested mode from the parameter.
        setShowRect(this.mapMode, isPortraitMode)
        applyMapMode(this.mapMode, mapMode, isPortraitMode)
    }

    override fun setShowRect(mode: Int, isPortrait: Boolean) {
        if (NavLogger.PRO_NAV.isLogEnabled()) NavLogger.PRO_NAV.log(TAG, "setShowRect: $mode,:$isPortrait")
        // The rectangle always covers the full stored size, whatever the mode or orientation. For
        // example, a 600x800 map gives (0, 0, 600, 800).
        val rect = Rect().apply {
            left = 0
            top = 0
            right = mapWidth
            bottom = mapHeight
        }
        if (NavLogger.PRO_NAV.isLogEnabled()) NavLogger.PRO_NAV.log(TAG, "setShowRect: $rect")
        naviMapController?.setShowRect(rect)
    }

    override fun setXYOffset(mapOffset: MapOffset?, mode: Int, isPortrait: Boolean) {
        if (NavLogger.PRO_NAV.isLogEnabled()) {
            NavLogger.PRO_NAV.logMessage("setXYOffset isPortrait = $isPortrait, mapHeight = $mapHeight")
        }
        // A null offset is ignored. Any other offset is changed in place, and the horizontal shift
        // is always reset to zero.
        if (mapOffset == null) return
        mapOffset.xOffset = 0L
        // In portrait the map moves up by a quarter of the height minus 30dp. For example, if
        // mapHeight is 800 and the dimension resolves to 90 px, -(200 - 90) gives a yOffset of
        // -110.
        mapOffset.yOffset = if (isPortrait) {
            -(mapHeight / 4 - JarUtils.getResources()
                .getDimensionPixelOffset(R.dimen.navi_dimens_30dp)).toLong()
        } else {
            // Landscape moves the map further up, by a quarter of the height plus 10dp on small
            // screens or plus 20dp otherwise.
            if (isSmallScreen) {
                -(mapHeight / 4 + JarUtils.getResources()
                    .getDimensionPixelOffset(R.dimen.navi_dimens_10dp)).toLong()
            } else {
                -(mapHeight / 4 + JarUtils.getResources()
                    .getDimensionPixelOffset(R.dimen.navi_dimens_20dp)).toLong()
            }
        }
    }

    override fun handleMapStatus(mapStatus: Int): Boolean {
        // Statuses 0 and 3 return the map to normal
        return when (mapStatus) {
            0, 3 -> {
                if (NavLogger.PRO_NAV.isInfoEnabled()) NavLogger.PRO_NAV.info(TAG, "setMapStatus: to normal")
                false
            }

            else -> {
                // Every other status returns true.
                true
            }
        }
    }

    override fun onMapModeChanged(lastMode: Int, currentMode: Int, isPortrait: Boolean) {
        super.onMapModeChanged(lastMode, currentMode, isPortrait)
        // Click-to-switch is disabled only in mode 3. When gestureManager is null, this step is
        // skipped.
        gestureManager?.setClickToSwitch(currentMode != 3)
        // The new mode reaches the controller only after the base class has handled the change.
        naviMapController!!.setMapMode(currentMode)
    }

}
