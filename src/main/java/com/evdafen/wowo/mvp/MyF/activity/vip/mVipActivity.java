/*
 * Shows the membership purchase screen: the wallet balance, the purchasable membership items in a
 * grid, and the remaining member and remote-control days. initData runs as a step machine. With no
 * wallet it asks the presenter for the wallet, with no items it asks for the items, and once both
 * are present it renders. Each presenter callback stores its result and calls initData again, so
 * one call walks through the steps in order. isAddLast lets only one request run at a time. A
 * top-up result marked for refresh clears everything and starts the chain again.
 */
package com.evdafen.wowo.mvp.MyF.activity.vip;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.activity.money.MoneyHomeActivity;
import com.evdafen.wowo.mvp.MyF.activity.money.MoneyPwdActivity;
import com.evdafen.wowo.mvp.MyF.activity.money.TopUpActivity;
import com.evdafen.wowo.mvp.MyF.activity.money.Utils.DialogMoneyUtils;
import com.evdafen.wowo.mvp.MyF.adapter.vip.VipAdapter;
import com.evdafen.wowo.mvp.MyF.bean.money.VOUserWallet;
import com.evdafen.wowo.mvp.MyF.bean.vip.mVipBean;
import com.evdafen.wowo.mvp.MyF.contract.vip.mVipContract;
import com.evdafen.wowo.mvp.MyF.presenter.vip.mVipPresenter;
import com.evdafen.wowo.mvp.http.UrlHelper;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.MD5JM;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.Time;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingStatus;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class mVipActivity extends BaseActivity<mVipPresenter> implements mVipContract.View {

    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.a_loading_load)
    LinearLayout aLoadingLoad;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.a_model_list_no)
    TextView aModelListNo;
    @BindView(R.id.a_model_list_delete_no_no)
    LinearLayout aModelListDeleteNoNo;
    @BindView(R.id.activity_vip_top)
    TextView activityVipTop;
    @BindView(R.id.activity_remote)
    TextView activityRemote;
    @BindView(R.id.vip_rmb)
    TextView vipRmb;
    @BindView(R.id.vip_switch_pay)
    TextView vipSwitchPay;
    @BindView(R.id.activity_vip_ll)
    LinearLayout activityVipLl;
    @BindView(R.id.activity_vip)
    RelativeLayout activityVip;
    @BindView(R.id.loading_load_pb)
    ProgressBar loadingLoadPb;
    @BindView(R.id.loading_load_tv_1)
    TextView loadingLoadTv1;
    @BindView(R.id.loading_load_tv_2)
    TextView loadingLoadTv2;
    @BindView(R.id.loading_load_ll)
    LinearLayout loadingLoadLl;
    /**
     * True when no request is pending. Every place that starts a request sets it to false, and
     * every success and failure callback sets it back to true.
     */
    boolean isAddLast = true;
    private VipAdapter mAdapter;
    /**
     * Null means the wallet has not been loaded yet. initData checks this before anything else.
     */
    private VOUserWallet bean;
    /**
     * Null means the membership items have not been loaded yet. They are only requested after the
     * wallet is present.
     */
    private mVipBean myVipBean;
    /**
     * Set when the user is sent to the wallet password setup screen.
     */
    private boolean isPwd = false;
    /**
     * One-time flags, so the title setup and the layout-manager setup each run only on the first
     * call.
     */
    private boolean isOneinitView = true;
    private boolean isOneinitData = true;

    /**
     * Static accessor that the adapter's click callback uses to read the current items when a
     * click happens.
     */
    public static mVipBean getVipBean(mVipActivity activity) {
        return activity.myVipBean;
    }

    /**
     * Shows a password dialog. Empty input returns without any change. Otherwise, when no request
     * is pending, it clears the guard, hashes the text with MD5JM.MD5AppJM(..., 1) and switches
     * the loading area to its loading state.
     */
    private void initHttp(final int type) {
        DialogMoneyUtils.DialogRadio_Input_Box(mVipActivity.this, "请输入支付密码", "", new DialogMoneyUtils.AlertDialogListenerString() {
            @Override
            public void positiveButtonClick(DialogInterface dialog, String pwText) {
                if (TextUtils.isEmpty(pwText)) {
                    return;
                }
                if (isAddLast) {
                    isAddLast = false;
                    pwText = MD5JM.MD5AppJM(pwText, 1);
                    LoadingStatus.Status_Loading(aLoadingLoad, loadingLoadLl, loadingLoadTv1);
                }

            }

            @Override
            public void negativeButtonClick(DialogInterface dialog, String rechargePrice) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(mVipActivity.this);
    }

    @Override
    public void findVirtualGoodsFail(String message) {
        // Shows the failed state in the loading area. Tapping loadingLoadTv1 retries, as set up in
        // initListener.
        LoadingStatus.Status_No(aLoadingLoad, loadingLoadLl, loadingLoadTv1);
        isAddLast = true;
        Customization.CustomizationToastError(message);
    }

    @Override
    public void findVirtualGoodsSuccess(mVipBean bean) {
        // Re-enables requests before initData runs, so initData can go straight on to rendering.
        isAddLast = true;
        LoadingStatus.Status_Ok(aLoadingLoad, loadingLoadLl, loadingLoadTv1);
        this.myVipBean = bean;
        initData();
    }

    @Override
    public void getWalletFail(String Message) {
        LoadingStatus.Status_No(aLoadingLoad, loadingLoadLl, loadingLoadTv1);
        isAddLast = true;
        Customization.CustomizationToastError(Message);
    }

    @Override
    public void getWalletSuccess(VOUserWallet bean) {
        // The guard is cleared first in every case, so the retry tap can start a new request.
        isAddLast = true;
        LoadingStatus.Status_Ok(aLoadingLoad, loadingLoadLl, loadingLoadTv1);
        // Null or status 0 means the wallet has no password yet. The bean is not stored, so a
        // later initData fetches the wallet again.
        if (bean == null || bean.getStatus() == 0) {
            SpUtils.put("walletPwInitStatu", UrlHelper.RMB_PWD_TYPE_UNINITPW);
            MoneyPwdActivity.startMoneyPwdActivity(mVipActivity.this, 1, WoxingApplication.REQUESTCODE_PAY_CODE);
            isPwd = true;
        } else if (bean.getStatus() == 1) {
            SpUtils.put("walletPwInitStatu", UrlHelper.RMB_PWD_TYPE_EDINITPW);
            this.bean = bean;
            initData();
        } else if (bean.getStatus() == 2) {
            /* 钱包冻结中 */
            ToastUtil.setToastContextShort("用户钱包冻结中！！", mVipActivity.this);
        }
    }

    @Override
    public mVipPresenter loadPresenter() {
        return new mVipPresenter();
    }

    @Override
    public void initData() {
        // The list stays hidden until both the wallet and the items are present.
        if (bean == null) {
            activityVipLl.setVisibility(View.GONE);
            if (isAddLast) {
                isAddLast = false;
                LoadingStatus.Status_Loading(aLoadingLoad, loadingLoadLl, loadingLoadTv1);
                mPresenter.getWallet();
            }
        } else if (myVipBean == null) {
            if (isAddLast) {
                isAddLast = false;
                LoadingStatus.Status_Loading(aLoadingLoad, loadingLoadLl, loadingLoadTv1);
                mPresenter.findVirtualGoods();
            }
        } else {
            activityVipLl.setVisibility(View.VISIBLE);
            try {
                // The balance's intValue() is passed to MoneyHomeActivity.setAmount for display.
                vipRmb.setText(MoneyHomeActivity.setAmount(bean.getBalance().intValue()));
                // The adapter is built once per loaded data set. Later calls only refresh the
                // texts through setVipData.
                if (mAdapter == null) {
                    mAdapter = new VipAdapter(mVipActivity.this, myVipBean, new VipAdapter.InfoHint() {
                        @Override
                        public void setOnClickListener(int inter) {
                            // inter is the clicked item's position. The top-up screen gets type 6,
                            // that item's id, its current price and 0.
                            TopUpActivity.startTopUpActivity(mVipActivity.this, 6, getVipBean(mVipActivity.this).getItems().get(inter).getId(), getVipBean(mVipActivity.this).getItems().get(inter).getCurrentPrice(), 0);
                        }
                    });
                    if (isOneinitData) {
                        isOneinitData = false;
                        // Three columns in a vertical staggered grid, set only on the first build.
                        // A rebuilt adapter after a refresh reuses it.
                        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                    }
                    recyclerView.setAdapter(mAdapter);
                }
                setVipData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Converts each deadline to a timestamp and takes the day count from Time.getTimeDifference.
     * For example, 12 shows "会员天数：12天", while 0 or -3 shows the not-opened text.
     */
    public void setVipData() throws Exception {
        String vipTime = myVipBean.getUserInfo().getVipTime();
        if (!TextUtils.isEmpty(vipTime)) {
            int mV = Time.getTimeDifference(Time.dateToStampyyyyMMddHHmmss(vipTime));
            if (mV <= 0) {
                activityVipTop.setText("您还未开通会员特权");
            } else {
                activityVipTop.setText("会员天数：" + mV + "天");
            }
        } else {
            activityVipTop.setText("您还未开通会员特权");
        }


        // An empty remote deadline leaves activityRemote's text unchanged.
        if (!TextUtils.isEmpty(myVipBean.getRemoteDeadline())) {
            int mV1 = Time.getTimeDifference(Time.dateToStampyyyyMMddHHmmss(myVipBean.getRemoteDeadline()));
            if (mV1 <= 0) {
                activityRemote.setText("您还未开通远程控制特权");
            } else {
                activityRemote.setText("远程控制特权天数：" + mV1 + "天");
            }
        }
    }

    @Override
    public void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            title.setText("开通会员");
            add.setVisibility(View.VISIBLE);
            add.setText("会员说明");
        }
    }

    @Override
    public void initListener() {
        // A retry runs initData again, which resumes at whichever step still has no data.
        loadingLoadTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result without data closes the screen. The refresh check below still runs after
        // that.
        if (null == data) {
            finish();
        }
        if (requestCode == TopUpActivity.TopUpActivity_REFRESH && resultCode == WoxingApplication.REFRESH) {
            // Clearing all three makes initData fetch the wallet, then the items, and then build a
            // new adapter with the new balance.
            bean = null;
            myVipBean = null;
            mAdapter = null;
            initData();
        }
    }

    /**
     * Left empty because loading is shown through LoadingStatus in the loading area.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void otherViewClick(View view) {

    }

    @OnClick({R.id.out,  R.id.add,  R.id.vip_switch_pay})
    public void onViewClicked(View view) {
        // out closes the screen, add opens the membership rules page through MeCustomization, and
        // vip_switch_pay opens the top-up screen with type 0.
        switch (view.getId()) {
            case R.id.out:
                finish();
                break;
            case R.id.add:
                MeCustomization.setSkipDetailsHtml("https://web.app.example/sp/vipRule.html", this);
                break;
            case R.id.vip_switch_pay:
                TopUpActivity.startTopUpActivity(mVipActivity.this, 0);
                break;
        }
    }
}
