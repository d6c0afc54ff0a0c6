/*
 * Sets up the presenter for the popSearch view with a single popSearchModel and declares no
 * request methods, so building the model map is its only behaviour.
 */
package com.evdafen.wowo.mvp.homeF.Core.presenter;

import com.evdafen.wowo.mvp.homeF.Core.activity.popSearch;
import com.evdafen.wowo.mvp.homeF.Core.contract.popSearchContract;
import com.evdafen.wowo.mvp.homeF.Core.model.popSearchModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class popSearchPresenter extends BasePresenter<popSearch> implements popSearchContract.Presenter {


    public popSearchPresenter() {
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            iModelMap.put("" + i, iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelMap;
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Each call returns a new map holding a new popSearchModel under key "0".
        return loadModelMap(new popSearchModel());
    }


}
