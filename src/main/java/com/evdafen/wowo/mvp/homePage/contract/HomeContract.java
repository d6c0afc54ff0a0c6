/*
 * Declares three presenter calls, each answered by a Success and Fail pair on View. The result of
 * saveAppinfo comes back through SuccessappUsage or FailappUsage.
 */
package com.evdafen.wowo.mvp.homePage.contract;

import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveUpMaintenanceBean_v3;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

/**
 * Main screen: icon catalogue, new-version check and device/app info upload.
 */
public class HomeContract {
    public interface View extends IView {
        void findIconByLabelSuccess(List<SaveUpMaintenanceBean_v3> list);

        void findIconByLabelFail(String msg);

        void appIsNewSuccess(Integer isNew);

        void appIsNewFail(String msg);

        void SuccessappUsage(Object result);

        void FailappUsage(String msg);
    }

    public interface Presenter {
        void findIconByLabel(String label);

        /**
         * wifi is a boxed Boolean, so null can be passed; the answer reaches appIsNewSuccess as a
         * boxed Integer.
         */
        void appIsNew(String appFrom, String appVersion, Boolean wifi);

        void saveAppinfo(String phoneSystemVersionName, int phoneSystemVersion, String phoneModel, String phoneBrand,
                         String appFrom, String appVersionName, int appVersion);
    }
}
