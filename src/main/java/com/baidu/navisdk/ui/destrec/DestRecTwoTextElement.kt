/*
 * A vertical layout that inflates a two-text layout into itself and shows an element's text and
 * summary in two labels. type drives everything. At construction it sets the divider's visibility
 * and the size and weight of both labels. On bind it decides which label gets which string. The
 * split view is shown only when both strings are non-empty.
 */
package com.baidu.navisdk.ui.destrec

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData
import com.baidu.navisdk.ui.adapter.view.ViewInflater
import com.baidu.navisdk.ui.widget.BNLinearLayout

class DestRecTwoTextElement @JvmOverloads constructor(
    private val key: String?,
    private val wrapper: ViewInflater,
    private val type: Int,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BNLinearLayout(context, attrs, defStyleAttr), DestRecElement {

    /**
     * This must precede the findViewById fields below, since init blocks and initializers run top
     * to bottom.
     */
    init {
        wrapper.inflateView(
            context,
            R.layout.nsdk_layout_dest_rec_element_two_text, this, key
        )
        orientation = VERTICAL
    }

    private val leftText: TextView? = findViewById(R.id.left_text)
    private val rightText: TextView? = findViewById(R.id.right_text)
    private val divideLine: View? = findViewById(R.id.divide_line)
    private val splitView: View? = findViewById(R.id.split_view)

    /**
     * This runs after the view fields are assigned, because the styling helpers read them.
     */
    init {
        setLineVisibleState(divideLine)
        setLeftText(type)
        setRightText(type)
    }

    /**
     * Type 27 makes the left label bold at 13dp. Any other type gives 12dp and keeps the layout's
     * typeface.
     */
    private fun setLeftText(type: Int) {
        if (type == 27) {
            leftText?.let {
                it.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    wrapper.scaleIntFor(key, R.dimen.navi_dimens_13dp).toFloat()
                )
                it.typeface = Typeface.DEFAULT_BOLD
            }
        } else {
            leftText?.let {
                it.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    wrapper.scaleIntFor(key, R.dimen.navi_dimens_12dp).toFloat()
                )
            }
        }
    }

    private fun setLineVisibleState(divideLineView: View?) {
        // 其余类型保持布局中的默认可见性
        when (type) {
            17, 31 -> divideLineView?.visibility = View.GONE
            21, 27, 28 -> divideLineView?.visibility = View.VISIBLE
        }
    }

    /**
     * Types 27 and 28 keep the right label at 12dp, and all others get bold 13dp. So for 27 the
     * bold label is the left one, and for types other than 27 and 28 it is the right one.
     */
    private fun setRightText(type: Int) {
        if (type == 27 ||
            type == 28
        ) {
            rightText?.let {
                it.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    wrapper.scaleIntFor(key, R.dimen.navi_dimens_12dp).toFloat()
                )
            }
        } else {
            rightText?.let {
                it.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    wrapper.scaleIntFor(key, R.dimen.navi_dimens_13dp).toFloat()
                )
                it.typeface = Typeface.DEFAULT_BOLD
            }
        }
    }

    override fun bind(data: DestRecElementData) {
        val summaryText = data.summaryText
        // summaryText is read into a local so the null check can smart-cast it.
        if (data.text.isEmpty() || summaryText == null || summaryText.isEmpty()) {
            splitView?.visibility = GONE
        } else {
            splitView?.visibility = VISIBLE
        }
        // Types 21, 28 and 31 put text on the left and summary on the right, and every other type
        // swaps them. For example, type 27 shows the summary on the left in bold 13dp and the text
        // on the right at 12dp.
        if (type == 21 ||
            type == 28 ||
            type == 31
        ) {
            leftText?.let {
                it.text = data.text
            }
            rightText?.let {
                it.text = data.summaryText
            }
        } else {
            leftText?.let {
                it.text = data.summaryText
            }
            rightText?.let {
                it.text = data.text
            }
        }
    }
}
