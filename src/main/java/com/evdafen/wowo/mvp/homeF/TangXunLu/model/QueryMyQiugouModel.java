/*
 * Server calls for the user's own purchase requests: listing a page and deleting one item. Both
 * methods build the request from the inherited httpService, pass it through MyCommonTransformer
 * and subscribe with a CommonSubscriber. That subscriber hands the parsed body to the callback's
 * success, or runs its own error handling and then passes the error message to fail.
 */
package com.evdafen.wowo.mvp.homeF.TangXunLu.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.TangXunLu.bean.QueryQiugouBean;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class QueryMyQiugouModel extends BaseModel {

    public void  getmywanbuy(String userid, String pagesize, String offsetpage, final InfoHint infoHint){
        // A null callback throws before any request is built, so no call is sent without somewhere
        // to report its result.
        if (infoHint==null)
            throw new RuntimeException("InfoHint不能为空");
        httpService.getmywanbuy(userid, pagesize, offsetpage)
                .compose(new MyCommonTransformer<QueryQiugouBean>())
                .subscribe(new CommonSubscriber<QueryQiugouBean>(WoxingApplication.getmContext()){
                    @Override
                    public void onNext(QueryQiugouBean isData) {
                        infoHint.success(isData);
                    }
                    @Override
                    protected void onError(ApiException e) {
                        // The base handling runs first, and then the caller receives only the
                        // message text, not the exception.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

    public interface InfoHint {
        void success(QueryQiugouBean isData);

        void fail(String Msg);
    }


    //===============删除求购============

    public void deletwanbuy(String itemid, final InfoHint2 infoHint){
        if (infoHint==null)
            throw new RuntimeException("InfoHint不能为空");
        httpService.deletwanbuy(itemid)
                .compose(new MyCommonTransformer<statusBean>())
                .subscribe(new CommonSubscriber<statusBean>(WoxingApplication.getmContext()){
                    @Override
                    public void onNext(statusBean isData) {
                        infoHint.success(isData);
                    }
                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

    /**
     * A second callback type is needed because deletion answers with a statusBean instead of a
     * page of requests.
     */
    public interface InfoHint2 {
        void success(statusBean isData);

        void fail(String Msg);
    }



}
