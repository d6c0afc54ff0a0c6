/*
 * Holds the five account values of a sign-in. setData replaces all five at once and there are no
 * single setters, so updating one value means passing the other four back unchanged.
 */
package com.evdafen.wowo.mvp.homePage.bean;

/**
 * Third-party account data kept after a QQ/WeChat/Weibo sign-in.
 */
public class Login_3_plat {
    private String userId;
    public String getUserId() { return userId; }
    private String token;
    public String getToken() { return token; }
    private String gender;
    public String getGender() { return gender; }
    private String icon;
    public String getIcon() { return icon; }
    private String name;
    public String getName() { return name; }
    public void setData(String userId, String token, String gender, String icon, String name) {
        this.userId = userId;
        this.token = token;
        this.gender = gender;
        this.icon = icon;
        this.name = name;
    }
}
