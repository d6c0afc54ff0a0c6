/*
 * Inflates one of two blue-point text layouts into itself, picked by proNav, and lays the result
 * out as a horizontal row. bind then copies the element data's text into the view with id text.
 */
package com.baidu.navisdk.ui.destrec

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData
import com.baidu.navisdk.ui.adapter.view.ViewInflater
import com.baidu.navisdk.ui.widget.BNLinearLayout

class DestRecBluePointElement @JvmOverloads constructor(
    key: String?,
    wrapper: ViewInflater,
    proNav: Boolean,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BNLinearLayout(context, attrs, defStyleAttr), DestRecElement {

    private val text: TextView?

    init {
        // This must run before the findViewById call below, because the text view only exists once
        // the layout has been inflated into this view.
        wrapper.inflateView(
            context,
            if (proNav) R.layout.nsdk_layou_dest_rec_element_blue_point_text_pro_nav else R.layout.nsdk_layou_dest_rec_element_blue_point_text_befor_nav,
            this, key
        )
        orientation = HORIZONTAL
        // This is null if the chosen layout has no R.id.text, in which case bind does nothing.
        text = findViewById(R.id.text)
    }

    override fun bind(data: DestRecElementData) {
        text?.text = data.text
    }
}
