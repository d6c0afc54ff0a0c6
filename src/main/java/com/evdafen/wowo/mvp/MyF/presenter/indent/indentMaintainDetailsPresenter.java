/*
 * Handles a single repair-order screen: it loads the order by id, confirms it as completed, or
 * cancels it, all through one indentMaintainDetailsModel under key "0". The load returns an
 * indentMaintainDetailsBean, while confirm and cancel share the InfoHint1 callback with an untyped
 * payload. Every callback hands its result to the matching success or fail method of
 * indentMaintainDetailsActivity. If getIView() returns null, it logs an error and returns instead.
 */
package com.evdafen.wowo.mvp.MyF.presenter.indent;

import com.evdafen.wowo.mvp.MyF.activity.indent.maintainCar.indentMaintainDetailsActivity;
import com.evdafen.wowo.mvp.MyF.bean.indent.indentMaintainDetailsBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.indentMaintainDetailsContract;
import com.evdafen.wowo.mvp.MyF.model.indent.indentMaintainDetailsModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class indentMaintainDetailsPresenter extends BasePresenter<indentMaintainDetailsActivity> implements indentMaintainDetailsContract.Presenter {

    @Override
    public void getByIdRepair(Integer id) {
        ((indentMaintainDetailsModel) getiModelMap().get(0+"")).getByIdRepair(id, new indentMaintainDetailsModel.InfoHint() {
            @Override
            public void success(indentMaintainDetailsBean carMaintainInfoBean) {
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                getIView().getByIdRepairSuccess(carMaintainInfoBean);

            }

            @Override
            public void fail(String message) {
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                getIView().getByIdRepairFail(message);
            }
        });
    }

    /**
     * Confirm and cancel use the same callback type, so only the view method each one calls tells
     * their results apart.
     */
    @Override
    public void confirmCompletedRepair(Integer id) {
        ((indentMaintainDetailsModel) getiModelMap().get(0+"")).confirmCompletedRepair(id, new indentMaintainDetailsModel.InfoHint1() {
            @Override
            public void success(Object o) {
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                getIView().confirmCompletedRepairSuccess(o);

            }

            @Override
            public void fail(String message) {
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                getIView().confirmCompletedRepairFail(message);
            }
        });
    }

    /**
     * The id is passed as given, so a null Integer reaches the model unchecked.
     */
    @Override
    public void cancelRepair(Integer id) {
        ((indentMaintainDetailsModel) getiModelMap().get(0+"")).cancelRepair(id, new indentMaintainDetailsModel.InfoHint1() {
            @Override
            public void success(Object o) {
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                getIView().cancelRepairSuccess(o);

            }

            @Override
            public void fail(String message) {
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                getIView().cancelRepairFail(message);
            }
        });
    }

    /**
     * A new indentMaintainDetailsModel is made on each call, so a load, a confirm and a cancel
     * each run on their own instance.
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new indentMaintainDetailsModel());
    }

    /**
     * Keys are positions written as strings. With the single model here the map is {"0" → model},
     * which is the key every request method reads.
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
