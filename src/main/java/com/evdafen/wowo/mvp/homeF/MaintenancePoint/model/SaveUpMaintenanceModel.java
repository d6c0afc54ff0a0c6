/*
 * Builds a repair-site save request from an id and name, location fields read from a
 * PositioningSelectUtils, car details, maintenance ids, contact data and image strings. It then
 * reports the returned updataSiteBean or an error message through the caller's InfoHint.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

public class SaveUpMaintenanceModel extends BaseModel {
    public void saveRepair(Integer id, String name
            , PositioningSelectUtils positioningSelectUtils,
                           String carBrand, String carModel, String vin,
                           Integer[] myCarMaintains, String description,
                           String contactMobile, boolean pickCar,
                           String[] maintainImgs,
                           InfoHint mInfoHint)
    {
        // Checked before the location object is touched, so a null callback is reported first even
        // if positioningSelectUtils is also null.
        if (mInfoHint == null) throw new RuntimeException("InfoHint不能为空");
        // Location values are read once at call time, in this order: latitude, longitude, country,
        // province and its id, city and its id, district, street, street number, address. Later
        // changes to positioningSelectUtils do not affect this request.
        httpService3_x.saveRepair(
                id, name, positioningSelectUtils.getLatitude(),
                positioningSelectUtils.getLongitude(), positioningSelectUtils.getCountry(),
                positioningSelectUtils.getProvince(), positioningSelectUtils.getProvinceId(),
                positioningSelectUtils.getCity(), positioningSelectUtils.getCityId(),
                positioningSelectUtils.getDistrict(), positioningSelectUtils.getStreet(),
                positioningSelectUtils.getStreetNumber(), positioningSelectUtils.getAddress(),
                carBrand, carModel, vin, myCarMaintains, description, contactMobile, pickCar, maintainImgs)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<updataSiteBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // After the base handler runs, only the message reaches the caller.
                        mInfoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(updataSiteBean SiteBean) {
                        mInfoHint.success(SiteBean);
                    }
                });
    }

    public interface InfoHint {
        void success(updataSiteBean becomeContractorBeanv3);

        void fail(String message);
    }
}
