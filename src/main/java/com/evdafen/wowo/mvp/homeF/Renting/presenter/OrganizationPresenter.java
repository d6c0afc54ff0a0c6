/*
 * Requests a page of businesses for a user, a rental period and a location, and delivers the
 * result to the organization view. issuerBusiness takes an OrganizationModel from the map built by
 * getiModelMap and passes all seven strings through unchanged with a callback. The callback calls
 * Success or Fail on the view, or only logs when getIView() returns null.
 */
package com.evdafen.wowo.mvp.homeF.Renting.presenter;

import com.evdafen.wowo.mvp.homeF.Renting.activity.OrganizationActivity;
import com.evdafen.wowo.mvp.homeF.Renting.bean.OrganizationBean;
import com.evdafen.wowo.mvp.homeF.Renting.contract.OrganizationContract;
import com.evdafen.wowo.mvp.homeF.Renting.model.OrganizationModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class OrganizationPresenter extends BasePresenter<OrganizationActivity> implements OrganizationContract.Presenter {

    @Override
    public void issuerBusiness(String userId, String rentStartTime, String rentEndTime,String longitude,String latitude, String offsetpage, String pagesize) {
        ((OrganizationModel) getiModelMap().get("0")).issuerBusiness(userId,rentStartTime,rentEndTime,longitude, latitude,offsetpage,pagesize, new OrganizationModel.InfoHint() {
            @Override
            public void success(OrganizationBean isData) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().Success(isData);
                }
            }

            @Override
            public void fail(String message) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().Fail(message);
                }
            }
        });
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new OrganizationModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> map = new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            map.put(i + "", models[i]);
            L.i(this.getClass(), "i=" + i);
        }
        return map;
    }
}
