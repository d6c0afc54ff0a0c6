/*
 * Carries a type and a message string, both fixed at construction and read back through getters,
 * with no setters.
 */
package com.evdafen.wowo.mvp.homePage.bean;

/**
 * EventBus message between the home screens: type ("刷新通知", "获取新通知数量") and a payload.
 */
public class MessageHomePage {
    private String type;
    public String getType() { return type; }
    private String message;
    public String getMessage() { return message; }
    public MessageHomePage(String type, String message) { this.type = type; this.message = message; }
}
