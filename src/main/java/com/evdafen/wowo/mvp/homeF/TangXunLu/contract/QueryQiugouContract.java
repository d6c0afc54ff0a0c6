/*
 * Contract for a paged search of purchase requests: getwanbuy takes a page size, an offset and a
 * search key, and the view gets either the page or a failure message.
 */
package com.evdafen.wowo.mvp.homeF.TangXunLu.contract;

import com.evdafen.wowo.mvp.homeF.TangXunLu.bean.QueryQiugouBean;
import com.evdafen.wowo.mvp.mvp.IView;

/**
 * 查询求购
 */

public class QueryQiugouContract {

    public interface QueryQiugouView extends IView {

        void FailQetwanbuy(String Msg);

        void SuccessQetwanbuy(QueryQiugouBean isData);


    }

    public interface QueryQiugouPresenter {
        void getwanbuy(String pagesize, String offsetpage, String key);
    }


}
