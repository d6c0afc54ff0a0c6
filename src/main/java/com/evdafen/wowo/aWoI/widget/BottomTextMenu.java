/*
 * Custom bottom-bar tab that inflates a text-and-icon layout into itself. It switches between a
 * normal and a selected icon and text colour, all read once from BottomTextMenu XML attributes. A
 * private flag, changed only by setSelected() and setUnSelected(), backs the overridden
 * isSelected(). The tab also holds an optional Fragment reference through getFragment and
 * setFragment.
 */
package com.evdafen.wowo.aWoI.widget;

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
	/**
	 * Only the no-argument setSelected() and setUnSelected() change this flag; they never call
	 * View.setSelected(boolean), so the view's drawable selected state is left unchanged.
	 */
	private boolean isSelected;
	private int textIdSelected;
	private int textIdNormal;
	private int resIdNormal;
	private int resIdSelected;
	private LinearLayout root_menu;
	private Fragment fragment;

	public Fragment getFragment() {
		return fragment;
	}

	public void setFragment(Fragment fragment) {
		this.fragment = fragment;
	}

	public BottomTextMenu(Context context, AttributeSet attrs) {
		super(context, attrs);

		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		View view = View.inflate(context, R.layout.layout_text_menu, this);
		tvMenu = (TextView) view.findViewById(R.id.tv_menu);
		ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
		root_menu = (LinearLayout) view.findViewById(R.id.root_menu);
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.BottomTextMenu);

		// Attributes are read by raw index: 0 is the normal icon, 1 the selected icon, 3 the
		// label, 4 the normal text colour and 5 the selected text colour. Each index must match
		// the attribute's position in the BottomTextMenu styleable array.
		String text = typedArray.getString(3);
		// Missing icon attributes fall back to ic_launcher and missing colours to gray, so an
		// unconfigured tab still draws.
		resIdNormal = typedArray.getResourceId(0, R.drawable.ic_launcher);
		resIdSelected = typedArray.getResourceId(1, R.drawable.ic_launcher);

		textIdSelected = typedArray.getResourceId(5, R.color.gray);
		textIdNormal = typedArray.getResourceId(4, R.color.gray);

		tvMenu.setText(text);
		// The tab always starts in the normal look, whatever was declared in XML, and isSelected
		// stays false.
		ivIcon.setImageResource(resIdNormal);
		tvMenu.setTextColor(getResources().getColor(textIdNormal));

	}

	public void setSelected() {
		isSelected = true;
		ivIcon.setImageResource(resIdSelected);
		tvMenu.setTextColor(getResources().getColor(textIdSelected));
	}

	public void setUnSelected() {
		isSelected = false;
		ivIcon.setImageResource(resIdNormal);
		tvMenu.setTextColor(getResources().getColor(textIdNormal));
	}

	// 选中时的放大比例（当前未使用）
	private float FACTOR = 0.3f;

	/**
	 * Animates from lastOffset to offset over 300 ms. The property name matches no setter on this
	 * view, so the value takes effect only through the listener. It scales the tab by 1 + 0.3 ×
	 * value about its top centre; for example, a value of 1 gives 1.3×.
	 */
	private void updateView(float lastOffset, float offset) {
		ObjectAnimator anim = ObjectAnimator.ofFloat(this, "xxx", lastOffset,
				offset).setDuration(300);
		anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float cVal = (Float) animation.getAnimatedValue();
				BottomTextMenu.this.setPivotX(getWidth() / 2);
				BottomTextMenu.this.setPivotY(0.0f);
				BottomTextMenu.this.setScaleX(1.0f + FACTOR * cVal);
				BottomTextMenu.this.setScaleY(1.0f + FACTOR * cVal);
			}
		});
		anim.start();
	}

	@Override
	public boolean isSelected() {
		return isSelected;
	}

}
