/*
 * Builds the common text message view by inflating its layout and configuring the single text view
 * found in it.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.msg.view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.bean.TextMessageBean
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.ui.widget.utils.ScrollTextViewUtils

class TextMessageView : MsgViewFactory<TextMessageBean>() {
    override fun createView(context: Context, bean: TextMessageBean): View {
        return ViewUtils.inflate(context, R.layout.bnav_layout_common_text_message)!!.apply {
            findViewById<TextView>(R.id.bnav_common_message_tv).let { tv ->
                val autoScrollView = ScrollTextViewUtils(130, tv)
                tv.setTextColor(ViewUtils.getColor(R.color.nsdk_j_opeate_view_main_title))
                // A value of 2 leaves the layout's own line limit in place; any other value
                // overrides it.
                if (bean.getMaxLines() != 2) {
                    tv.maxLines = bean.getMaxLines()
                }
                // When scrolling, the scroller receives text2 instead of it being set directly on
                // the text view.
                if (bean.isScrolling()) {
                    // 是否滚动
                    autoScrollView.start(bean.text2)
                } else {
                    tv.text = bean.text2
                }
            }
        }
    }

    companion object
}
