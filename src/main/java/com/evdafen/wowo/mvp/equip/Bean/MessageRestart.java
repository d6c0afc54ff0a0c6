/*
 * Immutable event payload holding a single string, set by the constructor and exposed through
 * getMessage.
 */
package com.evdafen.wowo.mvp.equip.Bean;

/**
 * EventBus message carrying one text.
 */
public class MessageRestart {
    private final String message;

    public MessageRestart(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
