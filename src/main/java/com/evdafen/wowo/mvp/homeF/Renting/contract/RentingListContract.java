/*
 * Pairs a view receiving a RentingListBean or an error string with a presenter whose rentcar_new
 * takes type, city, times, coordinates and paging values.
 */
package com.evdafen.wowo.mvp.homeF.Renting.contract;

import com.evdafen.wowo.mvp.homeF.Renting.bean.RentingListBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class RentingListContract {

    public interface View extends IView {

        void Success(RentingListBean bean);

        void Fail(String e);
    }


    public interface Presenter {

        /**
         * Adds coordinates and paging to the four values of the map request, all passed as
         * strings.
         */
        void rentcar_new(String type, String city, String rentStartTime, String rentEndTime, String longitude,
                         String latitude, String offsetpage, String pagesize);
    }

}
