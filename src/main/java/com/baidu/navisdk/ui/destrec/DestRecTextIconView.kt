/*
 * Shows a text with an optional icon on a white rounded background. Each bind sets the icon, then
 * the text and its color, then applies the background drawable again. The icon and the text color
 * both depend on summaryText.
 */
package com.baidu.navisdk.ui.destrec

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData
import com.baidu.navisdk.ui.adapter.view.ViewInflater
import com.baidu.navisdk.ui.widget.BNRelativeLayout

/**
 * DestRecTextIconView
 *
 *   带icon的文字TextView,
 *
 */
@SuppressLint("ViewConstructor")
class DestRecTextIconView(
    text: String?, private val wrapper: ViewInflater, type: Int,
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BNRelativeLayout(context, attrs, defStyleAttr), DestRecElement {

    private val textView: TextView?
    private val iconView: ImageView?

    init {
        wrapper.inflateView(
            context,
            R.layout.nsdk_layout_dest_rec_element_round_white_bg_text,
            this,
            text
        )
        textView = findViewById<TextView>(R.id.text)
        iconView = findViewById<ImageView>(R.id.icon)
        // Fake bold makes the paint draw the text bold without needing a bold typeface.
        textView?.paint?.apply {
            isFakeBoldText = true
        }
    }

    override fun bind(data: DestRecElementData) {
        setIcon(iconView, data.summaryText)
        updateText(textView, data.text, data.summaryText)
        wrapper.setViewBackground(this, R.drawable.bnav_rg_parking_item_white_bg)
    }

    private fun setIcon(view: ImageView?, summary: String?) {
        // A null view or an empty summary clears the drawable but leaves the visibility as it was.
        if (view == null || summary.isNullOrEmpty()) {
            view?.setImageDrawable(null)
            return
        }

        view.visibility = View.VISIBLE

        // Only code "0" shows the blue navi icon; any other code clears the icon and collapses the
        // view with GONE.
        when (summary) {
            "0" -> {
                wrapper.setImageResource(view, R.drawable.nsdk_drawable_dest_rec_element_blue_navi_icon)
            }

            else ->
                view.setImageDrawable(null).also {
                    view.visibility = View.GONE
                }
        }
    }

    private fun updateText(view: TextView?, text: String?,  actionCode: String?) {
        if (view == null) return
        view.text = text

        // With a null or empty code, the text color stays as the layout or an earlier bind set it.
        if (actionCode.isNullOrEmpty()) {
            return
        }

        when (actionCode) {
            "0" -> view.setTextColor(Color.parseColor("#3377FF"))
            else -> view.setTextColor(Color.parseColor("#3377FF"))
        }
    }

}
