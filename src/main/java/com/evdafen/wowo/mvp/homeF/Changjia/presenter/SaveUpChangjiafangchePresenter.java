/*
 * Presenter for publishing a manufacturer's RV entry. publishMfrsRv hands a list of pictures,
 * three single picture files, and the text fields to a SaveUpChangjiafangcheModel. It routes the
 * resulting SaveUpChangjiafangcheBean or error message back to SaveUpChangjiafangcheActivity.
 * getiModelMap() creates the model afresh for each request, and the model is fetched under key
 * "0". Both callbacks skip the view and only log when getIView() returns null.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.presenter;

import com.evdafen.wowo.mvp.homeF.Changjia.activity.SaveUpChangjiafangcheActivity;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.SaveUpChangjiafangcheBean;
import com.evdafen.wowo.mvp.homeF.Changjia.contract.SaveUpChangjiafangcheContract;
import com.evdafen.wowo.mvp.homeF.Changjia.model.SaveUpChangjiafangcheModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class SaveUpChangjiafangchePresenter extends BasePresenter<SaveUpChangjiafangcheActivity>
        implements SaveUpChangjiafangcheContract.SaveUpChangjiafangchePresenter {
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(
                new SaveUpChangjiafangcheModel()
        );
    }

    /**
     * Three File parameters (chassis_pic, life_pic, optional_pic) sit between the list and the
     * eight Strings; all are forwarded in this exact order, so the model's parameter order must
     * match.
     */
    @Override
    public void publishMfrsRv(List<File> files, File chassis_pic, File life_pic, File optional_pic
            , String id, String mfrsId, String rvName, String sellingPrice, String promotionPrice, String transmission, String bedspace, String driveType) {
                ((SaveUpChangjiafangcheModel) getiModelMap().get("0")).publishMfrsRv(
                files,
                chassis_pic,
                life_pic,
                optional_pic,
                id,
                mfrsId,
                rvName,
                sellingPrice,
                promotionPrice,
                transmission,
                bedspace,
                driveType,
                new SaveUpChangjiafangcheModel.InfoHint() {
                    @Override
                    public void success(SaveUpChangjiafangcheBean isData) {
                        // Null-view guard: the result is logged instead of delivered, and the
                        // failure path below does the same.
                        if (getIView() == null) {
                            L.e("666666666666666");
                        } else {
                            getIView().publishMfrsRvSuccess(isData);
                        }

                    }

                    @Override
                    public void fail(String msg) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                        } else {
                            getIView().publishMfrsRvFail(msg);
                        }
                    }
                }
        );

    }

    /**
     * Index i becomes the string key, so the single model registered in getiModelMap is stored as
     * "0".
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
