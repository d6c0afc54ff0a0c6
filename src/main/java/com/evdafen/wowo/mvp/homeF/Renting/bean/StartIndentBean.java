/*
 * Holds one response as nested plain objects: a status string and a DataBean with a total price
 * and a single rental car record, which in turn carries a list of name/value config pairs and a
 * RentCarPropertiesBean of string-valued features. It extends BaseError, so instances are also
 * BaseError objects. No member contains logic: each getter returns its field and each setter
 * stores its argument, with no validation, copying or defaults. Unset object and String fields
 * stay null, int fields 0 and double fields 0.0, so callers must check for null before walking
 * data, rentCars, carConfigList or rentCarProperties.
 */
package com.evdafen.wowo.mvp.homeF.Renting.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

public class StartIndentBean extends BaseError {

    /**
     * Null until setData is called; every nested read starts here.
     */
    private DataBean data;
    /**
     * Kept as text; no value is interpreted inside this class.
     */
    private String status;

    /**
     * Returns the stored reference itself, so changes made through it are visible to every holder
     * of this bean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Accepts null and replaces any earlier DataBean.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * May be null when no status was set.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Groups the order total with the car it belongs to.
     */
    public static class DataBean {

        /**
         * A single record, not a list, so one response describes one car.
         */
        private RentCarsBean rentCars;
        /**
         * Whole-number amount; an unset total reads as 0, which cannot be told apart from a real
         * zero.
         */
        private int totalPrice;

        public int getTotalPrice() {
            return totalPrice;
        }

        /**
         * Stores the value unchanged, with no range or sign check.
         */
        public void setTotalPrice(int totalPrice) {
            this.totalPrice = totalPrice;
        }

        /**
         * May return null when no car was set.
         */
        public RentCarsBean getRentCars() {
            return rentCars;
        }

        public void setRentCars(RentCarsBean rentCars) {
            this.rentCars = rentCars;
        }

        /**
         * One car record: identifiers and flags are ints, prices and timestamps are strings, and
         * coordinates are doubles.
         */
        public static class RentCarsBean {

            private String address;
            private String carName;
            /**
             * Int count, 0 when unset.
             */
            private int carNumber;
            private String city;
            private String createdAt;
            /**
             * Held as text, so arithmetic on it needs parsing by the caller, which fails on
             * non-numeric values.
             */
            private String driverPrice;
            /**
             * Defaults to 0 when unset, which callers cannot distinguish from an id of 0.
             */
            private int id;
            /**
             * isCheck and isOpen are plain ints with no range enforced here; any int, including a
             * negative one, is stored.
             */
            private int isCheck;
            private int isOpen;
            /**
             * Latitude and longitude default to 0.0 when unset, a value indistinguishable from a
             * real point at 0,0.
             */
            private double latitude;
            private double longitude;
            /**
             * Stored as a String, which keeps leading zeros and symbols that an integer type would
             * drop.
             */
            private String ownerPhone;
            /**
             * Free text; no format is checked.
             */
            private String plateNumber;
            /**
             * Int with no bounds enforced here.
             */
            private int popularity;
            /**
             * Null when unset; carries the string-valued features of the nested class below.
             */
            private RentCarPropertiesBean rentCarProperties;
            /**
             * Plain int; the meaning of its values is not defined in this class.
             */
            private int rentStatus;
            /**
             * createdAt and updatedAt are kept as strings, so ordering or comparing them needs
             * parsing outside this class.
             */
            private String updatedAt;
            private int userId;
            /**
             * Name/value pairs; null when unset and possibly empty, both of which a reader must
             * handle before iterating.
             */
            private List<CarConfigListBean> carConfigList;


            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCarName() {
                return carName;
            }

            public void setCarName(String carName) {
                this.carName = carName;
            }

            /**
             * Returns the stored count; negative values pass through unchanged.
             */
            public int getCarNumber() {
                return carNumber;
            }

            public void setCarNumber(int carNumber) {
                this.carNumber = carNumber;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public String getDriverPrice() {
                return driverPrice;
            }

            public void setDriverPrice(String driverPrice) {
                this.driverPrice = driverPrice;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsCheck() {
                return isCheck;
            }

            public void setIsCheck(int isCheck) {
                this.isCheck = isCheck;
            }

            public int getIsOpen() {
                return isOpen;
            }

            public void setIsOpen(int isOpen) {
                this.isOpen = isOpen;
            }

            /**
             * Returns 0.0 when never set.
             */
            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public String getOwnerPhone() {
                return ownerPhone;
            }

            public void setOwnerPhone(String ownerPhone) {
                this.ownerPhone = ownerPhone;
            }

            public String getPlateNumber() {
                return plateNumber;
            }

            public void setPlateNumber(String plateNumber) {
                this.plateNumber = plateNumber;
            }

            public int getPopularity() {
                return popularity;
            }

            public void setPopularity(int popularity) {
                this.popularity = popularity;
            }

            /**
             * Returns null when no properties object was set, so chained feature reads need a
             * check.
             */
            public RentCarPropertiesBean getRentCarProperties() {
                return rentCarProperties;
            }

            public void setRentCarProperties(RentCarPropertiesBean rentCarProperties) {
                this.rentCarProperties = rentCarProperties;
            }

            public int getRentStatus() {
                return rentStatus;
            }

            public void setRentStatus(int rentStatus) {
                this.rentStatus = rentStatus;
            }

            public String getUpdatedAt() {
                return updatedAt;
            }

            public void setUpdatedAt(String updatedAt) {
                this.updatedAt = updatedAt;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            /**
             * Returns the live list, so adding or removing items through it changes this bean.
             */
            public List<CarConfigListBean> getCarConfigList() {
                return carConfigList;
            }

            /**
             * Stores the given list reference without copying it.
             */
            public void setCarConfigList(List<CarConfigListBean> carConfigList) {
                this.carConfigList = carConfigList;
            }


            /**
             * One configuration entry as a name and its value, both strings and both possibly
             * null.
             */
            public static class CarConfigListBean {

                private String name;
                private String value;

                /**
                 * Returns the name exactly as stored.
                 */
                public String getName() {
                    return name;
                }

                /**
                 * No trimming is applied, so stored names keep any surrounding spaces exactly as
                 * given.
                 */
                public void setName(String name) {
                    this.name = name;
                }

                public String getValue() {
                    return value;
                }

                /**
                 * Numeric and yes/no values alike are kept as text.
                 */
                public void setValue(String value) {
                    this.value = value;
                }
            }


            /**
             * Feature set of a car in which every field, including counts such as bedNumber and
             * seatNumber and measures such as maxSpeed and minTemp, is a String; comparing or
             * summing them needs parsing first.
             */
            public static class RentCarPropertiesBean {

                /**
                 * Each field below is null until its setter runs; no field is derived from
                 * another.
                 */
                private String airConditioning;
                private String batteryPower;
                private String bedNumber;
                private String blackTankVolume;
                private String carBodyHeight;
                private String carBodyLength;
                private String carBodyWidth;
                private String coldTankVolume;
                private String cooker;
                private String drivingLicense;
                private String electricHeater;
                private String enginePower;
                private String externaHose;
                private String externaKitchen;
                private String externaWire;
                private String fridge;
                private String fuelType;
                private String gasol;
                private String gearBoxStr;
                private String grayTankVolume;
                private String hotTankVolume;
                private String maxSpeed;
                private String microwaveOven;
                private String minTemp;
                private String oilHeater;
                private String outdoorTV;
                private String remoteControl;
                private String seatNumber;
                private String shower;
                private String solarPower;
                private String sunshade;
                private String tableware;
                private String toilet;
                private String trailerHook;
                private String washer;

                /**
                 * Every accessor pair in this class is a direct read or write of one field with no
                 * conversion.
                 */
                public String getAirConditioning() {
                    return airConditioning;
                }

                public void setAirConditioning(String airConditioning) {
                    this.airConditioning = airConditioning;
                }

                /**
                 * Text, so any unit in the value stays part of the string.
                 */
                public String getBatteryPower() {
                    return batteryPower;
                }

                public void setBatteryPower(String batteryPower) {
                    this.batteryPower = batteryPower;
                }

                /**
                 * Returns text even though it names a count; "4" and "4 " are different strings.
                 */
                public String getBedNumber() {
                    return bedNumber;
                }

                public void setBedNumber(String bedNumber) {
                    this.bedNumber = bedNumber;
                }

                public String getBlackTankVolume() {
                    return blackTankVolume;
                }

                public void setBlackTankVolume(String blackTankVolume) {
                    this.blackTankVolume = blackTankVolume;
                }

                public String getCarBodyHeight() {
                    return carBodyHeight;
                }

                public void setCarBodyHeight(String carBodyHeight) {
                    this.carBodyHeight = carBodyHeight;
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

                /**
                 * Tank volume fields hold text, so any unit in the value stays part of the string.
                 */
                public String getColdTankVolume() {
                    return coldTankVolume;
                }

                public void setColdTankVolume(String coldTankVolume) {
                    this.coldTankVolume = coldTankVolume;
                }

                public String getCooker() {
                    return cooker;
                }

                public void setCooker(String cooker) {
                    this.cooker = cooker;
                }

                /**
                 * Plain text; no allowed values are checked here.
                 */
                public String getDrivingLicense() {
                    return drivingLicense;
                }

                public void setDrivingLicense(String drivingLicense) {
                    this.drivingLicense = drivingLicense;
                }

                public String getElectricHeater() {
                    return electricHeater;
                }

                public void setElectricHeater(String electricHeater) {
                    this.electricHeater = electricHeater;
                }

                public String getEnginePower() {
                    return enginePower;
                }

                public void setEnginePower(String enginePower) {
                    this.enginePower = enginePower;
                }

                public String getExternaHose() {
                    return externaHose;
                }

                public void setExternaHose(String externaHose) {
                    this.externaHose = externaHose;
                }

                public String getExternaKitchen() {
                    return externaKitchen;
                }

                public void setExternaKitchen(String externaKitchen) {
                    this.externaKitchen = externaKitchen;
                }

                public String getExternaWire() {
                    return externaWire;
                }

                public void setExternaWire(String externaWire) {
                    this.externaWire = externaWire;
                }

                public String getFridge() {
                    return fridge;
                }

                public void setFridge(String fridge) {
                    this.fridge = fridge;
                }

                /**
                 * Returned unchanged; null when never set.
                 */
                public String getFuelType() {
                    return fuelType;
                }

                public void setFuelType(String fuelType) {
                    this.fuelType = fuelType;
                }

                public String getGasol() {
                    return gasol;
                }

                public void setGasol(String gasol) {
                    this.gasol = gasol;
                }

                /**
                 * Gear box description kept as text.
                 */
                public String getGearBoxStr() {
                    return gearBoxStr;
                }

                public void setGearBoxStr(String gearBoxStr) {
                    this.gearBoxStr = gearBoxStr;
                }

                public String getGrayTankVolume() {
                    return grayTankVolume;
                }

                public void setGrayTankVolume(String grayTankVolume) {
                    this.grayTankVolume = grayTankVolume;
                }

                public String getHotTankVolume() {
                    return hotTankVolume;
                }

                public void setHotTankVolume(String hotTankVolume) {
                    this.hotTankVolume = hotTankVolume;
                }

                /**
                 * maxSpeed and minTemp are strings, so in a text comparison "100" sorts before
                 * "90".
                 */
                public String getMaxSpeed() {
                    return maxSpeed;
                }

                public void setMaxSpeed(String maxSpeed) {
                    this.maxSpeed = maxSpeed;
                }

                public String getMicrowaveOven() {
                    return microwaveOven;
                }

                public void setMicrowaveOven(String microwaveOven) {
                    this.microwaveOven = microwaveOven;
                }

                public String getMinTemp() {
                    return minTemp;
                }

                public void setMinTemp(String minTemp) {
                    this.minTemp = minTemp;
                }

                public String getOilHeater() {
                    return oilHeater;
                }

                public void setOilHeater(String oilHeater) {
                    this.oilHeater = oilHeater;
                }

                public String getOutdoorTV() {
                    return outdoorTV;
                }

                public void setOutdoorTV(String outdoorTV) {
                    this.outdoorTV = outdoorTV;
                }

                /**
                 * Text value with no mapping to a boolean.
                 */
                public String getRemoteControl() {
                    return remoteControl;
                }

                public void setRemoteControl(String remoteControl) {
                    this.remoteControl = remoteControl;
                }

                /**
                 * Like bedNumber, a count held as text.
                 */
                public String getSeatNumber() {
                    return seatNumber;
                }

                public void setSeatNumber(String seatNumber) {
                    this.seatNumber = seatNumber;
                }

                public String getShower() {
                    return shower;
                }

                public void setShower(String shower) {
                    this.shower = shower;
                }

                public String getSolarPower() {
                    return solarPower;
                }

                public void setSolarPower(String solarPower) {
                    this.solarPower = solarPower;
                }

                public String getSunshade() {
                    return sunshade;
                }

                public void setSunshade(String sunshade) {
                    this.sunshade = sunshade;
                }

                public String getTableware() {
                    return tableware;
                }

                public void setTableware(String tableware) {
                    this.tableware = tableware;
                }

                /**
                 * Returns whatever text was stored, with no mapping to a boolean.
                 */
                public String getToilet() {
                    return toilet;
                }

                public void setToilet(String toilet) {
                    this.toilet = toilet;
                }

                public String getTrailerHook() {
                    return trailerHook;
                }

                public void setTrailerHook(String trailerHook) {
                    this.trailerHook = trailerHook;
                }

                public String getWasher() {
                    return washer;
                }

                /**
                 * Like every setter here, it accepts null and overwrites the previous value.
                 */
                public void setWasher(String washer) {
                    this.washer = washer;
                }
            }
        }
    }
}
