/*
 * Pairs the view and presenter for starting a rental order. The presenter takes a site id and
 * start and end date strings to get a price or save an order, and the view gets the result or a
 * failure message.
 */
package com.evdafen.wowo.mvp.homeF.Renting.contract;

import com.evdafen.wowo.mvp.homeF.Renting.bean.RvrentPriceBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class StartIndentContract {
    //View(Activity)所需的功能
    public interface View extends IView {
        void findRvrentPriceSuccess(RvrentPriceBean data);//获取价格
        void findRvrentPriceFail(String information);//信息提示

        /**
         * The saved order comes back as a bare Integer, with no bean around it.
         */
        void saveRvrentOrderSuccess(Integer data);
        void saveRvrentOrderFail(String information);//信息提示
    }

    //Presenter(IPresenter)所需的功能
    public interface Presenter {
        void findRvrentPrice( Integer siteId,String dateStart,String dateEnd);
        void saveRvrentOrder( Integer siteId,String dateStart,String dateEnd);
    }
}
