/*
 * Holds a response that carries a status string and one vehicle record, on top of whatever
 * BaseError contributes. The nested MyRvInfoBean is a plain set of private fields. Each field has
 * a getter and a setter that store and return the value unchanged, with no validation or
 * conversion. There are no defaults beyond Java's: an unset string reads as null and an unset int
 * reads as 0.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveIndent;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

public class SaveUpCarBean extends BaseError {

    /**
     * Kept as text rather than a number or boolean, so callers must compare it as a string.
     */
    private String status;
    /**
     * Null until set, so check it before reading any vehicle field through it.
     */
    private MyRvInfoBean myRvInfo;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public MyRvInfoBean getMyRvInfo() {
        return myRvInfo;
    }

    public void setMyRvInfo(MyRvInfoBean myRvInfo) {
        this.myRvInfo = myRvInfo;
    }

    /**
     * Declared static, so it can be created and filled without an enclosing SaveUpCarBean
     * instance.
     */
    public static class MyRvInfoBean {

        /**
         * id and userId are ints, so an unset value reads as 0 and cannot be told apart from a
         * real zero.
         */
        private int id;
        private int userId;
        private String carName;
        /**
         * Despite the Str suffix, this field is an int, as gearBoxStr is. Its setter takes an int,
         * so text from a form must be parsed before it is stored.
         */
        private int nuclearLoadStr;
        private String batteryPower;
        private int gearBoxStr;
        private String engineNo;
        private String enginePower;
        /**
         * fuelType, seatNumber, bedNumber and remoteControl are plain ints. No mapping from a
         * stored code to a meaning is kept in this class, and no range is checked.
         */
        private int fuelType;
        private String plateNumber;
        private String drivingLicense;
        private int seatNumber;
        private int bedNumber;
        /**
         * Stored as a string with no parsing, so its format is whatever the sender supplies. The
         * same holds for createdAt and updatedAt.
         */
        private String carPlateTime;
        /**
         * The body dimensions and the four tank volumes are strings, not numbers. No unit or range
         * is enforced, so any arithmetic on them needs parsing first.
         */
        private String carBodyLength;
        private String carBodyWidth;
        private String carBodyHeight;
        private String grayTankVolume;
        private String coldTankVolume;
        private String hotTankVolume;
        private String blackTankVolume;
        private String rvin;
        /**
         * A single string, not a list; this class does nothing to split its contents.
         */
        private String rvImages;
        private int remoteControl;
        private String createdAt;
        private String updatedAt;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getCarName() {
            return carName;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        /**
         * Returns the raw int as stored, which is 0 if it was never set.
         */
        public int getNuclearLoadStr() {
            return nuclearLoadStr;
        }

        public void setNuclearLoadStr(int nuclearLoadStr) {
            this.nuclearLoadStr = nuclearLoadStr;
        }

        public String getBatteryPower() {
            return batteryPower;
        }

        public void setBatteryPower(String batteryPower) {
            this.batteryPower = batteryPower;
        }

        public int getGearBoxStr() {
            return gearBoxStr;
        }

        public void setGearBoxStr(int gearBoxStr) {
            this.gearBoxStr = gearBoxStr;
        }

        public String getEngineNo() {
            return engineNo;
        }

        public void setEngineNo(String engineNo) {
            this.engineNo = engineNo;
        }

        public String getEnginePower() {
            return enginePower;
        }

        public void setEnginePower(String enginePower) {
            this.enginePower = enginePower;
        }

        public int getFuelType() {
            return fuelType;
        }

        public void setFuelType(int fuelType) {
            this.fuelType = fuelType;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public String getDrivingLicense() {
            return drivingLicense;
        }

        public void setDrivingLicense(String drivingLicense) {
            this.drivingLicense = drivingLicense;
        }

        public int getSeatNumber() {
            return seatNumber;
        }

        public void setSeatNumber(int seatNumber) {
            this.seatNumber = seatNumber;
        }

        public int getBedNumber() {
            return bedNumber;
        }

        public void setBedNumber(int bedNumber) {
            this.bedNumber = bedNumber;
        }

        public String getCarPlateTime() {
            return carPlateTime;
        }

        public void setCarPlateTime(String carPlateTime) {
            this.carPlateTime = carPlateTime;
        }

        public String getCarBodyLength() {
            return carBodyLength;
        }

        public void setCarBodyLength(String carBodyLength) {
            this.carBodyLength = carBodyLength;
        }

        public String getCarBodyWidth() {
            return carBodyWidth;
        }

        public void setCarBodyWidth(String carBodyWidth) {
            this.carBodyWidth = carBodyWidth;
        }

        public String getCarBodyHeight() {
            return carBodyHeight;
        }

        public void setCarBodyHeight(String carBodyHeight) {
            this.carBodyHeight = carBodyHeight;
        }

        public String getGrayTankVolume() {
            return grayTankVolume;
        }

        public void setGrayTankVolume(String grayTankVolume) {
            this.grayTankVolume = grayTankVolume;
        }

        public String getColdTankVolume() {
            return coldTankVolume;
        }

        public void setColdTankVolume(String coldTankVolume) {
            this.coldTankVolume = coldTankVolume;
        }

        public String getHotTankVolume() {
            return hotTankVolume;
        }

        public void setHotTankVolume(String hotTankVolume) {
            this.hotTankVolume = hotTankVolume;
        }

        public String getBlackTankVolume() {
            return blackTankVolume;
        }

        public void setBlackTankVolume(String blackTankVolume) {
            this.blackTankVolume = blackTankVolume;
        }

        public String getRvin() {
            return rvin;
        }

        public void setRvin(String rvin) {
            this.rvin = rvin;
        }

        public String getRvImages() {
            return rvImages;
        }

        public void setRvImages(String rvImages) {
            this.rvImages = rvImages;
        }

        public int getRemoteControl() {
            return remoteControl;
        }

        public void setRemoteControl(int remoteControl) {
            this.remoteControl = remoteControl;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
    }


}
