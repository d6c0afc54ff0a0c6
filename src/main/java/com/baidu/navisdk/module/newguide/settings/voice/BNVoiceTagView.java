/*
 * Shows a badge image for a voice item tag. The two shorter constructors pass down to the
 * three-argument one, which inflates a layout into this view and keeps its image view. setImage
 * then matches the tag text exactly against four fixed strings, each tied to its own drawable. Any
 * other text, or an empty or null tag, clears the image.
 */
package com.baidu.navisdk.module.newguide.settings.voice;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.util.jar.JarUtils;

public class BNVoiceTagView extends ConstraintLayout {
    private ImageView imageView;

    public BNVoiceTagView(Context context) {
        this(context, null);
    }

    public BNVoiceTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BNVoiceTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super so that inflation can attach children to this already constructed view.
        // It also fills imageView before any setImage call.
        initView(attrs);
    }


    private void initView(AttributeSet attr) {
        JarUtils.inflate(getContext(), R.layout.nsdk_layout_rg_setting_navi_voice_adapter_tag, this);
        imageView = findViewById(R.id.imageview);
    }

    /**
     * Matching is exact and case-sensitive. For example, the first string gives the gf drawable,
     * while the same string with a trailing space matches nothing and clears the badge.
     */
    public void setImage(String tag){
        // imageView stays null when the inflated layout has no view with that id, and then the
        // call does nothing.
        if (imageView!=null){
            Drawable drawable = null;
            if (!TextUtils.isEmpty(tag)) {
                if ("官方".equals(tag)) {
                    drawable = getResources().getDrawable(R.drawable.nsdk_voice_item_vip_tag_gf);
                } else if ("入驻".equals(tag)) {
                    drawable = getResources().getDrawable(R.drawable.nsdk_voice_item_vip_tag_rz);
                } else if ("推广".equals(tag)) {
                    drawable = getResources().getDrawable(R.drawable.nsdk_voice_item_vip_tag_tg);
                } else if ("数字人".equals(tag)) {
                    drawable = getResources().getDrawable(R.drawable.nsdk_voice_item_vip_tag_szr);
                }
            }
            // Applied even when drawable is null, so a previous badge is removed when the new tag
            // matches nothing.
            imageView.setImageDrawable(drawable);

        }
    }

}
