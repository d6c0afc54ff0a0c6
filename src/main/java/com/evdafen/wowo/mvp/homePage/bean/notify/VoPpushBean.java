/*
 * Holds one notice or conversation as received from the server. Only isRead and total have
 * setters, so those are the only values a screen can change after the object is built; everything
 * else stays as delivered.
 */
package com.evdafen.wowo.mvp.homePage.bean.notify;

import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;

/**
 * One notice or private-message conversation (notify/push/findByType); createTime "yyyy-MM-dd HH:mm:ss".
 * type: kind of a system notice (2: extras "siteId,siteType", 3: extras is a web address).
 */
public class VoPpushBean {
    private int id;
    public int getId() { return id; }
    private int type;
    public int getType() { return type; }
    private MeFBean3_x userInfo;
    public MeFBean3_x getUserInfo() { return userInfo; }
    private String content;
    public String getContent() { return content; }
    private String extras;
    public String getExtras() { return extras; }
    private String createTime;
    public String getCreateTime() { return createTime; }
    /**
     * Gson binds by field name, so the JSON key is isRead; the getter is named isIsRead only
     * because it follows the bean naming pattern.
     */
    private boolean isRead;
    public boolean isIsRead() { return isRead; }
    public void setIsRead(boolean isRead) { this.isRead = isRead; }
    private int total;
    public int getTotal() { return total; }
    public void setTotal(int total) { this.total = total; }
    private int fansUserId;
    public int getFansUserId() { return fansUserId; }
    private int senderUserId;
    public int getSenderUserId() { return senderUserId; }
    private int siteType;
    public int getSiteType() { return siteType; }
    private int siteId;
    public int getSiteId() { return siteId; }
    /**
     * Boxed, unlike the other ids, so a reply without subtableType leaves it null rather than 0.
     */
    private Integer subtableType;
    public Integer getSubtableType() { return subtableType; }
    private int subtableId;
    public int getSubtableId() { return subtableId; }
    /**
     * A byte, so only values from -128 to 127 fit.
     */
    private byte orderType;
    public byte getOrderType() { return orderType; }
    private int orderId;
    public int getOrderId() { return orderId; }
}
