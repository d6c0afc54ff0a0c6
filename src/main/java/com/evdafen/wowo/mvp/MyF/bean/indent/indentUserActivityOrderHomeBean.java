/*
 * Bundles one activity, given as a VOSite.SubSiteBean, with a registration order, a sponsor order
 * and a VOUserInfo, using plain getters and setters.
 */
package com.evdafen.wowo.mvp.MyF.bean.indent;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOUserInfo;

public class indentUserActivityOrderHomeBean {
    private VOSite.SubSiteBean activity;
    /**
     * registration and sponsor share the OrderDetailsBean type, so only the field tells them
     * apart.
     */
    private OrderDetailsBean registration;
    private OrderDetailsBean sponsor;
    private VOUserInfo userInfo;

    public VOSite.SubSiteBean getActivity() {
        return activity;
    }

    public OrderDetailsBean getRegistration() {
        return registration;
    }

    public OrderDetailsBean getSponsor() {
        return sponsor;
    }

    public VOUserInfo getUserInfo() {
        return userInfo;
    }

    public void setActivity(VOSite.SubSiteBean activity) {
        this.activity = activity;
    }

    public void setRegistration(OrderDetailsBean registration) {
        this.registration = registration;
    }

    public void setSponsor(OrderDetailsBean sponsor) {
        this.sponsor = sponsor;
    }

    public void setUserInfo(VOUserInfo userInfo) {
        this.userInfo = userInfo;
    }

}
