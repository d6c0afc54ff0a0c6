/*
 * Wraps three HTTP calls about friends' posts: a paged list, a count, and a share report. Each
 * method rejects a null callback, composes the service call with the shared transformer,
 * subscribes, and forwards either the parsed bean or the error message to its callback. The
 * methods share no state besides the inherited service, so they can be called in any order.
 */
package com.evdafen.wowo.mvp.homePage.model.DynamicF;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homePage.bean.DynamicF.FDynamicBean;
import com.evdafen.wowo.mvp.homePage.bean.FDynamicSizeBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class FDynamicModel extends BaseModel {
    public interface InfoHint {
        void success(FDynamicBean data);

        void fail(String errorMsg);
    }
    /**
     * Receives the count result, which arrives as an FDynamicSizeBean rather than the FDynamicBean
     * that InfoHint gets.
     */
    public interface InfoHint2 {
        void success(FDynamicSizeBean data);

        void fail(String errorMsg);
    }
    /**
     * Receives the share-report result, which is parsed into the same FDynamicSizeBean type as the
     * count.
     */
    public interface InfoHint3 {
        void success(FDynamicSizeBean data);

        void fail(String errorMsg);
    }

    /**
     * The page offset and page size travel as strings and are not checked here. A null callback
     * throws before any request is sent.
     */
    public void myFriendTrend(String userId, String offsetpage, String pagesize, String friendTrendFlag, final InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        } else {
            httpService.myFriendTrend(userId,offsetpage,pagesize,friendTrendFlag)
                    .compose(new MyCommonTransformer<FDynamicBean>())
                    .subscribe(new CommonSubscriber<FDynamicBean>(WoxingApplication.getmContext()) {
                @Override
                public void onNext(FDynamicBean isData) {
                    infoHint.success(isData);
                }

                @Override
                protected void onError(ApiException e) {
                    super.onError(e);
                    // Only the ApiException's message reaches the callback, after the base
                    // subscriber has handled the exception.
                    infoHint.fail(e.message);
                }
            });
        }
    }

    public void getFriendCircleCount(String userId, final InfoHint2 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        } else {
            httpService.getFriendCircleCount(userId)
                    .compose(new MyCommonTransformer<FDynamicSizeBean>())
                    .subscribe(new CommonSubscriber<FDynamicSizeBean>(WoxingApplication.getmContext()) {
                @Override
                public void onNext(FDynamicSizeBean isData) {
                    infoHint.success(isData);
                }

                @Override
                protected void onError(ApiException e) {
                    super.onError(e);
                    infoHint.fail(e.message);
                }
            });
        }
    }

    /**
     * Sends generalId, type and userId to the shareCallback endpoint. The reply is parsed as the
     * count bean type and delivered through InfoHint3.
     */
    public void shareCallback(String generalId, String type, String userId, final InfoHint3 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        } else {
            httpService.shareCallback(generalId,type,userId)
                    .compose(new MyCommonTransformer<FDynamicSizeBean>())
                    .subscribe(new CommonSubscriber<FDynamicSizeBean>(WoxingApplication.getmContext()) {
                @Override
                public void onNext(FDynamicSizeBean isData) {
                    infoHint.success(isData);
                }

                @Override
                protected void onError(ApiException e) {
                    super.onError(e);
                    infoHint.fail(e.message);
                }
            });
        }
    }
}
