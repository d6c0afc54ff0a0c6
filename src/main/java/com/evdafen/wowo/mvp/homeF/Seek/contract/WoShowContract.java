/*
 * Presenter wowo passes a query, paging values and coordinates as strings; the view is told either
 * SuccessWoShow with a WoShowBean or Fail with a message.
 */
package com.evdafen.wowo.mvp.homeF.Seek.contract;

import com.evdafen.wowo.mvp.homeF.Seek.bean.WoShowBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class WoShowContract {

    public interface WoShowView extends IView {

        void Fail(String errormessage);
        void SuccessWoShow(WoShowBean woShowBean);
    }

    public interface WoShowPresenter {

        void wowo(String query, String pageNum,String pageSize,String latitude,String longitude);

    }

}
