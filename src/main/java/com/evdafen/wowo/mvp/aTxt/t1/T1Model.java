/*
 * Uploads one file as a multipart field named "file" together with three fixed form values. It
 * reports the server's BaseError result or error message through InfoHint. The file is wrapped in
 * a ProgressRequestBody whose listener writes byte counts to the log. The request runs through
 * MyCommonTransformer and CommonSubscriber, and errors reach the base handler before failInfo.
 */
package com.evdafen.wowo.mvp.aTxt.t1;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.http.okhttpFileUN.Listener;
import com.evdafen.wowo.mvp.http.okhttpFileUN.ProgressRequestBody;
import com.evdafen.wowo.mvp.mvp.base.BaseError;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;
import com.evdafen.wowo.mvp.utils.L;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class T1Model extends BaseModel {

    public void data(File upload, final InfoHint infoHint) {
        // A null callback fails at once, before any request is built, because both outcomes are
        // reported only through it.
        if (infoHint == null) throw new RuntimeException("InfoHint不能为空");
//                file转换为二进制文件
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), upload);
//        包装完成的 MultipartBody.Part
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", upload.getName(),new ProgressRequestBody(requestFile,"",  new Listener.UploadProgressListener() {
                    // Upload progress is only logged here; InfoHint.onProgress is never called, so
                    // callers get no progress.
                    @Override
                    public void onProgress(long currentBytesCount, long totalBytesCount,String pant) {
                        L.i(getClass(),"==========++++++++++++++");
                        L.i(getClass(),currentBytesCount+"/"+totalBytesCount+"/"+pant);
                    }
                }));
        // The three string arguments are fixed, so every upload sends the same values whatever the
        // file is.
        httpService.data(body, "1", "10445", "1651")
                .compose(new MyCommonTransformer<BaseError>()).subscribe(new CommonSubscriber<BaseError>(WoxingApplication.getmContext()) {
            @Override
            public void onNext(BaseError isData) {
                infoHint.successInfo(isData);
            }

            @Override
            protected void onError(ApiException e) {
                // The base onError runs first, and the callback then receives only the exception's
                // message.
                super.onError(e);
                infoHint.failInfo(e.message);
            }
        });
    }

    public static interface InfoHint {
        void onProgress(long numberOfBytesRead, long totalBytes);

        void successInfo(BaseError isData);

        void failInfo(String msg);
    }

}
