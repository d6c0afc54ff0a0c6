/*
 * Runs the coupon screen's two requests through one ActivityGetCouponsModel: claiming coupons and
 * checking whether a coupon can be taken. Each outcome goes to the view. Both requests read key
 * "0", the only entry loadModelMap creates here. Results that arrive while getIView() returns null
 * are logged and discarded.
 */
package com.evdafen.wowo.mvp.homeF.Activity.presenter;

import com.evdafen.wowo.mvp.homeF.Activity.activity.ActivityGetCouponsActivity;
import com.evdafen.wowo.mvp.homeF.Activity.bean.ActivityGetCouponsBean;
import com.evdafen.wowo.mvp.homeF.Activity.contract.ActivityGetCouponsContract;
import com.evdafen.wowo.mvp.homeF.Activity.model.ActivityGetCouponsModel;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;

public class ActivityGetCouponsPresenter extends BasePresenter<ActivityGetCouponsActivity> implements ActivityGetCouponsContract.Presenter {
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new ActivityGetCouponsModel());
    }
    @Override
    public void pickCoupons(String activityId, String couponRuleId) {
        ActivityGetCouponsModel model = (ActivityGetCouponsModel) getiModelMap().get("0");
        // Arguments go activityId first, then couponRuleId; a successful claim is delivered as a
        // statusBean.
        model.pickCoupons(activityId, couponRuleId, new ActivityGetCouponsModel.InfoHint1() {
            @Override
            public void fail(String msg) {
                // Skipping the view call when getIView() returns null stops a late callback from
                // throwing NullPointerException.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().pickCouponsFail(msg);
            }
            @Override
            public void success(statusBean bean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().pickCouponsSuccess(bean);
            }
        });
    }
    @Override
    public void couponAccessible(String couponId, String activityId) {
        ActivityGetCouponsModel model = (ActivityGetCouponsModel) getiModelMap().get("0");
        // Here couponId comes before activityId, the reverse of pickCoupons, so the two strings
        // must not be swapped at the call site.
        model.couponAccessible(couponId,activityId, new ActivityGetCouponsModel.InfoHint() {
            @Override
            public void fail(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().couponAccessibleFail(msg);
            }
            @Override
            public void success(ActivityGetCouponsBean bean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }

                getIView().couponAccessibleSuccess(bean);
            }
        });
    }
    @Override
     public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> maps = new HashMap<>();
        // With one model the loop runs once and produces only key "0"; each index is logged
        // through L.i as it is stored.
        for (int i = 0; i < iModels.length; i++) {
            maps.put(i + "", iModels[i]);
            L.i(getClass(),"i="+i);
        }
        return maps;
    }
}
