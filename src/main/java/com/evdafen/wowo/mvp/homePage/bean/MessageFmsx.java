/*
 * Holds a single boolean flag set at construction, read through getIsfmsx and changed through
 * setIsfmsx.
 */
package com.evdafen.wowo.mvp.homePage.bean;

public class MessageFmsx {
    private boolean isfmsx;

    public MessageFmsx(boolean isfmsx) {
        this.isfmsx = isfmsx;
    }

    public boolean getIsfmsx() {
        return isfmsx;
    }

    public void setIsfmsx(boolean isfmsx) {
        this.isfmsx = isfmsx;
    }
}
