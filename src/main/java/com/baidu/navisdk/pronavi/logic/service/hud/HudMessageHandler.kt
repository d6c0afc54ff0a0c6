/*
 * Keeps the HUD in step with route events for RGHudService. Each override calls the base handler
 * first, then either hides the HUD or asks the service to push a refreshed HUD update.
 */
package com.baidu.navisdk.pronavi.logic.service.hud

import android.os.Message

import com.baidu.navisdk.pronavi.logic.base.LogicHandler
import com.baidu.navisdk.ui.routeguide.model.HudRouteState

class HudMessageHandler(
    private val service: RGHudService<*>
) : LogicHandler() {
    /**
     * Only hides the HUD through HudRouteState; the HUD data stored in the service's model is left
     * unchanged.
     */
    override fun onHudHide(msg: Message?) {
        super.onHudHide(msg)
        HudRouteState.setVisible(false)
    }

    /**
     * The update goes through updateHudIfShown, so it does nothing while the service's update flag
     * is off.
     */
    override fun onRouteRequest(msg: Message?) {
        super.onRouteRequest(msg)
        service.updateHudIfShown(refreshRoutePlan = true)
    }

    override fun onRouteChanged(msg: Message?) {
        super.onRouteChanged(msg)
        service.updateHudIfShown(refreshRoutePlan = true)
    }

    override fun onRouteFinished(msg: Message?) {
        super.onRouteFinished(msg)
        service.updateHudIfShown(refreshRoutePlan = true)
    }
}
