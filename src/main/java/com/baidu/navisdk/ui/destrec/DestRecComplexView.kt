/*
 * Inflates a constraint layout into itself, finds two small labels, one big label and a left icon,
 * and fills them from an element's text and summary text on bind. Construction order matters. The
 * first init block inflates, the property initializers then find the children, and the second init
 * block shows the icon and sets its image by type. bind takes one of three paths. With no summary
 * it shows a single bold label beside the icon. With text that has no %s it shows the raw text.
 * Otherwise it splits the text around the summary and picks font sizes from the lengths.
 */
package com.baidu.navisdk.ui.destrec

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData
import com.baidu.navisdk.ui.adapter.view.ViewInflater
import com.baidu.navisdk.util.common.NavLogger

/**
 * 展示左、中、右三段文字的目的地推荐元素。
 */
open class DestRecComplexView @JvmOverloads constructor(
    private val key: String?,
    private val wrapper: ViewInflater,
    private val type: Int,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DestRecElement {

    companion object {
        private const val TAG = "DestRecComplexView"
    }

    /**
     * Init blocks and property initializers run top to bottom, so this block must stay above the
     * findViewById fields, or they would all be null.
     */
    init {
        wrapper.inflateView(
            context,
            R.layout.nsdk_layout_dest_rec_element_complex_view, this, key
        )
    }

    private val smallText1: TextView? = findViewById(R.id.bnav_dest_rec_element_small_text1)
    private val bigText: TextView? = findViewById(R.id.bnav_dest_rec_element_big_text)
    private val smallText2: TextView? = findViewById(R.id.bnav_dest_rec_element_small_text2)
    private val leftDrawable: ImageView? = findViewById(R.id.bnav_dest_rec_it_left_drawable)

    init {
        leftDrawable?.let {
            it.visibility = getLeftDrawableVisibility()
        }

        leftDrawable?.let {
            applyLeftDrawableIcon(it, type)
        }
    }

    private fun getLeftDrawableVisibility(): Int {
        return View.VISIBLE
    }

    /**
     * Only types 25 and 20 set an image. For any other type the icon keeps whatever the layout
     * gives it, though it is still made visible.
     */
    private fun applyLeftDrawableIcon(leftDrawable: ImageView, type: Int) {
        when (type) {
            25 -> {
                wrapper.setImageResource(
                    leftDrawable,
                    R.drawable.nsdk_drawable_charge_white_icon
                )
            }

            20 -> {
                wrapper.setImageResource(
                    leftDrawable,
                    R.drawable.nsdk_drawable_dest_rec_element_white_park_icon
                )
            }
        }
    }

    override fun bind(data: DestRecElementData) {
        // This is the single-label path, taken when summaryText is null or empty. smallText1 shows
        // the whole text in bold at a 13dp size scaled for key.
        if (data.summaryText.isNullOrEmpty()) {
            smallText1?.text = data.text
            val textSize = wrapper.scaleIntFor(key, R.dimen.navi_dimens_13dp).toFloat()
            smallText1?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            smallText1?.typeface = Typeface.DEFAULT_BOLD
            // The constraint set is cloned from the current layout, so only the icon and
            // smallText1 are re-anchored. The icon is centred vertically at the parent's start,
            // and the label follows it with a 2dp start margin. Nothing is applied unless both
            // views exist, and the new constraints remain for later bind calls.
            val constraintSet = ConstraintSet()
            constraintSet.clone(this)
            smallText1?.let {
                leftDrawable?.let { ld ->
                    constraintSet.connect(ld.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    constraintSet.connect(ld.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    constraintSet.connect(ld.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

                    constraintSet.setVerticalBias(ld.id, 0.5f)

                    constraintSet.connect(it.id, ConstraintSet.START, ld.id, ConstraintSet.END)
                    constraintSet.connect(it.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    constraintSet.connect(it.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

                    constraintSet.setVerticalBias(it.id, 0.5f)
                    constraintSet.setMargin(it.id, ConstraintSet.START, wrapper.getDimenPixels(R.dimen.navi_dimens_2dp))
                    constraintSet.applyTo(this)
                }
            }
            // Returning here leaves bigText and smallText2 untouched, so they keep any text from
            // an earlier bind.
            return
        }

        // data.text 以 "%s" 分隔左右两段小字
        val list = data.text.split("%s")
        // Fewer than two parts means the text has no %s; empty text also gives one part. The label
        // keeps whatever size and typeface it already had.
        if (list.size < 2) {
            smallText1?.text = data.text
            return
        }
        NavLogger.PRO_NAV.run {
            if (isLoggable()) {
                e(TAG, "text=${data.text}, summaryText=${data.summaryText}, list=$list")
            }
        }
        // 根据文字长度调整字号
        var d1 = R.dimen.navi_dimens_20dp
        var d2 = R.dimen.navi_dimens_12dp
        val length1 = data.summaryText?.length ?: 0
        // For example, text "a%sbcde" gives the parts "a" and "bcde", so length2 is 3. Sizes
        // become 14/10 when both lengths are at least 4, 16/10 when only length2 is at least 3,
        // and 20/12 otherwise.
        val length2 = list[1].length - 1
        if (length1 >= 4 && length2 >= 4) {
            d1 = R.dimen.navi_dimens_14dp
            d2 = R.dimen.navi_dimens_10dp
        } else if (length2 >= 3) {
            d1 = R.dimen.navi_dimens_16dp
            d2 = R.dimen.navi_dimens_10dp
        }
        // d1 sizes the summary in bigText and d2 sizes both small labels. Both are scaled for key
        // and set in pixels.
        val textSize01 = wrapper.scaleIntFor(key, d1).toFloat()
        val textSize02 = wrapper.scaleIntFor(key, d2).toFloat()
        smallText1?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize02)
        smallText2?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize02)
        bigText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize01)
        smallText1?.paint?.isFakeBoldText = true
        smallText2?.paint?.isFakeBoldText = true

        // Only the first two parts are shown, so anything after a second %s is dropped.
        smallText1?.text = list[0]
        smallText2?.text = list[1]
        bigText?.text = data.summaryText
    }

}
