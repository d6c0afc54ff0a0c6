/*
 * Declares the contract for the combined order home screen: three paged queries return a
 * MyIndentListBean, two return a List of indentUserActivityOrderHomeBean, and cancelSponsor
 * reports an untyped Object. Each operation has its own success and fail pair on View.
 */
package com.evdafen.wowo.mvp.MyF.contract.indent;

import com.evdafen.wowo.mvp.MyF.bean.indent.indentUserActivityOrderHomeBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.maintainCar.MyIndentListBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

public class indentHomeContract {

    public interface View extends IView {

        void findRvrentOrderSuccess(MyIndentListBean myIndentListBeans);
        void findRvrentOrderFail(String msg);

        void findCampsiteBuySuccess(MyIndentListBean myIndentListBean);
        void findCampsiteBuyFail(String msg);

        void findRepairSuccess(MyIndentListBean MyIndentListBeans);
        void findRepairFail(String msg);

        void findUserRegistrationSuccess(List<indentUserActivityOrderHomeBean> voActivityRegistrations);
        void findUserRegistrationFail(String msg);

        void findUserSponsorSuccess(List<indentUserActivityOrderHomeBean> voActivities);
        void findUserSponsorFail(String msg);

        void cancelSponsorSuccess(Object object);
        void cancelSponsorFail(String msg);

    }

    public interface Presenter {

        void findRvrentOrder(Integer pageNum,Integer pageSize,Integer status);

        void findCampsiteBuy(Integer pageNum,Integer pageSize,Integer status);

        /**
         * Unlike the other paged calls here, pageSize comes before pageNum, so page 2 at 10 per
         * page is findRepair(10, 2); both are primitive ints and cannot be null.
         */
        void findRepair(int pageSize,int pageNum);

        void findUserRegistration(Integer pageNum,Integer pageSize,Integer statusRequestParam);

        void findUserSponsor(Integer pageNum,Integer pageSize,Integer statusRequestParam);

        void cancelSponsor(Integer idRequestParam);

    }
}
