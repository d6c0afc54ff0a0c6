/*
 * MVP contract for fetching system preset options of a given type. The view receives the parsed
 * systemPresettingBean or a failure message.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.contract;

import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.systemPresettingBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class QueryTuoguaFacilityContract {
    public interface Presenter {
        void systemPresetting(String type);

    }

    public interface View extends IView {
        void systemPresettingSuccess(systemPresettingBean bean);

        void systemPresettingFail(String msg);

    }
}
