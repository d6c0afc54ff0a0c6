/*
 * Builds the login form in code and, on a tap, checks both inputs and posts them to the login
 * endpoint. The form is a vertical box with an account field, a masked password field and a
 * button, and the fragment is the button's listener. The reply's user fields are all passed to the
 * host LoginActivity, so this fragment has to be hosted by one.
 */
package com.evdafen.wowo.fragment.login;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evdafen.wowo.activity.LoginActivity;
import com.evdafen.wowo.entity.response.LoginResponse;
import com.evdafen.wowo.fragment.BaseFragment;
import com.evdafen.wowo.http.HttpManager;
import com.evdafen.wowo.utils.ToastUtil;

import java.util.HashMap;

/**
 * v1 login form: account and password go to api/user/login; the reply is handed to
 * LoginActivity.loginSuccess.
 */
public class LoginFragment extends BaseFragment {
    private EditText nameText, passwordText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout box = new LinearLayout(mActivity);
        box.setOrientation(LinearLayout.VERTICAL);
        nameText = new EditText(mActivity);
        nameText.setHint("账号");
        passwordText = new EditText(mActivity);
        passwordText.setHint("密码");
        // Class text plus the password variation masks the typed characters.
        passwordText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        Button login = new Button(mActivity);
        login.setText("登录");
        login.setOnClickListener(this);
        box.addView(nameText);
        box.addView(passwordText);
        box.addView(login);
        return box;
    }

    @Override
    public void onClick(View v) {
        // Only the account is trimmed; the password is sent exactly as typed, spaces included.
        String name = nameText.getText().toString().trim(), password = passwordText.getText().toString();
        // If either field is empty at this point, a toast is shown and nothing is sent.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(password)) {
            ToastUtil.showShortToast(mActivity, "请输入账号和密码");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("password", password);
        new HttpManager(mActivity, true, false).post("http://203.0.113.10/api/user/login", params, LoginResponse.class, response -> {
            // The reply is cast back to the class passed to post; the host cast below throws
            // unless the fragment sits in a LoginActivity.
            LoginResponse r = (LoginResponse) response;
            ((LoginActivity) mActivity).loginSuccess(r.getUser_id(), r.getName(), r.getIcon(), r.getAccess_token(), r.getUnique_token(),
                    r.getWowo_count(), r.getAttraction_count(), r.getStay_count(), r.getFood_count(), r.getEnterainment_count(), r.getLicense_auth_status());
        });
    }
}
