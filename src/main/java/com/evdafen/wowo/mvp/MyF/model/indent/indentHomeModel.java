/*
 * Requests one page of campsite purchase orders and passes the decoded MyIndentListBean to the
 * caller's InfoHint. findCampsiteBuy refuses a null callback and forwards page number, page size
 * and rvid unchanged to httpService3_x. It composes the request through CommonTransformer and lets
 * a CommonSubscriber route the body to success or the ApiException message to fail.
 */
package com.evdafen.wowo.mvp.MyF.model.indent;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.indent.maintainCar.MyIndentListBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

public class indentHomeModel extends BaseModel {

    /**
     * 露营地订单列表回调
     */
    public interface InfoHint {
        void success(MyIndentListBean myIndentListBean);

        void fail(String faile);
    }


    /**
     * 购买露营地订单 findCampsiteBuy
     * @param pageNum 页码
     * @param pageSize 每页数量
     * @param rvid 不输入为全部用户信息，输入代表只有该用户的全部露营地点订单信息
     * @param infoHint 结果回调
     */
    public void findCampsiteBuy(Integer pageNum, Integer pageSize, Integer rvid, InfoHint infoHint) {
        // The null check comes before the request, so a missing callback throws and nothing is
        // sent.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.findCampsiteBuy(pageNum,pageSize,rvid)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<MyIndentListBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        // Base subscriber handling runs before fail, which gets only the message.
                        super.onError(apiException);
                        infoHint.fail(apiException.message);
                    }

                    @Override
                    public void onNext(MyIndentListBean myIndentListBean) {
                        infoHint.success(myIndentListBean);
                    }
                });

    }
}
