/*
 * Helpers for wallet screens. They limit an amount field to two decimals, limit a password field
 * to characters from a string resource, send users without a wallet password to the setup screen,
 * and compute the withdrawal fee from tiered rates.
 */
package com.evdafen.wowo.mvp.MyF.CustomizationPublic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.LoginFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.activity.money.MoneyPwdActivity;
import com.evdafen.wowo.mvp.http.UrlHelper;
import com.evdafen.wowo.mvp.utils.SpUtils;

public class MePay {
    /**
     * 针对输入框 小数点后两位
     */
    public static void PayEt(EditText moneyEt){
        moneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String msg = s.toString();
                int idx = msg.indexOf("."); //小数点的index
                // No dot, or a dot as the first character (idx 0), leaves the text alone.
                if (idx <= 0) {           //首字符或未找到直接return
                    return;
                }
                if ((msg.length() - idx - 1) > 2) {//如果超过两位小数
                    // Only the third decimal digit is removed, but editing the Editable makes
                    // afterTextChanged run again. A pasted "1.2345" therefore becomes "1.235" and
                    // then "1.23".
                    s.delete(idx + 3, idx + 4);
                }
            }
        });
    }

    public static void PayEt_pwd(Context com, EditText editText) {
        String digits = com.getResources().getString(R.string.pwd_format);
        // setFilters replaces every filter the field already had, including any length limit set
        // in layout XML.
        editText.setFilters(new InputFilter[] { new MyInputFilter(digits)});
    }

    /**
     * LoginFilter removes each typed or pasted character for which isAllowed returns false and
     * keeps the rest.
     */
    public static class MyInputFilter extends LoginFilter.UsernameFilterGeneric {
        private String mAllowedDigits;//允许输入的字符

        public MyInputFilter(String digits) {
            mAllowedDigits = digits;
        }

        @Override
        public boolean isAllowed(char c) {
            // mAllowedDigits must not be null. The test is plain membership, so order and repeats
            // in the resource string do not matter.
            if (mAllowedDigits.indexOf(c) != -1) {
                return true;
            }
            return false;
        }
    }

    public static void iswalletPwInitStatu(Activity activity){
        // The stored status is read as text and compared with the same constant that is passed to
        // SpUtils as the default.
        String walletPwInitStatu = SpUtils.get("walletPwInitStatu", UrlHelper.RMB_PWD_TYPE_UNINITPW).toString();
        if(walletPwInitStatu.equals(UrlHelper.RMB_PWD_TYPE_UNINITPW)){    //未设置密码
            Intent intentPay = new Intent(activity, MoneyPwdActivity.class);
            // The result returns to the calling activity's onActivityResult under
            // REQUESTCODE_PAY_CODE. When a password is already set, nothing happens.
            activity.startActivityForResult(intentPay, WoxingApplication.REQUESTCODE_PAY_CODE);
        }
    }
    /**
     * 计算提现服务费
     *  S <1000，向上取整，按照5%扣取；
     *  1000<= S <10000，向上取整，按照3%扣取；
     *  10000<=S ，向上取整，按照1.5%扣取，再加150。
     */
    public  static int withdrawServiceAmount(Double serviceAmount){
        Double rmbAmount=0.0;
        // Bounds are tested from the bottom up, so exactly 1000 falls in the 3% tier and 10000 in
        // the 1.5% tier. A null serviceAmount fails on unboxing.
        if (serviceAmount<1000){
            rmbAmount=Double.valueOf(Math.ceil(serviceAmount*0.05));
        }else if(serviceAmount<10000){
            rmbAmount=Double.valueOf(Math.ceil(serviceAmount*0.03));
        }else {
            rmbAmount=Double.valueOf(Math.ceil(serviceAmount*0.015))+150;
        }
        // Each tier rounds up to a whole unit before scaling by 100. For example, 500 gives
        // ceil(25) = 25, returned as 2500, and 20000 gives ceil(300) + 150 = 450, returned as
        // 45000.
        return rmbAmount.intValue()*100;
    }
}
