/*
 * Declares the contract for activity order lists: two paged queries share the
 * indentActivityOrderHomeBean result type, and findBasicWo fills a List of VOSite through
 * activityListSuccess or activityListFail. Every Presenter method is void, so results come back
 * only through the View callbacks.
 */
package com.evdafen.wowo.mvp.MyF.contract.indent;

import com.evdafen.wowo.mvp.MyF.bean.indent.indentActivityOrderHomeBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

public class indentActivityOrderHomeContract {

    public interface View extends IView {

        void findActivityRegistrationSuccess(indentActivityOrderHomeBean indentActivityOrderHomeBean);
        void findActivityRegistrationFail(String msg);

        void findActivitySponsorSuccess(indentActivityOrderHomeBean indentActivityOrderHomeBean);
        void findActivitySponsorFail(String msg);

        void activityListSuccess(List<VOSite> voSites);
        void activityListFail(String msg);

    }

    public interface Presenter {

        /**
         * statusRequestParam and queryUprveriftyRequestParam are boxed, so either may be null;
         * findActivitySponsor takes the same four arguments in the same order.
         */
        void findActivityRegistration(Integer statusRequestParam,Boolean queryUprveriftyRequestParam, Integer pageNum, Integer pageSize);

        void findActivitySponsor(Integer statusRequestParam,Boolean queryUprveriftyRequestParam, Integer pageNum, Integer pageSize);

        /**
         * Seventeen positional arguments; categoryIdsRequestParam sits between the page number and
         * the page size, and isOnlineRequestParam is a primitive boolean that cannot be null,
         * while every other scalar here can.
         */
        void findBasicWo(String provinceRequestParam,String provinceRequestParam2,Integer itemTypeRequestParam,boolean isOnlineRequestParam,String startDateRequestParam,String endDateRequestParam,Double latRequestParam,Double lngRequestParam,Integer pageNumRequestParam, Integer[] categoryIdsRequestParam, Integer pageSizeRequestParam, Integer sortTypeRequestParam, Integer[] tagIdsRequestParam,Integer priceStartRequestParam,Integer priceEndRequestParam,String orderTypeRequestParam,String orderByDescRequestParam);

    }
}
