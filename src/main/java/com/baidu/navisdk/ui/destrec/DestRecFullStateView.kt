/*
 * Fills a full-state card element from a text template and a summary value. The layout is inflated
 * first so the child lookups that follow can find their views. bindData then splits data.text on
 * "%s" and fills the two text views.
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
import com.baidu.navisdk.util.common.NavLogger

/**
 * 推荐目的地入口卡片全局状态
 */
class DestRecFullStateView(
    lifecycle: String?,
    wrapper: ViewInflater,
    type: Int,
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DestRecElement {

    companion object {}

    init {
        wrapper.inflateView(context, R.layout.nsdk_layout_dest_rec_element_full_state_view, this, lifecycle)
    }

    private val smallText = findViewById<TextView>(R.id.bnav_dest_rec_element_small_text)
    private val bigText = findViewById<TextView>(R.id.bnav_dest_rec_element_big_text)
    private val leftIcon = findViewById<ImageView>(R.id.bnav_dest_rec_it_left_drawable)

    override fun bindData(data: DestRecElementData) {
        val list = data.text.split("%s")
        val logger = NavLogger.PRO_NAV
        if (logger.isOpen()) {
            logger.e("DestRecFullStateView", "data=$data, list=$list")
        }
        // The views are filled only when the template holds at least one "%s". For "A%sB" the list
        // is ["A","B"] and smallText gets "B". A text with no "%s" gives a one-item list and
        // leaves both views untouched. A null summary is shown as empty text.
        if (list.size >= 2) {
            smallText?.text = list[1]
            bigText?.text = data.summaryText ?: ""
        }
    }
}
