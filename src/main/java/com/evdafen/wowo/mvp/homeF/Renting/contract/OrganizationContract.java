/*
 * Pairs a view receiving an OrganizationBean or an error string with a presenter whose
 * issuerBusiness request takes a user id, a rental time window, coordinates and paging values.
 */
package com.evdafen.wowo.mvp.homeF.Renting.contract;

import com.evdafen.wowo.mvp.homeF.Renting.bean.OrganizationBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class OrganizationContract {

    public interface View extends IView {

        void Success(OrganizationBean bean);

        void Fail(String e);

    }


    public interface Presenter {

        /**
         * Every argument is a string, coordinates and page values included.
         */
        void issuerBusiness(String userId, String rentStartTime, String rentEndTime, String longitude, String latitude,
                            String offsetpage, String pagesize);

    }

}
