/*
 * getType returns the errCode given to the constructor, the only place type is set.
 */
package com.evdafen.wowo.wxapi;

/**
 * The errCode of a WeChat pay response (0 paid, -1 failed, -2 cancelled), posted on EventBus by WXPayEntryActivity.
 */
public class WxMessageEvent {
    private int type;
    public int getType() { return type; }
    public WxMessageEvent(int type) { this.type = type; }
}
