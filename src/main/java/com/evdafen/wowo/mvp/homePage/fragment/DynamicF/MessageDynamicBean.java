/*
 * Immutable event carrying only a type string set in the constructor; compare that string with
 * equals, not ==.
 */
package com.evdafen.wowo.mvp.homePage.fragment.DynamicF;

/**
 * EventBus message for the dynamic feed, named by its type ("刷新通知", "获取新通知数量").
 */
public class MessageDynamicBean {
    private final String type;

    public MessageDynamicBean(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
