/*
 * Sends courier details for an id through an UpLogisticsModel and reports the outcome to
 * UpLogisticsActivity. The details are the courier company, tracking number, contact name and
 * contact phone. The model comes from a newly built map under key "0". Its callback passes the
 * untyped success payload to updateExpressRepairSuccess or the message to updateExpressRepairFail,
 * and skips both with an error log if getIView() returns null.
 */
package com.evdafen.wowo.mvp.MyF.presenter.indent;

import com.evdafen.wowo.mvp.MyF.activity.indent.maintainCar.UpLogisticsActivity;
import com.evdafen.wowo.mvp.MyF.contract.indent.UpLogisticsContract;
import com.evdafen.wowo.mvp.MyF.model.indent.UpLogisticsModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class UpLogisticsPresenter extends BasePresenter<UpLogisticsActivity> implements UpLogisticsContract.Presenter {



    /**
     * A fresh UpLogisticsModel is created each time this is called.
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new UpLogisticsModel());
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
     * All five values go to the model as given, and nothing here checks for null or empty strings.
     */
    @Override
    public void updateExpressRepair(Integer id, String expressCompany, String expressNo, String contact, String contactPhone) {
        ((UpLogisticsModel) getiModelMap().get(0+"")).updateExpressRepair(id, expressCompany, expressNo, contact, contactPhone, new UpLogisticsModel.InfoHint() {
            @Override
            public void success(Object o) {
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                getIView().updateExpressRepairSuccess(o);
            }

            @Override
            public void fail(String message) {
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                getIView().updateExpressRepairFail(message);
            }
        });
    }
}
