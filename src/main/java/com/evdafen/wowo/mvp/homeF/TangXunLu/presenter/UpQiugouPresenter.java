/*
 * Presenter for publishing a post: publishwanbuy hands the user id, phone and description to an
 * UpQiugouModel. It routes the returned status or error message to the activity's Success or Fail
 * method. getiModelMap builds a new model under key "0" for each call, and a callback that finds
 * no view only logs.
 */
package com.evdafen.wowo.mvp.homeF.TangXunLu.presenter;

import com.evdafen.wowo.mvp.homeF.TangXunLu.activity.UpQiugouActivity;
import com.evdafen.wowo.mvp.homeF.TangXunLu.contract.UpQiugouContract;
import com.evdafen.wowo.mvp.homeF.TangXunLu.model.UpQiugouModel;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class UpQiugouPresenter extends BasePresenter<UpQiugouActivity> implements UpQiugouContract.UpQiugouPresenter {
    @Override
    public void publishwanbuy(String userid,String phone, String description) {
        ((UpQiugouModel) getiModelMap().get("0")).publishwanbuy(userid,phone, description, new UpQiugouModel.InfoHint() {
            @Override
            public void success(statusBean isData) {
                // A null view leads to a log entry instead of a NullPointerException from calling
                // Success or Fail.
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().Success(isData);
                }
            }

            @Override
            public void fail(String message) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().Fail(message);
                }
            }
        });
    }


    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new UpQiugouModel());
    }

    /**
     * Models are keyed by their index as a string, so the first argument is reachable as "0"; an
     * empty argument list gives an empty map.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> hashMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            hashMap.put(i + "", iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return hashMap;
    }
}
