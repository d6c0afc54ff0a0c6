/*
 * Lets the user pay the deposit passed in by the caller through WeChat or Alipay, or ask for a
 * refund after entering a wallet password. A tap on the next button goes through initHttp to the
 * presenter, whose answer comes back in SuccessWechat, SuccessAlipay or Fail. The success
 * callbacks then hand the server's signed data to the matching payment SDK. The isAddLast flag is
 * shared by the pay and refund paths: it is cleared when a request goes out and set again by every
 * response callback, so only one request is outstanding at a time. Alipay's result returns from a
 * worker thread through mHandler.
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
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.activity.money.Utils.DialogMoneyUtils;
import com.evdafen.wowo.mvp.MyF.bean.money.PayResult;
import com.evdafen.wowo.mvp.MyF.bean.money.TopUpAlipayBean;
import com.evdafen.wowo.mvp.MyF.bean.money.TopUpWechatBean;
import com.evdafen.wowo.mvp.MyF.bean.money.WxPayRefundRequestBean;
import com.evdafen.wowo.mvp.MyF.contract.money.PayTheDepositContract;
import com.evdafen.wowo.mvp.MyF.presenter.money.PayTheDepositPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.MD5JM;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 描述:  缴纳押金
 */

public class PayTheDepositActivity extends BaseActivity<PayTheDepositPresenter> implements PayTheDepositContract.View {


    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
    @BindView(R.id.activity_pay_the_deposit)
    RelativeLayout activityPayTheDeposit;

    @BindView(R.id.activity_pay_the_deposit_pay_l1)
    LinearLayout activityPayTheDepositPayL1;
    @BindView(R.id.activity_pay_the_deposit_pay_rb_01)
    RadioButton activityPayTheDepositPayRb01;
    @BindView(R.id.activity_pay_the_deposit_pay_l2)
    LinearLayout activityPayTheDepositPayL2;
    @BindView(R.id.activity_pay_the_deposit_pay_rb_02)
    RadioButton activityPayTheDepositPayRb02;

    @BindView(R.id.activity_pay_the_deposit_pay_out)
    TextView activityPayTheDepositPayOut;
    @BindView(R.id.btn_next)
    Button btnNext;

    @BindView(R.id.a_loading_all_ll0)
    LinearLayout aLoadingAllLl0;
    @BindView(R.id.a_loading_all_ll0_tv)
    TextView aLoadingAllLl0Tv;
    @BindView(R.id.a_loading_all_ll1)
    LinearLayout aLoadingAllLl1;
    @BindView(R.id.a_loading_all_ll1_pb)
    ProgressBar aLoadingAllLl1Pb;
    @BindView(R.id.a_loading_all_ll1_tv)
    TextView aLoadingAllLl1Tv;
    @BindView(R.id.a_loading_all_ll2)
    LinearLayout aLoadingAllLl2;
    @BindView(R.id.a_loading_all_ll2_pb)
    ProgressBar aLoadingAllLl2Pb;
    @BindView(R.id.a_loading_all_ll2_tv)
    TextView aLoadingAllLl2Tv;

    @BindView(R.id.activity_pay_the_deposit_hint)
    TextView activityPayTheDepositHint;
    /**
     * Set in SuccessAlipay on the main thread before the pay thread starts, then read by that
     * thread's payV2 call.
     */
    private String orderInfo = "";//这个是服务器那边从阿里服务器获取的订单信息

    private String ordernumber;
    /**
     * Evaluated once when the activity object is created, so every request sends the id stored at
     * that moment.
     */
    private String userid = SpUtils.get("id", 0).toString();
    /**
     * Sent only with the Alipay sign request, together with name.
     */
    private String description = "";
    private String name = "";
    /**
     * Sent with both sign requests and with the refund request.
     */
    private String goodid = "51";
    /**
     * Sent only with the two sign requests.
     */
    private String goodtype = "1";

    /**
     * true sends initHttp to the WeChat sign request and false to Alipay; WeChat is used until a
     * payment row is tapped.
     */
    private boolean payType = true;//判断支付类型
    /**
     * Passed only to the WeChat sign request.
     */
    private String IpAddr = "203.0.113.12";
    /**
     * true means no request is waiting for an answer. If a request never gets a callback, later
     * taps on the next button and refund confirmations stay ignored until the screen is opened
     * again.
     */
    private boolean isAddLast = true;
    private String rmb = "";
    /**
     * Amount from the intent as an integer; initView divides it by 100 for display.
     */
    private int deposit;
    /**
     * Keeps initView's setup to a single run per activity instance.
     */
    private boolean isOneinitView = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_the_deposit;
    }

    @Override
    protected PayTheDepositPresenter loadPresenter() {
        return new PayTheDepositPresenter();
    }

    /**
     * Starts the screen for a result with request code WoxingApplication.REFRESH; the caller later
     * receives the result code that onBackPressed sets. Both extras must be supplied, because
     * initView reads them without checks.
     */
    public static void startPayTheDepositActivity(Activity activity, String ordernumber, int deposit) {
        Intent intent = new Intent(activity, PayTheDepositActivity.class);
        intent.putExtra("ordernumber", ordernumber);
        intent.putExtra("deposit", deposit);
        activity.startActivityForResult(intent, WoxingApplication.REFRESH);
    }

    /**
     * Does nothing while a request is outstanding. Otherwise it clears the guard and asks the
     * presenter for a signed order in the method chosen by payType; the answer arrives in
     * SuccessWechat, SuccessAlipay or Fail.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            hideLoading();
            if (payType) {
                mPresenter.wechatGetSign(rmb, IpAddr, userid, goodid, ordernumber, goodtype);
            } else {
                mPresenter.alipayGetSign(description, name, rmb, userid, goodid, ordernumber, goodtype);
            }
        }
    }

    @Override
    protected void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            Intent intent = getIntent();
            // getExtras returns null when the intent has no extras, so this screen must be opened
            // with the extras set by startPayTheDepositActivity.
            Bundle bundle = intent.getExtras();
            ordernumber = bundle.getString("ordernumber");
            deposit = bundle.getInt("deposit");
            title.setText("缴纳押金");
            double a = (double) deposit;
            // Example: deposit 150000 becomes 1500.0, formatted as 1500.00 and followed by the yen
            // sign; String.format uses the default locale, so some locales print a decimal comma.
            activityPayTheDepositHint.setText("房车租赁押金" + String.format("%.2f", (a / 100)) + "\u00A5");
        }
    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void initData() {

    }

    @Override
    protected void otherViewClick(View view) {

    }



    /*这是支付宝支付*/
    private static final int SDK_PAY_FLAG = 1;//这是支付宝支付标识
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Built with the no-argument Handler constructor on the main thread, so handleMessage runs on
     * the UI thread even though the pay thread posts to it.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map that payV2 returned in the pay thread.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(PayTheDepositActivity.this, "支付成功", Toast.LENGTH_SHORT).show();

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(PayTheDepositActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    //刷新notify
                    Intent i = new Intent("cn.etzmico.broadcastreceiverregister.NotifyFragmentRefresh");
                    // The refresh broadcast goes out after both the success toast and the failure
                    // toast.
                    L.e(getClass(), "start 刷新通知广播");
                    sendBroadcast(i);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Resets the guard first, then for an OK status starts the Alipay payment with the server's
     * order string. payV2 blocks until the Alipay screen finishes, so it runs on a new thread and
     * reports back through mHandler with SDK_PAY_FLAG.
     */
    @Override
    public void SuccessAlipay(TopUpAlipayBean isData) {
        isAddLast = true;

        if (isData.getStatus().equals("OK")) {
            orderInfo = isData.getOrderString();
            final Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(PayTheDepositActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Log.i("msp", result.toString());
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    // Hands the result map to the UI thread, where the toast and the broadcast
                    // happen.
                    mHandler.sendMessage(msg);
                }
            };

            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            ToastUtil.setToast("正在调起支付宝支付");
            payThread.start();
        } else {
            Customization.CustomizationToastError(isData.getError_msg());
        }
        // Runs as soon as the thread is started; it does not wait for the payment to end.
        hideLoading();

    }

    /*这是微信支付*/
    @Override
    public void SuccessWechat(TopUpWechatBean isData) {
        isAddLast = true;

        if (isData.getStatus().equals("OK")) {
            if (isData.getMESSAGE().getCode().equals("200")) {
                IWXAPI api = WXAPIFactory.createWXAPI(this, null);
                api.registerApp("YOUR_WECHAT_APP_ID");

                if (api.isWXAppInstalled() && api.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT) {

                    // Every PayReq field is copied unchanged from the server's response.
                    PayReq request = new PayReq();
                    request.appId = isData.getMESSAGE().getMsg().getAppid();
                    request.partnerId = isData.getMESSAGE().getMsg().getPartnerid();
                    request.prepayId = isData.getMESSAGE().getMsg().getPrepayid();
                    request.packageValue = isData.getMESSAGE().getMsg().getPackageX();
                    request.nonceStr = isData.getMESSAGE().getMsg().getNoncestr();
                    // The response timestamp is turned into a String by concatenation, because
                    // PayReq.timeStamp is a String.
                    request.timeStamp = isData.getMESSAGE().getMsg().getTimestamp() + "";
                    request.sign = isData.getMESSAGE().getMsg().getSign();
                    ToastUtil.setToast("正在调起微信支付");
                    // sendReq returns after handing the request to WeChat; the payment's outcome
                    // does not come back through this method.
                    api.sendReq(request);
                } else {
                    ToastUtil.setToast("检查到您手机没有安装微信，请安装后使用该功能");
                }
            }
        } else {
            Customization.CustomizationToastError(isData.getError_msg());
        }
        hideLoading();

    }

    /*微信退款*/
    @Override
    public void SuccessWxPayRefundRequest(WxPayRefundRequestBean isData) {
        // Clears the request guard set when the refund was requested; this callback also calls
        // hideLoading.
        isAddLast = true;

        // Unlike the two payment callbacks, this one takes its error text from getMsg.
        if (isData.getStatus().equals("OK")) {
            ToastUtil.setToast("OK");
        } else {
            Customization.CustomizationToastError(isData.getMsg());

        }
        hideLoading();
    }

    /**
     * Resets the guard so the user can try again, then shows the message and hides the loading
     * view.
     */
    @Override
    public void Fail(String Msg) {
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
        hideLoading();

    }

    /**
     * Within this class, only the refund confirmation shows the loading view.
     */
    @Override
    public void showLoading() {
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
    }

    @Override
    public void hideLoading() {
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
    }

    /**
     * Result code returned to the caller on back; nothing in this class changes it from 1.
     */
    int setResult = 1;

    @Override
    public void onBackPressed() {

        Intent intent = new Intent();
        // setResult must come before super.onBackPressed, which finishes the activity; a result
        // set after finishing would not reach the caller.
        setResult(setResult, intent);//传递到上一个页面
        super.onBackPressed();
    }


    /**
     * Each payment row and its radio button lead to the same choice. The two radios are checked
     * and unchecked by hand here, and payType records the choice.
     */
    @OnClick({R.id.out, R.id.add, R.id.btn_next, R.id.activity_pay_the_deposit_pay_l1, R.id.activity_pay_the_deposit_pay_rb_01, R.id.activity_pay_the_deposit_pay_l2, R.id.activity_pay_the_deposit_pay_rb_02, R.id.activity_pay_the_deposit_pay_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                // Goes through onBackPressed so the result code is set.
                onBackPressed();
                break;
            case R.id.btn_next:
                initHttp();
                break;
            case R.id.activity_pay_the_deposit_pay_l1:
            case R.id.activity_pay_the_deposit_pay_rb_01:
                activityPayTheDepositPayRb01.setChecked(true);
                activityPayTheDepositPayRb02.setChecked(false);
                payType = true;
                break;
            case R.id.activity_pay_the_deposit_pay_l2:
            case R.id.activity_pay_the_deposit_pay_rb_02:
                activityPayTheDepositPayRb01.setChecked(false);
                activityPayTheDepositPayRb02.setChecked(true);
                payType = false;
                break;
            case R.id.activity_pay_the_deposit_pay_out:
                // Asks for the wallet password before a refund request is sent.
                DialogMoneyUtils.DialogRadio_Input_Box(this, "请输入钱包密码", "房车租赁押金申请退款", new DialogMoneyUtils.AlertDialogListenerString() {
                    @Override
                    public void positiveButtonClick(DialogInterface dialog, String string) {
                        // An empty password, or one entered while another request is outstanding,
                        // is ignored with no message.
                        if (!TextUtils.isEmpty(string)) {
                            if (isAddLast) {
                                isAddLast = false;
                                String pwd1 = string;
                                // Only the value from MD5JM.MD5AppJM is sent, never the typed
                                // password.
                                pwd1 = MD5JM.MD5AppJM(pwd1, 1);
                                // The answer arrives in SuccessWxPayRefundRequest or Fail; each
                                // sets the guard again and hides the loading view shown next.
                                mPresenter.wxPayRefundRequest(userid, goodid, "", pwd1);
                                showLoading();
                            }
                        }

                    }

                    @Override
                    public void negativeButtonClick(DialogInterface dialog, String string) {

                    }
                });
                break;
            default:
                break;
        }
    }
}
