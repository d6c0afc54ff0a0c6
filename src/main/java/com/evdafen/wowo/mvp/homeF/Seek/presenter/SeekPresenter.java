/*
 * Supplies a presenter whose model map is built by keying the given models by their position.
 * getiModelMap passes no models, so each call returns a new, empty map.
 */
package com.evdafen.wowo.mvp.homeF.Seek.presenter;

import com.evdafen.wowo.mvp.homeF.Seek.activity.SeekAllActivity;
import com.evdafen.wowo.mvp.homeF.Seek.contract.SeekContract;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class SeekPresenter extends BasePresenter<SeekAllActivity> implements SeekContract.Presenter {

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap();
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelHashMap = new HashMap<>();
        // Keys are the index as a decimal string, so models a and b are stored under "0" and "1".
        // Each index is logged as it is stored.
        for (int i = 0; i < iModels.length; i++) {
            iModelHashMap.put("" + i, iModels[i]);
            L.i(getClass(), "i=" + i);
        }

        return iModelHashMap;
    }

}
