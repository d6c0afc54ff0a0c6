/*
 * A text view that passes its own visibility changes and its window's visibility changes to one
 * optional listener, each time after the base class has handled them.
 */
package com.baidu.navisdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class BNVisibleListenTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleInt: Int = 0
) : AppCompatTextView(context, attrs, defStyleInt) {

    /**
     * Both callbacks have empty default bodies, so an implementer overrides only the ones it
     * needs.
     */
    interface VisibleListener {
        fun onVisibilityChanged(changedView: View, visibility: Int) {}
        fun onWindowVisibilityChanged(visibility: Int) {}
    }
    private var visibleListener: VisibleListener? = null

    /**
     * changedView is this view or an ancestor whose visibility changed.
     */
    public override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        visibleListener?.onVisibilityChanged(changedView, visibility)
    }

    public override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        visibleListener?.onWindowVisibilityChanged(visibility)
    }

    fun setVisibleListener(listener: VisibleListener?) {
        this.visibleListener = listener
    }
}
