/*
 * Declares an appointment request and its view outcome: a statusBean on success or a message
 * string on failure.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.contract;

import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class MakeLookVehicleContract {
    public interface MakeLookVehicleView extends IView {
        void SuccessAppointment(statusBean data);

        void FailAppointment(String s);
    }

    public interface MakeLookVehiclePresenter {
        /**
         * All six values, the date and phone included, are passed as plain strings.
         */
        void appointment(String nmmid,String userid,String appointmentdate,String aephone,String aename,String useridae);
    }

}
