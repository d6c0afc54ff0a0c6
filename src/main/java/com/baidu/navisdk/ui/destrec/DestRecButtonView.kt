/*
 * Shows a recommended-destination button with an icon and a tip label, coloured by the button type
 * given at construction. The constructor inflates the layout into this view, looks up both
 * children and sets the text colour once. bindData later loads the icon from the data and sets the
 * tip text. Type 30 picks one colour and icon set; every other type gets the other set.
 */
package com.baidu.navisdk.ui.destrec

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData
import com.baidu.navisdk.ui.adapter.view.ViewInflater
import com.baidu.navisdk.ui.util.ViewUtils
import com.bumptech.glide.Glide

/**
 * 推荐目的地入口按钮
 */
class DestRecButtonView(
    lifecycle: String?,
    wrapper: ViewInflater,
    private val buttonType: Int,
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : ConstraintLayout(context, attrs, defStyleAttr), DestRecElement {

    /**
     * This must stay above the findViewById fields, because Kotlin runs initializers in
     * declaration order.
     */
    init {
        wrapper.inflateView(context, R.layout.nsdk_layout_dest_rec_button_view, this, lifecycle)
    }

    private val iconView = findViewById<ImageView>(R.id.iv_icon)
    private val tipsView = findViewById<TextView>(R.id.tv_tips)

    init {
        tipsView.setTextColor(getButtonTextColor(buttonType))
    }

    private fun getButtonTextColor(type: Int): Int {
        val colorId = if (type == 30) {
            R.color.nsdk_dest_rec_operate_button_red_text_color
        } else {
            R.color.nsdk_dest_rec_operate_button_green_text_color
        }
        return ViewUtils.getColor(colorId)
    }

    private fun getIconRes(type: Int): Int {
        return if (type == 30) {
            R.drawable.nsdk_drawable_dest_rec_go_charge_red_icon
        } else {
            R.drawable.nsdk_drawable_dest_rec_go_charge_green_icon
        }
    }


    /**
     * data.summaryText is the image source. The local drawable is chosen from data.pattern, not
     * buttonType, and serves as placeholder while loading and as fallback on error.
     */
    override fun bindData(data: DestRecElementData) {
        iconView?.let {
            Glide.with(context)
                .load(data.summaryText)
                .placeholder(getIconRes(data.pattern))
                .error(getIconRes(data.pattern))
                .into(it)
        }
        tipsView?.text = data.text
    }
}
