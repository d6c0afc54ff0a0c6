/*
 * Carries a numeric id, a device id and a names payload string. namejson defaults to empty, while
 * deviceunique stays null until set; the accessors copy values straight through.
 */
package com.evdafen.wowo.mvp.equip.Bean;

public class getWeatherNamesBean {
    private String namejson = "";
    private int id;
    private String deviceunique;//设备id

    public String getNamejson() {
        return namejson;
    }

    public int getId() {
        return id;
    }

    public String getDeviceunique() {
        return deviceunique;
    }

    public void setNamejson(String namejson) {
        this.namejson = namejson;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDeviceunique(String deviceunique) {
        this.deviceunique = deviceunique;
    }
}
