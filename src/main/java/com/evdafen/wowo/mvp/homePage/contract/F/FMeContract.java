/*
 * Declares five presenter requests, each paired with a Success and a Fail callback on View. A Me
 * screen implementing View receives its ad list, profile, unread counts, open counts and switches
 * through them, in whatever order the replies come back.
 */
package com.evdafen.wowo.mvp.homePage.contract.F;

import com.evdafen.wowo.mvp.homePage.bean.AdIndexNewerBean;
import com.evdafen.wowo.mvp.homePage.bean.AppFunctionKg;
import com.evdafen.wowo.mvp.homePage.bean.CountOpenBean;
import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;
import com.evdafen.wowo.mvp.homePage.bean.notify.countUnreadBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

/**
 * Me tab: profile, ads, unread notices, open order counts and function switches.
 */
public class FMeContract {
    public interface View extends IView {
        void findByGroupIdSuccess(List<AdIndexNewerBean.ADBean> list);

        void findByGroupIdFail(String msg);

        void getByUserIdSuccess(MeFBean3_x bean);

        void getByUserIdFail(String msg);

        /**
         * countUnreadBean can also give one combined figure through getisNoInt after individual
         * groups are zeroed with setInRead.
         */
        void countUnreadSuccess(countUnreadBean bean);

        void countUnreadFail(String msg);

        void countOpenSuccess(CountOpenBean bean);

        void countOpenFail(String msg);

        void getAppFunctionKgSuccess(AppFunctionKg bean);

        void getAppFunctionKgFail(String msg);
    }

    public interface Presenter {
        /**
         * The ad group is chosen by a boxed Integer id, while getByUserId takes a primitive int.
         */
        void findByGroupId(Integer groupId);

        void getByUserId(int userId);

        void countUnread();

        void countOpen();

        void getAppFunctionKg();
    }
}
