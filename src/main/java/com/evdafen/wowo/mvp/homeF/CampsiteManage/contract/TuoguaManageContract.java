/*
 * MVP contract behind the trailer room management list that TuoguaManageAdapter displays. The
 * presenter pages rooms filtered by group, keyword and status, deletes a room by id, and copies
 * rooms from a data string under a type name. Each operation reports back through its own success
 * and failure callbacks. The list answers with a TuoguaManageBean, and delete and copy answer with
 * a statusBean.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.contract;

import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.TuoguaManageBean;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class TuoguaManageContract {
    public interface Presenter {
        void trailerRoomList(String trailerRoomsId,String groupId, String keyword, String status, String pageNum, String size);

        void delTrailerRoom(String trailerRoomId);

        void copyPieceOfTrailerRoom(String data,String typeName);
    }

    public interface View extends IView {
        void trailerRoomListSuccess(TuoguaManageBean bean);

        void trailerRoomListFail(String msg);

        void delTrailerRoomSuccess(statusBean bean);

        void delTrailerRoomFail(String msg);
        void copyPieceOfTrailerRoomSuccess(statusBean bean);

        void copyPieceOfTrailerRoomFail(String msg);
    }
}
