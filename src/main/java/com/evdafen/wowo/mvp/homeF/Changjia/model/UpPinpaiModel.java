/*
 * Uploads one file as a multipart part plus a name through httpService, passes the response
 * through MyCommonTransformer, and reports either the decoded UpPinpaiBean or the error message to
 * an InfoHint. The call returns at once and the outcome arrives later through the subscriber.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.UpPinpaiBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpPinpaiModel extends BaseModel {

    public interface InfoHint {

        void fail(String msg);

        void success(UpPinpaiBean unused);

    }

    public void brandUpload(File file, String name,  InfoHint infoHint) {
        // Rejected up front so a missing callback is not found only when the upload finishes.
        if (infoHint == null) throw new RuntimeException("InfoHint不能为空");

        // Wraps the file's contents as the part body, declared as multipart/form-data.
        RequestBody Body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field is named "file" and keeps the file's own name as the filename, so a local
        // logo.png is sent as filename logo.png.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), Body);

        httpService.brandUpload(part, name)
                .compose(new MyCommonTransformer<>())
                .subscribe(new CommonSubscriber<UpPinpaiBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber's error handling runs first, then only the message
                        // text is passed on.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(UpPinpaiBean bean) {
                        infoHint.success(bean);
                    }

                });
    }


}
