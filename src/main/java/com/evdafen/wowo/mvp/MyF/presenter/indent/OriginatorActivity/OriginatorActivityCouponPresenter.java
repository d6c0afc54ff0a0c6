/*
 * Loads a paged, filtered list of activity coupons and runs a coupon operation, passing each
 * result to the attached coupon screen. Both requests go through one model type, taken from the
 * map that getiModelMap rebuilds on every call. Each request uses its own callback interface:
 * InfoHint returns a list of coupon beans and InfoHint2 returns a status bean. Every callback
 * branch checks for an attached view first and otherwise only logs.
 */
package com.evdafen.wowo.mvp.MyF.presenter.indent.OriginatorActivity;

import com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.OriginatorActivity.OriginatorActivityCouponActivity;
import com.evdafen.wowo.mvp.MyF.bean.indent.OriginatorActivity.OriginatorActivityCouponBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.OriginatorActivity.OriginatorActivityCouponContract;
import com.evdafen.wowo.mvp.MyF.model.indent.OriginatorActivity.OriginatorActivityCouponModel;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class OriginatorActivityCouponPresenter extends BasePresenter<OriginatorActivityCouponActivity> implements OriginatorActivityCouponContract.Presenter {
    @Override
    public void activityCouponList(Integer page, String type, String keyword) {
        // page, type and keyword pass to the model unchanged, with no check on them here.
        OriginatorActivityCouponModel model = (OriginatorActivityCouponModel) getiModelMap().get("0");
        model.activityCouponList(page, type, keyword,new OriginatorActivityCouponModel.InfoHint() {
            @Override
            public void fail(String info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().activityCouponListFail(info);
            }

            @Override
            public void success(List<OriginatorActivityCouponBean> info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().activityCouponListSuccess(info);


            }
        });
    }

    @Override
    public void couponOpt(String type) {
        // This is a separate model instance from the one used by activityCouponList, because
        // getiModelMap constructs a new one on each call, so the two requests share nothing in
        // this class.
        OriginatorActivityCouponModel model = (OriginatorActivityCouponModel) getiModelMap().get("0");
        model.couponOpt(type,new OriginatorActivityCouponModel.InfoHint2() {
            @Override
            public void fail(String info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().couponOptFail(info);
            }

            @Override
            public void success(statusBean info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().couponOptSuccess(info);


            }
        });
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new OriginatorActivityCouponModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        // Keys are the argument positions as strings, so one model yields the single entry "0",
        // and the presenter methods depend on that key to find their model. With no arguments the
        // map is empty and get("0") returns null.
        HashMap<String, IModel> iModelMap = new HashMap<String, IModel>();

        for (int i = 0; i < iModels.length; i++) {
            iModelMap.put(i + "", iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelMap;
    }
}
