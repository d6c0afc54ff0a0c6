// Stand-in for Boxing's BoxingCrop: holds the app's crop step.
package com.bilibili.boxing;

import com.bilibili.boxing.loader.IBoxingCrop;

public final class BoxingCrop {
    private static final BoxingCrop INSTANCE = new BoxingCrop();
    private IBoxingCrop crop;

    public static BoxingCrop getInstance() { return INSTANCE; }

    public void init(IBoxingCrop crop) { this.crop = crop; }

    public IBoxingCrop getCrop() { return crop; }
}
