/*
 * MVP contract for the collect action in the detail footer. The presenter collects by site id, and
 * the view gets a Boolean or an error message.
 */
package com.evdafen.wowo.mvp.homeF.Core.contract.SiteUtilsF;

import com.evdafen.wowo.mvp.mvp.IView;

/**
 * 详情页底部（发布者、收藏、预订）
 */
public class DetailsUserAndOutContract {
    public interface View extends IView {
        void collectSuccess(Boolean bean);
        void collectFail(String msg);
    }

    public interface Presenter {
        void collect(Integer siteId);
    }
}
