/*
 * Backs HomeActivity with three requests. HomeModel checks for a newer app version and saves app
 * and device details, and CoreModel looks up icons. getiModelMap creates a new map on each call
 * with HomeModel under "0" and CoreModel under "1", taken from the argument order in loadModelMap,
 * and every request casts the entry it fetches by key. Each anonymous listener forwards its result
 * to the view's matching method. It first checks getIView() and logs instead when that is null.
 */
package com.evdafen.wowo.mvp.homePage.presenter;

import com.evdafen.wowo.mvp.homeF.Core.model.CoreModel;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveUpMaintenanceBean_v3;
import com.evdafen.wowo.mvp.homePage.activity.HomeActivity;
import com.evdafen.wowo.mvp.homePage.contract.HomeContract;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.welcome.model.HomeModel;

import java.util.HashMap;
import java.util.List;

public class HomePresenter extends BasePresenter<HomeActivity> implements HomeContract.Presenter {


    /**
     * CoreModel sits under key "1", and the list of SaveUpMaintenanceBean_v3 it returns goes to
     * findIconByLabelSuccess unchanged.
     */
    @Override
    public void findIconByLabel(String filter) {
        ((CoreModel) getiModelMap().get("1")).findIconByLabel(filter,new CoreModel.InfoHint12() {
            @Override
            public void success(List<SaveUpMaintenanceBean_v3> s) {
                if (getIView() == null){L.e("666666666666666");return;}
                getIView().findIconByLabelSuccess(s);
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null){L.e("666666666666666");return;}
                getIView().findIconByLabelFail(msg);
            }
        });
    }

    /**
     * showtoast is passed down to HomeModel with the other arguments, and the Integer result goes
     * to appIsNewSuccess as received.
     */
    @Override
    public void appIsNew(String filter, String app_package_name,  Boolean showtoast) {
        ((HomeModel) getiModelMap().get("0")).appIsNew(filter, app_package_name,  showtoast,new HomeModel.InfoHint() {
            @Override
            public void success(Integer s) {
                if (getIView() == null){L.e("666666666666666");return;}
                getIView().appIsNewSuccess(s);
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null){L.e("666666666666666");return;}
                getIView().appIsNewFail(msg);
            }
        });
    }

    /**
     * All seven values are passed to HomeModel in declaration order. Success and failure land on
     * SuccessappUsage and FailappUsage, whose names differ from the request's name.
     */
    @Override
    public void saveAppinfo(String app_package_name,
                            int app_version_code,
                            String app_version_name,
                            String appstore_chanel,
                            String device_id,
                            String device_model,
                            int usage_type) {
        ((HomeModel) getiModelMap().get("0")).saveAppinfo(
                app_package_name,
                app_version_code,
                app_version_name,
                appstore_chanel,
                device_id,
                device_model,
                usage_type,
                new HomeModel.InfoHint1()
                {
            @Override
            public void success(Object s) {
                if (getIView() == null){L.e("666666666666666");return;}
                getIView().SuccessappUsage(s);
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null){L.e("666666666666666");return;}
                getIView().FailappUsage(msg);
            }
        });
    }

    /**
     * Reordering these arguments changes the keys and breaks the casts in the request methods.
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new HomeModel() , new CoreModel());
    }
    /**
     *  Model的集合
     *  K   识别符    String
     *  V   Model基类 IModel
     */
    @Override
    public HashMap<String,IModel> loadModelMap(IModel... models){
        // The key i+"" turns index 0 into "0" and index 1 into "1", and a fresh map is built each
        // time.
        HashMap<String,IModel> iModelMap =new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            iModelMap.put(i+"",models[i]);
            L.i(getClass(),"i="+i);
        }
        return iModelMap;
    }


}
