/*
 * Shows a full-screen transparent popup with three navigation choices and a cancel choice, its
 * panel sliding up from the bottom. All four choices, cancel included, go to the single listener
 * passed in. That listener tells them apart by view id and must dismiss the popup itself. The only
 * dismissal handled inside this class is a release above the panel.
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

public class NavigatePopupWindow extends PopupWindow {

	private TextView mNaviWoxingText;
	private TextView mNaviBaiduText;
	private TextView mNaviGaodeText;
	private TextView mCancelText;

	private View mMenuView;

	/**
	 * Builds a popup with no content; the three-argument constructor sets up the menu.
	 */
	public NavigatePopupWindow(Context context) {
		super(context);
	}

	public NavigatePopupWindow(Activity context,
			OnClickListener itemsOnClick, boolean isShowDeleteButton) {
		super(context);
		LayoutInflater inflater = (LayoutInflater)context
				.getSystemService(context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.navi_popupwindows, null);
		mMenuView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_ins));
		LinearLayout popupLayout = (LinearLayout)mMenuView.findViewById(R.id.ll_popup);
		popupLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_in_2));
		mNaviWoxingText = (TextView) mMenuView
				.findViewById(R.id.tv_navi_woxing);
		mNaviBaiduText = (TextView) mMenuView.findViewById(R.id.tv_navi_baidu);
		mNaviGaodeText = (TextView) mMenuView.findViewById(R.id.tv_navi_gaode);
		mCancelText = (TextView) mMenuView.findViewById(R.id.tv_cancel);
		// Because one listener is shared, the caller's switch on view id, such as tv_navi_baidu,
		// picks the action.
		mNaviWoxingText.setOnClickListener(itemsOnClick);
		mNaviBaiduText.setOnClickListener(itemsOnClick);
		mCancelText.setOnClickListener(itemsOnClick);
		mNaviGaodeText.setOnClickListener(itemsOnClick);
		// 设置弹出窗体的View
		setContentView(mMenuView);
		// 设置弹出窗体的宽
		setWidth(LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		setHeight(LayoutParams.MATCH_PARENT);
		// 设置弹出窗体可获得焦点
		setFocusable(true);
		// 实例化一个透明的ColorDrawable
		ColorDrawable dw = new ColorDrawable(0x00000000);
		// 设置弹出窗体的背景
		setBackgroundDrawable(dw);
		// mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
		mMenuView.setOnTouchListener(new OnTouchListener() {

			// Both coordinates come from mMenuView, so they compare directly. Checking ACTION_UP
			// means only the release position counts, and returning true stops touches from
			// reaching the views underneath.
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
