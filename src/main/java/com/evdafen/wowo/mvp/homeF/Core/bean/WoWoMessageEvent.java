/*
 * Immutable event carrying one int code, which is fixed at construction and can only be read
 * afterwards.
 */
package com.evdafen.wowo.mvp.homeF.Core.bean;

/**
 * 场地总页内部事件：1 切换地图/列表，2 进入路线规划，3 退出路线规划，4 执行搜索
 */
public class WoWoMessageEvent {
    private final int woWoType;

    public WoWoMessageEvent(int woWoType) {
        this.woWoType = woWoType;
    }

    public int getWoWoType() {
        return woWoType;
    }
}
