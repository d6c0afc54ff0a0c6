/*
 * Parses route-tab tag settings from a JSON payload into lists held by this singleton and serves
 * tags by position, falling back to a built-in default set. parseJson reads the
 * "route_tab_settings" object, builds the icon and color lists first, and then builds tags whose
 * "icon" and "color" numbers are positions in those two lists. getTag reads the parsed tag list
 * when the index fits and otherwise builds four default tags on first need. The lists are shared
 * state: each parse step replaces its list wholesale, so an exception partway through leaves the
 * earlier lists new and the later ones as they were.
 */
package com.baidu.navisdk.yellowtipdata.model

import android.text.TextUtils
import com.baidu.navisdk.util.common.LogUtil
import com.baidu.navisdk.util.common.NavLogger
import org.json.JSONObject

object RouteTabModel {

    /**
     * Stays null until parseJson reaches this step; parsed tags keep references to its elements.
     */
    private var tabIcons: ArrayList<RouteTabTagIcon>? = null

    private var tabColors: ArrayList<RouteTabTagColor>? = null

    private var tabTags: ArrayList<RouteTabTag>? = null

    /**
     * Returns an empty list when json is null or "tag_color" is missing or empty. Each element
     * must be a JSON object, or the cast throws and the exception reaches parseJson's catch.
     * Missing keys become empty strings through optString, overriding the class defaults.
     */
    private fun parseTabColors(json: JSONObject?): ArrayList<RouteTabTagColor> {
        val arrayList = ArrayList<RouteTabTagColor>()
        if (json != null && !TextUtils.isEmpty(json.toString())) {
            val routeTagColorArray = json.optJSONArray("tag_color")
            if (routeTagColorArray != null && routeTagColorArray.length() > 0) {
                var i = 0
                val size = routeTagColorArray.length()
                while (i < size) {
                    val color = RouteTabTagColor()
                    color.selectColor = (routeTagColorArray.opt(i) as JSONObject).optString("select")
                    color.unselectColor =
                        (routeTagColorArray.opt(i) as JSONObject).optString("un_select")
                    arrayList.add(color)
                    i++
                }
            }
        }
        if (NavLogger.ROUTE_RESULT.d()) {
            NavLogger.ROUTE_RESULT.e("CloudRouteTabModel", "parseRouteTabColor: arrayList = $arrayList")
        }
        return arrayList
    }

    private fun parseTabIcons(json: JSONObject?): ArrayList<RouteTabTagIcon> {
        val arrayList = ArrayList<RouteTabTagIcon>()
        if (json != null && !TextUtils.isEmpty(json.toString())) {
            val routeTagIconArray = json.optJSONArray("tag_icon")
            if (routeTagIconArray != null && routeTagIconArray.length() > 0) {
                var i = 0
                val size = routeTagIconArray.length()
                while (i < size) {
                    val icon = RouteTabTagIcon()
                    // optString gives "" for a missing URL.
                    icon.selectUrl = (routeTagIconArray.opt(i) as JSONObject).optString("select_url")
                    icon.unselectUrl = (routeTagIconArray.opt(i) as JSONObject).optString("unselect_url")
                    // optInt gives 0 for a missing key, so a parsed icon gets 0 here rather than
                    // the constructor default of 1.
                    icon.playCount = (routeTagIconArray.opt(i) as JSONObject).optInt("play_count")
                    arrayList.add(icon)
                    i++
                }
            }
        }
        if (NavLogger.ROUTE_RESULT.d()) {
            NavLogger.ROUTE_RESULT.e("CloudRouteTabModel", "parseRouteTabIcon: arrayList = $arrayList")
        }
        return arrayList
    }

    private fun parseTabTags(json: JSONObject?): ArrayList<RouteTabTag> {
        val arrayList = ArrayList<RouteTabTag>()
        if (json != null && !TextUtils.isEmpty(json.toString())) {
            val routeTagArray = json.optJSONArray("tag_types")
            if (routeTagArray != null && routeTagArray.length() > 0) {
                var i = 0
                val size = routeTagArray.length()
                while (i < size) {
                    val tag = RouteTabTag()
                    val id = (routeTagArray.opt(i) as JSONObject).optInt("id")
                    // Missing "tab" yields 15, the same tabType most default tags use.
                    val tabType = (routeTagArray.opt(i) as JSONObject).optInt("tab", 15)
                    val tagColorIndex = (routeTagArray.opt(i) as JSONObject).optInt("color")
                    var color: RouteTabTagColor? = null
                    // The color number is a position in tabColors, which must already hold this
                    // parse's result. Example: with 3 colors, "color":2 picks the third one and
                    // "color":5 leaves color null; a missing key reads as 0 and picks the first.
                    if (tabColors?.size ?: 0 > tagColorIndex) {
                        color = tabColors?.get(tagColorIndex)
                    }
                    val tagIconIndex = (routeTagArray.opt(i) as JSONObject).optInt("icon")
                    var icon: RouteTabTagIcon? = null
                    // Same position lookup against tabIcons; if tabIcons is null the size reads as
                    // 0 and icon stays null.
                    if (tabIcons?.size ?: 0 > tagIconIndex) {
                        icon = tabIcons?.get(tagIconIndex)
                    }
                    tag.tagId = id
                    tag.tabType = tabType
                    tag.color = color
                    tag.icon = icon
                    arrayList.add(tag)
                    i++
                }
            }
        }
        if (NavLogger.ROUTE_RESULT.d()) {
            NavLogger.ROUTE_RESULT.e("CloudRouteTabModel", "parseRouteTabTag: arrayList = $arrayList")
        }
        return arrayList
    }

    private fun parseTipTextColors(json: JSONObject?): ArrayList<DuTipTextColor> {
        val arrayList = ArrayList<DuTipTextColor>()
        if (json != null && !TextUtils.isEmpty(json.toString())) {
            // Elements are read from "du_tip_text_color" under the yellow-tips object, with day
            // and night strings defaulting to "" when absent.
            val routeTagArray = json.optJSONArray("du_tip_text_color")
            if (routeTagArray != null && routeTagArray.length() > 0) {
                var i = 0
                val size = routeTagArray.length()
                while (i < size) {
                    val textColor = DuTipTextColor()
                    textColor.dayColor = (routeTagArray.opt(i) as JSONObject).optString("day_color")
                    textColor.nightColor = (routeTagArray.opt(i) as JSONObject).optString("night_color")
                    arrayList.add(textColor)
                    i++
                }
            }
        }
        if (NavLogger.ROUTE_RESULT.d()) {
            NavLogger.ROUTE_RESULT.e("CloudRouteTabModel", "parseTipTextColor: arrayList = $arrayList")
        }
        return arrayList
    }

    /**
     * True only when every bit of flag is set in value. Example: value 15 and flag 4 give 15 and 4
     * = 4, true; value 10 and flag 5 give 0, false. A flag of 0 is always true.
     */
    fun isFlagSet(value: Int, flag: Int): Boolean {
        return (value and flag) == flag
    }

    /**
     * Synchronized on the object, so two parses cannot interleave their replacement of the shared
     * lists.
     */
    @Synchronized
    fun parseJson(data: JSONObject) {
        try {
            // getJSONObject throws when either key is missing or not an object, so both must be
            // present or no list is replaced.
            val yellowTipsObject = data.getJSONObject("yellow_tips")
            val routeTabSettingsObject = data.getJSONObject("route_tab_settings")
            parseTipTextColors(yellowTipsObject)

            // icons and colors must be parsed before the tags that index into them
            tabIcons = parseTabIcons(routeTabSettingsObject)
            tabColors = parseTabColors(routeTabSettingsObject)
            tabTags = parseTabTags(routeTabSettingsObject)
        } catch (e: Exception) {
            if (LogUtil.LOGGABLE) {
                e.printStackTrace()
                LogUtil.e("CloudRouteTabModel", "parseJson: exception: $e")
            }
        }
    }

    /**
     * Filled lazily by getTag on first fallback and never cleared.
     */
    private var defaultTags: ArrayList<RouteTabTag> = arrayListOf()

    /**
     * Parsed tags win whenever the index is within their list. Otherwise the four default tags
     * answer. Example: with 3 parsed tags, index 2 returns the parsed third tag, index 3 returns
     * default tag 3, and index 4 returns null.
     */
    fun getTag(index: Int): RouteTabTag? {
        if (tabTags?.size ?: 0 > 0 && index >= 0 && tabTags?.size ?: 0 > index) {
            return tabTags?.get(index)
        }
        if (defaultTags.size == 0) {
            initDefaultTags()
        }
        if (index >= 0 && defaultTags.size > index) {
            return defaultTags[index]
        }
        return null
    }

    /**
     * Appends four tags with ids 0 to 3, so list position equals tagId. Tag 0 carries blank color
     * and icon strings and tabType 0; the others use tabType 15. Every default icon has playCount
     * -1. Only called while the list is empty, so it never duplicates entries.
     */
    private fun initDefaultTags() {
        var tag = RouteTabTag()
        tag.tagId = 0
        tag.color = RouteTabTagColor("", "")
        tag.icon = RouteTabTagIcon("", "", -1)
        tag.tabType = 0
        defaultTags.add(tag)

        tag = RouteTabTag()
        tag.tagId = 1
        tag.color = RouteTabTagColor("#3377FF", "#11141A")
        tag.icon = RouteTabTagIcon(
            "https://lbsnavi.cdn.bcebos.com/base/online/20230402171559/jiaojingtuijian_test.png",
            "https://lbsnavi.cdn.bcebos.com/base/online/20230402171559/jiaojingtuijian_test.png",
            -1
        )
        tag.tabType = 15
        defaultTags.add(tag)

        tag = RouteTabTag()
        tag.tagId = 2
        tag.color = RouteTabTagColor("#00BE9B", "#11141A")
        tag.icon = RouteTabTagIcon(
            "https://lbsnavi.cdn.bcebos.com/base/online/20230402171550/shengyouluxian_test.png",
            "https://lbsnavi.cdn.bcebos.com/base/online/20230402171550/shengyouluxian_test.png",
            -1
        )
        tag.tabType = 15
        defaultTags.add(tag)

        tag = RouteTabTag()
        tag.tagId = 3
        tag.color = RouteTabTagColor("#3377FF", "#11141A")
        tag.icon = RouteTabTagIcon(
            "https://lbsnavi.cdn.bcebos.com/base/online/20230412221816/shulu_select.png",
            "https://lbsnavi.cdn.bcebos.com/base/online/20230412221823/shulu_unselect.png",
            -1
        )
        tag.tabType = 15
        defaultTags.add(tag)
    }

    /**
     * Built either by parseTabTags or initDefaultTags; color and icon may be null when the parsed
     * position did not fit the lists.
     */
    class RouteTabTag(
        var tagId: Int = 0,
        var color: RouteTabTagColor? = null,
        var icon: RouteTabTagIcon? = null,
        var tabType: Int = 0
    ) {

        override fun toString(): String {
            return "RouteTabTag(id=$tagId, color=$color, icon=$icon, tabType=$tabType)"
        }
    }

    /**
     * Holds the image addresses for the selected and unselected tab states and a play count.
     */
    class RouteTabTagIcon(
        var selectUrl: String = "",
        var unselectUrl: String = "",
        var playCount: Int = 1
    ) {

        override fun toString(): String {
            return "RouteTabTagIcon(selectUrl='$selectUrl', unselectUrl='$unselectUrl', playCount=$playCount)"
        }
    }

    /**
     * The constructor defaults apply only to instances built without arguments; the parser always
     * overwrites both fields.
     */
    class RouteTabTagColor(
        var selectColor: String = "#FF000000",
        var unselectColor: String = "#FFFFFFFF"
    ) {

        override fun toString(): String {
            return "RouteTabTagColor(selectColor='$selectColor', unselectColor='$unselectColor')"
        }
    }

    /**
     * Parsed from "du_tip_text_color", pairing a day and a night color string; the defaults stay
     * only for keys the parser never assigns.
     */
    class DuTipTextColor {
        var dayColor: String = "#FFFF7F50"
        var nightColor: String = "#FFFFFFFF"

        override fun toString(): String {
            return "DuTipTextColor(dayColor='$dayColor', nightColor='$nightColor')"
        }
    }
}
