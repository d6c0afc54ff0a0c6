/*
 * Gathers search and filter criteria in one Serializable object, with a getter and a setter for
 * each field. Most fields are boxed types or arrays and stay null until set. Both constructors
 * pre-fill the search type, search text, hide flag, status, icon slots, coordinates and sort
 * order. The three-argument constructor also takes the site type and the rent and return dates.
 * The coordinates come from values stored through SpUtils, so creating an instance reads stored
 * settings. getPathPointList is the only accessor with logic: it prunes incomplete route points
 * from the stored list before returning it.
 */
package com.evdafen.wowo.mvp.homeF.Core.bean;

import android.text.TextUtils;

import com.evdafen.wowo.mvp.utils.SpUtils;

import java.io.Serializable;
import java.util.Iterator;

/**
 * Setters store values exactly as given, and nothing here checks that a Start value is not above
 * its matching End value.
 */
public class DOSearch implements Serializable {

    /**
     * Set only by the three-argument constructor or by setSiteType; the no-argument constructor
     * leaves it null.
     */
    private Integer siteType;

    /**  租车日期 */
    private String rentDate;

    /**  返车日期 */
    private String returnDate;

    /**  经度 */
    private Double longitude;

    /**  纬度 */
    private Double latitude;

    /**
     * No constructor assigns it, so it stays null until setRange is called.
     */
    private Integer range;

    /** 筛选状态 */
    private Integer[] status;

    /**
     * Both constructors set it to 0 instead of leaving it null.
     */
    private Integer isHide;

    /** 搜索 */
    private String search;

    /** 搜索类型 */
    private String searchType;

    /** 性别 */
    private Integer sex;

    private String licenceType;

    /** 地址 */
    private String addresStart;
    private String addresEnd;

    private String style;

    /** 价格 */
    private Integer priceStart;
    /**
     * The Integer bounds are boxed, so an unset bound stays null rather than reading as 0.
     */
    private Integer priceEnd;

    /**
     * The reference price bounds are Double, unlike the Integer price pair, so they can hold
     * fractional values.
     */
    private Double referencePriceStart;
    private Double referencePriceEnd;

    /** 推荐季节 */
    private String[] recommendSeasonList;

    /**
     * Both constructors fill it with a three-element array of empty strings, so it has length 3
     * until replaced through setIconList.
     */
    private String[] iconList;

    /** 设施 */
    private String[] facilitiesList;


    /**
     * No constructor sets it; it stays null until setUniqueToken is called.
     */
    private String uniqueToken;

    /**  路线列表 */
    private PathPointList pathPointList;

    private Integer consumeStart;
    private Integer consumeEnd;

    private String cityStart;
    private String cityEnd;

    private String openingHoursStart;
    private String openingHoursEnd;

    /**  排放标准 */
    private Integer emissionStandard;

    /**
     * The only primitive field, so it always has a value. It starts false from this initializer,
     * and both constructors set it to false again.
     */
    private boolean isluXian=false;


    /** 车型 */
    private Integer rvModel;

    /**    燃料类型 */
    private Integer fuelType;

    /**  变速器类型 */
    private Integer transmissionType;

    /** 行驶时间 */
    private String travelTimeStart;
    /**
     * Travel times are held as String, so their format is whatever the caller supplies.
     */
    private String travelTimeEnd;

    /**  印象 */
    private String[] impressionList;

    private String ybType;

    private Integer registrationFeeStart;
    private Integer registrationFeeEnd;

/**    门票 */
        private Integer ticketPriceStart;
        private Integer ticketPriceEnd;

    /**
     * Held as text rather than as a number, so no numeric range applies to it here.
     */
    private String averageScore;

    private String limitTime;

    /**  上牌截止日期 */
    private String registrationDeadlineStart;
    /**
     * The registration deadline bounds are also plain Strings, stored without parsing.
     */
    private String registrationDeadlineEnd;

    /**  排序值 */
    private  Integer sortType;

    public String getAddresEnd() {
        return addresEnd;
    }

    public String getAddresStart() {
        return addresStart;
    }

    public String getAverageScore() {
        return averageScore;
    }

    public String getCityEnd() {
        return cityEnd;
    }

    public String getCityStart() {
        return cityStart;
    }

    public Integer getConsumeEnd() {
        return consumeEnd;
    }

    public Integer getConsumeStart() {
        return consumeStart;
    }

    public Integer getEmissionStandard() {
        return emissionStandard;
    }

    /**
     * Returns the stored array itself, so writing to one of its elements changes this object.
     */
    public String[] getFacilitiesList() {
        return facilitiesList;
    }

    public Integer getFuelType() {
        return fuelType;
    }

    public String[] getIconList() {
        return iconList;
    }

    public String[] getImpressionList() {
        return impressionList;
    }

    public Integer getIsHide() {
        return isHide;
    }

    public boolean getIsluXian() {
        return isluXian;
    }

    /**
     * Filled by both constructors from SpUtils through Double.valueOf, so it is non-null after
     * construction unless setLatitude(null) is called.
     */
    public Double getLatitude() {
        return latitude;
    }

    public String getLicenceType() {
        return licenceType;
    }

    public String getLimitTime() {
        return limitTime;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getOpeningHoursEnd() {
        return openingHoursEnd;
    }

    public String getOpeningHoursStart() {
        return openingHoursStart;
    }

    public PathPointList getPathPointList() {
        // Each call changes the stored list: it removes null points and points with an empty lat
        // or lng, then returns the same object. For example, three points with one empty lat leave
        // two. It returns null if no PathPointList was set, since the field starts null.
        if (pathPointList == null) {
            return null;
        }
        // Removal goes through the iterator because removing from the list inside a for-each loop
        // would throw ConcurrentModificationException. getPointList() must be non-null here. A new
        // PathPointList starts with an empty list, which passes through unchanged.
        Iterator<PathPoint> iterator = pathPointList.getPointList().iterator();
        while (iterator.hasNext()) {
            PathPoint pathPoint = iterator.next();
            // TextUtils.isEmpty is true only for null or a zero-length string, so a lat of " " is
            // kept. The null test comes first, so getLat is never called on a null point.
            if (pathPoint == null || TextUtils.isEmpty(pathPoint.getLat()) || TextUtils.isEmpty(pathPoint.getLng())) {
                iterator.remove();
            }
        }
        return pathPointList;
    }

    public Integer getPriceEnd() {
        return priceEnd;
    }

    public Integer getPriceStart() {
        return priceStart;
    }

    public Integer getRange() {
        return range;
    }

    public String[] getRecommendSeasonList() {
        return recommendSeasonList;
    }

    public Double getReferencePriceEnd() {
        return referencePriceEnd;
    }

    public Double getReferencePriceStart() {
        return referencePriceStart;
    }

    public String getRegistrationDeadlineEnd() {
        return registrationDeadlineEnd;
    }

    public String getRegistrationDeadlineStart() {
        return registrationDeadlineStart;
    }

    public Integer getRegistrationFeeEnd() {
        return registrationFeeEnd;
    }

    public Integer getRegistrationFeeStart() {
        return registrationFeeStart;
    }

    public String getRentDate() {
        return rentDate;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public Integer getRvModel() {
        return rvModel;
    }

    /**
     * Both constructors start it as an empty string.
     */
    public String getSearch() {
        return search;
    }

    /**
     * Both constructors start it as "搜索名称".
     */
    public String getSearchType() {
        return searchType;
    }

    public Integer getSex() {
        return sex;
    }

    public Integer getSiteType() {
        return siteType;
    }

    /**
     * Both constructors start it at 0.
     */
    public Integer getSortType() {
        return sortType;
    }

    /**
     * Both constructors start it as {1, 3}. The returned array is the stored one, not a copy.
     */
    public Integer[] getStatus() {
        return status;
    }

    public String getStyle() {
        return style;
    }

    public Integer getTicketPriceEnd() {
        return ticketPriceEnd;
    }

    public Integer getTicketPriceStart() {
        return ticketPriceStart;
    }

    public Integer getTransmissionType() {
        return transmissionType;
    }

    public String getTravelTimeEnd() {
        return travelTimeEnd;
    }

    public String getTravelTimeStart() {
        return travelTimeStart;
    }

    public String getUniqueToken() {
        return uniqueToken;
    }

    public String getYbType() {
        return ybType;
    }

    public void setAddresEnd(String addresEnd) {
        this.addresEnd = addresEnd;
    }

    public void setAddresStart(String addresStart) {
        this.addresStart = addresStart;
    }

    public void setAverageScore(String averageScore) {
        this.averageScore = averageScore;
    }

    public void setCityEnd(String cityEnd) {
        this.cityEnd = cityEnd;
    }

    public void setCityStart(String cityStart) {
        this.cityStart = cityStart;
    }

    public void setConsumeEnd(Integer consumeEnd) {
        this.consumeEnd = consumeEnd;
    }

    public void setConsumeStart(Integer consumeStart) {
        this.consumeStart = consumeStart;
    }

    public void setEmissionStandard(Integer emissionStandard) {
        this.emissionStandard = emissionStandard;
    }

    public void setFacilitiesList(String[] facilitiesList) {
        this.facilitiesList = facilitiesList;
    }

    public void setFuelType(Integer fuelType) {
        this.fuelType = fuelType;
    }

    public void setIconList(String[] iconList) {
        this.iconList = iconList;
    }

    public void setImpressionList(String[] impressionList) {
        this.impressionList = impressionList;
    }

    public void setIsHide(Integer isHide) {
        this.isHide = isHide;
    }

    public void setIsluXian(boolean isluXian) {
        this.isluXian = isluXian;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLicenceType(String licenceType) {
        this.licenceType = licenceType;
    }

    public void setLimitTime(String limitTime) {
        this.limitTime = limitTime;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setOpeningHoursEnd(String openingHoursEnd) {
        this.openingHoursEnd = openingHoursEnd;
    }

    public void setOpeningHoursStart(String openingHoursStart) {
        this.openingHoursStart = openingHoursStart;
    }

    /**
     * Stores the list as given. Incomplete points are pruned only later, when getPathPointList is
     * called.
     */
    public void setPathPointList(PathPointList pathPointList) {
        this.pathPointList = pathPointList;
    }

    public void setPriceEnd(Integer priceEnd) {
        this.priceEnd = priceEnd;
    }

    public void setPriceStart(Integer priceStart) {
        this.priceStart = priceStart;
    }

    public void setRange(Integer range) {
        this.range = range;
    }

    public void setRecommendSeasonList(String[] recommendSeasonList) {
        this.recommendSeasonList = recommendSeasonList;
    }

    public void setReferencePriceEnd(Double referencePriceEnd) {
        this.referencePriceEnd = referencePriceEnd;
    }

    public void setReferencePriceStart(Double referencePriceStart) {
        this.referencePriceStart = referencePriceStart;
    }

    public void setRegistrationDeadlineEnd(String registrationDeadlineEnd) {
        this.registrationDeadlineEnd = registrationDeadlineEnd;
    }

    public void setRegistrationDeadlineStart(String registrationDeadlineStart) {
        this.registrationDeadlineStart = registrationDeadlineStart;
    }

    public void setRegistrationFeeEnd(Integer registrationFeeEnd) {
        this.registrationFeeEnd = registrationFeeEnd;
    }

    public void setRegistrationFeeStart(Integer registrationFeeStart) {
        this.registrationFeeStart = registrationFeeStart;
    }

    public void setRentDate(String rentDate) {
        this.rentDate = rentDate;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public void setRvModel(Integer rvModel) {
        this.rvModel = rvModel;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setSiteType(Integer siteType) {
        this.siteType = siteType;
    }

    public void setSortType(Integer sortType) {
        this.sortType = sortType;
    }

    /**
     * Stores the caller's array reference, so later writes to that array change this filter.
     */
    public void setStatus(Integer[] status) {
        this.status = status;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setTicketPriceEnd(Integer ticketPriceEnd) {
        this.ticketPriceEnd = ticketPriceEnd;
    }

    public void setTicketPriceStart(Integer ticketPriceStart) {
        this.ticketPriceStart = ticketPriceStart;
    }

    public void setTransmissionType(Integer transmissionType) {
        this.transmissionType = transmissionType;
    }

    public void setTravelTimeEnd(String travelTimeEnd) {
        this.travelTimeEnd = travelTimeEnd;
    }

    public void setTravelTimeStart(String travelTimeStart) {
        this.travelTimeStart = travelTimeStart;
    }

    public void setUniqueToken(String uniqueToken) {
        this.uniqueToken = uniqueToken;
    }

    public void setYbType(String ybType) {
        this.ybType = ybType;
    }

    /**
     * Sets the shared defaults. The three-argument constructor repeats the same assignments, so
     * any new default has to be added to both constructors.
     */
    public DOSearch() {
        this.isluXian=false;
        this.searchType="搜索名称";
        this.search="";
        this.isHide = 0;
        // Gives the status filter two starting values, 1 and 3, as a fresh array for each
        // instance.
        this.status= new Integer[]{ 1, 3 };
        this.iconList=new String[]{"","",""};
        // Reads key "Latitude", passing "39.9" as the default argument, and parses its toString()
        // with Double.valueOf. A stored "31.23" gives 31.23, and stored text that is not a number
        // throws NumberFormatException.
        this.latitude= Double.valueOf(SpUtils.get("Latitude","39.9").toString());
        // Does the same with key "Longitude" and default "116.4".
        this.longitude=Double.valueOf(SpUtils.get("Longitude","116.4").toString());

        this.sortType=0;
    }

    /**
     * Applies the same defaults as the no-argument constructor, plus the site type and the rent
     * and return dates, which are stored as given without parsing.
     */
    public DOSearch(Integer siteType, String rentDate, String returnDate) {
        this.isluXian=false;
        this.searchType="搜索名称";
        this.search="";
        this.isHide = 0;
        this.status= new Integer[]{ 1, 3 };
        this.iconList=new String[]{"","",""};
        this.latitude= Double.valueOf(SpUtils.get("Latitude","39.9").toString());
        this.longitude=Double.valueOf(SpUtils.get("Longitude","116.4").toString());
        this.siteType = siteType;
        this.rentDate = rentDate;
        this.returnDate = returnDate;
        this.sortType=0;
    }
}
