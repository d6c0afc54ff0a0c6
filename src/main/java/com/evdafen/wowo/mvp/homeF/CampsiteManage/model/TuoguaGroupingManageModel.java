/*
 * Manages the groups of a resort through four independent requests. trailerList fetches the groups
 * as a TuoguaGroupingManageBean. saveOrUpdateTrailerList, delTrailerList and trailerListSort each
 * return a statusBean. Every method checks its callback, sends the request through httpService,
 * composes it with MyCommonTransformer and routes the result to success or the message to fail.
 * Each method has its own callback interface, InfoHint to InfoHint4, so one caller can tell apart
 * results from overlapping requests. The three statusBean interfaces are identical in shape. No
 * state is shared between calls, and the order in which they finish is not enforced here.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.TuoguaGroupingManageBean;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class TuoguaGroupingManageModel extends BaseModel {
    /**
     * Returns at once. The group list arrives later through infoHint.
     */
    public void trailerList(String resortid ,final InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // resortid is the only request argument and is sent unchanged.
        httpService.trailerList(resortid)
                .compose(new MyCommonTransformer<TuoguaGroupingManageBean>())
                .subscribe(new CommonSubscriber<TuoguaGroupingManageBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(TuoguaGroupingManageBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // The caller receives the message after the base handler has run.
                        infoHint.fail(e.message);
                    }
                });


    }

    /**
     * trailerroomgroupid, resortid and groupname are sent together in that order. Whether a call
     * saves or updates a group depends on how the request handles these values, which is not
     * decided here.
     */
    public void saveOrUpdateTrailerList(String trailerroomgroupid ,String resortid ,String groupname ,final InfoHint2 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // Arguments are passed in parameter order. Swapping these Strings would compile but send
        // the wrong fields.
        httpService.saveOrUpdateTrailerList(trailerroomgroupid,resortid,groupname)
                .compose(new MyCommonTransformer<statusBean>())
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


    }      public void delTrailerList(String trailerroomgroupid ,final InfoHint3 infoHint) {
        // A null InfoHint3 throws before anything is sent.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // The group is identified only by trailerroomgroupid.
        httpService.delTrailerList(trailerroomgroupid)
                .compose(new MyCommonTransformer<statusBean>())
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


    }      public void trailerListSort(String trailerroomgroupid ,final InfoHint4 infoHint) {
        // Like delete, this call sends only the group id and carries no ordering data.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // The same transformer and subscriber pattern applies; success receives the statusBean.
        httpService.trailerListSort(trailerroomgroupid)
                .compose(new MyCommonTransformer<statusBean>())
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


    /**
     * Receives the full group list for trailerList.
     */
    public interface InfoHint {
        void success(TuoguaGroupingManageBean data);
        void fail(String info);
    }  public interface InfoHint2 {
        /**
         * Reports the outcome of saveOrUpdateTrailerList.
         */
        void success(statusBean data);
        void fail(String info);
    }  public interface InfoHint3 {
        /**
         * Reports the outcome of delTrailerList.
         */
        void success(statusBean data);
        void fail(String info);
    } public interface InfoHint4 {
        /**
         * Reports the outcome of trailerListSort.
         */
        void success(statusBean data);
        void fail(String info);
    }
}
