/*
 * MVP contract for loading room-type presets of a given type. Success delivers a
 * QueryTuoguaTypeBean, and failure delivers a message string.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.contract;

import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.QueryTuoguaTypeBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class QueryTuoguaTypeContract {
    public interface Presenter {
        void systemRoomPresetting(String type);

    }

    public interface View extends IView {
        void systemRoomPresettingSuccess(QueryTuoguaTypeBean bean);

        void systemRoomPresettingFail(String msg);

    }
}
