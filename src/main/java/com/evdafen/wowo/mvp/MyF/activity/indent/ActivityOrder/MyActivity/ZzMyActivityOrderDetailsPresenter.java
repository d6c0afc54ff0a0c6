/*
 * Sends each sponsor-order request to a MyActivityOrderDetailsModel and passes the model's
 * callback on to the matching success or fail method of the attached view. The model is fetched
 * under key "0" from a map that getiModelMap builds anew on every call, so each request runs on a
 * newly created model. No state is kept between requests.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.MyActivity;

import com.evdafen.wowo.mvp.MyF.bean.indent.VOOrderDetails;
import com.evdafen.wowo.mvp.MyF.model.indent.MyActivity.MyActivityOrderDetailsModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;

import java.util.HashMap;

/**
 * Sponsor order presenter over MyActivityOrderDetailsModel (model "0"), shared with the
 * registration order screen.
 */
public class ZzMyActivityOrderDetailsPresenter extends BasePresenter<ZzMyActivityOrderDetailsActivity> implements ZzMyActivityOrderDetailsContract.Presenter {

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new MyActivityOrderDetailsModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> map = new HashMap<>();
        // Keys are the argument positions as strings: the first model is "0", the second "1".
        for (int i = 0; i < models.length; i++) {
            map.put(i + "", models[i]);
        }
        return map;
    }

    private MyActivityOrderDetailsModel model() {
        // The cast holds only while getiModelMap passes a MyActivityOrderDetailsModel first;
        // changing that order makes this throw ClassCastException.
        return (MyActivityOrderDetailsModel) getiModelMap().get("0");
    }

    @Override
    public void getSponsor(Integer id) {
        model().getSponsor(id, new MyActivityOrderDetailsModel.InfoHint() {
            @Override
            public void success(VOOrderDetails bean) {
                // With no view attached, the result is dropped instead of dereferencing null; the
                // other five callbacks guard the same way.
                if (getIView() != null) getIView().Success(bean);
            }

            @Override
            public void fail(String msg) {
                if (getIView() != null) getIView().Fail(msg);
            }
        });
    }

    @Override
    public void cancelSponsor(Integer id) {
        model().cancelSponsor(id, new MyActivityOrderDetailsModel.InfoHint2() {
            @Override
            public void success(Object o) {
                if (getIView() != null) getIView().cancelSponsorSuccess(o);
            }

            @Override
            public void fail(String msg) {
                if (getIView() != null) getIView().cancelSponsorFail(msg);
            }
        });
    }

    @Override
    public void acceptActivitySponsor(Integer id) {
        model().acceptActivitySponsor(id, new MyActivityOrderDetailsModel.InfoHint2() {
            @Override
            public void success(Object o) {
                if (getIView() != null) getIView().acceptActivitySponsorSuccess(o);
            }

            @Override
            public void fail(String msg) {
                if (getIView() != null) getIView().acceptActivitySponsorFail(msg);
            }
        });
    }
}
