/*
 * Shows a full-screen, bottom-sliding popup with two wheels, one for hours and one for minutes.
 * When OK is pressed, it passes the selected pair to a CityListener. The constructor seeds the
 * hour and minite fields with the first entry of each list, fills both wheels and starts both at
 * index 0. Each wheel's change listener then overwrites its field. OK therefore reports the last
 * values the wheels set, while Cancel and an outside tap close the popup without calling back.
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

import java.util.List;

public class TimePopupWindow extends PopupWindow {

	private View mMenuView;

	private ImageButton mOkButton;

	private ImageButton mCancelButton;

	private CityListener mCityListener;

	private String hour;

	private String minite;

	public interface CityListener {
		public void cityCallBack(String hour, String minite);
	}

	public TimePopupWindow(Context context) {
		super(context);
	}

	/**
	 * Both lists must be non-empty, because their first entries are read before any view is built
	 * and an empty list throws there.
	 */
	public TimePopupWindow(final Activity context, final List<String> hours,
			final List<String> minites, CityListener cityListener) {
		super(context);

		hour = hours.get(0);
		minite = minites.get(0);

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mCityListener = cityListener;
		mMenuView = inflater.inflate(R.layout.time_select, null);
		mMenuView.startAnimation(AnimationUtils.loadAnimation(context,
				R.anim.fade_ins));

		LinearLayout popupLayout = (LinearLayout) mMenuView
				.findViewById(R.id.ll_popup);

		mCancelButton = (ImageButton) mMenuView.findViewById(R.id.btn_cancel);
		mOkButton = (ImageButton) mMenuView.findViewById(R.id.btn_ok);

		popupLayout.startAnimation(AnimationUtils.loadAnimation(context,
				R.anim.push_bottom_in_2));

		// This local shadows the hour field, as minite below shadows its field, so the listeners
		// and the OK handler reach the fields through TimePopupWindow.this.
		final WheelView hour = (WheelView) popupLayout.findViewById(R.id.hour);

		hour.setVisibleItems(5);
		hour.setAdapter(new ArrayWheelAdapter<Object>(hours.toArray()));

		final WheelView minite = (WheelView) popupLayout
				.findViewById(R.id.minite);
		minite.setVisibleItems(5);
		minite.setAdapter(new ArrayWheelAdapter<Object>(minites.toArray()));

		hour.addChangingListener(new OnWheelChangedListener() {

			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// newValue indexes the hours list directly because the adapter was built from
				// hours.toArray() in the same order; wheel index 3 yields hours.get(3).
				TimePopupWindow.this.hour = hours.get(newValue);
			}
		});

		minite.addChangingListener(new OnWheelChangedListener() {

			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				TimePopupWindow.this.minite = minites.get(newValue);
			}
		});

		hour.setCurrentItem(0);
		minite.setCurrentItem(0);

		this.setContentView(mMenuView);
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.MATCH_PARENT);
		this.setFocusable(true);

		// The octal literal equals zero, a fully transparent color, so only the inflated layout is
		// visible.
		ColorDrawable dw = new ColorDrawable(0000000000);
		this.setBackgroundDrawable(dw);

		// Dismiss when the user taps above the popup panel
		mMenuView.setOnTouchListener(new OnTouchListener() {
			// Returns true for every touch so nothing passes through. An ACTION_UP with y less
			// than the panel's top edge dismisses the popup.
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
				TimePopupWindow.this.dismiss();
			}
		});
		mOkButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// The popup closes before the listener runs, and the callback receives the field
				// values rather than reading the wheels.
				TimePopupWindow.this.dismiss();
				if (mCityListener != null) {
					mCityListener.cityCallBack(TimePopupWindow.this.hour,
							TimePopupWindow.this.minite);
				}
			}
		});
	}
}
