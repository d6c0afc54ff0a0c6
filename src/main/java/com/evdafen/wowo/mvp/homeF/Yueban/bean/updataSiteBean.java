/*
 * Carries two int values, siteId and type, each 0 until set and exposed through a getter and a
 * setter, with no other logic.
 */
package com.evdafen.wowo.mvp.homeF.Yueban.bean;

public class updataSiteBean {
    public int getSiteId() {
        return siteId;
    }

    private int siteId;
    private int type;

    public int getType() {
        return type;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
