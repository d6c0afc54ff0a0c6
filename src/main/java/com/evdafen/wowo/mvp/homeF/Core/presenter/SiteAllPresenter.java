/*
 * Serves the site management screen with two models: AttestationListModel for the user's own
 * identity records and ADPopModel for a location-based pop-up ad. Each request picks its model by
 * index from the map. Each callback forwards the failure or the result to SiteAllActivity only
 * when a view is attached.
 */
package com.evdafen.wowo.mvp.homeF.Core.presenter;

import com.evdafen.wowo.mvp.MyF.bean.Setingt.Attestation.AttestationBean;
import com.evdafen.wowo.mvp.MyF.model.Setingt.Attestation.AttestationListModel;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteAllActivity;
import com.evdafen.wowo.mvp.homeF.Core.contract.SiteAllContract;
import com.evdafen.wowo.mvp.homeF.Core.model.ADPopModel;
import com.evdafen.wowo.mvp.homePage.bean.AdIndexNewerBean;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

//站点管理
public class SiteAllPresenter extends BasePresenter<SiteAllActivity> implements SiteAllContract.Presenter {


    public SiteAllPresenter() {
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
        // Argument order fixes the keys: AttestationListModel lands at "0" and ADPopModel at "1",
        // matching the casts in findOwnUserIdentity and getPop. Reordering here would make those
        // casts throw ClassCastException.
        return loadModelMap(new AttestationListModel(), new ADPopModel());
    }

    @Override
    public void findOwnUserIdentity() {
        ((AttestationListModel) getiModelMap().get("" + 0)).findOwnUserIdentity(null, null, null, new AttestationListModel.InfoHint() {
            @Override
            public void fail(String errorMsg) {
                // When getIView() returns null the error is logged and the result is dropped
                // instead of reaching the screen.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findOwnUserIdentityFail(errorMsg);
            }

            @Override
            public void success(List<AttestationBean> attestationBeans) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findOwnUserIdentitySuccess(attestationBeans);
            }
        });
    }

    @Override
    public void getPop(Double lon, Double lan) {
        ((ADPopModel) getiModelMap().get("" + 1)).getPop(lon, lan, new ADPopModel.InfoHint() {
            @Override
            public void fail(String errorMsg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().getPopFail(errorMsg);
            }

            @Override
            public void success(AdIndexNewerBean.ADBean aDBean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().getPopSuccess(aDBean);
            }
        });
    }
}
