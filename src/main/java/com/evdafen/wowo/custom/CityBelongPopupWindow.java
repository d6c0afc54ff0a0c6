/*
 * Lets the user pick a province and then a city on two linked wheels inside a full-screen popup.
 * Turning the province wheel replaces the city wheel's items with that province's list from
 * cityMap and resets the pending city to the first entry. Turning the city wheel changes only the
 * pending city. The static provinceValue and cityValue outlive each popup, so a new popup opens on
 * the last chosen province. OK dismisses and passes the pending pair to CityListener, while cancel
 * goes to the caller's listener.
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
import java.util.Map;

public class CityBelongPopupWindow extends PopupWindow{
	
	private ImageButton mOkButton,mCancelButton;
	
	/**
	 * Pending province, handed to CityListener when OK is pressed.
	 */
	private String province;
	
	/**
	 * Pending city; it is null when the chosen province has no entry in cityMap.
	 */
	private String province_city;
	
	private View mMenuView;
	
	private CityListener mCityListener;
	
	/**
	 * Shared by every instance, so the selected indices carry over from one popup to the next.
	 */
	static int provinceValue = 0,cityValue = 0;

	public CityBelongPopupWindow(Context context) {
		super(context);
	}

	/**
	 * provinces must not be empty, since index 0 is read directly further down.
	 */
	public CityBelongPopupWindow(Activity context, final OnClickListener itemsOnClick, final List<String> provinces, final Map<String,List<String>> cityMap, CityListener cityListener) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(context.LAYOUT_INFLATER_SERVICE);
		mCityListener = cityListener;
		mMenuView = inflater.inflate(R.layout.belong_city, null);
		mMenuView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_ins));
		LinearLayout popupLayout = (LinearLayout)mMenuView.findViewById(R.id.ll_popup);
		mCancelButton = (ImageButton)mMenuView.findViewById(R.id.btn_cancel);
		mOkButton = (ImageButton)mMenuView.findViewById(R.id.btn_ok);
		popupLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_in_2));
		final WheelView country = (WheelView) popupLayout.findViewById(R.id.country);
		country.setVisibleItems(5);
		country.setAdapter(new ArrayWheelAdapter<Object>(provinces.toArray()));
		final WheelView city = (WheelView) popupLayout.findViewById(R.id.city);
		city.setVisibleItems(5);
		country.addChangingListener(new OnWheelChangedListener() {
			
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				provinceValue = newValue;
				// A province missing from cityMap clears the city wheel. For example, with
				// provinces [A, B] and only A mapped, turning to B leaves province B and a null
				// city.
				List<String> citys = cityMap.get(provinces.get(newValue));
				if(citys == null){
					city.setAdapter(null);
				}else{
					city.setAdapter(new ArrayWheelAdapter<Object>(citys.toArray()));
				}
				city.setCurrentItem(0);
				province = provinces.get(newValue);
				province_city = citys == null ? null : citys.get(0);
			}
		});
		city.addChangingListener(new OnWheelChangedListener() {
			
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				cityValue = newValue;
				// The city list is looked up again through the stored province index rather than
				// read from the wheel's adapter.
				List<String> citys = cityMap.get(provinces.get(provinceValue));
				province_city = citys.get(newValue);
			}
		});
		// Restores the province index remembered from an earlier popup.
		country.setCurrentItem(provinceValue);
		// For province index 0, the city wheel and pending selection are filled here, mirroring
		// what the country listener does on a change.
		if(provinceValue == 0){
			List<String> citys = cityMap.get(provinces.get(0));
			if(citys == null){
				city.setAdapter(null);
			}else{
				city.setAdapter(new ArrayWheelAdapter<Object>(citys.toArray()));
			}
			city.setCurrentItem(0);
			province = provinces.get(0);
			province_city = citys == null ? null : citys.get(0);
		}
		setContentView(mMenuView);
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.MATCH_PARENT);
		setFocusable(true);
		ColorDrawable dw = new ColorDrawable(0x00000000);
		setBackgroundDrawable(dw);
		mMenuView.setOnTouchListener(new OnTouchListener() {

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
		// Cancel does not dismiss the popup by itself; the caller's listener handles it.
		mCancelButton.setOnClickListener(itemsOnClick);
		mOkButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The popup closes before the callback runs; nothing is reported when no
				// CityListener was given.
				dismiss();
				if(mCityListener != null){
					mCityListener.cityCallBack(province, province_city);
				}
			}
		});
	}
	
	/**
	 * Receives the picked province name and city name; the city may be null.
	 */
	public interface CityListener{
		public void cityCallBack(String province, String province_city);
	}

}
