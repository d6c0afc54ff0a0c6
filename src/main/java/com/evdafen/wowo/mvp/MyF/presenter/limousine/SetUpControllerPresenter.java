/*
 * Binds a device, updates its name, and changes its password, forwarding each outcome to the
 * controller setup screen. All three requests use one SetUpControllerModel taken from key "0" of
 * the map that getiModelMap rebuilds on each call. Each request has its own callback interface:
 * InfoHint for binding, InfoHint3 for updating and InfoHint2 for the password change. Replies
 * arrive as plain Objects and reach the screen only while a view is attached.
 */
package com.evdafen.wowo.mvp.MyF.presenter.limousine;

import com.evdafen.wowo.mvp.MyF.activity.limousine.SetUpControllerActivity;
import com.evdafen.wowo.mvp.MyF.contract.limousine.SetUpControllerContract;
import com.evdafen.wowo.mvp.MyF.model.limousine.SetUpControllerModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class SetUpControllerPresenter extends BasePresenter<SetUpControllerActivity> implements SetUpControllerContract.Presenter {

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // There is a single model, so loadModelMap yields one entry keyed "0", which every method
        // below reads.
        return loadModelMap(new SetUpControllerModel());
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

    @Override
    public void bindingDevice(String deviceId, String password) {
        // deviceId here is a String, unlike the Integer id used when unbinding in the facility
        // presenters.
        SetUpControllerModel model = (SetUpControllerModel) getiModelMap().get("0");
        model.bindingDevice(deviceId,password,new SetUpControllerModel.InfoHint() {
            @Override
            public void fail(String info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().bindingDeviceFail(info);
            }

            @Override
            public void success(Object info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().bindingDeviceSuccess(info);
            }
        });
    }

    @Override
    public void updateDevice(String deviceId, String name, String password) {
        SetUpControllerModel model = (SetUpControllerModel) getiModelMap().get("0");
        // updateDevice reports through the view's addDevice methods rather than update-named ones,
        // so the screen's addDeviceSuccess and addDeviceFail handle update results.
        model.updateDevice(deviceId,name,password,new SetUpControllerModel.InfoHint3() {
            @Override
            public void fail(String info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().addDeviceFail(info);
            }

            @Override
            public void success(Object info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().addDeviceSuccess(info);
            }
        });
    }

    @Override
    public void updatedevicepw(String deviceId, String oldPassword, String newPassword) {
        SetUpControllerModel model = (SetUpControllerModel) getiModelMap().get("0");
        // The old and new passwords go to the model as given, with no comparison or check between
        // them here.
        model.updatedevicepw(deviceId,oldPassword,newPassword,new SetUpControllerModel.InfoHint2() {
            @Override
            public void fail(String info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                // A failed password change surfaces only the model's message, and the presenter
                // keeps no state to roll back.
                getIView().updatedevicepwFail(info);
            }

            @Override
            public void success(Object info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().updatedevicepwSuccess(info);

            }
        });
    }
}
