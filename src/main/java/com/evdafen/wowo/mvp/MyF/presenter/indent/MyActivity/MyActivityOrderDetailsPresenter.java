/*
 * Handles the activity registration details screen: loading a registration, cancelling it and
 * checking in with a location. Each of the three request methods builds a new model map and casts
 * the entry under "0" to MyActivityOrderDetailsModel. Each then passes its own callback type
 * (InfoHint, InfoHint2, InfoHint3) to the matching model call. Every callback checks getIView()
 * first, then sends the success data or error message to that request's own pair of view methods,
 * so results of different requests never share a view method. No field holds state, and the model
 * map lives only for one call.
 */
package com.evdafen.wowo.mvp.MyF.presenter.indent.MyActivity;

import com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.MyActivity.MyActivityOrderDetailsActivity;
import com.evdafen.wowo.mvp.MyF.bean.indent.VOOrderDetails;
import com.evdafen.wowo.mvp.MyF.contract.indent.MyActivity.MyActivityOrderDetailsContract;
import com.evdafen.wowo.mvp.MyF.model.indent.MyActivity.MyActivityOrderDetailsModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class MyActivityOrderDetailsPresenter extends BasePresenter<MyActivityOrderDetailsActivity> implements MyActivityOrderDetailsContract.Presenter {
    @SuppressWarnings("unchecked")
    @Override
    public void getRegistration(Integer registrationId) {

        // Key "0" works because getiModelMap passes exactly one model. Adding a model before it
        // would move this one to "1" and break the cast.
        HashMap<String, IModel> iModelMap = getiModelMap();
        MyActivityOrderDetailsModel modelModel = (MyActivityOrderDetailsModel) iModelMap.get("0");

        modelModel.getRegistration(registrationId, new MyActivityOrderDetailsModel.InfoHint() {
            @Override
            public void success(VOOrderDetails bean) {
                // When getIView() is null, the response is only logged and the view never hears
                // that the request finished.
                if (getIView() == null) {
                    L.e("666666666666666");
                } else
                    getIView().Success(bean);
            }

            @Override
            public void fail(String errorMessage) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else
                    getIView().Fail(errorMessage);
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public void cancelRegistration(Integer registrationId) {
        HashMap<String, IModel> iModelMap = getiModelMap();
        MyActivityOrderDetailsModel modelModel = (MyActivityOrderDetailsModel) iModelMap.get("0");

        modelModel.cancelRegistration(registrationId, new MyActivityOrderDetailsModel.InfoHint2() {
            @Override
            public void success(Object bean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else
                    getIView().cancelRegistrationSuccess(bean);
            }

            @Override
            public void fail(String errorMessage) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else
                    getIView().cancelRegistrationFail(errorMessage);
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public void checkin(Integer registrationId, Double latitude, Double longitude) {
        HashMap<String, IModel> iModelMap = getiModelMap();
        MyActivityOrderDetailsModel modelModel = (MyActivityOrderDetailsModel) iModelMap.get("0");

        modelModel.checkin(registrationId, latitude, longitude, new MyActivityOrderDetailsModel.InfoHint3() {
            @Override
            public void success(Object bean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else
                    getIView().checkinSuccess(bean);
            }

            @Override
            public void fail(String errorMessage) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else
                    getIView().checkinFail(errorMessage);
            }

        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public HashMap<String, IModel> getiModelMap() {
        //用的是小括号【每个顺序是相对的】
        return loadModelMap(new MyActivityOrderDetailsModel());
    }

    @SuppressWarnings("unchecked")
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... args) {
        HashMap<String, IModel> modelMap = new HashMap<>();
        // Position i becomes its key through i + "", so a single argument gives the single key
        // "0".
        for (int i = 0; i < args.length; i++) {
            modelMap.put(i + "", args[i]);
            L.i(getClass(), "i=" + i);
        }
        return modelMap;
    }
}
