/*
 * Turns every RadioButton found at any depth below this layout into one exclusive group. After
 * inflation the tree is walked once to hook each button's checked-change callback. When a button
 * turns on, the tree is walked again to turn every other button off, and then the listener
 * receives the checked id. The updating flag stops the unchecks made by that walk from coming back
 * through the same callback.
 */
package com.evdafen.wowo.mvp.utils.XRadioGroup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * Radio group whose RadioButtons may sit at any depth inside nested layouts: checking one unchecks
 * the others and reports the checked id.
 */
public class XRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(XRadioGroup group, int checkedId);
    }

    private OnCheckedChangeListener listener;
    /**
     * True only while setChecked walks the tree, so the setChecked(false) calls made there are
     * ignored by onChildChecked.
     */
    private boolean updating;

    public XRadioGroup(Context context) {
        super(context);
    }

    public XRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding runs once, after inflation has added the XML children; RadioButtons added later
        // in code are never hooked into the group.
        bind(this);
    }

    private void bind(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            if (v instanceof RadioButton) {
                ((RadioButton) v).setOnCheckedChangeListener(this::onChildChecked);
            } else if (v instanceof ViewGroup) {
                bind((ViewGroup) v);
            }
        }
    }

    private void onChildChecked(CompoundButton button, boolean isChecked) {
        // Only a button turning on drives the group; a button turning off needs no action from the
        // others.
        if (updating || !isChecked) return;
        setChecked(button.getId());
    }

    public void clearCheck() {
        setChecked(View.NO_ID);
    }

    private void setChecked(int id) {
        updating = true;
        uncheck(this, id);
        updating = false;
        // clearCheck passes NO_ID, so it unchecks buttons without telling the listener.
        if (listener != null && id != View.NO_ID) listener.onCheckedChanged(this, id);
    }

    private void uncheck(ViewGroup g, int keep) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            // Buttons whose id equals keep are left as they are, so a button without an id also
            // matches NO_ID and is not cleared by clearCheck. A RadioButton is not a ViewGroup, so
            // the recursion only descends into layouts.
            if (v instanceof RadioButton && v.getId() != keep) ((RadioButton) v).setChecked(false);
            else if (v instanceof ViewGroup) uncheck((ViewGroup) v, keep);
        }
    }
}
