/*
 * Pairs the View callbacks with the Presenter calls that lead to them. create handles one file,
 * with Fileoperation for progress and FileSuccess or FileFail for the result. saveRvrent ends in
 * saveRvrentSuccess or saveRvrentFail, which hands over the updataSiteBean result or an error
 * text.
 */
package com.evdafen.wowo.mvp.homeF.Renting.contract;

import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.io.File;

/**
 * Publishing an RV for rent: upload its files, then save the listing.
 */
public class UpRentingContract {

    public interface View extends IView {

        void FileSuccess(String result);

        void FileFail(String msg);

        /**
         * Receives i, i1, ids and url during file work; the matching method in
         * SaveUpMaintenanceContract names its two counts current and total.
         */
        void Fileoperation(long i, long i1, String ids, String url);

        void saveRvrentSuccess(updataSiteBean result);

        void saveRvrentFail(String errorinfo);
    }

    public interface Presenter {

        void create(File file, String fileIcon);

        /**
         * Takes every listing value by position. Many neighbours share a type, for example
         * priceDay, priceWeek, priceMonth and priceHour are all Double, so swapped arguments still
         * compile and callers must keep the exact order. The boxed parameters can be passed as
         * null, but the boolean flags, including isPublished, cannot.
         */
        void saveRvrent(Integer id, String name, Integer category, PositioningSelectUtils positioningUtils,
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
                           String[] imageUrls);
    }
}
