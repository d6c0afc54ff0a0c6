/*
 * A FrameLayout that inflates the service-area dynamic panel and draws one DynaItem on it. The
 * item comes from DynaItemMapper.buildItem. On each bindData call, the panel's visibility,
 * background color, text color, text and icon are all taken from that item, so the view keeps no
 * display state of its own between calls.
 */
package com.baidu.navisdk.ui.routeguide.mapmode.subview.highway

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.module.pronavi.model.RouteGuideInfo
import com.baidu.navisdk.ui.util.ViewUtils

/**
 * 高速服务区动态信息面板
 */
class BNServiceDynaItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1)
    : FrameLayout(context, attrs, defStyleAttr) {

    var mUtils = DynaItemMapper()
    lateinit var bgImg: ViewGroup
    lateinit var iconImg: ImageView
    lateinit var textView: TextView

    init {
        initView()
    }

    private fun initView() {
        // Inflating with attachToRoot true puts the layout's children inside this FrameLayout, so
        // the findViewById lookups below only succeed after this call.
        ViewUtils.inflate(context, R.layout.nsdk_layout_hw_service_dyna_panel, this,true)
        bgImg = findViewById(R.id.bg)
        textView = findViewById(R.id.textView)
        iconImg = findViewById(R.id.icon)
    }

    /**
     * 重新绑定数据
     * @param isDynamicDay 为true时使用透明背景和白色文字、图标
     * */
    public fun bindData(isDynamicDay: Boolean, bean: RouteGuideInfo) {
        val item = DynaItemMapper.buildItem(bean, isDynamicDay)
        this.visibility = if (item.visible) View.VISIBLE else View.GONE
        bgImg.setBackgroundColor(ViewUtils.getColor(item.bgColorResId))
        textView.setTextColor(ViewUtils.getColor(item.textColorResId))
        textView.text = item.text
        // A negative iconResId, such as the -1 that the no-icon parking items carry, hides the
        // icon instead of loading a drawable.
        if (item.iconResId < 0) {
            iconImg.visibility = View.GONE
        } else {
            iconImg.visibility = View.VISIBLE
            iconImg.setImageDrawable(ViewUtils.getDrawable(item.iconResId))
        }
    }
}
