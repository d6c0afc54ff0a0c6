/*
 * Holds a friend's fixed name, icon and token, plus chat fields (content, time, type, send status,
 * unread count) that have setters.
 */
package com.evdafen.wowo.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * A mutual friend and the state of the chat with them.
 */
@Getter
public class Friend {
    private String name;
    private String icon;
    private String unique_token;
    @Setter
    private String content;
    @Setter
    private long dateTime;
    @Setter
    private int msgType;
    @Setter
    private int sendStatus;
    @Setter
    private int unreadCount;
    @Setter
    private boolean chat;
}
