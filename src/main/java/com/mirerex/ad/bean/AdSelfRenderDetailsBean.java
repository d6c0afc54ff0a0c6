/*
 * Carries the display data of one self-rendered ad as a mutable bean: title, description, icon,
 * button text, source logo and source key, plus two flags. It has a public no-argument constructor
 * and plain accessors with no checks.
 */
package com.mirerex.ad.bean;

/**
 * 自渲染广告  ---广告信息模型
 **/
public class AdSelfRenderDetailsBean {
    //广告标题
    private String title;
    //广告描述
    private String desc;
    //广告图标
    private String iconUrl;
    //按钮文字
    private String downLoadButtonText;
    //是否展示广告来源图标
    private boolean isShowadIconSource;
    //广告来源logo
    private String AdSourceLogoUrl;
    //是否下载类广告
    private boolean isDownLoadApp = false;
    //广告来源-key
    private String adSource;

    public AdSelfRenderDetailsBean() {
    }

    public String getAdSource() {
        return adSource;
    }

    public String getAdSourceLogoUrl() {
        return AdSourceLogoUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getDownLoadButtonText() {
        return downLoadButtonText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns false unless setDownLoadApp has set it, because the field starts as false.
     * isShowadIconSource also starts false, as the Java default for a boolean.
     */
    public boolean isDownLoadApp() {
        return isDownLoadApp;
    }

    public boolean isShowadIconSource() {
        return isShowadIconSource;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    /**
     * Assigns the field without "this." because the field AdSourceLogoUrl differs in case from the
     * parameter adSourceLogoUrl.
     */
    public void setAdSourceLogoUrl(String adSourceLogoUrl) {
        AdSourceLogoUrl = adSourceLogoUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDownLoadApp(boolean downLoadApp) {
        isDownLoadApp = downLoadApp;
    }

    public void setDownLoadButtonText(String downLoadButtonText) {
        this.downLoadButtonText = downLoadButtonText;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setShowadIconSource(boolean showadIconSource) {
        isShowadIconSource = showadIconSource;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Shows only title, desc and iconUrl. The button text, the source fields and both flags
        // are left out of this output.
        return "AdSelfRenderDetailsBean{" +
                "title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                '}';
    }
}
