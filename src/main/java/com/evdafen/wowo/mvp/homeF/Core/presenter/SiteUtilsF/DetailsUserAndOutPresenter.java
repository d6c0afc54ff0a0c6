/*
 * Presenter that sends a collect request for a site through CoreModel and reports the Boolean
 * outcome or error text back to DetailsUserAndOutFragment. Each request obtains a new CoreModel
 * from getiModelMap, so nothing is shared between calls.
 */
package com.evdafen.wowo.mvp.homeF.Core.presenter.SiteUtilsF;

import com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF.DetailsUserAndOutFragment;
import com.evdafen.wowo.mvp.homeF.Core.contract.SiteUtilsF.DetailsUserAndOutContract;
import com.evdafen.wowo.mvp.homeF.Core.model.CoreModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class DetailsUserAndOutPresenter extends BasePresenter<DetailsUserAndOutFragment> implements DetailsUserAndOutContract.Presenter {
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new CoreModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModel) {
        HashMap<String, IModel> iModelMap = new HashMap<String, IModel>();

        for (int i = 0; i < iModel.length; i++) {
            iModelMap.put(i + "", iModel[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelMap;
    }

    @Override
    public void collect(Integer siteId) {
        // Key "0" holds the CoreModel placed there by getiModelMap, and the cast depends on that.
        CoreModel m = (CoreModel) getiModelMap().get("0");
        m.collect(siteId, new CoreModel.InfoHint10() {
            @Override
            public void fail(String info) {
                // Both callbacks check getIView() first; with no view the result is logged and
                // dropped rather than delivered.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().collectFail(info);
            }

            @Override
            public void success(Boolean bean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().collectSuccess(bean);
            }
        });
    }
}
