/*
 * Builds a number field and a button in code and binds them with ButterKnife. onClick sends the
 * field's text as a JSON body through WxModel, then shows a toast with either a fixed text or the
 * failure message.
 */
package com.evdafen.wowo.mvp.aTxt.t4;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.TFBean;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.google.gson.JsonObject;

import butterknife.ButterKnife;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Test page: posts an amount (rmb) to upload/wx and shows the outcome.
 */
public class WxActivity extends Activity {
    EditText rmb;
    Button ks;
    LinearLayout activityWx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views get the ids activity_wx, rmb and ks, so lookups by id find them without an XML
        // layout.
        LinearLayout root = new LinearLayout(this);
        root.setId(R.id.activity_wx);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText amount = new EditText(this);
        amount.setId(R.id.rmb);
        // Allows digits and one decimal point, so a value like 12.5 can be typed, but no minus
        // sign.
        amount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        Button start = new Button(this);
        start.setId(R.id.ks);
        start.setText("开始");
        root.addView(amount);
        root.addView(start);
        setContentView(root);
        // Must come after setContentView, because ButterKnife looks the views up in the content
        // that is already set.
        ButterKnife.bind(this);
    }

    void onClick() {
        JsonObject o = new JsonObject();
        // The amount goes as a JSON string, not a number: typing 12.5 sends {"rmb":"12.5"}, and an
        // empty field sends an empty string.
        o.addProperty("rmb", rmb.getText().toString());
        new WxModel().wx(RequestBody.create(MediaType.parse("application/json"), o.toString()), new WxModel.InfoHint() {
            @Override
            public void success(TFBean iswxData) {
                ToastUtil.setToastContextShort("提交成功", WxActivity.this);
            }

            @Override
            public void fail(String str) {
                ToastUtil.setToastContextShort(str, WxActivity.this);
            }
        });
    }
}
