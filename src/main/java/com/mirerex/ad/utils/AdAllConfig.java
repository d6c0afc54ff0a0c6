/*
 * Mutable holder for one ad request's settings: unit id, timeout, an optional target ViewGroup,
 * sound flag, strategy, several free-form string options, scene id and description, and a string
 * map for reward data. Each constructor fills only some of these and leaves the rest at their
 * field defaults: null strings and ViewGroup, 0 for timeout and strategy, volume true, and an
 * empty reward map.
 */
package com.mirerex.ad.utils;

import android.view.ViewGroup;

import java.util.HashMap;

public class AdAllConfig {

    /**
     * 广告单元id
     */
    private String adUnitId;
    /**
     * 超时时间
     */
    private int timeout;
    private boolean volume =true;//默认有声音
    private String logof;
    private String btnLevel;
    private String duration;
    private int strategy;//策略
    private String autoc;
    private String extrainfo;
    private String AD_SCENE_ID;
    private String AD_SCENE_DESC;
    /**
     * Each instance starts with its own empty map, so getMapReward returns non-null unless
     * setMapReward was given null. The getter hands out this same map object, so a caller's puts
     * change the config itself.
     */
    private HashMap<String, String> mapReward = new HashMap<>();

    public AdAllConfig(String adUnitId, int timeout) {
        this.adUnitId = adUnitId;
        this.timeout = timeout;
    }

    /**
     * Unlike the other fields this one is package-private, so code in this package can read or
     * replace it without going through the accessors.
     */
    ViewGroup viewGroup;


    public AdAllConfig() {
    }

    public String getAD_SCENE_DESC() {
        return AD_SCENE_DESC;
    }

    public String getAD_SCENE_ID() {
        return AD_SCENE_ID;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAutoc() {
        return autoc;
    }

    public String getBtnLevel() {
        return btnLevel;
    }

    public String getDuration() {
        return duration;
    }

    public String getExtrainfo() {
        return extrainfo;
    }

    public String getLogof() {
        return logof;
    }

    public HashMap<String, String> getMapReward() {
        return mapReward;
    }

    public int getStrategy() {
        return strategy;
    }

    public int getTimeout() {
        return timeout;
    }

    public ViewGroup getViewGroup() {
        return viewGroup;
    }

    public boolean isVolume() {
        return volume;
    }

    public void setAD_SCENE_DESC(String AD_SCENE_DESC) {
        this.AD_SCENE_DESC = AD_SCENE_DESC;
    }

    public void setAD_SCENE_ID(String AD_SCENE_ID) {
        this.AD_SCENE_ID = AD_SCENE_ID;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAutoc(String autoc) {
        this.autoc = autoc;
    }

    public void setBtnLevel(String btnLevel) {
        this.btnLevel = btnLevel;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setExtrainfo(String extrainfo) {
        this.extrainfo = extrainfo;
    }

    public void setLogof(String logof) {
        this.logof = logof;
    }

    /**
     * Stores the reference as given, so later changes to the caller's map show through here.
     */
    public void setMapReward(HashMap<String, String> mapReward) {
        this.mapReward = mapReward;
    }

    public void setStrategy(int strategy) {
        this.strategy = strategy;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    public void setVolume(boolean volume) {
        this.volume = volume;
    }

    @Override
    public String toString() {
        // Only adUnitId and timeout appear in the text, under the label AdConfig; the other
        // settings are not printed.
        return "AdConfig{" +
                "adUnitId='" + adUnitId + '\'' +
                ", timeout=" + timeout +
                '}';
    }


    public AdAllConfig(String adUnitId, int timeout, ViewGroup viewGroup) {
        this.adUnitId = adUnitId;
        this.timeout = timeout;
        this.viewGroup = viewGroup;
    }

    /**
     * Only the container is set; adUnitId stays null and timeout 0.
     */
    public AdAllConfig(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    public AdAllConfig(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
