/*
 * Builds the card for fee reporting on the navigation end page. It sets the card background,
 * inflates its layout into itself and keeps references to the title, estimated-fee and actual-fee
 * text views.
 */
package com.baidu.navisdk.module.navifeedback.ugcfee.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.baidu.navisdk.embed.R

/**
 * 路费上报功能在诱导结束页ugc card卡片（路费）
 */
class BNaviResultUgcFeeCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var titleView: TextView
    private var estimateFeeView: TextView
    private var realFeeView: TextView

    init {
        setBackgroundResource(R.drawable.bnav_bg_ugc_fee_card)

        // Passing this view as the parent with attach set to true adds the layout's children
        // directly to this RelativeLayout, so the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.bnav_ugc_fee_card_layout, this, true)
        titleView = findViewById(R.id.tv_title)
        estimateFeeView = findViewById(R.id.tv_estimate_fee)
        realFeeView = findViewById(R.id.tv_real_fee)

    }

}
