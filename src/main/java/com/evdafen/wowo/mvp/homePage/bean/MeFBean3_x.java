/*
 * Holder for one user's identity, contact details and their visibility flags, VIP state, counters,
 * distance and timestamps, read through getters. Only vipTime and focusStatus can be set from
 * code. getVipData is the one method with logic: it turns vipTime into a Date.
 */
package com.evdafen.wowo.mvp.homePage.bean;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A user as the v3 API shows it (own profile, other users, fans/follow lists, people nearby).
 */
public class MeFBean3_x {
    private int id;
    public int getId() { return id; }
    private String uniqueToken;
    public String getUniqueToken() { return uniqueToken; }
    private String loginName;
    public String getLoginName() { return loginName; }
    private String name;
    public String getName() { return name; }
    private String icon;
    public String getIcon() { return icon; }
    private int sex;
    public int getSex() { return sex; }
    private int type;
    public int getType() { return type; }
    private String phone;
    public String getPhone() { return phone; }
    private String email;
    public String getEmail() { return email; }
    private String wechat;
    public String getWechat() { return wechat; }
    private String qq;
    public String getQq() { return qq; }
    private boolean openPhone;
    public boolean isOpenPhone() { return openPhone; }
    private boolean openQq;
    public boolean isOpenQq() { return openQq; }
    private boolean openWechat;
    public boolean isOpenWechat() { return openWechat; }
    private int vip;
    public int getVip() { return vip; }
    private String vipTime;
    public String getVipTime() { return vipTime; }
    /**
     * Nothing is cached, so the next getVipData call parses the new value.
     */
    public void setVipTime(String vipTime) { this.vipTime = vipTime; }
    private int grade;
    public int getGrade() { return grade; }
    private int integral;
    public int getIntegral() { return integral; }
    private int countFocus;
    public int getCountFocus() { return countFocus; }
    private int countFans;
    public int getCountFans() { return countFans; }
    private int countCollect;
    public int getCountCollect() { return countCollect; }
    private int countInvitee;
    public int getCountInvitee() { return countInvitee; }
    private int countRv;
    public int getCountRv() { return countRv; }
    private int focusStatus;
    public int getFocusStatus() { return focusStatus; }
    public void setFocusStatus(int focusStatus) { this.focusStatus = focusStatus; }
    private double distance;
    public double getDistance() { return distance; }
    private String createTime;
    public String getCreateTime() { return createTime; }
    private String updateTime;
    public String getUpdateTime() { return updateTime; }
    /** VIP end as a date ("yyyy-MM-dd HH:mm:ss"); now when the user has none. */
    public Date getVipData() {
        // Builds a new SimpleDateFormat on each call, with the device's default time zone and
        // locale. The catch takes any Exception, so a null or differently formatted vipTime also
        // gives the current time, and a caller cannot tell that apart from a VIP that ends now.
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(vipTime);
        } catch (Exception e) {
            return new Date();
        }
    }
}
