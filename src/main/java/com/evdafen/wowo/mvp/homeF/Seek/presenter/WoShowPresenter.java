/*
 * Presenter that sends one query to WoShowModel and returns its outcome to WoShowActivity. wowo()
 * fetches the model through getiModelMap(), which builds a new map on each call holding only
 * WoShowModel under key "0". The anonymous InfoHint callback passes success data to SuccessWoShow
 * and a failure message to Fail. When getIView() is null it only logs.
 */
package com.evdafen.wowo.mvp.homeF.Seek.presenter;

import com.evdafen.wowo.mvp.homeF.Seek.activity.WoShowActivity;
import com.evdafen.wowo.mvp.homeF.Seek.bean.WoShowBean;
import com.evdafen.wowo.mvp.homeF.Seek.contract.WoShowContract;
import com.evdafen.wowo.mvp.homeF.Seek.model.WoShowModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class WoShowPresenter extends BasePresenter<WoShowActivity> implements WoShowContract.WoShowPresenter {
    @Override
    public void wowo(String memberId, String queryInfo, String isQueryPhp, String gencity, String gencounty) {
        ((WoShowModel) getiModelMap().get("0")).wowo(memberId,queryInfo,isQueryPhp,gencity,gencounty,new WoShowModel.InfoHint() {
            @Override
            public void success(WoShowBean data) {
                // The view can be null by the time the request completes, so delivery is skipped
                // then.
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                getIView().SuccessWoShow(data);
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Fail(msg);
            }
        });
    }


    /**
     * 这里传入所有的Model
     */

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // With one model the map has a single entry; any key other than "0" yields null.
        return loadModelMap(
                new WoShowModel()
        );
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        // Position-based keys: the first argument is stored as "0".
        HashMap<String, IModel> map = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            map.put("" + i, iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return map;
    }
}
