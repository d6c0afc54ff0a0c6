/*
 * Declares the two sides of the site-list screen: the presenter takes search, location and paging
 * arguments, and the view gets either a VOSite list or a failure message.
 */
package com.evdafen.wowo.mvp.homeF.forum.list;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

public class ForumListContract {

    public interface View extends IView {
        void  findForumSuccess(List<VOSite> siteList);

        void  findForumFail(String message);
    }

    public interface Presenter {
        void findForum(boolean isForum, String siteName, String region, Double longitude, Double latitude,Boolean isBestSite, int pageNo, int pageSize);


    }

}
