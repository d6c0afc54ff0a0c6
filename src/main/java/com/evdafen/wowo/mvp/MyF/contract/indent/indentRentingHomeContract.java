/*
 * Declares the contract for the rental order home screen: findRvrentOrder answers through the
 * generic Success and Fail callbacks, and findBasicWo answers through activityListSuccess or
 * activityListFail with a List of VOSite.
 */
package com.evdafen.wowo.mvp.MyF.contract.indent;

import com.evdafen.wowo.mvp.MyF.bean.indent.maintainCar.MyIndentListBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

public class indentRentingHomeContract {

    public interface View extends IView {

        void Success(MyIndentListBean myIndentListBeans);
        void Fail(String msg);

        void activityListSuccess(List<VOSite> voSites);
        void activityListFail(String msg);

    }

    public interface Presenter {

        void findRvrentOrder(Integer pageNum,Integer pageSize,Integer status);

        /**
         * Takes the same seventeen arguments in the same order as findBasicWo in
         * indentActivityOrderHomeContract, with the category array between the page number and the
         * page size.
         */
        void findBasicWo(String provinceRequestParam,String provinceRequestParam2,Integer itemTypeRequestParam,boolean isOnlineRequestParam,String startDateRequestParam,String endDateRequestParam,Double latRequestParam,Double lngRequestParam,Integer pageNumRequestParam, Integer[] categoryIdsRequestParam, Integer pageSizeRequestParam, Integer sortTypeRequestParam, Integer[] tagIdsRequestParam,Integer priceStartRequestParam,Integer priceEndRequestParam,String orderTypeRequestParam,String orderByDescRequestParam);

    }
}
