/*
 * Lists, deletes and saves the user's delivery addresses through the shared httpService3_x client,
 * and each method reports back through its own callback interface. Every call first rejects a null
 * callback, then wraps the request with CommonTransformer and subscribes a CommonSubscriber built
 * on the application context. Errors pass through the subscriber's base onError before the message
 * reaches fail, so that base handling always runs first.
 */
package com.evdafen.wowo.mvp.MyF.model.address;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.address.AddressListBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import java.util.List;

/**
 * <p>描述：地址列表</p>
 */
public class AddressListModel extends BaseModel {
    //查看收货地址列表
    public void  userAddressFind( InfoHint infoHint   ){
        // Throws at once on a null callback so the anonymous subscriber never dereferences it.
        if (infoHint == null)throw new RuntimeException("InfoHint不能为空");
        httpService3_x.userAddressFind()
                .compose(new CommonTransformer<List<AddressListBean>>())
                .subscribe(new CommonSubscriber<List<AddressListBean>>(WoxingApplication.getContext()) {
                    // Base handling runs before the caller's fail sees the message.
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(List<AddressListBean> addressListBean) {



                        infoHint.success( addressListBean);



                    }
                });
    }
    //删除
    public void  userAddressDeleteById(Integer addressId,   InfoHint3 infoHint  ){
        // Delete follows the same pattern, and the server reply is passed on untyped as Object.
        if (infoHint == null)throw new RuntimeException("InfoHint不能为空");
        httpService3_x.userAddressDeleteById(addressId)
                .compose(new CommonTransformer<Object>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Object addressListBean) {



                        infoHint.success( addressListBean);



                    }
                });
    }

    //新增收货地址
    public void userAddressSave(Integer id  ,String consigee, String phone ,String  province ,String city ,
                                String district ,String receiverAddress ,boolean isDefault, InfoHint2 infoHint){
        // All eight form values are forwarded unchanged and in this order; nothing is validated
        // here.
        if (infoHint == null)throw new RuntimeException("InfoHint不能为空");
        httpService3_x.userAddressSave( id,consigee,phone,province,city,district,receiverAddress,isDefault)
                .compose(new CommonTransformer<Object>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Object object) {
                        // The reply is handed over as received, with no cast or check.
                        infoHint.success(object);


                    }
                });




    }


    /**
     * Callback for userAddressFind, which receives the decoded address list.
     */
    public interface  InfoHint{
        void success( List<AddressListBean> addressListBean);
        void fail(String message);

    }

    /**
     * InfoHint2 and InfoHint3 have the same shape but are separate types, so save callers and
     * delete callers implement different interfaces.
     */
    public interface  InfoHint2{
        void success( Object object);
        void fail(String message);

    }
    /**
     * Callback for userAddressDeleteById.
     */
    public interface  InfoHint3{
        void success( Object object);
        void fail(String message);

    }
}
