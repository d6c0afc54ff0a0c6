/*
 * Fetches one page of repair orders and passes the decoded MyIndentListBean to the caller's
 * InfoHint. findRepair rejects a null callback, then sends its flag, page number and page size to
 * httpService3_x. It composes through CommonTransformer and has a CommonSubscriber route the body
 * to success or the ApiException message to fail.
 */
package com.evdafen.wowo.mvp.MyF.model.indent;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.indent.maintainCar.MyIndentListBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

public class indentMaintainHomeModel extends BaseModel {

    /**
     * 维修订单列表回调
     */
    public interface InfoHint {
        void success(MyIndentListBean list);

        void fail(String faile);
    }



    /**
     * 总订单
     * @param aBoolean true为只看个人订单，false为查看所有订单 (dataResources)
     * @param PageNun 页码
     * @param pageSize 每页数量
     * @param infoHint 结果回调
     */
    public void findRepair(boolean aBoolean, int PageNun, int pageSize, InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The three arguments are primitives, so none of them can be null here; they go out in the
        // order flag, page number, page size.
        httpService3_x.findRepair(aBoolean,PageNun,pageSize)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<MyIndentListBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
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
