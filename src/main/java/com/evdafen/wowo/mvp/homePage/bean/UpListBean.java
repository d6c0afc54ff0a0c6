/*
 * Immutable tile data: an Integer icon, a name and an Integer siteType, all set once by the
 * constructor.
 */
package com.evdafen.wowo.mvp.homePage.bean;

/**
 * One tile of the publish chooser; siteType below 0 marks a heading or spacer row.
 */
public class UpListBean {
    private Integer ic;
    public Integer getIc() { return ic; }
    private String name;
    public String getName() { return name; }
    /**
     * Boxed like ic, so a null here would throw on unboxing when it is compared with 0.
     */
    private Integer siteType;
    public Integer getSiteType() { return siteType; }
    public UpListBean(Integer ic, String name, Integer siteType) {
        this.ic = ic;
        this.name = name;
        this.siteType = siteType;
    }
}
