/*
 * Presenter that fetches site data for CommentRewardFragment. findSite passes its id, paging and
 * area arguments to CoreModel and relays either the CommentRewardBean or the error text to the
 * fragment through a CoreModel.InfoHint16 callback. No state is kept between calls, because each
 * request gets its own new CoreModel from getiModelMap.
 */
package com.evdafen.wowo.mvp.homeF.Core.presenter.SiteUtilsF;

import com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF.CommentRewardFragment;
import com.evdafen.wowo.mvp.homeF.Core.bean.SiteUtilsF.CommentRewardBean;
import com.evdafen.wowo.mvp.homeF.Core.contract.SiteUtilsF.CommentRewardContract;
import com.evdafen.wowo.mvp.homeF.Core.model.CoreModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class CommentRewardPresenter extends BasePresenter<CommentRewardFragment> implements CommentRewardContract.Presenter {
    /**
     * A fresh CoreModel is created and stored at key "0" on each call.
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new CoreModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModel) {
        HashMap<String, IModel> iModelMap = new HashMap<String, IModel>();

        for (int i = 0; i < iModel.length; i++) {
            iModelMap.put(i + "", iModel[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelMap;
    }

    @Override
    public void findSite(int id, Integer conSiteId, Integer page, String pageSize, String area) {
        // The cast holds only while getiModelMap puts a CoreModel first.
        CoreModel m = (CoreModel) getiModelMap().get("0");
        m.findSite(id,conSiteId,page, pageSize, area, new CoreModel.InfoHint16() {
            @Override
            public void fail(String info) {
                // With a null view the result has nowhere to go, so it is logged and discarded;
                // the success branch does the same.
                if (getIView()==null){
                    L.e("666666666666666");
                    return;
                }
                getIView().findSiteFail(info);
            }

            @Override
            public void success(CommentRewardBean bean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findSiteSuccess(bean);
            }
        });

    }
}
