/*
 * MVP contract for the map: the presenter fetches one site by id, and the view receives the site
 * or an error message.
 */
package com.evdafen.wowo.mvp.homeF.Core.contract.SiteF;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.mvp.IView;

/**
 * 地图
 */
public class MapContract {
    public interface View extends IView {
        void getSuccess(VOSite site);
        void getFail(String err);
    }

    public interface Presenter {
        void get(int siteId);
    }
}
