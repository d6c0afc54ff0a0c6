/*
 * Pairs a VOUserInfo with an int count for one entry, with plain getters and setters; count reads
 * 0 until set.
 */
package com.evdafen.wowo.mvp.MyF.bean;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOUserInfo;

/**
 * wowo 排行榜
 */

public class wowoRankingListBean {

    private int count;
    private VOUserInfo userInfo;

    public int getCount() {
        return count;
    }

    public VOUserInfo getUserInfo() {
        return userInfo;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setUserInfo(VOUserInfo userInfo) {
        this.userInfo = userInfo;
    }

}
