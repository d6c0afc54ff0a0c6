/*
 * Builds the small ad badge: a horizontal row holding a logo image and a short label, on an
 * optional rounded, translucent background. buildTag picks the label and layout from the ad's logo
 * info. createLogoView supplies the icon, trying a remote image first and falling back to a
 * bundled drawable. Every size in AdViewOptions goes through DensityUtil2.dpToPx except textSize,
 * which is applied in sp.
 */
package com.tapsdk.tapad;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.tapsdk.tapad.log.TapADLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.LogoInfo;

import core.DensityUtil2;

/**
 * 构建 "广告" 或 Logo 标识
 */
public final class AdViewFactory {

    /**
     * Holds mutable styling defaults. Callers adjust the fields of one instance and pass it in,
     * and buildTag only reads them while it builds.
     */
    public static final class AdViewOptions {

        public int logoSize = 10;

        public int textSize = 8;

        public int paddingDp = 6;

        public int cornerRadiusDp = 2;

        public int textMarginDp = 2;

        /**
         * ARGB value: alpha 0x66 (102 of 255, about 40%) over black, giving a semi-transparent
         * dark backing.
         */
        public int backgroundColor = 0x66000000;

        /** 文字/logo 颜色 */
        public int textColor = 0xFFFFFFFF;

        /** 是否显示背景 */
        public boolean showBackground = true;

        /** 是否对 logo 着色 */
        public boolean tintLogo = false;
    }

    @Nullable
    public static LinearLayout buildTag(@NonNull Context context, @Nullable AdInfo adInfo, @NonNull AdViewOptions options) {

        // There are three outcomes. Logo info of type 1 builds a badge with its own label, logo
        // info of any other type returns null so no badge is shown, and missing ad or logo info
        // builds the default badge further below.
        if (adInfo != null && adInfo.logoInfo != null) {
            LogoInfo logoInfo = adInfo.logoInfo;
            if (logoInfo.type == 1) {
                LinearLayout container = new LinearLayout(context);
                container.setOrientation(LinearLayout.HORIZONTAL);
                container.setGravity(Gravity.CENTER_VERTICAL);

                int p = DensityUtil2.dpToPx(options.paddingDp);
                container.setPadding(p, p, p, p);

                if (options.showBackground) {
                    GradientDrawable bg = new GradientDrawable();
                    bg.setShape(GradientDrawable.RECTANGLE);
                    bg.setCornerRadius(DensityUtil2.dpToPx(options.cornerRadiusDp));
                    bg.setColor(options.backgroundColor);
                    container.setBackground(bg);
                }

                ImageView checkLogo = createLogoView(context, logoInfo, options);
                // A null logo view leaves only the label in the row, and the badge is still
                // returned.
                if (checkLogo != null) {
                    int s = DensityUtil2.dpToPx(options.logoSize);
                    container.addView(checkLogo, new LinearLayout.LayoutParams(s, s));
                }

                String checkedText = "广告";
                // The server label is used only when it has 1 to 4 characters. A 2-character label
                // is shown, while an empty or 5-character label falls back to the default text.
                if (logoInfo.text != null && !logoInfo.text.isEmpty() && logoInfo.text.length() < 5) {
                    checkedText = logoInfo.text;
                }

                TextView checkTextView = new TextView(context);
                checkTextView.setTextColor(options.textColor);
                checkTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSize);
                checkTextView.setText(checkedText);
                checkTextView.setSingleLine(true);
                checkTextView.setGravity(Gravity.CENTER);
                checkTextView.setIncludeFontPadding(false);

                LinearLayout.LayoutParams tp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                tp.setMargins(DensityUtil2.dpToPx(options.textMarginDp), 0, 0, 0);
                container.addView(checkTextView, tp);
                return container;
            }
            // 仅支持类型 1 的 logo
            return null;
        }

        LinearLayout container2 = new LinearLayout(context);
        container2.setOrientation(LinearLayout.HORIZONTAL);
        container2.setGravity(Gravity.CENTER_VERTICAL);

        int p2 = DensityUtil2.dpToPx(options.paddingDp);
        container2.setPadding(p2, p2, p2, p2);

        if (options.showBackground) {
            GradientDrawable bg2 = new GradientDrawable();
            bg2.setShape(GradientDrawable.RECTANGLE);
            bg2.setCornerRadius(DensityUtil2.dpToPx(options.cornerRadiusDp));
            bg2.setColor(options.backgroundColor);
            container2.setBackground(bg2);
        }

        // Passing null logo info makes createLogoView skip the remote image and use the bundled
        // drawable.
        ImageView checkLogo2 = createLogoView(context, null, options);
        if (checkLogo2 != null) {
            int s2 = DensityUtil2.dpToPx(options.logoSize);
            container2.addView(checkLogo2, new LinearLayout.LayoutParams(s2, s2));
        }

        TextView textView = new TextView(context);
        textView.setTextColor(options.textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSize);
        textView.setText("广告");
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER);
        textView.setIncludeFontPadding(false);

        LinearLayout.LayoutParams tp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tp2.setMargins(DensityUtil2.dpToPx(options.textMarginDp), 0, 0, 0);
        container2.addView(textView, tp2);
        return container2;
    }

    @Nullable
    public static ImageView createLogoView(@NonNull Context context, @Nullable LogoInfo logoInfo, @NonNull AdViewOptions options) {

        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        boolean logoApplied = false;
        // Glide loads asynchronously, so logoApplied becomes true as soon as the request is
        // issued, not when the image arrives. Only an exception thrown while issuing the request
        // leads to the fallback below.
        if (logoInfo != null && logoInfo.image != null) {
            if (logoInfo.image.imageUrl != null && !logoInfo.image.imageUrl.isEmpty()) {
                try {
                    Glide.with(context).load(logoInfo.image.imageUrl).into(imageView);
                    logoApplied = true;
                } catch (Exception e) {
                    TapADLogger.e("AdTagBuilder: Failed to load backend logo image", e);
                }
            }
        }

        if (!logoApplied) {
            try {
                Drawable logoDrawable = context.getResources().getDrawable(R.drawable.tapad_ic_new_ad_logo);
                if (logoDrawable != null) {
                    // The bundled icon is tinted with textColor so it matches the label even when
                    // tintLogo is false.
                    logoDrawable.setTint(options.textColor);
                    imageView.setImageDrawable(logoDrawable);
                    logoApplied = true;
                }
            } catch (Exception e) {
                TapADLogger.e("AdTagBuilder: Failed to load default logo", e);
            }
        }

        // tintLogo adds a color filter over whichever image was applied, so a remote logo is
        // recolored too.
        if (logoApplied && options.tintLogo) {
            imageView.setColorFilter(options.textColor);
        }

        // Null is returned only when both the remote load and the bundled drawable failed, and
        // callers then leave the icon out.
        return logoApplied ? imageView : null;
    }
}
