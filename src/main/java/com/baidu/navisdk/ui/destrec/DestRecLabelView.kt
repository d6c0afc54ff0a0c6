/*
 * Draws a recommended-destination label made of a tag text and an optional summary text, using one
 * of two layouts picked by proNav. Construction inflates the layout, finds both text views and
 * applies the backgrounds and tag colour for the type. Types 5 and 6 have their own sets; any
 * other type gets the default set. bindData then shows or hides each part and adjusts the tag's
 * margin and padding depending on whether a summary is present.
 */
package com.baidu.navisdk.ui.destrec

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData
import com.baidu.navisdk.ui.adapter.view.ViewInflater
import com.baidu.navisdk.ui.widget.BNRelativeLayout

/**
 * 推荐目的地入口标签，可前置
 */
class DestRecLabelView(
    private val lifecycle: String?,
    private val wrapper: ViewInflater,
    private val type: Int,
    private val proNav: Boolean,
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BNRelativeLayout(context, attrs, defStyleAttr), DestRecElement {

    init {
        // The layout is inflated here, ahead of the findViewById fields, because initializers run
        // in declaration order.
        val layoutRes = if (proNav) {
            R.layout.nsdk_layout_dest_rec_element_label_text_pro_nav
        } else {
            R.layout.nsdk_layout_dest_rec_element_label_text_before_nav
        }
        wrapper.inflateView(context, layoutRes, this, lifecycle)
    }

    private val tagView = findViewById<TextView>(R.id.tag_text)
    private val summaryView = findViewById<TextView>(R.id.summary_text)

    init {
        wrapper.setViewBackground(tagView, getTagBg(type))
        tagView?.setTextColor(getTextColor(type))

        wrapper.setViewBackground(summaryView, getLabelRes(type))
        summaryView?.paint?.isFakeBoldText = true
    }

    private fun getLabelRes(type: Int) = when (type) {
        5 -> R.drawable.nsdk_drawable_dest_rec_element_label_red_bg
        6 -> R.drawable.nsdk_drawable_dest_rec_element_label_green_bg
        else ->  R.drawable.nsdk_drawable_dest_rec_element_label_yellow_bg
    }

    private fun getTagBg(type: Int) = when (type) {
        5 -> R.drawable.nsdk_drawable_dest_rec_element_tag_red_bg
        6 -> R.drawable.nsdk_drawable_dest_rec_element_tag_green_bg
        else -> R.drawable.nsdk_drawable_dest_rec_element_tag_yellow_bg
    }

    @ColorInt
    private fun getTextColor(type: Int): Int {
        val color = when (type) {
            6 -> "#19BFB7"
            5 -> "#FF4D4D"
            else -> "#FF8C19"
        }
        return Color.parseColor(color)
    }

    override fun bindData(data: DestRecElementData) {
        // An empty text hides the tag with GONE.
        if (data.text.isNotEmpty()) {
            tagView?.text = data.text
            tagView?.visibility = View.VISIBLE
        } else {
            tagView?.visibility = View.GONE
        }
        // This is a safe cast. If the params are not margin params, the margin steps are skipped
        // but the padding is still applied.
        val params = tagView?.layoutParams as? ViewGroup.MarginLayoutParams
        // With a summary, the tag gets a start margin of minus 3 units, a start padding of minus 7
        // and an end padding of 4. For proNav these come from dimension resources scaled for the
        // lifecycle; otherwise scaleInt scales the plain numbers.
        if (!data.summaryText.isNullOrEmpty()) {
            summaryView?.text = data.summaryText
            summaryView?.visibility = View.VISIBLE
            params?.apply {
                marginStart =  -(
                        if (proNav) {
                            wrapper.scaleIntFor(lifecycle, R.dimen.navi_dimens_3dp)
                        } else {
                            wrapper.scaleInt(3)
                        })
                // Reassigning the params makes the view pick up the changed margin.
                tagView?.layoutParams = this
            }
            val paddingStart = -(if (proNav) {
                wrapper.scaleIntFor(lifecycle, R.dimen.navi_dimens_7dp)
            } else {
                wrapper.scaleInt(7)
            })
            val paddingEnd = if (proNav) {
                wrapper.scaleIntFor(lifecycle, R.dimen.navi_dimens_4dp)
            } else {
                wrapper.scaleInt(4)
            }
            tagView?.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
        } else {
            // Without a summary, the margin goes back to 0 and the padding to an even 4 units on
            // each side. This undoes the other branch when the view is rebound.
            summaryView?.visibility = View.GONE
            params?.apply {
                marginStart = 0
                tagView?.layoutParams = this
            }
            val horizontalPadding = if (proNav) {
                wrapper.scaleIntFor(lifecycle, R.dimen.navi_dimens_4dp)
            } else {
                wrapper.scaleInt(4)
            }
            tagView?.setPadding(
                horizontalPadding, paddingTop, horizontalPadding, paddingBottom
            )
        }
    }
}
