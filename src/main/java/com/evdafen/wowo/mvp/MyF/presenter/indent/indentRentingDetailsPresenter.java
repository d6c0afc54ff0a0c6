/*
 * Loads a rental order's details, sets its violation flag and cancels it, sending each result to
 * the rental details screen. getiModelMap builds a two-entry map with indentRentingDetailsModel
 * under "0" and MyActivityOrderDetailsModel under "1". getById and setViolation use the first
 * model, and cancelRvrentOrder uses the second. The map is rebuilt on every request, so both
 * models are created each time even when only one is used. Callbacks check getIView() and send
 * success data or the error message to that request's own view methods.
 */
package com.evdafen.wowo.mvp.MyF.presenter.indent;

import com.evdafen.wowo.mvp.MyF.activity.indent.rentCar.indentRentingDetailsActivity;
import com.evdafen.wowo.mvp.MyF.bean.indent.VOOrderDetails;
import com.evdafen.wowo.mvp.MyF.contract.indent.indentRentingDetailsContract;
import com.evdafen.wowo.mvp.MyF.model.indent.MyActivity.MyActivityOrderDetailsModel;
import com.evdafen.wowo.mvp.MyF.model.indent.indentRentingDetailsModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class indentRentingDetailsPresenter extends BasePresenter<indentRentingDetailsActivity> implements indentRentingDetailsContract.Presenter {

    @SuppressWarnings("unchecked")
    @Override
    public void getById(Integer id) {
        HashMap<String, IModel> iModelMap = getiModelMap();
        // Key "0" holds indentRentingDetailsModel only because it is the first argument to
        // loadModelMap in getiModelMap. Reordering those arguments makes this cast throw
        // ClassCastException.
        indentRentingDetailsModel modelModel = (indentRentingDetailsModel) iModelMap.get("0");

        modelModel.getById(id, new indentRentingDetailsModel.InfoHint() {
            @Override
            public void success(VOOrderDetails bean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else
                    getIView().getByIdSuccess(bean);

            }

            @Override
            public void fail(String errorMessage) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else
                    getIView().getByIdFail(errorMessage);
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setViolation(Integer rvrentId, boolean isViolation) {
        HashMap<String, IModel> iModelMap = getiModelMap();
        indentRentingDetailsModel modelModel = (indentRentingDetailsModel) iModelMap.get("0");

        modelModel.setViolation(rvrentId, isViolation, new indentRentingDetailsModel.InfoHint1() {
            @Override
            public void success(Object bean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else
                    getIView().setViolationSuccess(bean);
            }

            @Override
            public void fail(String errorMessage) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else
                    getIView().setViolationFail(errorMessage);
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public void cancelRvrentOrder(Integer rvrentId) {
        HashMap<String, IModel> iModelMap = getiModelMap();
        // Cancelling runs through the order details model registered second, so it is looked up
        // with key "1" and not "0".
        MyActivityOrderDetailsModel modelModel = (MyActivityOrderDetailsModel) iModelMap.get("1");

        modelModel.cancelRvrentOrder(rvrentId, new MyActivityOrderDetailsModel.InfoHint3() {
            @Override
            public void success(Object bean) {
                // As in the other callbacks, a null view means the cancel result is logged and
                // dropped.
                if (getIView() == null) {
                    L.e("666666666666666");
                } else
                    getIView().cancelRvrentOrderSuccess(bean);


            }

            @Override
            public void fail(String errorMessage) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else
                    getIView().cancelRvrentOrderFail(errorMessage);
            }
        });
    }


    @SuppressWarnings("unchecked")
    @Override
    public HashMap<String, IModel> getiModelMap() {
        //用的是小括号【每个顺序是相对的】
        return loadModelMap(new indentRentingDetailsModel(), new MyActivityOrderDetailsModel());
    }

    @SuppressWarnings("unchecked")
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... args) {
        HashMap<String, IModel> modelMap = new HashMap<>();
        // Here the loop runs twice, so the map contains exactly the keys "0" and "1".
        for (int i = 0; i < args.length; i++) {
            modelMap.put(i + "", args[i]);
            L.i(getClass(), "i=" + i);
        }
        return modelMap;
    }
}
