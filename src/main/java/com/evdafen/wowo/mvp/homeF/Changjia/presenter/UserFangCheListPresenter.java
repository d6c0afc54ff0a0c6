/*
 * Presenter for a paged list of a user's used RVs. usedCarsList sends the user id and the page
 * number and size, both as strings, to a UserFangCheListModel. It hands the resulting
 * UserFangCheListBean or error message to UserFangCheListActivity. getiModelMap() recreates the
 * model on each call, and the model is looked up under key "0". Results that arrive with no view
 * are logged and dropped.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.presenter;

import com.evdafen.wowo.mvp.homeF.Changjia.activity.UserFangCheListActivity;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.UserFangCheListBean;
import com.evdafen.wowo.mvp.homeF.Changjia.contract.UserFangCheListContract;
import com.evdafen.wowo.mvp.homeF.Changjia.model.UserFangCheListModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class UserFangCheListPresenter extends BasePresenter<UserFangCheListActivity> implements
        UserFangCheListContract.UserFangCheListPresenter {
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(
                new UserFangCheListModel()
        );
    }


    /**
     * currentPage and pageSize are forwarded as strings with no parsing or range check here, so
     * values such as "1" and "10" reach the model unchanged.
     */
    @Override
    public void usedCarsList(String userId, String currentPage, String pageSize) {
        ((UserFangCheListModel) getiModelMap().get("0")).usedCarsList(
                userId,
                currentPage,
                pageSize,
                new UserFangCheListModel.InfoHint() {
                    @Override
                    public void success(UserFangCheListBean isData) {
                        // A null view means the page result is logged and not shown; failures take
                        // the same route below.
                        if (getIView() == null) {
                            L.e("666666666666666");
                        } else {
                            getIView().usedCarsListSuccess(isData);
                        }
                    }

                    @Override
                    public void fail(String msg) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                        } else {
                            getIView().usedCarsListFail(msg);
                        }
                    }
                }
        );
    }


    /**
     * Stores models under their index as a string; the one model registered here yields the single
     * key "0".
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
