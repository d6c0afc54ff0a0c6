/*
 * Checks whether one-tap carrier verification works on this device and shows the outcome as
 * centered text that fills the screen. If the SDK reports no support, the text says so and nothing
 * else runs. Otherwise a single verify call is made. Its token callback writes either the operator
 * name or the error code and message into the same TextView. The page callback ignores whatever it
 * receives.
 */
package com.evdafen.wowo.mvp.welcome.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.mob.secverify.GetTokenCallback;
import com.mob.secverify.PageCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;

/**
 * Check page for one-click login: runs the carrier verification once and shows its outcome
 * (operator or error). It logs nobody in.
 */
public class VerifyActivity extends Activity {
    private TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        result = new TextView(this);
        result.setGravity(Gravity.CENTER);
        setContentView(result);
        // Returning early here means verify is never called on an unsupported device.
        if (!SecVerify.isVerifySupport()) {
            result.setText("当前环境不支持一键登录");
            return;
        }
        result.setText("验证中…");
        // The first callback receives page events and deliberately does nothing with them. Only
        // the token callback below changes the display.
        SecVerify.verify(new PageCallback() {
            @Override
            public void pageCallback(int code, String message) {
            }
        }, new GetTokenCallback() {
            @Override
            public void onComplete(VerifyResult data) {
                result.setText("验证成功: " + data.getOperator());
            }

            @Override
            public void onFailure(VerifyException e) {
                // The code and the message go on separate lines of the one TextView.
                result.setText("错误码: " + e.getCode() + "\n" + e.getMessage());
            }
        });
    }
}
