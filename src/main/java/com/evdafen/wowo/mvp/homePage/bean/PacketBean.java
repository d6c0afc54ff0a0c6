/*
 * Reply bean that overrides BaseError.getStatus() with its own status and adds a cash amount held
 * as a double.
 */
package com.evdafen.wowo.mvp.homePage.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

public class PacketBean extends BaseError {
    private String status;
    public String getStatus() { return status; }
    private double cash;
    public double getCash() { return cash; }
}
