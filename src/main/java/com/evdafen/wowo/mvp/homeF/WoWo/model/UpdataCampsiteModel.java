/*
 * Saves a campsite by sending its descriptive fields to httpService3_x.saveCamp, together with the
 * location pieces read from a PositioningSelectUtils. The response passes through
 * CommonTransformer into a CommonSubscriber, which reports the updataSiteBean or the error message
 * to the InfoHint supplied. saveCamp returns nothing, so the callback is the only way a caller
 * learns the result.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

public class UpdataCampsiteModel extends BaseModel {



    public void saveCamp(
            Integer id,
            String name,
            String summary,
            PositioningSelectUtils positioningSelectUtils,
            String phone,
            String website,
            String openTime,
            String price,
            String traffic,
            String season,
            String suggestion,
            String differences,
            String tips,
            String remark,
            String[] images,
            String details,
            String history,
            String notices,
            Integer[] categoryIds,
            String[] facilities,
            InfoHint infoHint) {
        // A null callback fails with a RuntimeException before the location object is read or any
        // request is built.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The location object is flattened into eleven positional values: latitude, longitude,
        // country, province, province id, city, city id, district, street, street number, address.
        // They go between summary and phone, and the order must match the service method's
        // parameters. A null positioningSelectUtils throws NullPointerException here, before the
        // request.
        httpService3_x.saveCamp(id,name,summary,positioningSelectUtils.getLatitude(),positioningSelectUtils.getLongitude(),positioningSelectUtils.getCountry(),
                positioningSelectUtils.getProvince(),positioningSelectUtils.getProvinceId(),positioningSelectUtils.getCity(),positioningSelectUtils.getCityId(),positioningSelectUtils.getDistrict(),
                positioningSelectUtils.getStreet(),positioningSelectUtils.getStreetNumber(),positioningSelectUtils.getAddress(),phone,website,openTime,price,traffic,season,
                suggestion,differences,tips,remark,images,details,history,notices,categoryIds,facilities)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<updataSiteBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber handles the error first, then the message is passed
                        // to failInfo.
                        super.onError(e);
                        infoHint.failInfo(e.message);
                    }

                    @Override
                    public void onNext(updataSiteBean updataSiteBean) {
                        infoHint.successInfo(updataSiteBean);
                    }
                });
    }
    /**
     * Callback for saveCamp: successInfo gets the saved site bean and failInfo gets the error
     * message.
     */
    public interface InfoHint {
        void successInfo(updataSiteBean getSuccess);

        void failInfo(String errMsg);
    }
}
