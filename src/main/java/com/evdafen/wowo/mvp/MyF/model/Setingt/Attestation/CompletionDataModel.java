/*
 * Sends two multipart uploads through the inherited httpService: a tenant-profile form with one
 * file plus address, location and description fields, and a single-file authentication upload.
 * Both share one InfoHint callback type and run the response through MyCommonTransformer. Both
 * subscribe with the application context and hand a statusBean to success, or the ApiException
 * message to fail.
 */
package com.evdafen.wowo.mvp.MyF.model.Setingt.Attestation;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CompletionDataModel extends BaseModel {
    //租户资料完善
    public void rentInfo(File file, String issuer, String longitude, String latitude, String contactAddress, String majorDes, InfoHint infoHint){
        if(infoHint == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        // The whole file becomes a multipart/form-data body. A null file ends in an exception here
        // or at getName, before any request is made.
        RequestBody imgfile = RequestBody.create(MediaType.parse("multipart/form-data"),file );
        // The part is named "driving_licence" and carries the file's own name, e.g. a scan named
        // lic.png is sent as driving_licence with filename lic.png.
        MultipartBody.Part driving_licence = MultipartBody.Part.createFormData("driving_licence",file.getName(), imgfile);
        httpService.rentInfo(driving_licence,issuer,longitude,latitude,contactAddress,majorDes)
                .compose(new MyCommonTransformer<statusBean>())
                .subscribe(new CommonSubscriber<statusBean>(WoxingApplication.getmContext()){
                    @Override
                    public void onNext(statusBean isData) {
                        infoHint.success(isData);
                    }
                    @Override
                    protected void onError(ApiException e) {
                        // The base subscriber's onError runs first. The caller is then told only
                        // the message text, not the exception.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }
    /**
     * 认证完善
     */
    public void complementAuth(File file,InfoHint infoHint){
        if(infoHint == null){
            throw new RuntimeException("InfoHint不能为空");
        }
        RequestBody imgfile = RequestBody.create(MediaType.parse("multipart/form-data"),file );
        // Builds the same "driving_licence" part as rentInfo but sends no other fields, so the
        // server receives the file alone.
        MultipartBody.Part driving_licence = MultipartBody.Part.createFormData("driving_licence",file.getName(), imgfile);
        httpService.complementAuth(driving_licence)
                .compose(new MyCommonTransformer<statusBean>())
                .subscribe(new CommonSubscriber<statusBean>(WoxingApplication.getmContext()){
                    @Override
                    public void onNext(statusBean isData) {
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
}
