/*
 * Maps rows of the t_city table for xUtils, and checkDataBase reads it with findAll to test
 * whether the database is usable. Each field is bound by the name in its annotation, not by its
 * Java name, so cityName and nameSort read city_name and name_sort.
 */
package com.evdafen.wowo.mvp.utils.DB;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "t_city")
public class t_cityBase {

    @Column(name = "id", isId = true, autoGen = false, property = "NOT NULL")
    private int id;

    /**
     * Stored as a plain int; no relation to a province table is declared here.
     */
    @Column(name = "province_id")
    private int province_id;

    @Column(name = "city_name")
    private String cityName;

    @Column(name = "location_flg")
    private int location_flg;

    /**
     * Latitude and longitude are kept as text, so callers must parse them before any numeric use.
     */
    @Column(name = "latitude")
    private String latitude;

    @Column(name = "longitude")
    private String longitude;

    @Column(name = "name_sort")
    private String nameSort;


    public String getCityName() {
        return cityName;
    }

    public int getId() {
        return id;
    }

    public String getLatitude() {
        return latitude;
    }

    public int getLocation_flg() {
        return location_flg;
    }

    public String getLongitude() {
        return longitude;
    }


    public String getNameSort() {
        return nameSort;
    }

    public int getProvince_id() {
        return province_id;
    }
    

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocation_flg(int location_flg) {
        this.location_flg = location_flg;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }


    public void setNameSort(String nameSort) {
        this.nameSort = nameSort;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }
    
}
