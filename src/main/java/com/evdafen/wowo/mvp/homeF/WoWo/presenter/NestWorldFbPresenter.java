/*
 * Sends a paged request for nearby items from NestWorldFb to a NestWorldFbModel and forwards the
 * model's answer to the view's Success or Fail. The model is looked up under "login" in a map that
 * getiModelMap builds anew for each call, so every request gets its own model instance. When no
 * view is attached, the answer is dropped and only logged.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.presenter;

import com.evdafen.wowo.mvp.homeF.WoWo.activity.nestWorld.F.NestWorldFb;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.NestWorldFbBean;
import com.evdafen.wowo.mvp.homeF.WoWo.contract.NestWorldFbContract;
import com.evdafen.wowo.mvp.homeF.WoWo.model.NestWorldFbModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class NestWorldFbPresenter extends BasePresenter<NestWorldFb> implements NestWorldFbContract.NestWorldFbPresenter {

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new NestWorldFbModel());
    }

    @Override
    public void get_nearly_wowo(String longitude, String latitude, String range, String offsetpage, String pagesize, String type) {
        ((NestWorldFbModel) getiModelMap().get("login")).get_nearly_wowo(longitude, latitude, range, offsetpage, pagesize, type, new NestWorldFbModel.InfoHint() {
            @Override
            public void successInfo(NestWorldFbBean isData) {
                // Without an attached view the data cannot be shown, so it is only logged.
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
                    getIView().Fail(msg);
                }
            }
        });
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelsMap = new HashMap<>();
        // Only the first model is kept; an empty argument list would throw
        // ArrayIndexOutOfBoundsException.
        iModelsMap.put("login", iModels[0]);
        return iModelsMap;
    }
}
