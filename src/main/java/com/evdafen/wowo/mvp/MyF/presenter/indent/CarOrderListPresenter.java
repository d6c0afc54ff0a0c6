/*
 * Fetches one page of rental orders for CarOrderListActivity. findRvrentOrder builds a fresh
 * indentRentingHomeModel map, takes the model under key "0", and passes page, page size and order
 * state along with a callback. The callback forwards a MyIndentListBean to the view's Success
 * method or an error message to Fail. When getIView() returns null, it does nothing beyond an
 * error log.
 */
package com.evdafen.wowo.mvp.MyF.presenter.indent;

import com.evdafen.wowo.mvp.MyF.activity.indent.rentCar.CarOrderListActivity;
import com.evdafen.wowo.mvp.MyF.bean.indent.maintainCar.MyIndentListBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.CarOrderListContract;
import com.evdafen.wowo.mvp.MyF.model.indent.indentRentingHomeModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class CarOrderListPresenter extends BasePresenter<CarOrderListActivity> implements CarOrderListContract.Presenter {


    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new indentRentingHomeModel());
    }

    /**
     * The map is keyed by position. The only model that getiModelMap supplies gets key "0", which
     * is the key findRvrentOrder casts back to indentRentingHomeModel.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelHashMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            iModelHashMap.put(i + "", iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelHashMap;
    }


    @Override
    public void findRvrentOrder(Integer page, Integer pageSize, Integer orderState) {
        ((indentRentingHomeModel) getiModelMap().get(0 + "")).findRvrentOrder(page, pageSize, orderState, new indentRentingHomeModel.InfoHint() {
            @Override
            public void success(MyIndentListBean rvrentOrderBean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Success(rvrentOrderBean);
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
}
