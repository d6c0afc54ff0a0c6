package com.evdafen.wowo.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
	/**
	 * A null message is silently dropped rather than shown as an empty toast.
	 */
	public static void showShortToast(Context  context,String info) {

		if (info != null) {
			Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
		}
	}
	
	
	public static void showLongToast(Context  context,String info) {
		if (info != null) {
			Toast.makeText(context, info, Toast.LENGTH_LONG).show();
		}
	}
}
