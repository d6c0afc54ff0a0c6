/*
 * Wraps four httpService3_x requests used by the private chat screen. Each method first rejects a
 * null callback with a RuntimeException, then sends its request through CommonTransformer and a
 * CommonSubscriber bound to the application context. On success the unwrapped body goes to the
 * callback's success method; on failure only the ApiException message goes to fail. Each method
 * uses its own callback interface, typed to the body it returns.
 */
package com.evdafen.wowo.mvp.NotifyF.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.NotifyF.bean.PrivateMessageInfoBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

public class privateModel extends BaseModel {

    /**
     * Returns an Integer body, delivered as a primitive int through InfoHint0.
     */
    public void NoVipMessageMax(Integer receiverUserId, final InfoHint0 InfoHint) {
        if (InfoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.NoVipMessageMax(receiverUserId)
                .compose(new CommonTransformer<Integer>())
                .subscribe(new CommonSubscriber<Integer>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber's own error handling runs before the caller is told.
                        super.onError(e);
                        InfoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Integer t) {
                        // Unboxes the Integer for InfoHint0.success(int), so a null body would
                        // throw NullPointerException here.
                        InfoHint.success(t);
                    }
                });
    }


    /**
     * Deletes by message id; the Integer body goes unchanged to InfoHint2.
     */
    public void deleteMessage(Integer messageId, final InfoHint2 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.deleteMessage(messageId)
                .compose(new CommonTransformer<Integer>())
                .subscribe(new CommonSubscriber<Integer>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Integer t) {
                        infoHint.success(t);
                    }
                });
    }


    /**
     * Fetches one page of the conversation. All five arguments go to the request unchanged, and
     * the body is typed as PrivateMessageInfoBean, which privateAdapter renders.
     */
    public void findMessage(Integer currentUserId, Integer history, Integer page, String SenderUserId, String Descending, final InfoHint1 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.findMessage(currentUserId, history, page, SenderUserId, Descending)
                .compose(new CommonTransformer<PrivateMessageInfoBean>())
                .subscribe(new CommonSubscriber<PrivateMessageInfoBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(PrivateMessageInfoBean t) {
                        infoHint.success(t);
                    }
                });
    }


    /**
     * Sends content to receiverUserId; the body is typed as Object, so the caller gets it without
     * a cast.
     */
    public void saveMessage(Integer receiverUserId, String content, final InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.saveMessage(receiverUserId, content)
                .compose(new CommonTransformer<Object>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Object t) {
                        infoHint.success(t);
                    }
                });
    }

    /**
     * Callback for saveMessage, receiving an untyped body.
     */
    public interface InfoHint {
        public void success(Object o);

        public void fail(String e);
    }

    /**
     * Callback for findMessage, receiving the conversation page.
     */
    public interface InfoHint1 {
        public void success(PrivateMessageInfoBean o);

        public void fail(String e);
    }

    /**
     * Callback for deleteMessage, receiving an Integer body.
     */
    public interface InfoHint2 {
        public void success(Integer o);

        public void fail(String e);
    }

    /**
     * Callback for NoVipMessageMax; it takes a primitive int, so the model unboxes the body first.
     */
    public interface InfoHint0 {
        public void success(int data);

        public void fail(String e);
    }
}
