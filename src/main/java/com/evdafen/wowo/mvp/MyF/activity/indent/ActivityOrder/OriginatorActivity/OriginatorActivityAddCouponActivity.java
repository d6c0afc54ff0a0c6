/*
 * A form for creating one supplies coupon for an activity: it takes a name and an inventory,
 * checks that neither is empty, then asks the presenter to create the coupon. The isAddLast flag
 * is cleared when a request is sent and set again in either reply callback, so taps while a
 * request is pending do nothing. The loading overlay is shown before sending and hidden in both
 * reply paths. On a status of exactly "OK" the screen records RESULT_OK and leaves through
 * onBackPressed, which hands that code back to the starting activity. Any other status, or a
 * failure, shows an error toast and keeps the form open for another try.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.OriginatorActivity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jzxiang.pickerview.TimePickerDialog;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.contract.indent.OriginatorActivity.OriginatorActivityAddCouponContract;
import com.evdafen.wowo.mvp.MyF.presenter.indent.OriginatorActivity.OriginatorActivityAddCouponPresenter;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;

import java.util.Calendar;

/**
 * 创建 物资券
 */
public class OriginatorActivityAddCouponActivity extends
        BaseActivity<OriginatorActivityAddCouponPresenter> implements OriginatorActivityAddCouponContract.View {
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.activity_originator_add_coupon_couponName)
    EditText activityOriginatorAddCouponCouponName;
    @BindView(R.id.activity_originator_add_coupon_inventory)
    EditText activityOriginatorAddCouponInventory;
    @BindView(R.id.a_loading_all_ll0_tv)
    TextView aLoadingAllLl0Tv;
    @BindView(R.id.a_loading_all_ll0)
    LinearLayout aLoadingAllLl0;
    @BindView(R.id.a_loading_all_ll1_pb)
    ProgressBar aLoadingAllLl1Pb;
    @BindView(R.id.a_loading_all_ll1_tv)
    TextView aLoadingAllLl1Tv;
    @BindView(R.id.a_loading_all_ll1)
    LinearLayout aLoadingAllLl1;
    @BindView(R.id.a_loading_all_ll2_pb)
    ProgressBar aLoadingAllLl2Pb;
    @BindView(R.id.a_loading_all_ll2_tv)
    TextView aLoadingAllLl2Tv;
    @BindView(R.id.a_loading_all_ll2)
    LinearLayout aLoadingAllLl2;
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
    @BindView(R.id.activity_originator_add_coupon)
    RelativeLayout activityOriginatorAddCoupon;

    private long millseconds1;
    /**
     * 防止重复提交的请求状态
     */
    private boolean isAddLast = true;

    private Integer activityId = null;
    private String info = "NO";
    private long millseconds2;
    private long Days60;
    private long hour24;
    private TimePickerDialog mDialogAll;
    private long CurrentTimeMillis1;
    private long CurrentTimeMillis2;
    Calendar calendar;
    /**
     * 用户id 标识
     */
    private String userId = SpUtils.get("loginUserTag", 0).toString();
    /**
     * Request code used for startActivityForResult; the list screen compares resultCode and this
     * value in its onActivityResult.
     */
    public static int OriginatorActivityAddCouponActivity_return = 11301;

    /**
     * Needs an Activity rather than a Context because the result must come back to the caller; the
     * id travels as the "activityId" extra, which initView reads back.
     */
    public static void startOriginatorActivityAddCouponActivity(Activity context,Integer activityId) {
        Intent main = new Intent(context,
                OriginatorActivityAddCouponActivity.class);
        main.putExtra("activityId",activityId);
        context.startActivityForResult(main, OriginatorActivityAddCouponActivity_return);
    }


    /**
     * Sends the name and inventory text exactly as typed, with no trimming or number parsing here;
     * the flag is restored only by createCouponSuccess or createCouponFail.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            showLoading();
            mPresenter.createCoupon(activityId,
                    activityOriginatorAddCouponCouponName.getText().toString(),activityOriginatorAddCouponInventory.getText().toString());
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {


    }

    private boolean isOneinitView = true;
    private int time_type = 0;
    /**
     * Result code returned in onBackPressed; it stays 0 (RESULT_CANCELED) unless a create reply
     * has status "OK".
     */
    int setResult = 0;

    @Override
    public void initView() {
        // The isOneinitView guard runs the setup only on the first call, so the title, button and
        // activity id are set once.
        if (isOneinitView) {
            isOneinitView = false;
            calendar = Calendar.getInstance();

            Days60 = 60 * 24 * 60 * 60 * 1000l;
            hour24 = 60 * 60 * 24 * 1000l;

            // getInt unboxes the id the starter put as an Integer extra into the Integer field
            // that createCoupon receives.
            activityId = getIntent().getExtras().getInt("activityId");
            title.setText("创建物资券");
            add.setVisibility(View.VISIBLE);
            add.setText("创建");

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * The name is checked before the inventory, and the first empty field shows its hint with a
     * full-width exclamation mark and stops, so one tap gives at most one toast. Whitespace-only
     * text passes, since TextUtils.isEmpty checks only for null or zero length.
     */
    public void isOk()throws Exception{

        if (TextUtils.isEmpty(activityOriginatorAddCouponCouponName.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.add_activity_Coupon_couponName_h) +"！", this );
            return;
        }
        if (TextUtils.isEmpty(activityOriginatorAddCouponInventory.getText().toString())) {
            ToastUtil.setToastContextShort(getResources().getString(R.string.add_activity_Coupon_inventory_h) +"！", this );
            return;
        }

        initHttp();

    }

    /**
     * On the create path any exception from isOk is printed and swallowed, so the screen stays
     * open.
     */
    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.add:

                try {
                    isOk();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Re-arms the flag and hides the overlay before checking the status, so the form is usable
     * again whatever the outcome.
     */
    @Override
    public void createCouponSuccess(statusBean bean) {
        isAddLast = true;
        hideLoading();
        if (bean.getStatus().equals("OK") ) {
            // Must be set before onBackPressed, which reads it when it sets the result.
            setResult = RESULT_OK;
            onBackPressed();
        } else {
            Customization.CustomizationToastError(bean.getError_msg());
        }

    }

    /**
     * Same reset as the success path; the presenter's message is toasted and the entered text
     * stays for a retry.
     */
    @Override
    public void createCouponFail(String message) {
        isAddLast = true;
        hideLoading();
        Customization.CustomizationToastError(message);
    }

    @Override
    public OriginatorActivityAddCouponPresenter loadPresenter() {
        return new OriginatorActivityAddCouponPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_originator_add_coupon;
    }
    /**
     * setResult has to run before super.onBackPressed finishes the activity, or the caller would
     * not get the code; the attached Intent is always empty.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(setResult, intent);
        super.onBackPressed();
    }

    @Override
    public void showLoading() {
        // Only the ll2 row of the shared loading overlay is driven here, with 0 and 0 as its last
        // two arguments.
        LoadingSample.statusLoading( aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);

    }

    @Override
    public void hideLoading() {
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);

    }

    @Override
    public void otherViewClick(View view) {

    }


}
