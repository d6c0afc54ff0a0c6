/*
 * Sends a paged site lookup for one user id to CoreModel and relays the CommentRewardBean result,
 * or the failure text, to wowoAllMasterActivity. The result is dropped if no view is attached when
 * it arrives. The only model sits under key "0" in a map rebuilt on each call.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.presenter.getOne;

import com.evdafen.wowo.mvp.homeF.Core.bean.SiteUtilsF.CommentRewardBean;
import com.evdafen.wowo.mvp.homeF.Core.model.CoreModel;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.getOne.wowoAllMasterActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.contract.getOne.wowoAllMasterContract;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class wowoAllMasterPresenter extends BasePresenter<wowoAllMasterActivity> implements wowoAllMasterContract.Presenter {

    /**
     * The user id, page, size and ordering arguments pass through unchanged; findSiteSuccess or
     * findSiteFail receives the outcome.
     */
    @Override
    public void findSite(int uId, Integer page, Integer size, String orderBy, String orderByType) {
        ((CoreModel) getiModelMap().get("0")).findSite( uId,  page,  size,  orderBy,  orderByType, new CoreModel.InfoHint16() {
            @Override
            public void success(CommentRewardBean info) {
                if (wowoAllMasterPresenter.this.getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                wowoAllMasterPresenter.this.getIView().findSiteSuccess( info);
            }

            @Override
            public void fail(String info) {
                if (wowoAllMasterPresenter.this.getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                wowoAllMasterPresenter.this.getIView().findSiteFail( info);
            }
        });
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Only one model is passed, so "0" is the only key and the new CoreModel is discarded
        // after the request.
        return loadModelMap(new CoreModel());
    }

    // 管理model的集合
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelHashMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            iModelHashMap.put(i + "", iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelHashMap;
    }
}
