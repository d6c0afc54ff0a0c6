/*
 * Loads the manufacturer list screen. mfrsInfoListModel passes the location, role type and paging
 * values to ChangjiaListModel, then forwards the list bean or the error message to the attached
 * ChangjiaListActivity. Only one model is registered, under key "0". A result that arrives after
 * the view is detached is logged instead of delivered.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.presenter;

import com.evdafen.wowo.mvp.homeF.Changjia.activity.ChangjiaListActivity;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryChangjiaListBean;
import com.evdafen.wowo.mvp.homeF.Changjia.contract.ChangjiaListContract;
import com.evdafen.wowo.mvp.homeF.Changjia.model.ChangjiaListModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class ChangjiaListPresenter extends BasePresenter<ChangjiaListActivity> implements ChangjiaListContract.ChangjiaListPresenter{


    /**
     * getiModelMap creates a fresh model for this call. The callback reaches the view only if the
     * view is still attached; otherwise it just logs.
     */
    @Override
    public void mfrsInfoListModel(String longitude, String latitude, String roleType, String offsetpage, String pagesize) {

        ((ChangjiaListModel)getiModelMap().get("0"))
                .mfrsInfoListModel(longitude, latitude, roleType, offsetpage, pagesize, new ChangjiaListModel.InfoHint() {
                    @Override
                    public void success(QueryChangjiaListBean data) {
                        if (getIView()==null){
                            L.e("666666666666666");
                        }else {
                            getIView().SuccessMfrsInfoListModel(data);
                        }

                    }

                    @Override
                    public void fail(String msg) {
                        if (getIView()==null){
                            L.e("666666666666666");
                        }else {
                            getIView().FailMfrsInfoListModel(msg);
                        }

                    }
                });

    }


    /**
     * Creates a new ChangjiaListModel on each call, so nothing is cached between requests.
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new ChangjiaListModel());
    }

    /**
     * With the single model passed above, the loop runs once and stores that model under "0",
     * which is the key mfrsInfoListModel reads.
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
