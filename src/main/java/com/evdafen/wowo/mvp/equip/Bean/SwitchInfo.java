/*
 * Mutable pair of name and state, created empty and filled through setters, or given both values
 * at once by the two-argument constructor.
 */
package com.evdafen.wowo.mvp.equip.Bean;

/**
 * One switch of a device: its name and state ("K" on, "G" off).
 */
public class SwitchInfo {
    private String str;
    private String status;

    public SwitchInfo() {
    }

    public SwitchInfo(String str, String status) {
        this.str = str;
        this.status = status;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
