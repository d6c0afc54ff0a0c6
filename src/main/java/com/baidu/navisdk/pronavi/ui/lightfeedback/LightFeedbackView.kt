/*
 * Shows a light feedback card with a title, up to three buttons and a close control, inflated into
 * this ConstraintLayout in init. bindModel pushes a LightFeedbackModel into the views and wires
 * clicks: each button's frame reports its slot index and ButtonModel, and the close frame reports
 * onCloseClick, both through onClickListener. applyLayoutMode separately resizes buttons, padding
 * and title text for mode 2 or other modes, and leaves them unchanged for the full view. The text
 * views carry text and background, while the frames around them take the clicks.
 */
package com.baidu.navisdk.pronavi.ui.lightfeedback

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.NavLogger

/**
 * 轻简上报通知卡片视图
 * 包含标题和多个可配置的按钮
 */
class LightFeedbackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "LightFeedbackView"
    }

    /**
     * index is the 0-based slot the button was bound to, not a position in any other list.
     */
    interface ButtonClickListener {
        fun onButtonClick(index: Int, buttonModel: ButtonModel)
        fun onCloseClick()
    }

    /**
     * Read at click time, so a listener set after bindModel still receives events.
     */
    var onClickListener: ButtonClickListener? = null

    /**
     * lazy defers each lookup until first use; plain initializers would run before init inflates
     * the layout and find nothing.
     */
    private val title by lazy { findViewById<TextView>(R.id.title) }
    private val button1 by lazy { findViewById<TextView>(R.id.button1) }
    private val button2 by lazy { findViewById<TextView>(R.id.button2) }
    private val button3 by lazy { findViewById<TextView>(R.id.button3) }
    private val flButton1 by lazy { findViewById<FrameLayout>(R.id.fl_button1) }
    private val flButton2 by lazy { findViewById<FrameLayout>(R.id.fl_button2) }
    private val flButton3 by lazy { findViewById<FrameLayout>(R.id.fl_button3) }
    private val flClose by lazy { findViewById<FrameLayout>(R.id.fl_close) }
    private val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }

    /**
     * Both lists keep slot order 0..2, so one index addresses the matching text view and frame.
     */
    private val buttons by lazy { listOf(button1, button2, button3) }
    private val flButtons by lazy { listOf(flButton1, flButton2, flButton3) }

    init {
        // Attaching to this means the ids below resolve within this view.
        ViewUtils.inflate(context, R.layout.nsdk_layout_light_feedback_view, this, true)
        ViewUtils.setBackgroundResource(this, R.drawable.nsdk_nav_notification_gradient_blue_bg)
    }

    fun bindModel(model: LightFeedbackModel) {
        if (NavLogger.UGC.isEnabled()) {
            NavLogger.UGC.log(TAG, "[update] $model")
        }
        title.text = model.title

        // Only the first three models get a view; extra entries are dropped by getOrNull. Slots
        // the model doesn't fill are hidden and their click handlers cleared.
        for (index in model.buttons.size until flButtons.size) {
            buttons[index].visibility = GONE
            flButtons[index].visibility = GONE
            flButtons[index].setOnClickListener(null)
        }
        model.buttons.forEachIndexed { index, buttonModel ->
            buttons.getOrNull(index)?.let {
                bindButton(it, buttonModel)
            }

            flButtons.getOrNull(index)?.let {
                bindFrameButton(
                    layout = it,
                    index = index,
                    buttonModel = buttonModel
                )
            }
        }

        // Each bind replaces the close listener rather than adding another.
        flClose.setOnClickListener {
            onClickListener?.onCloseClick()
        }
        ViewUtils.setImageResource(ivClose, R.drawable.bnav_ugc_main_card_close_icon)

        ViewUtils.setTextColor(title, R.color.nsdk_rg_light_notification_title)
    }

    /**
     * The full view keeps whatever sizes it already has; other callers get compact sizes for mode
     * 2 and normal sizes otherwise.
     */
    fun applyLayoutMode(mode: Int, isFullView: Boolean) {
        if (isFullView) return

        if (mode == 2) {
            applyCompactSizes()
        } else {
            applyNormalSizes()
        }
    }

    /**
     * Compact: 56dp buttons, 13dp button text, 3dp frame padding, 15dp title. Normal uses
     * 60/14/4/17.
     */
    private fun applyCompactSizes() {
        setButtonWidth(ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_56dp))
        setButtonTextSize(ViewUtils.getDimensionPixelOffset(R.dimen.navi_dimens_13dp).toFloat())
        applyButtonPadding(ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_3dp))
        // The sizes are already pixels, so COMPLEX_UNIT_PX stops setTextSize from scaling them
        // again as sp.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.getDimensionPixelOffset(R.dimen.navi_dimens_15dp).toFloat())
    }

    private fun applyNormalSizes() {
        setButtonWidth(ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_60dp))
        setButtonTextSize(ViewUtils.getDimensionPixelOffset(R.dimen.navi_dimens_14dp).toFloat())
        applyButtonPadding(ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_4dp))
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewUtils.getDimensionPixelOffset(R.dimen.navi_dimens_17dp).toFloat())
    }

    private fun setButtonWidth(widthPx: Int) {
        buttons.forEach { btn ->
            val params = btn.layoutParams
            // Assigning the params back makes the view request a new layout with the width.
            params.width = widthPx
            btn.layoutParams = params
        }
    }

    private fun setButtonTextSize(sizePx: Float) {
        buttons.forEach { btn ->
            btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx)
        }
    }

    /**
     * Padding goes on the frames, which are the click targets, not on the text views.
     */
    private fun applyButtonPadding(padPx: Int) {
        flButtons.forEach { btn ->
            btn.setPadding(padPx, padPx, padPx, padPx)
        }
    }

    /**
     * Setting VISIBLE undoes a GONE left by an earlier bind that had fewer buttons.
     */
    private fun bindButton(
        view: TextView, buttonModel: ButtonModel
    ) {
        view.apply {
            visibility = VISIBLE
            text = buttonModel.text
            ViewUtils.setBackgroundResource(this, R.drawable.nsdk_light_notification_button_bg)
        }
    }

    private fun bindFrameButton(
        layout: FrameLayout, index: Int, buttonModel: ButtonModel
    ) {
        layout.apply {
            visibility = VISIBLE
            // The lambda captures this bind's index and model, and a later bind replaces it.
            setOnClickListener {
                onClickListener?.onButtonClick(index, buttonModel)
            }
        }
    }

}
