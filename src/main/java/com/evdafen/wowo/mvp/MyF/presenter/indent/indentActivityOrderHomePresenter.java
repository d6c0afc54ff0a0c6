/*
 * Serves the activity-order screen with three paged requests: registrations and sponsored
 * activities from an indentActivityOrderHomeModel, and a site search from a SiteListeModel. Both
 * models are created anew on each getiModelMap call and are told apart only by position: "0" is
 * the order model and "1" is the site model. Each request casts the entry at its key back to the
 * expected type. Every callback reads getIView() when the result arrives and, if it is null, logs
 * an error and returns. Otherwise the bean, list or message goes to the matching success or fail
 * method of indentActivityOrderHomeActivity.
 */
package com.evdafen.wowo.mvp.MyF.presenter.indent;

import com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.indentActivityOrderHomeActivity;
import com.evdafen.wowo.mvp.MyF.bean.indent.indentActivityOrderHomeBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.indentActivityOrderHomeContract;
import com.evdafen.wowo.mvp.MyF.model.indent.indentActivityOrderHomeModel;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.model.SiteF.SiteListeModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class indentActivityOrderHomePresenter extends BasePresenter<indentActivityOrderHomeActivity> implements indentActivityOrderHomeContract.Presenter {

    /**
     * Argument order fixes the keys that the request methods use. Swapping the two models would
     * make the casts at keys "0" and "1" throw ClassCastException.
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new indentActivityOrderHomeModel(),
                new SiteListeModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelHashMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            iModelHashMap.put(i + "", iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelHashMap;
    }


    /**
     * 获取用户报名信息
     * @param type
     * @param finished
     * @param page
     * @param pageSize
     */
    @Override
    public void findActivityRegistration(Integer type, Boolean finished, Integer page, Integer pageSize){
        ((indentActivityOrderHomeModel) getiModelMap().get(0+"")).findActivityRegistration(type, finished, page, pageSize, new indentActivityOrderHomeModel.InfoHint() {
            // Registration and sponsor requests share the same InfoHint type, so only the request
            // that created this callback decides which view method receives the bean.
            @Override
            public void success(indentActivityOrderHomeBean activityRegistrationBean) {
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                getIView().findActivityRegistrationSuccess(activityRegistrationBean);

            }

            @Override
            public void fail(String message) {
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                getIView().findActivityRegistrationFail(message);
            }
        });
    }

    /**
     * Forwards all seventeen caller values to SiteListeModel.findBasicWo in the same order, with a
     * literal false prepended as the model's first argument. None of the values is checked or
     * changed here.
     */
    @Override
    public void findBasicWo(String keyWord, String district, Integer level, boolean equals, String order, String type, Double longitude, Double latitude, Integer kLometer, Integer[] comprehensive, Integer pageIndex, Integer pageSize, Integer[] layer, Integer number, Integer category, String rand, String woid) {
        ((SiteListeModel) getiModelMap().get(1 + "")).findBasicWo(false, keyWord,district ,level ,equals ,order ,type ,longitude, latitude, kLometer ,comprehensive ,pageIndex,pageSize ,layer ,number,category ,rand ,woid , new SiteListeModel.InfoHint() {
            @Override
            public void success(List<VOSite> voSites) {
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                // The site list arrives as List<VOSite> and is delivered to activityListSuccess as
                // is.
                getIView().activityListSuccess(voSites);

            }

            @Override
            public void fail(String message) {
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                getIView().activityListFail(message);
            }
        });


    }

    /**
     * 获取用户发起信息
     * @param type
     * @param isActive
     * @param page
     * @param pageSize
     */
    @Override
    public void findActivitySponsor(Integer type, Boolean isActive, Integer page, Integer pageSize){
        ((indentActivityOrderHomeModel) getiModelMap().get(0+"")).findActivitySponsor(type, isActive, page, pageSize, new indentActivityOrderHomeModel.InfoHint() {
            @Override
            public void success(indentActivityOrderHomeBean activitySponsorBean) {
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                // Sponsor results go to findActivitySponsorSuccess, which keeps them apart from
                // registration results even though both are indentActivityOrderHomeBean.
                getIView().findActivitySponsorSuccess(activitySponsorBean);

            }

            @Override
            public void fail(String message) {
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                getIView().findActivitySponsorFail(message);
            }
        });
    }

}
