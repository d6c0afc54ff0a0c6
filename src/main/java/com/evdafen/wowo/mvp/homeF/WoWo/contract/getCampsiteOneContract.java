/*
 * Declares the same one-site requests as GetWoWoOneContract: fetch by id, icon lookup by business
 * type, collect, score and delete. The matching success and fail callbacks are the same, except
 * that there is no FailWoWoDetails.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.contract;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveUpMaintenanceBean_v3;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

public class getCampsiteOneContract {
    public interface View extends IView {
        /**
         * Fail takes only a message and has no paired request in Presenter.
         */
        void Fail(String errMsg);

        void getSuccess(VOSite VOSiteBeans);

        void getFail(String errMsg);

        void findIconByLabelSuccess(List<SaveUpMaintenanceBean_v3> VOSiteBeans);

        void findIconByLabelFail(String errMsg);

        void collectSuccess(Boolean VOSiteBeans);

        void collectFail(String errMsg);

        void scoreSuccess(Object VOSiteBeans);

        void scoreFail(String errMsg);

        void deleteByIdSuccess(Object VOSiteBeans);

        void deleteByIdFail(String errMsg);
    }

    public interface Presenter {
        void get(int campId);

        void findIconByLabel(String bizType);

        void collect(Integer siteId);

        /**
         * siteType is a primitive int and cannot be null, unlike siteId and score.
         */
        void score(Integer siteId, Integer score, int siteType);

        void deleteById(Integer siteId);
    }

}
