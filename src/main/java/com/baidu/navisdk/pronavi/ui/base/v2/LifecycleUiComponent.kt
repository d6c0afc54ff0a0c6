/*
 * Adds a lifecycle owner to BaseUiComponent and passes the context, type and subView straight
 * through to it.
 */
package com.baidu.navisdk.pronavi.ui.base.v2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.subview.RouteGuideSubView

/**
 * 具有生命周期的UI组件
 */
abstract class LifecycleUiComponent<T : ViewModel>  @JvmOverloads constructor(
        lifecycleOwner: LifecycleOwner,
        context: UiContext,
        type: Int,
        subView: RouteGuideSubView? = null
) : BaseUiComponent<T>(context, type, subView) {
    /**
     * Declared nullable, though the constructor requires a non-null owner.
     */
    val lifecycleOwner: LifecycleOwner? = lifecycleOwner
    
}
