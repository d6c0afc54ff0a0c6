/*
 * Declares a paged list contract that delivers one MyIndentListBean on success or a message on
 * failure.
 */
package com.evdafen.wowo.mvp.MyF.contract.indent;

import com.evdafen.wowo.mvp.MyF.bean.indent.maintainCar.MyIndentListBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class CampsiteBuyListContract {

    public interface View extends IView {

        void findCampsiteBuySuccess(MyIndentListBean myIndentListBean);

        void findCampsiteBuyFail(String msg);

    }

    public interface Presenter {

        /**
         * All three parameters are boxed Integer, so status may be null.
         */
        void findCampsiteBuy(Integer pageNum,Integer pageSize,Integer status);

    }
}
