package com.tapsdk.tapad;

/**
 * TapAd异常
 */
public final class TapAdException extends RuntimeException {

    /**
     * 构造异常
     *
     * @param message 异常消息
     */
    public TapAdException(final String message) {
        // Unchecked exception carrying only a message.
        super(message);
    }
}
