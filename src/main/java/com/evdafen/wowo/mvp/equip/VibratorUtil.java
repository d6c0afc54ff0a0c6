/*
 * Static helpers that vibrate the device through the system Vibrator, either once for a duration
 * or by an on-off pattern, and hide the soft keyboard for a given view's window.
 */
package com.evdafen.wowo.mvp.equip;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 手机震动, hideKeyBord隐藏软键盘
 */
public class VibratorUtil {
	
	/**
	 * 手机振动
	 * @param activity
	 * @param milliseconds 时长
	 */
	public static void Vibrate(Activity activity, long milliseconds) {
		Vibrator vib = (Vibrator)activity.getSystemService(Service.VIBRATOR_SERVICE);
		vib.vibrate(milliseconds);
	}

	public static void Vibrate(Activity activity, long[] pattern, boolean isRepeat) {
		Vibrator vib = (Vibrator)activity.getSystemService(Service.VIBRATOR_SERVICE);
		// A repeat index of 1 restarts the pattern from its second entry after each pass; -1 plays
		// it once.
		vib.vibrate(pattern, isRepeat ? 1 : -1);
	}
	
	/**
	 * 隐藏软键盘
	 * @param activity
	 * @param v
	 */
	public static void hideKeyBord(Activity activity, View v) {
		// Any exception is printed and swallowed.
		try {
			InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(),0);
			String asString = imm.isActive() + "";
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
}
