/*
 * Posts a comment on a topic and chooses between two server calls. When images are attached, they
 * are sent as multipart parts together with the text fields. Otherwise the text-only overload of
 * httpService.rvComment is used. rvComment is the only public entry point. Both paths subscribe
 * with the same transformer and report a statusBean or an error message through the InfoHint
 * passed to rvComment.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.model;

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

public class SaveUpFangCheCommentModel extends BaseModel {



    /**
     * temp must not be null. Its size picks the path: size 0 goes to rvCommentB, and size 2 goes
     * to rvCommentA.
     */
    public void rvComment(
                          List<File> temp,
                          String topicId,
                          String topicType,
                          String content,
                          String fromUid,
                          InfoHint infoHint){
        // The callback check runs before any request is built, so no request is ever started
        // without a callback to report to.
        if (infoHint==null){
            throw new RuntimeException("InfoHint不能为空");
        }

        if (temp.size()>0){
            rvCommentA(temp,topicId, topicType, content, fromUid,infoHint);
        }else {
            rvCommentB(topicId, topicType, content, fromUid,infoHint);
        }


    }




    private void rvCommentA(List<File> files,String topicId,
                            String topicType,
                            String content,
                            String fromUid,

                            InfoHint infoHint){
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Field names follow the same scheme as the listing upload: "file" for the first image,
        // and "file_1" for the second, with '_' and the index appended.
        String f = "file";
        for (int i = 0; i < files.size(); i++) {
            RequestBody requestBody =  RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            if(i>0)
                f = f+"_"+i;
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData(f, files.get(i).getName(), requestBody);
            parts.add(body);

        }

        // This uses the overload that takes the part list. On error, the base handling runs before
        // fail receives e.message.
        httpService.rvComment(parts,topicId,topicType,content,fromUid)
                .compose(new MyCommonTransformer<>())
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



    private void rvCommentB(String topicId,
                            String topicType,
                            String content,
                            String fromUid,
                            InfoHint infoHint
                            ){

        // This is the text-only overload, so no multipart parts are built and no files are read on
        // this path.
        httpService.rvComment(topicId,topicType,content,fromUid)
                .compose(new MyCommonTransformer<>())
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



    //数据回调接口
    public interface InfoHint  {

        void success( statusBean data);

        void fail( String msg);

    }
}
