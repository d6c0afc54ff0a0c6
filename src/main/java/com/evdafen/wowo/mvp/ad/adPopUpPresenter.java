/*
 * Presenter for adPopUpActivity. Its model map is built from no models, so getiModelMap returns an
 * empty map.
 */
package com.evdafen.wowo.mvp.ad;

import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class adPopUpPresenter extends BasePresenter<adPopUpActivity> implements adPopUpContract.Presenter {

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap();
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        // Keys are argument positions as strings: two models give keys "0" and "1", and each
        // insertion is logged.
        HashMap<String, IModel> map = new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            map.put(i + "", models[i]);
            L.i(this.getClass(), "i=" + i);
        }
        return map;
    }
}
