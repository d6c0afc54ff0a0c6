/*
 * Fetches one page of a user's RV listings through httpService.usedCarsList. It hands the parsed
 * UserFangCheListBean, or an error message, to the caller's InfoHint.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.UserFangCheListBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class UserFangCheListModel extends BaseModel {



    /**
     * The paging values are passed through unchanged as strings. infoHint must be non-null, and
     * the result is delivered asynchronously rather than returned.
     */
    public void usedCarsList(String userId, String offsetpage, String pagesize,InfoHint infoHint){
        if (infoHint==null){
            throw new RuntimeException("InfoHint不能为空");
        }

        httpService.usedCarsList(userId, offsetpage, pagesize)
                .compose(new MyCommonTransformer<>())
                .subscribe(new CommonSubscriber<UserFangCheListBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(UserFangCheListBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The base subscriber handles the error first, and then the callback gets
                        // only the message text.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });

    }







    //数据回调接口
    public interface InfoHint  {

        void success( UserFangCheListBean data);

        void fail( String msg);

    }

}
