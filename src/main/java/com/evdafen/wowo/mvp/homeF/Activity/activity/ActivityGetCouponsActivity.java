/*
 * Shows the coupons of one event and lets the user take one. The starter passes activityId and
 * couponId as extras. initView builds a RecyclerView in code, initData asks the presenter for the
 * coupons on offer, and the success callback fills an adapter whose tap sends a pick request. The
 * pick result resets the tap guard and, on success, closes the page.
 */
package com.evdafen.wowo.mvp.homeF.Activity.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.databinding.ActivityGetCouponsBinding;
import com.evdafen.wowo.mvp.homeF.Activity.adapter.ActivityGetCouponsAdapter;
import com.evdafen.wowo.mvp.homeF.Activity.bean.ActivityGetCouponsBean;
import com.evdafen.wowo.mvp.homeF.Activity.contract.ActivityGetCouponsContract;
import com.evdafen.wowo.mvp.homeF.Activity.presenter.ActivityGetCouponsPresenter;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;

/**
 * Coupon page an event ad opens (v2): lists the coupons of the event still open and takes the
 * one tapped.
 */
public class ActivityGetCouponsActivity extends BaseActivity<ActivityGetCouponsPresenter> implements ActivityGetCouponsContract.View {
    private String activityId;
    private ActivityGetCouponsBean bean;
    private RecyclerView list;
    /**
     * Tap guard, true while no pick request is pending. A tap clears it and both pick callbacks
     * set it again, so a double tap sends only one request.
     */
    private boolean isAddLast = true;

    public static void startActivityGetCouponsActivity(Context context, String activityId, String couponId) {
        Intent intent = new Intent(context, ActivityGetCouponsActivity.class);
        intent.putExtra("activityId", activityId);
        intent.putExtra("couponId", couponId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_coupons;
    }

    @Override
    protected ActivityGetCouponsPresenter loadPresenter() {
        return new ActivityGetCouponsPresenter();
    }

    @Override
    protected void initView() {
        setTitle("领取优惠券");
        activityId = getIntent().getStringExtra("activityId");
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The list is added so that it fills the layout's activityGetCoupons container.
        ActivityGetCouponsBinding.bind(getView()).activityGetCoupons.addView(list,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initData() {
        // Uses the activityId set in initView, so initView must have run first; couponId comes
        // straight from the intent.
        mPresenter.couponAccessible(getIntent().getStringExtra("couponId"), activityId);
    }

    @Override
    public void couponAccessibleSuccess(ActivityGetCouponsBean data) {
        // A null response or a null list leaves the page empty and shows no message.
        if (data == null || data.getData() == null) return;
        bean = data;
        ActivityGetCouponsAdapter adapter = new ActivityGetCouponsAdapter(this, new ActivityGetCouponsAdapter.InfoHint() {
            @Override
            public void setOnClickListener(int position) {
                if (isAddLast) {
                    isAddLast = false;
                    // The tapped coupon's id, for example 42, is sent as the string "42"; position
                    // indexes the list held in bean.
                    mPresenter.pickCoupons(activityId, "" + bean.getData().get(position).getId());
                }
            }

            @Override
            public void setOnClickListenerPraise(int id, int position) {
            }
        });
        adapter.setBean(bean);
        list.setAdapter(adapter);
    }

    @Override
    public void couponAccessibleFail(String message) {
        Customization.CustomizationToastError(message);
    }

    @Override
    public void pickCouponsSuccess(statusBean result) {
        isAddLast = true;
        ToastUtil.setToastContextShort("领取成功", this);
        finish();
    }

    @Override
    public void pickCouponsFail(String message) {
        // Resetting the guard lets the user tap again after a failed pick.
        isAddLast = true;
        Customization.CustomizationToastError(message);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
