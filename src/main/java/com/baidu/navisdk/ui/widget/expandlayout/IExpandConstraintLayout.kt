/*
 * Refresh hooks for one dynamic item, all items, or the bottom view.
 */
package com.baidu.navisdk.ui.widget.expandlayout

interface IExpandConstraintLayout {
    fun onUpdateDynamicItem(tag: String?, index: Int)
    fun onUpdateAllDynamicItem(isByOrientationChange: Boolean = false)
    fun onUpdateBottomFixedView()
}
