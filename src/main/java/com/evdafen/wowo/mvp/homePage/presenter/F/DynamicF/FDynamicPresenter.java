/*
 * Drives the friend-dynamics fragment. It loads friend trends and reports shares, each through an
 * FDynamicModel, and hands each outcome to the matching success or failure method on
 * DynamicFragment. getiModelMap builds a new FDynamicModel on every call, and loadModelMap keys
 * models by their position as a string, so the single model sits under "0". If no view is attached
 * when a callback arrives, the result is only logged.
 */
package com.evdafen.wowo.mvp.homePage.presenter.F.DynamicF;

import com.evdafen.wowo.mvp.homePage.bean.DynamicF.FDynamicBean;
import com.evdafen.wowo.mvp.homePage.bean.FDynamicSizeBean;
import com.evdafen.wowo.mvp.homePage.contract.F.DynamicF.FDynamicContract;
import com.evdafen.wowo.mvp.homePage.fragment.DynamicF.DynamicFragment;
import com.evdafen.wowo.mvp.homePage.model.DynamicF.FDynamicModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;


public class FDynamicPresenter extends BasePresenter<DynamicFragment> implements FDynamicContract.FDynamicPresenter {


    @Override
    public void myFriendTrend(String u, String start, String count, String type) {
        ((FDynamicModel) getiModelMap().get("0")).myFriendTrend(u, start, count, type, new FDynamicModel.InfoHint() {
            @Override
            public void success(FDynamicBean isData) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().Success(isData);
                }
            }

            @Override
            public void fail(String Msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().Fail(Msg);
                }
            }
        });
    }

    @Override
    public void shareCallback(String myId, String type, String myIdType) {
        ((FDynamicModel) getiModelMap().get("0")).shareCallback(myId, type, myIdType, new FDynamicModel.InfoHint3() {
            @Override
            public void success(FDynamicSizeBean isData) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().SuccessshareCallback(isData);
                }
            }

            @Override
            public void fail(String Msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().FailshareCallback(Msg);
                }
            }
        });
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // A new model is created on each request, so no model state carries over between calls.
        return loadModelMap(new FDynamicModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> map = new HashMap();
        // Each key is the decimal form of the argument index, for example "0" and "1" for two
        // models. With no arguments the map is empty, so get("0") returns null.
        for (int i = 0; i < iModels.length; i++) {
            map.put("" + i, iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return map;
    }
}
