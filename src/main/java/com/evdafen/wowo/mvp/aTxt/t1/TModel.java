/*
 * Uploads one file with id, type and user id as a multipart request. It forwards three kinds of
 * events to the caller's InfoHint: byte progress, the parsed statusBean on success, and the error
 * message on failure. The progress wrapper is tagged with the file name, so callers receive that
 * name as pant alongside each byte count.
 */
package com.evdafen.wowo.mvp.aTxt.t1;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.http.okhttpFileUN.Listener;
import com.evdafen.wowo.mvp.http.okhttpFileUN.ProgressRequestBody;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TModel extends BaseModel {

    public void uploadImages(File file, String id, String type, String user_id, final InfoHint infoHint) {
        // The callback is checked first because the progress listener and both subscriber methods
        // call it with no further check.
        if (infoHint == null) throw new RuntimeException("InfoHint不能空");
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(),new ProgressRequestBody(requestBody,file.getName(),  new Listener.UploadProgressListener() {
                    @Override
                    public void onProgress(long currentBytesCount, long totalBytesCount,String pant) {
                        // Progress arrives as raw byte counts, and turning it into a percentage is
                        // up to the caller. For example, 512000 of 2048000 means a quarter has
                        // been sent.
                        infoHint.operation(currentBytesCount,totalBytesCount,pant);
                    }
                })
        );
        httpService.uploadImages(body,id,type,user_id)
                .compose(new MyCommonTransformer<statusBean>())
                .subscribe(new CommonSubscriber<statusBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(statusBean data) {
                        infoHint.success(data);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

    public static interface InfoHint {
        void operation(long currentBytesCount,long totalBytesCount,String pant);//进度

        void success(statusBean data);//成功

        void fail(String msg);//失败
    }

}
