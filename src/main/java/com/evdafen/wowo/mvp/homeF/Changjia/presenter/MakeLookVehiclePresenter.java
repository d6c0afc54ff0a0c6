/*
 * Books a vehicle viewing appointment. appointment passes the booking fields to
 * MakeLookVehicleModel and reports the returned statusBean, or the error message, to the attached
 * MakeLookVehicleActivity. The single model is stored under key "0" in a map rebuilt on every
 * request. When no view is attached, the callbacks log instead of forwarding.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.presenter;

import com.evdafen.wowo.mvp.homeF.Changjia.activity.MakeLookVehicleActivity;
import com.evdafen.wowo.mvp.homeF.Changjia.contract.MakeLookVehicleContract;
import com.evdafen.wowo.mvp.homeF.Changjia.model.MakeLookVehicleModel;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class MakeLookVehiclePresenter extends BasePresenter<MakeLookVehicleActivity> implements MakeLookVehicleContract.MakeLookVehiclePresenter{
    /**
     * All six values are handed to the model in the same order they are received.
     */
    @Override
    public void appointment(String nmmid,  String userid,  String appointmentdate, String aephone, String aename, String useridae) {

        ((MakeLookVehicleModel)getiModelMap().get("0"))
                .appointment(nmmid, userid, appointmentdate, aephone, aename, useridae, new MakeLookVehicleModel.InfoHint() {
                    @Override
                    public void success(statusBean data) {
                        // A null view means the screen is gone, so the result is logged and not
                        // shown.
                        if (getIView()==null){
                            L.e("666666666666666");
                        }else {
                            getIView().SuccessAppointment(data);
                        }

                    }

                    @Override
                    public void fail(String msg) {
                        if (getIView()==null){
                            L.e("666666666666666");
                        }else {
                            getIView().FailAppointment(msg);
                        }

                    }
                });
    }

    /**
     * Creates a new MakeLookVehicleModel each time, so no model state survives between bookings.
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new MakeLookVehicleModel());
    }

    /**
     * The loop stores the only model under "0", matching the lookup in appointment.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        //默认的一个载入倒children中命名为0，如果是多个这按一下格式给出Key就行。
        HashMap<String, IModel> iModelMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            iModelMap.put(i + "", iModels[i]);
            L.i(getClass(), "i=" + i);
        }


        return iModelMap;
    }
}
