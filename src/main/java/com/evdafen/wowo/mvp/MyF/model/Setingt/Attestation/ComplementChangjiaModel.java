/*
 * Uploads a manufacturer's information form with one image file, and looks up stored role
 * information for a user, both through the inherited httpService. Each method checks its callback
 * first, sends the request through MyCommonTransformer, and subscribes a CommonSubscriber built on
 * the application context. Results reach the caller only through the callback. manuInfo reports a
 * statusBean to InfoHint and userRoleInfo reports a ComplementChangjiaBean to InfoHint2, while
 * failures pass the ApiException message to fail.
 */
package com.evdafen.wowo.mvp.MyF.model.Setingt.Attestation;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.Attestation.ComplementChangjiaBean;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ComplementChangjiaModel extends BaseModel {
    //完善厂家信息
    public void manuInfo(File file, String mfrsName, String brandType, String brandLogo, String contact, String contactRemark, String contactPhone, String longitude, String latitude, String contactAddress, String mfrsWebsite, String majorDes, String joinRvLeague, InfoHint infoHint){
        // The callback is checked before anything is built, so a missing listener throws at once
        // and no request is sent.
        if(infoHint == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        // The whole file is wrapped as a multipart/form-data body. file must not be null, since
        // its name is also read for the part below.
        RequestBody imgfile = RequestBody.create(MediaType.parse("multipart/form-data"),file );
        // The image goes in form field "image01" under the file's own name, e.g. a file a.jpg
        // becomes part image01 with filename a.jpg. The text fields are passed to the service as
        // separate parameters.
        MultipartBody.Part driving_licence = MultipartBody.Part.createFormData("image01",file.getName(), imgfile);
        httpService.manuInfo(driving_licence,mfrsName,brandType,brandLogo,contact,contactRemark,contactPhone,longitude,latitude,contactAddress,mfrsWebsite,majorDes,joinRvLeague)
                .compose(new MyCommonTransformer<statusBean>())
                .subscribe(new CommonSubscriber<statusBean>(WoxingApplication.getmContext()){
                    @Override
                    public void onNext(statusBean isData) {
                        infoHint.success(isData);
                    }
                    @Override
                    protected void onError(ApiException e) {
                        // super.onError runs before the callback, so the base subscriber's own
                        // error handling happens first and the caller then gets only the message
                        // text.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }
    /**
     *厂家信息查询
     */
    public void userRoleInfo(String userid,String typeid, InfoHint2 infoHint){
        if(infoHint == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.userRoleInfo(userid,typeid)
                .compose(new MyCommonTransformer<ComplementChangjiaBean>())
                .subscribe(new CommonSubscriber<ComplementChangjiaBean>(WoxingApplication.getmContext()){
                    @Override
                    public void onNext(ComplementChangjiaBean isData) {
                        infoHint.success(isData);
                    }
                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }
    public interface InfoHint {
        void success(statusBean list);
        void fail(String error);
    }
    public interface InfoHint2 {
        void success(ComplementChangjiaBean list);
        void fail(String error);
    }

}
