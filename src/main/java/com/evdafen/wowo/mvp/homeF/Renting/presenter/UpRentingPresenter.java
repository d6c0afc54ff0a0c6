/*
 * Serves the listing edit screen with two model calls: uploading a file through UpDataFileModel
 * and saving the full rental listing through UpRentingModel. getiModelMap registers both models,
 * and their positions become keys: "0" for UpRentingModel and "1" for UpDataFileModel. Each method
 * reads its model by that key from a newly built map. Model callbacks, including upload progress,
 * go to the matching UpRentingActivity methods, and each one is skipped when no view is attached.
 */
package com.evdafen.wowo.mvp.homeF.Renting.presenter;

import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.Renting.activity.UpRentingActivity;
import com.evdafen.wowo.mvp.homeF.Renting.contract.UpRentingContract;
import com.evdafen.wowo.mvp.homeF.Renting.model.UpRentingModel;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.homePage.model.UpDataFileModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.io.File;
import java.util.HashMap;

public class UpRentingPresenter extends BasePresenter<UpRentingActivity> implements UpRentingContract.Presenter{

    //region 获得所有Module
    @Override
    public HashMap<String, IModel> getiModelMap() {
        // The argument order fixes the keys read below. Swapping these two models would make the
        // casts in create and saveRvrent throw ClassCastException.
        return loadModelMap(new UpRentingModel(), new UpDataFileModel());
    }

    //region 加载所有IModel
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelHashMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            // Traced: i=0 maps "0" to UpRentingModel and i=1 maps "1" to UpDataFileModel, with one
            // log line per entry.
            iModelHashMap.put(i + "", iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelHashMap;
    }
    //endregion
    //endregion

    /**UpDataFileModel 异步文件上传 */
    @Override
    public void create(File file, String fileIcon) {
        // Reads key "1", the UpDataFileModel, from a map rebuilt for this call.
        UpDataFileModel upDataFileModel = (UpDataFileModel) getiModelMap().get("1");
        upDataFileModel.create(file, fileIcon, new UpDataFileModel.InfoHint() {
            @Override
            public void success(String data) {
                // The upload result string goes to FileSuccess only while a view is attached.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }

                getIView().FileSuccess(data);
            }

            @Override
            public void fail(String information) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().FileFail(information);
            }

            // Progress reports pass progress and total through unchanged, together with the
            // fileIcon and fileType the model supplies.
            @Override
            public void operation(long progress, long total, String fileIcon, String fileType) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Fileoperation(progress, total, fileIcon, fileType);
            }
        });
    }

    /*保存房车租赁信息*/
    @Override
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
                           String[] imageUrls) {
        // Key "0" holds the UpRentingModel.
        UpRentingModel upRentingModel = (UpRentingModel) getiModelMap().get("0");
        // Every listing argument is forwarded in the order the model expects. Many adjacent
        // parameters share a type, so a reordering compiles but assigns values to the wrong
        // fields. positioningUtils must be non-null, because the model reads its getters before
        // sending.
        upRentingModel.saveRvrent(id, name, category, positioningUtils,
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
                isPublished,imageUrls, new UpRentingModel.InfoHint2() {
            @Override
            public void success(updataSiteBean data) {
                // As with the upload callbacks, a missing view means the saved listing bean is
                // logged and dropped.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }

                getIView().saveRvrentSuccess(data);
            }

            @Override
            public void fail(String information) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }

                getIView().saveRvrentFail(information);
            }
        });
    }


}
