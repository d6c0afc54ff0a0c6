/*
 * Holds one response made of a status string and two lists, wowo and resort, each item a nested
 * value class that only carries fields through getters and setters. WoShowBean extends BaseError,
 * so it also carries whatever BaseError declares alongside these fields. No method validates,
 * copies or converts anything. Lists are stored and returned as the same reference, and unset
 * numbers keep the Java default of zero.
 */
package com.evdafen.wowo.mvp.homeF.Seek.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

public class WoShowBean  extends BaseError {

    /**
     * Kept as a String, so the code compares or displays it as text and does not parse it as a
     * number.
     */
    private String status;
    /**
     * Stays null until setWowo is called. Callers that iterate it must check for null, because no
     * empty list is created here.
     */
    private List<WowoBean> wowo;
    /**
     * Same rule as wowo: null until set, and the getter returns the stored list itself.
     */
    private List<ResortBean> resort;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored reference, so adding to or removing from the result changes this bean's
     * list directly.
     */
    public List<WowoBean> getWowo() {
        return wowo;
    }

    /**
     * Stores the given list without copying it, so later changes the caller makes to that list
     * show up here.
     */
    public void setWowo(List<WowoBean> wowo) {
        this.wowo = wowo;
    }

    public List<ResortBean> getResort() {
        return resort;
    }

    public void setResort(List<ResortBean> resort) {
        this.resort = resort;
    }

    /**
     * Static, so instances can be created without an enclosing WoShowBean. Every field is a plain
     * value with a matching getter and setter, and nothing checks ranges.
     */
    public static class WowoBean {

        /**
         * The int and double fields below read as 0 or 0.0 if never set, so a missing value cannot
         * be told apart from a real zero.
         */
        private int id;
        private String uniqueToken;
        private int type;
        private String name;
        private String username;
        private String imageUrl;
        private String description;
        /**
         * Latitude and longitude are separate doubles with no range check, so any pair the setters
         * receive is stored as it is.
         */
        private double latitude;
        private double longitude;
        /**
         * This run of is fields are ints, not booleans, and no code here fixes which int values
         * they may hold.
         */
        private int isCanPark;
        private int isCanTrailer;
        private int isCanCooking;
        private int isParkPayment;
        private int isCanSlowcharge;
        private int isHasMarkets;
        private int isHasWater;
        private int isHasElectric;
        private int isHasToilet;
        private int isCanFishing;
        private int isCanSwimming;
        private String address;
        /**
         * The score is a String, so any sorting or arithmetic on it needs parsing by the caller.
         */
        private String score;
        private int praises;
        private int comments;
        /**
         * The creation time is stored as text with no parsing or format check here.
         */
        private String createdAt;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getComments() {
            return comments;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getIsCanCooking() {
            return isCanCooking;
        }

        public void setIsCanCooking(int isCanCooking) {
            this.isCanCooking = isCanCooking;
        }

        public int getIsCanFishing() {
            return isCanFishing;
        }

        public void setIsCanFishing(int isCanFishing) {
            this.isCanFishing = isCanFishing;
        }

        public int getIsCanPark() {
            return isCanPark;
        }

        public void setIsCanPark(int isCanPark) {
            this.isCanPark = isCanPark;
        }

        public int getIsCanSlowcharge() {
            return isCanSlowcharge;
        }

        public void setIsCanSlowcharge(int isCanSlowcharge) {
            this.isCanSlowcharge = isCanSlowcharge;
        }

        public int getIsCanSwimming() {
            return isCanSwimming;
        }

        public void setIsCanSwimming(int isCanSwimming) {
            this.isCanSwimming = isCanSwimming;
        }

        public int getIsCanTrailer() {
            return isCanTrailer;
        }

        public void setIsCanTrailer(int isCanTrailer) {
            this.isCanTrailer = isCanTrailer;
        }

        public int getIsHasElectric() {
            return isHasElectric;
        }

        public void setIsHasElectric(int isHasElectric) {
            this.isHasElectric = isHasElectric;
        }

        public int getIsHasMarkets() {
            return isHasMarkets;
        }

        public void setIsHasMarkets(int isHasMarkets) {
            this.isHasMarkets = isHasMarkets;
        }

        public int getIsHasToilet() {
            return isHasToilet;
        }

        public void setIsHasToilet(int isHasToilet) {
            this.isHasToilet = isHasToilet;
        }

        public int getIsHasWater() {
            return isHasWater;
        }

        public void setIsHasWater(int isHasWater) {
            this.isHasWater = isHasWater;
        }

        public int getIsParkPayment() {
            return isParkPayment;
        }

        public void setIsParkPayment(int isParkPayment) {
            this.isParkPayment = isParkPayment;
        }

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPraises() {
            return praises;
        }

        public void setPraises(int praises) {
            this.praises = praises;
        }

        /**
         * Returns the raw score text, which may be null when it was never set.
         */
        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        /**
         * An int type code with no allowed set of values defined here. ResortBean has a String
         * style field in its place.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUniqueToken() {
            return uniqueToken;
        }

        public void setUniqueToken(String uniqueToken) {
            this.uniqueToken = uniqueToken;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * Static like WowoBean and built the same way, with shared fields such as name, address,
     * coordinates, score, praises and comments, plus a longer list of int flags of its own.
     */
    public static class ResortBean {

        private int id;
        private String uniqueToken;
        /**
         * Text where WowoBean uses an int type, so the two lists cannot be grouped by one shared
         * field of the same kind.
         */
        private String style;
        private String name;
        private String username;
        private String imageUrl;
        private String description;
        /**
         * Coordinates are doubles and read as 0.0 when never set, the same as in WowoBean.
         */
        private double latitude;
        private double longitude;
        /**
         * Each is flag from here to isHasWifi is an int that reads as 0 when never set, so an
         * absent flag looks the same as one set to zero.
         */
        private int isHasRestaurant;
        private int isHasStay;
        private int isCanSwimming;
        private int isHasPlayground;
        private int isCanShopping;
        private int isCanMeeting;
        private int isCanBathe;
        private int isCanCycle;
        private int isHasBar;
        private int isHasAmusement;
        private int isHasOrchard;
        private int isCanBarbecue;
        private int isCanRide;
        private int isCanBoating;
        private int isCanFootpath;
        private int isCanSki;
        private int isCanFishing;
        private int isHasWaterRecreation;
        private int isHasHealthcare;
        private int isHasWater;
        private int isHasElectric;
        private int isHasToilet;
        private int isHasWifi;
        private String address;
        private String score;
        /**
         * Praises and comments are int counts that read as 0 when never set, and no setter rejects
         * negative values.
         */
        private int praises;
        private int comments;
        private String createdAt;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getComments() {
            return comments;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * The id is an int, while uniqueToken is kept separately as a String.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getIsCanBarbecue() {
            return isCanBarbecue;
        }

        public void setIsCanBarbecue(int isCanBarbecue) {
            this.isCanBarbecue = isCanBarbecue;
        }

        public int getIsCanBathe() {
            return isCanBathe;
        }

        public void setIsCanBathe(int isCanBathe) {
            this.isCanBathe = isCanBathe;
        }

        public int getIsCanBoating() {
            return isCanBoating;
        }

        public void setIsCanBoating(int isCanBoating) {
            this.isCanBoating = isCanBoating;
        }

        public int getIsCanCycle() {
            return isCanCycle;
        }

        public void setIsCanCycle(int isCanCycle) {
            this.isCanCycle = isCanCycle;
        }

        public int getIsCanFishing() {
            return isCanFishing;
        }

        public void setIsCanFishing(int isCanFishing) {
            this.isCanFishing = isCanFishing;
        }

        public int getIsCanFootpath() {
            return isCanFootpath;
        }

        public void setIsCanFootpath(int isCanFootpath) {
            this.isCanFootpath = isCanFootpath;
        }

        public int getIsCanMeeting() {
            return isCanMeeting;
        }

        public void setIsCanMeeting(int isCanMeeting) {
            this.isCanMeeting = isCanMeeting;
        }

        public int getIsCanRide() {
            return isCanRide;
        }

        public void setIsCanRide(int isCanRide) {
            this.isCanRide = isCanRide;
        }

        public int getIsCanShopping() {
            return isCanShopping;
        }

        public void setIsCanShopping(int isCanShopping) {
            this.isCanShopping = isCanShopping;
        }

        public int getIsCanSki() {
            return isCanSki;
        }

        public void setIsCanSki(int isCanSki) {
            this.isCanSki = isCanSki;
        }

        public int getIsCanSwimming() {
            return isCanSwimming;
        }

        public void setIsCanSwimming(int isCanSwimming) {
            this.isCanSwimming = isCanSwimming;
        }

        public int getIsHasAmusement() {
            return isHasAmusement;
        }

        public void setIsHasAmusement(int isHasAmusement) {
            this.isHasAmusement = isHasAmusement;
        }

        public int getIsHasBar() {
            return isHasBar;
        }

        public void setIsHasBar(int isHasBar) {
            this.isHasBar = isHasBar;
        }

        public int getIsHasElectric() {
            return isHasElectric;
        }

        public void setIsHasElectric(int isHasElectric) {
            this.isHasElectric = isHasElectric;
        }

        public int getIsHasHealthcare() {
            return isHasHealthcare;
        }

        public void setIsHasHealthcare(int isHasHealthcare) {
            this.isHasHealthcare = isHasHealthcare;
        }

        public int getIsHasOrchard() {
            return isHasOrchard;
        }

        public void setIsHasOrchard(int isHasOrchard) {
            this.isHasOrchard = isHasOrchard;
        }

        public int getIsHasPlayground() {
            return isHasPlayground;
        }

        public void setIsHasPlayground(int isHasPlayground) {
            this.isHasPlayground = isHasPlayground;
        }

        public int getIsHasRestaurant() {
            return isHasRestaurant;
        }

        public void setIsHasRestaurant(int isHasRestaurant) {
            this.isHasRestaurant = isHasRestaurant;
        }

        public int getIsHasStay() {
            return isHasStay;
        }

        public void setIsHasStay(int isHasStay) {
            this.isHasStay = isHasStay;
        }

        public int getIsHasToilet() {
            return isHasToilet;
        }

        public void setIsHasToilet(int isHasToilet) {
            this.isHasToilet = isHasToilet;
        }

        public int getIsHasWater() {
            return isHasWater;
        }

        public void setIsHasWater(int isHasWater) {
            this.isHasWater = isHasWater;
        }

        public int getIsHasWaterRecreation() {
            return isHasWaterRecreation;
        }

        public void setIsHasWaterRecreation(int isHasWaterRecreation) {
            this.isHasWaterRecreation = isHasWaterRecreation;
        }

        public int getIsHasWifi() {
            return isHasWifi;
        }

        public void setIsHasWifi(int isHasWifi) {
            this.isHasWifi = isHasWifi;
        }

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPraises() {
            return praises;
        }

        public void setPraises(int praises) {
            this.praises = praises;
        }

        /**
         * The score is returned as text, the same as in WowoBean.
         */
        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public String getUniqueToken() {
            return uniqueToken;
        }

        public void setUniqueToken(String uniqueToken) {
            this.uniqueToken = uniqueToken;
        }

        /**
         * The last accessor pair: it returns and stores the username String without trimming or a
         * null check.
         */
        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
