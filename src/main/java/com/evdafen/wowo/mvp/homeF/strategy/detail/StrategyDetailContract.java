/*
 * Pairs the detail screen's four presenter requests with the view callbacks that report their
 * outcome: each request has a success method carrying its result and a fail method carrying a
 * status string.
 */
package com.evdafen.wowo.mvp.homeF.strategy.detail;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.mvp.IView;

public class StrategyDetailContract {

    public interface Presenter {
        void getGuide(int siteId, int sortType, int lang);//详情、获取攻略

        void collect(Integer siteId);//收藏

        void score(Integer guideId, Integer score, int pointType);//评分

        void deleteById(Integer id);//删除留言

    }

    public interface View extends IView {
        void getSuccess(VOSite bean);
        void getFail(String status);

        void collectSuccess(Boolean bean);
        void collectFail(String status);

        void scoreSuccess(Object bean);
        void scoreFail(String status);

        void deleteByIdSuccess(Object bean);
        void deleteByIdFail(String status);

    }

}
