/*
 * Wraps three notice requests on the inherited httpService3_x client: listing notices by type,
 * marking one as read, and deleting one. Each method rejects a null listener before building its
 * request and composes the call with CommonTransformer. It then subscribes a CommonSubscriber
 * bound to the application context, whose onError runs the base handling and then forwards
 * e.message, and whose onNext forwards the payload. FNotifyPresenter reaches this class under key
 * "1" and passes anonymous InfoHint or InfoHint2 listeners, so outcomes come back asynchronously
 * rather than as return values.
 */
package com.evdafen.wowo.mvp.homePage.model.notify;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.homePage.bean.notify.VoPpushBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import java.util.List;

public class NotifyListModel extends BaseModel {

    /**
     * Sends the notice UUID and the push id unchanged. The success payload is an untyped Object
     * handed straight to InfoHint2.
     */
    public void deleteNotice(String noticeUuid,  Integer ppushId , final InfoHint2 infoHint){
        // Throwing here, before the request exists, means nothing is sent when there is no
        // listener to receive the answer.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x
                .deleteNotice(noticeUuid , ppushId)
                .compose(new CommonTransformer<Object>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Object s) {
                        infoHint.success(s);
                    }
                });
    }

    /**
     * All five filters are passed through unchanged, nulls included. The resulting VoPpushBean
     * list goes to the listener as received.
     */
    public void findByType(String order , Integer pushType , Integer readStatus , String type , String containsType , final InfoHint infoHint){
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x
                .findByType(order  ,  pushType , readStatus , type ,containsType )
                .compose(new CommonTransformer<List<VoPpushBean>>())
                .subscribe(new CommonSubscriber<List<VoPpushBean>>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        // super.onError runs before the listener, so the shared error handling
                        // happens even if the listener's fail throws.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(List<VoPpushBean> s) {
                        infoHint.success(s);
                    }
                });
    }

    /**
     * Follows the same flow as deleteNotice but uses the updateReadStatus endpoint; the Object
     * payload is forwarded as is.
     */
    public void updateReadStatus(String noticeUuid  ,Integer ppushid , final InfoHint2 infoHint){
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x
                .updateReadStatus(noticeUuid  , ppushid)
                .compose(new CommonTransformer<Object>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Object s) {
                        infoHint.success(s);
                    }
                });
    }


    /**
     * Listener for the two calls whose payload is untyped, so receivers must already know what
     * Object the server returns.
     */
    public interface InfoHint2 {
        public void success(Object s);

        public void fail(String msg);
    }

    /**
     * Listener for findByType, typed to the notice list it returns.
     */
    public interface InfoHint {
        public void success(List<VoPpushBean> s);

        public void fail(String msg);
    }
    public interface InfoHint3 {
        public void success(statusBean s);

        public void fail(String msg);
    }

    public interface InfoHint4 {
        public void success(statusBean s);

        public void fail(String msg);
    }



}
