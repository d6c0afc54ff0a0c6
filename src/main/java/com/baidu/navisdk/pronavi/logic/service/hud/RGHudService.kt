/*
 * Drives the HUD from route-guide messages and route-plan callbacks. Incoming message ids decide,
 * through HudRouteState, whether the HUD is visible, and when HUD updates are enabled they write a
 * HudData into HudDataStore.hudLive. The updateFlag in HudDataStore, set only by setHudVisible,
 * gates every data write except the clearing one that setHudVisible(false) makes. The model and
 * the message handler are created lazily on first use, and hudBundle keeps turn fields across
 * sub-status messages.
 */
package com.baidu.navisdk.pronavi.logic.service.hud

import android.os.Bundle
import android.os.Message

import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanListener
import com.baidu.navisdk.comapi.routeplan.v2.RoutePlanResult
import com.baidu.navisdk.pronavi.data.model.HudDataStore
import com.baidu.navisdk.pronavi.logic.base.LogicContext
import com.baidu.navisdk.pronavi.logic.base.LogicHandler
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.ui.routeguide.model.HudRouteState
import com.baidu.navisdk.ui.routeguide.model.RouteGuideModel
import com.baidu.navisdk.ui.routeguide.model.RouteGuideState
import com.baidu.navisdk.util.common.NavLogger

/**
 * HUD 导航服务
 */
class RGHudService<C : LogicContext>(context: C) : RGBaseLogicService<C>(context) {
    /**
     * The model is looked up from businessContext on first access, so the context must be able to
     * supply HudDataStore by then.
     */
    private val modelLazy: Lazy<HudDataStore> = lazy { businessContext.getModel(HudDataStore::class.java) }
    private val hudModel: HudDataStore by modelLazy
    /**
     * hudBundle is reused across messages, and fillHudBundle overwrites only the keys a message
     * provides, so an earlier resid, road_name or cur_road_name stays when a later message lacks
     * it.
     */
    private val hudBundle = Bundle()
    /**
     * The handler keeps a reference to this service so its route callbacks can call
     * updateHudIfShown.
     */
    private val handlerLazy: Lazy<LogicHandler> = lazy {
        HudMessageHandler(this)
    }
    private val hudHandler: LogicHandler by handlerLazy

    /**
     * 当前服务关注的消息 id。
     */
    override fun getMsgIds(): IntArray {
        // These are the ids that handleRouteGuideMsg switches on.
        return intArrayOf(4116, 4100, 4146, 4147, 4148, 4152, 4153, 4172)
    }

    /**
     * Returns the lazily built handler, so it is created at most once per service.
     */
    override fun createModelStore(): LogicHandler = hudHandler

    /**
     * 处理诱导消息。
     */
    override fun handleRouteGuideMsg(msg: Message) {
        super.handleRouteGuideMsg(msg)
        when (msg.what) {
            4172 -> {
                // Only arg1 values 0 (with arg2 equal to 1), 6 and 11 hide the HUD; any other arg1
                // has no effect.
                when (msg.arg1) {
                    0 -> {
                        if (msg.arg2 == 1) {
                            HudRouteState.setVisible(false)
                        }
                    }

                    6 -> {
                        // Inside a tunnel, arg1 6 leaves visibility as it is.
                        if (RouteGuideState.instance.isInTunnel()) return
                        HudRouteState.setVisible(false)
                    }

                    11 -> {
                        HudRouteState.setVisible(false)
                    }
                }
            }

            4100 -> {
                handleSubStatusMsg(msg)
            }

            4116 -> {
                // For 4116, arg1 values other than 0 or 1 are ignored.
                if (msg.arg1 == 0 || msg.arg1 == 1) {
                    updateHudIfShown(refreshRoutePlan = true)
                }
            }

            4152, 4153 -> {
                updateHudIfShown(refreshRoutePlan = true)
            }

            4148 -> {
                // 强制关闭HUD
                HudRouteState.setVisible(false)
            }

            4146, 4147 -> {
                // A null bundle or a missing key hides the HUD, and only an explicit 0 shows it.
                // For example, highway_hide_info=0 gives hide=false and setVisible(true).
                val bundle = getMsgBundle(msg)
                // 诱导下发的信息：是否隐藏HUD，1隐藏，0显示
                handleHighwayInfoUpdate(
                    bundle,
                    bundle == null || bundle.getInt("highway_hide_info", 1) == 1
                )
            }

            else -> {}
        }
    }

    override fun createRoutePlanRequest(): RoutePlanListener {
        return object : RoutePlanListener {
            override fun getName(): String = "RGHudService"

            override fun onRoutePlan(
                type: Int,
                status: Int,
                result: RoutePlanResult?,
                bundle: Bundle?
            ) {
                // Only route-plan types 2 and 18 hide the HUD; other types are ignored without
                // logging.
                if (type == 2 || type == 18) {
                    val logger = NavLogger.PRO_NAV
                    if (logger.isDebugEnabled()) {
                        logger.debug(tag, "onRoutePlan $type, $status, $bundle")
                    }
                    // 算路的时候隐藏HUD
                    HudRouteState.setVisible(false)
                }
            }
        }
    }

    /**
     * The data argument defaults to null, and that null is stored as the HudData payload.
     */
    internal fun updateHudIfShown(refreshRoutePlan: Boolean, data: Bundle? = null) {
        if (hudModel.updateFlag.get()) {
            updateHudData(refreshRoutePlan, data)
        }
    }

    private fun handleHighwayInfoUpdate(bundle: Bundle?, hide: Boolean) {
        val logger = NavLogger.PRO_NAV
        if (logger.isDebugEnabled()) {
            logger.debug(tag, "handleHighwayInfoUpdate: ${hudModel.updateFlag.get()}")
        }
        // Visibility follows the message even when updates are off; only the data write is skipped
        // in that case.
        HudRouteState.setVisible(!hide)
        if (!hudModel.updateFlag.get()) {
            return
        }
        updateHudData(true, HudRouteState.converter.fromRouteBundle(bundle))
    }


    private fun handleSubStatusMsg(msg: Message) {
        // While the HUD is suppressed, hudBundle is not filled either, so the fields carried by
        // these messages are dropped.
        if (!hudModel.updateFlag.get() || HudRouteState.isHudSuppressed()) {
            return
        }
        fillHudBundle(getMsgBundle(msg))
        // refreshRoutePlan is false here, which marks the write as a sub-status update rather than
        // a route refresh.
        updateHudData(refreshRoutePlan = false, data = HudRouteState.converter.fromCachedBundle(hudBundle))
    }

    private fun fillHudBundle(data: Bundle?) {
        data?.let { bd ->
            hudBundle.putInt("remain_dist", bd.getInt("remain_dist"))
            // A resource id of 0 means the icon did not resolve, and the previous resid is kept.
            RouteGuideModel.instance.getResId(bd.getString("icon_name", null)).takeIf { it != 0 }
                ?.let {
                    hudBundle.putInt("resid", it)
                }
            bd.getString("road_name")?.let {
                hudBundle.putString(
                    "road_name",
                    if (it.contains(",")) it.replace(",", " ") else it
                )
            }

            bd.getString("cur_road_name", null)?.let {
                hudBundle.putString("cur_road_name", it)
            }
            // straight is true only for a positive value; a missing key gives false.
            hudBundle.putBoolean("straight", bd.getInt("straight", 0) > 0)
        }
    }


    private fun updateHudData(refreshRoutePlan: Boolean, data: Bundle?) {
        val logger = NavLogger.PRO_NAV
        if (logger.isDebugEnabled()) {
            logger.debug(tag, "updateHudData: $refreshRoutePlan, $data ")
        }
        // The existing HudData instance is changed in place and assigned back to hudLive.value,
        // even when it is the same object.
        val hudData = hudModel.hudLive.value ?: HudDataStore.HudData()
        hudData.isUpdate = refreshRoutePlan
        hudData.data = data
        hudModel.hudLive.value = hudData
    }

    fun setHudVisible(isShow: Boolean) {
        val logger = NavLogger.PRO_NAV
        if (logger.isDebugEnabled()) {
            logger.debug(tag, "setIsShow: $isShow")
        }
        // Turning updates off writes a cleared HudData (isUpdate false, data null). Turning them
        // on writes nothing until the next message arrives.
        hudModel.updateFlag.set(isShow)
        if (!hudModel.updateFlag.get()) {
            updateHudData(false, null)
        }
    }

    override fun getServiceName(): String = "RGHudService"

}
