/*
 * Bottom-bar tab built the same way as BottomTextMenu but inflating layout_text_menu_dynamic,
 * while still reading the BottomTextMenu attribute set. Construction fills the label, the two icon
 * resources and the two colour resources. setSelected() and setUnSelected() then swap between
 * those pairs and keep a private flag that the overridden isSelected() reports. A Fragment
 * reference can be stored and read back with no other effect.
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

public class BottomTextMenuDynamic extends RelativeLayout {
	private TextView tvMenu;
	private ImageView ivIcon;
	/**
	 * Separate from View's built-in selected state: the no-argument methods below update only this
	 * flag and the displayed resources.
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

	public BottomTextMenuDynamic(Context context, AttributeSet attrs) {
		super(context, attrs);

		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		View view = View.inflate(context, R.layout.layout_text_menu_dynamic,
				this);
		tvMenu = (TextView) view.findViewById(R.id.tv_menu);
		ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
		root_menu = (LinearLayout) view.findViewById(R.id.root_menu);
		// The styleable is shared with BottomTextMenu, so layouts declare the same attributes for
		// this tab.
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.BottomTextMenu);

		// Raw indexes into that shared styleable: 3 is the label, 0 and 1 the normal and selected
		// icons, 4 and 5 the normal and selected text colours. These must stay aligned with the
		// styleable's attribute order.
		String text = typedArray.getString(3);
		// Absent attributes fall back to ic_launcher for icons and gray for colours.
		resIdNormal = typedArray.getResourceId(0, R.drawable.ic_launcher);
		resIdSelected = typedArray.getResourceId(1, R.drawable.ic_launcher);

		textIdSelected = typedArray.getResourceId(5, R.color.gray);
		textIdNormal = typedArray.getResourceId(4, R.color.gray);

		tvMenu.setText(text);
		// Always starts unselected; there is no XML attribute for an initial selected state.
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
	 * Runs a 300 ms animation from lastOffset to offset. Since "xxx" maps to no setter, only the
	 * update listener acts: it scales by 1 + 0.3 × value with the pivot at the top centre, so a
	 * value of 0.5 gives 1.15×.
	 */
	private void updateView(float lastOffset, float offset) {
		ObjectAnimator anim = ObjectAnimator.ofFloat(this, "xxx", lastOffset,
				offset).setDuration(300);
		anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				float cVal = (Float) animation.getAnimatedValue();
				BottomTextMenuDynamic.this.setPivotX(getWidth() / 2);
				BottomTextMenuDynamic.this.setPivotY(0.0f);
				BottomTextMenuDynamic.this.setScaleX(1.0f + FACTOR * cVal);
				BottomTextMenuDynamic.this.setScaleY(1.0f + FACTOR * cVal);
			}
		});
		anim.start();
	}

	@Override
	public boolean isSelected() {
		return isSelected;
	}

}
