/*
 * Declares a paged repair list contract returning one MyIndentListBean or a failure message.
 */
package com.evdafen.wowo.mvp.MyF.contract.indent;

import com.evdafen.wowo.mvp.MyF.bean.indent.maintainCar.MyIndentListBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class indentMaintainHomeContract {

    public interface View extends IView {

        void findRepairSuccess(MyIndentListBean myIndentListBean);
        void findRepairFail(String msg);

    }

    public interface Presenter {

        /**
         * pageSize precedes pageNum, so page 3 at 20 per page is findRepair(20, 3).
         */
        void findRepair(int pageSize,int pageNum);

    }
}
