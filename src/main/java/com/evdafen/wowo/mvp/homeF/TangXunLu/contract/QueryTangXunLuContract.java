/*
 * Pairs the directory screen's View callbacks with its Presenter requests. find answers through
 * findSuccess or findFail, saveFollow through saveFollowSuccess or saveFollowFail, and
 * deleteFollow through deleteFollowSuccess or deleteFollowFail. Paging and sorting arguments
 * travel as strings, and follow changes name the other user by int id.
 */
package com.evdafen.wowo.mvp.homeF.TangXunLu.contract;

import com.evdafen.wowo.mvp.homeF.TangXunLu.bean.QueryTangXunLuBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

/**
 * 通讯录（名片目录）：按关键字查名片，关注/取消关注名片主人
 */
public class QueryTangXunLuContract {
    public interface View extends IView {
        void findSuccess(List<QueryTangXunLuBean> obj);

        void findFail(String failMsg);

        void saveFollowSuccess(Object obj);

        void saveFollowFail(String failMsg);

        void deleteFollowSuccess(Object obj);

        void deleteFollowFail(String failMsg);
    }

    public interface Presenter {
        void find(String searchKey, String page, String limit, String sort, String order);

        void saveFollow(int otherUserId);

        void deleteFollow(int otherUserId);
    }
}
