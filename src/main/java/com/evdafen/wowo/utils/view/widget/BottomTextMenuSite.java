/*
 * A tab label for a top or bottom bar. It inflates layout_text_menu_site into itself and reads the
 * BottomTextMenu attributes, including a boolean that sets the starting state. Selecting shows the
 * icon, enlarges the text and uses the selected color. Unselecting hides the icon and shrinks the
 * text. A second icon can be shown or hidden on its own through setVisibilityIcon2.
 */
package com.evdafen.wowo.utils.view.widget;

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

public class BottomTextMenuSite extends RelativeLayout {

    private TextView tvMenu;
    /**
     * iv_icon2 is a separate icon whose visibility only the caller controls; the selection state
     * never touches it.
     */
    private ImageView ivIcon, iv_icon2;
    private LinearLayout root_menu;

    private int resIdNormal;
    private int resIdSelected;

    private int textIdNormal;
    private int textIdSelected;


    private Fragment fragment;

    private boolean isSelected;
    private float FACTOR = 0.3f;

    public BottomTextMenuSite(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View root = View.inflate(context, R.layout.layout_text_menu_site, this);
        tvMenu = (TextView) root.findViewById(R.id.tv_menu);
        ivIcon = (ImageView) root.findViewById(R.id.iv_icon);
        iv_icon2 = (ImageView) root.findViewById(R.id.iv_icon2);
        root_menu = (LinearLayout) root.findViewById(R.id.root_menu);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BottomTextMenu);
        String text = array.getString(3);
        this.resIdNormal = array.getResourceId(0, R.drawable.selector_tab_selected);
        this.resIdSelected = array.getResourceId(1, R.drawable.ic_rb_bottom_sb);

        this.textIdSelected = array.getResourceId(5, R.color.title_yueban_color);
        this.textIdNormal = array.getResourceId(4, R.color.title_yueban_color);

        tvMenu.setText(text);
        ivIcon.setImageResource(resIdNormal);
        tvMenu.setTextColor(getResources().getColor(textIdNormal));
        // Attribute index 2 picks the initial state, and the chosen method then sets the icon
        // image, visibility, text size and color.
        if (array.getBoolean(2, false)) {
            setSelected();
        } else {
            setUnSelected();
        }
    }

    public Fragment getFragment() {
        return fragment;
    }

    public CharSequence getText() {
        return tvMenu.getText();
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setSelected() {
        this.isSelected = true;
        ivIcon.setImageResource(resIdSelected);
        tvMenu.setTextColor(getResources().getColor(textIdSelected));

        ivIcon.setVisibility(VISIBLE);
        // setTextSize(float) is in sp, so the label grows from 15 sp to 18 sp when selected.
        tvMenu.setTextSize(18);
    }

    public void setText(String text) {
        tvMenu.setText(text);
    }

    public void setUnSelected() {
        this.isSelected = false;
        ivIcon.setImageResource(resIdNormal);
        tvMenu.setTextColor(getResources().getColor(textIdNormal));
        tvMenu.setTextSize(15);
        // INVISIBLE keeps the icon's space in the layout, so the label does not shift when
        // selection changes.
        ivIcon.setVisibility(INVISIBLE);
    }

    public void setVisibilityIcon2(int visibility) {
        // Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
        iv_icon2.setVisibility(visibility);
    }
}
