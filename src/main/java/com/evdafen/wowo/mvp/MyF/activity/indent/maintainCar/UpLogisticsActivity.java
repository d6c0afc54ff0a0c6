/*
 * Collects the courier company and tracking number for one repair order and sends them, with the
 * two optional contact fields, through UpLogisticsPresenter. The presenter answers through
 * updateExpressRepairSuccess or updateExpressRepairFail. Success sets the result and closes the
 * screen, so a caller that started it with UpLogisticsActivity_return can match the answer.
 * isAddLast keeps at most one request in flight between a click and either answer.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.maintainCar;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.databinding.ActivityUpLogisticsBinding;
import com.evdafen.wowo.mvp.MyF.bean.indent.indentMaintainDetailsBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.UpLogisticsContract;
import com.evdafen.wowo.mvp.MyF.presenter.indent.UpLogisticsPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;

/**
 * Enters the courier company and tracking number of a repair order's shipment, with an optional
 * contact name and phone. Returns REFRESH once saved.
 */
public class UpLogisticsActivity extends BaseActivity<UpLogisticsPresenter> implements UpLogisticsContract.View {
    /**
     * Request code given to startActivityForResult; the caller's onActivityResult has to compare
     * against this same constant.
     */
    public static final int UpLogisticsActivity_return = 1041;
    private ActivityUpLogisticsBinding binding;
    /**
     * Read back in initView as a boxed Integer and passed to the presenter unchanged; it is null
     * if the extra is missing.
     */
    private Integer orderRepairId;
    /**
     * True while no update is pending. The click handler clears it before sending and both
     * presenter callbacks set it again, so repeated taps send one request.
     */
    private boolean isAddLast = true;

    public static void startUpLogisticsActivity(Activity activity, indentMaintainDetailsBean bean) {
        Intent intent = new Intent(activity, UpLogisticsActivity.class);
        intent.putExtra("orderRepairId", bean.getOrderRepair().getId());
        activity.startActivityForResult(intent, UpLogisticsActivity_return);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_up_logistics;
    }

    @Override
    protected UpLogisticsPresenter loadPresenter() {
        return new UpLogisticsPresenter();
    }

    @Override
    protected void initView() {
        setTitle("更新物流");
        binding = ActivityUpLogisticsBinding.bind(getView());
        // getSerializableExtra returns the boxed value that startUpLogisticsActivity stored, hence
        // the cast.
        orderRepairId = (Integer) getIntent().getSerializableExtra("orderRepairId");
        binding.btnNext.setOnClickListener(v -> {
            String company = binding.activityUpLogisticsName.getText().toString();
            String number = binding.activityUpLogisticsNumber.getText().toString();
            // Company and number are both required: an empty one shows a toast and sends nothing.
            // The contact name and remark fields may be empty.
            if (TextUtils.isEmpty(company) || TextUtils.isEmpty(number)) {
                ToastUtil.setToastContextShort("请填写物流公司和单号", this);
                return;
            }
            if (isAddLast) {
                isAddLast = false;
                mPresenter.updateExpressRepair(orderRepairId, company, number,
                        binding.activityUpLogisticsRemarkName.getText().toString(), binding.activityUpLogisticsRemark.getText().toString());
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void updateExpressRepairSuccess(Object object) {
        isAddLast = true;
        ToastUtil.setToastContextShort("物流信息已更新", this);
        // The empty Intent carries no data; only the result code tells the caller to reload.
        setResult(WoxingApplication.REFRESH, new Intent());
        finish();
    }

    @Override
    public void updateExpressRepairFail(String msg) {
        // On failure the screen stays open with the entered text, and the reopened guard lets the
        // user tap again.
        isAddLast = true;
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
