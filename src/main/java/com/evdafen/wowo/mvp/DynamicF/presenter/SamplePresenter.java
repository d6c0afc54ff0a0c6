/*
 * Presenter that runs a request through a SampleModel and hands the outcome to the attached
 * SampleActivity. get() builds a model map, takes the entry keyed "0" and passes a callback that
 * forwards the failure text or the BaseError result to the view. If no view is attached when the
 * reply comes, the result is dropped with a log line.
 */
package com.evdafen.wowo.mvp.DynamicF.presenter;

import com.evdafen.wowo.mvp.MvpSample.activity.SampleActivity;
import com.evdafen.wowo.mvp.MvpSample.contract.SampleContract;
import com.evdafen.wowo.mvp.MvpSample.model.SampleModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BaseError;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class SamplePresenter extends BasePresenter<SampleActivity> implements
        SampleContract.SamplePresenter {


    @Override
    public void get() {
        ((SampleModel) getiModelMap().get(String.valueOf(0))).get(new SampleModel.InfoHint() {
            @Override
            public void fail(String falseData) {

                // The reply arrives after the request finishes, and the view may be gone by then,
                // so a null view ends here.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Fail(falseData);
            }

            @Override
            public void success(BaseError bean) {

                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Success(bean);
            }
        });
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Each call builds a new map around a new SampleModel.
        return this.loadModelMap(new SampleModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> iModelMap = new HashMap<>();
        for (int i = 0; i < models.length; i++) {

            iModelMap.put("" + i, models[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelMap;

    }
}
