/*
 * Carries a highway road-name banner: display time in seconds, road name, spoken text and a list
 * of strings for mixed image-text display. fromBundle builds an instance from an Android Bundle,
 * and hasContent decides whether there is anything to show. toSuffixData turns the list and the
 * duration into a RoadNameSuffixData for the looping suffix.
 */
package com.baidu.navisdk.pronavi.data

import android.os.Bundle
import androidx.annotation.ColorRes
import com.baidu.navisdk.util.common.NavLogger

/**
 * 描述:高速道路信息数据
 */
class RoadNameHighwayData {
    /**
     * 显示时长,秒
     */
    var showTime: Int = 0

    /**
     * 道路名称
     */
    var roadName: String? = null

    /**
     * 播报文本
     */
    var playText: String? = null

    /**
     * 图文混排的文字内容
     */
    var showTextArr: ArrayList<String>? = null

    /**
     * 是否有内容
     */
    fun hasContent(): Boolean {
        // False only when roadName is null or blank and showTextArr is null or empty. For example,
        // roadName=" " with showTextArr=["a"] still counts as content.
        return !(roadName.isNullOrBlank() &&
                (showTextArr == null || showTextArr!!.isEmpty()))
    }

    fun toSuffixData(@ColorRes colorRes: Int): RoadNameSuffixData {
        // Converts seconds to milliseconds in Int before widening to Long, e.g. showTime=3 gives
        // 3000. The list is passed on as the same reference.
        val animInterval = (showTime * 1000).toLong()
        return RoadNameSuffixData(showTextArr, animInterval, colorRes)
    }

    /**
     * override method toString
     *
     * @return 描述字符串
     */
    override fun toString(): String {
        return ("RGRoadNameHighwayData(showTime=" + showTime +
                ", roadName=" + roadName +
                ", playText=" + playText +
                ", showTextArr=" + showTextArr + ')')
    }

    companion object {

        /**
         * bundle转换为数据结构
         */
        fun fromBundle(bundle: Bundle?): RoadNameHighwayData? {
            if (NavLogger.PRO_NAV.isLoggable()) {
                NavLogger.PRO_NAV.e("RGRoadNameHighwayData", "createFromBundle--> bundle:$bundle")
            }
            // A null bundle gives null after logging. A missing key falls back to 0 or an empty
            // string, so roadName and playText come out non-null here.
            if (bundle == null) return null

            val data = RoadNameHighwayData()
            // 显示时长s
            data.showTime = bundle.getInt("showTime", 0)
            // 道路名
            data.roadName = bundle.getString("roadName", "")
            // 播报文本内容
            data.playText = bundle.getString("playText", "")
            // 图文混排
            val showTextArr = bundle.getStringArray("showText")
            // showTextArr stays null when the key is absent, and hasContent treats that like an
            // empty list.
            if (showTextArr != null) {
                data.showTextArr = ArrayList(showTextArr.size)
                data.showTextArr?.addAll(showTextArr)
            }

            return data
        }

        /**
         * 测试用例：创建数据结构
         */
        fun createSampleData(): RoadNameHighwayData {
            // Fixed sample with a 3-second duration and two list entries, so hasContent returns
            // true and toSuffixData gives 3000 ms.
            val data = RoadNameHighwayData()
            data.showTime = 3
            data.roadName = "测试高速"
            data.playText = "您已进入测试高速,广东智慧高速为您提供智能出行服务"
            data.showTextArr = ArrayList()
            data.showTextArr?.add("智慧高速")
            data.showTextArr?.add("交通集团")
            return data
        }
    }
}
