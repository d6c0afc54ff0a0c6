// Stand-in for Boxing's BoxingConfig: pick mode, how many images, optional crop.
package com.bilibili.boxing.model.config;

public class BoxingConfig {
    public enum Mode { SINGLE_IMG, MULTI_IMG }

    private final Mode mode;
    private int maxCount = 9;
    private BoxingCropOption cropOption;

    public BoxingConfig(Mode mode) { this.mode = mode; }

    public BoxingConfig withMaxCount(int count) { if (count > 0) maxCount = count; return this; }

    public BoxingConfig withCropOption(BoxingCropOption option) { cropOption = option; return this; }

    public Mode getMode() { return mode; }

    public int getMaxCount() { return mode == Mode.SINGLE_IMG ? 1 : maxCount; }

    public BoxingCropOption getCropOption() { return cropOption; }
}
