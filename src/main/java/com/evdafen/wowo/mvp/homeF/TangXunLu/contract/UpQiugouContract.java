/*
 * Contract for publishing a purchase request: the presenter sends user id, phone and description,
 * and the view gets the server status or a failure message.
 */
package com.evdafen.wowo.mvp.homeF.TangXunLu.contract;

import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class UpQiugouContract {

    public interface UpQiugouView extends IView {

        void Success(statusBean isData);

        void Fail(String Msg);

    }

    public interface UpQiugouPresenter{
        void publishwanbuy(String userid, String phone, String description);
    }



}
