/*
 * Backs indentHomeFragment, which requests repairs, rental orders, activity registrations and
 * sponsorships, sponsor cancellation and campsite purchases. getiModelMap builds five models in a
 * fixed order: "0" indentRentingHomeModel, "1" indentMaintainHomeModel, "2"
 * indentActivityOrderHomeModel, "3" MyActivityOrderDetailsModel, "4" indentHomeModel. Each request
 * reaches its model by that key and casts it to the expected type. Each model call gets an
 * anonymous callback. If getIView() is null, the callback logs an error and returns; otherwise it
 * hands the bean, list, payload or message to the fragment's matching method.
 */
package com.evdafen.wowo.mvp.MyF.presenter.indent;

import com.evdafen.wowo.mvp.MyF.activity.indent.indentHomeFragment;
import com.evdafen.wowo.mvp.MyF.bean.indent.indentUserActivityOrderHomeBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.maintainCar.MyIndentListBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.indentHomeContract;
import com.evdafen.wowo.mvp.MyF.model.indent.MyActivity.MyActivityOrderDetailsModel;
import com.evdafen.wowo.mvp.MyF.model.indent.indentActivityOrderHomeModel;
import com.evdafen.wowo.mvp.MyF.model.indent.indentHomeModel;
import com.evdafen.wowo.mvp.MyF.model.indent.indentMaintainHomeModel;
import com.evdafen.wowo.mvp.MyF.model.indent.indentRentingHomeModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class indentHomePresenter extends BasePresenter<indentHomeFragment> implements indentHomeContract.Presenter{

    /**
     * Unlike the other requests, this one takes primitive ints. It passes a literal false ahead of
     * them to the model at key "1".
     */
    @Override
    public void findRepair(int page, int pageSize) {
        ((indentMaintainHomeModel) getiModelMap().get(1+"")).findRepair(false, page, pageSize, new indentMaintainHomeModel.InfoHint() {
            @Override
            public void success(MyIndentListBean carMaintainsBean) {
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                getIView().findRepairSuccess(carMaintainsBean);
            }

            @Override
            public void fail(String message) {
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                getIView().findRepairFail(message);
            }
        });
    }


    /**
     * Looks up "0" directly as a string, which equals the key that 0+"" produces elsewhere.
     */
    @Override
    public void findRvrentOrder(Integer page, Integer pageSize, Integer orderState) {
        ((indentRentingHomeModel) getiModelMap().get("0")).findRvrentOrder(page, pageSize, orderState, new indentRentingHomeModel.InfoHint() {
            @Override
            public void success(MyIndentListBean rvrentOrderBean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findRvrentOrderSuccess(rvrentOrderBean);

            }

            @Override
            public void fail(String message) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findRvrentOrderFail(message);
            }
        });
    }

    /**
     * findUserRegistration and findUserSponsor share the model at key "2". They use the InfoHint3
     * and InfoHint4 callback types, and each callback carries a List of
     * indentUserActivityOrderHomeBean.
     */
    @Override
    public void findUserRegistration(Integer type, Integer page, Integer pageSize) {
        ((indentActivityOrderHomeModel) getiModelMap().get(2+"")).findUserRegistration(type, page, pageSize, new indentActivityOrderHomeModel.InfoHint3() {
            @Override
            public void success(List<indentUserActivityOrderHomeBean> userActivityRegistrationBeanS) {
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                // The list from the model is passed straight through, with no null or empty check
                // here.
                getIView().findUserRegistrationSuccess(userActivityRegistrationBeanS);
            }

            @Override
            public void fail(String message) {
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                getIView().findUserRegistrationFail(message);
            }
        });
    }

    @Override
    public void findUserSponsor(Integer type, Integer page, Integer pageSize) {
        ((indentActivityOrderHomeModel) getiModelMap().get(2+"")).findUserSponsor(type, page, pageSize, new indentActivityOrderHomeModel.InfoHint4() {
            @Override
            public void success(List<indentUserActivityOrderHomeBean> userActivitySponsorBeanS) {
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                getIView().findUserSponsorSuccess(userActivitySponsorBeanS);
            }

            @Override
            public void fail(String message) {
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                getIView().findUserSponsorFail(message);
            }
        });
    }

    /**
     * Cancels through the model at key "3". The success payload is an untyped Object passed
     * unchanged to cancelSponsorSuccess.
     */
    @Override
    public void cancelSponsor(Integer id) {
        ((MyActivityOrderDetailsModel) getiModelMap().get(3+"")).cancelSponsor(id, new MyActivityOrderDetailsModel.InfoHint2() {
            @Override
            public void success(Object o) {
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                getIView().cancelSponsorSuccess(o);
            }

            @Override
            public void fail(String message) {
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                getIView().cancelSponsorFail(message);
            }
        });
    }

    /**
     * Makes the same campsite-purchase call as CampsiteBuyListPresenter, but here the
     * indentHomeModel sits at key "4", not "0".
     */
    @Override
    public void findCampsiteBuy(Integer page, Integer pageSize, Integer orderState) {
        ((indentHomeModel) getiModelMap().get(4+"")).findCampsiteBuy(page, pageSize, orderState, new indentHomeModel.InfoHint() {
            @Override
            public void success(MyIndentListBean myPublishSourceBean) {
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                getIView().findCampsiteBuySuccess(myPublishSourceBean);

            }

            @Override
            public void fail(String message) {
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                getIView().findCampsiteBuyFail(message);

            }
        });
    }


    /**
     * Every call builds five new models, so no two requests use the same instance. The argument
     * order is the key contract: inserting or reordering a model shifts every later key and makes
     * the casts in the request methods fail.
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new indentRentingHomeModel(),
                new indentMaintainHomeModel(),
                new indentActivityOrderHomeModel(),
                new MyActivityOrderDetailsModel(),
                new indentHomeModel());
    }

    /**
     * The five models from getiModelMap get keys "0" through "4". A key past the last one, such as
     * "5", returns null.
     */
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
