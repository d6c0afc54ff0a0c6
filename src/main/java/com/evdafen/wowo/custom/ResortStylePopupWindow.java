/*
 * Shows a full-screen, bottom-sliding popup with a single wheel of style names. When the OK button
 * is pressed, it hands the chosen name to a StyleListener. The constructor builds everything: it
 * inflates the layout, starts the fade and slide animations, fills the wheel from the given list,
 * preselects the index kept in the static styleValue, and wires the buttons and the outside-tap
 * handler. The wheel listener keeps the style field and styleValue in step with the wheel, so OK
 * simply reports the field. Cancel and outside taps close the popup without calling back.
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

public class ResortStylePopupWindow extends PopupWindow {

	private View mMenuView;

	private ImageButton mOkButton;

	private ImageButton mCancelButton;

	private StyleListener mStyleListener;

	// Shared across instances so the last chosen style is preselected next time
	static int styleValue = 0;

	private String style;

	public interface StyleListener {
		public void cityCallBack(String name);
	}

	public ResortStylePopupWindow(Context context) {
		super(context);
	}

	/**
	 * styles must hold at least one entry. With an empty list the clamp below leaves styleValue at
	 * 0, and styles.get(0) throws.
	 */
	public ResortStylePopupWindow(final Activity context, final List<String> styles,
								  StyleListener cityListener) {
		super(context);

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mStyleListener = cityListener;
		mMenuView = inflater.inflate(R.layout.resort_style, null);
		mMenuView.startAnimation(AnimationUtils.loadAnimation(context,
				R.anim.fade_ins));

		LinearLayout popupLayout = (LinearLayout) mMenuView
				.findViewById(R.id.ll_popup);

		mCancelButton = (ImageButton) mMenuView.findViewById(R.id.btn_cancel);
		mOkButton = (ImageButton) mMenuView.findViewById(R.id.btn_ok);

		popupLayout.startAnimation(AnimationUtils.loadAnimation(context,
				R.anim.push_bottom_in_2));

		// This local shadows the String field of the same name, which is why the listener and the
		// code below reach the field through ResortStylePopupWindow.this.
		final WheelView style = (WheelView) popupLayout.findViewById(R.id.style);

		style.setVisibleItems(5);
		style.setAdapter(new ArrayWheelAdapter<Object>(styles.toArray()));
		style.addChangingListener(new OnWheelChangedListener() {

			// styleValue is written on every wheel change, not only on OK, so scrolling and then
			// cancelling still moves the preselection of the next instance.
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// Stored statically so a later instance opens on the same index; that instance
				// checks it against its own styles list.
				styleValue = newValue;
				ResortStylePopupWindow.this.style = styles.get(newValue);
			}
		});

		// Seeds the field before any wheel change, so confirming without scrolling still reports
		// styles.get(styleValue). An index beyond styles falls back to the first entry.
		if (styleValue >= styles.size()) {
			styleValue = 0;
		}
		ResortStylePopupWindow.this.style = styles.get(styleValue);
		style.setCurrentItem(styleValue);

		this.setContentView(mMenuView);
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.MATCH_PARENT);
		this.setFocusable(true);

		// The octal literal equals zero, a fully transparent color, so only the inflated layout is
		// visible.
		ColorDrawable dw = new ColorDrawable(0000000000);
		this.setBackgroundDrawable(dw);

		// Consumes every touch on the backdrop. An ACTION_UP whose y is above the top of ll_popup
		// closes the popup: with the panel top at 900 px, a release at y 400 dismisses while one
		// at 950 does not.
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
				ResortStylePopupWindow.this.dismiss();
			}
		});
		mOkButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Dismisses before notifying, so the listener runs with the popup already closed
				// and receives whatever the wheel last set.
				ResortStylePopupWindow.this.dismiss();
				if (mStyleListener != null) {
					mStyleListener.cityCallBack(ResortStylePopupWindow.this.style);
				}
			}
		});
	}
}
