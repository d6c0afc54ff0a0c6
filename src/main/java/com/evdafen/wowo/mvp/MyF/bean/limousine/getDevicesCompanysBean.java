/*
 * Carries a tip string, a list of ad entries and a list of device records, all serializable
 * through the outer class. DevicesBean relies on Lombok @Data for most accessors, while its expire
 * flag also has hand-written getIsExpire/setIsExpire methods. RemoteFactory holds six string
 * fields with plain getters and setters.
 */
package com.evdafen.wowo.mvp.MyF.bean.limousine;

import com.evdafen.wowo.mvp.homePage.bean.AdIndexNewerBean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

public class getDevicesCompanysBean implements Serializable {

    /**
     * Starts as an empty string, so getTip returns non-null unless setTip is passed null.
     */
    private String tip="";
    private List<AdIndexNewerBean.ADBean> ad;
    private List<DevicesBean> remoteDevicesList;

    public List<AdIndexNewerBean.ADBean> getAd() {
        return ad;
    }

    public List<DevicesBean> getRemoteDevicesList() {
        return remoteDevicesList;
    }

    public String getTip() {
        return tip;
    }

    public void setAd(List<AdIndexNewerBean.ADBean> ad) {
        this.ad = ad;
    }

    public void setRemoteDevicesList(List<DevicesBean> remoteDevicesList) {
        this.remoteDevicesList = remoteDevicesList;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public static class RemoteFactory {
        private String fDevices;
        private String fIcon;
        private String fId;
        private String fImage;
        private String fName;
        private String fUniquetoken;

        public String getfDevices() {
            return fDevices;
        }

        public String getfIcon() {
            return fIcon;
        }

        public String getfId() {
            return fId;
        }

        public String getfImage() {
            return fImage;
        }

        public String getfName() {
            return fName;
        }

        public String getfUniquetoken() {
            return fUniquetoken;
        }

        public void setfDevices(String fDevices) {
            this.fDevices = fDevices;
        }

        public void setfIcon(String fIcon) {
            this.fIcon = fIcon;
        }

        public void setfId(String fId) {
            this.fId = fId;
        }

        public void setfImage(String fImage) {
            this.fImage = fImage;
        }

        public void setfName(String fName) {
            this.fName = fName;
        }

        public void setfUniquetoken(String fUniquetoken) {
            this.fUniquetoken = fUniquetoken;
        }
    }

   @Data
    public static class DevicesBean implements Serializable {

        private String cardnumber;

        private String company;

        private String createdAt;

        private String description;

        /**
         * A primitive int, so it reads 0 when never set, unlike the boxed templateId and
         * serialNumber, which stay null.
         */
        private int deviceWarnNumber;

        private String deviceWarnUsers;

        private String devicepassword;

        private String deviceunique;

        private int id;

        /**
         * Reads the expire field declared further down; Java allows the use before the declaration
         * because field order within a class does not affect access from methods.
         */
        public boolean getIsExpire() {
            return expire;
        }

        public void setIsExpire(boolean expire) {
            this.expire = expire;
        }

        private NotesBean notes;

        private String param1;

        private Integer templateId;

        private Integer serialNumber;

        private String sim;

        private int status;

        private String updatedAt;

        private String expireTime;

        private boolean expire;

        /**
         * Declares no fields, so an instance holds no data of its own.
         */
        public static class NotesBean implements Serializable {

        }
    }
}
