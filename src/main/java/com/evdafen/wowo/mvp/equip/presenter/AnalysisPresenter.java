/*
 * Asks AnalysisModel for the names of the given ids and passes the getWeatherNamesBean or the
 * error message to the fragment's Success or Fail. The model is looked up under key "0" of a map
 * that getiModelMap rebuilds on each call.
 */
package com.evdafen.wowo.mvp.equip.presenter;

import com.evdafen.wowo.mvp.equip.Bean.getWeatherNamesBean;
import com.evdafen.wowo.mvp.equip.contract.AnalysisContract;
import com.evdafen.wowo.mvp.equip.fragment.AnalysisFragment;
import com.evdafen.wowo.mvp.equip.model.AnalysisModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

/**
 * 换名p层
 */
public class AnalysisPresenter extends BasePresenter<AnalysisFragment> implements AnalysisContract.Presenter {
    /**
     * 拿名称
     */
    @Override
    public void getWeatherNames(String ids) {
        ((AnalysisModel) getiModelMap().get("0")).getWeatherNames(ids, new AnalysisModel.InfoHint() {
            @Override
            public void success(getWeatherNamesBean data) {
                // Skips the view update when no view is attached, so a late response after the
                // fragment is gone does nothing beyond a log line.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Success(data);
            }

            @Override
            public void fail(String message) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Fail(message);
            }
        });
    }

    /**
     * 载入各种接口
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new AnalysisModel());

    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... i) {

        HashMap<String, IModel> interfaceHashMap = new HashMap<>();
        // Each argument is stored under its index as a string, so loadModelMap(new
        // AnalysisModel()) yields {"0": model} and get("0") finds it.
        for (int j = 0; j < i.length; j++) {
            interfaceHashMap.put("" + j, i[j]);
            L.i(this.getClass(), "i=" + j);

        }
        return interfaceHashMap;
    }
}
