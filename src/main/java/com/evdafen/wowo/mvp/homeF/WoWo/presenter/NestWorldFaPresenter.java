/*
 * Serves the NestWorldFa view with two requests: a map-style listing of nearby places through
 * NestWorldFaModel, and a board of details for one campsite through trackMapModel. getiModelMap
 * builds a fresh map on every call, keyed by each model's position, so each request picks its
 * model by the order of the constructor arguments. Each answer goes to a matching Success or Fail
 * method on the view, or is only logged when no view is attached.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.presenter;

import com.evdafen.wowo.mvp.MyF.model.track.trackMapModel;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.nestWorld.F.NestWorldFa;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.NestWorldFaBean_V2_1;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.Showboard_Info;
import com.evdafen.wowo.mvp.homeF.WoWo.contract.NestWorldFaContract;
import com.evdafen.wowo.mvp.homeF.WoWo.model.NestWorldFaModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class NestWorldFaPresenter extends BasePresenter<NestWorldFa> implements NestWorldFaContract.NestWorldFaPresenter {

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // The order here fixes the keys: NestWorldFaModel becomes "0" and trackMapModel becomes
        // "1"; swapping them would make the casts below fail.
        return loadModelMap(new NestWorldFaModel(), new trackMapModel());
    }

    @Override
    public void get_nearly_wowo_map_v21(String longitude, String latitude, String type, String range) {
        ((NestWorldFaModel) getiModelMap().get("0")).get_nearly_wowo_map_v21(longitude, latitude, type, range, new NestWorldFaModel.InfoHint_V2_1() {
            @Override
            public void successInfo(NestWorldFaBean_V2_1 isData) {
                // A missing view means the answer cannot be shown, so it is dropped after logging.
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().SuccessGet_nearly_wowo_map_v21(isData);
                }
            }

            @Override
            public void failInfo(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().FailGet_nearly_wowo_map_v21(msg);
                }
            }
        });
    }

    @Override
    public void showboard_info(String campsiteId, String typeCampsite) {
        ((trackMapModel) getiModelMap().get("1")).showboard_info(campsiteId, typeCampsite, new trackMapModel.InfoHint2() {
            @Override
            public void success(Showboard_Info isData) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().SuccessShowboard_info(isData);
                }
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().FailShowboard_info(msg);
                }
            }
        });
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelsMap = new HashMap<>();
        // Keys are positions turned into strings: with two models the map holds "0" and "1", and
        // each index is also logged.
        for (int i = 0; i < iModels.length; i++) {
            iModelsMap.put(i + "", iModels[i]);
            L.i(this.getClass(), "i=" + i);
        }
        return iModelsMap;
    }
}
