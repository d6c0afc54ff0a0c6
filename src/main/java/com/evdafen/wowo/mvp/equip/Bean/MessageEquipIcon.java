/*
 * Immutable event payload whose one string is fixed in the constructor and returned by getMessage.
 */
package com.evdafen.wowo.mvp.equip.Bean;

/**
 * EventBus message carrying one text.
 */
public class MessageEquipIcon {
    private final String message;

    public MessageEquipIcon(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
