/*
 * Shows a full-screen, bottom-sliding menu with two post entries and a cancel entry. The post-help
 * and post-action layouts forward their clicks to the caller's itemsOnClick and do not close the
 * popup themselves. The cancel text and any tap above the ll_popup panel dismiss it directly.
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

public class WoyouhomePopupWindow extends PopupWindow {

	private LinearLayout mPostHelpLayout;
	private LinearLayout mPostActionLayout;
	private TextView mCancelText;
	private View mMenuView;

	public WoyouhomePopupWindow(Context context) {
		super(context);
	}

	public WoyouhomePopupWindow(Activity context,
								OnClickListener itemsOnClick) {
		super(context);

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.woyouhome_popupwindows, null);
		mMenuView.startAnimation(AnimationUtils.loadAnimation(context,
				R.anim.fade_ins));

		LinearLayout popupLayout = (LinearLayout) mMenuView
				.findViewById(R.id.ll_popup);

		popupLayout.startAnimation(AnimationUtils.loadAnimation(context,
				R.anim.push_bottom_in_2));

		mCancelText = (TextView) mMenuView.findViewById(R.id.tv_cancel);
		mPostHelpLayout = (LinearLayout) mMenuView.findViewById(R.id.ll_post_help);
		mPostActionLayout = (LinearLayout) mMenuView.findViewById(R.id.ll_post_action);

		// Unlike the two post entries, cancel is handled here, so the caller's listener never sees
		// it.
		mCancelText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		mPostHelpLayout.setOnClickListener(itemsOnClick);
		mPostActionLayout.setOnClickListener(itemsOnClick);
		
		this.setContentView(mMenuView);
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.MATCH_PARENT);
		this.setFocusable(true);

		// The octal literal equals zero, giving a fully transparent background drawable.
		ColorDrawable dw = new ColorDrawable(0000000000);
		this.setBackgroundDrawable(dw);
		// Returns true for every touch so nothing reaches the views beneath. An ACTION_UP with y
		// less than the panel's top edge closes the popup.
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
	}
}
