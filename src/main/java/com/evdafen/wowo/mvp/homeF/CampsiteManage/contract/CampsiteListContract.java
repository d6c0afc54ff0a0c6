/*
 * MVP contract for a paged query of nearby wowo entries. The presenter takes users, coordinates,
 * distance and paging as strings, and the view gets either the parsed list or a failure message.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.contract;

import com.evdafen.wowo.mvp.homeF.WoWo.bean.NestWorldFbBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class CampsiteListContract {
    public interface Presenter {
        void get_nearly_wowo(String users, String longitude, String latitude, String distance, String page_num, String page_size);
    }

    public interface View extends IView {
        void CampsiteListSuccess(NestWorldFbBean getworldlist);

        void CampsiteListFail(String msg);
    }
}
