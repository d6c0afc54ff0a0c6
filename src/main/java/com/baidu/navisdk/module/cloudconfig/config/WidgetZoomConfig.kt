/*
 * Parses the cloud-config array rg_widget_zoom_factor into per-frame maps of widget zoom factors
 * (portrait and landscape) and a per-frame flag that turns dimen resolve off. Both are served
 * through synchronized getters. parseConfig drives the parse, and parseFrames publishes the flag
 * map itself. The zoom map is published only when at least one frame yields widgets. Readers get a
 * copy of a frame's widget map rather than the stored one.
 */
package com.baidu.navisdk.module.cloudconfig.config

import com.baidu.navisdk.model.datastruct.RouteDataItem
import org.json.JSONArray
import org.json.JSONObject
import java.util.HashMap

/**
 *  单控件缩放因子
 */

class WidgetZoomConfig {
    /**
     * Keyed by frame name, then widget name. Stays null until some parse yields at least one frame
     * with widgets.
     */
    private var widgetZoomFactors: HashMap<String/*frameName*/, HashMap<String/*widgetName*/, RouteDataItem>>? = null
    private var dimenResolveOffMap: HashMap<String, Boolean>? = null

    fun parseConfig(jsonObject: JSONObject) {
        val frames = jsonObject.optJSONArray("rg_widget_zoom_factor")?.let {
            parseFrames(it)
        }
        // An empty result keeps any earlier zoom map, even though parseFrames has already replaced
        // the flag map.
        if (frames != null && !frames.isEmpty()) {
            setWidgetZoomFactors(frames)
        }
    }

    /**
     * 返回该界面是否关闭了 dimen 的 resolve（云控 is_dimen_resolve_off 为 1）
     */
    @Synchronized
    fun isDimenResolveOff(uiFrameName: String): Boolean {
        // A frame with no entry, or a map that was never parsed, reads as false.
        return dimenResolveOffMap?.get(uiFrameName) ?: false
    }

    private fun parseWidgets(array: JSONArray): HashMap<String, RouteDataItem> {
        val tmp = HashMap<String/*widgetName*/, RouteDataItem>(8, 1.0F)
        val size = array.length()
        for (i in 0 until size) {
            val jobj = array.optJSONObject(i)
            if (jobj != null) {
                val widgetName = jobj.optString("widget_name")
                if (widgetName.isNotEmpty()) {
                    var portZoomFactor = jobj.optDouble("port", 1.0).toFloat()
                    var landZoomFactor = jobj.optDouble("land", 1.0).toFloat()
                    // A missing key defaults to 1.0, and a zero or negative factor becomes 1. For
                    // example, port -0.5 gives 1 while port 1.2 stays 1.2.
                    portZoomFactor = if (portZoomFactor <= 0) 1F else portZoomFactor
                    landZoomFactor = if (landZoomFactor <= 0) 1F else landZoomFactor
                    val widgetItem = RouteDataItem(widgetName, portZoomFactor, landZoomFactor)
                    // If widget_name repeats, the last entry in the array wins.
                    tmp[widgetName] = widgetItem
                }
            }
        }
        return tmp
    }

    private fun parseFrames(array: JSONArray): HashMap<String/*frameName*/, HashMap<String/*widgetName*/, RouteDataItem>> {
        val tmp = HashMap<String/*frameName*/, HashMap<String/*widgetName*/, RouteDataItem>>(4, 1.0F)
        val tmpDimenResolveOffMap = HashMap<String, Boolean>(4, 1.0F)
        val size = array.length()
        for (i in 0 until size) {
            val jobj = array.optJSONObject(i)
            if (jobj != null) {
                val frameName = jobj.optString("name")
                if (frameName.isNotEmpty()) {
                    // parse
                    val widgets = jobj.optJSONArray("widgets")
                    if (widgets != null) {
                        val w = parseWidgets(widgets)
                        // A frame whose widgets all lack names gets no zoom entry but still gets a
                        // flag below.
                        if (!w.isEmpty()) {
                            tmp[frameName] = w
                        }
                    }
                    val dimenResolveOff = jobj.optInt("is_dimen_resolve_off", 0)
                    // Only exactly 1 means off; 0, 2 or a missing key give false.
                    tmpDimenResolveOffMap[frameName] = dimenResolveOff == 1
                }
            }
        }
        setDimenResolveOffMap(tmpDimenResolveOffMap)
        return tmp
    }

    @Synchronized
    private fun setWidgetZoomFactors(frames: HashMap<String/*frameName*/, HashMap<String/*widgetName*/, RouteDataItem>>) {
        widgetZoomFactors = frames
    }

    @Synchronized
    private fun setDimenResolveOffMap(map: HashMap<String, Boolean>) {
        dimenResolveOffMap = map
    }

    @Synchronized
    fun getFrameWidgets(uiFrameName: String): HashMap<String, RouteDataItem>? {
        val widgets = widgetZoomFactors?.get(uiFrameName)
        return if (widgets.isNullOrEmpty()) {
            null
        } else {
            // A new HashMap is returned, so changes the caller makes don't touch the stored map.
            // The RouteDataItem objects inside are shared.
            HashMap(widgets)
        }
    }

}
