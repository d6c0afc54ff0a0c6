/*
 * Sets the status bar's background and its icon/text shade for an Activity. setStatusBarMode is
 * the entry point: it first paints the bar with a colour resource or makes it transparent, then
 * picks a vendor routine by OSUtil checks to turn the icons dark or light. The MIUI and Huawei
 * routines reach vendor-only Window methods through reflection and, when that throws, fall back to
 * the standard system UI visibility flags. The Flyme routine edits a vendor field of
 * WindowManager.LayoutParams and has no fallback. Every routine returns early on a null Activity
 * or Window.
 */
package com.evdafen.wowo.mvp.homePage;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {
	
	
	/**
	 * 设置状态栏颜色
	 * @param activity
	 * @param statusColor
	 */
	public static void setStatusBarColor(Activity activity, int statusColor) {
		// statusColor is a colour resource id, not an ARGB value, since it is resolved through
		// getResources().getColor; 0 counts as no colour and does nothing.
		if (activity == null || statusColor == 0) {
			return;
		}
		Window window = activity.getWindow();
		if (window == null) {
			return;
		}
		try {
			window.setStatusBarColor(activity.getResources().getColor(statusColor));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * 设置透明状态栏
	 * @param activity
	 */
	public static void setTranslucentStatus(Activity activity) {
		if (activity == null) {
			return;
		}
		Window window = activity.getWindow();
		if (window == null) {
			return;
		}
		
		// The translucent flag has to be cleared, otherwise the system draws its own scrim and
		// setStatusBarColor has no visible effect.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		// Lets content lay out under the status bar so the transparent colour below shows it
		// through; this call replaces all other system UI flags on the decor view.
		window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		// Needed for the window to paint the status bar colour set on the next line.
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.TRANSPARENT);
	}
	
	
	/**
	 * 设置状态栏字体/图标为深色或白色, 用于实现沉浸式状态栏
	 * @param activity 要设置状态栏的Activity
	 * @param lightStatusBar 是否使用浅色状态栏（深色字体/图标）
	 */
	private static void setAndroidNativeLightStatusBar(Activity activity, boolean lightStatusBar) {
		if (activity == null) {
			return;
		}
		Window window = activity.getWindow();
		if (window == null) {
			return;
		}
		View decorView = window.getDecorView();
		if (decorView == null)
			return;
		// Overwrites every system UI flag: LIGHT_STATUS_BAR is what makes the icons dark, and it
		// is dropped when lightStatusBar is false.
		decorView.setSystemUiVisibility(lightStatusBar
				? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
				: View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
	}
	
	/**
	 * 设置状态栏字体图标为深色
	 * @param activity
	 * @param dark
	 * @return 是否成功
	 */
	public static boolean setMIUIStatusBarTextMode(Activity activity, boolean dark) {
		if (activity == null) {
			return false;
		}
		Window window = activity.getWindow();
		if (window == null) {
			return false;
		}
		boolean result = false;
		try {
			Class clazz = window.getClass();
			Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
			Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
			int darkModeFlag = field.getInt(layoutParams);
			// setExtraFlags(value, mask) changes only the bits in mask. Dark passes the flag as
			// both value and mask to set it; light passes 0 with the same mask to clear it.
			Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
			if (dark) {
				extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
			} else {
				extraFlagField.invoke(window, 0, darkModeFlag);
			}
			View decorView = window.getDecorView();
			// The decor view flags are made to agree with the vendor flag; light mode resets every
			// system UI flag to 0, including the layout flags set by setTranslucentStatus.
			if (dark) {
				decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			} else {
				decorView.setSystemUiVisibility(0);
			}
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
			// Any reflection failure falls back to the standard flags, so the method reports true
			// on both paths.
			setAndroidNativeLightStatusBar(activity, dark);
			result = true;
		}
		return result;
	}
	
	public static boolean setHuaweiStatusBarTextMode(Activity activity, boolean dark) {
		if (activity == null) {
			return false;
		}
		Window window = activity.getWindow();
		if (window == null) {
			return false;
		}
		boolean result = false;
		try {
			Method extraFlagField = window.getClass().getMethod("setIconColor", int.class);
			// Dark maps to 1 and light to 0 for the vendor setIconColor method, looked up on the
			// runtime Window class.
			int level = dark ? 1 : 0;
			extraFlagField.invoke(window, level);
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
			setAndroidNativeLightStatusBar(activity, dark);
			result = true;
		}
		return result;
	}
	
	public static boolean setFlymeStatusBarTextMode(Activity activity, boolean dark) {
		if (activity == null) {
			return false;
		}
		Window window = activity.getWindow();
		if (window == null) {
			return false;
		}
		boolean result = false;
		try {
			WindowManager.LayoutParams lp = window.getAttributes();
			Field darkFlag = WindowManager.LayoutParams.class
							.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
			Field meizuFlags = WindowManager.LayoutParams.class
							.getDeclaredField("meizuFlags");
			darkFlag.setAccessible(true);
			meizuFlags.setAccessible(true);
			// The flag is a static field, hence the null receiver, while meizuFlags is read from
			// this window's attributes. Example: value 0b0100 with bit 0b0010 becomes 0b0110 for
			// dark and stays 0b0100 for light.
			int bit = darkFlag.getInt(null);
			int value = meizuFlags.getInt(lp);
			if (dark) {
				value |= bit;
			} else {
				value &= ~bit;
			}
			meizuFlags.setInt(lp, value);
			// Changes to the LayoutParams only apply once they are set back on the window; any
			// failure leaves result false with no fallback.
			window.setAttributes(lp);
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	/**
	 * Deep_Shallow_Normal 1 gives dark icons, 2 light icons, and any other value only sets the
	 * background. A statusColor of 0 selects a transparent bar instead of a colour. Example: (1,
	 * 0) on a MIUI device makes the bar transparent, then calls setMIUIStatusBarTextMode(activity,
	 * true).
	 */
	public static void setStatusBarMode(Activity activity, int Deep_Shallow_Normal, int statusColor) {
		try {
			switch (Deep_Shallow_Normal) {
				case 1:
					if (statusColor != 0) {
						setStatusBarColor(activity, statusColor);
					} else {
						setTranslucentStatus(activity);
					}
					// Vendor checks run in this order, so a device matching several takes the
					// first; a device matching none uses the standard flag.
					if (OSUtil.isMIUI()) {
						setMIUIStatusBarTextMode(activity, true);
					} else if (OSUtil.isFlyme()) {
						setFlymeStatusBarTextMode(activity, true);
					} else if (OSUtil.isEMUI() || OSUtil.isHuawei()) {
						setHuaweiStatusBarTextMode(activity, true);
					} else {
						setAndroidNativeLightStatusBar(activity, true);
					}
					break;
				case 2:
					if (statusColor != 0) {
						setStatusBarColor(activity, statusColor);
					} else {
						setTranslucentStatus(activity);
					}
					if (OSUtil.isMIUI()) {
						setMIUIStatusBarTextMode(activity, false);
					} else if (OSUtil.isFlyme()) {
						setFlymeStatusBarTextMode(activity, false);
					} else if (OSUtil.isEMUI() || OSUtil.isHuawei()) {
						setHuaweiStatusBarTextMode(activity, false);
					} else {
						setAndroidNativeLightStatusBar(activity, false);
					}
					break;
				default:
					if (statusColor != 0) {
						setStatusBarColor(activity, statusColor);
					} else {
						setTranslucentStatus(activity);
					}
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
}
