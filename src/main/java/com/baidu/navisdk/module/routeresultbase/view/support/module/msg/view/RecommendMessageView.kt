/*
 * Builds the recommendation message view by inflating its layout, then writes the bean's text2
 * into the title and subText into the subtitle.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.msg.view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.bean.TextMessageBean
import com.baidu.navisdk.ui.util.ViewUtils

class RecommendMessageView : MsgViewFactory<TextMessageBean>() {
    private var titleView: TextView? = null
    private var subTitleView: TextView? = null

    override fun createView(context: Context, bean: TextMessageBean): View {
        // The !! throws if inflation yields null. Each call replaces the title and subtitle
        // references stored in the fields.
        return ViewUtils.inflate(context, R.layout.bnav_layout_xd_recommend_message)!!.apply {
            titleView = findViewById(R.id.title)
            subTitleView = findViewById(R.id.subTitle)
            titleView!!.text = bean.text2
            subTitleView!!.text = bean.subText
        }
    }

    companion object
}
