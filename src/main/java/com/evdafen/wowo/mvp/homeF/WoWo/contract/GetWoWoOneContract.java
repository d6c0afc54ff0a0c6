/*
 * Declares the requests a presenter can make about one site: fetch it by id, look up icons by
 * business type, collect, score and delete it. Each request has a success and a fail callback on
 * the view.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.contract;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveUpMaintenanceBean_v3;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

public class GetWoWoOneContract {
    public interface View extends IView {
        /**
         * Fail and FailWoWoDetails take only a message and have no matching request in Presenter.
         */
        void Fail(String errMsg);

        void getSuccess(VOSite VOSiteBeans);

        void getFail(String errMsg);

        void FailWoWoDetails(String errMsg);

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
         * siteType is a primitive int, so it cannot be null, unlike the boxed siteId and score.
         */
        void score(Integer siteId, Integer score, int siteType);

        void deleteById(Integer siteId);
    }

}
