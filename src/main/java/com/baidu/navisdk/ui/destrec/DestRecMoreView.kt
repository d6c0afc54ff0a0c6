/*
 * Shows a vertical element with a single text that bindData fills. The first init block sets the
 * orientation and inflates the layout. It must stay ahead of the field lookups below, since
 * initializers run in declaration order.
 */
package com.baidu.navisdk.ui.destrec

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.model.datastruct.destrec.DestRecElementData
import com.baidu.navisdk.ui.adapter.view.ViewInflater
import com.baidu.navisdk.ui.widget.BNLinearLayout

/**
 * 推荐目的地入口标签
 */
class DestRecMoreView(
    lifecycle: String?,
    wrapper: ViewInflater,
    type: Int,
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BNLinearLayout(context, attrs, defStyleAttr), DestRecElement {

    init {
        orientation = VERTICAL
        wrapper.inflateView(context, R.layout.nsdk_layout_dest_rec_element_more, this, lifecycle)
    }

    private val textView = findViewById<TextView>(R.id.bnav_dest_rec_it_text)
    private val iconView = findViewById<ImageView>(R.id.bnav_dest_rec_it_left_drawable)

    override fun bindData(data: DestRecElementData) {
        // An empty text leaves the existing text in place.
        if (data.text.isNotEmpty()) {
            textView?.text = data.text
        }
    }
}
