/*
 * Rescales one view's size-related layout values through a ResourceAdapter. A DimenCommonView
 * holds a weak reference to the view, a list of DimenAttr entries and up to four padding attrs.
 * updateDimen writes each attr's scaled value into the matching layout-param or view field by
 * attribute name, reassigns the params so the view relayouts, then applies padding. The
 * companion's getTargetDimen turns a DimenAttr into a pixel value: it uses the resource id if one
 * is set, and otherwise dispatches on the value type. After clear drops all held state,
 * updateDimen returns at once because the view reference is gone.
 */
package com.baidu.navisdk.util.jar.style

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.baidu.navisdk.ui.adapter.view.ResourceAdapter
import java.lang.ref.WeakReference

/**
 * The attr list is kept by reference, not copied, so clear() also empties a list the caller still
 * holds.
 */
class DimenCommonView(view: View, attr: MutableList<DimenAttr>?) {

    var attr: MutableList<DimenAttr>? = attr
    /**
     * The view's hash is captured once at construction, so it stays fixed even after the view is
     * collected; clear() resets it to 0.
     */
    var mKey = view.hashCode()
    /**
     * The weak reference keeps this holder from keeping the view alive; once the view is collected
     * or clear() nulls this field, updateDimen does nothing.
     */
    var mView: WeakReference<View>? = WeakReference(view)
    var paddingLeft: DimenAttr? = null
    var paddingRight: DimenAttr? = null
    var paddingTop: DimenAttr? = null
    var paddingBottom: DimenAttr? = null
    /**
     * This tag is passed to getTargetDimen only for the list attrs; setViewPadding calls it
     * without a tag, so padding always scales with a null tag.
     */
    var mWidgetTag: String? = null

    private fun setViewPadding(adapter: ResourceAdapter?) {
        val view = mView?.get()
        // A side without a padding attr keeps the view's current padding; a null adapter yields 0
        // for a side that has one.
        val pLeft: Int = if (paddingLeft != null) getTargetDimen(paddingLeft, adapter).toInt() else view?.paddingLeft ?: 0
        val pRight: Int = if (paddingRight != null) getTargetDimen(paddingRight, adapter).toInt() else view?.paddingRight ?: 0
        val pTop: Int = if (paddingTop != null) getTargetDimen(paddingTop, adapter).toInt() else view?.paddingTop ?: 0
        val pBottom: Int = if (paddingBottom != null) getTargetDimen(paddingBottom, adapter).toInt() else view?.paddingBottom ?: 0
        view?.setPadding(pLeft, pTop, pRight, pBottom)
    }

    fun clear() {
        attr?.clear()
        attr = null
        paddingLeft = null
        paddingRight = null
        paddingTop = null
        paddingBottom = null
        mView = null
        mKey = 0
        mWidgetTag = null
    }

    /**
     * The argument order left, top, right, bottom matches View.setPadding; a null side is left
     * unchanged by the next updateDimen.
     */
    fun setPaddingAttr(left: DimenAttr?, top: DimenAttr?, right: DimenAttr?, bottom: DimenAttr?) {
        paddingLeft = left
        paddingTop = top
        paddingRight = right
        paddingBottom = bottom
    }

    override fun toString(): String {
        return "DimenCommonView(attr=$attr, mKey=$mKey, mView=$mView, paddingLeft=$paddingLeft, paddingRight=$paddingRight, paddingTop=$paddingTop, paddingBottom=$paddingBottom, tag=$mWidgetTag)"
    }

    fun updateDimen(adapter: ResourceAdapter?) {
        // This returns early when the reference was cleared or the view was collected, so neither
        // layout nor padding is touched.
        val view = mView?.get() ?: return
        val lp = view.layoutParams
        val marginLps = lp as? ViewGroup.MarginLayoutParams
        // Attributes are only applied when the view has margin layout params
        attr?.let {
            marginLps?.let {
                for (item in attr!!) {
                    val targetDimen = getTargetDimen(item, adapter, mWidgetTag)
                    // Truncation toward zero turns a scaled 12.9 into 12 px for every int field;
                    // textSize alone uses the unrounded float.
                    val target = targetDimen.toInt()
                    // Unknown names are ignored, and when a name appears twice the later item
                    // overwrites the earlier one.
                    when (item.mAttrName) {
                        "layout_width" -> {
                            marginLps?.width = target
                        }
                        "layout_height" -> {
                            marginLps?.height = target
                        }
                        "layout_marginLeft" -> {
                            marginLps?.leftMargin = target
                        }
                        "layout_marginEnd" -> {
                            marginLps?.marginEnd = target
                        }
                        "layout_marginTop" -> {
                            marginLps?.topMargin = target
                        }
                        "layout_marginBottom" -> {
                            marginLps?.bottomMargin = target
                        }
                        "layout_marginRight" -> {
                            marginLps?.rightMargin = target
                        }
                        "layout_marginStart" -> {
                            marginLps?.marginStart = target
                        }
                        "layout_marginHorizon" -> {
                            // This sets left and right rather than start and end, so it does not
                            // follow layout direction.
                            marginLps?.apply {
                                leftMargin = target
                                rightMargin = target
                            }
                        }
                        "layout_marginVertical" -> {
                            marginLps?.apply {
                                topMargin = target
                                bottomMargin = target
                            }
                        }
                        "layout_goneMarginLeft" -> {
                            // Gone margins exist only on ConstraintLayout params; under any other
                            // margin params these names are silently skipped.
                            if (marginLps is ConstraintLayout.LayoutParams) marginLps.goneLeftMargin = target
                        }
                        "layout_goneMarginStart" -> {
                            if (marginLps is ConstraintLayout.LayoutParams) marginLps.goneStartMargin = target
                        }
                        "layout_goneMarginEnd" -> {
                            if (marginLps is ConstraintLayout.LayoutParams) marginLps.goneEndMargin = target
                        }
                        "layout_goneMarginRight" -> {
                            if (marginLps is ConstraintLayout.LayoutParams) marginLps.goneRightMargin = target
                        }
                        "layout_goneMarginTop" -> {
                            if (marginLps is ConstraintLayout.LayoutParams) marginLps.goneTopMargin = target
                        }
                        "layout_goneMarginBottom" -> {
                            if (marginLps is ConstraintLayout.LayoutParams) marginLps.goneBottomMargin = target
                        }
                        "minHeight" -> {
                            // The minimum size is written on the view itself, yet it still depends
                            // on the view having margin params because it sits inside that block.
                            view.minimumHeight = target
                        }
                        "minWidth" -> {
                            view.minimumWidth = target
                        }
                        "textSize" -> (view as? TextView)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, targetDimen)
                    }
                }
            }
        }
        marginLps?.let {
            // Reassigning the same mutated params object through setLayoutParams makes the view
            // request a new layout with the changed sizes.
            view.layoutParams = it
        }
        // Padding runs even when the view has no margin layout params, and it sets each side that
        // has a padding attr.
        setViewPadding(adapter)
    }

    companion object {
        const val TAG = "DimenCommonView"

        /**
         * Returns 0 when either attr or adapter is null, which is why a missing adapter zeroes
         * every targeted field; tag is forwarded unchanged to the adapter.
         */
        fun getTargetDimen(attr: DimenAttr?, adapter: ResourceAdapter?, tag: String? = null): Float {
            if (attr == null || adapter == null) {
                return 0F
            }
            // A resource id takes precedence over the raw size value
            return if (attr.mId > 0) {
                adapter.scaleIntFor(tag, attr.mId).toFloat()
            } else {
                // Value type 0 and 1 pass mSize truncated to Int, so 16.7 goes in as 16; type 2
                // passes the raw float; any other type yields 0.
                when (attr.mValueType) {
                    0 -> {
                        adapter.scaleSizeIntFor(tag, attr.mSize.toInt()).toFloat()
                    }
                    1 -> {
                        adapter.scaleDimenIntFor(tag, attr.mSize.toInt()).toFloat()
                    }
                    2 -> {
                        adapter.scaleFloatFor(tag, attr.mSize).toFloat()
                    }
                    else -> 0F
                }
            }
        }
    }
}
