/*
 * Drives HomeFragment through three requests. FHomeAdModel fetches the home advertisement and an
 * installation id, and UploadLatLonModel uploads the device location. getiModelMap builds a fresh
 * map with FHomeAdModel under "0" and UploadLatLonModel under "1", and each request casts the
 * entry it looks up by that key. Every listener forwards its result to the view's matching success
 * or fail method, unless getIView() is null, in which case it logs an error and returns.
 */
package com.evdafen.wowo.mvp.homePage.presenter.F;

import com.evdafen.wowo.mvp.homePage.bean.AdIndexNewerBean;
import com.evdafen.wowo.mvp.homePage.contract.F.FHomeContract;
import com.evdafen.wowo.mvp.homePage.fragment.HomeFragment;
import com.evdafen.wowo.mvp.homePage.model.FHomeAdModel;
import com.evdafen.wowo.mvp.homePage.model.UploadLatLonModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class Presenter extends BasePresenter<HomeFragment> implements FHomeContract.Presenter {
    @Override
    public HashMap<String, IModel> getiModelMap() {
        // The keys "0" and "1" used below come only from this argument order.
        return loadModelMap(new FHomeAdModel() , new UploadLatLonModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models){
        // Each model is stored under its index turned into a string, so the second argument is
        // reached with "1".
        HashMap<String,IModel> iModelMap =new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            iModelMap.put(i+"",models[i]);
            L.i(getClass(),"i="+i);
        }
        return iModelMap;
    }

    /**
     * The coordinates are passed to FHomeAdModel as lon then lat, unlike saveLocation below, which
     * takes latitude first.
     */
    @Override
    public void indexAd(Double lon,
                        Double lat,
                        Integer spaceType,
                        Integer adType,
                        Integer userType) {
        ((FHomeAdModel) getiModelMap().get("0")).indexAd(lon, lat, spaceType, adType, userType, new FHomeAdModel.InfoHint() {
            @Override
            public void success(AdIndexNewerBean s) {
                if (getIView() == null){L.e("666666666666666");return;}
                getIView().indexAdSuccess(s);
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null){L.e("666666666666666");return;}
                getIView().indexAdFail(msg);
            }
        });
    }

    /**
     * The installation id arrives as a String in the InfoHint3 callback and goes to the view
     * unchanged.
     */
    @Override
    public void getInstallationId() {
        ((FHomeAdModel) getiModelMap().get("0")).getInstallationId(new FHomeAdModel.InfoHint3() {
            @Override
            public void success(String installation_id) {
                if (getIView() == null){L.e("666666666666666");return;}
                getIView().getInstallationIdSuccess(installation_id);
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null){L.e("666666666666666");return;}
                getIView().getInstallationIdFail(msg);
            }
        });
    }

    /**
     * The location goes to UploadLatLonModel under key "1", and its Object payload is handed to
     * saveLocationSuccess as received.
     */
    @Override
    public void saveLocation( double latitude, double longitude,int type) {
        ((UploadLatLonModel) getiModelMap().get("1")).saveLocation( latitude, longitude,type, new UploadLatLonModel.InfoHint() {
            @Override
            public void success(Object s) {
                if (getIView() == null){L.e("666666666666666");return;}
                getIView().saveLocationSuccess(s);
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null){L.e("666666666666666");return;}
                getIView().saveLocationFail(msg);
            }
        });
    }

}
