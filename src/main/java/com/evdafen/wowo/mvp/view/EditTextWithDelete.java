/*
 * EditText that shows a clear icon as its right compound drawable only while it has focus and
 * holds text, and empties the text when that icon is tapped. The focus listener and the text
 * watcher both recompute that condition and call showIcon. onTouchEvent treats a non-null right
 * drawable as the sign that the icon is visible.
 */
package com.evdafen.wowo.mvp.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.evdafen.wowo.R;

/**
 * EditText with a delete icon at its right end while it has focus and text; tapping the icon clears
 * the text.
 */
public class EditTextWithDelete extends AppCompatEditText {
    private Drawable deleteIcon;

    public EditTextWithDelete(Context context) {
        this(context, null);
    }

    public EditTextWithDelete(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextWithDelete(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // If the drawable cannot be loaded, deleteIcon stays null, showIcon can only set null, and
        // the clearing tap never fires.
        deleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_normal_delete);
        if (deleteIcon != null) {
            // Compound drawables set through setCompoundDrawables draw nothing without bounds, so
            // the intrinsic size is applied once here.
            deleteIcon.setBounds(0, 0, deleteIcon.getIntrinsicWidth(), deleteIcon.getIntrinsicHeight());
        }
        // A view keeps one focus listener, so a caller setting its own later would stop the icon
        // from following focus.
        setOnFocusChangeListener((v, hasFocus) -> showIcon(hasFocus && length() > 0));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showIcon(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void showIcon(boolean show) {
        // Left, top and bottom drawables are read back and passed through unchanged, so only the
        // right slot is touched.
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], show ? deleteIcon : null, d[3]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap counts when the finger lifts within the total right padding, which includes the
        // icon and its drawable padding. For example, width 500 and total right padding 60 clear
        // the text for x above 440, and the event is consumed.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
