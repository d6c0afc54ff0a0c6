/*
 * Declares the presenter/view pair for a site's day prices: the presenter loads prices over a date
 * range or saves marked calendar days, and the view gets each call's success or failure.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.CarRange;

import com.haibin.calendarview.Calendar;
import com.evdafen.wowo.mvp.homeF.Renting.bean.RvrentPriceBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

public class CarMultiContract {

    /**
     * P层接口
     */
    public interface Presenter {

        void findRvrentPrice(Integer siteId, String rentStartTime, String rentEndTime);
        void savePrice(Integer siteId, List<Calendar> calendars);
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
