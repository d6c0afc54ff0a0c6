/*
 * Groups the view and presenter interfaces for fetching a ChangjiaCarDetailsBean, sending a
 * thumb-up and deleting by model ID. Each presenter call has a success and a fail method on the
 * view. Every fail method receives a plain message string, and both writes report a statusBean.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.contract;

import com.evdafen.wowo.mvp.homeF.Changjia.bean.ChangjiaCarDetailsBean;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IView;

public class ChangjiaCarDetailsContract {

    public interface ChangjiaCarDetailsView extends IView {
        void factoryRvInfoSuccess(ChangjiaCarDetailsBean data);

        void factoryRvInfoFail(String s);

        void rvThumbUpSuccess(statusBean data);

        void rvThumbUpFail(String s);

        void delMfrsRvInfoSuccess(statusBean data);

        void delMfrsRvInfoFail(String s);

    }

    public interface ChangjiaCarDetailsPresenter {
        void factoryRvInfo(String modelId,String userId);
        void rvThumbUp(String topicId,String topicType,String userId);
        void delMfrsRvInfo(String modelId);
    }
}
