/*
 * Contract for the user's own purchase requests: the presenter loads a page by user id, page size
 * and offset, or deletes one item by id. The view receives each outcome through its matching
 * Success or Fail method.
 */
package com.evdafen.wowo.mvp.homeF.TangXunLu.contract;

import com.evdafen.wowo.mvp.homeF.TangXunLu.bean.QueryQiugouBean;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IView;

/**
 * 我的求购
 */

public class QueryMyQiugouContract {

    public interface QueryMyQiugouView extends IView {

        void FailQetmywanbuy(String Msg);

        void SuccessQetmywanbuy(QueryQiugouBean isData);

        void SuccessDeletwanbuy(statusBean isData);

        void FailDeletwanbuy(String Msg);

    }

    public interface QueryMyQiugouPresenter {
        void getmywanbuy(String userid, String pagesize, String offsetpage);
        void deletwanbuy(String  itemid);
    }


}
