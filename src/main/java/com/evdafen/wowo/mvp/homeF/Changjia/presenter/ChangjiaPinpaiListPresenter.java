/*
 * Loads one brand's page of RV products. allMfrsRvProduct sends the brand id and paging values
 * through ChangjiaPinpaiListModel, then relays the product bean or the error message to the
 * attached ChangjiaPinpaiListActivity. The model lives under key "0" in a map that is rebuilt for
 * each request. Results for a detached view are only logged.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.presenter;

import com.evdafen.wowo.mvp.homeF.Changjia.activity.ChangjiaPinpaiListActivity;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.ChangjiaPinpaiListBean;
import com.evdafen.wowo.mvp.homeF.Changjia.contract.ChangjiaPinpaiListContract;
import com.evdafen.wowo.mvp.homeF.Changjia.model.ChangjiaPinpaiListModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class ChangjiaPinpaiListPresenter extends BasePresenter<ChangjiaPinpaiListActivity> implements ChangjiaPinpaiListContract.ChangjiaPinpaiListPresenter{



    /**
     * The paging strings go to the model unchanged. Success and failure are each forwarded only
     * while getIView() is non-null.
     */
    @Override
    public void allMfrsRvProduct(String mfrsId, String offsetpage, String pagesize) {

        ((ChangjiaPinpaiListModel)getiModelMap().get("0"))
                .allMfrsRvProduct(mfrsId, offsetpage, pagesize, new ChangjiaPinpaiListModel.InfoHint() {
                    @Override
                    public void success(ChangjiaPinpaiListBean data) {
                        if (getIView()==null){
                            L.e("666666666666666");
                        }else {
                            getIView().allMfrsRvProductSuccess(data);
                        }

                    }

                    @Override
                    public void fail(String msg) {
                        if (getIView()==null){
                            L.e("666666666666666");
                        }else {
                            getIView().allMfrsRvProductFail(msg);
                        }

                    }
                });



    }

    /**
     * Creates a new ChangjiaPinpaiListModel every time it is called, so each request gets its own
     * instance.
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new ChangjiaPinpaiListModel());
    }

    /**
     * One model in means one entry out, keyed "0"; this is the key allMfrsRvProduct casts from.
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
