/*
 * Bottom tab variant with a label, a main icon and a second icon. Its selected look, including the
 * initial state from XML, shows the selected icon, the selected colour and 18 sp text. Unselected,
 * it hides the main icon and uses 15 sp text. setText, getText and setVisibilityIcon2 give callers
 * direct access to the label and the second icon.
 */
package com.evdafen.wowo.aWoI.widget;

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
	private ImageView ivIcon, iv_icon2;
	private boolean isSelected;
	private int textIdSelected;
	private int textIdNormal;
	private int resIdNormal;
	private int resIdSelected;
	private LinearLayout root_menu;
	private Fragment fragment;
	private float FACTOR = 0.3f;

	public Fragment getFragment() {
		return fragment;
	}

	public void setFragment(Fragment fragment) {
		this.fragment = fragment;
	}

	public BottomTextMenuSite(Context context, AttributeSet attrs) {
		super(context, attrs);

		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		View view = View.inflate(context, R.layout.layout_text_menu_site, this);
		tvMenu = (TextView) view.findViewById(R.id.tv_menu);
		ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
		iv_icon2 = (ImageView) view.findViewById(R.id.iv_icon2);
		root_menu = (LinearLayout) view.findViewById(R.id.root_menu);
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.BottomTextMenu);

		String text = typedArray.getString(3);
		// The fallbacks differ from the other tabs: the normal icon defaults to
		// selector_tab_selected, the selected icon to ic_rb_bottom_sb, and both colours to
		// title_yueban_color.
		resIdNormal = typedArray.getResourceId(0,
				R.drawable.selector_tab_selected);
		resIdSelected = typedArray.getResourceId(1,
				R.drawable.ic_rb_bottom_sb);

		textIdSelected = typedArray.getResourceId(5, R.color.title_yueban_color);
		textIdNormal = typedArray.getResourceId(4, R.color.title_yueban_color);

		tvMenu.setText(text);
		ivIcon.setImageResource(resIdNormal);
		tvMenu.setTextColor(getResources().getColor(textIdNormal));
		// Index 2 of the styleable gives the initial selection, false if absent. Calling the
		// matching method sets the icon, colour, size and visibility together, overriding the
		// normal look applied just above.
		isSelected = typedArray.getBoolean(2, false);
		if (isSelected) {
			setSelected();
		} else {
			setUnSelected();
		}

	}

	public void setSelected() {
		isSelected = true;
		ivIcon.setImageResource(resIdSelected);
		tvMenu.setTextColor(getResources().getColor(textIdSelected));
		ivIcon.setVisibility(View.VISIBLE);
		// The value is in sp, TextView's default unit, so the selected label grows from 15 to 18
		// sp.
		tvMenu.setTextSize(18);
	}

	public void setUnSelected() {
		isSelected = false;
		ivIcon.setImageResource(resIdNormal);
		tvMenu.setTextColor(getResources().getColor(textIdNormal));
		tvMenu.setTextSize(15);
		// INVISIBLE rather than GONE keeps the icon's space, so the label does not shift when the
		// tab is selected.
		ivIcon.setVisibility(View.INVISIBLE);
	}

	@Override
	public boolean isSelected() {
		return isSelected;
	}

	public  void setText(String str) {
		tvMenu.setText(str);
	}

	public  CharSequence getText() {

		return tvMenu.getText();
	}

	/**
	 * Accepts View.VISIBLE, INVISIBLE or GONE and affects only the second icon, independent of the
	 * selection state.
	 */
	public void setVisibilityIcon2(int visibility) {
		iv_icon2.setVisibility(visibility);
	}

}
