/*
 * Reads and writes notification preferences for informSetActivity through informSetModel.
 * getJpushReceive returns the stored settings as an informSetBean, and setJpushReceive sends four
 * flags in one call: voice, shock, forward and comment. Both methods look up the model under key
 * "0" of a new map. They forward the callback outcome to the view's paired Success or Fail method
 * unless getIView() is null.
 */
package com.evdafen.wowo.mvp.MyF.presenter.Setingt;

import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.informSetActivity;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.informSetBean;
import com.evdafen.wowo.mvp.MyF.contract.Setingt.informSetContract;
import com.evdafen.wowo.mvp.MyF.model.Setingt.informSetModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class informSetPresenter  extends BasePresenter<informSetActivity> implements informSetContract.Presenter {
    @Override
    public HashMap<String, IModel> getiModelMap() {
        // With a single fixed argument, the map is always {"0" -> informSetModel}.
        return loadModelMap(
                new informSetModel()
        );
    }

    // Models are keyed by their position in the argument list
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> map = new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            map.put("" + i, models[i]);
            L.i(getClass(), "i=" + i);
        }
        return map;
    }

    @Override
    public void getJpushReceive() {
        ((informSetModel) getiModelMap().get("0")).getJpushReceive(new informSetModel.InfoHint2() {
            @Override
            public void fail(String eInfo) {
                if(null == getIView()){
                    L.e("666666666666666");
                    return;
                }
                getIView().getJpushReceiveFail(eInfo);
            }

            @Override
            public void success(informSetBean mInfo) {
                if(null == getIView()){
                    L.e("666666666666666");
                    return;
                }
                getIView().getJpushReceiveSuccess(mInfo);
            }
        });
    }

    @Override
    public void setJpushReceive(boolean voice, boolean shock, boolean forward, boolean comment) {
        ((informSetModel) getiModelMap().get("0")).setJpushReceive(voice, shock,forward ,comment,new informSetModel.InfoHint() {
            @Override
            public void fail(String eInfo) {
                // When the view is gone, the save outcome is logged and discarded.
                if(null == getIView()){
                    L.e("666666666666666");
                    return;
                }
                getIView().setJpushReceiveFail(eInfo);
            }

            @Override
            public void success(Object mInfo) {
                if(null == getIView()){
                    L.e("666666666666666");
                    return;
                }
                getIView().setJpushReceiveSuccess(mInfo);
            }
        });
    }

}
