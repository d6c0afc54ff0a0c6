/*
 * Declares a paged list contract whose results arrive as a MyIndentListBean through the generic
 * Success and Fail callbacks.
 */
package com.evdafen.wowo.mvp.MyF.contract.indent;

import com.evdafen.wowo.mvp.MyF.bean.indent.maintainCar.MyIndentListBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class CarOrderListContract {

    public interface View extends IView {

        void Success(MyIndentListBean myIndentListBean);
        void Fail(String msg);

    }

    public interface Presenter {

        /**
         * pageNum, pageSize and status are boxed Integer values and may be null.
         */
        void findRvrentOrder(Integer pageNum,Integer pageSize,Integer status);
    }
}
