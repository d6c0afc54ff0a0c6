/*
 * Uploads a set of image files together with eighteen string fields in one multipart request, then
 * passes the resulting statusBean to the caller's InfoHint. It first turns each File into a
 * multipart part with its own form-field name, then hands the parts and the fields to
 * httpService.saveOrUpdateTrailer. The error message goes to fail. The method returns before the
 * upload finishes.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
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

public class SaveUpTuoguaManageModel extends BaseModel {

    /**
     * file must not be null, because its size is read to build the parts. An empty list yields no
     * parts, but the request is still sent with just the string fields.
     */
    public void saveOrUpdateTrailer(List<File> file, String trailerroomid, String resortid, String mendersid, String traileritemid,
                   String masterid, String tailerarea, String maxok, String beds, String breakfast, String wlan, String wifi,
                   String fridge, String microwave, String oven, String carpart, String sleep, String washroom,
                   String currentday,final InfoHint infoHint) {
        // This check runs before the file list is read, so a null callback throws without touching
        // any file.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // Parts are added in list order, so the field names match the files' positions.
        List<MultipartBody.Part> partlist = new ArrayList<>();
        // form field names grow per file: file, file_1, file_1_2, ...
        String f = "file";
        for (int t = 0; t < file.size(); t++) {
            if (t > 0) {
                // The suffix is appended to the previous name rather than to the base name. For
                // four files, the names are file, file_1, file_1_2 and file_1_2_3.
                f = f + "_" + t;
            }
            // Every part is labelled with the same multipart/form-data media type, whatever the
            // actual file content is.
            RequestBody requestBodys = RequestBody.create(MediaType.parse("multipart/form-data"), file.get(t));
            // The upload filename is taken from File.getName(), so only the last path segment is
            // sent.
            MultipartBody.Part bodys = MultipartBody.Part.createFormData(f, file.get(t).getName(), requestBodys);
            partlist.add(bodys);
        }
        // The string fields follow the same order as the parameters. Swapping two of them would
        // compile and still send the wrong values.
        httpService.saveOrUpdateTrailer(partlist,trailerroomid, resortid, mendersid, traileritemid,
                masterid, tailerarea, maxok, beds, breakfast, wlan, wifi,
                fridge, microwave, oven, carpart, sleep, washroom,
                currentday)
                .compose(new MyCommonTransformer<statusBean>())
                .subscribe(new CommonSubscriber<statusBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(statusBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // The caller receives only the message text from the failure.
                        infoHint.fail(e.message);
                    }
                });


    }

    public interface InfoHint {
        void success(statusBean data);
        void fail(String info);
    }
}
