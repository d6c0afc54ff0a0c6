/*
 * Wraps two network calls on the inherited httpService3_x: a paged search for guide sites and the
 * saving of a guide paragraph. Each call is composed with CommonTransformer and subscribed with
 * CommonSubscriber, and the outcome is reported to a callback object passed in by the caller.
 */
package com.evdafen.wowo.mvp.homeF.strategy.select;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.strategy.ui.strategy.GuideParagraphDO;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import java.util.List;

public class StrategySelectModel  extends BaseModel {
    public void findGuideSite(
            String keyword
            , Double lat
            , Double lng
            , Integer siteType
            , Integer[] wowIds
            , Integer pageNum
            , Integer pageSize
            , final InfoHint infoHint){
        // A missing callback is rejected before any request is sent, because the subscriber below
        // would otherwise call a null reference once the response arrived.
        if (infoHint == null){
            throw  new RuntimeException("InfoHint不能为空");
        }
        // The subscription is not stored, so the request cannot be cancelled from here. It
        // completes even if the screen has gone away, which is why the presenter checks for the
        // view.
        httpService3_x.findGuideSite(keyword, lat, lng, siteType, wowIds, pageNum, pageSize)
                .compose(new CommonTransformer<List<VOSite>>())
                .subscribe(new CommonSubscriber<List<VOSite>>(WoxingApplication.getContext()) {

                    @Override
                    public void onError(ApiException e) {
                        // CommonSubscriber's own error handling runs first, and only the
                        // exception's message reaches the callback.
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(List<VOSite> guide) {
                        // The whole page of results is passed along unchanged.
                        infoHint.success(guide);
                    }
                });

    }
    //接口
    public interface  InfoHint{
        void success(List<VOSite> value);
        void fail(String value);
    }
    public void saveGuideParagraph(
            Integer guideId,
            Integer sort,
            Integer status,
            String title,
            String content
            , String[] imageList
            , final InfoHint1 infoHint){
        if (infoHint == null){
            throw  new RuntimeException("InfoHint不能为空");
        }
        // Same flow as findGuideSite, but the response is a single GuideParagraphDO rather than a
        // list.
        httpService3_x.saveGuideParagraph(guideId, sort, status, title, content, imageList)
                .compose(new CommonTransformer<GuideParagraphDO>( ))
                .subscribe(new CommonSubscriber<GuideParagraphDO>(WoxingApplication.getContext()) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(GuideParagraphDO guide) {
                        infoHint.success(guide);
                    }
                });

    }
    /**
     * The same pattern as InfoHint, typed for the saved paragraph so the two calls do not need
     * casts.
     */
    public interface InfoHint1 {

        void success(GuideParagraphDO value);
        void fail(String value);
    }

}
