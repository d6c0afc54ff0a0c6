package com.evdafen.wowo.data;

/**
 * Both values stay 0 until initScreen runs, so code reading them earlier gets zero sizes.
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
