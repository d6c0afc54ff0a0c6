package com.evdafen.wowo.custom.wheel;

/**
 * 滚动选择器配置器
 */
public interface WheelAdapter
{
    /**
     * 获得要显示的Item的个数
     */
    public int getItemsCount();

    /**
     * 获得最大的长度
     */
    public int getMaximumLength();

    /**
     * 获得制定的显示项的值
     * @param index
     */
    public String getItem(int index);
}
