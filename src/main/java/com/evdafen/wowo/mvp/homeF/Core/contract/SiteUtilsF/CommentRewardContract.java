/*
 * MVP contract for reward records. The presenter requests one page for a site, and the view
 * receives the CommentRewardBean or an error string; note that pageSize is a String here.
 */
package com.evdafen.wowo.mvp.homeF.Core.contract.SiteUtilsF;

import com.evdafen.wowo.mvp.homeF.Core.bean.SiteUtilsF.CommentRewardBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class CommentRewardContract {
    public interface View extends IView {
        void findSiteFail(String s);
        void findSiteSuccess(CommentRewardBean commentRewardBean);
    }

    public interface Presenter {
        void findSite(int id, Integer conSiteId, Integer page, String pageSize, String area);
    }
}
