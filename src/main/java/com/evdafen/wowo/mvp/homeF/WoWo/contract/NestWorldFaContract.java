/*
 * Declares the contract for the v2.1 nearby-places map and the pushed board information. The
 * presenter starts each request with string arguments, and the view gets a Success or Fail
 * callback per request.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.contract;

import com.evdafen.wowo.mvp.homeF.WoWo.bean.NestWorldFaBean_V2_1;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.Showboard_Info;
import com.evdafen.wowo.mvp.mvp.IView;

public class NestWorldFaContract {

    public interface NestWorldFaView extends IView {

        //附近的地点信息 v2.1
        void SuccessGet_nearly_wowo_map_v21(NestWorldFaBean_V2_1 nestWorldBean);

        void FailGet_nearly_wowo_map_v21(String msg);

        //推送信息获取
        void SuccessShowboard_info(Showboard_Info showboard_info);

        void FailShowboard_info(String msg);
    }

    public interface NestWorldFaPresenter {
        //附近的地点信息 v2.1
        void get_nearly_wowo_map_v21(String longitude, String latitude, String range, String type);
        /**
         * Requests the board information for a user on a platform; the result arrives through
         * SuccessShowboard_info or FailShowboard_info.
         */
        void showboard_info(String user_id, String platform);
    }
}
