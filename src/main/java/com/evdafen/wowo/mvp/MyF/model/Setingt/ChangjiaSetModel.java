/*
 * Sends manufacturer certification data and reads it back through httpService. Both calls follow
 * one shape: reject a null callback, build the request, pass it through MyCommonTransformer, and
 * subscribe a CommonSubscriber bound to the application context. That subscriber forwards the
 * parsed reply to success, or the ApiException message to fail.
 */
package com.evdafen.wowo.mvp.MyF.model.Setingt;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.ChangjiaDataBean;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.ChangjiaSetBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

//厂家认证-model
public class ChangjiaSetModel extends BaseModel {
    /**
     * Sends the form with its four images (licence, both sides of the ID card, brand logo) as
     * multipart parts named after the bean fields they become.
     */
    public void mfrsAuthentication(File mfrsAuthImage, File identityCardF, File identityCardC, File brandLogo, String userId, String mfrsName,
                                   String businessLicense, String legalRepresentative, String authName, String identityType, String identityNo,
                                   String isAgent, String mfrsType, String contact, String contactPhone, String latitude, String longitude,
                                   String contactAddress, String contactRemark, String mfrsWebsite, String majorDes, String brandType, InfoHint infoHint) {
        // Checked before any request is built, so a missing callback fails fast instead of sending
        // a request whose reply nobody receives.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The four part calls run before the request exists; a null file throws
        // NullPointerException right here, on the caller's thread, so all four images are
        // required.
        httpService.mfrsAuthentication(part("mfrsAuthImage", mfrsAuthImage), part("identityCardF", identityCardF), part("identityCardC", identityCardC),
                part("brandLogo", brandLogo), userId, mfrsName, businessLicense, legalRepresentative, authName, identityType, identityNo, isAgent,
                mfrsType, contact, contactPhone, latitude, longitude, contactAddress, contactRemark, mfrsWebsite, majorDes, brandType)
                .compose(new MyCommonTransformer<ChangjiaSetBean>())
                .subscribe(new CommonSubscriber<ChangjiaSetBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(ChangjiaSetBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Base handling runs first; after it, only the message text reaches the
                        // callback, and the exception itself is not passed on.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

    /**
     * Builds one form part from the given field name, with the file's own name as filename and the
     * whole file as body under the multipart/form-data type. Example: part("brandLogo", a.png)
     * yields field brandLogo with filename a.png.
     */
    private static MultipartBody.Part part(String name, File file) {
        return MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
    }

    //厂家认证资料查询
    public void mfrsgetInfo(String userId, InfoHint2 infoHint) {
        // Same fail-fast rule as the submit, applied before the lookup request is made.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService.mfrsgetInfo(userId)
                .compose(new MyCommonTransformer<ChangjiaDataBean>())
                .subscribe(new CommonSubscriber<ChangjiaDataBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(ChangjiaDataBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

    /**
     * Each call has its own callback type because each delivers a different reply type; failure
     * carries only a string.
     */
    public interface InfoHint {
        void success(ChangjiaSetBean isData);
        void fail(String error);
    }

    public interface InfoHint2 {
        void success(ChangjiaDataBean isData);
        void fail(String error);
    }
}
