/*
 * Callback handed the wheel plus its old and new values on each change.
 */
package com.evdafen.wowo.custom.wheel;

/**
 * 滚动选择器选择监听器
 */
public interface OnWheelChangedListener {
    public void onChanged(WheelView wheel, int oldValue, int newValue);
}
