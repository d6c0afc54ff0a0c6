/*
 * Shows the element text with summaryText inserted at the "%s" placeholder, drawn large and bold,
 * while the text around it uses a smaller scaled size. bind splits the text on "%s"; when there is
 * no placeholder, the text is shown as it is, with no spans. Span sizes are scaled with the
 * constructor text.
 */
package com.baidu.navisdk.ui.destrec

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData
import com.baidu.navisdk.ui.adapter.view.ViewInflater
import com.baidu.navisdk.ui.widget.BNLinearLayout

/**
 * DestRecSpannableView
 *
 *   文字中的"%s"部分以大号粗体显示
 *
 */
@SuppressLint("ViewConstructor")
class DestRecSpannableView(
    private val text: String?, private val wrapper: ViewInflater, type: Int,
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BNLinearLayout(context, attrs, defStyleAttr), DestRecElement {

    private val spannableView: TextView?

    init {
        orientation = HORIZONTAL
        wrapper.inflateView(
            context,
            R.layout.nsdk_layout_dest_rec_element_spannable_text,
            this,
            text
        )
        spannableView = findViewById<TextView>(R.id.bnav_dest_rec_element_spannable)
    }

    override fun bind(data: DestRecElementData) {
        // Split returns one piece when "%s" is absent and two pieces when it occurs once.
        val texts = data.text.split("%s")
        if (texts.size < 2) {
            spannableView?.text = data.text
        } else {

            // E.g. text "Park %s left" with summary "12" gives the pieces "Park " and " left" and
            // the string "Park 12 left".
            val str = texts[0] + (data.summaryText ?: "") + texts[1]
            val spanStr = SpannableString(str)

            // The single-argument AbsoluteSizeSpan treats its size as pixels.
            val normalTextSpan: AbsoluteSizeSpan = AbsoluteSizeSpan(
                wrapper.scaleIntFor(text, R.dimen.navi_dimens_19dp)
            ) //large text size

            val smallTextSpan: AbsoluteSizeSpan = AbsoluteSizeSpan(
                wrapper.scaleIntFor(text, R.dimen.nsdk_rg_parking_rec_panel_normal_text_size)
            ) //small normal text size

            // For that example startPos is 5 and endPos is 7, so 5..7 gets the 19dp bold spans and
            // 0..5 and 7..12 get the small size. A null summary makes both positions equal, so the
            // large and bold spans cover nothing.
            val startPos = texts[0].length
            val endPos = startPos + (data.summaryText?.length ?: 0)
            spanStr.setSpan(
                normalTextSpan,
                startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanStr.setSpan(
                smallTextSpan,
                0, startPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // A separate span object is used here. A span instance can hold only one range, so
            // reusing it would move it away from the leading text.
            spanStr.setSpan(
                AbsoluteSizeSpan(
                    wrapper.scaleIntFor(text, R.dimen.nsdk_rg_parking_rec_panel_normal_text_size)
                ),
                endPos, spanStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanStr.setSpan(
                StyleSpan(Typeface.BOLD),
                startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableView?.text = spanStr

        }
    }
}
