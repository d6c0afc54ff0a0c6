/*
 * Lists, copies and deletes entries for a resort through three independent requests.
 * trailerRoomList fetches a filtered, paged list as a TuoguaManageBean. copyPieceOfTrailerRoom and
 * delTrailerRoom each return a statusBean. Every method rejects a null callback, sends its request
 * through httpService composed with MyCommonTransformer, and routes the result to success or the
 * ApiException message to fail. A separate interface per method lets a caller tell the results
 * apart. Nothing is stored between calls.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.TuoguaManageBean;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

public class TuoguaManageModel extends BaseModel {
    /**
     * All six filters and paging values are forwarded as strings, with no range checks.
     */
    public void trailerRoomList(String resortid ,String menderid ,String troomgroupid ,String offsetpage
            ,String  pagesize ,String  currentday,final InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // The argument order must match the parameters. Each value is a String, so a swap would
        // still compile.
        httpService.trailerRoomList(resortid, menderid,troomgroupid,offsetpage,pagesize,currentday)
                .compose(new MyCommonTransformer<TuoguaManageBean>())
                .subscribe(new CommonSubscriber<TuoguaManageBean>(WoxingApplication.getmContext()) {
                    @Override
                    public void onNext(TuoguaManageBean isData) {
                        infoHint.success(isData);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // Only the message text reaches the caller after the base onError.
                        infoHint.fail(e.message);
                    }
                });


    }public void copyPieceOfTrailerRoom(String trailerroomid ,String copycount,final InfoHint2 infoHint) {
        // Checked before the copy request is built.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // copycount is sent as a string and is not parsed or bounded here.
        httpService.copyPieceOfTrailerRoom(trailerroomid, copycount)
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


    }public void delTrailerRoom(String menderid ,final InfoHint3 infoHint) {
        // Checked before the delete request is built.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // The delete request is keyed by the value passed as menderid, and that value is its only
        // argument.
        httpService.delTrailerRoom(menderid)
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
     * Receives the page data for trailerRoomList.
     */
    public interface InfoHint {
        void success(TuoguaManageBean data);
        void fail(String info);
    }public interface InfoHint2 {
        /**
         * Reports the outcome of copyPieceOfTrailerRoom.
         */
        void success(statusBean data);
        void fail(String info);
    }public interface InfoHint3 {
        /**
         * Reports the outcome of delTrailerRoom.
         */
        void success(statusBean data);
        void fail(String info);
    }


}
