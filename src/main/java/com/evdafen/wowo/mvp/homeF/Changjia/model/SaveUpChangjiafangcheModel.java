/*
 * Uploads a manufacturer RV listing as one multipart request. A list of gallery images, three
 * single named images (chassis, life and optional) and the plain text fields all go to
 * httpService.publishMfrsRv. The request is built and subscribed inside publishMfrsRv, so the
 * outcome comes back later through the caller's InfoHint (success or fail) rather than as a return
 * value.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.SaveUpChangjiafangcheBean;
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

public class SaveUpChangjiafangcheModel extends BaseModel {


    /**
     * infoHint must be non-null, and chassis_pic, life_pic and optional_pic must be non-null
     * because getName() is called on each of them. files may be empty, in which case parts stays
     * an empty list and only the three named images are sent.
     */
    public void publishMfrsRv(
                              List<File> files,
                              File chassis_pic,
                              File life_pic,
                              File optional_pic,
                              String id,
                              String mfrsId,
                              String rvName,
                              String sellingPrice,
                              String promotionPrice,
                              String transmission,
                              String bedspace,
                              String driveType,
                              InfoHint infoHint){
        if (infoHint==null){
            throw new RuntimeException("InfoHint不能为空");
        }



        List<MultipartBody.Part> parts = new ArrayList<>();
        // The first gallery image is sent under the form field "file". From the second image on,
        // '_' and the loop index are appended, so the second file goes out as "file_1".
        String f = "file";
        for (int i = 0; i < files.size(); i++) {
            if(i>0)
                f = f+"_"+i;
            RequestBody requestBodys = RequestBody.create(MediaType.parse("multipart/form-data"),
                    files.get(i));
            MultipartBody.Part bodys =
                    MultipartBody.Part.createFormData(f, files.get(i).getName(), requestBodys);

            parts.add(bodys);

        }
        // requestBody is shared by the three blocks below and reassigned in each. Each Part takes
        // its body when it is created, so reusing the variable does not mix up the images.
        RequestBody requestBody;
        MultipartBody.Part body1;
        {

            requestBody =
                    RequestBody.create(MediaType.parse("multipart/form-data"), chassis_pic);
            body1 =
                    MultipartBody.Part.createFormData("chassis_pic", chassis_pic.getName(), requestBody);
        }
        MultipartBody.Part body2;
        {

            requestBody =
                    RequestBody.create(MediaType.parse("multipart/form-data"), life_pic);
            body2 =
                    MultipartBody.Part.createFormData("life_pic", life_pic.getName(), requestBody);
        }

      MultipartBody.Part  body3;
        {

            requestBody =
                    RequestBody.create(MediaType.parse("multipart/form-data"), optional_pic);
            body3 =
                    MultipartBody.Part.createFormData("optional_pic", optional_pic.getName(), requestBody);
        }


        // The transformer is applied before subscribing. onNext hands the parsed bean to success.
        // onError runs the base subscriber's handling first and then passes only the message text
        // to fail.
        httpService.publishMfrsRv(parts,body1,body2,body3,id,mfrsId,rvName,sellingPrice,promotionPrice,transmission,bedspace,driveType)
                .compose(new MyCommonTransformer<>())
                .subscribe(new CommonSubscriber<SaveUpChangjiafangcheBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(SaveUpChangjiafangcheBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });

    }









    //数据回调接口
    public interface InfoHint  {

        /**
         * Receives the server response bean when the upload completes without an ApiException.
         */
        void success( SaveUpChangjiafangcheBean data);

        /**
         * Receives only the message text of the ApiException.
         */
        void fail( String msg);

    }


}
