/*
 * Pixel measurements that a multi-map panel layout reads: methods keyed by orientation, plus
 * properties for the bottom bar, margins and padding. statusBarHeight defaults to 0.
 * getPanelWidthOrDefault returns getPanelWidth, and getBottomOffsetBy returns offsetBottom.
 */
package com.baidu.navisdk.pronavi.ui.multimap.interface_

import androidx.annotation.DrawableRes

interface PanelMetrics {
    @DrawableRes
    fun getShadowResId(isPort: Boolean): Int
    /**
     * 获取面板内容区域的宽度（去除padding后的实际内容宽度）
     * 竖屏：手机屏幕宽度
     * 横屏：左侧面板宽度 - 横向内边距 * 2
     */
    fun getContentWidth(isPort: Boolean): Int

    /**
     * 获取面板总宽度
     * 竖屏：屏幕尺寸 * 0.33
     * 横屏：屏幕宽度 - landEtaHeight - offsetBottom
     */
    fun getPanelWidth(isPort: Boolean): Int
    fun getPanelBottomOffset(isPort: Boolean): Int

    /**
     * 状态栏高度
     */
    val statusBarHeight: Int
        get() = 0

    fun getPanelWidthOrDefault(isPort: Boolean, default: Int): Int {
        return getPanelWidth(isPort)
    }

    fun getBottomOffsetBy(default: Int):Int {
        return offsetBottom
    }

    /**
     * 底部栏高度
     */
    val bottomBarHeight: Int

    val landEtaHeight: Int

    /**
     * 底部面板距离下边距
     */
    val offsetBottom: Int

    /**
     * 底部间距
     */
    val bottomMargin: Int
    val subviewMargin:Int
    val panelPadding: Int
}
