/*
 * Builds the small-screen interval speed background view. When both an attribute set and a UI
 * context are given, it replaces the inherited maxSize and minSize with pixel sizes read from the
 * nsdk_maxSize and nsdk_minSize attributes. Each size is resolved through DimenCommonView under
 * the interval_speed key. If that result is not positive, a dimension resource is used instead.
 */
package com.baidu.navisdk.pronavi.smallscreen.intervalSpeed

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DimenRes
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.speed.interval.RGMMIntervalSpeedBgView
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.jar.style.DimenAttr
import com.baidu.navisdk.util.jar.style.DimenCommonView

class RGSSMMIntervalSpeedBgView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    uiContext: UiContext?
) : RGMMIntervalSpeedBgView(context, attrs, defStyleAttr) {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : this(context, attrs, defStyleAttr, null)

    /**
     * The view is built on the UI context's applicationContext rather than on a separate Context.
     */
    constructor(uiContext: UiContext, attrs: AttributeSet?) : this(uiContext.applicationContext, attrs, 0, uiContext)

    private fun readIntervalDimen(
        attrName: String, attrValue: String?,
        uiContext: UiContext?, @DimenRes dimenId: Int
    ): Int {
        // The target dimension is truncated to Int, so a result of 0.6 becomes 0 and takes the
        // fallback below.
        val dimenRslt = DimenCommonView.getTargetDimen(DimenAttr.createDimenAttr(attrName, attrValue), uiContext?.viewInflater?.adapter, "interval_speed").toInt()
        return if (dimenRslt <= 0) {
            getFallbackDimen(uiContext, dimenId)
        } else {
            dimenRslt
        }
    }

    private fun getFallbackDimen(uiContext: UiContext?, @DimenRes dimenId: Int): Int {
        // The inflater's pixel value is preferred. The jar resources are used only when the UI
        // context or its inflater is null.
        return uiContext?.viewInflater?.getDimenPixels(dimenId) ?: JarUtils.getResources().getDimensionPixelOffset(dimenId)
    }

    init {
        // Sizes are only read from the attributes when a UI context is available.
        attrs?.let {  attributeSet ->
            uiContext?.also { nnUiContext ->
                val size = attributeSet.attributeCount
                for (i in 0 until size) {
                    val attrName = attributeSet.getAttributeName(i)
                    val attrValue = attributeSet.getAttributeValue(i)
                    // maxSize falls back to the view height dimension, while minSize falls back to
                    // the view width dimension.
                    if (attrName == "nsdk_maxSize") {
                        maxSize = readIntervalDimen(attrName, attrValue, nnUiContext, R.dimen.nsdk_rg_ss_interval_speed_view_height)
                    } else if (attrName == "nsdk_minSize") {
                        minSize = readIntervalDimen(attrName, attrValue, nnUiContext, R.dimen.nsdk_rg_ss_interval_speed_view_width)
                    }
                }
            }
        }
    }
}
