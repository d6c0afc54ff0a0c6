/*
 * Requests one page of the resort list through the httpService inherited from BaseModel and hands
 * the outcome to a caller-supplied InfoHint. The call is asynchronous: myResortList returns at
 * once, and the anonymous CommonSubscriber later passes a CampsiteManageListBean to success or an
 * ApiException's message to fail.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.CampsiteManageListBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class CampsiteManageListModel  extends BaseModel {
    /**
     * Both paging values are forwarded as strings exactly as given; no range or format check
     * happens here.
     */
    public void myResortList(String offsetpage, String pagesize,final InfoHint infoHint) {
        // A missing callback is rejected before any request is built, so nothing is sent when no
        // one could receive the result.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        httpService.myResortList(offsetpage,pagesize)
                .compose(new MyCommonTransformer<CampsiteManageListBean>())
                .subscribe(new CommonSubscriber<CampsiteManageListBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(CampsiteManageListBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The base handler runs first, and only then does the caller get the
                        // error, reduced to its message text.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });


    }



    /**
     * Implemented by the caller; the model keeps no reference to it beyond the one subscription.
     */
    public interface InfoHint {
        void success(CampsiteManageListBean data);
        void fail(String info);
    }
}
