/*
 * Base class for navigation UI components. Construction registers the instance with
 * ComponentRegistry, createView only records the parent container and returns no view, and release
 * drops the UI context. The type and subView arguments are accepted but not stored here.
 */
package com.baidu.navisdk.pronavi.ui.base.v2

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.baidu.navisdk.framework.interfaces.ComponentListener
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.subview.RouteGuideSubView
import com.baidu.navisdk.util.common.ComponentRegistry

/**
 * UI组件基类
 */
abstract class BaseUiComponent<T : ViewModel> @JvmOverloads constructor(
        uiContext: UiContext,
        type: Int,
        subView: RouteGuideSubView? = null
) : ComponentListener {
    /**
     * Nullable so release can clear it, so code must expect null after release.
     */
    var uiContext: UiContext? = uiContext
        private set

    private var containerView: ViewGroup? = null

    init {
        // This runs during base construction, before any subclass property initializers.
        ComponentRegistry.register(this)
    }

    open fun createView(parentView: ViewGroup?, type: Int): View? {
        containerView = parentView
        return null
    }

    open fun release() {
        uiContext = null
    }

    override fun getViews(): Array<View>? {
        return null
    }
}
