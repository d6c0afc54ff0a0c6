/*
 * Requests ad data for a group through a newly built FHomeAdModel. It hands the resulting
 * AdIndexNewerBean, or the error message, to HomeFragment's ad success or failure method. When no
 * view is attached the result is only logged.
 */
package com.evdafen.wowo.mvp.homePage.presenter.F;

import com.evdafen.wowo.mvp.homePage.bean.AdIndexNewerBean;
import com.evdafen.wowo.mvp.homePage.contract.F.FHomeContract;
import com.evdafen.wowo.mvp.homePage.fragment.HomeFragment;
import com.evdafen.wowo.mvp.homePage.model.FHomeAdModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;


public class FHomePresenter extends BasePresenter<HomeFragment> implements FHomeContract.FHomePresenter {

    ////广告
    @Override
    public void getAdIndexNewer(String group) {
        ((FHomeAdModel) getiModelMap().get("0")).getAdIndexNewer(group, new FHomeAdModel.InfoHint() {
            @Override
            public void success(AdIndexNewerBean adBean) {
                // When getIView returns null the ad bean is not delivered anywhere and only a log
                // line is written.
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().SuccessAdAdIndexNewer(adBean);
                }
            }

            @Override
            public void fail(String Msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else {
                    getIView().FailAdAdIndexNewer(Msg);
                }
            }
        });
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // getAdIndexNewer looks the model up under "0", which is where loadModelMap puts this
        // single argument.
        return loadModelMap(new FHomeAdModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> map = new HashMap();
        // Models are keyed by their argument position as a string, and each index is logged.
        for (int i = 0; i < iModels.length; i++) {
            map.put("" + i, iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return map;
    }
}
