/*
 * Declares two view–presenter pairs. Each presenter method starts one request and answers through
 * the matching Success or Fail callback of its view, and both views also inherit the loading hooks
 * of IView.
 */
package com.evdafen.wowo.mvp.homePage.contract.F.DynamicF;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homePage.bean.DynamicF.FDynamicBean;
import com.evdafen.wowo.mvp.homePage.bean.FDynamicSizeBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

/**
 * Dynamic feed: View/Presenter for the site feed (DynamicHotFragment), FDynamicView/FDynamicPresenter
 * for the friends' trend list (DynamicFragment).
 */
public class FDynamicContract {
    public interface View extends IView {
        void findSuccess(List<VOSite> list);

        void findFail(String msg);

        /**
         * The new collected state arrives as a boxed Boolean, so a null must be handled before
         * unboxing.
         */
        void collectSuccess(Boolean collected);

        void collectFail(String msg);

        void saveFollowSuccess(Object result);

        void saveFollowFail(String msg);

        void deleteFollowSuccess(Object result);

        void deleteFollowFail(String msg);
    }

    public interface Presenter {
        void find(Double latitude, Double longitude, Integer type, Integer page, Integer limit, String queryTime);

        /**
         * saveFollow and deleteFollow take the user id as an int, and their success callbacks
         * receive an untyped Object result.
         */
        void saveFollow(int userId);

        void collect(Integer siteId);

        void deleteFollow(int userId);
    }

    public interface FDynamicView extends IView {
        void Success(FDynamicBean bean);

        void Fail(String msg);

        void SuccessshareCallback(FDynamicSizeBean bean);

        void FailshareCallback(String msg);
    }

    public interface FDynamicPresenter {
        /**
         * Every argument is a string, including the offset and the count that select the page.
         */
        void myFriendTrend(String userId, String offset, String count, String friendTrendFlag);

        /**
         * The reply arrives at SuccessshareCallback as an FDynamicSizeBean, or at
         * FailshareCallback as a message.
         */
        void shareCallback(String generalId, String type, String userId);
    }
}
