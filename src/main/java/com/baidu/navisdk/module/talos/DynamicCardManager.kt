/*
 * Forwards clicks on the map's dynamic overlay to the most recently bound card and clears that
 * overlay's content. The init block stores the overlay from the map controller and attaches one
 * click listener, which the register and unregister methods detach and re-attach. Clicks become
 * "map_mg_event" events on card, while removeAllMapData empties businessIds, cancels any zoom and
 * removes bubbles on a posted task.
 */
package com.baidu.navisdk.module.talos

import com.baidu.navisdk.comapi.mapcontrol.BNDynamicOverlay
import com.baidu.navisdk.comapi.mapcontrol.BNMapController
import com.baidu.navisdk.module.routeresultbase.view.template.CardTemplate
import com.baidu.navisdk.module.routeresultbase.view.template.bubble.BubbleOverlayManager
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.worker.lite.LiteTask
import com.baidu.navisdk.util.worker.lite.LiteWorker
import com.baidu.nplatform.comapi.MapItem

class DynamicCardManager {

    companion object

    /**
     * 最后一个绑定的 Card 用于事件交互
     */
    var card: CardTemplate? = null
    private var overlay: BNDynamicOverlay? = null
    /**
     * One held listener instance, so the same object can be removed and re-added.
     */
    private val clickListener: BNDynamicOverlay.OnClickListener = BNDynamicOverlay.OnClickListener { businessId, id, sid, itemData ->
        onMapEvent(businessId, id, sid, itemData)
    }
    /**
     * Guarded by synchronizing on the list itself; null entries are skipped when clearing.
     */
    private val businessIds = ArrayList<Int?>()
    private var zoomed = false
    /**
     * Zero means there is no zoom to cancel.
     */
    private var zoomId = 0

    private var bubbleController: BubbleOverlayManager? = BubbleOverlayManager()

    init {
        BNMapController.getInstance()
        overlay = BNMapController.getDynamicOverlay()
        BNMapController.getDynamicOverlay().addClickedListener(clickListener)
    }

    private fun onMapEvent(
        businessId: Int,
        id: Int,
        sid: String,
        item: MapItem
    ) {
        // Only the three ids are sent; the MapItem is not included, and nothing is sent while card
        // is null.
        card?.sendEvent(businessId, "map_mg_event", hashMapOf<String, Any>().apply {
            this["id"] = id
            this["sid"] = sid
            this["businessId"] = businessId
        })
    }

    fun reset() {
        removeAllMapData()
    }

    /**
     * 移除所有地图元素
     */
    fun removeAllMapData() {
        // Removal runs later as a posted task, not before this method returns.
        LiteWorker.post(object : LiteTask("DynamicCard111:ramd") {
            override fun run() {
                if (NavLogger.ROUTE_RESULT.isLoggable()) {
                    NavLogger.ROUTE_RESULT.e("BNWorkerCenter", "removeAllMapData --> curShowBusinessIdList = $businessIds")
                }
                // Any exception, including one from a null overlay, is swallowed and skips the
                // remaining steps.
                try {
                    // Snapshots then clears under the lock, so overlay calls run outside it; e.g.
                    // [3, null, 5] clears, unfocuses and hides ids 3 and 5 and leaves the list
                    // empty.
                    synchronized(businessIds) {
                        val lastBusinessIds = ArrayList(businessIds)
                        businessIds.clear()
                        lastBusinessIds
                    }.forEach {
                        if (it != null) {
                            overlay!!.clear(it)
                            overlay!!.cancelFocusAll(it)
                            overlay!!.hideAll(it)
                        }
                    }
                    // Cancels only when both flags say a zoom is active, then resets both.
                    if (zoomed && zoomId != 0) {
                        overlay!!.cancelZoom(zoomId)
                        zoomed = false
                        zoomId = 0
                    }

                    //气泡相关逻辑
                    bubbleController!!.removeBubbles()
                } catch (e: Exception) {
                }
            }

        }, 20001)
    }


    fun registerListener() {
        // Removing first stops a repeat call from attaching the same listener twice.
        overlay?.removeClickedListener(clickListener)
        overlay?.addClickedListener(clickListener)
    }

    fun unregisterListener() {
        overlay?.removeClickedListener(clickListener)
    }
}
