/*
 * Sends a location, time and type query through a GetNestWorldModel and passes the returned
 * NestWorldBean or error message to the attached DynamicAllFragment. Every call to getiModelMap
 * builds a new map holding a new model under the key "login". When no view is attached, both
 * callbacks only log the result and drop it.
 */
package com.evdafen.wowo.mvp.homePage.presenter.F.DynamicF;

import com.evdafen.wowo.mvp.homeF.WoWo.bean.NestWorldBean;
import com.evdafen.wowo.mvp.homeF.WoWo.model.GetNestWorldModel;
import com.evdafen.wowo.mvp.homePage.contract.F.DynamicF.DynamicAllContract;
import com.evdafen.wowo.mvp.homePage.fragment.DynamicF.DynamicAllFragment;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;


public class DynamicAllPresenter extends BasePresenter<DynamicAllFragment> implements DynamicAllContract.DynamicAllPresenter {

    @Override
    public void get_all_type(String easting, String northing, String time, String type, String userId) {
        ((GetNestWorldModel) getiModelMap().get("login")).get_all_type(easting, northing, time, type, userId, new GetNestWorldModel.InfoHint() {
            @Override
            public void successInfo(NestWorldBean isData) {
                // With no view to receive it, the bean is dropped and only a log line is written.
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().Success(isData);
                }
            }

            @Override
            public void failInfo(String Msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().loginFail(Msg);
                }
            }
        });
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new GetNestWorldModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        // Only iModels[0] is read, so extra models are ignored and an empty argument list throws
        // ArrayIndexOutOfBoundsException.
        HashMap<String, IModel> map = new HashMap();
        map.put("login", iModels[0]);
        return map;
    }
}
