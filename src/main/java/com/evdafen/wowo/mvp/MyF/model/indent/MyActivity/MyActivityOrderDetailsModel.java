/*
 * Wraps seven registration, sponsorship, check-in and order-cancel calls on httpService3_x, each
 * reporting its result or error message to a callback. Every method checks the callback for null,
 * builds the request, applies CommonTransformer and subscribes a CommonSubscriber. That
 * subscriber's onError runs the base handling and then forwards e.message, and its onNext forwards
 * the payload unchanged. The methods hold no state of their own and need no call order. Only the
 * callback type differs: InfoHint carries a VOOrderDetails, while InfoHint2 and InfoHint3 carry an
 * untyped Object.
 */
package com.evdafen.wowo.mvp.MyF.model.indent.MyActivity;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.indent.VOOrderDetails;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

@SuppressWarnings("unchecked")
public class MyActivityOrderDetailsModel extends BaseModel {

    /**
     * Loads one registration by id. The null check must come first because the anonymous
     * subscriber captures infoHint and would otherwise fail only when the response arrives.
     */
    public void getRegistration(Integer id, InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.getRegistration(id).compose(new CommonTransformer())
                .subscribe(new CommonSubscriber<VOOrderDetails>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        // The base handler runs before the callback, so its handling of the error
                        // happens even if fail throws.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(VOOrderDetails vOOrderDetails) {
                        infoHint.success(vOOrderDetails);
                    }
                });
    }
    /**
     * Receives the details for both getRegistration and getSponsor; fail gets the message text of
     * the ApiException.
     */
    public interface InfoHint {
        void success(VOOrderDetails vOOrderDetails);

        void fail(String msg);
    }



    /**
     * Sends the coordinates together with the id, and lng and lat are passed through as given, so
     * null or swapped values reach the request unchanged. The payload is untyped, so callers
     * receive it as a plain Object.
     */
    public void checkin(Integer id,Double lng,Double lat, InfoHint3 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.checkin(id,lng,lat).compose(new CommonTransformer())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Object o) {
                        infoHint.success(o);
                    }
                });
    }

    /**
     * Callback for cancelRegistration, acceptActivitySponsor and cancelSponsor. It has the same
     * shape as InfoHint3, but the two are separate types and cannot be swapped at the call sites.
     */
    public interface InfoHint2 {
        void success(Object o);

        void fail(String msg);
    }


    public void cancelRegistration(Integer id, InfoHint2 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.cancelRegistration(id).compose(new CommonTransformer())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Object o) {
                        infoHint.success(o);
                    }
                });
    }

    public void acceptActivitySponsor(Integer id, InfoHint2 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.acceptActivitySponsor(id).compose(new CommonTransformer())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Object o) {
                        infoHint.success(o);
                    }
                });
    }

    /**
     * Fetches by id into the same VOOrderDetails type as getRegistration, so one InfoHint
     * implementation can handle both.
     */
    public void getSponsor(Integer id, InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.getSponsor(id).compose(new CommonTransformer())
                .subscribe(new CommonSubscriber<VOOrderDetails>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(VOOrderDetails vOOrderDetails) {
                        infoHint.success(vOOrderDetails);
                    }
                });
    }


    public void cancelSponsor(Integer id, InfoHint2 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.cancelSponsor(id).compose(new CommonTransformer())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Object o) {
                        infoHint.success(o);
                    }
                });
    }

    /**
     * Takes InfoHint3, like checkin, and not InfoHint2, so an InfoHint2 listener cannot be passed
     * here.
     */
    public void cancelRvrentOrder(Integer id, InfoHint3 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.cancelRvrentOrder(id).compose(new CommonTransformer())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Object o) {
                        infoHint.success(o);
                    }
                });
    }

    /**
     * Untyped-result callback used by checkin and cancelRvrentOrder.
     */
    public interface InfoHint3 {
        void success(Object o);

        void fail(String msg);
    }





}
