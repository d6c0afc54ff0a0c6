package com.baidu.navisdk.ui.widget.ugc

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.baidu.navisdk.embed.R
import com.baidu.navisdk.util.jar.JarUtils

/**
 * 路况上报banner视图
 */
class BNUgcReportFixBannerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null): ConstraintLayout(context, attributeSet) {

    var rightArrow:View

    init {
        // The layout is attached to this view, so right_arrow must exist in that layout or the
        // non-null assignment fails.
        val rootView = JarUtils.inflate(context, R.layout.nsdk_ugc_report_fix_banner_layout, this)
        rightArrow = rootView.findViewById(R.id.right_arrow)
    }

    /**
     * 设置右侧arrow可见性
     * @param visibility View.VISIBLE、View.INVISIBLE 或 View.GONE
     */
    fun setRightArrowVisibility(visibility:Int) {
        rightArrow.visibility = visibility
    }

    /**
     * 外部设置点击事件
     *
     * @param listener [OnClickListener]
     */
    fun setBannerClickListener(listener:OnClickListener) {
        // The listener is set on this banner view itself, independent of where it is attached.
        setOnClickListener(listener)
    }


}
