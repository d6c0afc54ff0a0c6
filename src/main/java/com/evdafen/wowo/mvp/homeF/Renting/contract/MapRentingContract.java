/*
 * Pairs a view that has two separate result channels with a presenter that has one request for
 * each. One channel is for rentcar_new and carries a MapRentingBean; the other is for
 * showboard_new and carries a showboard_newBean.
 */
package com.evdafen.wowo.mvp.homeF.Renting.contract;

import com.evdafen.wowo.mvp.homeF.Renting.bean.MapRentingBean;
import com.evdafen.wowo.mvp.homeF.Renting.bean.showboard_newBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class MapRentingContract {

    public interface View extends IView {

        void Success(MapRentingBean bean);

        void Fail(String e);

        void showboard_newSuccess(showboard_newBean bean);

        void showboard_newFail(String e);

    }


    public interface Presenter {

        /**
         * Takes no coordinates or paging values, unlike the eight-argument rentcar_new in
         * RentingListContract.
         */
        void rentcar_new(String type,String city,String rentStartTime,String rentEndTime);

        void showboard_new(String userId);
    }

}
