/*
 * Lists the presenter calls for one user's page and the view callbacks they report to, each as a
 * success/fail pair: profile lookup, follow, unfollow, activity list, collecting a place and
 * black. save and findBasicWo have no callback of their own here.
 */
package com.evdafen.wowo.mvp.MyF.contract;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

public class userDataContract {
    public interface userDataView extends IView{
        void getByUserIdSuccess(MeFBean3_x msg);
        void getByUserIdFail(String msg);
        //保存
        void saveFollowSuccess(Object bean);
        void saveFollowFail(String msg);
        //取关
        void deleteFollowSuccess(Object msg);
        void deleteFollowFail(String msg);
        //活动

        void activityListSuccess(List<VOSite> msg);
        void activityListFail(String msg);
        //收藏地点
        void collectFail(String msg);
        /**
         * The result is a boxed Boolean, so the view may receive null.
         */
        void collectSuccess(Boolean msg);
        //拉黑
        void  blackFail(String msg);
        void  blackSuccess(Object msg);
    }
    public interface userDataPresenter{

        void getByUserId(int userId);
        //关注

        void saveFollow(int friendUserId);
        void deleteFollow(int friendGroupId);
        /**
         * Almost all filters are boxed or reference types, so callers can leave them null; hobby
         * and mather take arrays, and page and size are strings.
         */
        void findBasicWo(String placeId,String date,Integer category,
                         boolean enableTag,
                         String tag,
                         String weights,
                         Double lat,
                         Double lng,
                         Integer age,
                         Integer[] hobby,
                         Integer height,
                         Integer father,
                         Integer[] mather,
                         Integer receive,
                         Integer backWeights,
                         String page, String size);

        void collect(Integer placeId);

        /**
         * Unlike getByUserId, which takes an int, this takes a boxed Integer, so null can be
         * passed.
         */
        void save(Integer userId);

        void black(int userId);
    }
}
