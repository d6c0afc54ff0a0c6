/*
 * Declares the contract for reading the blacklist as MeFBean3_x entries and for the black action
 * on one user, each with its own success and fail callback.
 */
package com.evdafen.wowo.mvp.MyF.contract.Setingt;

import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

public class BlacklistContract {

    public interface View extends IView {

        void blackSuccess(Object object);
        void blackFail(String msg);

        void selectBlacklistsSuccess(List<MeFBean3_x> blacklists);
        void selectBlacklistsFail(String msg);

    }

    public interface Presenter {

        /**
         * userId is a primitive int and cannot be null; blackSuccess receives an untyped Object
         * result.
         */
        void black(int userId);

        void selectBlacklists();

    }
}
