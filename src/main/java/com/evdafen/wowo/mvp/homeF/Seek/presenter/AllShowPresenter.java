/*
 * Presenter for a search screen that sends two kinds of request to models and returns each outcome
 * to AllShowActivity. all() and addModel() each call getiModelMap(), which builds a fresh HashMap
 * holding a new SeekModel under key "0" and a new addAttentionModel under key "1". Each method
 * then casts the entry it needs and passes an anonymous InfoHint callback. Each callback forwards
 * success data or a failure message to the view, or drops it when no view is attached.
 */
package com.evdafen.wowo.mvp.homeF.Seek.presenter;

import com.evdafen.wowo.mvp.MyF.bean.addAttentionBean;
import com.evdafen.wowo.mvp.MyF.model.addAttentionModel;
import com.evdafen.wowo.mvp.homeF.Seek.activity.AllShowActivity;
import com.evdafen.wowo.mvp.homeF.Seek.bean.SeekAllBean;
import com.evdafen.wowo.mvp.homeF.Seek.contract.AllShowContract;
import com.evdafen.wowo.mvp.homeF.Seek.model.SeekModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class AllShowPresenter extends BasePresenter<AllShowActivity> implements AllShowContract.AllShowPresenter {
    @Override
    public void all(String memberId, String queryInfo, String isQueryPhp, String counts, String gencity,String gencounty) {
        ((SeekModel) getiModelMap().get("0")).all(memberId,queryInfo,isQueryPhp,counts,gencity,gencounty,new SeekModel.InfoHint() {
            @Override
            public void success(SeekAllBean data) {
                // A null view means the screen is no longer attached, so the result is logged and
                // dropped instead of delivered.
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                getIView().SuccessAll(data);
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                getIView().Fail(msg);
            }
        });
    }

    @Override
    public void addModel(String memberId, String otherId) {
        ((addAttentionModel) getiModelMap().get("1")).addModel(memberId, otherId, new addAttentionModel.InfoHint() {
            @Override
            public void success(addAttentionBean data) {
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                getIView().SuccessAddModel(data);
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                getIView().FailAddModel(msg);
            }
        });
    }


    /**
     * 这里传入所有的Model
     */

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Every call creates new model objects, so each request works on its own instances.
        return loadModelMap(
                new SeekModel(),
                new addAttentionModel()
        );
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        // Keys are argument positions written as strings: two models give "0" and "1", and with no
        // arguments the map is empty and get returns null.
        HashMap<String, IModel> map = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            map.put("" + i, iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return map;
    }
}
