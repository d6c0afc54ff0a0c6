/*
 * Builds a plain Dialog whose content is a vertical, centered box holding a ProgressBar and, when
 * text is given, a TextView under it. The caller shows and dismisses it.
 */
package com.evdafen.wowo.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Small modal spinner shown while a v1 request runs, with an optional text under it.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        // Without text, only the spinner is shown.
        this(context, null);
    }

    public LoadingDialog(Context context, String text) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        // 16dp of padding is converted to pixels, for example 48px at density 3.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new ProgressBar(context));
        if (text != null) {
            TextView tv = new TextView(context);
            tv.setText(text);
            box.addView(tv);
        }
        setContentView(box);
    }
}
