package com.evdafen.wowo.mvp.homePage.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.http.okhttpFileUN.Listener;
import com.evdafen.wowo.mvp.http.okhttpFileUN.ProgressRequestBody;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;
import com.evdafen.wowo.mvp.utils.L;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads a file as the multipart form part "file" and reports both upload progress and completion
 * through InfoHint.operation. Two more methods each fetch an integer for a type and deliver it
 * through InfoHint1. Every method throws RuntimeException if its callback is null, and every
 * failure reaches fail after the base subscriber's onError.
 */
public class UpDataFileModel extends BaseModel {
    public void create(final File file, final String id, final InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Single-element arrays let the anonymous listener change these counters, because locals
        // captured by an inner class must be effectively final; j[0] holds how many tenths have
        // been reported.
        final int[] i = {0};
        final int[] j = {0};

        // The raw file body is wrapped in ProgressRequestBody along with the id and file name, so
        // the listener is called as bytes are written.
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), new ProgressRequestBody(photoRequestBody, id, file.getName(),
                new Listener.UploadProgressListener() {
                    @Override
                    public void onProgress(long currentBytesCount, long totalBytesCount, String netEntity, String file) {
                        // report progress only when it advances by another tenth
                        if (((int) ((10 * currentBytesCount) / totalBytesCount)) > j[0]) {
                            // Only one tenth is counted per callback: at 4500 of 10000 bytes the
                            // expression is 45000 / 10000 = 4, so with j[0] at 2 it reports once
                            // and moves to 3, and the next callback reports again. Because the
                            // product is computed as a long, large files do not overflow it before
                            // the division.
                            j[0]++;
                            infoHint.operation(currentBytesCount, totalBytesCount, netEntity, file);
                            L.e("multipart============" + j[0]);
                        }
                        i[0] = (int) ((10 * currentBytesCount) / totalBytesCount);
                    }
                }));
        httpService3_x.create(photo)
                .compose(new CommonTransformer<String>())
                .subscribe(new CommonSubscriber<String>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        infoHint.fail(apiException.message);
                    }

                    @Override
                    public void onNext(String result) {
                        // Completion reuses operation with -1 for both byte counts and passes the
                        // id and the server's result string, so a negative count marks the end of
                        // the upload; success is not called here.
                        infoHint.operation(-1, -1, id, result);
                    }
                });
    }

    /**
     * Fetches an Integer from NoVipMax for the given type and reports it through InfoHint1.
     */
    public void NoVipMax(Integer type, final InfoHint1 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.NoVipMax(type).compose(new CommonTransformer<Integer>())
                .subscribe(new CommonSubscriber<Integer>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        infoHint.fail(apiException.message);
                    }

                    @Override
                    public void onNext(Integer result) {
                        infoHint.success(result);
                    }
                });
    }

    /**
     * Same flow as NoVipMax, but it calls the NoVipMessageMax endpoint.
     */
    public void NoVipMessageMax(Integer type, final InfoHint1 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        httpService3_x.NoVipMessageMax(type).compose(new CommonTransformer<Integer>())
                .subscribe(new CommonSubscriber<Integer>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        infoHint.fail(apiException.message);
                    }

                    @Override
                    public void onNext(Integer result) {
                        infoHint.success(result);
                    }
                });
    }


    public interface InfoHint {
        void fail(String message);

        void operation(long i, long j, String netEntity, String file);

        void success(String bean);
    }

    public interface InfoHint1 {
        void fail(String message);

        /**
         * Takes a primitive int, so the Integer from onNext is unboxed, and a null result would
         * throw NullPointerException.
         */
        void success(int bean);
    }
}
