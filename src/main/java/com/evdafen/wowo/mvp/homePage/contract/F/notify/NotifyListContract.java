/*
 * Declares the contract between a notice-list presenter and its view: the presenter accepts
 * delete, mark-read and query-by-type requests, and the view declares one success and one failure
 * callback for each.
 */
package com.evdafen.wowo.mvp.homePage.contract.F.notify;

import com.evdafen.wowo.mvp.homePage.bean.notify.VoPpushBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

public class NotifyListContract {
    public interface Presenter {
        void deleteNotice(String id, Integer type);

        void updateReadStatus(String id, Integer status);

        /**
         * Takes a page number and a begin and end time as strings; the view declares
         * findByTypeSuccess with a list of records and findByTypeFail with a message.
         */
        void findByType(String token, Integer type, Integer page, String beginTime, String endTime);
    }

    public interface View extends IView {
        void deleteNoticeSuccess(Object bean);

        void deleteNoticeFail(String msg);

        void updateReadStatusSuccess(Object bean);

        void updateReadStatusFail(String msg);

        void findByTypeSuccess(List<VoPpushBean> records);

        void findByTypeFail(String msg);

    }
}
