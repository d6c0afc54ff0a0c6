/*
 * One static counter, shared across the process, starting at zero.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.activity.photo;

/**
 * 图片网格已加载的张数（网格适配器逐张加到列表大小）
 */
public class Bimp {
    public static int max = 0;
}
