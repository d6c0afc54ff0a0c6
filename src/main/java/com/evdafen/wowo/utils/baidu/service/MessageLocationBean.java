/*
 * Carries an event type string, an in-China flag and an optional location result, the payload the
 * location service receives from EventBus. Its three constructors set progressively more fields,
 * and any field not passed stays false or null.
 */
package com.evdafen.wowo.utils.baidu.service;

import com.baidu.location.BDLocation;

public class MessageLocationBean {
    private String type;
    private boolean isInChina;
    private BDLocation location;

    public MessageLocationBean(String type) {
        this.type = type;
    }

    public MessageLocationBean(String type, boolean isInChina) {
        this.type = type;
        this.isInChina = isInChina;
    }

    public MessageLocationBean(String type, boolean isInChina, BDLocation location) {
        this.type = type;
        this.isInChina = isInChina;
        this.location = location;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isInChina() {
        return isInChina;
    }

    public void setInChina(boolean inChina) {
        isInChina = inChina;
    }

    public BDLocation getLocation() {
        return location;
    }

    public void setLocation(BDLocation location) {
        this.location = location;
    }
}
