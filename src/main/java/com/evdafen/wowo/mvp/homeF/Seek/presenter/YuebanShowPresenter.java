/*
 * Presenter that forwards a search to YuebanShowModel and returns the result to
 * YuebanShowActivity. yueban() fetches the model from getiModelMap(), which creates a new map and
 * a new YuebanShowModel at key "0" on every call. The anonymous InfoHint callback sends success
 * data to SuccessYuebanShow and the failure message to Fail. Both paths log and return when the
 * view is null.
 */
package com.evdafen.wowo.mvp.homeF.Seek.presenter;

import com.evdafen.wowo.mvp.homeF.Seek.activity.YuebanShowActivity;
import com.evdafen.wowo.mvp.homeF.Seek.bean.YuebanShowBean;
import com.evdafen.wowo.mvp.homeF.Seek.contract.YuebanShowContract;
import com.evdafen.wowo.mvp.homeF.Seek.model.YuebanShowModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class YuebanShowPresenter extends BasePresenter<YuebanShowActivity> implements YuebanShowContract.YuebanShowPresenter {
    @Override
    public void yueban(String memberId, String queryInfo, String isQueryPhp, String partcity,String partcounty) {
        ((YuebanShowModel) getiModelMap().get("0")).yueban(memberId,queryInfo,isQueryPhp,partcity,partcounty,new YuebanShowModel.InfoHint() {
            @Override
            public void success(YuebanShowBean data) {
                // The request may finish after the view detaches, so a null view causes the result
                // to be dropped.
                if (getIView() == null){
                    L.e("666666666666666");
                    return;
                }
                getIView().SuccessYuebanShow(data);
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


    /**
     * 这里传入所有的Model
     */

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // A new model per call means no model state survives between requests.
        return loadModelMap(
                new YuebanShowModel()
        );
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        // Each model's index becomes its key as a string, so one model yields just "0".
        HashMap<String, IModel> map = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            map.put("" + i, iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return map;
    }
}
