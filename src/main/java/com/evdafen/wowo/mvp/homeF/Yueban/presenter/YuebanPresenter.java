/*
 * Presenter for yueBanActivity that supplies a single UpdataYuebanModel. getiModelMap hands it to
 * loadModelMap, which stores each model under its array position as a string, so this model sits
 * under key "0".
 */
package com.evdafen.wowo.mvp.homeF.Yueban.presenter;

import com.evdafen.wowo.mvp.homeF.Yueban.activity.yueBanActivity;
import com.evdafen.wowo.mvp.homeF.Yueban.contract.YuebanContract;
import com.evdafen.wowo.mvp.homeF.Yueban.model.UpdataYuebanModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class YuebanPresenter extends BasePresenter<yueBanActivity> implements YuebanContract.GetYuebanPresenter{
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new UpdataYuebanModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelMap = new HashMap<>();
        // Keys follow argument order, so reordering the arguments changes which model each key
        // returns.
        for (int i = 0; i < iModels.length; i++) {
            iModelMap.put("" + i, iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelMap;
    }
}
