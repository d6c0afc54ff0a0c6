/*
 * Exercises the wallet and VIP screens under Robolectric, reusing MeAreaTest's open, next, click
 * and toast helpers. walletWithPassword is the entry point for wallet tests: it completes the
 * pay-password setup the wallet demands and hands the result back to the wallet screen. Payments
 * are driven from TopUpActivity through each pay option, and the pay password is typed into the
 * app's dialog by enterPayPassword. VIP state is read from mVipUserActivity's view model and
 * VipUtils, and exchange codes are submitted by invoking CexchangeSubmit directly.
 */
package com.evdafen.wowo.mvp.MyF;

import static com.evdafen.wowo.mvp.MyF.MeAreaTest.click;
import static com.evdafen.wowo.mvp.MyF.MeAreaTest.next;
import static com.evdafen.wowo.mvp.MyF.MeAreaTest.open;
import static com.evdafen.wowo.mvp.MyF.MeAreaTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.alipay.sdk.app.PayTask;
import com.evdafen.wowo.AppTest;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.activity.money.MoneyBillActivity;
import com.evdafen.wowo.mvp.MyF.activity.money.MoneyBillDetailsActivity;
import com.evdafen.wowo.mvp.MyF.activity.money.MoneyHomeActivity;
import com.evdafen.wowo.mvp.MyF.activity.money.MoneyPwdActivity;
import com.evdafen.wowo.mvp.MyF.activity.money.TopUpActivity;
import com.evdafen.wowo.mvp.MyF.activity.vip.CexchangeSubmit;
import com.evdafen.wowo.mvp.MyF.activity.vip.MainViewModel;
import com.evdafen.wowo.mvp.MyF.activity.vip.VipUtils;
import com.evdafen.wowo.mvp.MyF.activity.vip.mVipUserActivity;
import com.evdafen.wowo.mvp.MyF.bean.money.VOWalletBill;
import com.evdafen.wowo.mvp.MyF.bean.vip.ItemsBean;
import com.evdafen.wowo.mvp.MyF.bean.vip.mVipBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;

/** Wallet and VIP: pay password, top-up, balance and bills, exchange codes, purchases that stay unpaid. */
public class WalletTest extends AppTest {

    /** Sets the pay password on the screen the wallet opens while it is not yet set up. */
    private MoneyHomeActivity walletWithPassword(String password) {
        // Without a pay password, the wallet starts the password screen for a result.
        MoneyHomeActivity home = open(MoneyHomeActivity.class, null);
        // peek leaves the start recorded so the next line can take it.
        await(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        Intent started = shadowOf(home).getNextStartedActivityForResult().intent;
        // The password screen is built from the wallet's own intent, so it gets whatever that
        // intent carries.
        MoneyPwdActivity pwd = open(MoneyPwdActivity.class, started);
        ((EditText) pwd.findViewById(R.id.activity_money_pwd_et_01)).setText(password);
        ((EditText) pwd.findViewById(R.id.activity_money_pwd_et_02)).setText(password);
        click(pwd.findViewById(R.id.add));
        toast("密码设置成功");
        // A successful save finishes the password screen.
        assertTrue(pwd.isFinishing());
        // The two activities were built separately, so the finished screen's result code and
        // intent are delivered to the wallet by hand.
        shadowOf(home).receiveResult(started, shadowOf(pwd).getResultCode(), shadowOf(pwd).getResultIntent());
        return home;
    }

    private static String text(Activity a, int id) {
        // Reads the text shown in the view with that id.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Types into the pay-password dialog the app shows and confirms it. */
    private static void enterPayPassword(String password) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's layout is searched for its first EditText, since the field has no id here.
        findEdit(dialog.getWindow().getDecorView()).setText(password);
        // performClick on the positive button runs the dialog's confirm handler at once.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static EditText findEdit(View v) {
        // Depth-first through children in order; the first EditText found wins, and null means the
        // tree has none.
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = findEdit(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        return null;
    }

    @Test
    public void setsPayPasswordTopsUpAndSeesBalanceAndBills() {
        login("13800000011");
        MoneyHomeActivity home = walletWithPassword("135790");
        click(home.findViewById(R.id.activity_money_home_rmb_l1));
        TopUpActivity topUp = next(home, TopUpActivity.class);
        ((EditText) topUp.findViewById(R.id.activity_top_up_et)).setText("."); // a decimal point alone is no amount
        // A lone decimal point is refused with the amount prompt.
        click(topUp.findViewById(R.id.activity_top_up_ok));
        toast("请输入充值金额");
        ((EditText) topUp.findViewById(R.id.activity_top_up_et)).setText("50");
        // The default option fails with the not-installed toast.
        click(topUp.findViewById(R.id.activity_top_up_ok)); // WeChat, the default
        toast("检查到您手机没有安装微信，请安装后使用该功能");
        // Switches to the third pay option, which goes through PayTask.
        click(topUp.findViewById(R.id.activity_select_pay_l3));
        click(topUp.findViewById(R.id.activity_top_up_ok));
        toast("支付失败"); // the Alipay stand-in answers unpaid
        // The unpaid order leaves the balance at 0.00.
        await(() -> "0.00".equals(text(home, R.id.activity_money_home_rmb_tv_1)));

        // The payment provider confirms the Alipay order later; the wallet and bills show the credit.
        String orderSn = PayTask.lastOrderInfo.replaceAll(".*out_trade_no=([^&]*).*", "$1");
        // The order number is pulled out of the out_trade_no parameter of the last order string;
        // confirmPayment returns true once the server credits it.
        assertTrue(server.confirmPayment(orderSn));
        // A fresh wallet reloads the balance, which is now 50.00.
        MoneyHomeActivity again = open(MoneyHomeActivity.class, null);
        await(() -> "50.00".equals(text(again, R.id.activity_money_home_rmb_tv_1)));
        click(again.findViewById(R.id.activity_money_home_rmb_l6));
        MoneyBillActivity bills = next(again, MoneyBillActivity.class);
        await(() -> MoneyBillActivity.getBean(bills) != null);
        VOWalletBill.ItemsBean bill = MoneyBillActivity.getBean(bills).getItems().get(0);
        assertEquals(1, MoneyBillActivity.getBean(bills).getItems().size());
        // The bill amount is in cents: 50.00 yuan × 100 = 5000, and the details screen shows it
        // back as 50.00.
        assertEquals(5000, (int) bill.getAmount());
        // The static starter records the start on bills, which next then consumes.
        MoneyBillDetailsActivity.startMoneyBillDetailsActivity(bills, bill.getBillId());
        MoneyBillDetailsActivity details = next(bills, MoneyBillDetailsActivity.class);
        // The details screen shows the same order number the payment was confirmed with.
        await(() -> orderSn.equals(text(details, R.id.bill_details_b_tv_04)));
        assertEquals("50.00", text(details, R.id.bill_details_b_tv_05));
    }

    @Test
    public void wrongPayPasswordIsRefusedAndAVipPurchaseStaysUnpaid() {
        login("13800000012");
        MoneyHomeActivity home = walletWithPassword("246810");
        // Opens the pay screen for an order through the static starter.
        TopUpActivity.startTopUpActivity(home, 6, 1, 1500, "", "会员", 0);
        TopUpActivity pay = next(home, TopUpActivity.class);
        click(pay.findViewById(R.id.activity_top_up_ok)); // the wallet, the default for orders
        // A wrong password is refused before any balance check.
        enterPayPassword("111111");
        toast("支付密码错误");
        click(pay.findViewById(R.id.activity_top_up_ok));
        enterPayPassword("246810");
        // With the right password the order reaches the balance check, and the wallet, never
        // topped up, is short.
        toast("余额不足");
        // The second pay option fails with the not-installed toast.
        click(pay.findViewById(R.id.activity_select_pay_l2));
        click(pay.findViewById(R.id.activity_top_up_ok));
        toast("检查到您手机没有安装微信，请安装后使用该功能");
        mVipUserActivity vip = open(mVipUserActivity.class, new Intent().putExtra("type", 1));
        // Waits until the VIP plans have loaded into the view model.
        await(() -> ((mVipBean) vip.getViewModel1().getMyVipBean().getValue()).getItems() != null);
        // None of the refused payments made the account VIP.
        assertFalse(VipUtils.isVip_NoKg());
    }

    @Test
    public void redeemsAnExchangeCodeOnceForVipTime() {
        login("13800000013");
        // Registers the code with the server before the screen opens.
        server.addExchangeCode("WOWO2024VIP", 30);
        mVipUserActivity vip = open(mVipUserActivity.class, new Intent().putExtra("type", 1));
        MainViewModel model = vip.getViewModel1();
        await(() -> ((mVipBean) model.getMyVipBean().getValue()).getItems() != null);
        // The three plans load in this order.
        assertEquals(List.of("月度会员", "季度会员", "年度会员"), ((mVipBean) model.getMyVipBean().getValue()).getItems().stream().map(ItemsBean::getName).collect(Collectors.toList()));
        assertFalse(VipUtils.isVip_NoKg());
        // The exchange dialog's button with the code typed in (the Compose dialog itself needs compose-test to click).
        MutableState<String> code = SnapshotStateKt.mutableStateOf("WOWO2024VIP", SnapshotStateKt.structuralEqualityPolicy());
        // Runs the exchange dialog's submit action with the code state and a no-op callback.
        new CexchangeSubmit(model, code, vip, () -> Unit.INSTANCE).invoke();
        // startsWith matches the success toast whatever expiry follows it.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("兑换成功，会员有效期至"));
        // The VIP status is stored once the redeem completes.
        await(VipUtils::isVip_NoKg);
        new CexchangeSubmit(model, code, vip, () -> Unit.INSTANCE).invoke();
        // A code that has already been redeemed is refused.
        toast("兑换码无效");
    }
}
