/*
 * Declares both sides of the hot campsite screen: a presenter requesting one page of recommended
 * campsites, and a view that gets the bean or error text.
 */
package com.evdafen.wowo.mvp.homeF.Hot.contract;

import com.evdafen.wowo.mvp.homeF.Hot.bean.HotWowoBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class HotWowoContract {

    public interface HotWowoPresenter {
        /**
         * 推荐露营点列表
         */
        void recommend_campsite(String offsetpage, String pagesize);

    }

    public interface HotWowoView extends IView {
        void Success(HotWowoBean bean);

        void Fail(String msg);
    }

}
