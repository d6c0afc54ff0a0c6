/*
 * Builds a fixed-height horizontal bar whose only child at first is a rounded skip button, and
 * callers may insert an ad label before it. The constructor calls initLayout, which builds the
 * button. Taps on the button's container go through onSkipClick to the registered
 * SkipClickListener.
 */
package com.tapsdk.tapad;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ads2.Clock;

/**
 * 跳过按钮栏，左侧可放广告信息标签
 */
public final class SkipAdView extends LinearLayout {

    // 右侧跳过容器
    public FrameLayout skipContainer;
    public TextView skipText;
    /**
     * Stays null until a caller attaches a label.
     */
    public LinearLayout adInfoView;
    public SkipClickListener skipClickListener;

    public final void buildSkipButton(@NonNull Context context) {
        skipContainer = new FrameLayout(context);

        GradientDrawable skipBg = new GradientDrawable();
        skipBg.setShape(GradientDrawable.RECTANGLE);
        skipBg.setCornerRadius(Clock.a(100));
        // An ARGB alpha of 0x4D is about 30% opacity, giving a translucent black fill with a
        // translucent white edge.
        skipBg.setColor(0x4D000000);
        skipBg.setStroke(Clock.a(0.5f), 0x4DFFFFFF);
        skipContainer.setBackground(skipBg);

        int height = Clock.a(6);
        int width = Clock.a(14);
        skipContainer.setPadding(width, height, width, height);

        // 文字
        skipText = new TextView(context);
        skipText.setTextColor(Color.WHITE);

        skipText.setTypeface(Typeface.MONOSPACE);

        skipText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        skipText.setSingleLine(true);
        skipText.setGravity(Gravity.CENTER);
        // Any exception from setting letter spacing is ignored, and the text keeps its default
        // spacing.
        try {
            skipText.setLetterSpacing(-0.02f);
        } catch (Exception e) {
        }

        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);

        skipContainer.addView(skipText, textParams);

        LinearLayout.LayoutParams skipParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 跳过按钮距离左侧广告标签8dp
        skipParams.leftMargin = Clock.a(8);
        skipContainer.setLayoutParams(skipParams);

        // The whole container, padding included, takes the tap, not just the text.
        skipContainer.setOnClickListener(this::onSkipClick);
    }

    public final void onSkipClick(View view) {
        // With no listener set, taps are ignored.
        if (skipClickListener != null) {
            skipClickListener.onSkip();
        }
    }

    public final void initLayout(@NonNull Context context) {
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);
        int padding = Clock.a(16);
        this.setPadding(padding, 0, padding, 0);
        this.setLayoutParams(new LayoutParams(
                LayoutParams.WRAP_CONTENT, Clock.a(32)));
        
        // When a caller adds a label, it goes in at index 0, left of the skip button.
        this.adInfoView = null;
        
        buildSkipButton(context);
        this.addView(this.skipContainer);
    }

    public SkipAdView(@NonNull Context context) {
        super(context);
        initLayout(context);
    }

    public interface SkipClickListener {
        void onSkip();
    }

    /**
     * Returns the container, which is the view that owns the click listener.
     */
    public View getSkipButton() {
        return skipContainer;
    }

    public void setOnSkipClickListener(SkipClickListener listener) {
        this.skipClickListener = listener;
    }
}
