/*
 * Pairs one OrderDetailsBean with one VOSite as plain fields with getters and setters; both stay
 * null until set.
 */
package com.evdafen.wowo.mvp.MyF.bean.indent;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;

//营地购物 订单详情
public class CampsiteBuyDetailBean {

    private OrderDetailsBean orderDetails;
    private VOSite voSite;

    public OrderDetailsBean getOrderDetails() {
        return orderDetails;
    }

    public VOSite getVoSite() {
        return voSite;
    }

    public void setOrderDetails(OrderDetailsBean orderDetails) {
        this.orderDetails = orderDetails;
    }

    public void setVoSite(VOSite voSite) {
        this.voSite = voSite;
    }
}
