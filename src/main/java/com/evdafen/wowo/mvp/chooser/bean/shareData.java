/*
 * Plain data holder for one shared item: its address, name, site type, token and two URLs, plus
 * item_id and type fields.
 */
package com.evdafen.wowo.mvp.chooser.bean;

public class shareData {

    private String address;
    private String name;
    /**
     * Boxed Integer, so getSiteType returns null when no value was set. Unboxing it to int would
     * then throw NullPointerException.
     */
    private Integer siteType;
    private String uniqueToken;
    private String url;
    /**
     * The field keeps its capitalised name WwwUrl, which the getter and setter mirror.
     */
    private String WwwUrl;
    private String item_id;
    private String type;

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public Integer getSiteType() {
        return siteType;
    }

    public String getUniqueToken() {
        return uniqueToken;
    }

    public String getUrl() {
        return url;
    }

    public String getWwwUrl() {
        return WwwUrl;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSiteType(Integer siteType) {
        this.siteType = siteType;
    }

    public void setUniqueToken(String uniqueToken) {
        this.uniqueToken = uniqueToken;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWwwUrl(String WwwUrl) {
        this.WwwUrl = WwwUrl;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
