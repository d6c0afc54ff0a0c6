/*
 * Presenter for wowoRankingListActivity that requests a ranking list from wowoRankingListModel and
 * passes the list of wowoRankingListBean or the error text to the view. It builds a new model map
 * on each call, uses the model at key "0", and its callbacks return early when no view is
 * attached.
 */
package com.evdafen.wowo.mvp.MyF.presenter;

import com.evdafen.wowo.mvp.MyF.activity.wowoRankingListActivity;
import com.evdafen.wowo.mvp.MyF.bean.wowoRankingListBean;
import com.evdafen.wowo.mvp.MyF.contract.wowoRankingListContract;
import com.evdafen.wowo.mvp.MyF.model.wowoRankingListModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class wowoRankingListPresenter extends BasePresenter<wowoRankingListActivity> implements wowoRankingListContract.Presenter {

@Override
public HashMap<String, IModel> loadModelMap(IModel... iModels) {

        HashMap<String, IModel> map = new HashMap<>();

        for (int i = 0; i < iModels.length; i++) {
        map.put("" + i, iModels[i]);
        L.i(getClass(), "i=" + i);
        }
        return map;
        }

@Override
public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new wowoRankingListModel());
        }

@Override
public void rankList() {
        // rankList takes no parameters; only the callback is supplied.
        wowoRankingListModel wowoRankingListModel = (wowoRankingListModel) getiModelMap().get("0");
        wowoRankingListModel.rankList(
        new wowoRankingListModel.InfoHint() {
@Override
public void success(List<wowoRankingListBean> result) {
        if (getIView() == null) {
        L.e("666666666666666");
        return;
        }
        getIView().Success(result);
        }

@Override
public void fail(String failInfo) {
        // A failure goes to Fail with the message string only.
        if (getIView() == null) {
        L.e("666666666666666");
        return;
        }
        getIView().Fail(failInfo);
        }
        });
        }
        }
