/*
 * Declares both sides of the hot resort screen: a presenter requesting one page of recommended
 * resorts, and a view that gets the bean or error text.
 */
package com.evdafen.wowo.mvp.homeF.Hot.contract;

import com.evdafen.wowo.mvp.homeF.Hot.bean.HotYdBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class HotYdContract {

    public interface HotYdPresenter {
        /**
         * 推荐度假村列表
         */
        void recommend_resort(String offsetpage, String pagesize);

    }

    public interface HotYdView extends IView {
        void Success(HotYdBean bean);

        void Fail(String msg);
    }

}
