/*
 * Fetches a page of activity sponsorship records and hands the result to the sponsorship screen.
 * findActivitySponsor passes type, enabled, page and pageSize straight to the order-home model.
 * That model answers through InfoHint with a single order-home bean rather than a list.
 */
package com.evdafen.wowo.mvp.MyF.presenter.indent.OriginatorActivity;

import com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.OriginatorActivity.OriginatorActivitySponsorshipActivity;
import com.evdafen.wowo.mvp.MyF.bean.indent.indentActivityOrderHomeBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.OriginatorActivity.OriginatorActivitySponsorshipContract;
import com.evdafen.wowo.mvp.MyF.model.indent.indentActivityOrderHomeModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class OriginatorActivitySponsorshipPresenter extends BasePresenter<OriginatorActivitySponsorshipActivity> implements OriginatorActivitySponsorshipContract.Presenter {
    @Override
    public void findActivitySponsor(Integer type, Boolean enabled, Integer page, Integer pageSize) {
        // The cast holds because getiModelMap puts exactly one indentActivityOrderHomeModel under
        // key "0". Putting a different model first would make the cast throw ClassCastException.
        indentActivityOrderHomeModel model = (indentActivityOrderHomeModel) getiModelMap().get("0");
        model.findActivitySponsor(type,enabled,page,pageSize,new indentActivityOrderHomeModel.InfoHint() {
            @Override
            public void fail(String info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findActivitySponsorFail(info);
            }

            @Override
            public void success(indentActivityOrderHomeBean info) {
                // A result that arrives after the view is gone is logged and discarded instead of
                // being delivered.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findActivitySponsorSuccess(info);


            }
        });
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new indentActivityOrderHomeModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelMap = new HashMap<String, IModel>();

        // Position i becomes the string key, so the first model is "0", the second "1", and so on.
        // The debug log records each index as it is added.
        for (int i = 0; i < iModels.length; i++) {
            iModelMap.put(i + "", iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelMap;
    }
}
