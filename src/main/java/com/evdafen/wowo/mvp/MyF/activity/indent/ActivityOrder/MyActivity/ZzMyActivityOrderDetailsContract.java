/*
 * Pairs the three sponsor-order requests, each keyed by an order id, with the view callbacks that
 * report on them: loading ends in Success or Fail, and cancelling and accepting each end in their
 * own success or fail method.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.MyActivity;

import com.evdafen.wowo.mvp.MyF.bean.indent.VOOrderDetails;
import com.evdafen.wowo.mvp.mvp.IView;

/**
 * Sponsor order of an event: load it, cancel it, or (as organiser) accept it. The sponsor
 * counterpart of MyActivityOrderDetailsContract.
 */
public class ZzMyActivityOrderDetailsContract {

    public interface View extends IView {
        void Success(VOOrderDetails bean);

        void Fail(String msg);

        void cancelSponsorSuccess(Object e);

        void cancelSponsorFail(String msg);

        void acceptActivitySponsorSuccess(Object object);

        void acceptActivitySponsorFail(String msg);
    }

    public interface Presenter {
        void getSponsor(Integer id);

        void cancelSponsor(Integer id);

        void acceptActivitySponsor(Integer id);
    }
}
