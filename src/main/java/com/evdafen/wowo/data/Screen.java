package com.evdafen.wowo.data;

/**
 * The display's size in pixels, set once by WoxingApplication.onCreate.
 */
public class Screen {

    public static int screenWidth = 0;
    public static int screenHeight = 0;

    public static void initScreen(int width, int heigh)
    {
        screenWidth = width;
        screenHeight = heigh;
    }
}
