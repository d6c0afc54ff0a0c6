/*
 * Wallet settings screen: it toggles small-amount password-free payment and opens the
 * change-password, recover-password and withdrawal-log screens. The switch starts from the
 * isQuickPay extra. A tap reverts the switch at once and asks for the pay password. The hashed
 * password goes to the presenter with the requested state, and the switch moves only when
 * setQuickPaySuccess arrives. That success also sets the REFRESH result, so the opening screen can
 * reload the wallet.
 */
package com.evdafen.wowo.mvp.MyF.activity.money;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.databinding.ActivityMoneySettingsBinding;
import com.evdafen.wowo.mvp.MyF.activity.money.Utils.DialogMoneyUtils;
import com.evdafen.wowo.mvp.MyF.contract.money.MoneySettingsContract;
import com.evdafen.wowo.mvp.MyF.presenter.money.MoneySettingsPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.MD5JM;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;

/**
 * 钱包设置：小额免密支付开关（需支付密码）、修改支付密码、找回支付密码、提现记录
 */
public class MoneySettingsActivity extends BaseActivity<MoneySettingsPresenter> implements MoneySettingsContract.View {

    private ActivityMoneySettingsBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_settings;
    }

    @Override
    protected MoneySettingsPresenter loadPresenter() {
        return new MoneySettingsPresenter();
    }

    @Override
    protected void initView() {
        binding = ActivityMoneySettingsBinding.bind(getView());
        // Missing extra means the switch starts off.
        binding.activityMoneySettingsCb.setChecked(getIntent().getBooleanExtra("isQuickPay", false));
        binding.activityMoneySettingsCbTv.setText("小额免密支付（200元以内）");
    }

    @Override
    protected void initListener() {
        binding.activityMoneySettingsCb.setOnClickListener(this);
        binding.activityMoneySettingsL1.setOnClickListener(this);
        binding.activityMoneySettingsL2.setOnClickListener(this);
        binding.activityMoneySettingsL3.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void otherViewClick(View view) {
        int id = view.getId();
        if (id == R.id.activity_money_settings_cb) {
            // A CheckBox flips its own state before the click is delivered, so this reads the
            // state the user is asking for.
            boolean open = binding.activityMoneySettingsCb.isChecked();
            // Puts the switch back until the server confirms; a cancelled dialog or an empty
            // password leaves it at the old value.
            binding.activityMoneySettingsCb.setChecked(!open);
            DialogMoneyUtils.DialogRadio_Input_Box(this, "请输入支付密码", "", new DialogMoneyUtils.AlertDialogListenerString() {
                @Override
                public void positiveButtonClick(DialogInterface dialog, String content) {
                    if (!TextUtils.isEmpty(content)) {
                        // The password is hashed with MD5AppJM before it leaves the screen;
                        // nothing is sent for an empty entry.
                        mPresenter.setQuickPay(open, MD5JM.MD5AppJM(content, 1));
                    }
                }

                @Override
                public void negativeButtonClick(DialogInterface dialog, String content) {
                }
            });
        } else if (id == R.id.activity_money_settings_l1) {
            // Mode 3 and mode 2 below are interpreted by MoneyPwdActivity, with the same request
            // code for both.
            MoneyPwdActivity.startMoneyPwdActivity(this, 3, WoxingApplication.REQUESTCODE_PAY_CODE);
        } else if (id == R.id.activity_money_settings_l2) {
            MoneyPwdActivity.startMoneyPwdActivity(this, 2, WoxingApplication.REQUESTCODE_PAY_CODE);
        } else if (id == R.id.activity_money_settings_l3) {
            WithdrawLogActivity.startWithdrawLogActivity(this);
        }
    }

    @Override
    public void setQuickPaySuccess(Object mValue) {
        // Applies the change that was reverted on click.
        binding.activityMoneySettingsCb.setChecked(!binding.activityMoneySettingsCb.isChecked());
        ToastUtil.setToastContextShort("设置成功", this);
        // The result code is all the caller needs; MoneyHomeActivity reloads the wallet on any
        // result.
        setResult(WoxingApplication.REFRESH);
    }

    @Override
    public void setQuickPayFail(String msg) {
        // The switch is not touched, so it still shows the server's last known state.
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
