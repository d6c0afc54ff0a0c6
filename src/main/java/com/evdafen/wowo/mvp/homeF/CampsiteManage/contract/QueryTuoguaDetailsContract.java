/*
 * MVP contract for a trailer room's detail screen with two requests. One loads a room by id into
 * trailerRoomDataSuccess, and the other books it with contact details and entry and leave dates.
 * Each request has a matching success and failure callback, and failures arrive only as message
 * strings.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.contract;

import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.QueryTuoguaDetailsBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.QueryTuoguaDetailsSubscribeBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class QueryTuoguaDetailsContract {
    public interface Presenter {
        void trailerRoomData(String roomId);

        void subscribe(String roomId, String contactName, String phone, String remark, String entryDate, String leaveDate);

    }

    public interface View extends IView {
        void trailerRoomDataSuccess(QueryTuoguaDetailsBean bean);

        void trailerRoomDataFail(String msg);

        void subscribeSuccess(QueryTuoguaDetailsSubscribeBean bean);

        void subscribeFail(String msg);

    }
}
