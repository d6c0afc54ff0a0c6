/*
 * Builds a single text chip whose padding, size, colour and background are fixed at construction,
 * with content set from HTML on bind. scaledText chooses between dimension resources scaled for
 * key and applied through the wrapper, or plain scaleInt values with ViewUtils lookups. type picks
 * a green, gray, orange or blue colour and background, and any unlisted type gets blue.
 */
package com.baidu.navisdk.ui.destrec

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData
import com.baidu.navisdk.ui.adapter.view.ViewInflater
import com.baidu.navisdk.ui.util.ViewUtils

class DestRecTextElement @JvmOverloads constructor(
    key: String?,
    private val wrapper: ViewInflater,
    private val type: Int,
    scaledText: Boolean,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr), DestRecElement {

    init {
        // Padding is horizontal only. Vertical padding stays 0 and font padding is turned off
        // below, so the text sits tight within the chip's height.
        val hPadding = if (scaledText) {
            wrapper.scaleIntFor(key, R.dimen.navi_dimens_3dp)
        } else {
            wrapper.scaleInt(3)
        }
        val textSize = if (scaledText) {
            wrapper.scaleIntFor(key, R.dimen.navi_dimens_11dp)
        } else {
            wrapper.scaleInt(11)
        }
        setPadding(hPadding, 0, hPadding, 0)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        applyTextColor(type, scaledText)
        applyBackground(type, scaledText)
        setIncludeFontPadding(false)
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Types 1, 3 and 16 each get their own background and all others get the blue one. These match
     * the cases in applyTextColor, so colour and background stay paired.
     */
    private fun applyBackground(type: Int, scaledText: Boolean) {
        val bgResId = when (type) {
            1 -> {
                R.drawable.nsdk_drawable_dest_rec_element_green_bg
            }

            3 -> {
                R.drawable.nsdk_drawable_dest_rec_element_gray_bg
            }

            16 -> {
                R.drawable.nsdk_drawable_dest_rec_element_orange_bg
            }

            else -> {
                R.drawable.nsdk_drawable_dest_rec_element_blue_bg
            }
        }

        if (scaledText) {
            wrapper.setViewBackground(this, bgResId)
        } else {
            background = ViewUtils.getDrawable(bgResId, true)
        }
    }

    private fun applyTextColor(type: Int, scaledText: Boolean) {
        val colorResId = when (type) {
            1 -> {
                R.color.nsdk_color_dest_rec_element_text_green
            }

            3 -> {
                R.color.nsdk_color_dest_rec_element_text_gray
            }

            16 -> {
                R.color.nsdk_color_dest_rec_element_text_orange
            }

            else -> {
                R.color.nsdk_color_dest_rec_element_text_blue
            }
        }
        if (scaledText) {
            wrapper.setTextColor(this, colorResId)
        } else {
            setTextColor(ViewUtils.getColor(colorResId, true))
        }
    }

    override fun bind(data: DestRecElementData) {
        // Html.fromHtml parses data.text as markup, so tags in it change the styling and a literal
        // < or & has to be escaped.
        text = Html.fromHtml(data.text)
    }

}
