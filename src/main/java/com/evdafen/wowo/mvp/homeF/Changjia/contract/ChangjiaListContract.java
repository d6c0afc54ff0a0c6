/*
 * Declares a paged, location-based list request by longitude and latitude, and the view callbacks
 * it reports to: a QueryChangjiaListBean on success or a message string on failure.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.contract;

import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryChangjiaListBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class ChangjiaListContract {
    public interface ChangjiaListView extends IView {
        void SuccessMfrsInfoListModel(QueryChangjiaListBean data);

        void FailMfrsInfoListModel(String s);
    }

    public interface ChangjiaListPresenter {
        void mfrsInfoListModel(String longitude,String latitude,String roleType,String offsetpage,String pagesize);
    }

}
