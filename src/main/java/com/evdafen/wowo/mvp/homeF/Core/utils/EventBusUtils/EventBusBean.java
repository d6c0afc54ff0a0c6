/*
 * Holds one key/value pair, a String key and an untyped Object value, passed to the constructor
 * and later read or replaced through getK/getV and setK/setV.
 */
package com.evdafen.wowo.mvp.homeF.Core.utils.EventBusUtils;

public class EventBusBean {
    private String key;

    private Object value;

    public EventBusBean(String key, Object value) {
        this.key=key;
        this.value=value;
    }


    public String getK() {
        return this.key;
    }

    public Object getV() {
        return this.value;
    }

    public void setK(String key) {
        this.key=key;
    }

    public void setV(Object value) {
        this.value=value;
    }

    public void EventBusBean() {

    }

}
