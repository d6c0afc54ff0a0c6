/*
 * Pairs a view receiving an IndentDetailBean or an error string with a presenter whose
 * orderPriceDetails takes rentId, userId and the rental start and end times.
 */
package com.evdafen.wowo.mvp.homeF.Renting.contract;

import com.evdafen.wowo.mvp.homeF.Renting.bean.IndentDetailBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class IndentDetailContract {

    public interface View extends IView {

        void Success(IndentDetailBean bean);

        void Fail(String e);

    }


    public interface Presenter {

        void orderPriceDetails(String rentId, String userId, String rentStartTime, String rentEndTime);

    }

}
