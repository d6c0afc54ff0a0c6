/*
 * Sends a site's name, location, phone, website, opening time, price, type, images, visibility
 * flag and tags to httpService3_x.saveCate. The updataSiteBean or the error message is reported
 * through the InfoHint supplied, since the method itself returns nothing.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

public class UpdataWoWo2Model extends BaseModel {



    public void saveCate(
            Integer id,
            String name,
            PositioningSelectUtils positioningSelectUtils,
            String phone,
            String website,
            String openTime,
            String price,

            Integer p_type,
            String[] images,
            boolean isVisible,
            String[] tags,
            InfoHint infoHint) {
        // A null callback is rejected before the location is read or a request is made.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The eleven location values, latitude through address, follow name. Price comes before
        // images here, whereas UpdataWoWo3Model sends images first. A null positioningSelectUtils
        // throws NullPointerException before any request.
        httpService3_x.saveCate(id,name,positioningSelectUtils.getLatitude(),positioningSelectUtils.getLongitude(),positioningSelectUtils.getCountry(),
                positioningSelectUtils.getProvince(),positioningSelectUtils.getProvinceId(),positioningSelectUtils.getCity(),positioningSelectUtils.getCityId(),positioningSelectUtils.getDistrict(),
                positioningSelectUtils.getStreet(),positioningSelectUtils.getStreetNumber(),positioningSelectUtils.getAddress(),phone,website,openTime,price,p_type,images,isVisible,tags)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<updataSiteBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber sees the error before failInfo receives its message.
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
     * Callback for saveCate carrying the saved site bean or the error message.
     */
    public interface InfoHint {
        void successInfo(updataSiteBean getSuccess);

        void failInfo(String errMsg);
    }
}
