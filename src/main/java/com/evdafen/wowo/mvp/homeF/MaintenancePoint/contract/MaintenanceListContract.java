/*
 * Defines one paged request and its two outcomes. repairShopModel takes every argument as a
 * String, page and pageSize included, and answers with a MaintenanceListBean or a failure message.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.contract;

import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.MaintenanceListBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class MaintenanceListContract {
    public interface View extends IView {
        void repairShopModelSuccess(MaintenanceListBean bean);
        void repairShopModelFail(String msg);
    }

    public interface Presenter {
        void repairShopModel(String rvTyPeId,String latitude, String delCity, String page, String pageSize);
    }
}
