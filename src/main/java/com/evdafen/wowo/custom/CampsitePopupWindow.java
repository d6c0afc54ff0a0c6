/*
 * Shows a full-screen, transparent popup with two record options and a cancel option, sliding its
 * panel up from the bottom. The two option rows forward clicks to the caller's listener. Cancel
 * and any release above the panel dismiss the popup directly.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evdafen.wowo.R;

public class CampsitePopupWindow extends PopupWindow {
	private TextView mCancelText;
	private LinearLayout mPostWowoLayout;
	private LinearLayout mPostResortnLayout;

	private View mMenuView;

	/**
	 * Leaves the popup with no content view; only the two-argument constructor builds the menu.
	 */
	public CampsitePopupWindow(Context context) {
		super(context);
	}

	public CampsitePopupWindow(Activity context,
			OnClickListener itemsOnClick) {
		super(context);
		LayoutInflater inflater = (LayoutInflater)context
				.getSystemService(context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.campsite_popupwindows, null);
		mMenuView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_ins));
		LinearLayout popupLayout = (LinearLayout)mMenuView.findViewById(R.id.ll_popup);
		popupLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_in_2));
		mCancelText = (TextView)mMenuView.findViewById(R.id.tv_cancel);
		mPostWowoLayout = (LinearLayout)mMenuView.findViewById(R.id.ll_record_wowo);
		mPostResortnLayout = (LinearLayout)mMenuView.findViewById(R.id.ll_record_resort);
		mCancelText.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		mPostWowoLayout.setOnClickListener(itemsOnClick);
		mPostResortnLayout.setOnClickListener(itemsOnClick);
		setContentView(mMenuView);
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.MATCH_PARENT);
		setFocusable(true);
		// The transparent background covers the whole screen, so the visible look comes entirely
		// from the inflated layout.
		ColorDrawable dw = new ColorDrawable(0x00000000);
		setBackgroundDrawable(dw);
		mMenuView.setOnTouchListener(new OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {

				// The ll_popup top and event.getY are both measured within mMenuView, so a release
				// at y 200 above a panel top of 600 dismisses. Returning true consumes every touch
				// on the backdrop.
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
	}	

}
