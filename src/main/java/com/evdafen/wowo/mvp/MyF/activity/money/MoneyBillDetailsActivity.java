/*
 * Shows one wallet bill. The start helper passes the bill id as an extra, initData asks the
 * presenter for that bill, and getBillSuccess fills the views. A failure only shows an error
 * toast. The details container stays hidden until a bill has arrived.
 */
package com.evdafen.wowo.mvp.MyF.activity.money;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evdafen.wowo.R;
import com.evdafen.wowo.databinding.ActivityMoneyBillDetailsBinding;
import com.evdafen.wowo.mvp.MyF.adapter.money.MoneyBillAdapter;
import com.evdafen.wowo.mvp.MyF.bean.money.VOWalletBill;
import com.evdafen.wowo.mvp.MyF.contract.money.MoneyBillDetailsContract;
import com.evdafen.wowo.mvp.MyF.presenter.money.MoneyBillDetailsPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.utils.customization.Customization;

/**
 * 账单详情
 */
public class MoneyBillDetailsActivity extends BaseActivity<MoneyBillDetailsPresenter> implements MoneyBillDetailsContract.View {

    private ActivityMoneyBillDetailsBinding binding;

    public static void startMoneyBillDetailsActivity(Activity activity, Integer billId) {
        // A null id is sent as 0, and initData also reads 0 when the extra is missing, so both
        // cases request bill 0.
        activity.startActivity(new Intent(activity, MoneyBillDetailsActivity.class).putExtra("billId", billId == null ? 0 : billId));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_bill_details;
    }

    @Override
    protected MoneyBillDetailsPresenter loadPresenter() {
        return new MoneyBillDetailsPresenter();
    }

    @Override
    protected void initView() {
        binding = ActivityMoneyBillDetailsBinding.bind(getView());
        // The container is hidden so that empty fields are not shown before the data arrives.
        binding.activityMoneyBillDetailsLl.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        mPresenter.getBill(getIntent().getIntExtra("billId", 0));
    }

    @Override
    public void getBillSuccess(VOWalletBill.ItemsBean bill) {
        binding.activityMoneyBillDetailsLl.setVisibility(View.VISIBLE);
        // When there is another user, their avatar and name are shown. Otherwise the title fills
        // the name slot and so appears twice, since billDetailsATv03 also shows it.
        if (bill.getOtherUser() != null) {
            GlideShow.headCircle(bill.getOtherUser().getIcon(), this, binding.billDetailsAIc);
            binding.billDetailsATv01.setText(bill.getOtherUser().getName());
        } else {
            binding.billDetailsATv01.setText(bill.getTitle());
        }
        // The amount text comes from MoneyBillAdapter's static helper, so it matches the bill list
        // row.
        MoneyBillAdapter.MoneyBillSetBillFlag(this, bill.getBillFlag(), bill.getAmount(), binding.billDetailsATv02);
        binding.billDetailsATv03.setText(bill.getTitle());
        MoneyBillAdapter.MoneyBillSetPayType(bill.getPayType(), bill.getOrderType(), binding.billDetailsBTv01);
        binding.billDetailsBTv02.setText(bill.getCreateTime());
        binding.billDetailsBTv03.setText(String.valueOf(bill.getBillId()));
        // The order-number row is hidden when there is no order number.
        binding.billDetailsBRl04.setVisibility(bill.getOrderSn() == null ? View.GONE : View.VISIBLE);
        binding.billDetailsBTv04.setText(bill.getOrderSn());
        // A null balance shows as empty text instead of being passed to setAmount.
        binding.billDetailsBTv05.setText(bill.getBalance() == null ? "" : MoneyHomeActivity.setAmount(bill.getBalance()));
    }

    @Override
    public void getBillFail(String error) {
        // After a failure the container stays hidden and only the toast is shown.
        Customization.CustomizationToastError(error);
    }

    /**
     * Loading indicators are left empty, so no progress is shown while the bill loads.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
