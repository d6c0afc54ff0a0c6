/*
 * Loads one page of orders through the model's findRepair call and delivers the list, or an error
 * message, to the order screen. findRepair creates a new model map and takes the model stored
 * under "0". It passes a callback that checks getIView() before calling findRepairSuccess or
 * findRepairFail.
 */
package com.evdafen.wowo.mvp.MyF.presenter.indent;

import com.evdafen.wowo.mvp.MyF.activity.indent.maintainCar.indentMaintainHomeActivity;
import com.evdafen.wowo.mvp.MyF.bean.indent.maintainCar.MyIndentListBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.indentMaintainHomeContract;
import com.evdafen.wowo.mvp.MyF.model.indent.indentMaintainHomeModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class indentMaintainHomePresenter extends BasePresenter<indentMaintainHomeActivity> implements indentMaintainHomeContract.Presenter {
    @SuppressWarnings("unchecked")
    @Override
    public void findRepair(int pageNum, int pageSize) {
        HashMap<String, IModel> iModelMap = getiModelMap();
        indentMaintainHomeModel modelModel = (indentMaintainHomeModel) iModelMap.get("0");

        // The leading false is fixed here, so callers of findRepair choose only the page number
        // and the page size.
        modelModel.findRepair(false, pageNum, pageSize, new indentMaintainHomeModel.InfoHint() {
            @Override
            public void success(MyIndentListBean bean) {
                // If getIView() is null when the response arrives, the list is discarded after an
                // error log.
                if (getIView() == null) {
                    L.e("666666666666666");
                } else
                    getIView().findRepairSuccess(bean);
            }

            @Override
            public void fail(String errorMessage) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else
                    getIView().findRepairFail(errorMessage);
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public HashMap<String, IModel> getiModelMap() {
        //用的是小括号【每个顺序是相对的】
        return loadModelMap(new indentMaintainHomeModel());
    }

    @SuppressWarnings("unchecked")
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... args) {
        HashMap<String, IModel> modelMap = new HashMap<>();
        // With one model passed, the loop runs once and the map holds only the key "0".
        for (int i = 0; i < args.length; i++) {
            modelMap.put(i + "", args[i]);
            L.i(getClass(), "i=" + i);
        }
        return modelMap;
    }
}
