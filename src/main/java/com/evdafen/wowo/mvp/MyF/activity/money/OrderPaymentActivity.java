/*
 * Runs the payment screen for a campsite order: it takes the booking details from intent extras,
 * lets the user pick a payment method, submits the purchase through the presenter and then
 * finishes payment in one of three ways depending on the response. startTopUpActivity packs a
 * Bundle, initView unpacks it and registers with EventBus, the confirm click goes through
 * dispatchPay (with a password dialog for payType 1) into initHttp and the presenter, and Success
 * either returns at once, runs Alipay on a worker thread that posts back to mHandler, or sends a
 * WeChat PayReq whose outcome arrives later in onShowMessageEvent. isAddLast is shared by all
 * these paths as a submit gate, and onBackPressed reports setResult and type to the caller.
 */
package com.evdafen.wowo.mvp.MyF.activity.money;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.activity.money.Utils.DialogMoneyUtils;
import com.evdafen.wowo.mvp.MyF.bean.money.PayResult;
import com.evdafen.wowo.mvp.MyF.bean.money.VOUserWallet;
import com.evdafen.wowo.mvp.MyF.bean.money.payAll.PayAllBean;
import com.evdafen.wowo.mvp.MyF.contract.money.OrderPaymentContract;
import com.evdafen.wowo.mvp.MyF.presenter.money.OrderPaymentPresenter;
import com.evdafen.wowo.mvp.http.UrlHelper;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.MD5JM;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.wxapi.WxMessageEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderPaymentActivity extends BaseActivity<OrderPaymentPresenter> implements OrderPaymentContract.View {

    /**
     * Request code given to startActivityForResult in startTopUpActivity; the caller gets the
     * screen's result back under it.
     */
    public static int OrderPaymentActivity_REFRESH = 10;
    /**
     * Tag placed in msg.what by the Alipay worker thread so handleMessage can tell its result
     * apart.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Result code passed to setResult in onBackPressed; it stays 0 unless Success sets it to
     * WoxingApplication.REFRESH.
     */
    int setResult;
    private String expectArrival;
    /**
     * type selects the order flow and only 8 is acted on; orderId and wocash are read from extras
     * just when type is non-zero, so with type 0 they stay null.
     */
    private Integer orderId, type, wocash;
    QMUITipDialog tipDialog;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    /**
     * 1 sends the user through the payment-password dialog before submitting, 2 is the default, 3
     * is set by selected3.
     */
    private Integer payType = 2;
    /**
     * Submit gate: initHttp closes it, and Success, Fail, getWalletSuccess and getWalletFail
     * reopen it, so taps while a request is pending send nothing.
     */
    private boolean isAddLast = true;
    @BindView(R.id.order_amount)
    TextView orderAmount;
    @BindView(R.id.order_ll)
    RelativeLayout orderLl;
    @BindView(R.id.my_wallet_amount)
    TextView myWalletAmount;
    @BindView(R.id.activity_select_pay_rb_01)
    RadioButton activitySelectPayRb01;
    @BindView(R.id.activity_select_pay_l1)
    LinearLayout activitySelectPayL1;
    @BindView(R.id.activity_select_pay_rb_02)
    RadioButton activitySelectPayRb02;
    @BindView(R.id.activity_select_pay_l2)
    LinearLayout activitySelectPayL2;
    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    @BindView(R.id.activity_top_up_ok)
    TextView activityTopUpOk;

    /**
     * Default to 0 and are overwritten from extras only when type is 8.
     */
    private Integer parkingSpaceNum = 0;
    private Integer trailerSpaceNum = 0;
    private Integer tentSpaceNum = 0;
    private String rentDate;
    private String returnDate;
    private String name;
    private String phone_Campsite;

    /**
     * Makes the initView body run once; a second EventBus.register for the same subscriber would
     * be rejected.
     */
    private boolean isOneInitView = true;


    /**
     * Does nothing while the gate is closed; otherwise closes it, sends the type 8 purchase and
     * shows the loader, which Fail or the payment result later dismisses.
     */
    private void initHttp(String walletPaymentPassword) {
        if (isAddLast) {
            isAddLast = false;
            switch (type) {
                case 8:
                    orderCampsiteBuy(walletPaymentPassword);
                    break;
            }
            showLoading();
        }
    }

    // Receives the Alipay SDK result posted from the payment thread
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj is the Map returned by PayTask.payV2 in Success; the cast depends on
                    // that thread being the one that sends SDK_PAY_FLAG.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only status "9000" counts as success; any other value, null included, shows
                    // the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(OrderPaymentActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        onBackPressed();
                    } else {
                        Toast.makeText(OrderPaymentActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }

                    // The loader is dismissed in both branches.
                    hideLoading();
                    onBackPressed();
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Lets the Alipay Runnable in Success reach mHandler so its result is handled on the main
     * thread.
     */
    public static Handler getHandler(OrderPaymentActivity activity) {
        return activity.mHandler;
    }



    /**
     * Called from the password dialog callback with the hashed password.
     */
    public static void initHttpWithPassword(OrderPaymentActivity activity, String walletPaymentPassword) {
        activity.initHttp(walletPaymentPassword);

    }


    /**
     * Sends the booking fields captured in initView with the current payType; the password is null
     * unless dispatchPay went through the password dialog.
     */
    private void orderCampsiteBuy(String walletPaymentPassword) {
        mPresenter.orderCampsiteBuy(orderId, parkingSpaceNum, trailerSpaceNum, tentSpaceNum, rentDate, returnDate, payType, walletPaymentPassword,
                name, phone_Campsite, expectArrival);
    }


    /**
     * The selectedN methods set the radio buttons by hand, so one checked state never depends on
     * another, and record the matching payType.
     */
    private void selected1() {
        activitySelectPayRb01.setChecked(true);
        activitySelectPayRb02.setChecked(false);
        payType = 1;
    }

    private void selected2() {
        activitySelectPayRb01.setChecked(false);
        activitySelectPayRb02.setChecked(true);
        payType = 2;
    }

    /**
     * No third button field is bound, so option 3 shows as both visible buttons cleared.
     */
    private void selected3() {
        activitySelectPayRb01.setChecked(false);
        activitySelectPayRb02.setChecked(false);
        payType = 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_payment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler through
        // OrderPaymentActivity_ViewBinding, after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        // Registration happens in initView, so it is checked before unregistering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        if (isOneInitView) {
            isOneInitView = false;
            title.setText("支付订单");
            // getExtras is assumed non-null, and getInt returns 0 for a missing key; for example
            // extras with type 8 and orderId 42 leave orderId = 42, while type 0 leaves it null.
            Bundle extras = getIntent().getExtras();
            type = extras.getInt("type");
            if (type != 0) {
                orderId = extras.getInt("orderId");
                wocash = extras.getInt("wocash");
            }
            if (type == 8) {
                parkingSpaceNum = extras.getInt("parkingSpaceNum");
                trailerSpaceNum = extras.getInt("trailerSpaceNum");
                tentSpaceNum = extras.getInt("tentSpaceNum");
                rentDate = extras.getString("rentDate");
                returnDate = extras.getString("returnDate");
                name = extras.getString("name");
                phone_Campsite = extras.getString("phone_Campsite");
                expectArrival = extras.getString("expectArrival");
            }
            EventBus.getDefault().register(this);

        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void otherViewClick(View view) {

    }


    /**
     * Wallet data stored by getWalletSuccess when its status is 1.
     */
    private VOUserWallet bean;

    /**
     * Set after MoneyPwdActivity is opened because the wallet has no password yet.
     */
    private boolean isPwd = false;


    /**
     * Each payment option's radio button and its surrounding row select the same method; the
     * confirm button checks for a missing orderId before dispatchPay.
     */
    @OnClick({R.id.out, R.id.activity_select_pay_rb_01, R.id.activity_select_pay_l1, R.id.activity_select_pay_rb_02, R.id.activity_select_pay_l2, R.id.activity_top_up_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.activity_select_pay_rb_01:
            case R.id.activity_select_pay_l1:
                selected1();
                break;
            case R.id.activity_select_pay_rb_02:
            case R.id.activity_select_pay_l2:
                selected2();
                break;
            case R.id.activity_select_pay_rb_03:
            case R.id.activity_select_pay_l3:
                selected3();
                break;
            case R.id.activity_top_up_ok:
                switch (type) {
                    case 8:
                        if (orderId == null) {
                            ToastUtil.setToastContextShort("营地不存在~~", this);
                        } else {
                            dispatchPay();
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Each Integer argument is unboxed by putInt, so passing null for any of them throws a
     * NullPointerException.
     */
    public static void startTopUpActivity(Activity context, Integer type, Integer orderId, Integer wocash, Integer deposit, Integer parkingSpaceNum, Integer trailerSpaceNum, Integer tentSpaceNum, String rentDate, String returnDate, String name, String phone_Campsite, String expectArrival) {
        Intent intent = new Intent(context, OrderPaymentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("orderId", orderId);
        bundle.putInt("wocash", wocash);
        bundle.putInt("deposit", deposit);
        bundle.putInt("parkingSpaceNum", parkingSpaceNum);
        bundle.putInt("trailerSpaceNum", trailerSpaceNum);
        bundle.putInt("tentSpaceNum", tentSpaceNum);
        bundle.putString("rentDate", rentDate);
        bundle.putString("returnDate", returnDate);
        bundle.putString("name", name);
        bundle.putString("phone_Campsite", phone_Campsite);
        bundle.putString("expectArrival", expectArrival);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, OrderPaymentActivity_REFRESH);
    }

    /**
     * An empty entry is ignored; a non-empty one is hashed with MD5JM.MD5AppJM(content, 1) before
     * initHttp sends it, and Cancel does nothing.
     */
    private void showPayPasswordDialog() {
        DialogMoneyUtils.DialogRadio_Input_Box(OrderPaymentActivity.this, "付款", "请输入支付密码", new DialogMoneyUtils.AlertDialogListenerString() {
            @Override
            public void positiveButtonClick(DialogInterface dialog, String content) {
                if (!TextUtils.isEmpty(content)) {
                    String encport = MD5JM.MD5AppJM(content, 1);
                    initHttpWithPassword(OrderPaymentActivity.this, encport);
                }
            }

            @Override
            public void negativeButtonClick(DialogInterface dialog, String data) {

            }
        });
    }



    /**
     * Wallet payment needs a password first; every other method submits at once with a null
     * password.
     */
    private void dispatchPay() {
        if (payType == 1) {
            showPayPasswordDialog();
            return;
        }
        initHttp(null);
    }

    /**
     * Reopens the gate and marks the result as REFRESH first. A null payData is treated as a
     * completed payment, a non-empty Alipay string starts Alipay, and anything else is read as
     * WeChat fields.
     */
    @Override
    public void Success(PayAllBean payData) {
        isAddLast = true;
        setResult = WoxingApplication.REFRESH;
        if (payData == null) {
            ToastUtil.setToastContextShort("支付成功！", this);
            onBackPressed();
        } else if (!TextUtils.isEmpty(payData.getAlipay())) {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(OrderPaymentActivity.this);
                    // payV2 blocks until the user leaves the Alipay flow, which is why it runs on
                    // payThread rather than the main thread.
                    Map<String, String> result = alipay.payV2(payData.getAlipay(), true);
                    result.toString();
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    OrderPaymentActivity.getHandler(OrderPaymentActivity.this).sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
            msgApi.registerApp("YOUR_WECHAT_APP_ID");
            if (msgApi.isWXAppInstalled()) {
                String appId = payData.getAppId();
                final PayReq request = new PayReq();
                request.appId = appId;
                request.partnerId = payData.getPartnerId();
                request.prepayId = payData.getPrepayId();
                request.packageValue = payData.getPackageValue();
                request.nonceStr = payData.getNonceStr();
                // PayReq.timeStamp is a String, so the number is joined with "" to convert it.
                request.timeStamp = payData.getTimeStamp() + "";


                request.sign = payData.getSign();
                ToastUtil.setToastContextShort("正在调起微信支付", this);
                // The outcome does not come back here; it arrives as a WxMessageEvent in
                // onShowMessageEvent.
                msgApi.sendReq(request);
            } else {
                ToastUtil.setToastContextShort("检查到您手机没有安装微信，请安装后使用该功能", this);
            }
        }

    }

    @Override
    public void Fail(String error) {
        isAddLast = true;
        hideLoading();
        Customization.CustomizationToastError(error);
    }

    @Override
    public void getWalletSuccess(VOUserWallet bean) {
        isAddLast = true;
        hideLoading();
        // Status 0 or a null bean opens password setup with REQUESTCODE_PAY_CODE, 1 stores the
        // wallet and records the password-initialised state, and 2 reports a frozen wallet; any
        // other status leaves only the gate and loader reset.
        if (bean == null || bean.getStatus() == 0) {
            MoneyPwdActivity.startMoneyPwdActivity(this, 1, WoxingApplication.REQUESTCODE_PAY_CODE);
            isPwd = true;
        } else if (bean.getStatus() == 1) {
            SpUtils.put("walletPwInitStatu", UrlHelper.RMB_PWD_TYPE_EDINITPW);
            this.bean = bean;
            initData();
        } else if (bean.getStatus() == 2) {
            ToastUtil.setToastContextShort("用户钱包冻结中！！", this);
        }
    }

    @Override
    public void getWalletFail(String error) {
        hideLoading();
        isAddLast = true;
        Customization.CustomizationToastError(error);
    }

    @Override
    public void showLoading() {
        // Built on first use and reused on later calls.
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载")
                    .create();
        }
        tipDialog.show();
    }

    @Override
    public void hideLoading() {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    @Override
    public OrderPaymentPresenter loadPresenter() {
        return new OrderPaymentPresenter();
    }

    @Override
    public void onBackPressed() {
        // Returns setResult (0, or REFRESH after Success) and the order type to the activity that
        // called startTopUpActivity.
        Intent intent = new Intent();
        intent.putExtra("type", type);
        setResult(setResult, intent);
        super.onBackPressed();
    }

    @Subscribe
    public void onShowMessageEvent(WxMessageEvent message) {
        String msg;
        hideLoading();
        // Maps the event code to a message: 0 success, -1 failure, -2 cancelled by the user,
        // anything else failure.
        switch (message.getType()) {
            case 0:
                msg = "支付成功！";
                onBackPressed();
                break;
            case -1:
                msg = "支付失败！";
                break;
            case -2:
                msg = "您取消了支付！";
                break;
            default:
                msg = "支付失败！";
                break;
        }
        ToastUtil.setToastContextShort(msg, this);
        onBackPressed();
    }
}
