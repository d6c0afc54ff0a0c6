/*
 * Fetches a page of VOSite records through the httpService3_x endpoints inherited from BaseModel
 * and reports the outcome through an InfoHint callback. findForum chooses between two endpoints by
 * its isForum flag, while findBedCar calls the second endpoint directly. Each request is composed
 * with CommonTransformer and subscribed with a CommonSubscriber. Its onNext hands the list to
 * InfoHint.success, and its onError runs the base handling first, then passes the exception
 * message to InfoHint.fail.
 */
package com.evdafen.wowo.mvp.homeF.forum.list;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import java.util.List;

public class ForumListModel extends BaseModel {


    /**
     * Callback that receives either the fetched site list or an error message from a request
     * started in this class.
     */
    public interface InfoHint{

        void success(List<VOSite> userId);

        void  fail(String message);
    }




    public void findForum(boolean isForum, String siteName, String region, Double longitude, Double latitude, Boolean isBestSite,
                         int pageNo, int pageSize, final InfoHint infoHint) {

        // A null callback is rejected before any request is built, so no request goes out without
        // somewhere to deliver its result.
        if (infoHint == null)
            throw new RuntimeException("InfoHint不能为空");

        // A true flag queries findForum, and false queries findBedCar with identical arguments;
        // for example, isForum=false, pageNo=2, pageSize=10 asks findBedCar for page 2 of 10
        // entries.
        if(isForum){

            httpService3_x.findForum(siteName, region,longitude, latitude,isBestSite, pageNo, pageSize)
                    .compose(new CommonTransformer<List<VOSite>>())
                    .subscribe(new CommonSubscriber<List<VOSite>>(WoxingApplication.getContext()) {
                        @Override
                        public void onError(ApiException e) {
                            // The base subscriber's error handling runs before the message reaches
                            // the caller.
                            super.onError(e);
                            infoHint.fail(e.message);
                        }

                        @Override
                        public void onNext(List<VOSite> siteList) {
                            infoHint.success(siteList);
                        }
                    });
        }else{

            httpService3_x.findBedCar(siteName,region, longitude, latitude,isBestSite, pageNo, pageSize)
                    .compose(new CommonTransformer<List<VOSite>>())
                    .subscribe(new CommonSubscriber<List<VOSite>>(WoxingApplication.getContext()) {
                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            infoHint.fail(e.message);
                        }

                        @Override
                        public void onNext(List<VOSite> siteList) {
                            infoHint.success(siteList);
                        }
                    });
        }

    }



        /**
         * Sends the same request as the false branch of findForum, with isByCar placed in the
         * argument slot where findForum puts isBestSite.
         */
        public void findBedCar(String siteName, String region, Double longitude, Double latitude, Boolean isByCar,
                                int pageNo, int pageSize, final InfoHint infoHint){

        if (infoHint == null)
            throw new RuntimeException("InfoHint不能为空");

        httpService3_x.findBedCar(siteName, region, longitude, latitude,isByCar,pageNo,pageSize)
                    .compose(new CommonTransformer<List<VOSite>>())
                    .subscribe(new CommonSubscriber<List<VOSite>>(WoxingApplication.getContext()) {
                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            infoHint.fail(e.message);
                        }

                        @Override
                        public void onNext(List<VOSite> siteList) {
                            infoHint.success(siteList);
                        }
                    });
        }



}
