/*
 * FNotifyView inherits the notice list callbacks of NotifyListContract.View and adds the
 * unread-count pair, so a single view serves both the group counts and the list.
 */
package com.evdafen.wowo.mvp.homePage.contract.F;

import com.evdafen.wowo.mvp.homePage.bean.notify.countUnreadBean;
import com.evdafen.wowo.mvp.homePage.contract.F.notify.NotifyListContract;

/**
 * Notification centre: unread counts per group plus the notice list calls.
 */
public class FNotifyContract {
    public interface FNotifyView extends NotifyListContract.View {
        void countUnreadSuccess(countUnreadBean bean);

        void countUnreadFail(String msg);
    }

    public interface Presenter {
        void countUnread();

        void findByType(String type, Integer page, Integer limit, String sort, String order);

        /**
         * Both calls name the group as a string and the notice by an Integer id.
         */
        void updateReadStatus(String notifyType, Integer notifyId);

        void deleteNotice(String type, Integer notifyId);
    }
}
