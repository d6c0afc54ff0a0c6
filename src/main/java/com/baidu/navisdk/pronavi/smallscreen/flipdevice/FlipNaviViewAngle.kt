/*
 * Positions the map for flip-device navigation as a ViewAngleController. updateViewAngle picks the
 * path. With mapOriginAngle 1 it runs setMapStatus, which first resets the guider rotation mode,
 * the guide view and the map mode. It then builds a MapOffset with a vertical offset, the car's
 * rotation, zero overlooking and the vehicle as center, and applies it with an arc animation
 * before leaving browse status. Any other value goes to resetMapStatus, which does nothing.
 * setMapShowScreenRect separately limits the map's drawing range to the area below the guide
 * panel.
 */
package com.baidu.navisdk.pronavi.smallscreen.flipdevice

import android.os.Bundle
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.viewangle.ViewAngleController
import com.baidu.navisdk.ui.routeguide.control.RGGuideViewControl
import com.baidu.navisdk.ui.routeguide.control.RGMapModeControl
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.common.NaviBundleUtils
import com.baidu.navisdk.util.logic.LocationHelper
import com.baidu.navisdk.util.logic.LocationManager
import com.baidu.nplatform.comapi.basestruct.GeoPoint
import com.baidu.nplatform.comapi.basestruct.MapOffset
import com.baidu.nplatform.comapi.map.MapAnimation

class FlipNaviViewAngle : ViewAngleController {
    companion object {
        private const val TAG = "RGFlipNaviViewAngle"
    }

    private fun resetMapStatus(
        mapOriginAngle: Int,
        uiContext: UiContext?,
        arg: Bundle?
    ) {
    }

    /**
     * 设置地图状态
     */
    private fun setMapStatus(
        mapOriginAngle: Int,
        uiContext: UiContext?,
        arg: Bundle?
    ) {
        val logger = NavLogger.PRO_NAV
        BNRouteGuider.getInstance().setRotateMode(0)
        RGGuideViewControl.getInstance().reset()
        RGMapModeControl.getInstance().update(true)
        val mapStatus: MapOffset? =
            uiContext?.getMapController()?.mapStatus
        if (uiContext != null && mapStatus != null) {
            val leftMargin = 0
            val topY = if (mapOriginAngle == 2) {
                uiContext.getDimenHelper().dp2px(100)
            } else {
                uiContext.getDimenHelper().dp2px(130)
            }

            // The offset moves the map center up from mid-screen to topY. For example, a 2000px
            // tall screen with topY of 260px gives -(1000 - 260) = -740.
            val topMargin = -(uiContext.getScreenInfo().heightPixels / 2 - topY)

            mapStatus.xOffset = 1L * leftMargin
            mapStatus.yOffset = 1L * topMargin
            val currentMapAngle = BNRouteGuider.getInstance().GetCarRotateAngle().toFloat()
            mapStatus.rotation = currentMapAngle

            // A rotation from 0 up to but not including 0.01 is raised to 0.01, so a heading of 0
            // is sent as 0.01. Negative angles are left unchanged.
            if (mapStatus.rotation < 0.01f && currentMapAngle >= 0) {
                mapStatus.rotation = 0.01f
            }
            mapStatus.overlooking = 0
            val data = Bundle()
            val result =
                BNRouteGuider.getInstance().getVehicleInfo(data)
            val lon: Double = data.getDouble("vehicle_stPosX")
            val let: Double = data.getDouble("vehicle_stPosY")
            // A failed vehicle lookup, or a zero longitude or latitude, counts as having no
            // vehicle position, and the center falls back to the current location.
            if (result && lon != 0.0 && let != 0.0) {
                //坐标转换
                val bundle = NaviBundleUtils.convertToMercator(lon, let)
                mapStatus.centerPtX = bundle.getDouble("MCx_D")
                mapStatus.centerPtY = bundle.getDouble("MCy_D")
            } else {
                var vehicle: GeoPoint? = LocationHelper.getCurrentLocation()
                // Because && binds tighter than ||, the last known location replaces the current
                // one in two cases: when there is no current location, or when it is invalid while
                // the location manager reports a valid location. If the result is still null, the
                // center keeps the value the map controller returned.
                if (vehicle == null || !vehicle.isValid && LocationManager.getInstance().isLocationValid()) {
                    vehicle = LocationManager.getInstance().getLastLocation()
                }
                vehicle?.let {
                    //坐标转换
                    val bundle = NaviBundleUtils.convertToMercator(
                        1.0 * it.longitudeE6 / 100000, 1.0 * it
                            .latitudeE6 / 100000
                    )
                    mapStatus.centerPtX = bundle.getDouble("MCx_D")
                    mapStatus.centerPtY = bundle.getDouble("MCy_D")
                }
            }
            //设置地图状态区域的矩形
            mapStatus.screenRect.left = 0
            mapStatus.screenRect.top = 0
            mapStatus.screenRect.right = 0
            mapStatus.screenRect.bottom = 0
            if(logger.isEnabled()) logger.log(TAG,"setMapStatus -> $mapStatus")
            // The center offset is applied first and the full status second, both using the x and
            // y offsets computed above.
            uiContext.getMapController()?.setCenterOffset(
                mapStatus.xOffset.toInt(), mapStatus.yOffset.toInt(), true
            )
            uiContext.getMapController()?.setMapStatus(
                mapStatus, MapAnimation.Type.eAnimationArc,
                0, false
            )
            BNRouteGuider.getInstance().setBrowseStatus(false)
        }
    }

    override fun updateViewAngle(
        viewAngle: Int,
        mapOriginAngle: Int,
        uiContext: UiContext?,
        arg: Bundle?
    ) {
        if (mapOriginAngle == 1) {
            setMapStatus(viewAngle, uiContext, arg)
        } else {
            resetMapStatus(viewAngle,uiContext, arg)
        }
    }

    /**
     * The resolution argument is only logged. The range spans the full screen width and height,
     * and its top edge sits at the guide panel height.
     */
    override fun setMapShowScreenRect(resolution: Int, uiContext: UiContext?) {
        val logger = NavLogger.PRO_NAV
        if(logger.isEnabled()) logger.log(TAG,"setMapShowScreenRect: $resolution")
        //设置地图的区域，左上右下
        uiContext?.getMapController()?.setMapShowRange(
            0,
            uiContext.getDimenHelper().getDimension(R.dimen.nsdk_rg_guide_panel_ss_view_height),
            uiContext.getScreenInfo().widthPixels,
            uiContext.getScreenInfo().heightPixels)
    }
}
