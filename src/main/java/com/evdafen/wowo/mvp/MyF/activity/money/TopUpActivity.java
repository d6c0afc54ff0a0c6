/*
 * Pays an order or tops up the wallet through the wallet, WeChat or Alipay. Static starters put
 * type, order id, amount in cents and optional strings into the intent. initView reads them back
 * and picks the visible rows, and initData loads the balance and which payment channels are
 * enabled. On confirm, initHttp sends the request for the type, with isAddLast stopping a second
 * one. Success then finishes directly, runs the Alipay SDK on a worker thread and reports back
 * through mHandler, or sends a WeChat request whose outcome arrives as a WxMessageEvent over
 * EventBus. onBackPressed always returns the setResult field and the type to the caller.
 */
package com.evdafen.wowo.mvp.MyF.activity.money;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.activity.money.Utils.DialogMoneyUtils;
import com.evdafen.wowo.mvp.MyF.bean.money.LimiterBean;
import com.evdafen.wowo.mvp.MyF.bean.money.PayResult;
import com.evdafen.wowo.mvp.MyF.bean.money.VOUserWallet;
import com.evdafen.wowo.mvp.MyF.bean.money.payAll.PayAllBean;
import com.evdafen.wowo.mvp.MyF.contract.money.TopUpContract;
import com.evdafen.wowo.mvp.MyF.presenter.money.TopUpPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.MD5JM;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingStatus;
import com.evdafen.wowo.wxapi.WxMessageEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.Map;

/**
 * 充值与订单支付：type 0充值 1维修 2租车 4活动报名 5活动赞助 6会员/虚拟商品 7打赏（带 tradeId 时为租车附加费用）9导游。
 * payType 1钱包（需支付密码）2微信 3支付宝；金额单位分
 */
public class TopUpActivity extends BaseActivity<TopUpPresenter> implements TopUpContract.View {

    /**
     * Request code used by every starter.
     */
    public static int TopUpActivity_REFRESH = 11;
    /**
     * Message code marking an Alipay result sent from the payment thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.my_wallet_amount)
    TextView myWalletAmount;
    @BindView(R.id.order_amount)
    TextView orderAmount;
    @BindView(R.id.order_wallet_amount)
    TextView orderWalletAmount;
    @BindView(R.id.order_pay_amount)
    TextView orderPayAmount;
    @BindView(R.id.order_ll)
    LinearLayout orderLl;
    @BindView(R.id.activity_pay_tv)
    TextView activityPayTv;
    @BindView(R.id.activity_select_pay_rb_01)
    RadioButton activitySelectPayRb01;
    @BindView(R.id.activity_select_pay_l1)
    LinearLayout activitySelectPayL1;
    @BindView(R.id.activity_select_pay_rb_02)
    RadioButton activitySelectPayRb02;
    @BindView(R.id.activity_select_pay_l2)
    LinearLayout activitySelectPayL2;
    @BindView(R.id.activity_select_pay_rb_03)
    RadioButton activitySelectPayRb03;
    @BindView(R.id.activity_select_pay_l3)
    LinearLayout activitySelectPayL3;
    @BindView(R.id.activity_top_up_et)
    EditText activityTopUpEt;
    @BindView(R.id.activity_select_pay_l4)
    LinearLayout activitySelectPayL4;
    @BindView(R.id.tv_wocash)
    TextView tvWocash;
    @BindView(R.id.activity_top_up_ok)
    TextView activityTopUpOk;
    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    @BindView(R.id.loading_load_dialog_pb)
    ProgressBar loadingLoadDialogPb;
    @BindView(R.id.a_loading_load_dialog)
    LinearLayout aLoadingLoadDialog;
    @BindView(R.id.activity_top_up)
    RelativeLayout activityTopUp;
    @BindView(R.id.order_pay_amount_ll)
    LinearLayout orderPayAmountLl;

    /**
     * payType starts at 2 until initView calls selected. setResult stays 0 until Success sets it
     * to REFRESH, so leaving before a payment reports 0.
     */
    private int type, orderId, wocash, tradeId, payType = 2, setResult;
    private String demand, phone, detail;
    /**
     * True when no payment request is in flight.
     */
    private boolean isAddLast = true;

    /** 充值 */
    public static void startTopUpActivity(Activity context, Integer type) {
        // A top-up carries no order id and no amount; the amount is typed in later.
        start(context, type, 0, 0, null, null, null);
    }

    /** 订单支付 */
    public static void startTopUpActivity(Activity context, Integer type, Integer orderId, Integer wocash, Integer deposit) {
        start(context, type, orderId, wocash, null, null, null);
    }

    /** 会员/虚拟商品：goodsDevice 为设备单号或订单号 */
    public static void startTopUpActivity(Activity context, Integer type, Integer goodsId, Integer wocash, String goodsDevice, String titleStr, Integer deposit) {
        // goodsDevice travels as the "demand" extra and reaches buyVirtualGoods from there;
        // titleStr travels as "phone".
        start(context, type, goodsId, wocash, goodsDevice, titleStr, null);
    }

    /** 活动赞助 */
    public static void startTopUpActivity(Activity context, Integer type, Integer activityId, Integer wocash, Integer deposit, String demand, String phone, String detail) {
        start(context, type, activityId, wocash, demand, phone, detail);
    }

    /** 租车附加费用：租客支付车主记下的一笔交易 */
    public static void startTradePay(Activity context, Integer orderId, Integer tradeId, Integer amount) {
        // Builds the intent itself because start has no tradeId; tradeId above 0 is what sends
        // type 7 to payRvrentTrade, and demand, phone and detail stay null.
        Intent intent = new Intent(context, TopUpActivity.class).putExtra("type", 7).putExtra("orderId", orderId).putExtra("wocash", amount).putExtra("tradeId", tradeId);
        context.startActivityForResult(intent, TopUpActivity_REFRESH);
    }

    /** 导游签约支付 */
    public static void startGuidePay(Activity context, Integer guideId, Integer price) {
        start(context, 9, guideId, price, null, null, null);
    }

    /**
     * Null ids and amounts become 0, and tradeId is never put here, so it reads as 0.
     */
    private static void start(Activity context, Integer type, Integer orderId, Integer wocash, String demand, String phone, String detail) {
        Intent intent = new Intent(context, TopUpActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("orderId", orderId == null ? 0 : orderId);
        intent.putExtra("wocash", wocash == null ? 0 : wocash);
        intent.putExtra("demand", demand);
        intent.putExtra("phone", phone);
        intent.putExtra("detail", detail);
        context.startActivityForResult(intent, TopUpActivity_REFRESH);
    }

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                hideLoading();
                // Only status "9000" counts as success; any other status toasts a failure and
                // stays on the screen.
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    ToastUtil.setToastContextShort("支付成功", TopUpActivity.this);
                    // Success already set setResult to REFRESH, so the caller sees a refresh.
                    onBackPressed();
                } else {
                    ToastUtil.setToastContextShort("支付失败", TopUpActivity.this);
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_top_up;
    }

    @Override
    protected TopUpPresenter loadPresenter() {
        return new TopUpPresenter();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A missing type reads as 0 and the screen behaves as a top-up.
        type = intent.getIntExtra("type", 0);
        orderId = intent.getIntExtra("orderId", 0);
        wocash = intent.getIntExtra("wocash", 0);
        tradeId = intent.getIntExtra("tradeId", 0);
        demand = intent.getStringExtra("demand");
        phone = intent.getStringExtra("phone");
        detail = intent.getStringExtra("detail");
        title.setText(type == 0 ? "充值" : "支付订单");
        activitySelectPayL4.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        orderLl.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        // 充值不能用钱包余额支付
        activitySelectPayL1.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        // Example: wocash 1250 shows "¥12.5", since a double is concatenated with no fixed
        // decimals.
        orderAmount.setText("¥" + wocash / 100.0);
        // Orders default to wallet payment, top-ups to WeChat, whose row must then be enabled by
        // the limiter.
        selected(type == 0 ? 2 : 1);
        // Needed to receive WxMessageEvent; balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        mPresenter.getWallet();
        // Both calls are asynchronous and independent; the limiter answer decides which
        // third-party rows show.
        mPresenter.getLimiter();
    }

    /**
     * Each radio button and its row map to the same pay type, so a tap on either selects it.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.out) {
            onBackPressed();
        } else if (id == R.id.activity_select_pay_rb_01 || id == R.id.activity_select_pay_l1) {
            selected(1);
        } else if (id == R.id.activity_select_pay_rb_02 || id == R.id.activity_select_pay_l2) {
            selected(2);
        } else if (id == R.id.activity_select_pay_rb_03 || id == R.id.activity_select_pay_l3) {
            selected(3);
        } else if (id == R.id.activity_top_up_ok) {
            if (type == 0) {
                String s = activityTopUpEt.getText().toString();
                double amount;
                try {
                    // Empty or unparsable input becomes 0 and is rejected below along with
                    // negatives.
                    amount = TextUtils.isEmpty(s) ? 0 : Double.parseDouble(s);
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                if (amount <= 0) {
                    ToastUtil.setToastContextShort("请输入充值金额", this);
                    return;
                }
                // Yuan to cents; rounding absorbs double error, e.g. "0.29" gives
                // 28.999999999999996, which rounds to 29.
                wocash = (int) Math.round(amount * 100);
            }
            // Wallet payment asks for the password first; an empty entry or cancel sends nothing
            // and leaves isAddLast untouched.
            if (payType == 1) {
                DialogMoneyUtils.DialogRadio_Input_Box(this, "付款", "请输入支付密码", new DialogMoneyUtils.AlertDialogListenerString() {
                    @Override
                    public void positiveButtonClick(android.content.DialogInterface dialog, String content) {
                        if (!TextUtils.isEmpty(content)) {
                            initHttp(MD5JM.MD5AppJM(content, 1));
                        }
                    }

                    @Override
                    public void negativeButtonClick(android.content.DialogInterface dialog, String content) {
                    }
                });
            } else {
                // Third-party channels send no password.
                initHttp(null);
            }
        }
    }

    /**
     * Keeps the three radio buttons exclusive by hand, since each one sits in its own row.
     */
    private void selected(int payType) {
        this.payType = payType;
        activitySelectPayRb01.setChecked(payType == 1);
        activitySelectPayRb02.setChecked(payType == 2);
        activitySelectPayRb03.setChecked(payType == 3);
    }

    private void initHttp(String pwd) {
        // Drops a second confirm while a request is running; Success or Fail re-enables it.
        if (!isAddLast) {
            return;
        }
        isAddLast = false;
        showLoading();
        switch (type) {
            case 0:
                // A top-up sends only the amount and channel, never a password.
                mPresenter.pay(wocash, payType);
                break;
            case 1:
                mPresenter.payRepairRepair(orderId, payType, pwd);
                break;
            case 2:
                mPresenter.payRvrent(orderId, payType, pwd);
                break;
            case 4:
                mPresenter.registration(orderId, payType, pwd);
                break;
            case 5:
                mPresenter.activitySponsor(orderId, payType, wocash, demand, phone, detail, pwd);
                break;
            case 6:
                mPresenter.buyVirtualGoods(orderId, payType, demand, pwd);
                break;
            case 7:
                // Type 7 with a trade id pays a recorded extra charge; without one it sends the
                // typed wocash as a tip.
                if (tradeId > 0) mPresenter.payRvrentTrade(orderId, tradeId, payType, pwd);
                else mPresenter.orderTip(orderId, payType, wocash, pwd);
                break;
            case 9:
                mPresenter.orderguide(orderId, payType, pwd);
                break;
            default:
                // Types not listed, such as 3 or 8, send nothing and undo the guard and loading so
                // the button works again.
                isAddLast = true;
                hideLoading();
                break;
        }
    }

    @Override
    public void Success(PayAllBean payData) {
        isAddLast = true;
        // Set before any third-party step finishes, so backing out of WeChat or Alipay still
        // reports REFRESH.
        setResult = WoxingApplication.REFRESH;
        // Null means no third-party step is needed and the payment is complete.
        if (payData == null) {
            hideLoading();
            ToastUtil.setToastContextShort("支付成功！", this);
            onBackPressed();
        } else if (!TextUtils.isEmpty(payData.getAlipay())) {
            // payV2 blocks until the Alipay flow ends, so it runs off the main thread; the loading
            // view stays until mHandler hides it.
            new Thread(() -> {
                Map<String, String> result = new PayTask(TopUpActivity.this).payV2(payData.getAlipay(), true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }).start();
        } else {
            hideLoading();
            // Any non-Alipay response is treated as WeChat data; the result comes back later as a
            // WxMessageEvent.
            IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
            msgApi.registerApp(payData.getAppId());
            if (msgApi.isWXAppInstalled()) {
                PayReq request = new PayReq();
                request.appId = payData.getAppId();
                request.partnerId = payData.getPartnerId();
                request.prepayId = payData.getPrepayId();
                request.packageValue = payData.getPackageValue();
                request.nonceStr = payData.getNonceStr();
                // The timestamp is turned into a string because PayReq takes text.
                request.timeStamp = payData.getTimeStamp() + "";
                request.sign = payData.getSign();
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
    public void getWalletSuccess(VOUserWallet mValue) {
        // A null balance counts as 0.
        int balance = mValue.getBalance() == null ? 0 : mValue.getBalance();
        myWalletAmount.setText("¥" + balance / 100.0);
        tvWocash.setText("¥" + balance / 100.0);
        // Example: balance 500 and wocash 1250 show ¥5.0 from the wallet and ¥12.5 as the order
        // total; for a top-up wocash is still 0 here.
        orderWalletAmount.setText("¥" + Math.min(balance, wocash) / 100.0);
        orderPayAmount.setText("¥" + wocash / 100.0);
    }

    @Override
    public void getWalletFail(String error) {
        Customization.CustomizationToastError(error);
    }

    @Override
    public void getLimiterSuccess(LimiterBean mValue) {
        // Enables the WeChat and Alipay rows per server flags; the message text is shown as given.
        activitySelectPayL2.setVisibility(mValue.isFlagWx() ? View.VISIBLE : View.GONE);
        activitySelectPayL3.setVisibility(mValue.isFlagZfb() ? View.VISIBLE : View.GONE);
        activityPayTv.setText(mValue.getMsg());
    }

    @Override
    public void getLimiterFail(String error) {
    }

    @Subscribe
    public void onShowMessageEvent(WxMessageEvent message) {
        hideLoading();
        // Type 0 is success and -2 a cancel; anything else is reported as a failure, and only
        // success closes the screen.
        ToastUtil.setToastContextShort(message.getType() == 0 ? "支付成功！" : message.getType() == -2 ? "您取消了支付！" : "支付失败！", this);
        if (message.getType() == 0) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // The type goes back with the result so one caller can handle several payment kinds.
        setResult(setResult, new Intent().putExtra("type", type));
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Balances the register in initView, so events stop before the views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        LoadingStatus.Operation_Loading(aLoadingLoadDialog);
    }

    @Override
    public void hideLoading() {
        LoadingStatus.Operation_Ok(aLoadingLoadDialog);
    }
}
