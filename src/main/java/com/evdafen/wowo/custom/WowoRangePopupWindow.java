/*
 * Shows a full-screen, bottom-sliding popup with one wheel of range strings and passes the picked
 * string to a RangeListener on OK. The constructor fills the wheel from the ranges array and
 * preselects the entry equal to the given range. The wheel's change listener keeps checkedRange up
 * to date. Cancel and a tap above the panel close the popup without a callback.
 */
package com.evdafen.wowo.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.evdafen.wowo.R;
import com.evdafen.wowo.custom.wheel.ArrayWheelAdapter;
import com.evdafen.wowo.custom.wheel.OnWheelChangedListener;
import com.evdafen.wowo.custom.wheel.WheelView;

public class WowoRangePopupWindow extends PopupWindow {

	private View mMenuView;

	private ImageButton mOkButton;

	private ImageButton mCancelButton;

	private RangeListener mRangeListener;

	private String checkedRange;

	public interface RangeListener {
		public void getRange(String range);
	}

	public WowoRangePopupWindow(Activity context, RangeListener rangeListener,
			String[] ranges, String range) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.range_popup, null);

		mMenuView.startAnimation(AnimationUtils.loadAnimation(context,
				R.anim.fade_ins));

		LinearLayout popupLayout = (LinearLayout) mMenuView
				.findViewById(R.id.ll_popup);

		mCancelButton = (ImageButton) mMenuView.findViewById(R.id.btn_cancel);
		mOkButton = (ImageButton) mMenuView.findViewById(R.id.btn_ok);

		popupLayout.startAnimation(AnimationUtils.loadAnimation(context,
				R.anim.push_bottom_in_2));
		mRangeListener = rangeListener;
		// checkedRange starts as the caller's range, not as ranges[index], and only a wheel change
		// replaces it, so OK without scrolling returns the string that was passed in.
		checkedRange = range;
		WheelView rangeView = (WheelView) popupLayout.findViewById(R.id.range);
		rangeView.setVisibleItems(5);
		rangeView.setAdapter(new ArrayWheelAdapter<String>(ranges));
		rangeView.addChangingListener(new OnWheelChangedListener() {

			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				checkedRange = ranges[newValue];

			}
		});
		// Preselect the entry matching the current range, defaulting to the first
		int index = 0;
		// Uses ranges[i].equals, so a null range never matches and leaves index 0, while a null
		// element in ranges would throw. With ranges {"1km", "3km", "5km"} and range "3km", the
		// loop stops at index 1.
		for (int i = 0; i < ranges.length; i++) {
			if (ranges[i].equals(range)) {
				index = i;
				break;
			}
		}

		rangeView.setCurrentItem(index);
		
		this.setContentView(mMenuView);
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.MATCH_PARENT);
		this.setFocusable(true);
		ColorDrawable dw = new ColorDrawable(0000000000);
		this.setBackgroundDrawable(dw);
		// Consumes all backdrop touches and dismisses on an ACTION_UP above the top of ll_popup,
		// the same rule as the other popups in this package.
		mMenuView.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int height = mMenuView.findViewById(R.id.ll_popup).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				return true;
			}
		});

		mCancelButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				WowoRangePopupWindow.this.dismiss();

			}
		});
		mOkButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Dismisses before calling back; with a null listener the button just closes the
				// popup.
				WowoRangePopupWindow.this.dismiss();
				if (mRangeListener != null) {
					mRangeListener.getRange(checkedRange);
				}

			}
		});
	}

}
