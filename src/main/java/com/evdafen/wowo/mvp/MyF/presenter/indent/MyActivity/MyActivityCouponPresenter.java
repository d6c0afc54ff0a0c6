/*
 * Requests a page of the user's activity coupons and passes the outcome to the coupon activity.
 * myCoupon builds a new model map through getiModelMap and takes the coupon model stored under key
 * "0". It hands that model a callback whose success or fail branch calls the matching view method.
 * getiModelMap and loadModelMap keep nothing between calls, so each request works on a newly
 * created model.
 */
package com.evdafen.wowo.mvp.MyF.presenter.indent.MyActivity;

import com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.MyActivity.MyActivityCouponActivity;
import com.evdafen.wowo.mvp.MyF.bean.indent.OriginatorActivity.OriginatorActivityCouponBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.MyActivity.MyActivityCouponContract;
import com.evdafen.wowo.mvp.MyF.model.indent.MyActivity.MyActivityCouponModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

public class MyActivityCouponPresenter extends BasePresenter<MyActivityCouponActivity> implements MyActivityCouponContract.Presenter {
    @SuppressWarnings("unchecked")
    @Override
    public void myCoupon(Integer page, Integer pagesize) {
        // The map is rebuilt on every call, so each request creates a new MyActivityCouponModel
        // instead of reusing one.
        HashMap<String, IModel> iModelMap = getiModelMap();
        MyActivityCouponModel modelModel = (MyActivityCouponModel) iModelMap.get("0");

        modelModel.myCoupon(page, pagesize, new MyActivityCouponModel.InfoHint() {
            @Override
            public void success(List<OriginatorActivityCouponBean> bean) {
                // If getIView() returns null when the callback runs, the coupon list is only
                // logged and dropped, and nothing throws.
                if (getIView() == null) {
                    L.e("666666666666666");
                } else
                    getIView().myCouponSuccess(bean);
            }

            @Override
            public void fail(String errorMessage) {
                if (getIView() == null) {
                    L.e("666666666666666");
                } else
                    getIView().myCouponFail(errorMessage);
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public HashMap<String, IModel> getiModelMap() {
        //用的是小括号【每个顺序是相对的】
        return loadModelMap(new MyActivityCouponModel());
    }

    @SuppressWarnings("unchecked")
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... args) {
        HashMap<String, IModel> modelMap = new HashMap<>();
        // Each key is the argument's position as a string, so loadModelMap(m) yields {"0": m}.
        // Lookups elsewhere must use that same string key.
        for (int i = 0; i < args.length; i++) {
            modelMap.put(i + "", args[i]);
            L.i(getClass(), "i=" + i);
        }
        return modelMap;
    }
}
