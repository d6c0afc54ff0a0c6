/*
 * Immutable event payload: the text is set once at construction and read back with getMessage.
 */
package com.evdafen.wowo.mvp.equip.Bean;

/**
 * EventBus message carrying one text.
 */
public class MessageAnalysis {
    private final String message;

    public MessageAnalysis(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
