/*
 * A constraint layout that adds one global layout listener to its view tree when attached to a
 * window and removes it when detached.
 */
package com.baidu.navisdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import java.lang.ref.WeakReference

class RGRootViewConstraintLayout : ConstraintLayout {

    /**
     * Held weakly, so the caller must keep its own strong reference or the listener may be
     * collected and never added.
     */
    private var mListener: WeakReference<ViewTreeObserver.OnGlobalLayoutListener?>? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Only stores the listener, replacing any earlier one; it is added at the next attach, not to
     * a view already attached.
     */
    fun addOnGlobalLayoutListener(listener: ViewTreeObserver.OnGlobalLayoutListener?) {
        mListener = WeakReference(listener)
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // isAlive is checked because adding or removing listeners on a dead observer throws.
        if (viewTreeObserver.isAlive && mListener != null && mListener!!.get() != null) {
            viewTreeObserver.addOnGlobalLayoutListener(mListener!!.get())
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (viewTreeObserver.isAlive && mListener != null && mListener!!.get() != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(mListener!!.get())
        }
    }
}
