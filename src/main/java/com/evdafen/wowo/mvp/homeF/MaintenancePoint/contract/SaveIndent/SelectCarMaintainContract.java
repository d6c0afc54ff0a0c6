/*
 * Links the single presenter call userRvInfo to its two outcomes: a SelectCarMaintainBean on
 * success or a message string on failure, both delivered to a view that extends IView.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.contract.SaveIndent;

import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveIndent.SelectCarMaintainBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class SelectCarMaintainContract {
    public interface View extends IView {
        void userRvInfoSuccess(SelectCarMaintainBean bean);
        void userRvInfoFail(String msg);
    }

    public interface Presenter {
        void userRvInfo(String longitude);
    }
}
