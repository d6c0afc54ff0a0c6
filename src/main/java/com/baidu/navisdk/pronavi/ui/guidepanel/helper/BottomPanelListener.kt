/*
 * Callbacks from BottomAnimatorHelper about the bottom view; onBottomOffsetChanged must be
 * implemented, and the others default to doing nothing.
 */
package com.baidu.navisdk.pronavi.ui.guidepanel.helper

interface BottomPanelListener {
    /**
     * 底部按钮显示隐藏状态修改
     */
    fun onBottomShowChanged(isShow: Boolean) {}

    /**
     * 底部按钮高度变更
     */
    fun onBottomOffsetChanged(start: Int, end: Int, process: Int, isDragging: Boolean)

    fun onBottomAnimationStart(isShow: Boolean) {}

    fun onBottomAnimationEnd(isShow: Boolean) {}
}
