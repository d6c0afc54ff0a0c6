/*
 * Wraps three httpService3_x calls behind one private helper, run, which composes each response
 * with CommonTransformer and reports through InfoHint1. saveGuide adds a second layer: it wraps
 * its caller's InfoHint in an InfoHint1 and casts the untyped result to updataSiteBean before
 * passing it on. The subscribers are built on the application context rather than on a screen.
 */
package com.evdafen.wowo.mvp.homeF.strategy;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.mvp.base.BaseHttpResult;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import rx.Observable;

/**
 * 攻略编辑：保存攻略、段落排序、删除段落
 */
public class StrategyUploadModel extends BaseModel {

    public interface InfoHint {
        void success(updataSiteBean data);

        void fail(String message);
    }

    public interface InfoHint1 {
        void success(Object o);

        void fail(String message);
    }

    /**
     * T follows from the service call, so the transformer turns BaseHttpResult<T> into T before
     * onNext runs; InfoHint1 then receives that value as a plain Object.
     */
    private static <T> void run(Observable<BaseHttpResult<T>> call, InfoHint1 h) {
        call.compose(new CommonTransformer<T>())
                .subscribe(new CommonSubscriber<T>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        // The base error handling runs first, then the caller receives only
                        // e.message.
                        super.onError(e);
                        h.fail(e.message);
                    }

                    @Override
                    public void onNext(T t) {
                        h.success(t);
                    }
                });
    }

    //保存攻略：标题、两段地点、简介、推荐天数、价格（分）、起点坐标、封面图
    public void saveGuide(Integer guideId, String place1, String place2, String place3, String description, int recommendDays,
                          int sellPrice, Double latitude, Double longitude, String[] imageList, final InfoHint h) {
        // All ten values are forwarded unchanged and in the same order; nothing here checks the
        // price or the coordinates, and null Double values go through as they are.
        run(httpService3_x.saveGuide(guideId, place1, place2, place3, description, recommendDays, sellPrice, latitude, longitude, imageList),
                new InfoHint1() {
                    @Override
                    public void success(Object o) {
                        h.success((updataSiteBean) o);
                    }

                    @Override
                    public void fail(String message) {
                        h.fail(message);
                    }
                });
    }

    /**
     * The caller's callback is used directly, with no cast of the result.
     */
    public void orderParagraph(Integer guideId, Integer[] paragraphIds, final InfoHint1 h) {
        run(httpService3_x.orderParagraph(guideId, paragraphIds), h);
    }

    public void deleteParagraph(Integer paragraphId, final InfoHint1 h) {
        run(httpService3_x.deleteParagraph(paragraphId), h);
    }
}
