/*
 * Presenter for ProfileEditActivity covering two requests: updating profile fields through
 * ProfileEditModel and uploading a file through UpDataFileModel. Both models are created afresh in
 * getiModelMap and reached by position, "0" for the profile model and "1" for the upload model.
 * Each callback checks that a view is still attached before forwarding. Upload progress, success
 * and failure go to the File-prefixed view methods, while profile results go to Success and Fail.
 */
package com.evdafen.wowo.mvp.MyF.presenter;

import com.evdafen.wowo.mvp.MyF.activity.ProfileEditActivity;
import com.evdafen.wowo.mvp.MyF.contract.ProfileEditContract;
import com.evdafen.wowo.mvp.MyF.model.ProfileEditModel;
import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;
import com.evdafen.wowo.mvp.homePage.model.UpDataFileModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.io.File;
import java.util.HashMap;

public class ProfileEditPresenter extends BasePresenter<ProfileEditActivity> implements ProfileEditContract.ProfileEditPresenter {

@Override
public HashMap<String, IModel> loadModelMap(IModel... iModels) {

        HashMap<String, IModel> map = new HashMap<>();

        for (int i = 0; i < iModels.length; i++) {
        map.put("" + i, iModels[i]);
        L.i(getClass(), "i=" + i);
        }
        return map;
        }

@Override
public HashMap<String, IModel> getiModelMap() {
        // Argument order fixes the keys used by usermod and create; reordering these would break
        // the casts there.
        return loadModelMap(new ProfileEditModel(),new UpDataFileModel());
        }

@Override
public void usermod(
        String nickName,
        int gender,
        String birthday,
        String hometown,
        String industry,
        String career,
        Boolean isPublic,
        Boolean isShowAge,
        Boolean isShowSex,
        String signature
        ) {
        // A fresh map is built per call, with the profile model at "0".
        ProfileEditModel ProfileEditModel = (ProfileEditModel) getiModelMap().get("0");
        // Every field is passed straight through in the same order; gender is a primitive int
        // while the three visibility flags are boxed Booleans.
        ProfileEditModel.usermod(
        nickName,
        gender,
        birthday,
        hometown,
        industry,
        career,
        isPublic,
        isShowAge,
        isShowSex,
        signature,
        new ProfileEditModel.InfoHint() {
@Override
public void success(MeFBean3_x result) {
        if (getIView() == null) {
        L.e("666666666666666");
        return;
        }
        getIView().Success(result);
        }

@Override
public void fail(String failInfo) {
        if (getIView() == null) {
        L.e("666666666666666");
        return;
        }
        getIView().Fail(failInfo);
        }
        });
        }

@Override
public void create(File file, String fileType) {
        // The upload model is the second argument to loadModelMap, hence key "1".
        UpDataFileModel UpDataFileModel = (UpDataFileModel) getiModelMap().get("1");
        UpDataFileModel.create(
        file,
        fileType,
        new UpDataFileModel.InfoHint() {


@Override
public void success(String result) {
        if (getIView() == null) {
        L.e("666666666666666");
        return;
        }
        getIView().FileSuccess(result);
        }

@Override
public void operation(long total,long progress,String ket,String head) {
        if (getIView() == null) {
        L.e("666666666666666");
        return;
        }
        getIView().Fileoperation(total,progress,ket,head);
        }


@Override
public void fail(String failInfo) {
        // Upload failures go to FileFail, kept apart from the profile update's Fail.
        if (getIView() == null) {
        L.e("666666666666666");
        return;
        }
        getIView().FileFail(failInfo);
        }
        });
        }

        }
