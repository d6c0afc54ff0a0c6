/*
 * Drives the listing form screen. Saving the listing and checking space go to
 * SaveUpChangjiaCarModel, file uploads go to UpDataFileModel, and each result is relayed to the
 * matching SaveUpChangjiaCarActivity callback. Models are looked up by position in a map rebuilt
 * on each call: "0" is the listing model and "1" the upload model. Every callback first checks
 * getIView and drops the result with a log entry when no view is attached.
 */
package com.evdafen.wowo.mvp.homeF.UsedCar.presenter;

import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.UsedCar.activity.SaveUpChangjiaCarActivity;
import com.evdafen.wowo.mvp.homeF.UsedCar.contract.SaveUpChangjiaCarContract;
import com.evdafen.wowo.mvp.homeF.UsedCar.model.SaveUpChangjiaCarModel;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.homePage.model.UpDataFileModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.io.File;
import java.util.HashMap;

public class SaveUpChangjiaCarPresenter extends BasePresenter<SaveUpChangjiaCarActivity> implements SaveUpChangjiaCarContract.Presenter {
    @Override
    public HashMap<String, IModel> getiModelMap() {

        // The order of the arguments fixes the keys, and the casts on "0" and "1" below depend on
        // it. Both models are constructed anew on every lookup.
        return loadModelMap(new SaveUpChangjiaCarModel(),new UpDataFileModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... model) {
        HashMap<String, IModel> map=new HashMap<String, IModel>();
        // Example: two models give keys "0" and "1", with one log entry per index.
        for (int i = 0; i < model.length; i++) {
            map.put(i+"",model[i]);
            L.i(getClass(),"i="+i);
        }
        return map;
    }

    /**
     * Pass-through only: all form values, including positioningSelectUtils, go unchanged to the
     * model, which expands the location into individual fields.
     */
    @Override
    public void saveRvUsed(
            Integer id
            , String title
            , Integer typeId
            , PositioningSelectUtils positioningSelectUtils
            , String detailedAddress
            ,Integer leaseType
            ,Integer price
            ,Integer operation
            ,Integer decorate
            ,Integer dayPrice
            ,Integer monthPrice
            , Integer mianzufei
            , Integer xianzufei
            , Integer rentalPeriod
            ,double areaSize
            , String contacts
            , String contactsPhone
            , boolean isDefaultAddress
            , String[] imageUrls
    ) {
        ((SaveUpChangjiaCarModel)getiModelMap().get("0")).saveRvUsed(
                id
                , title
                , typeId
                , positioningSelectUtils
                , detailedAddress
                ,leaseType
                ,price
                ,operation
                ,decorate
                ,dayPrice
                ,monthPrice
                ,mianzufei
                ,xianzufei
                ,rentalPeriod
                ,areaSize
                , contacts
                , contactsPhone
                , isDefaultAddress
                , imageUrls


                , new SaveUpChangjiaCarModel.InfoHint() {
            @Override
            public void success(updataSiteBean res) {
                // A null view means the screen has gone; the saved updataSiteBean is discarded
                // after logging.
                if(getIView()==null){
                    L.e("666666666666666");
                    return;
                }

                getIView().Success(res);
            }

            @Override
            public void fail(String exps) {

                if(getIView()==null){
                    L.e("666666666666666");
                    return;
                }
                getIView().Fail(exps);
            }
        });
    }

    /**
     * Takes no input. The server's string reply goes to verifyRvSpaceSuccess and an error message
     * to verifyRvSpaceFail.
     */
    @Override
    public void verifyRvSpace() {


        ((SaveUpChangjiaCarModel)getiModelMap().get("0")).verifyRvSpace(new SaveUpChangjiaCarModel.InfoHint1() {
            @Override
            public void success(String res) {
                if(getIView()==null){
                    L.e("666666666666666");
                    return;
                }

                getIView().verifyRvSpaceSuccess(res);
            }

            @Override
            public void fail(String exps) {

                if(getIView()==null){
                    L.e("666666666666666");
                    return;
                }
                getIView().verifyRvSpaceFail(exps);
            }
        });

    }


    /**
     * Uploads through the model stored under key "1". Besides success and failure, its callback
     * reports progress, which is forwarded to Fileoperation.
     */
    @Override
    public void create(File fileName, String title) {

        ((UpDataFileModel)getiModelMap().get("1")).create(fileName, title, new UpDataFileModel.InfoHint() {
            @Override
            public void success(String res) {
                if(getIView()==null){
                    L.e("666666666666666");
                    return;
                }

                getIView().FileSuccess(res);
            }

            @Override
            public void fail(String exps) {
                if(getIView()==null){
                    L.e("666666666666666");
                    return;
                }
                getIView().FileFail(exps);
            }

            @Override
            public void operation(long bytesWritten, long contentLength, String vifleName, String path) {
                // Progress updates get the same view check as the final results, so a detached
                // view stops receiving them.
                if(getIView()==null){
                    L.e("666666666666666");
                    return;
                }
                // bytesWritten and contentLength become the view's current and total.
                getIView().Fileoperation(bytesWritten, contentLength, vifleName, path);

            }
        });
    }
}
