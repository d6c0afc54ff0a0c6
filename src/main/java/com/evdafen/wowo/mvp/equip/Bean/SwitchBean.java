/*
 * Serializable record of one switch button on a device: the owning device id, the button name,
 * image, status and order values, and a relay field. Values pass straight through plain getters
 * and setters with no checks or conversions. Because every field is a String or an int, Java
 * serialization can write the whole object.
 */
package com.evdafen.wowo.mvp.equip.Bean;

import java.io.Serializable;

public class SwitchBean implements Serializable {

    private int id;
    private String deviceunique;//设备id
    private String btnname;//按钮名称
    private String param1;
    /**
     * Numeric button state, held apart from the String status field below; nothing in this class
     * keeps the two consistent.
     */
    private int btnstatus;//按钮状态
    private String status;
    /**
     * Ordering value for the button; it is stored as given and not checked against the order of
     * other beans.
     */
    private int deviceorder;
    private String btnimage;//按钮图片
    private String orderrelay;
    public String getBtnname() {
        return btnname;
    }

    public int getBtnstatus() {
        return btnstatus;
    }

    public int getId() {
        return id;
    }

    public String getBtnimage() {
        return btnimage;
    }

    public String getParam1() {
        return param1;
    }

    public String getDeviceunique() {
        return deviceunique;
    }

    public String getOrderrelay() {
        return orderrelay;
    }

    public int getDeviceorder() {
        return deviceorder;
    }

    public String getStatus() {
        return status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setBtnname(String btnname) {
        this.btnname = btnname;
    }

    public void setBtnstatus(int btnstatus) {
        this.btnstatus = btnstatus;
    }

    public void setBtnimage(String btnimage) {
        this.btnimage = btnimage;
    }

    public void setDeviceunique(String deviceunique) {
        this.deviceunique = deviceunique;
    }

    public void setOrderrelay(String orderrelay) {
        this.orderrelay = orderrelay;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public void setDeviceorder(int deviceorder) {
        this.deviceorder = deviceorder;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
