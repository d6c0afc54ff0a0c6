/*
 * Pairs the maintenance home screen's view callbacks with the presenter calls that trigger them.
 * showboard answers through showboardSuccess or showboardFail, and repairShopModel answers through
 * repairShopModelSuccess or repairShopModelFail. A failure carries only a message string.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.contract;

import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.MaintenanceHomeBean;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.MaintenanceHomeBoardBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class MaintenanceHomeContract {
    public interface View extends IView {
        void showboardSuccess(MaintenanceHomeBoardBean bean);
        void showboardFail(String msg);
        void repairShopModelSuccess(MaintenanceHomeBean bean);
        void repairShopModelFail(String msg);
    }

    public interface Presenter {
        void showboard(String id);
        void repairShopModel(String rvTyPeId,String latitude,String delCity);
    }
}
