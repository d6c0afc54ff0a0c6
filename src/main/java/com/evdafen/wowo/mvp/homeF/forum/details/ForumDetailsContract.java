/*
 * Pairs the detail screen's view callbacks with the presenter's four requests: get, deleteById,
 * collect and like each answer through their own success and fail methods, with collect and like
 * reporting a Boolean and get a VOSite.
 */
package com.evdafen.wowo.mvp.homeF.forum.details;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.mvp.IView;

/**
 * 论坛/床车帖子详情
 */
public class ForumDetailsContract {
    public interface View extends IView {
        void getSuccess(VOSite bean);
        void getFail(String msg);
        void deleteByIdSuccess(Object data);
        void deleteByIdFail(String msg);
        void collectSuccess(Boolean data);
        void collectFail(String msg);
        void likeSuccess(Boolean data);
        void likeFail(String msg);
    }

    public interface Presenter {
        void get(int id);
        void deleteById(Integer id);
        void collect(Integer id);
        void like(int id);
    }
}
