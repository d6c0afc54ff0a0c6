// Stand-in for Yuntongxun's CCPTextView: a plain TextView.
package com.yuntongxun.kitsdk.ui.chatting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CCPTextView extends TextView {
    public CCPTextView(Context c) { super(c); }
    public CCPTextView(Context c, AttributeSet a) { super(c, a); }
    public CCPTextView(Context c, AttributeSet a, int s) { super(c, a, s); }
    public void setEmojiText(CharSequence text) { setText(text); }
}
