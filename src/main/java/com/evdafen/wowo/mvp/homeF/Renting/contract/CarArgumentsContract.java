/*
 * Pairs a view that receives either a CarArgumentsBean or an error string with a presenter whose
 * carConfigs request takes rentId and carType.
 */
package com.evdafen.wowo.mvp.homeF.Renting.contract;

import com.evdafen.wowo.mvp.homeF.Renting.bean.CarArgumentsBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class CarArgumentsContract {

    public interface View extends IView {

        void Success(CarArgumentsBean bean);

        void Fail(String e);

    }


    public interface Presenter {

        void carConfigs(String rentId,String carType);

    }

}
