/*
 * Immutable value for a looping road-name suffix: the text items, the interval in milliseconds and
 * a color resource id. As a data class, equality and hashing use all three values.
 */
package com.baidu.navisdk.pronavi.data

import androidx.annotation.ColorRes

/**
 * 描述:路名后缀数据结构，包含图文混播：文字+高速标签
 */
data class RoadNameSuffixData(
    // 图文混播文字数组
    val loopContentList: ArrayList<out CharSequence>?,
    // 动画间隔, 毫秒ms
    val animInterval: Long,

    // 字体色
    @ColorRes
    val colorRes: Int
) {
    override fun toString(): String {
        return "RGRoadNameSuffixData(loopContentList=$loopContentList, animInterval=$animInterval, colorRes=$colorRes)"
    }
}
