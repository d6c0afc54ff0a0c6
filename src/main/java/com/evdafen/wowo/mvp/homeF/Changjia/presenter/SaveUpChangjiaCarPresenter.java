/*
 * Presenter for publishing a used RV listing. publishUsedcars passes the picture files and the
 * form fields, unchanged and in the same order, to a SaveUpChangjiaCarModel, then sends the
 * model's outcome to the attached SaveUpChangjiaCarActivity. The model comes from getiModelMap(),
 * which makes a new instance on every call and stores it under key "0" via loadModelMap. Results
 * that arrive while getIView() is null are logged and discarded.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.presenter;

import com.evdafen.wowo.mvp.homeF.Changjia.activity.SaveUpChangjiaCarActivity;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.SaveUpChangjiaCarBean;
import com.evdafen.wowo.mvp.homeF.Changjia.contract.SaveUpChangjiaCarContract;
import com.evdafen.wowo.mvp.homeF.Changjia.model.SaveUpChangjiaCarModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class SaveUpChangjiaCarPresenter extends BasePresenter<SaveUpChangjiaCarActivity> implements SaveUpChangjiaCarContract.SaveUpChangjiaCarPresenter {


    /**
     * Only one model is registered, so "0" is the only key the returned map holds.
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(
                new SaveUpChangjiaCarModel()
        );
    }

    /**
     * After the file list come fifteen String fields, forwarded in exactly this order; the model's
     * publishUsedcars must declare the same order, since adjacent parameters share the String type
     * and a swapped pair would still compile.
     */
    @Override
    public void publishUsedcars(List<File> files, String id, String userId, String rvName, String bodyLength, String bodyWidth, String bodyHeight, String transmission, String fuelType, String seatingCapacity, String bedspace, String model, String driveType, String sellingPrice, String emissionStandard, String phone) {
        ((SaveUpChangjiaCarModel) getiModelMap().get("0")).publishUsedcars(
                files,
                id,
                userId,
                rvName,
                bodyLength,
                bodyWidth,
                bodyHeight,
                transmission,
                fuelType,
                seatingCapacity,
                bedspace,
                model,
                driveType,
                sellingPrice,
                emissionStandard,
                phone,
                new SaveUpChangjiaCarModel.InfoHint() {
                    @Override
                    public void success(SaveUpChangjiaCarBean isData) {
                        // Without an attached view the SaveUpChangjiaCarBean is not shown; only an
                        // error-level log line is written.
                        if (getIView() == null) {
                            L.e("666666666666666");
                        } else {
                            getIView().publishUsedcarsSuccess(isData);
                        }

                    }

                    @Override
                    public void fail(String msg) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                        } else {
                            getIView().publishUsedcarsFail(msg);
                        }
                    }
                }
        );
    }


    /**
     * Maps each model's index to the model, so one model gives the key "0"; every index stored is
     * also logged.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> map = new HashMap<String, IModel>();
        for (int i = 0; i < models.length; i++) {
            map.put(i + "", models[i]);
            L.i(getClass(), "i=" + i);
        }
        return map;
    }

}
