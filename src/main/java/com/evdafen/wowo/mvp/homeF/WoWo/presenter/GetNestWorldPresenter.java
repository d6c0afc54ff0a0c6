/*
 * Sends a nearby-listing request from GetNestWorldFragment to a GetNestWorldModel and passes the
 * model's answer back to the fragment through Success or loginFail. Each request looks the model
 * up under the key "login" in a map that getiModelMap builds anew, so no model instance is kept
 * between requests. If no view is attached when the answer arrives, the result is dropped and only
 * an error line is logged.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.presenter;

import com.evdafen.wowo.mvp.homeF.WoWo.activity.nestWorld.F.GetNestWorldFragment;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.NestWorldBean;
import com.evdafen.wowo.mvp.homeF.WoWo.contract.GetNestWorldContract;
import com.evdafen.wowo.mvp.homeF.WoWo.model.GetNestWorldModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class GetNestWorldPresenter extends BasePresenter<GetNestWorldFragment> implements GetNestWorldContract.GetNestWorldPresenter {

    @Override
    public void get_all_type(String longitude, String latitude, String offset, String type, String range) {
        ((GetNestWorldModel) getiModelMap().get("login")).get_all_type(longitude, latitude, offset, type, range, new GetNestWorldModel.InfoHint() {
            @Override
            public void successInfo(NestWorldBean isData) {
                // With no view attached there is nowhere to deliver the data, so it is only
                // logged.
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().Success(isData);
                }
            }

            @Override
            public void failInfo(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().loginFail(msg);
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
        HashMap<String, IModel> iModelsMap = new HashMap<>();
        // Only the first model is stored; calling with no models throws
        // ArrayIndexOutOfBoundsException.
        iModelsMap.put("login", iModels[0]);
        return iModelsMap;
    }
}
