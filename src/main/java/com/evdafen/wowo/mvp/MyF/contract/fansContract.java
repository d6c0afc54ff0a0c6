/*
 * Pairs fan and follow presenter calls with view callbacks, each callback a success/fail pair, for
 * the friend list, saving a follow, unfollowing and grouping. findFocusByGroupId and
 * selectFriendList have no callback of their own here.
 */
package com.evdafen.wowo.mvp.MyF.contract;

import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

public class fansContract {
    public interface fansView extends IView{
        void findFollowSuccess(List<MeFBean3_x> msg);
        void findFollowFail(String msg);
        //保存
        void saveFollowSuccess(Object bean);
        void saveFollowFail(String msg);
        //取关
        void deleteFollowSuccess(Object msg);
        void deleteFollowFail(String msg);
        //分组
        void addFriendIntoGroupSuccess(Object bean);
        void addFriendIntoGroupFail(String msg);
    }

    public interface fansPresenter{
        /**
         * Paging values and fans arrive as strings, not numbers.
         */
        void findFollow(int userId,boolean checked,String groupId,String page,String size,String fans);
        //关注
        void findFocusByGroupId(int userId,String google,String youtube,String facebook,String twitter);
        void saveFollow(int friendUserId);
        /**
         * Takes a parameter named friendGroupId, whereas saveFollow takes a friend user id.
         */
        void deleteFollow(int friendGroupId);
        void selectFriendList(Integer userId,String size,String page);
        /**
         * Takes several friend ids at once, plus one separate id.
         */
        void addFriendIntoGroup(Integer[] friendIds, int id);
    }
}
