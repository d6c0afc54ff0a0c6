/*
 * Posts a comment on a campsite and picks one of two endpoints depending on whether photos are
 * attached. campsite_comment checks the callback and the list size, then delegates to one of two
 * helpers. campsite_commentA turns each File into a multipart part and calls campsite_comment.
 * campsite_commentB calls campsite_comment1 with text fields only. Both report the TFBean reply or
 * the error message through the same InfoHint.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.TFBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpdataWoWoCommentModel extends BaseModel {


    public void campsite_comment(List<File> file, String userId, String campsiteId, String comment, String type, InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // The file list must not be null, since size() is called on it. An empty list takes the
        // text-only path, and one or more files take the multipart path.
        if (file.size() > 0) {
            campsite_commentA(file, userId, campsiteId, comment, type, infoHint);

        } else {
            campsite_commentB(userId, campsiteId, comment, type, infoHint);
        }

    }

    //在存在照片情况下
    private void campsite_commentA(List<File> file, String userId, String campsiteId, String comment, String type, InfoHint infoHint) {
        // One part is built per file, in list order, and all of them go to the service in a single
        // request alongside the text fields.
        List<MultipartBody.Part> parts = new ArrayList<>();
        String f = "file";
        for (int i = 0; i < file.size(); i++) {
            // Each file body gets the multipart/form-data media type, whatever the file's own type
            // is.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file.get(i));
            if (i > 0){
                f+="_"+i;
            }
            // The part's filename is the file's own name; the first part, at index 0, uses the
            // field name file.
            MultipartBody.Part body = MultipartBody.Part.createFormData(f, file.get(i).getName(), requestBody);
            parts.add(body);

        }

        httpService.campsite_comment(parts, userId, campsiteId, comment, type)
                .compose(new MyCommonTransformer<TFBean>())
                .subscribe(new CommonSubscriber<TFBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(TFBean isData) {
                        infoHint.successInfo(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        infoHint.failInfo(e.message);
                    }
                });
    }

    //在不存在照片的情况下
    private void campsite_commentB(String userId, String campsiteId, String comment, String type, InfoHint infoHint) {
        // Text-only endpoint: no parts list is sent, only the user id, campsite id, comment and
        // type.
        httpService.campsite_comment1(userId, campsiteId, comment, type)
                .compose(new MyCommonTransformer<TFBean>())
                .subscribe(new CommonSubscriber<TFBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(TFBean isData) {
                        infoHint.successInfo(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // As on the photo path, the shared handling runs before the message
                        // reaches failInfo.
                        infoHint.failInfo(e.message);
                    }
                });
    }

    //定义接口
    public interface InfoHint {
        void operation(long total, long current, String position);
        void successInfo(TFBean tfBean);
        void failInfo(String msg);
    }
}
