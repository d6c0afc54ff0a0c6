/*
 * Builds an image-and-text element whose look is set entirely by the type passed at construction.
 * The first init block sets horizontal orientation and the background, then inflates the layout,
 * so the children exist when the fields below look them up. The second init block applies colour,
 * margins, typeface, text size, icon, icon visibility and minimum height, each picked by a when
 * over the type. bindData afterwards only replaces the text.
 */
package com.baidu.navisdk.ui.destrec

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData
import com.baidu.navisdk.ui.adapter.view.ViewInflater
import com.baidu.navisdk.ui.widget.BNLinearLayout

/**
 * 推荐目的地入口卡片
 */
class DestRecImgTextView(
    private val lifecycle: String?,
    private val wrapper: ViewInflater,
    private val type: Int,
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BNLinearLayout(context, attrs, defStyleAttr), DestRecElement {

    init {
        orientation = HORIZONTAL
        wrapper.setViewBackground(this, getBackgroundRes(type))
        wrapper.inflateView(context, R.layout.nsdk_layout_dest_rec_element_img_text, this, lifecycle)
    }

    private val textView = findViewById<TextView>(R.id.bnav_dest_rec_it_text)
    private val iconView = findViewById<ImageView>(R.id.bnav_dest_rec_it_left_drawable)

    init {
        textView?.setTextColor(getTextColor(type))
        applyMargins(textView, type)
        applyTypeface(textView, type)
        applyTextSize(textView, type)
        applyIcon(iconView, type)
        iconView.visibility = getIconVisibility(type)

        applyMinHeight()
    }

    private fun applyMinHeight() {
        // Types 8, 9, 10, 18 and 19 get a minimum height scaled from a 17dp dimension for the
        // lifecycle. Every other type sets it to 0.
        val height = when (type) {
            8, 9, 10, 18, 19 -> {
                wrapper.scaleIntFor(lifecycle, R.dimen.navi_dimens_17dp)
            }
            else -> 0
        }
        minimumHeight = height
    }

    @ColorInt
    private fun getTextColor(type: Int): Int {
        // Types without a listed colour fall back to white. Each string goes through
        // Color.parseColor, so it must be a valid colour string.
        val color = when (type) {
            18 -> "#F4304D"
            8, 19 -> "#1454B8"
            else -> "#FFFFFF"
        }
        return Color.parseColor(color)
    }

    /**
     * Types 18 and 19 show the park icons set in applyIcon. Types 9 and 10 are made visible with
     * no image set by this class.
     */
    private fun getIconVisibility(type: Int) = when (type) {
        9, 10, 18, 19 -> View.VISIBLE
        else -> View.GONE
    }

    private fun getBackgroundRes(type: Int) = when (type) {
        8 -> R.drawable.bnav_rg_dest_rec_element_img_text_white_bg
        18, 19 -> R.drawable.bnav_rg_dest_rec_element_img_text_white_bg_4_radius
        9 -> R.drawable.bnav_rg_dest_rec_element_img_text_yellow_bg
        10 -> R.drawable.bnav_rg_dest_rec_element_img_text_red_bg
        else -> 0
    }

    private fun applyIcon(icon: ImageView?, type: Int) {
        icon ?: return
        val resId = when (type) {
            18 -> R.drawable.nsdk_drawable_dest_rec_element_red_park_icon
            19 -> R.drawable.nsdk_drawable_dest_rec_element_blue_park_icon
            else -> 0
        }
        // This limits wrapper.setImageResource to types 18 and 19.
        if (resId != 0) {
            wrapper.setImageResource(icon, resId)
        }
    }

    /**
     * Only type 8 gets the scaled 3dp horizontal margins. They are written into the existing
     * layout params in place, and the cast throws if those params are not MarginLayoutParams.
     */
    private fun applyMargins(tv: TextView, type: Int) {
        when (type) {
            8 -> {
                (tv.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    leftMargin = wrapper.scaleIntFor(lifecycle, R.dimen.navi_dimens_3dp)
                    rightMargin = wrapper.scaleIntFor(lifecycle, R.dimen.navi_dimens_3dp)
                }
            }
        }
    }

    private fun applyTypeface(tv: TextView, type: Int) {
        when (type) {
            8, 9, 10, 18, 19, 24 -> tv.typeface = Typeface.DEFAULT_BOLD
            // Type 13 keeps the normal typeface but draws it fake-bold through the paint, instead
            // of using the bold face given to the listed types.
            13 -> {
                tv.typeface = Typeface.DEFAULT
                tv.paint?.isFakeBoldText = true
            }
            else -> tv.typeface = Typeface.DEFAULT
        }
    }

    /**
     * Only types 13 and 24 override the text size, in pixels from a scaled dimension. Other types
     * keep the size from the layout.
     */
    private fun applyTextSize(tv: TextView?, type: Int) = when (type) {
        13 -> {
            val size = wrapper.scaleIntFor(lifecycle, R.dimen.navi_dimens_12dp)
            tv?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        }
        24 -> {
            val size = wrapper.scaleIntFor(lifecycle, R.dimen.navi_dimens_11dp)
            tv?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
        }
        else -> null
    }

    override fun bindData(data: DestRecElementData) {
        // An empty text keeps the current text rather than clearing it.
        if (data.text.isNotEmpty()) {
            textView?.text = data.text
        }
    }
}
