/*
 * A bottom-navigation tab that inflates an icon-and-label layout into itself and reads its icons,
 * label and text colors from BottomTextMenu attributes. setSelected and setUnSelected swap the
 * icon and text color between the two configured sets and record the state in isSelected. A
 * Fragment can be attached, so the caller can find the page that belongs to the tab.
 */
package com.evdafen.wowo.utils.view.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evdafen.wowo.R;

public class BottomTextMenu extends RelativeLayout {

    private TextView tvMenu;
    private ImageView ivIcon;
    private LinearLayout root_menu;

    /**
     * Drawable resource ids for the unselected and selected icon. Both default to the launcher
     * icon when the attribute is missing.
     */
    private int resIdNormal;
    private int resIdSelected;

    /**
     * Color resource ids, not color values; they are resolved each time the state changes.
     */
    private int textIdNormal;
    private int textIdSelected;

    private Fragment fragment;

    private boolean isSelected;
    private float FACTOR = 0.3f;

    public BottomTextMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The layout is attached to this view, so root is this view and the lookups search the
        // inflated children.
        View root = View.inflate(context, R.layout.layout_text_menu, this);
        tvMenu = (TextView) root.findViewById(R.id.tv_menu);
        ivIcon = (ImageView) root.findViewById(R.id.iv_icon);
        root_menu = (LinearLayout) root.findViewById(R.id.root_menu);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BottomTextMenu);
        // The index is a position in the BottomTextMenu styleable array; a missing text attribute
        // yields null.
        String text = array.getString(3);
        this.resIdNormal = array.getResourceId(0, R.mipmap.ic_launcher);
        this.resIdSelected = array.getResourceId(1, R.mipmap.ic_launcher);

        this.textIdSelected = array.getResourceId(5, R.color.gray);
        this.textIdNormal = array.getResourceId(4, R.color.gray);

        tvMenu.setText(text);
        ivIcon.setImageResource(resIdNormal);

        tvMenu.setTextColor(getResources().getColor(textIdNormal));
    }

    private void updateView(float start, float end) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(this, "xxx", start, end).setDuration(300);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                BottomTextMenu.this.setPivotX(BottomTextMenu.this.getWidth() / 2);
                BottomTextMenu.this.setPivotY(0);

                BottomTextMenu.this.setScaleX(value * FACTOR + 1.0f);
                BottomTextMenu.this.setScaleY(value * FACTOR + 1.0f);
            }
        });
        anim.start();
    }

    public Fragment getFragment() {
        return fragment;
    }

    /**
     * Returns this class's own flag. View.setSelected(boolean) leaves it unchanged, so only
     * setSelected() and setUnSelected() move it.
     */
    @Override
    public boolean isSelected() {
        return isSelected;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The no-argument form is separate from View.setSelected(boolean) and does not change the
     * view's framework selected state.
     */
    public void setSelected() {
        this.isSelected = true;
        ivIcon.setImageResource(resIdSelected);
        tvMenu.setTextColor(getResources().getColor(textIdSelected));

    }

    public void setUnSelected() {
        this.isSelected = false;
        ivIcon.setImageResource(resIdNormal);
        tvMenu.setTextColor(getResources().getColor(textIdNormal));
    }
}
