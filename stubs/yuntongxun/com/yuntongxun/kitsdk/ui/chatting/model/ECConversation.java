// Stand-in for Yuntongxun's ECConversation: one row of the conversation table.
package com.yuntongxun.kitsdk.ui.chatting.model;

import android.database.Cursor;

public class ECConversation {
    private String sessionId, content;
    private int msgType, unreadCount, sendStatus;
    private long dateTime;

    public void setCursor(Cursor c) {
        sessionId = c.getString(c.getColumnIndexOrThrow("sessionId"));
        content = c.getString(c.getColumnIndexOrThrow("content"));
        msgType = c.getInt(c.getColumnIndexOrThrow("msgType"));
        unreadCount = c.getInt(c.getColumnIndexOrThrow("unreadCount"));
        dateTime = c.getLong(c.getColumnIndexOrThrow("dateTime"));
        sendStatus = c.getInt(c.getColumnIndexOrThrow("sendStatus"));
    }

    public String getSessionId() { return sessionId; }
    public String getContent() { return content; }
    public int getMsgType() { return msgType; }
    public int getUnreadCount() { return unreadCount; }
    public long getDateTime() { return dateTime; }
    public int getSendStatus() { return sendStatus; }
}
