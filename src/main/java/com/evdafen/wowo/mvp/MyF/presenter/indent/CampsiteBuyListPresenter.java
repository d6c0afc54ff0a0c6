/*
 * Loads one page of campsite-purchase orders for CampsiteBuyListActivity. It passes page, page
 * size and order state to an indentHomeModel and forwards the model's list bean or error message
 * to the view. The model is rebuilt on each call through getiModelMap and found under key "0". The
 * callback drops its result after an error log whenever getIView() returns null.
 */
package com.evdafen.wowo.mvp.MyF.presenter.indent;

import com.evdafen.wowo.mvp.MyF.activity.indent.CampsiteBuy.CampsiteBuyListActivity;
import com.evdafen.wowo.mvp.MyF.bean.indent.maintainCar.MyIndentListBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.CampsiteBuyListContract;
import com.evdafen.wowo.mvp.MyF.model.indent.indentHomeModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class CampsiteBuyListPresenter extends BasePresenter<CampsiteBuyListActivity> implements CampsiteBuyListContract.Presenter {



    /**
     * Only one model is built, so the only key that exists is "0".
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new indentHomeModel());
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
     * The three Integer arguments go to the model unchanged, with no range or null check here.
     */
    @Override
    public void findCampsiteBuy(Integer page, Integer pageSize, Integer orderState) {
        ((indentHomeModel) getiModelMap().get(0+"")).findCampsiteBuy(page, pageSize, orderState, new indentHomeModel.InfoHint() {
            @Override
            public void success(MyIndentListBean myPublishSourceBean) {
                // If the view is missing when the callback runs, neither findCampsiteBuySuccess
                // nor findCampsiteBuyFail is called.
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
}
