package com.evdafen.wowo.custom.wheel;

/**
 * 滚动选择器滚动监听器
 */
public interface OnWheelScrollListener {
    /**
     * 当滚动开始的时候执行
     * @param wheel
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * 当滚动结束的时候执行
     * @param wheel
     */
    void onScrollingFinished(WheelView wheel);
}
