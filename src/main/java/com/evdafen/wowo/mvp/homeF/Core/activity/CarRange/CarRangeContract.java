/*
 * Declares the presenter/view pair for the rental date-range screen: the presenter only loads
 * prices for a site between two dates, while the view also declares save-price success and failure
 * callbacks.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.CarRange;

import com.evdafen.wowo.mvp.homeF.Renting.bean.RvrentPriceBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class CarRangeContract {

    /**
     * P层接口
     */
    public interface Presenter {

        void findRvrentPrice(Integer siteId, String rentStartTime, String rentEndTime);
    }

    /**
     * V层接口(V层接口的文件命名是P层接口名 + View)
     */
    public interface View extends IView {
        void findRvrentPriceSuccess(RvrentPriceBean object);
        void findRvrentPriceFail(String error);

        void savePriceSuccess(Object object);
        void savePriceFail(String error);
    }
}
