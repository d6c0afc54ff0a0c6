/*
 * Reads and writes the user's push-message receive settings through two httpService3_x requests,
 * each passed through CommonTransformer and a CommonSubscriber. getJpushReceive returns the
 * current settings as an informSetBean through InfoHint2. setJpushReceive sends four on/off flags
 * and reports an untyped result through InfoHint. Both methods throw on a null callback before any
 * request is sent.
 */
package com.evdafen.wowo.mvp.MyF.model.Setingt;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.informSetBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

/**
 * 跳转到消息设置界面的数据请求类
 */

public class informSetModel extends BaseModel {

    public interface InfoHint{
        void success(Object getData);
        void fail(String info);
    }

    public interface InfoHint2{
        void success(informSetBean getData);
        void fail(String info);
    }

    /**查询极光推送消息接收设置*/
    public void getJpushReceive(final InfoHint2 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.getJpushReceive()
                .compose(new CommonTransformer<informSetBean>())
                .subscribe(new CommonSubscriber<informSetBean>(WoxingApplication.getContext()) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The caller gets only the message text, after the base subscriber's own
                        // handling has run.
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(informSetBean getData) {
                        // The settings bean is passed on exactly as the transformer produced it.
                        infoHint.success(getData);
                    }
                });
    }

    /**设置极光推送消息接收设置*/
    public void setJpushReceive(boolean newSys, boolean newCommit,boolean newPraise, boolean newFollow,final InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // All four flags are primitive and always sent together, so a caller changing one setting
        // still has to supply values for the other three, such as those read by getJpushReceive.
        httpService3_x.setJpushReceive(newSys,newCommit,newPraise,newFollow)
                .compose(new CommonTransformer<Object>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Object getData) {
                        infoHint.success(getData);
                    }
                });
    }

}
