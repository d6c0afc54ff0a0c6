/*
 * MVP contract for following. The presenter follows or unfollows by int id, and the view gets a
 * success object or an error string for each.
 */
package com.evdafen.wowo.mvp.homeF.Core.contract.SiteUtilsF;

import com.evdafen.wowo.mvp.mvp.IView;

public class CommentMapContract {
    public interface View extends IView {
        void deleteFollowFail(String str);
        void deleteFollowSuccess(Object bean);
        void saveFollowFail(String str);
        void saveFollowSuccess(Object bean);
    }

    public interface Presenter {
        void deleteFollow(int id);
        void saveFollow(int id);
    }
}
