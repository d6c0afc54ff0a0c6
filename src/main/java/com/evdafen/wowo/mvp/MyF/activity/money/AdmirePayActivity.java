/*
 * Runs the reward screen for one site's owner, where the user picks a preset amount or types one
 * and is then handed to TopUpActivity. The launcher puts the site id, owner name and icon into the
 * intent, and initView reads them back. The first initData call hides the amount panel and asks
 * the presenter for the wallet. getWalletSuccess then opens wallet-password setup, shows the
 * balance, or reports a frozen wallet, depending on the wallet status. The isAddLast flag is
 * shared by the wallet request and the password dialog so they don't send overlapping requests.
 */
package com.evdafen.wowo.mvp.MyF.activity.money;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MePay;
import com.evdafen.wowo.mvp.MyF.activity.money.Utils.DialogMoneyUtils;
import com.evdafen.wowo.mvp.MyF.bean.money.VOUserWallet;
import com.evdafen.wowo.mvp.MyF.contract.money.AdmirePayContract;
import com.evdafen.wowo.mvp.MyF.presenter.money.AdmirePayPresenter;
import com.evdafen.wowo.mvp.chooser.Money.popPay;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.http.UrlHelper;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.KeypadTools;
import com.evdafen.wowo.mvp.utils.MD5JM;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingStatus;

/**
 * The presenter comes from loadPresenter, and views and click handlers are bound in onCreate.
 */
public class AdmirePayActivity extends BaseActivity<AdmirePayPresenter> implements AdmirePayContract.View {


    @BindView(R.id.activity_admire_pay_img)
    ImageView activityAdmirePayImg;
    @BindView(R.id.activity_admire_pay_tv_name)
    TextView activityAdmirePayTvName;
    @BindView(R.id.loading_load_dialog_pb)
    ProgressBar loadingLoadDialogPb;
    @BindView(R.id.a_loading_load_dialog)
    LinearLayout aLoadingLoadDialog;
    @BindView(R.id.activity_admire_pay_tv_01)
    TextView activityAdmirePayTv01;
    @BindView(R.id.activity_admire_pay_tv_02)
    TextView activityAdmirePayTv02;
    @BindView(R.id.activity_admire_pay_tv_03)
    TextView activityAdmirePayTv03;
    @BindView(R.id.activity_admire_pay_tv_11)
    TextView activityAdmirePayTv11;
    @BindView(R.id.activity_admire_pay_tv_12)
    TextView activityAdmirePayTv12;
    @BindView(R.id.activity_admire_pay_tv_13)
    TextView activityAdmirePayTv13;
    @BindView(R.id.activity_admire_pay_tv_31)
    TextView activityAdmirePayTv31;
    @BindView(R.id.activity_admire_pay_tv_32)
    TextView activityAdmirePayTv32;
    @BindView(R.id.activity_admire_pay_tv_33)
    TextView activityAdmirePayTv33;
    @BindView(R.id.activity_admire_pay_tv_3_out)
    TextView activityAdmirePayTv3Out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.activity_admire_pay_ll_tv_01)
    TextView activityAdmirePayLlTv01;
    @BindView(R.id.activity_admire_pay_ll_tv_02)
    TextView activityAdmirePayLlTv02;
    @BindView(R.id.activity_admire_pay_l1)
    LinearLayout activityAdmirePayL1;
    @BindView(R.id.activity_admire_pay_ll)
    LinearLayout activityAdmirePayLl;
    @BindView(R.id.activity_admire_pay_ll_01)
    LinearLayout activityAdmirePayLl01;
    @BindView(R.id.activity_admire_pay_ll_02)
    LinearLayout activityAdmirePayLl02;
    @BindView(R.id.activity_admire_pay_ll_et)
    EditText activityAdmirePayLlEt;
    @BindView(R.id.activity_admire_pay)
    RelativeLayout activityAdmirePay;

    /**
     * Read from the intent extras in initView and passed on to TopUpActivity.
     */
    private Integer siteId;
    private String img;
    private String name;
    /**
     * Declared for a popPay window.
     */
    private popPay popupWindow;
    /**
     * The amount handed to TopUpActivity; it is null until a preset or the custom-amount button
     * sets it.
     */
    private Integer wocash;
    /**
     * True while no request is in flight; it is cleared before a request starts and set again by
     * both wallet callbacks.
     */
    boolean isAddLast = true;

    private void initHttp(String walletPw) {

    }

    /**
     * The caller must set wocash before this call; request type 7 and the trailing 0 are passed
     * through to TopUpActivity unchanged.
     */
    private void initOk() {
        TopUpActivity.startTopUpActivity(this, 7, siteId, wocash, 0);
    }

    private Float amount;
    /**
     * Null until a wallet with status 1 arrives; initData and the custom-amount button both branch
     * on it.
     */
    private VOUserWallet bean;
    /**
     * Set when the password setup screen is launched because no wallet exists yet.
     */
    private boolean isPwd = false;

    private void initHttp_moneyHome() {
        // A second call made while the wallet request is still running returns without doing
        // anything.
        if (isAddLast) {
            isAddLast = false;
            LoadingStatus.Operation_Loading(aLoadingLoadDialog);
            mPresenter.getWallet();
        }
    }

    @Override
    public void getWalletSuccess(VOUserWallet bean) {
        isAddLast = true;
        LoadingStatus.Operation_Ok(aLoadingLoadDialog);
        // A null bean short-circuits before getStatus, so a missing wallet and status 0 both lead
        // to password setup; the return skips initData, so the amount panel stays hidden.
        if (bean == null || bean.getStatus().byteValue() == 0) {//0-当前用户还没有创建钱包
            MoneyPwdActivity.startMoneyPwdActivity(this, 1, WoxingApplication.REQUESTCODE_PAY_CODE);
            isPwd = true;
            return;
        } else if (bean.getStatus().byteValue() == 1) {//1-已创建，且状态正常
            //保存支付状态
            SpUtils.put("walletPwInitStatu", UrlHelper.RMB_PWD_TYPE_EDINITPW);
            // Storing the bean before initData makes initData take its visible branch and draw the
            // balance instead of fetching again.
            this.bean = bean;
            initData();
        } else if (bean.getStatus().byteValue() == 2) {//2-已被冻结，不可正常使用
            // A frozen wallet only gets a toast and the panel stays hidden; any other status code
            // is ignored.
            ToastUtil.setToastContextShort("用户钱包冻结中！！", this);
        }
    }

    @Override
    public void getWalletFail(String msg) {
        LoadingStatus.Operation_Ok(aLoadingLoadDialog);
        // Resetting the flag lets a later initData call retry the fetch.
        isAddLast = true;
        Customization.CustomizationToastError(msg);
    }


    /**
     * Static bridge to the private initHttp, used from the password dialog's anonymous listener.
     */
    public static void initHttpWith(AdmirePayActivity activity, String walletPw) {
        activity.initHttp(walletPw);
    }

    /**
     * Expects a bean whose getSubSite and getUserInfo both return objects; the caller gets the
     * outcome under request code AdmirePay_request.
     */
    public static void startAdmirePayActivity(Activity activity, VOSite bean) {
        Intent intent = new Intent();
        intent.setClass(activity, AdmirePayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("siteId", bean.getSubSite().getId());
        bundle.putString("name", bean.getUserInfo().getName());
        bundle.putString("img", bean.getUserInfo().getIcon());
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, AdmirePay_request);
    }


    /**
     * Request code used by startAdmirePayActivity to launch this screen for a result.
     */
    public static int AdmirePay_request = 11;
    /**
     * Sent as the result code when the user backs out; it starts at 0.
     */
    int setResult = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_admire_pay;
    }

    @Override
    public AdmirePayPresenter loadPresenter() {
        return new AdmirePayPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {
        // Hands the custom-amount field to MePay.PayEt for setup.
        MePay.PayEt(activityAdmirePayLlEt);
    }

    @Override
    public void initView() {
        title.setText("犒赏");
        Bundle extras = getIntent().getExtras();
        // getInt returns 0 if the extra is absent.
        siteId = extras.getInt("siteId");
        name = extras.getString("name");
        img = extras.getString("img");
        GlideShow.headCircle(img, this, activityAdmirePayImg);

    }

    /**
     * Runs twice in the normal flow: first with no wallet to start the fetch, then from
     * getWalletSuccess once bean is set.
     */
    @Override
    public void initData() {
        //设置数据
        if (bean == null) {
            activityAdmirePayLl.setVisibility(View.GONE);
            initHttp_moneyHome();
        } else {
            activityAdmirePayLl.setVisibility(View.VISIBLE);
            // The balance string comes from MoneyHomeActivity.setAmount.
            String amount = MoneyHomeActivity.setAmount(bean.getBalance());
            activityAdmirePayTvName.setText(name);
            activityAdmirePayTv33.setText("钱包余额:" + amount);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that returns without a data intent closes this screen as well.
        if (data == null) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always sends an empty but non-null intent, so the caller's onActivityResult
        // receives data.
        Intent intent = new Intent();
        setResult(setResult, intent);
        super.onBackPressed();
    }


    @OnClick({R.id.activity_admire_pay_tv_3_out, R.id.out, R.id.activity_admire_pay_tv_01, R.id.activity_admire_pay_tv_02, R.id.activity_admire_pay_tv_03, R.id.activity_admire_pay_tv_11, R.id.activity_admire_pay_tv_12, R.id.activity_admire_pay_tv_13, R.id.activity_admire_pay_tv_31, R.id.activity_admire_pay_ll_tv_01, R.id.activity_admire_pay_ll_tv_02})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_admire_pay_tv_3_out:
            case R.id.out:
                onBackPressed();
                break;
            case R.id.activity_admire_pay_tv_01:
                wocash = 50;
                initOk();
                break;
            case R.id.activity_admire_pay_tv_02:
                wocash = 100;
                initOk();
                break;
            case R.id.activity_admire_pay_tv_03:
                wocash = 200;
                initOk();
                break;
            case R.id.activity_admire_pay_tv_11:
                wocash = 300;
                initOk();
                break;
            case R.id.activity_admire_pay_tv_12:
                wocash = 600;
                initOk();
                break;
            case R.id.activity_admire_pay_tv_13:
                wocash = 1800;
                initOk();
                break;

            case R.id.activity_admire_pay_tv_31:
                // Switches from the typed-amount panel back to the presets and clears the typed
                // text; this does nothing if the typed-amount panel isn't showing.
                if (activityAdmirePayLl02.getVisibility() == View.VISIBLE) {
                    activityAdmirePayLl01.setVisibility(View.VISIBLE);
                    activityAdmirePayLl02.setVisibility(View.GONE);
                    activityAdmirePayLlEt.setText("");
                }
                break;
            case R.id.activity_admire_pay_ll_tv_01:
                // Custom amounts are ignored until the wallet has loaded.
                if (bean == null) {
                    return;
                }
                String trim = activityAdmirePayLlEt.getText().toString();
                // Empty input falls through without a message.
                if (!TextUtils.isEmpty(trim)) {
                    // The accepted range is above 0 and below 200: 0.5 passes, while 0 and 200 are
                    // both rejected.
                    if (!(Float.valueOf(trim) > 0)) {
                        ToastUtil.setToastContextShort("金额不能小于0.01元！", this);
                        return;
                    }
                    if (!(Float.valueOf(trim) < 200)) {
                        ToastUtil.setToastContextShort("金额不能大于200元！", this);
                        return;
                    }
                    KeypadTools.hideKeyBord(this);
                    // The product is rounded to the nearest unit, so 0.29 * 100 gives 29.
                    wocash = (int) Math.round(Float.valueOf(trim) * 100);
                    initOk();
                }
                break;
            case R.id.activity_admire_pay_ll_tv_02:
                // Opens the typed-amount panel in place of the presets.
                if (activityAdmirePayLl01.getVisibility() == View.VISIBLE) {
                    activityAdmirePayLl01.setVisibility(View.GONE);
                    activityAdmirePayLl02.setVisibility(View.VISIBLE);
                }


                break;
        }
    }

    @Override
    public void otherViewClick(View view) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Asks for the wallet password; a confirm with non-empty text and no request in flight hashes
     * the text and passes it on, and cancel does nothing.
     */
    public void swtpop() {
        DialogMoneyUtils.DialogRadio_Input_Box(this, "请输入支付密码", "", new DialogMoneyUtils.AlertDialogListenerString() {
            @Override
            public void positiveButtonClick(DialogInterface dialog, String editString) {
                if (!TextUtils.isEmpty(editString)) {
                    if (isAddLast) {
                        isAddLast = false;
                        // The hash is produced by MD5JM.MD5AppJM with mode 1, so the typed text
                        // itself is not what gets passed on.
                        String walletPw = MD5JM.MD5AppJM(editString, 1);
                        initHttpWith(AdmirePayActivity.this, walletPw);
                        LoadingStatus.Operation_Loading(aLoadingLoadDialog);
                    }
                }

            }

            @Override
            public void negativeButtonClick(DialogInterface dialog, String editString) {

            }
        });
    }
}
