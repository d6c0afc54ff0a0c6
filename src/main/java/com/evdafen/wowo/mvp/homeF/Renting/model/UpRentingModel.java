/*
 * Sends one save request for a rental listing covering identity, location, rental limits, prices,
 * dimensions, room counts, amenity flags, contact text, publish state and image URLs. The selected
 * location is unpacked from a PositioningSelectUtils into separate values, and every other
 * argument is passed on by position to httpService3_x.saveRvrent. The response goes through
 * CommonTransformer and is subscribed with a CommonSubscriber on the application context. It is
 * then handed to the InfoHint2 callback as an updataSiteBean or a failure message.
 */
package com.evdafen.wowo.mvp.homeF.Renting.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

public class UpRentingModel extends BaseModel {
    //region 获取Interface 异步接口
    public interface InfoHint2 {
        /**
         * success receives the server's updataSiteBean, and fail receives the ApiException
         * message.
         */
        void success(updataSiteBean data);
        void fail(String information);
    }
    //endregion

    public void saveRvrent(Integer id, String name, Integer category, PositioningSelectUtils positioningUtils,
                           Integer minPeriod,   Integer maxPeriod, Integer unitType,
                           Integer capacity,    Integer areaType,  Double priceDay,
                           Double priceWeek,   Double priceMonth, Double priceHour,
                           Double deposit,     Double extraFee,   Double discount,
                           Double areaSize,    Double width,      Double length,  Double height,
                           Integer bedCount,   Integer bathCount, Integer parkingCount, Integer floorCount, Integer roomCount,
                           Integer rentType,
                           boolean hasWif,
                           boolean hasParking, boolean hasKitchen,     boolean hasAirCondition,
                           boolean hasHeating, boolean hasElevator,    boolean hasPet,
                           boolean hasSmoking, boolean hasWasher,      boolean hasTv,
                           boolean isFurnished, boolean isShared,
                           String description, String contact, String phone, String email, String remark,
                           boolean isPublished,
                           String[] imageUrls, final InfoHint2 callback) {

        // The callback is checked before positioningUtils is read, so a null callback throws
        // without touching location or the network.
        if (callback == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // positioningUtils must be non-null here. Its getters supply eleven values in place of the
        // one object: latitude, longitude, country, province, provinceId, city, cityId, district,
        // street, street number and address. Arguments match the service only by position, and
        // many neighbours share a type (priceDay through priceHour, width through height, the
        // boolean flags). A reordering therefore still compiles but sends values to the wrong
        // fields.
        httpService3_x.saveRvrent(id, name, category, positioningUtils.getLatitude(), positioningUtils.getLongitude(),
                        positioningUtils.getCountry(),   positioningUtils.getProvince(),
                        positioningUtils.getProvinceId(),
                        positioningUtils.getCity(),      positioningUtils.getCityId(),
                        positioningUtils.getDistrict(),  positioningUtils.getStreet(),   positioningUtils.getStreetNumber(),
                        positioningUtils.getAddress(),
                        minPeriod, maxPeriod, unitType,
                        capacity, areaType, priceDay,
                        priceWeek, priceMonth, priceHour,
                        deposit, extraFee, discount,
                        areaSize, width, length, height,
                        bedCount, bathCount, parkingCount, floorCount, roomCount,
                        rentType,
                        hasWif, hasParking, hasKitchen, hasAirCondition, hasHeating,
                        hasElevator, hasPet, hasSmoking, hasWasher, hasTv, isFurnished, isShared,
                        description, contact, phone, email, remark,
                        isPublished,imageUrls)
                .compose(new CommonTransformer<updataSiteBean>())
                .subscribe(new CommonSubscriber<updataSiteBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        // The base CommonSubscriber error handling runs before the caller's fail
                        // gets the message.
                        super.onError(apiException);
                        callback.fail(apiException.message);
                    }

                    @Override
                    public void onNext(updataSiteBean data) {
                        callback.success(data);
                    }
                });
    }
}
