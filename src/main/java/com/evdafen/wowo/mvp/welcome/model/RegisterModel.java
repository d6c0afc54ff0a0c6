/*
 * Sends an SMS code request and a code verification request through the shared HTTP service, then
 * hands each outcome to a callback supplied by the caller. Each call runs the service observable
 * through MyCommonTransformer and a CommonSubscriber, so a parsed response arrives in onNext and a
 * failure arrives as an ApiException in onError.
 */
package com.evdafen.wowo.mvp.welcome.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;
import com.evdafen.wowo.mvp.welcome.bean.isPhoneRegisterBean;

public class RegisterModel extends BaseModel {

    /**
     * Callback shapes for callers of this model; the send-code call takes InfoHint2 and the
     * verification call takes InfoHint3.
     */
    public interface InfoHint{
        void successInfo(statusBean loginBean);
        void failInfo(String message);
    }
    public interface  InfoHint1{
        void success(isPhoneRegisterBean loginBean);
        void fail(String message);
    };
    public interface  InfoHint2{
        void success(isPhoneRegisterBean loginBean);
        void fail(String message);
    };
    public interface  InfoHint3{
        void success(statusBean loginBean);
        void fail(String message);
    };
    public void smscode(String phone,String codeType,InfoHint2 infoHint){
        // Rejects a missing callback before any request is made, since both result paths call
        // methods on it.
        if(infoHint==null)
            throw new RuntimeException("InfoHint不能空");
        httpService.smscode(phone,codeType)
                .compose(new MyCommonTransformer<isPhoneRegisterBean>())
                .subscribe(new CommonSubscriber<isPhoneRegisterBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(isPhoneRegisterBean registerBean) {
                        infoHint.success(registerBean);
                    }
                    @Override
                    protected void onError(ApiException e) {
                        // Base error handling runs first, then only the exception's message is
                        // passed on to the caller.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }
    /**
     * Same flow as smscode, but the response is parsed as statusBean and delivered through
     * InfoHint3.
     */
    public void verifySmscode(String phone,String smscode, InfoHint3 infoHint){
        if(infoHint==null)
            throw new RuntimeException("InfoHint不能空");
        httpService.verifySmscode(phone,smscode)
                .compose(new MyCommonTransformer<statusBean>())
                .subscribe(new CommonSubscriber<statusBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(statusBean registerBean) {
                        infoHint.success(registerBean);
                    }
                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

}
