/*
 * Settings-page card view that inflates its own layout, takes title and tips text from XML
 * attributes, and loads a background and an icon from URLs through ImageLoader.
 */
package com.baidu.navisdk.module.vehiclemanager.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.imageloader.ImageLoader
import com.baidu.navisdk.imageloader.target.ImageLoaderCustomTarget

/**
 * 美化自定义View【设置页】
 */
class BNSettingCardImageView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {
    /**
     * With this view passed as root, the inflated layout is attached to it, so mLayout is this
     * view.
     */
    val mLayout = LayoutInflater.from(context)
        .inflate(R.layout.nsdk_layout_setting_card_image_view, this)

    val mCardLayout: View = mLayout.findViewById(R.id.card_layout)

    val mTitle: TextView = mLayout.findViewById(R.id.style_title)
    val mTips: TextView = mLayout.findViewById(R.id.style_tips)
    val mIcon: ImageFilterView = mLayout.findViewById(R.id.ai_human_icon)

    init {
        // A missing attribute makes getString return null, leaving that text empty; the typed
        // array must be recycled after reading, as done below.
        val styleAttribute = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.BNSettingCardImageView
        )
        mTitle.text =
            styleAttribute.getString(R.styleable.BNSettingCardImageView_titleText)
        mTips.text =
            styleAttribute.getString(R.styleable.BNSettingCardImageView_tipsText)
        styleAttribute.recycle()
    }

    fun loadBackground(url: String) {
        // The background is replaced only when the image arrives; a null resource clears it.
        ImageLoader.with(getContext()).load(url).into(object : ImageLoaderCustomTarget<Drawable?>() {
            override fun onImageLoaderResourceReady(resource: Drawable?) {
                mCardLayout.setBackground(resource)
            }
        })
    }

    fun loadIcon(url: String) {
        // The loader sets the image on mIcon itself.
        ImageLoader.with(getContext()).load(url).into(mIcon)
    }
}
