/*
 * Uploads an image together with part details to one of two endpoints: updatePartsPrice sends id
 * and partsId with the fields, and addPartsList sends shopId and productNo. Both wrap the given
 * File as a multipart form field named image, send it with the remaining string fields through
 * httpService, apply MyCommonTransformer and report a SelectMountingsBean or an error message to a
 * callback. The two callback interfaces have identical methods but are separate types, so each
 * method needs its own.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.model.SaveIndent;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveIndent.SelectMountingsBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SelectMountingsModel extends BaseModel {
    public void updatePartsPrice(File file, String id, String partsId, String productName, String amount, String productPrice, String fixPrice, String isStock, final InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        } else {

            // The callback check comes first, so a null InfoHint throws before the file is
            // touched; the file itself must be non-null because its name is read on the next line.
            RequestBody img = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The field name image and the file's own name go into the part's Content-Disposition
            // header, so the server sees the local file name.
            MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), img);
            httpService
                    .updatePartsPrice(body, id, partsId, productName, amount, productPrice, fixPrice, isStock)
                    .compose(new MyCommonTransformer<SelectMountingsBean>())
                    .subscribe(new CommonSubscriber<SelectMountingsBean>(WoxingApplication.getmContext()) {
                        @Override
                        public void onNext(SelectMountingsBean isData) {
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
    public void addPartsList(File file, String shopId, String productNo, String productName, String productPrice, String amount, String fixPrice, String isStock, final InfoHint2 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        } else {

            // Same wrapping as in updatePartsPrice; OkHttp reads the file only when the request
            // body is written, so the file has to still exist when the call is sent.
            RequestBody img = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), img);
            httpService
                    .addPartsList(body, shopId, productNo, productName, productPrice, amount, fixPrice, isStock)
                    .compose(new MyCommonTransformer<SelectMountingsBean>())
                    .subscribe(new CommonSubscriber<SelectMountingsBean>(WoxingApplication.getmContext()) {
                        @Override
                        public void onNext(SelectMountingsBean isData) {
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

    public interface InfoHint {
        void success(SelectMountingsBean data);

        void fail(String message);
    }

    public interface InfoHint2 {
        void success(SelectMountingsBean data);

        void fail(String message);
    }
}
