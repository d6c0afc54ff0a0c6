/*
 * Presenter for the detail screen of a user's used RV listing. It forwards three requests to a
 * single QueryUserFangCheDetailsModel: loading the listing details, liking a topic, and deleting a
 * listing. It then relays each model callback to the attached QueryUserFangCheDetailsActivity.
 * Every request first calls getiModelMap(), which builds a fresh one-entry map through
 * loadModelMap, so the model is looked up under key "0" and cast back to its concrete type. Each
 * callback checks getIView() before touching the view, and when it returns null the outcome is
 * only logged and dropped.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.presenter;

import com.evdafen.wowo.mvp.homeF.Changjia.activity.QueryUserFangCheDetailsActivity;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryUserFangCheDetailsBean2;
import com.evdafen.wowo.mvp.homeF.Changjia.contract.QueryUserFangCheDetailsContract;
import com.evdafen.wowo.mvp.homeF.Changjia.model.QueryUserFangCheDetailsModel;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class QueryUserFangCheDetailsPresenter extends BasePresenter<QueryUserFangCheDetailsActivity> implements QueryUserFangCheDetailsContract.QueryUserFangCheDetailsPresenter {

    /**
     * Builds a new map on each call, so every request works with its own new model instance; the
     * model passed first lands under key "0", which every lookup in this class depends on.
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(
                new QueryUserFangCheDetailsModel()
        );
    }

    /**
     * Fetches details for one listing by model id and user id; the model reports through InfoHint,
     * whose success and fail each map to a matching view method.
     */
    @Override
    public void usedCarsInfo(String modelId, String userId) {
        ((QueryUserFangCheDetailsModel) getiModelMap().get("0")).usedCarsInfo(
                modelId,
                userId,
                new QueryUserFangCheDetailsModel.InfoHint() {
                    @Override
                    public void success(QueryUserFangCheDetailsBean2 isData) {
                        // A null view leaves no screen to update, so the result is logged instead
                        // of delivered, which keeps the callback from throwing a
                        // NullPointerException.
                        if (getIView() == null) {
                            L.e("666666666666666");
                        } else {
                            getIView().usedCarsInfoSuccess(isData);
                        }
                    }

                    @Override
                    public void fail(String msg) {
                        // Same null-view guard as on success, so failures are also dropped when no
                        // view is attached.
                        if (getIView() == null) {
                            L.e("666666666666666");
                        } else {
                            getIView().usedCarsInfoFail(msg);
                        }
                    }
                }
        );
    }

    //点赞
    @Override
    public void rvThumbUp(String topicId, String topicType, String userId) {
        ((QueryUserFangCheDetailsModel) getiModelMap().get("0")).rvThumbUp(
                topicId,
                topicType,
                userId,
                new QueryUserFangCheDetailsModel.InfoHint2() {
                    // rvThumbUp uses InfoHint2 and delUsedcars uses InfoHint3; both deliver a
                    // statusBean, but the view receives them through separate success and fail
                    // methods.
                    @Override
                    public void success(statusBean isData) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                        } else {
                            getIView().rvThumbUpSuccess(isData);
                        }
                    }

                    @Override
                    public void fail(String msg) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                        } else {
                            getIView().rvThumbUpFail(msg);
                        }
                    }
                }
        );
    }

    //删除房车
    @Override
    public void delUsedcars(String carId) {
        ((QueryUserFangCheDetailsModel) getiModelMap().get("0")).delUsedcars(
                carId,
                new QueryUserFangCheDetailsModel.InfoHint3() {
                    @Override
                    public void success(statusBean isData) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                        } else {
                            getIView().delUsedcarsSuccess(isData);
                        }
                    }

                    @Override
                    public void fail(String msg) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                        } else {
                            getIView().delUsedcarsFail(msg);
                        }
                    }
                }
        );
    }


    /**
     * Keys each model by its position as a string: one model gives {"0": model}, two give keys "0"
     * and "1". An empty argument list yields an empty map, and a later get("0") would then return
     * null. Each stored index is logged at info level.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> map = new HashMap<String, IModel>();
        for (int i = 0; i < models.length; i++) {
            map.put(i + "", models[i]);
            L.i(getClass(), "i=" + i);
        }
        return map;
    }


}
