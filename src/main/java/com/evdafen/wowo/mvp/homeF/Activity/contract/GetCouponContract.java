/*
 * Pairs the coupon screen's callbacks, for a loaded ticket list or an error message, with the
 * presenter request for one activity's tickets.
 */
package com.evdafen.wowo.mvp.homeF.Activity.contract;

import com.evdafen.wowo.mvp.homeF.Activity.bean.GetCouponBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class GetCouponContract {
    public interface View extends IView{
        void getTicketListSuccess(GetCouponBean isData);
        void getTicketListFail(String message);
    }
    public interface Presenter{
        void getTicketList(String userId,String activityId);
    }
}
