/*
 * Loads one site for the map fragment: get(siteId) asks a fresh CoreModel for the site and hands
 * the VOSite, or the error message, to MapFragment. Both are skipped when no view is attached.
 */
package com.evdafen.wowo.mvp.homeF.Core.presenter.SiteF;

import com.evdafen.wowo.mvp.homeF.Core.activity.SiteF.MapFragment;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.contract.SiteF.MapContract;
import com.evdafen.wowo.mvp.homeF.Core.model.CoreModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class MapPresenter extends BasePresenter<MapFragment> implements MapContract.Presenter {


    public MapPresenter() {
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
        // Only one model is registered, so the lookup in get always uses key "0".
        return loadModelMap(new CoreModel());
    }

    @Override
    public void get(int siteId) {
        ((CoreModel) getiModelMap().get("" + 0)).get(siteId, new CoreModel.InfoHint3() {
            @Override
            public void fail(String errorMsg) {
                // With no view attached the error is only logged and the callback returns.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().getFail(errorMsg);
            }

            @Override
            public void success(VOSite member) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().getSuccess(member);
            }
        });
    }

}
