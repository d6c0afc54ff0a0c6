/*
 * Requests system presetting data selected by the info string. It passes the resulting
 * systemPresettingBean or error message to QueryTuoguaFacilityActivity.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.presenter;

import com.evdafen.wowo.mvp.homeF.CampsiteManage.activity.QueryTuoguaFacilityActivity;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.systemPresettingBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.contract.QueryTuoguaFacilityContract;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.model.QueryTuoguaFacilityModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class QueryTuoguaFacilityPresenter extends BasePresenter<QueryTuoguaFacilityActivity> implements QueryTuoguaFacilityContract.Presenter {


    @Override
    public void systemPresetting(String info) {
        // getiModelMap creates a fresh QueryTuoguaFacilityModel here, so two calls to
        // systemPresetting use two separate models.
        QueryTuoguaFacilityModel model = (QueryTuoguaFacilityModel) getiModelMap().get("0");
        model.systemPresetting(info, new QueryTuoguaFacilityModel.InfoHint() {
            @Override
            public void success(systemPresettingBean isData) {
                // Results reach the view without a null check on getIView(), so the activity must
                // still be attached.
                getIView().systemPresettingSuccess(isData);
            }

            @Override
            public void fail(String message) {
                getIView().systemPresettingFail(message);
            }
        });
    }


    @Override
    public HashMap<String, IModel> getiModelMap() {
        QueryTuoguaFacilityModel model = new QueryTuoguaFacilityModel();
        return loadModelMap(model);
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            iModelMap.put(i + "", iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelMap;
    }
}
