/*
 * Drives the manufacturer RV detail screen. Each contract method fetches a model from getiModelMap
 * by string key, starts its request, and relays success or failure to the matching method on the
 * attached activity. Key "0" holds ChangjiaCarDetailsModel, used to load and delete a listing. Key
 * "1" holds QueryUserFangCheDetailsModel, used for thumbs-up. Callbacks arrive after the request
 * finishes, so each one checks getIView() and only logs when no view is attached. A late result
 * for a detached view is therefore never forwarded.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.presenter;

import com.evdafen.wowo.mvp.homeF.Changjia.activity.ChangjiaCarDetailsActivity;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.ChangjiaCarDetailsBean;
import com.evdafen.wowo.mvp.homeF.Changjia.contract.ChangjiaCarDetailsContract;
import com.evdafen.wowo.mvp.homeF.Changjia.model.ChangjiaCarDetailsModel;
import com.evdafen.wowo.mvp.homeF.Changjia.model.QueryUserFangCheDetailsModel;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class ChangjiaCarDetailsPresenter extends BasePresenter<ChangjiaCarDetailsActivity> implements ChangjiaCarDetailsContract.ChangjiaCarDetailsPresenter {
    /**
     * Looks up key "0", so it relies on ChangjiaCarDetailsModel being the first argument passed to
     * loadModelMap.
     */
    @Override
    public void factoryRvInfo(String modelId, String userId) {

        ((ChangjiaCarDetailsModel)getiModelMap().get("0"))
                .factoryRvInfo(modelId, userId, new ChangjiaCarDetailsModel.InfoHint() {
                    @Override
                    public void success(ChangjiaCarDetailsBean data) {
                        // The view can be null once the screen is detached. In that case the
                        // result is only logged, never forwarded.
                        if (getIView()==null){
                            L.e("666666666666666");
                        }else {
                            getIView().factoryRvInfoSuccess(data);
                        }
                    }

                    @Override
                    public void fail(String msg) {
                        if (getIView()==null){
                            L.e("666666666666666");
                        }else {
                            getIView().factoryRvInfoFail(msg);
                        }

                    }
                });

    }

    /**
     * Uses the same model as factoryRvInfo but with its InfoHint2 callback, which carries a
     * statusBean instead of the details bean.
     */
    @Override
    public void delMfrsRvInfo(String modelId) {
        ((ChangjiaCarDetailsModel)getiModelMap().get("0"))
                .delMfrsRvInfo(modelId, new ChangjiaCarDetailsModel.InfoHint2() {
                    @Override
                    public void success(statusBean data) {
                        if (getIView()==null){
                            L.e("666666666666666");
                        }else {
                            getIView().delMfrsRvInfoSuccess(data);
                        }

                    }

                    @Override
                    public void fail(String msg) {
                        if (getIView()==null){
                            L.e("666666666666666");
                        }else {
                            getIView().delMfrsRvInfoFail(msg);
                        }

                    }
                });

    }

    /**
     * Key "1" is the second model passed to loadModelMap. Swapping the argument order there would
     * make this cast throw ClassCastException.
     */
    @Override
    public void rvThumbUp(String topicId, String topicType, String userId) {
        ((QueryUserFangCheDetailsModel) getiModelMap().get("1"))
                .rvThumbUp(topicId, topicType, userId, new QueryUserFangCheDetailsModel.InfoHint2() {
                    @Override
                    public void success(statusBean data) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                        } else {
                            getIView().rvThumbUpSuccess(data);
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
                });

    }

    /**
     * Builds a new map holding new model instances on every call. Each request therefore gets
     * fresh models, and no model state carries over between calls.
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new ChangjiaCarDetailsModel(),new QueryUserFangCheDetailsModel());
    }

    /**
     * Keys are the decimal argument positions, so two models yield "0" and "1". With no arguments
     * the map is empty, and every get returns null.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        //默认的一个载入倒children中命名为0，如果是多个这按一下格式给出Key就行。
        HashMap<String, IModel> iModelMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            iModelMap.put(i + "", iModels[i]);
            L.i(getClass(), "i=" + i);
        }


        return iModelMap;
    }
}
