/*
 * Uploads a list of files together with fifteen text fields through the inherited httpService's
 * publishUsedcars. It reports a SaveUpChangjiaCarBean or an error message to an InfoHint. Each
 * file becomes a multipart form part before the request is built. The call is then composed with
 * MyCommonTransformer and subscribed with a CommonSubscriber on the application context.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.SaveUpChangjiaCarBean;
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

public class SaveUpChangjiaCarModel extends BaseModel {

    public void publishUsedcars(List<File> file, String id, String name, String rvName, String rvLong, String rvWidth, String rvHigh, String rvGearbox, String rvFuelForm, String rvSeat, String rvLoadingCapacity, String rvPlateType, String rvDrive, String rvMoney, String rvStandard, String rvPhone, InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
            // The part name starts as file and is appended to rather than rebuilt on each pass, so
            // names accumulate: four files are sent as file, file_1, file_1_2 and file_1_2_3.
            String ID="file";
        List<MultipartBody.Part> parts = new ArrayList<>();
        // file must not be null, since its size is read; an empty list sends the request with no
        // file parts.
        for (int i = 0; i < file.size(); i++) {
            if (i>0){
                ID = ID+"_"+i;
            }
            // Each part is sent as multipart/form-data under its own file name, taken from
            // getName.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file.get(i));
            MultipartBody.Part files = MultipartBody.Part.createFormData(ID, file.get(i).getName(),requestBody);
            parts.add(files);
        }

        httpService.publishUsedcars(parts,id,name,rvName,rvLong,rvWidth,rvHigh,rvGearbox,rvFuelForm,rvSeat,rvLoadingCapacity,rvPlateType,rvDrive,rvMoney,rvStandard,rvPhone)
                .compose(new MyCommonTransformer<SaveUpChangjiaCarBean>())
                .subscribe(new CommonSubscriber<SaveUpChangjiaCarBean>(WoxingApplication.getmContext()){
                    @Override
                    public void onNext(SaveUpChangjiaCarBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }
                });
    }

    public interface InfoHint{
        void success(SaveUpChangjiaCarBean isData);
        void fail(String msg);
    }
}
