/*
 * Holds one response about a manufacturer record: a status string, a brand name and a nested
 * MfrsInfoBean with identity, licence, review and company fields. Nothing in either class checks,
 * converts or derives a value; each getter returns exactly what was stored. Some fields have
 * setters and others have only getters, so those getter-only values can change only through
 * whatever fills the object. Both classes implement Serializable, so a whole instance, nested
 * record included, can be written out and read back with standard Java serialization.
 */
package com.evdafen.wowo.mvp.MyF.bean.Setingt;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.io.Serializable;

public class ChangjiaDataBean extends BaseError implements Serializable {

    /**
     * Null until setMfrsInfo is called or the object is filled from incoming data, so a caller
     * that reads nested fields through getMfrsInfo must check for null first.
     */
    private MfrsInfoBean mfrsInfo;
    /**
     * Kept as a plain String and never parsed or compared here, so any meaning of its values
     * belongs to the code that reads it.
     */
    private String status;
    /**
     * Name of the brand that mfrsInfo.brandType names.
     */
    private String brandName;

    /**
     * There is no setter, so this returns whatever value the object was filled with, and null on a
     * freshly constructed instance.
     */
    public String getBrandName() {
        return brandName;
    }

    public MfrsInfoBean getMfrsInfo() {
        return mfrsInfo;
    }

    /**
     * Stores the caller's reference without copying, so later changes made to that MfrsInfoBean
     * also show through getMfrsInfo.
     */
    public void setMfrsInfo(MfrsInfoBean mfrsInfo) {
        this.mfrsInfo = mfrsInfo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Declared static, so it holds no hidden reference to an enclosing ChangjiaDataBean and can be
     * created on its own. It must implement Serializable because the outer class keeps one in
     * mfrsInfo, and serializing the outer object would throw NotSerializableException otherwise.
     */
    public static class MfrsInfoBean implements Serializable {

        private String companyName;
        /**
         * Primitive int, so a value that was never set reads as 0 rather than null; the same holds
         * for identityType, authStatus, authType, id, mfrsType and isAgent.
         */
        private int userid;
        private String legalRepresentative;
        private String companyContactName;
        private String identityNo;
        private int identityType;
        private String frontIdentityImage;
        private String backIdentityImage;
        private String businessLicense;
        private String drivingLicence;
        private String tradingLicence;
        private String vehicleLicense;
        private String vehicleLicenseDuplicate;
        /**
         * Status and type codes are stored as given; nothing here maps them to names or limits
         * their range.
         */
        private int authStatus;
        private String roleType;
        private int authType;
        private int id;
        /**
         * Timestamps stay as the raw strings they arrived in, with no parsing or time zone
         * handling, so ordering or comparing them is left to the caller.
         */
        private String updatedAt;
        private String createdAt;
        /**
         * The manufacturer certification form (厂家认证): its fields as sent, the four image URLs and
         * the location of the contact address.
         */
        private String mfrsName;
        /**
         * The fields from here down to brandLogo have getters but no setters, unlike the fields
         * above, so code holding an instance cannot change them through this class.
         */
        private int mfrsType;
        private int isAgent;
        private String authName;
        private String brandType;
        private String mfrsWebsite;
        private String majorDes;
        private String contact;
        private String contactRemark;
        private String contactPhone;
        private String contactAddress;
        /**
         * Stored as doubles that default to 0.0, so a location that was never supplied reads as
         * the pair 0.0, 0.0 and looks the same as a real point there.
         */
        private double mfrsLongitude;
        private double mfrsLatitude;
        private String mfrsAuthImage;
        private String identityCardF;
        private String identityCardC;
        private String brandLogo;

        /**
         * Each one-line getter returns the stored field unchanged, giving null for strings that
         * were never filled and 0 for numbers.
         */
        public String getMfrsName() { return mfrsName; }
        public int getMfrsType() { return mfrsType; }
        public int getIsAgent() { return isAgent; }
        public String getAuthName() { return authName; }
        public String getBrandType() { return brandType; }
        public String getMfrsWebsite() { return mfrsWebsite; }
        public String getMajorDes() { return majorDes; }
        public String getContact() { return contact; }
        public String getContactRemark() { return contactRemark; }
        public String getContactPhone() { return contactPhone; }
        public String getContactAddress() { return contactAddress; }
        public double getMfrsLongitude() { return mfrsLongitude; }
        public double getMfrsLatitude() { return mfrsLatitude; }
        public String getMfrsAuthImage() { return mfrsAuthImage; }
        public String getIdentityCardF() { return identityCardF; }
        public String getIdentityCardC() { return identityCardC; }
        public String getBrandLogo() { return brandLogo; }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getLegalRepresentative() {
            return legalRepresentative;
        }

        public void setLegalRepresentative(String legalRepresentative) {
            this.legalRepresentative = legalRepresentative;
        }

        public String getCompanyContactName() {
            return companyContactName;
        }

        public void setCompanyContactName(String companyContactName) {
            this.companyContactName = companyContactName;
        }

        public String getIdentityNo() {
            return identityNo;
        }

        public void setIdentityNo(String identityNo) {
            this.identityNo = identityNo;
        }

        public int getIdentityType() {
            return identityType;
        }

        public void setIdentityType(int identityType) {
            this.identityType = identityType;
        }

        public String getFrontIdentityImage() {
            return frontIdentityImage;
        }

        public void setFrontIdentityImage(String frontIdentityImage) {
            this.frontIdentityImage = frontIdentityImage;
        }

        public String getBackIdentityImage() {
            return backIdentityImage;
        }

        public void setBackIdentityImage(String backIdentityImage) {
            this.backIdentityImage = backIdentityImage;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        public String getDrivingLicence() {
            return drivingLicence;
        }

        public void setDrivingLicence(String drivingLicence) {
            this.drivingLicence = drivingLicence;
        }

        public String getTradingLicence() {
            return tradingLicence;
        }

        public void setTradingLicence(String tradingLicence) {
            this.tradingLicence = tradingLicence;
        }

        public String getVehicleLicense() {
            return vehicleLicense;
        }

        public void setVehicleLicense(String vehicleLicense) {
            this.vehicleLicense = vehicleLicense;
        }

        public String getVehicleLicenseDuplicate() {
            return vehicleLicenseDuplicate;
        }

        public void setVehicleLicenseDuplicate(String vehicleLicenseDuplicate) {
            this.vehicleLicenseDuplicate = vehicleLicenseDuplicate;
        }

        public int getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

        public String getRoleType() {
            return roleType;
        }

        public void setRoleType(String roleType) {
            this.roleType = roleType;
        }

        public int getAuthType() {
            return authType;
        }

        public void setAuthType(int authType) {
            this.authType = authType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }
    }
}
