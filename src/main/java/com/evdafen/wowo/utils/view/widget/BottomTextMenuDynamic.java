/*
 * A bottom-navigation tab that inflates layout_text_menu_dynamic into itself and takes its icons,
 * label and colors from the shared BottomTextMenu attributes. The tab starts in the unselected
 * look. setSelected and setUnSelected switch between the selected and normal icon and text color,
 * and keep isSelected in step. The caller can store a Fragment on the tab and read it back later.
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

public class BottomTextMenuDynamic extends RelativeLayout {

    private TextView tvMenu;
    private ImageView ivIcon;
    private LinearLayout root_menu;

    /**
     * Icon drawable ids. A missing attribute falls back to the launcher icon for both states, so
     * the tab then looks the same selected or not.
     */
    private int resIdNormal;
    private int resIdSelected;

    /**
     * Color resource ids. A missing attribute falls back to gray for both, so the text color then
     * never changes.
     */
    private int textIdNormal;
    private int textIdSelected;

    private Fragment fragment;

    private boolean isSelected;
    private float FACTOR = 0.3f;

    public BottomTextMenuDynamic(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflating with this as the parent attaches the views here, and the findViewById calls
        // search them.
        View root = View.inflate(context, R.layout.layout_text_menu_dynamic, this);
        tvMenu = (TextView) root.findViewById(R.id.tv_menu);
        ivIcon = (ImageView) root.findViewById(R.id.iv_icon);
        root_menu = (LinearLayout) root.findViewById(R.id.root_menu);
        // This reads the same styleable as BottomTextMenu, so both tab types accept the same XML
        // attributes at the same indices.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BottomTextMenu);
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
                BottomTextMenuDynamic.this.setPivotX(BottomTextMenuDynamic.this.getWidth() / 2);
                BottomTextMenuDynamic.this.setPivotY(0);

                BottomTextMenuDynamic.this.setScaleX(value * FACTOR + 1.0f);
                BottomTextMenuDynamic.this.setScaleY(value * FACTOR + 1.0f);
            }
        });
        anim.start();
    }

    public Fragment getFragment() {
        return fragment;
    }

    /**
     * Reports the flag kept by setSelected() and setUnSelected(), not the framework selected
     * state.
     */
    @Override
    public boolean isSelected() {
        return isSelected;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * This overload takes no argument, unlike View.setSelected(boolean). Calling the framework
     * version would not update isSelected or the visuals.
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
