/*
 * Fetches a page of discount coupons from the server and hands the decoded list to a
 * caller-supplied InfoHint. findPromotion passes its four query values unchanged to the inherited
 * httpService3_x and composes the result through CommonTransformer. It then subscribes a
 * CommonSubscriber whose onNext forwards to success and whose onError forwards the exception
 * message to fail.
 */
package com.evdafen.wowo.mvp.MyF.model.discounts;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.discounts.QueryDiscountsListBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import java.util.List;

public class QueryDiscountsListModel extends BaseModel {

    /**
     * 优惠券列表结果回调
     */
    public interface InfoHint {
        void success(List<QueryDiscountsListBean> queryDiscountsListBean);

        void fail(String faile);
    }


    /**
     * 优惠券列表
     * @param pageNum 页码
     * @param pageSize 每页数量
     * @param status 状态 :不输为全部，0为未使用，1为已使用，2为已过期
     * @param infoHint 结果回调
     */
    public void findPromotion(Integer pageNum, Integer pageSize, String rvid,String status, InfoHint infoHint) {
        // The callback is checked before any request is built, so a null callback throws at once
        // and no network call starts.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.findPromotion(pageNum,pageSize,rvid,status)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<List<QueryDiscountsListBean>>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        // The base subscriber's error handling runs first, and only then does the
                        // caller's fail receive apiException.message.
                        super.onError(apiException);
                        infoHint.fail(apiException.message);
                    }

                    @Override
                    public void onNext(List<QueryDiscountsListBean> queryDiscountsListBean) {
                        infoHint.success(queryDiscountsListBean);
                    }
                });
    }
}
