/*
 * MVP contract for a filtered, paged trailer room list within a campsite. The filters are type,
 * status and keyword, and all arguments are strings. Results arrive as a TuoguaManageBean, the
 * model TuoguaManageAdapter displays.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.contract;

import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.TuoguaManageBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class QueryTuoguaListShowContract {
    public interface Presenter {
        void trailerRoomList(String campsiteId, String page, String pageSize, String type, String status, String keyword);

    }

    public interface View extends IView {
        void trailerRoomListSuccess(TuoguaManageBean bean);

        void trailerRoomListFail(String msg);

    }
}
