/*
 * Declares a paged promotion list contract whose View and Presenter carry the QueryDiscountsList
 * prefix instead of the plain names used by the other contracts.
 */
package com.evdafen.wowo.mvp.MyF.contract.discounts;

import com.evdafen.wowo.mvp.MyF.bean.discounts.QueryDiscountsListBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

public class QueryDiscountsListContract {

    public interface QueryDiscountsListView extends IView {

        void findPromotionSuccess(List<QueryDiscountsListBean> queryDiscountsListBeans);
        void findPromotionFail(String msg);

    }

    public interface QueryDiscountsListPresenter {

        /**
         * pageNum and pageSize are boxed Integer and may be null; status and type are Strings.
         */
        void findPromotion(Integer pageNum,Integer pageSize,String status,String type);
    }
}
