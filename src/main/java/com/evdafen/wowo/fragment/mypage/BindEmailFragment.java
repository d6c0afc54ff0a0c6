/*
 * Shows an email field and a button, checks the address and posts it with the stored user id and
 * token. When the reply arrives, it shows a toast and closes the screen through removeContent.
 */
package com.evdafen.wowo.fragment.mypage;

import android.os.Bundle;
import android.text.InputType;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.fragment.BaseFragment;
import com.evdafen.wowo.http.HttpManager;
import com.evdafen.wowo.utils.ToastUtil;

import java.util.HashMap;

/**
 * Binds an e-mail address to the account (api/user/update_user_info).
 */
public class BindEmailFragment extends BaseFragment {
    private EditText emailText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout box = new LinearLayout(mActivity);
        box.setOrientation(LinearLayout.VERTICAL);
        emailText = new EditText(mActivity);
        emailText.setHint("邮箱");
        emailText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        Button bind = new Button(mActivity);
        bind.setText("绑定");
        bind.setOnClickListener(this);
        box.addView(emailText);
        box.addView(bind);
        return box;
    }

    @Override
    public void onClick(View v) {
        // Surrounding spaces are trimmed so that they do not fail the pattern check.
        String email = emailText.getText().toString().trim();
        // Patterns.EMAIL_ADDRESS has to match the whole string; an empty field fails, and then
        // only a toast is shown.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            ToastUtil.showShortToast(mActivity, "请输入正确的邮箱");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // The user id and token are read from WoxingApplication's static fields at the moment of
        // the tap.
        params.put("user_id", WoxingApplication.userId);
        params.put("access_token", WoxingApplication.accessToken);
        params.put("email", email);
        new HttpManager(mActivity, true, true).post("http://203.0.113.10/api/user/update_user_info", params, com.evdafen.wowo.entity.response.Response.class, response -> {
            ToastUtil.showShortToast(mActivity, "绑定成功");
            // removeContent runs only after the reply arrives, so the form stays open while the
            // request is pending.
            mActivity.removeContent();
        });
    }
}
