/*
 * Holds a response for one Mfrs entry's display board: a status string plus a single
 * MfrsInfoShowBoardBean. That object carries two ids, a name, type and agent ints, contact
 * strings, and a latitude/longitude pair. Both classes only store and return values through
 * getters and setters, with no validation or conversion, and neither one declares Serializable.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

/**
 * getMfrsInfoShowBoard() returns null until set, so read its fields only after a null check.
 */
public class QueryChangjiaMapShowBean extends BaseError {

    private MfrsInfoShowBoardBean mfrsInfoShowBoard;
    private String status;

    public MfrsInfoShowBoardBean getMfrsInfoShowBoard() {
        return mfrsInfoShowBoard;
    }

    public void setMfrsInfoShowBoard(MfrsInfoShowBoardBean mfrsInfoShowBoard) {
        this.mfrsInfoShowBoard = mfrsInfoShowBoard;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class MfrsInfoShowBoardBean {

        private int id;
        private int userid;
        private String mfrsName;
        /**
         * mfrsType and isAgent are raw ints with no allowed values enforced here, so any number
         * stored comes back unchanged and reads as 0 when unset.
         */
        private int mfrsType;
        private int isAgent;
        private String brandLogo;
        private String contact;
        private String contactAddress;
        private String contactPhone;
        private String contactRemark;
        /**
         * Coordinates are doubles with no range check. An unset pair reads as 0.0, 0.0, which is a
         * real point on the map, so a missing location looks like a valid one unless the caller
         * checks for it.
         */
        private double mfrsLatitude;
        private double mfrsLongitude;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getMfrsName() {
            return mfrsName;
        }

        public void setMfrsName(String mfrsName) {
            this.mfrsName = mfrsName;
        }

        public int getMfrsType() {
            return mfrsType;
        }

        public void setMfrsType(int mfrsType) {
            this.mfrsType = mfrsType;
        }

        public int getIsAgent() {
            return isAgent;
        }

        public void setIsAgent(int isAgent) {
            this.isAgent = isAgent;
        }

        public String getBrandLogo() {
            return brandLogo;
        }

        public void setBrandLogo(String brandLogo) {
            this.brandLogo = brandLogo;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getContactAddress() {
            return contactAddress;
        }

        public void setContactAddress(String contactAddress) {
            this.contactAddress = contactAddress;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getContactRemark() {
            return contactRemark;
        }

        public void setContactRemark(String contactRemark) {
            this.contactRemark = contactRemark;
        }

        public double getMfrsLatitude() {
            return mfrsLatitude;
        }

        public void setMfrsLatitude(double mfrsLatitude) {
            this.mfrsLatitude = mfrsLatitude;
        }

        public double getMfrsLongitude() {
            return mfrsLongitude;
        }

        public void setMfrsLongitude(double mfrsLongitude) {
            this.mfrsLongitude = mfrsLongitude;
        }
    }
}
