/*
 * Sends rich-text editor content to the server, with image files going as multipart uploads and
 * HTML text as a plain call, and reports each reply through a callback the caller supplies. Each
 * method rejects a null callback, builds the request on httpService, composes it with
 * MyCommonTransformer and subscribes a CommonSubscriber created with the application context.
 * Image uploads report through InfoHint with a RichText222Bean, and the HTML upload reports
 * through InfoHint2 with a statusBean.
 */
package com.evdafen.wowo.mvp.homeF.Rich_Text.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Rich_Text.bean.RichText222Bean;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RichTextModel extends BaseModel {

    public interface InfoHint {
        void success(RichText222Bean isData);

        void fail(String message);
    }

    public void uploadRTEHPic(File file, String model_id, final InfoHint infoHint) {
        // A null callback throws RuntimeException before any request is built, because the success
        // and error handlers would otherwise have nowhere to report.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file travels as the form part "wangEditorMobileFile" under the file's own name, for
        // example photo.jpg, with content type multipart/form-data.
        MultipartBody.Part imgBody = MultipartBody.Part.createFormData("wangEditorMobileFile", file.getName(), requestBody);

        httpService.uploadRTEHPic(imgBody, model_id).compose(new MyCommonTransformer<>())
                .subscribe(new CommonSubscriber<RichText222Bean>(WoxingApplication.getmContext()) {

                    @Override
                    public void onNext(RichText222Bean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The base onError runs first, then the ApiException's message is passed
                        // to the callback, so the caller receives text rather than the exception.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

    /**
     * Performs the same upload as uploadRTEHPic, with an extra type string sent to
     * uploadRTEHPic_new.
     */
    public void uploadRTEHPic_new(File file, String model_id, String type, final InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part imgBody = MultipartBody.Part.createFormData("wangEditorMobileFile", file.getName(), requestBody);

        httpService.uploadRTEHPic_new(imgBody, model_id, type).compose(new MyCommonTransformer<>())
                .subscribe(new CommonSubscriber<RichText222Bean>(WoxingApplication.getmContext()) {

                    @Override
                    public void onNext(RichText222Bean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

    public interface InfoHint2 {
        void success(statusBean isData);

        void fail(String message);
    }

    public void uploadRTEHtml(String htmlcontext, String model_id, String type, final InfoHint2 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // The HTML goes as a plain string argument with no multipart wrapping, and the reply is a
        // statusBean rather than a RichText222Bean.
        httpService.uploadRTEHtml(htmlcontext, model_id, type).compose(new MyCommonTransformer<>())
                .subscribe(new CommonSubscriber<statusBean>(WoxingApplication.getmContext()) {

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

}
