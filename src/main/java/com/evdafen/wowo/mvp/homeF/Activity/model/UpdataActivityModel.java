/*
 * Saves an activity by sending its fields and a selected location to the service through
 * httpService3_x, and relays the reply to a callback. saveActivity checks the callback first and
 * throws a RuntimeException when it is null. It then builds the request, composes it with
 * CommonTransformer and subscribes a CommonSubscriber on the application context. That subscriber
 * calls successInfo with the updataSiteBean or failInfo with the error message.
 */
package com.evdafen.wowo.mvp.homeF.Activity.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

public class UpdataActivityModel extends BaseModel {
    public interface InfoHint {
        void successInfo(updataSiteBean ado);

        void failInfo(String message);
    }

    /**
     * The positioning object must not be null, since its getters are read to build the request.
     * The other arguments are passed to the service as given, in the order listed.
     */
    public void saveActivity(Integer id,
                             String activityName,
                             PositioningSelectUtils positioning,
                             String activityDescription,
                             String startTime,
                             String endTime,
                             String contactPerson,
                             Integer contactMethod,
                             String contactMethodText,
                             Integer personLimit,
                             Integer personLimitMin,
                             Integer status,
                             String[] files,
                             final InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Spreads the location into latitude, longitude, country, province and its id, city and
        // its id, district, street, street number and address. These sit between the activity name
        // and its description in the service's argument order.
        httpService3_x.saveActivity(
                id,
                activityName,
                positioning.getLatitude(),
                positioning.getLongitude(),
                positioning.getCountry(),
                positioning.getProvince(),
                positioning.getProvinceId(),
                positioning.getCity(),
                positioning.getCityId(),
                positioning.getDistrict(),
                positioning.getStreet(),
                positioning.getStreetNumber(),
                positioning.getAddress(),

                activityDescription,
                startTime,
                endTime,
                contactPerson,
                contactMethod,
                contactMethodText,
                personLimit,
                personLimitMin,
                status,
                files)
                .compose(new CommonTransformer<updataSiteBean>())
                .subscribe(new CommonSubscriber<updataSiteBean>(WoxingApplication.getContext()) {

                    @Override
                    public void onError(ApiException ex) {
                        // Lets the base subscriber handle the error before failInfo receives the
                        // message.
                        super.onError(ex);
                        infoHint.failInfo( ex.message);
                    }

                    @Override
                    public void onNext(updataSiteBean json) {
                        infoHint.successInfo(json);
                    }
                });
    }

}
