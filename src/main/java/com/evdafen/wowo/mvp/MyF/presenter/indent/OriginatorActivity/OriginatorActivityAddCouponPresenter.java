/*
 * Sends a coupon-creation request for an activity and passes the outcome to the attached
 * coupon-adding screen. createCoupon takes its model from the index-keyed map that getiModelMap
 * builds through loadModelMap. It then hands the model a callback whose fail and success branches
 * each check that a view is still attached before calling it.
 */
package com.evdafen.wowo.mvp.MyF.presenter.indent.OriginatorActivity;

import com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.OriginatorActivity.OriginatorActivityAddCouponActivity;
import com.evdafen.wowo.mvp.MyF.contract.indent.OriginatorActivity.OriginatorActivityAddCouponContract;
import com.evdafen.wowo.mvp.MyF.model.indent.OriginatorActivity.OriginatorActivityAddCouponModel;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class OriginatorActivityAddCouponPresenter extends BasePresenter<OriginatorActivityAddCouponActivity> implements OriginatorActivityAddCouponContract.Presenter {
    @Override
    public void createCoupon(Integer id,String type, String value) {
        // Key "0" holds the first and only model passed to loadModelMap. Each call builds a new
        // model instance rather than reusing one.
        OriginatorActivityAddCouponModel model = (OriginatorActivityAddCouponModel) getiModelMap().get("0");
        model.createCoupon(id,type,value,new OriginatorActivityAddCouponModel.InfoHint() {
            @Override
            public void fail(String info) {
                // If the view has already been detached, the failure message is only logged and
                // dropped, so no screen method is called on a null view.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().createCouponFail(info);
            }

            @Override
            public void success(statusBean info) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().createCouponSuccess(info);


            }
        });
    }


    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new OriginatorActivityAddCouponModel());
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelMap = new HashMap<String, IModel>();

        for (int i = 0; i < iModels.length; i++) {
            iModelMap.put(i + "", iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelMap;
    }
}
