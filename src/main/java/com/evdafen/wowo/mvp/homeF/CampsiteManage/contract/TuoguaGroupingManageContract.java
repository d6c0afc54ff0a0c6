/*
 * MVP contract for managing trailer groups: create or update, delete, list by campsite, and
 * reorder. Each of the four presenter calls has its own success and failure pair on the view.
 * Three of the calls answer with a plain statusBean, while listing returns a
 * TuoguaGroupingManageBean. Reordering takes a single data string rather than separate ids.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.contract;

import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.TuoguaGroupingManageBean;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class TuoguaGroupingManageContract {
    public interface Presenter {
        void saveOrUpdateTrailerList(String id, String name, String status);

        void delTrailerList(String id);

        void trailerList(String campsiteId);

        void trailerListSort(String data);
    }

    public interface View extends IView {
        void saveOrUpdateTrailerListSuccess(statusBean bean);

        void saveOrUpdateTrailerListFail(String msg);

        void delTrailerListSuccess(statusBean bean);

        void delTrailerListFail(String msg);

        void trailerListSuccess(TuoguaGroupingManageBean bean);

        void trailerListFail(String msg);

        void trailerListSortSuccess(statusBean bean);

        void trailerListSortFail(String msg);

    }
}
