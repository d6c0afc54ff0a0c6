/*
 * Runs the two requests the upload form needs from this package: listing type names and saving a
 * new entry. Both methods choose between a forum endpoint and a BedCar endpoint by the isForum
 * flag and send the request through httpService3_x from BaseModel. Results come back through a
 * callback interface: InfoHint1 for the string list of types, and InfoHint for the saved
 * updataSiteBean. Errors pass through CommonSubscriber's own onError first, then reach the
 * callback as the ApiException message.
 */
package com.evdafen.wowo.mvp.homeF.forum.upload;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import java.util.List;

/**
 * The class is package-private, so only classes in this package, such as ForumUploadPresenter, can
 * construct it.
 */
class ForumUploadModel extends BaseModel {


    /**
     * Callback for findType, carrying either the list of type strings or an error message.
     */
    public interface InfoHint1{

        void success(List<String> userId);

        void  fail(String message);
    }



    public ForumUploadModel() {
    }

    public void findType(boolean isForum, final ForumUploadModel.InfoHint1 infoHint) {

        // A null callback is refused up front, before the request is issued.
        if (infoHint == null)
            throw new RuntimeException("InfoHint不能为空");

        // A true flag asks findType and false asks findTypeBedCar; neither endpoint takes
        // arguments, so the flag alone decides which list comes back.
        if(isForum){
            httpService3_x.findType()
                    .compose(new CommonTransformer<List<String>>())
                    .subscribe(new CommonSubscriber<List<String>>(WoxingApplication.getContext()) {
                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            infoHint.fail(e.message);
                        }

                        @Override
                        public void onNext(List<String> strings) {
                            infoHint.success(strings);
                        }
                    });
        }else{

            httpService3_x.findTypeBedCar()
                    .compose(new CommonTransformer<List<String>>())
                    .subscribe(new CommonSubscriber<List<String>>(WoxingApplication.getContext()) {
                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            infoHint.fail(e.message);
                        }

                        @Override
                        public void onNext(List<String> strings) {
                            infoHint.success(strings);
                        }
                    });
        }

    }




    /**
     * Passes the entry's type, name, coordinates, remarks and imagesVideos array through to the
     * endpoint exactly as given.
     */
    public void saveForum( boolean isForum, Integer typeId, String siteName, Double longitude, Double latitude,String remarks,
            String[]imagesVideos, final ForumUploadModel.InfoHint infoHint) {

        if (infoHint == null)
            throw new RuntimeException("InfoHint不能为空");

        // A true flag saves via saveForum and false via saveBedCar; both take the same argument
        // order and both yield an updataSiteBean.
        if(isForum){
            httpService3_x.saveForum(typeId, siteName,longitude,latitude,remarks,imagesVideos)
                    .compose(new CommonTransformer<updataSiteBean>())
                    .subscribe(new CommonSubscriber<updataSiteBean>(WoxingApplication.getContext()) {
                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            infoHint.fail(e.message);
                        }

                        @Override
                        public void onNext(updataSiteBean updataSiteBean) {
                            infoHint.success(updataSiteBean);


                        }
                    });
        }else{

            httpService3_x.saveBedCar(typeId, siteName,longitude,latitude,remarks,imagesVideos)
                    .compose(new CommonTransformer<updataSiteBean>())
                    .subscribe(new CommonSubscriber<updataSiteBean>(WoxingApplication.getContext()) {
                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            infoHint.fail(e.message);
                        }

                        @Override
                        public void onNext(updataSiteBean updataSiteBean) {
                            infoHint.success(updataSiteBean);

                        }
                    });
        }

    }

    /**
     * Callback for saveForum; unlike InfoHint1, its success receives a single saved
     * updataSiteBean.
     */
    public interface InfoHint{

        void success(updataSiteBean siteBean);

        void  fail(String message);
    }


}
