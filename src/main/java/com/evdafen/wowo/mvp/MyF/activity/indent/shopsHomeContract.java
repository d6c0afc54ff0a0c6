/*
 * Defines the contract between the shop home list screen and its presenter. The Presenter starts
 * requests for repair orders, a filtered work-order list and two kinds of cancellation. The View
 * gets each outcome through a success or fail callback pair, and each fail callback carries a
 * message string.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent;

import com.evdafen.wowo.mvp.MyF.bean.indent.maintainCar.MyIndentListBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

public class shopsHomeContract {
    public interface View extends IView {
        void findRepairSuccess(MyIndentListBean bean);
        void findRepairFail(String s);
        void activityListSuccess(List<VOSite> voSites);
        void activityListFail(String s);
        void cancelRepairSuccess(Object t);
        void cancelRepairFail(String s);
        void cancelActivitySuccess(Object t);
        void cancelActivityFail(String s);
    }

    public interface Presenter {
        void findRepair(boolean isSaler, int page, int limit);
        /**
         * Most filters are boxed types, so callers can pass null for filters they do not use, as
         * shopsHomeFragment does.
         */
        void findBasicWo(boolean isSaler, String brandName, String goodsName, Integer storeId, boolean precise, String dateFrom, String dateTo, Double priceFrom, Double priceTo, Integer goodsTypeId,Integer[] orderTypes, Integer hidden, Integer hiddenStore,Integer[] statusList, Integer page, Integer limit, String orderField, String orderType);
        void cancelRepair(Integer woId);
        void cancelActivity(Integer submsiteId);
    }
}
