// Stand-in for Boxing's BoxingCropOption: where the cropped image goes and how it is shaped.
package com.bilibili.boxing.model.config;

import android.net.Uri;

public class BoxingCropOption {
    private final Uri destination;
    private float aspectRatioX, aspectRatioY;
    private int maxWidth, maxHeight;
    private boolean freeStyle;

    public BoxingCropOption(Uri destination) { this.destination = destination; }

    public Uri getDestination() { return destination; }
    /**
     * Without setters these always return 0 or false, unlike Boxing's option.
     */
    public float getAspectRatioX() { return aspectRatioX; }
    public float getAspectRatioY() { return aspectRatioY; }
    public int getMaxWidth() { return maxWidth; }
    public int getMaxHeight() { return maxHeight; }
    public boolean isFreeStyle() { return freeStyle; }
}
