/*
 * Holds a list of OrderDetailsBean items, a total, a nullable orleType, and lists of VOUserInfo
 * and VOSite. It has only getters and setters and is Serializable so it can be passed whole.
 */
package com.evdafen.wowo.mvp.MyF.bean.indent;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOUserInfo;

import java.io.Serializable;
import java.util.List;

//活动订单/报名/赞助商订单 首页 数据
public class indentActivityOrderHomeBean implements Serializable {

    /**
     * items : [{"createTime":"2019-08-21 09:42:22","id":72,"orderNumber":"R2019082174241271","price":100,"status":0,"type":3,"updateTime":"2019-08-21 09:42:22","userId":5},{"createTime":"2019-08-21 06:56:42","id":69,"orderNumber":"R2019082169669411","price":100,"status":0,"type":3,"updateTime":"2019-08-21 06:56:42","userId":5}]
     * orleType : null
     * total : 7
     */

    private Integer orleType;
    /**
     * Kept apart from items, so it need not match items.size(); in the sample, total is 7 while
     * items holds 2 entries.
     */
    private int total;
    private List<OrderDetailsBean> items;

    private List<VOUserInfo> userInfo;
    private List<VOSite> voSites;

    public List<OrderDetailsBean> getItems() {
        return items;
    }

    public Integer getOrleType() {
        return orleType;
    }

    public int getTotal() {
        return total;
    }

    public List<VOUserInfo> getUserInfo() {
        return userInfo;
    }

    public List<VOSite> getVoSites() {
        return voSites;
    }

    public void setItems(List<OrderDetailsBean> items) {
        this.items = items;
    }

    public void setOrleType(Integer orleType) {
        this.orleType = orleType;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUserInfo(List<VOUserInfo> userInfo) {
        this.userInfo = userInfo;
    }

    public void setVoSites(List<VOSite> voSites) {
        this.voSites = voSites;
    }
}
