/*
 * Groups the view and presenter for fetching a QueryUserFangCheDetailsBean2, sending a thumb-up
 * and deleting by carId. The three calls line up with QueryUserFangCheDetailsModel's usedCarsInfo,
 * rvThumbUp and delUsedcars. Those methods' InfoHint, InfoHint2 and InfoHint3 callbacks carry the
 * same result types as the view's success methods.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.contract;

import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryUserFangCheDetailsBean2;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class QueryUserFangCheDetailsContract {
    public interface QueryUserFangCheDetailsView extends IView {
        void usedCarsInfoSuccess(QueryUserFangCheDetailsBean2 data);

        void usedCarsInfoFail(String s);

        void rvThumbUpSuccess(statusBean data);

        void rvThumbUpFail(String s);

        void delUsedcarsSuccess(statusBean data);

        void delUsedcarsFail(String s);
    }

    public interface QueryUserFangCheDetailsPresenter {
        void usedCarsInfo(String modelId,String userId);
        void rvThumbUp(String topicId,String topicType,String userId);
        void delUsedcars(String carId);
    }
}
