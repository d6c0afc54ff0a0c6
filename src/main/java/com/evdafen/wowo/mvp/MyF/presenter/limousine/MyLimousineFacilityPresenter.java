/*
 * Loads the device companies and unbinds a device for the facility fragment, both through one
 * MyLimousineFacilityModel taken from key "0". The company data returns through InfoHint_1 as one
 * bean, and the unbind reply returns through InfoHint2 as an Object. Each callback forwards to the
 * fragment only after confirming a view is attached, and otherwise just logs.
 */
package com.evdafen.wowo.mvp.MyF.presenter.limousine;

import com.evdafen.wowo.mvp.MyF.activity.limousine.MyLimousineFacilityFragment;
import com.evdafen.wowo.mvp.MyF.bean.limousine.getDevicesCompanysBean;
import com.evdafen.wowo.mvp.MyF.contract.limousine.MyLimousineFacilityContract;
import com.evdafen.wowo.mvp.MyF.model.limousine.MyLimousineFacilityModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class MyLimousineFacilityPresenter extends BasePresenter<MyLimousineFacilityFragment> implements MyLimousineFacilityContract.Presenter {
    @Override
    public void getDevicesCompanys() {
        MyLimousineFacilityModel model = (MyLimousineFacilityModel) getiModelMap().get("0");
        model.getDevicesCompanys(new  MyLimousineFacilityModel.InfoHint_1() {
            @Override
            public void fail(String info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().getDevicesCompanysFail(info);
            }

            @Override
            public void success(getDevicesCompanysBean  info) {
                // Replies that arrive after the fragment detaches are logged and dropped.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().getDevicesCompanysSuccess(info);


            }
        });
    }

    @Override
    public void unbindingDevice(Integer deviceId, String password) {
        // This is the same unbind call that ManagementDevicesPresenter makes, but here the model
        // sits at key "0" because it is the only one registered.
        MyLimousineFacilityModel model = (MyLimousineFacilityModel) getiModelMap().get("0");
        // deviceId and password reach the model unchanged. A failure reports only the model's
        // message string to the fragment.
        model.unbindingDevice(deviceId, password,new MyLimousineFacilityModel.InfoHint2() {
            @Override
            public void fail(String info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().unbindingDeviceFail(info);
            }

            @Override
            public void success(Object info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().unbindingDeviceSuccess(info);
            }
        });
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // A new model is constructed on every call, so the two requests above never share model
        // state.
        return loadModelMap(new MyLimousineFacilityModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelMap = new HashMap<String, IModel>();

        for (int i = 0; i < iModels.length; i++) {
            iModelMap.put(i + "", iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelMap;
    }


}
