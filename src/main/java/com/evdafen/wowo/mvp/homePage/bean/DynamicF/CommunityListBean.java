/*
 * Wraps a list of VOSite entries; the list starts empty, so getList returns an empty list rather
 * than null until setList is called.
 */
package com.evdafen.wowo.mvp.homePage.bean.DynamicF;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;

import java.util.ArrayList;
import java.util.List;

public class CommunityListBean {

    /**
     * list : [{
     * "sitetype":1,
     * "siteremark":"",
     * "sitechoose":0,
     * "sitetypev":"其他",
     * "sitemanager":"",
     * "siteintro":"",
     * "siteid":9
     * }]
     */

    private List<VOSite> list = new ArrayList<>();

    public List<VOSite> getList() {
        return list;
    }

    public void setList(List<VOSite> list) {
        // Keeps the caller's list reference directly.
        this.list = list;
    }
}
