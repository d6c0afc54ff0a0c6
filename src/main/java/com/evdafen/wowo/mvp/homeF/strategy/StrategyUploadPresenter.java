/*
 * Presenter for the guide editing screen that passes each view request to one of four models and
 * sends the result back to the StrategyUploadActivity. Each call looks up its model by key in the
 * map from getiModelMap, casts it to the expected type and passes an anonymous callback. The
 * callback checks that the view is still attached before calling the matching success, fail or
 * progress method. The models are stored under keys "0" to "3", and those keys follow the argument
 * order in getiModelMap, so the lookups and that order must stay in step.
 */
package com.evdafen.wowo.mvp.homeF.strategy;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.model.CoreModel;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.homeF.strategy.select.StrategySelectModel;
import com.evdafen.wowo.mvp.homeF.strategy.ui.strategy.GuideParagraphDO;
import com.evdafen.wowo.mvp.homePage.model.UpDataFileModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.io.File;
import java.util.HashMap;

/**
 * The view type argument makes getIView() return the activity, so callbacks can call its result
 * methods directly.
 */
public class StrategyUploadPresenter extends BasePresenter<StrategyUploadActivity> implements StrategyUploadContract.Presenter {
    /**
     * Loads one guide through the CoreModel under key "2" and passes its VOSite to getSuccess, or
     * the message to getFail; page and limit go no further than this method.
     */
    @Override
    public void getGuide(int guideId, int page, int limit) {

            ((CoreModel)getiModelMap().get("2")).get(guideId, new CoreModel.InfoHint3() {
                @Override
                public void success(VOSite data) {
                    // The view may be gone by the time an async result arrives, so the result is
                    // logged and dropped rather than dereferenced; every callback below repeats
                    // this guard.
                    if (getIView() == null) {
                        L.e("666666666666666");
                        return;
                    }
                    getIView().getSuccess(data);
                }

                @Override
                public void fail(String message) {
                    if (getIView() == null) {
                        L.e("666666666666666");
                        return;
                    }
                    getIView().getFail(message);
                }
            });
    }
    /**
     * Sends the new paragraph order for a guide through the StrategyUploadModel under key "0"; the
     * view gets the raw result object or the failure message.
     */
    @Override
    public void orderParagraph(Integer guideId, Integer[] paragraphIds) {

        ((StrategyUploadModel)getiModelMap().get("0")).orderParagraph(guideId, paragraphIds, new StrategyUploadModel.InfoHint1() {
            @Override
            public void success(Object o) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().orderParagraphSuccess(o);
            }

            @Override
            public void fail(String message) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().orderParagraphFail(message);
            }
        });
    }
    /**
     * Uploads a file through the UpDataFileModel under key "1"; apart from the final success
     * string or failure message, the view also receives progress calls while the upload runs.
     */
    @Override
    public void create(File file, String manager) {
        ((UpDataFileModel)getiModelMap().get("1")).create(file, manager, new UpDataFileModel.InfoHint() {
            @Override
            public void fail(String message) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().FileFail(message);
            }

            @Override
            public void success(String str) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().FileSuccess(str);
            }

            // Forwards total and finished byte counts plus the speed and progress text unchanged,
            // so any formatting is left to the view.
            @Override
            public void operation(long allLength, long finishedLength, String speed, String progressStr) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Fileoperation(allLength, finishedLength, speed, progressStr);
            }
        });
    }

    /**
     * Deletes one paragraph by id through the StrategyUploadModel under key "0" and reports the
     * outcome to the view.
     */
    @Override
    public void deleteParagraph(int paragraphId) {
        ((StrategyUploadModel)getiModelMap().get("0")).deleteParagraph(paragraphId, new StrategyUploadModel.InfoHint1() {
            @Override
            public void fail(String message) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteParagraphFail(message);
            }

            @Override
            public void success(Object o) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteParagraphSuccess(o);
            }
        });


    }
    /**
     * Saves one paragraph through the StrategySelectModel under key "3"; on success the view
     * receives the saved GuideParagraphDO.
     */
    @Override
    public void saveGuideParagraph(Integer guideId, Integer paragraphId, Integer type, String content, String desc, String[] photos) {
        ((StrategySelectModel)getiModelMap().get("3")).saveGuideParagraph(guideId, paragraphId, type, content, desc, photos, new StrategySelectModel.InfoHint1() {
            @Override
            public void success(GuideParagraphDO o) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().saveGuideParagraphSuccess(o);
            }

            @Override
            public void fail(String message) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().saveGuideParagraphFail(message);
            }
        });

    }

    /**
     * Saves the guide header through the StrategyUploadModel under key "0"; the start coordinates
     * are boxed Doubles, so null can be passed, and on success the view gets an updataSiteBean.
     */
    @Override
    public void saveGuide(Integer guideId, String title, String describle, String locationStart, String locationEnd, int starType, int areaType, Double startPoiX, Double startPoiY, String[] photos) {
        ((StrategyUploadModel)getiModelMap().get("0")).saveGuide(guideId, title, describle, locationStart, locationEnd, starType, areaType, startPoiX, startPoiY, photos, new StrategyUploadModel.InfoHint() {
            @Override
            public void success(updataSiteBean data) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().saveGuideSuccess(data);
            }

            @Override
            public void fail(String message) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().saveGuideFail(message);
            }
        });

    }
    /**
     * Builds a new map with new model instances on every call, so each presenter method works with
     * its own model objects rather than shared ones.
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {

        HashMap<String, IModel> map;
        StrategyUploadModel strategyUploadModel = new StrategyUploadModel();
        UpDataFileModel upDataFileModel = new UpDataFileModel();
        CoreModel coreModel = new CoreModel();
        StrategySelectModel strategyItemModel = new StrategySelectModel();
        // Argument order sets the keys: upload model "0", file model "1", core model "2", select
        // model "3"; reordering breaks every cast above.
        map = loadModelMap(strategyUploadModel, upDataFileModel, coreModel,strategyItemModel);
        return map;

    }

    /**
     * Maps each model to its zero-based position as a string, e.g. the third argument is stored
     * under "2"; with no arguments the map is empty.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> stringIModelHashMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {

            stringIModelHashMap.put(i + "", iModels[i]);
            L.i(getClass(), "i=" + i);
        }

        return stringIModelHashMap;

    }
}
