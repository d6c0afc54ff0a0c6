/*
 * Shows the user's wallet and routes to top-up, withdrawal, bill and wallet-settings screens.
 * initData asks the presenter for the wallet, and getWalletSuccess both fills the balance and
 * quick-pay label and caches the wallet in bean. otherViewClick ignores every row until that first
 * load has succeeded, because the settings row reads bean. Screens opened for a result, and any
 * other result delivered here, trigger another wallet load, so the balance and quick-pay state are
 * redrawn after the user returns.
 */
package com.evdafen.wowo.mvp.MyF.activity.money;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.databinding.ActivityMoneyHomeBinding;
import com.evdafen.wowo.mvp.MyF.activity.money.Utils.SelectWithdrawingActivity;
import com.evdafen.wowo.mvp.MyF.bean.money.VOUserWallet;
import com.evdafen.wowo.mvp.MyF.contract.money.MoneyHomeContract;
import com.evdafen.wowo.mvp.MyF.presenter.money.MoneyHomePresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.customization.Customization;

/**
 * 我的钱包：余额、充值、提现、账单、钱包设置。未设支付密码时先去设置
 */
public class MoneyHomeActivity extends BaseActivity<MoneyHomePresenter> implements MoneyHomeContract.View {

    private ActivityMoneyHomeBinding binding;
    /**
     * Last wallet returned by the presenter; stays null until the first successful load, which
     * keeps the rows inert.
     */
    private VOUserWallet bean;

    public static void startMoneyHomeActivity(Context context) {
        context.startActivity(new Intent(context, MoneyHomeActivity.class));
    }

    /**
     * 分转元，保留两位小数，如 1250 -> "12.50"
     */
    public static String setAmount(int amount) {
        return String.format("%.2f", amount / 100.0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_home;
    }

    @Override
    protected MoneyHomePresenter loadPresenter() {
        return new MoneyHomePresenter();
    }

    @Override
    protected void initView() {
        binding = ActivityMoneyHomeBinding.bind(getView());
    }

    @Override
    protected void initListener() {
        binding.activityMoneyHomeRmbL1.setOnClickListener(this);
        binding.activityMoneyHomeRmbL3.setOnClickListener(this);
        binding.activityMoneyHomeRmbL6.setOnClickListener(this);
        binding.activityMoneyHomeRmbL7.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Asynchronous; the answer arrives in getWalletSuccess or getWalletFail.
        mPresenter.getWallet();
    }

    @Override
    protected void otherViewClick(View view) {
        // Until a wallet has loaded, taps on any row do nothing.
        if (bean == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.activity_money_home_rmb_l1) {
            TopUpActivity.startTopUpActivity(this, 0);
        } else if (id == R.id.activity_money_home_rmb_l3) {
            // Both result-returning screens use the same request code; onActivityResult does not
            // check it.
            startActivityForResult(new Intent(this, SelectWithdrawingActivity.class), WoxingApplication.REFRESH);
        } else if (id == R.id.activity_money_home_rmb_l6) {
            startActivity(new Intent(this, MoneyBillActivity.class));
        } else if (id == R.id.activity_money_home_rmb_l7) {
            // A null isQuickPay is passed as false, so the settings switch then starts off.
            startActivityForResult(new Intent(this, MoneySettingsActivity.class).putExtra("isQuickPay", Boolean.TRUE.equals(bean.getIsQuickPay())), WoxingApplication.REFRESH);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads regardless of request or result code, including after a top-up, which
        // TopUpActivity also starts for a result.
        mPresenter.getWallet();
    }

    @Override
    public void getWalletSuccess(VOUserWallet mValue) {
        bean = mValue;
        // A null balance is shown as 0.00.
        binding.activityMoneyHomeRmbTv1.setText(setAmount(mValue.getBalance() == null ? 0 : mValue.getBalance()));
        // Shows nothing when quick pay is off or unknown.
        binding.activityMoneyHomeRmbL7Data.setText(Boolean.TRUE.equals(mValue.getIsQuickPay()) ? "小额免密已开启" : "");
        if (mValue.getStatus() == null || mValue.getStatus() == 0) {
            // 钱包未开通：先设置支付密码
            MoneyPwdActivity.startMoneyPwdActivity(this, 1, WoxingApplication.REQUESTCODE_PAY_CODE);
        }
    }

    @Override
    public void getWalletFail(String error) {
        // Only a toast; bean keeps its previous value, so if no load has ever succeeded the rows
        // stay disabled.
        Customization.CustomizationToastError(error);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
