/*
 * Turns the contract's requests into model calls and sends the results back to the attached
 * StrategySelectActivity. Every request builds a new model map, takes the model stored under key
 * "0", and passes in a callback. The callback forwards the result to the view only while getIView
 * is not null.
 */
package com.evdafen.wowo.mvp.homeF.strategy.select;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.strategy.ui.strategy.GuideParagraphDO;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class StrategySelectPresenter extends BasePresenter<StrategySelectActivity> implements StrategySelectContract.Presenter {

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Creates a new StrategySelectModel on every call, so no model state carries over from one
        // request to the next.
        return loadModelMap(new StrategySelectModel());
    }

    @Override
    public void findGuideSite(
            String keyword
            , Double lat
            , Double lng
            , Integer type
            , Integer[] wowIds
            , Integer page
            , Integer size) {
        // The key is "0" because loadModelMap stores models under their position, and this model
        // is the first and only argument.
        StrategySelectModel strategyModel = (StrategySelectModel) getiModelMap().get("0");
        strategyModel.findGuideSite(keyword
                , lat
                , lng
                , type
                , wowIds
                , page, size
                ,new StrategySelectModel.InfoHint() {
                    @Override
                    public void success(List<VOSite> site) {
                        // When the view has been released, the result is dropped after a log line
                        // instead of being sent to a missing screen.
                        if (getIView() == null) {//视图层已被回收
                            L.e("666666666666666");
                            return;
                        }
                        getIView().Success(site);

                    }

                    @Override
                    public void fail(String msg) {
                        if (getIView() == null) {//视图层已被回收
                            L.e("666666666666666");
                            return;
                        }
                        getIView().Fail(msg);
                    }
                });
    }
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> hashMap = new HashMap<>();

        for (int i = 0; i < models.length; i++) {
            hashMap.put(i + "", models[i]);
            L.i(getClass(), "i=" + i);
        }
        return hashMap;
    }

    @Override
    public void saveGuideParagraph(
            Integer id
    ,Integer sort
    ,Integer status
    ,String title
    ,String content
    ,String[] images) {
        // Same lookup as findGuideSite. A new model is fetched for this request.
        StrategySelectModel strategyModel = (StrategySelectModel) getiModelMap().get("0");
        strategyModel.saveGuideParagraph(
                id
                , sort
                , status
                , title
                , content
                , images
               , new StrategySelectModel.InfoHint1() {
                    @Override
                    public void success(GuideParagraphDO guide) {
                        if (getIView() == null) {//视图层已被回收
                            L.e("666666666666666");
                            return;
                        }
                        // Reports success through the paragraph-specific callback, which is
                        // separate from Success, so the view can tell the two requests apart.
                        getIView().saveGuideParagraphSuccess(guide);

                    }

                    @Override
                    public void fail(String msg) {
                        // The same guard applies to failures, so an error that arrives after the
                        // view is released is only logged.
                        if (getIView() == null) {//视图层已被回收
                            L.e("666666666666666");
                            return;
                        }
                        getIView().saveGuideParagraphFail(msg);
                    }
                });
    }
}
