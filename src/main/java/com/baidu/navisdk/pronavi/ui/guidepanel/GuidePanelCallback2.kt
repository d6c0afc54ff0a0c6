/*
 * Declares the hooks a guide panel view offers its caller. Every member except setProgress has an
 * empty default body, so an implementer overrides only the hooks it supports.
 */
package com.baidu.navisdk.pronavi.ui.guidepanel

import com.baidu.navisdk.pronavi.data.vm.routeguide.classic.ClassicGuidePanelVm
import com.baidu.navisdk.pronavi.ui.guidepanel.helper.BottomPanelListener

interface GuidePanelCallback2 {
    fun updateGuide(model: ClassicGuidePanelVm) {
    }

    fun setProgress(pro: Float)
    fun release() {}

    fun setHelperListener(listener: BottomPanelListener?) {}

    // 设置底部容器上边距
    fun setBottomMarginTop(margin: Int, animator: Boolean) {}

    // 设置边距
    fun setGuideMargin(margin: Int?) {}

    // 设置车标可见性变化
    fun onCarPointShowChanged(show: Boolean) {}

    fun setSupportAnimator(isSupportAnimator: Boolean) {}
}
