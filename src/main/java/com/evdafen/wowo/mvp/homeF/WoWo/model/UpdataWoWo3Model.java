/*
 * Sends a site's name, location, contact and opening details, images, price, tags, suggestion,
 * differences, rating, visibility flag and facilities to httpService3_x.saveScenic. The
 * updataSiteBean or the error message is reported through the InfoHint supplied.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

public class UpdataWoWo3Model extends BaseModel {



    public void saveScenic(
            Integer id,
            String name,
            PositioningSelectUtils positioningSelectUtils,
            String phone,
            String website,
            String openTime,
            String[] images,
            String price,
            String[] tags,
            String suggestion,
            String differences,
            Integer rating,
            boolean isVisible,
            String[] facilities,
            InfoHint infoHint) {
        // A null callback is rejected before the location is read or a request is made.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The eleven location values, latitude through address, follow name. Images come before
        // price here, the reverse of UpdataWoWo2Model, so the positions must stay in step with
        // saveScenic's parameters. A null positioningSelectUtils throws NullPointerException.
        httpService3_x.saveScenic(id,name,positioningSelectUtils.getLatitude(),positioningSelectUtils.getLongitude(),positioningSelectUtils.getCountry(),
                positioningSelectUtils.getProvince(),positioningSelectUtils.getProvinceId(),positioningSelectUtils.getCity(),positioningSelectUtils.getCityId(),positioningSelectUtils.getDistrict(),
                positioningSelectUtils.getStreet(),positioningSelectUtils.getStreetNumber(),positioningSelectUtils.getAddress(),phone,website,openTime,images,price,tags,suggestion,differences,rating,isVisible,facilities)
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
     * Callback for saveScenic carrying the saved site bean or the error message.
     */
    public interface InfoHint {
        void successInfo(updataSiteBean getSuccess);

        void failInfo(String errMsg);
    }
}
