/*
 * Shows a full-screen, bottom-sliding popup offering photo actions and routes every tap on them to
 * one caller-supplied listener. The constructor flag picks the mode. With isShowDeleteButton true,
 * only the delete entry and cancel are visible; otherwise the take-photo and album entries are
 * shown with line2 between them. The popup closes on its own only when the user taps above the
 * panel. The take-photo, album, delete and cancel entries all go to itemsOnClick, which must tell
 * them apart by view id and call dismiss itself.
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

public class SelectPicPopupWindow extends PopupWindow {

	private View line1;
	private View line2;
	private TextView mDeleteText;
	private TextView mTakePhotoText;
	private TextView mTakeFromAlbumText;
	private TextView mCancelText;
	private View mMenuView;

	public SelectPicPopupWindow(Context context) {
		super(context);
	}

	/**
	 * itemsOnClick is set on all four entries, including cancel, so with a null listener the only
	 * way to close the popup is tapping above the panel.
	 */
	public SelectPicPopupWindow(Activity context,
			OnClickListener itemsOnClick, boolean isShowDeleteButton) {
		super(context);

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.item_popupwindows, null);
		mMenuView.startAnimation(AnimationUtils.loadAnimation(context,
				R.anim.fade_ins));

		LinearLayout popupLayout = (LinearLayout) mMenuView
				.findViewById(R.id.ll_popup);

		popupLayout.startAnimation(AnimationUtils.loadAnimation(context,
				R.anim.push_bottom_in_2));

		line1 = mMenuView.findViewById(R.id.line1);
		line2 = mMenuView.findViewById(R.id.line2);
		mTakePhotoText = (TextView) mMenuView.findViewById(R.id.tv_take_photo);
		mTakeFromAlbumText = (TextView) mMenuView
				.findViewById(R.id.tv_take_from_album);
		mDeleteText = (TextView) mMenuView.findViewById(R.id.tv_delete_photo);
		mCancelText = (TextView) mMenuView.findViewById(R.id.tv_cancel);

		// In delete mode both separators are hidden; in picture mode only line2 stays, so line1
		// ends up hidden in both branches.
		if (isShowDeleteButton) {
			mTakePhotoText.setVisibility(View.GONE);
			mTakeFromAlbumText.setVisibility(View.GONE);	
			mDeleteText.setVisibility(View.VISIBLE);
			line1.setVisibility(View.GONE);
			line2.setVisibility(View.GONE);
		} else {
			line1.setVisibility(View.GONE);
			line2.setVisibility(View.VISIBLE);
			mTakePhotoText.setVisibility(View.VISIBLE);
			mTakeFromAlbumText.setVisibility(View.VISIBLE);
			mDeleteText.setVisibility(View.GONE);
		}
		// 设置按钮监听
		mTakePhotoText.setOnClickListener(itemsOnClick);
		mTakeFromAlbumText.setOnClickListener(itemsOnClick);
		mCancelText.setOnClickListener(itemsOnClick);
		mDeleteText.setOnClickListener(itemsOnClick);
		// 设置SelectPicPopupWindow的View
		this.setContentView(mMenuView);
		// 设置SelectPicPopupWindow弹出窗体的宽
		this.setWidth(LayoutParams.MATCH_PARENT);
		// 设置SelectPicPopupWindow弹出窗体的高
		this.setHeight(LayoutParams.MATCH_PARENT);
		// 设置SelectPicPopupWindow弹出窗体可获得焦点
		this.setFocusable(true);
		// 实例化一个ColorDrawable颜色为透明
		ColorDrawable dw = new ColorDrawable(0000000000);
		// 设置SelectPicPopupWindow弹出窗体的背景
		this.setBackgroundDrawable(dw);
		// mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
		mMenuView.setOnTouchListener(new OnTouchListener() {
			// Consumes every touch on the backdrop and dismisses on an ACTION_UP whose y is above
			// the top of ll_popup, for example a release at y 300 with the panel top at 900.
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
