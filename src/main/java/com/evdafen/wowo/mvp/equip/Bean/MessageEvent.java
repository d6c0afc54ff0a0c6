/*
 * Immutable carrier: the frame string is stored as given and returned unchanged by getMessage, and
 * nothing here parses it.
 */
package com.evdafen.wowo.mvp.equip.Bean;

/**
 * EventBus message carrying one raw device frame ("PID" + 8-character device id + payload).
 */
public class MessageEvent {
    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
