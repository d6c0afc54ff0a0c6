/*
 * Keeps URLSpan's link colouring but drops the underline, and replaces URLSpan's click handling
 * with MeCustomization.setSkipDetailsHtml.
 */
package com.evdafen.wowo.mvp.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;

/**
 * Link text without underline that opens its page in the in-app browser.
 */
public class NoUnderLineSpan extends URLSpan {
    private final Context context;

    public NoUnderLineSpan(Context context, String url) {
        super(url);
        this.context = context;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super sets the link colour and the underline, so turning the underline off afterwards
        // leaves only the colour.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        // This overrides URLSpan's default click, so the URL is not handed to an outside app.
        MeCustomization.setSkipDetailsHtml(getURL(), context);
    }
}
