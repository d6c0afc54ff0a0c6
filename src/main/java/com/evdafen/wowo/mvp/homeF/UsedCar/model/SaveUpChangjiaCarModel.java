/*
 * Holds two network calls on httpService3_x: saveRvUsed uploads a listing and verifyRvSpace
 * fetches a string result, each reporting through its own callback interface. Both first reject a
 * null callback, then compose the request with CommonTransformer and subscribe with a
 * CommonSubscriber bound to the application context. Errors pass through the superclass onError
 * before fail receives the exception message; results go to success.
 */
package com.evdafen.wowo.mvp.homeF.UsedCar.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

public class SaveUpChangjiaCarModel extends BaseModel {
    public void saveRvUsed(
            Integer id
            , String title
            , Integer typeId
            , PositioningSelectUtils positioningSelectUtils
            , String detailedAddress
            ,Integer leaseType
            ,Integer price
            ,Integer operation
            ,Integer decorate
            ,Integer dayPrice
            ,Integer monthPrice
            , Integer mianzufei
            , Integer xianzufei
            , Integer rentalPeriod
            ,double areaSize
            , String contacts
            , String contactsPhone
            , boolean isDefaultAddress
            , String[] imageUrls



            , InfoHint infoHint){

        // This check runs before any getter on positioningSelectUtils, so a missing callback is
        // reported by this exception first.
        if (infoHint==null){
            throw new RuntimeException("InfoHint不能为空");
        }

        // The picked location is flattened into separate fields (coordinates, country, province
        // and city with their ids, district, street, street number, address) ahead of the form
        // values. positioningSelectUtils must be non-null because its getters are called directly.
        // The arguments are positional, so their order must match the service method's parameters.
        BaseModel.httpService3_x.saveRvUsed(
                id
                ,title
                ,typeId
                ,positioningSelectUtils.getLatitude()
                ,positioningSelectUtils.getLongitude()
                ,positioningSelectUtils.getCountry()
                ,positioningSelectUtils.getProvince()
                ,positioningSelectUtils.getProvinceId()
                ,positioningSelectUtils.getCity()
                ,positioningSelectUtils.getCityId()
                ,positioningSelectUtils.getDistrict()
                ,positioningSelectUtils.getStreet()
                ,positioningSelectUtils.getStreetNumber()
                ,positioningSelectUtils.getAddress()
                ,detailedAddress
                ,leaseType
                ,price
                ,operation
                ,decorate
                ,dayPrice
                ,monthPrice
                ,mianzufei
                ,xianzufei
                ,rentalPeriod
                ,areaSize
                ,contacts
                ,contactsPhone
                ,isDefaultAddress
                ,imageUrls
        )
                .compose(new CommonTransformer<updataSiteBean>())
                .subscribe(new CommonSubscriber<updataSiteBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // super.onError runs first so the base subscriber's own error handling
                        // still happens; only e.message reaches the presenter.
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(updataSiteBean bean) {

                        infoHint.success(bean);

                    }

                });


    }


    /**
     * Same flow as saveRvUsed, but with no request parameters and a string result, delivered
     * through InfoHint1.
     */
    public void verifyRvSpace(InfoHint1 infoHint){

        if (infoHint==null){
            throw new RuntimeException("InfoHint不能为空");
        }

        BaseModel.httpService3_x.verifyRvSpace()
                .compose(new CommonTransformer<String>())
                .subscribe(new CommonSubscriber<String>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(String bean) {

                        infoHint.success(bean);

                    }

                });


    }

    /**
     * Callback for verifyRvSpace, carrying the raw string response.
     */
    public interface InfoHint1{
        void success(String res);
        void fail(String exps);


    }

    /**
     * Callback for saveRvUsed; success carries the updataSiteBean result.
     */
    public interface InfoHint{
        void success(updataSiteBean res);
        void fail(String exps);


    }
}
