/*
 * Declares a paged site search by type, page, limit, a single ids string and a label, answered
 * with a CommentRewardBean or an error message.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.contract.getOne;

import com.evdafen.wowo.mvp.homeF.Core.bean.SiteUtilsF.CommentRewardBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class wowoAllMasterContract {
    public interface View extends IView {

        void findSiteSuccess(CommentRewardBean VOSiteBeans);

        void findSiteFail(String errMsg);
    }

    public interface Presenter {
        void findSite(int p_type, Integer page, Integer limit, String ids,String label);
    }

}
