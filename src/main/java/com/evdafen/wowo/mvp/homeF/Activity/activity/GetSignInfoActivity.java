/*
 * Shows what a sign-up costs, hands the payment to TopUpActivity and reports back to whoever
 * opened it. Both static entry points work out a fee in hundredths, one from the chosen tickets
 * and one from the event's registration fee. Both funnel into start, which packs activityId and
 * fee into the intent for initView to read back. A payment that comes back as REFRESH is routed to
 * activityRegistrationSuccess, which closes the screen with RESULT_OK.
 */
package com.evdafen.wowo.mvp.homeF.Activity.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.databinding.ActivityGetSignInfoBinding;
import com.evdafen.wowo.mvp.MyF.activity.money.TopUpActivity;
import com.evdafen.wowo.mvp.MyF.activity.money.Utils.PayUtils;
import com.evdafen.wowo.mvp.homeF.Activity.bean.GetCouponBean;
import com.evdafen.wowo.mvp.homeF.Activity.contract.GetSignInfoContract;
import com.evdafen.wowo.mvp.homeF.Activity.presenter.GetSignInfoPresenter;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.customization.Customization;

/**
 * Sign-up sheet of an event: fee per person, count and total; "OK" pays the registration through
 * TopUpActivity (type 4). A paid sign-up returns RESULT_OK to the caller.
 */
public class GetSignInfoActivity extends BaseActivity<GetSignInfoPresenter> implements GetSignInfoContract.View {
    /**
     * Request code the caller matches in its own onActivityResult to receive this screen's
     * RESULT_OK.
     */
    public static final int GetSignInfoActivity_return = 1032;
    private ActivityGetSignInfoBinding binding;
    private int activityId;
    private int fee;

    /** From the ticket picker: the chosen ticket rows carry their count in ssize. */
    public static void startGetSignInfoActivity(Activity activity, String activityId, GetCouponBean bean) {
        // Adds price × 100 × count over the chosen rows; a row with price 30 and ssize 2 adds
        // 6000, a row with ssize 0 adds nothing, and a null bean or list gives 0.
        int fee = 0;
        if (bean != null && bean.getData() != null) {
            for (GetCouponBean.DataBean d : bean.getData()) fee += d.getPrice() * 100 * d.getSsize();
        }
        // activityId must be numeric text, or parseInt throws before the screen opens.
        start(activity, Integer.parseInt(activityId), fee);
    }

    /** From the event page: one place at the event's registration fee. */
    public static void startGetSignInfoActivity(Activity activity, VOSite site) {
        // A null fee becomes 0; getSubSite() is dereferenced without a check, so site must carry
        // one.
        Integer fee = site.getSubSite().getRegistrationFee();
        start(activity, site.getSubSite().getId(), fee == null ? 0 : fee);
    }

    private static void start(Activity activity, int activityId, int fee) {
        Intent intent = new Intent(activity, GetSignInfoActivity.class);
        intent.putExtra("activityId", activityId);
        intent.putExtra("fee", fee);
        activity.startActivityForResult(intent, GetSignInfoActivity_return);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_sign_info;
    }

    @Override
    protected GetSignInfoPresenter loadPresenter() {
        return new GetSignInfoPresenter();
    }

    @Override
    protected void initView() {
        binding = ActivityGetSignInfoBinding.bind(getView());
        // Missing extras read as 0, so a screen opened without start shows and pays zero.
        activityId = getIntent().getIntExtra("activityId", 0);
        fee = getIntent().getIntExtra("fee", 0);
        binding.activityGetSignInfoRmb.setText("¥" + PayUtils.getAmount(fee));
        binding.activityGetSignInfoAll.setText("合计：¥" + PayUtils.getAmount(fee));
        binding.activityGetSignInfoSponsorRmb.setVisibility(View.GONE);
        binding.activityGetSignInfoSponsorZz.setVisibility(View.GONE);
        // The button sends the same fee the two price lines show.
        binding.activityGetSignInfoOk.setOnClickListener(v -> TopUpActivity.startTopUpActivity(this, 4, activityId, fee, 0));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a finished payment (TopUpActivity's request code together with the app's REFRESH
        // result) counts; any other result leaves this screen open.
        if (requestCode == TopUpActivity.TopUpActivity_REFRESH && resultCode == WoxingApplication.REFRESH) {
            activityRegistrationSuccess(null);
        }
    }

    @Override
    public void activityRegistrationFail(String message) {
        Customization.CustomizationToastError(message);
    }

    @Override
    public void activityRegistrationSuccess(Object object) {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
