/*
 * Changes the user's pay password: it reads the old password and the new one typed twice, checks
 * them locally, and sends both hashes with the stored login tag to the presenter. The isAddLast
 * flag lets only one request run at a time; Success and Fail both clear it. A server status of
 * "OK" closes the screen with the REFRESH result; any other answer stays on the screen and shows
 * the error.
 */
package com.evdafen.wowo.mvp.MyF.activity.money;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.contract.money.SettingsPwdContract;
import com.evdafen.wowo.mvp.MyF.presenter.money.SettingsPwdPresenter;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.MD5JM;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;

/**
 * 修改支付密码（旧密码 + 两次新密码）
 */
public class SettingsPwdActivity extends BaseActivity<SettingsPwdPresenter> implements SettingsPwdContract.SettingsPwdView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.activity_settings_pwd_et_00)
    EditText etOld;
    @BindView(R.id.activity_settings_pwd_et_01)
    EditText etNew;
    @BindView(R.id.activity_settings_pwd_et_02)
    EditText etNew2;
    @BindView(R.id.activity_regist_ll_01)
    LinearLayout phoneRow;

    /**
     * True while no request is in flight; a tap during a request is ignored.
     */
    private boolean isAddLast = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected SettingsPwdPresenter loadPresenter() {
        return new SettingsPwdPresenter();
    }

    @Override
    protected void initView() {
        title.setText("修改支付密码");
        add.setVisibility(View.VISIBLE);
        add.setText("确认");
        // The shared layout's phone row is hidden; this screen needs only the old password.
        phoneRow.setVisibility(View.GONE);
        // Only the confirm button uses this activity as listener, so every call to otherViewClick
        // is a submit; the back button gets its own lambda below.
        add.setOnClickListener(this);
        findViewById(R.id.out).setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void otherViewClick(View view) {
        // Example: old "" or a new password of "12345" fails the first check; "123456" typed twice
        // with an old password passes to the request.
        String old = etOld.getText().toString(), pwd = etNew.getText().toString();
        if (TextUtils.isEmpty(old) || pwd.length() != 6) {
            ToastUtil.setToastContextShort("请输入原密码和6位新密码", this);
        } else if (!pwd.equals(etNew2.getText().toString())) {
            ToastUtil.setToastContextShort("两次输入的密码不一致", this);
        } else if (isAddLast) {
            isAddLast = false;
            // Both passwords are hashed with MD5AppJM before sending; if loginUserTag was never
            // stored, the default 0 is sent as "0".
            mPresenter.updatepw(MD5JM.MD5AppJM(old, 1), MD5JM.MD5AppJM(pwd, 1), SpUtils.get("loginUserTag", 0).toString());
        }
    }

    @Override
    public void Success(statusBean mBean) {
        isAddLast = true;
        // The screen closes only when the server returns status "OK"; a different status shows
        // error_msg and keeps the input.
        if ("OK".equals(mBean.getStatus())) {
            ToastUtil.setToastContextShort("修改成功", this);
            setResult(WoxingApplication.REFRESH);
            finish();
        } else {
            Customization.CustomizationToastError(mBean.getError_msg());
        }
    }

    @Override
    public void Fail(String s) {
        isAddLast = true;
        Customization.CustomizationToastError(s);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
