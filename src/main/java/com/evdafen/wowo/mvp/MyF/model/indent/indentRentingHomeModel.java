/*
 * Requests one page of rental orders and passes the decoded MyIndentListBean to the caller's
 * InfoHint. findRvrentOrder rejects a null callback before any request and sends page number, page
 * size and rvid unchanged to httpService3_x. It composes through CommonTransformer and has a
 * CommonSubscriber route the body to success or the ApiException message to fail.
 */
package com.evdafen.wowo.mvp.MyF.model.indent;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.indent.maintainCar.MyIndentListBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

public class indentRentingHomeModel extends BaseModel {

    /**
     * 租车订单列表回调
     */
    public interface InfoHint {
        void success(MyIndentListBean myIndentListBean);

        void fail(String faile);
    }


    /**
     * 总订单
     * @param pageNum 页码
     * @param pageSize 每页数量
     * @param rvid 用户id
     * @param infoHint 结果回调
     */
    public void findRvrentOrder(Integer pageNum, Integer pageSize, Integer rvid, InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.findRvrentOrder(pageNum,pageSize,rvid)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<MyIndentListBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        // Base error handling runs first, and fail then gets only the message
                        // text.
                        super.onError(apiException);
                        infoHint.fail(apiException.message);
                    }

                    @Override
                    public void onNext(MyIndentListBean objectBeen) {
                        infoHint.success(objectBeen);
                    }
                });

    }
}
