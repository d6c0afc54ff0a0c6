/*
 * Loads a device list and unbinds a device, passing results to the device management screen. This
 * presenter registers two models: getiModelMap puts ManagementDevicesModel under "0" and
 * MyLimousineFacilityModel under "1", and each request picks its model by that key. The device
 * list arrives through InfoHint as a list of device beans. The unbind reply arrives through
 * InfoHint2 as a plain Object.
 */
package com.evdafen.wowo.mvp.MyF.presenter.limousine;

import com.evdafen.wowo.mvp.MyF.activity.limousine.ManagementDevicesActivity;
import com.evdafen.wowo.mvp.MyF.bean.limousine.ManagementDevicesBean;
import com.evdafen.wowo.mvp.MyF.contract.limousine.ManagementDevicesContract;
import com.evdafen.wowo.mvp.MyF.model.limousine.ManagementDevicesModel;
import com.evdafen.wowo.mvp.MyF.model.limousine.MyLimousineFacilityModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class ManagementDevicesPresenter extends BasePresenter<ManagementDevicesActivity> implements ManagementDevicesContract.Presenter {
    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Argument order fixes the keys, so swapping these two would make both casts below fail
        // with ClassCastException.
        return loadModelMap(new ManagementDevicesModel(),new MyLimousineFacilityModel());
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
    /*获取设备设备列表*/
    @Override
    public void managementDevices() {
        // List results go to the generic Fail and Success view methods rather than to
        // method-specific ones.
        ManagementDevicesModel model = (ManagementDevicesModel) getiModelMap().get("0");
        model.managementDevices(new ManagementDevicesModel.InfoHint() {
            @Override
            public void fail(String info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Fail(info);
            }

            @Override
            public void success(List<ManagementDevicesBean>  info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Success(info);


            }
        });
    }
    /*解除绑定设备*/
    @Override
    public void unbindingDevice(Integer deviceId, String password) {
        // Key "1" is read here because unbinding lives on MyLimousineFacilityModel, the second
        // argument given to loadModelMap.
        MyLimousineFacilityModel model = (MyLimousineFacilityModel) getiModelMap().get("1");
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
                // The unbind reply is passed on as an untyped Object, so the view decides how to
                // read it.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().unbindingDeviceSuccess(info);
            }
        });

    }


}
