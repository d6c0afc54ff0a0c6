/*
 * Declares a map query by longitude, latitude and range, all strings. Its view receives a
 * QueryChangjiaMapBean or a failure message, matching what QueryChangjiaMapModel.InfoHint carries.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.contract;

import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryChangjiaMapBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class QueryChangjiaMapContract {

    public interface QueryChangjiaMapView extends IView {
        void SuccessMfrsInfoMapModel(QueryChangjiaMapBean data);

        void FailMfrsInfoMapModel(String s);
    }

    public interface QueryChangjiaMapPresenter {
        void mfrsInfoMapModel(String longitude,String latitude,String range);
    }
}
