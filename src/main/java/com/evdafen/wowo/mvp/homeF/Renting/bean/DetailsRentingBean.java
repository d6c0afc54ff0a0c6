/*
 * Holds the details of one rental listing as a tree of plain objects. The outer object carries a
 * status string and a DataBean, which holds a deposit figure, a LinkmanBean of contact fields and
 * a RentCarsBean of vehicle fields with its own banner list, config list and property bean. No
 * method computes or checks anything: every getter returns the stored field as is and every setter
 * replaces it. The nested types are static and Serializable, so a DataBean can be written with
 * Java serialization apart from the outer object, as long as the runtime classes of its lists are
 * serializable too.
 */
package com.evdafen.wowo.mvp.homeF.Renting.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.io.Serializable;
import java.util.List;

/**
 * Top of the tree; it extends BaseError, so whatever that base class carries sits beside data and
 * status. It does not declare Serializable itself, unlike the nested types, so the whole response
 * can be serialized only if BaseError provides that.
 */
public class DetailsRentingBean extends BaseError {

    /**
     * Null until set; a caller must check it before reaching linkman or rentCars, since no getter
     * here guards against a missing DataBean.
     */
    private DataBean data;
    /**
     * Kept as the raw string given to setStatus; nothing in this class compares it or maps it to a
     * state.
     */
    private String status;

    /**
     * Returns the same DataBean instance that was stored, so changes made through it show up in
     * this response object.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested, so an instance holds no hidden reference to a DetailsRentingBean and can be
     * serialized on its own. No serialVersionUID is declared, so the JVM derives one from the
     * class shape. Changing its members changes that id, and copies serialized earlier then fail
     * to load with InvalidClassException.
     */
    public static class DataBean implements Serializable {

        /**
         * An int, unlike the price fields in RentCarsBean, which are Strings; it reads 0 both when
         * never set and when set to zero, so those two cases can't be told apart.
         */
        private int depositPaid;
        /**
         * Null until set; getLinkman hands back this same object, so edits through the returned
         * reference change this DataBean.
         */
        private LinkmanBean linkman;
        /**
         * Null until set, like linkman; a caller reading car fields must check it first or face a
         * NullPointerException.
         */
        private RentCarsBean rentCars;

        public int getDepositPaid() {
            return depositPaid;
        }

        public void setDepositPaid(int depositPaid) {
            this.depositPaid = depositPaid;
        }

        public LinkmanBean getLinkman() {
            return linkman;
        }

        public void setLinkman(LinkmanBean linkman) {
            this.linkman = linkman;
        }

        public RentCarsBean getRentCars() {
            return rentCars;
        }

        public void setRentCars(RentCarsBean rentCars) {
            this.rentCars = rentCars;
        }

        /**
         * Contact details for one user: a name, icon and id, a distance, and three channels
         * (phone, qq, weixin), each a string paired with an int status field. The pairing exists
         * by name only; no code here ties a status to its channel or checks either one.
         */
        public static class LinkmanBean implements Serializable {

            /**
             * A double, also declared under the same name in RentCarsBean; the two are separate
             * fields and nothing here keeps them equal.
             */
            private double distance;
            private String phone;
            /**
             * Defaults to 0 when never set, as do qqStatus and weixinStatus; this class defines no
             * meaning for any status value.
             */
            private int phoneStatus;
            private String qq;
            private int qqStatus;
            private String userIcon;
            /**
             * userId also appears in RentCarsBean; the two are independent ints and each reads 0
             * until its own setter is called.
             */
            private int userId;
            private String userName;
            private String weixin;
            private int weixinStatus;

            public double getDistance() {
                return distance;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            public String getPhone() {
                return phone;
            }

            /**
             * Stores the string as given, with no trimming or format check; null is accepted and
             * returned later by getPhone.
             */
            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getPhoneStatus() {
                return phoneStatus;
            }

            public void setPhoneStatus(int phoneStatus) {
                this.phoneStatus = phoneStatus;
            }

            public String getQq() {
                return qq;
            }

            public void setQq(String qq) {
                this.qq = qq;
            }

            public int getQqStatus() {
                return qqStatus;
            }

            public void setQqStatus(int qqStatus) {
                this.qqStatus = qqStatus;
            }

            public String getUserIcon() {
                return userIcon;
            }

            public void setUserIcon(String userIcon) {
                this.userIcon = userIcon;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getWeixin() {
                return weixin;
            }

            public void setWeixin(String weixin) {
                this.weixin = weixin;
            }

            public int getWeixinStatus() {
                return weixinStatus;
            }

            public void setWeixinStatus(int weixinStatus) {
                this.weixinStatus = weixinStatus;
            }
        }

        /**
         * Vehicle listing: location, prices, descriptive text, owner and plate fields, two nested
         * lists and one RentCarPropertiesBean. Values that look numeric, such as prices and
         * coordinates, are Strings here, so any arithmetic or map use needs the caller to parse
         * them and to handle text that is not a number.
         */
        public static class RentCarsBean implements Serializable {

            private String address;
            /**
             * A single banner string kept alongside bannerList; the two are set separately and
             * neither is derived from the other here.
             */
            private String banner;
            /**
             * Null until set, not an empty list; a caller iterating it must check for null first.
             */
            private List<BannerListBean> bannerList;
            private String carName;
            private int carNumber;
            private String content;
            /**
             * Stored as text, as are driverPrice and price, so "100" and "100.00" stay different
             * strings; comparing or summing prices needs parsing first.
             */
            private String dailyPrice;
            private double distance;
            private String driverPrice;
            /**
             * Separate from content; both are plain strings, and this class neither derives one
             * from the other nor escapes or checks the markup.
             */
            private String htmlcontext;
            private int id;
            /**
             * Latitude and longitude are Strings while distance is a double. To use them as
             * coordinates a caller must parse each one, for example Double.parseDouble("30.5")
             * gives 30.5, while the same call throws NumberFormatException on non-numeric text and
             * NullPointerException on null.
             */
            private String latitude;
            private String longitude;
            private String ownerPhone;
            private String plateNumber;
            private String price;
            private RentCarPropertiesBean rentCarProperties;
            private int userId;
            private List<CarConfigListBean> carConfigList;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getBanner() {
                return banner;
            }

            public void setBanner(String banner) {
                this.banner = banner;
            }

            /**
             * Returns the stored list itself, not a copy, so adding or removing entries through
             * the result changes this bean.
             */
            public List<BannerListBean> getBannerList() {
                return bannerList;
            }

            /**
             * Keeps the caller's list reference; later changes the caller makes to that list show
             * up here, and passing null makes getBannerList return null.
             */
            public void setBannerList(List<BannerListBean> bannerList) {
                this.bannerList = bannerList;
            }

            public String getCarName() {
                return carName;
            }

            public void setCarName(String carName) {
                this.carName = carName;
            }

            public int getCarNumber() {
                return carNumber;
            }

            public void setCarNumber(int carNumber) {
                this.carNumber = carNumber;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getDailyPrice() {
                return dailyPrice;
            }

            public void setDailyPrice(String dailyPrice) {
                this.dailyPrice = dailyPrice;
            }

            public double getDistance() {
                return distance;
            }

            public void setDistance(double distance) {
                this.distance = distance;
            }

            public String getDriverPrice() {
                return driverPrice;
            }

            public void setDriverPrice(String driverPrice) {
                this.driverPrice = driverPrice;
            }

            public String getHtmlcontext() {
                return htmlcontext;
            }

            public void setHtmlcontext(String htmlcontext) {
                this.htmlcontext = htmlcontext;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public RentCarPropertiesBean getRentCarProperties() {
                return rentCarProperties;
            }

            public void setRentCarProperties(RentCarPropertiesBean rentCarProperties) {
                this.rentCarProperties = rentCarProperties;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            /**
             * Same sharing as getBannerList: the returned list is the stored one, and it is null
             * until setCarConfigList is called.
             */
            public List<CarConfigListBean> getCarConfigList() {
                return carConfigList;
            }

            public void setCarConfigList(List<CarConfigListBean> carConfigList) {
                this.carConfigList = carConfigList;
            }

            /**
             * One image record for the car: two ids, an image type and score, a URL and two
             * timestamps. The timestamps are Strings, so ordering them as dates needs parsing
             * first.
             */
            public static class BannerListBean implements Serializable {

                /**
                 * carId and id are separate ints; nothing here checks that carId matches the id of
                 * the enclosing RentCarsBean.
                 */
                private int carId;
                private int carType;
                private String createdAt;
                private int id;
                /**
                 * imageScore and imageType default to 0; the class gives them no ordering or
                 * meaning, and getBannerList yields entries in the list's own order.
                 */
                private int imageScore;
                private int imageType;
                private String imageUrl;
                private String updatedAt;

                public int getCarId() {
                    return carId;
                }

                public void setCarId(int carId) {
                    this.carId = carId;
                }

                public int getCarType() {
                    return carType;
                }

                public void setCarType(int carType) {
                    this.carType = carType;
                }

                public String getCreatedAt() {
                    return createdAt;
                }

                public void setCreatedAt(String createdAt) {
                    this.createdAt = createdAt;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getImageScore() {
                    return imageScore;
                }

                public void setImageScore(int imageScore) {
                    this.imageScore = imageScore;
                }

                public int getImageType() {
                    return imageType;
                }

                public void setImageType(int imageType) {
                    this.imageType = imageType;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public String getUpdatedAt() {
                    return updatedAt;
                }

                public void setUpdatedAt(String updatedAt) {
                    this.updatedAt = updatedAt;
                }
            }

            /**
             * A name and value pair of strings; a list of these holds an open-ended set of
             * configuration entries, unlike RentCarPropertiesBean, whose keys are fixed fields.
             * Duplicate names can sit side by side, since the list does no checking.
             */
            public static class CarConfigListBean implements Serializable{

                private String name;
                private String value;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            /**
             * Fixed set of vehicle properties, every one a String, including counts like
             * seatNumber and bedNumber and sizes like carBodyLength; each is null until set, and
             * none is parsed or checked here.
             */
            public static class RentCarPropertiesBean implements Serializable {

                private String airConditioning;
                private String batteryPower;
                /**
                 * A String, so a count of 4 is stored as "4"; a caller needing a number must parse
                 * it and handle null.
                 */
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
                /**
                 * Field and accessor names keep the spelling externa, so getExternaHose,
                 * getExternaKitchen and getExternaWire are the names to call.
                 */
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
                /**
                 * Text like the rest, so any unit or sign stays inside the string and comparing
                 * temperatures needs parsing.
                 */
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
                /**
                 * Last of the fields. Adding a property means a field plus a getter and setter
                 * pair like those below, and it changes this class's derived serialization id in
                 * the same way as described for DataBean.
                 */
                private String washer;

                public String getAirConditioning() {
                    return airConditioning;
                }

                public void setAirConditioning(String airConditioning) {
                    this.airConditioning = airConditioning;
                }

                public String getBatteryPower() {
                    return batteryPower;
                }

                public void setBatteryPower(String batteryPower) {
                    this.batteryPower = batteryPower;
                }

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
                 * Returns the stored text unchanged; no set of allowed fuel values is enforced
                 * here.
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
                 * Returned as the string that was set; reading it as a speed needs parsing and a
                 * null check.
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

                public String getRemoteControl() {
                    return remoteControl;
                }

                public void setRemoteControl(String remoteControl) {
                    this.remoteControl = remoteControl;
                }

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
                 * Like every setter here it stores the value unchecked; null and empty text are
                 * kept exactly as given.
                 */
                public void setWasher(String washer) {
                    this.washer = washer;
                }
            }
        }
    }
}
