/*
 * Caches screen dimensions in static fields; both stay 0 until initScreen is called.
 */
package com.evdafen.wowo.aWoI.utils;

/**
 * 初始化屏幕
 */
public class Screen {

	public static int screenHeight;

	public static int screenWidth;

	public static void initScreen(int screenWidth, int screenHeight) {
		Screen.screenWidth = screenWidth;
		Screen.screenHeight = screenHeight;
	}
}
