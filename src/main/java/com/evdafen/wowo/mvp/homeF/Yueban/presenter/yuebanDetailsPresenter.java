/*
 * Loads and deletes a single VOSite for yuebanDetailsActivity through a CoreModel stored at key
 * "0". get and deleteById each rebuild the one-model map, cast its entry back to CoreModel, and
 * forward success or failure to the activity's paired methods. Each drops the result when
 * getIView() returns null.
 */
package com.evdafen.wowo.mvp.homeF.Yueban.presenter;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.model.CoreModel;
import com.evdafen.wowo.mvp.homeF.Yueban.activity.yuebanDetailsActivity;
import com.evdafen.wowo.mvp.homeF.Yueban.contract.yuebanDetailsContract;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class yuebanDetailsPresenter extends BasePresenter<yuebanDetailsActivity> implements yuebanDetailsContract.Presenter {

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> iModelHashMap = new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            iModelHashMap.put(i + "", models[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelHashMap;
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(
                new CoreModel()
        );
    }

    @Override
    public void get(int id) {
        ((CoreModel )getiModelMap().get("0")).get(id, new CoreModel.InfoHint3() {
            @Override
            public void success(VOSite site)
            {
                // Skips getSuccess when the view lookup returns null, so a loaded site is
                // discarded rather than shown.
                if (getIView() == null)
                {
                    L.e("666666666666666");
                    return;
                }
                getIView().getSuccess(site);

            }

            @Override
            public void fail(String msg)
            {
                if (getIView() == null)
                {
                    L.e("666666666666666");
                    return;
                }
                getIView().getFail(msg);
            }
        });
    }

    @Override
    public void deleteById(Integer id) {
        ((CoreModel) getiModelMap().get("0")).deleteById(id, new CoreModel.InfoHint15() {
            @Override
            public void success(Object obj) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteByIdSuccess(obj);
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteByIdFail(msg);
            }
        });
    }
}
