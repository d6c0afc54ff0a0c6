/*
 * Screen for one of three device operations, chosen by the int "type" in the launching intent's
 * extras: 1 binds a device by number and password, 2 changes a device password, and 3 updates
 * device details using a plate number. initView reads the extras once and shows the matching form.
 * The save button validates input and hands the request to SetUpControllerPresenter, which answers
 * through the success and fail callbacks. The isAddLast flag allows one request at a time and is
 * reset by either callback. On success the result code becomes 2 and the screen finishes,
 * returning that code; leaving any other way returns 0.
 */
package com.evdafen.wowo.mvp.MyF.activity.limousine;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MePay;
import com.evdafen.wowo.mvp.MyF.contract.limousine.SetUpControllerContract;
import com.evdafen.wowo.mvp.MyF.presenter.limousine.SetUpControllerPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;

public class SetUpControllerActivity extends BaseActivity<SetUpControllerPresenter> implements SetUpControllerContract.View {
    /**
     * Used as the result code set on success, not as a request code, so the caller can compare it
     * with the code it gets back.
     */
    public static final int SETUPCONTROLLERACTIVITY_REQUESTCODE_CODE = 2;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.user)
    EditText user;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.car_sim)
    TextView carSim;
    @BindView(R.id.pwd_cb_01)
    CheckBox pwdCb01;
    @BindView(R.id.password_btn)
    ImageView passwordBtn;
    @BindView(R.id.password_btn_news)
    ImageView passwordBtnNews;
    @BindView(R.id.btn_1)
    Button btn1;
    @BindView(R.id.activity_set_up_controller)
    LinearLayout activitySetUpController;
    /**
     * Operation selector from the extras. 1, 2 and 3 each pick a form and a save path; any other
     * value keeps the layout's own visibility, and save then only validates.
     */
    private int type;
    private String id;
    private String Sim;
    private String deviceunique;
    /**
     * True while no request is pending. It is set false just before a presenter call and set back
     * to true in bindingDeviceSuccess or bindingDeviceFail, which every other callback routes to.
     */
    private boolean isAddLast = true;
    /**
     * Makes initView read the extras only on its first call, so later calls keep the values and
     * the text the user has typed.
     */
    private boolean isOneinitView = true;
    /**
     * Result code returned by onBackPressed; it starts at 0 and becomes 2 only after a successful
     * operation.
     */
    int setResult = 0;
    @BindView(R.id.password_name)
    TextView passwordName;
    @BindView(R.id.pop_add_equipment_l1)
    LinearLayout popAddEquipmentL1;
    @BindView(R.id.company_message)
    TextView companyMessage;
    @BindView(R.id.license)
    EditText license;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.pop_add_equipment_l2)
    LinearLayout popAddEquipmentL2;
    @BindView(R.id.new_password_ll)
    LinearLayout newPasswordLl;
    private String company,cardnumber,description_d;
    /**
     * Calls updateDevice with the id and deviceunique from the extras and the given plate number;
     * a tap while a request is pending does nothing.
     */
    private void HttpAddDevice(String company, String cardnumber, String description) {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.updateDevice(id, deviceunique, cardnumber);
            showLoading();
        }
    }
    /**
     * Guarded by the same flag, so a second save while binding is pending is dropped without
     * feedback.
     */
    private void HttpbindingDevice(String deviceNo, String passWord) {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.bindingDevice(deviceNo, passWord);
            showLoading();
        }
    }

    /**
     * Shares isAddLast with the other two request helpers, so at most one of the three operations
     * can be pending.
     */
    private void HttpUpdatedevicepw(String deviceNo, String old, String newPas) {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.updatedevicepw(deviceNo, old, newPas);
            showLoading();
        }
    }

    @OnClick({R.id.out,R.id.car_sim, R.id.add, R.id.btn_1,R.id.pwd_cb_01})
    public void onViewClicked(View view) {
        String deviceNo;
        String passWord;
        String newPas;
        switch (view.getId()) {
            // Copies the SIM text shown in carSim to the clipboard through the project helper.
            case R.id.car_sim://软件复制内容
                MeCustomization.MwCustomizationCpClipboard(carSim.getText().toString(), SetUpControllerActivity.this);
                break;
            case R.id.out:
                onBackPressed();
                break;
            case R.id.pwd_cb_01:
                // The checkbox switches both password fields between visible and masked text, then
                // puts each field's selection at the end of its text so the cursor stays after the
                // last character.
                if (pwdCb01.isChecked()) {
                    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    newPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    Editable etable = password.getText();
                    Selection.setSelection(etable, etable.length());
                    etable = newPassword.getText();
                    Selection.setSelection(etable, etable.length());
                } else {
                    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    newPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    Editable etable = password.getText();
                    Selection.setSelection(etable, etable.length());
                    etable = newPassword.getText();
                    Selection.setSelection(etable, etable.length());
                }
                // Applied to both fields after their input type changes, whichever way the box was
                // toggled.
                MePay.PayEt_pwd(SetUpControllerActivity.this,password);
                MePay.PayEt_pwd(SetUpControllerActivity.this,newPassword);
                break;
            case R.id.btn_1://保存

                // Save dispatches on type. Type 1 needs a device number and password. Type 2 also
                // needs a new password of at least 6 characters that differs from the old one.
                // Type 3 needs a company and a plate number. For example, type 2 with old "abc123"
                // and new "abc123" passes the length check but stops at the equality check with a
                // toast.
                switch (type) {
                    case 1://添加设备
                        deviceNo = user.getText().toString();
                        passWord = password.getText().toString();
                        newPas = newPassword.getText().toString();
                        if (TextUtils.isEmpty(deviceNo)) {
                            ToastUtil.setToastContextShort("请输入设备号码！", SetUpControllerActivity.this);
                            return;
                        }
                        if (TextUtils.isEmpty(passWord)) {
                            ToastUtil.setToastContextShort("请输入密码！", SetUpControllerActivity.this);
                            return;
                        }
                        HttpbindingDevice(deviceNo, passWord);
                        break;
                    case 2://修改密码
                        deviceNo = user.getText().toString();
                        passWord = password.getText().toString();
                        newPas = newPassword.getText().toString();
                        if (TextUtils.isEmpty(deviceNo)) {
                            ToastUtil.setToastContextShort("请输入设备号码！", SetUpControllerActivity.this);
                            return;
                        }
                        if (TextUtils.isEmpty(passWord)) {
                            ToastUtil.setToastContextShort("请输入密码！", SetUpControllerActivity.this);
                            return;
                        }
                        // A new password of length 5 stops here with a toast, while length 6 goes
                        // on to the equality check.
                        if (newPas.length() < 6) {
                            ToastUtil.setToastContextShort("请输入6—16位新密码！", SetUpControllerActivity.this);
                            return;
                        }
                        if (passWord.equals(newPas)) {
                            ToastUtil.setToastContextShort("新密码不能和原密码一样！", SetUpControllerActivity.this);
                            return;
                        }
                        HttpUpdatedevicepw(deviceNo, passWord, newPas);
                        break;
                    case 3://修改设备
                        String  company=companyMessage.getText().toString();
                        String  cardnumber=license.getText().toString();
                        String  descriptionText=description.getText().toString();

                        if (TextUtils.isEmpty(company)) {
                            ToastUtil.setToastContextShort("请输入公司名！", SetUpControllerActivity.this);
                            return;
                        }
                        if (TextUtils.isEmpty(cardnumber)) {
                            ToastUtil.setToastContextShort("请输入车牌号！", SetUpControllerActivity.this);
                            return;
                        }
                        HttpAddDevice(company,cardnumber,descriptionText);
                        break;
                    // Any other type checks the number and password fields but sends no request.
                    default://其他类型只校验输入
                        deviceNo = user.getText().toString();
                        passWord = password.getText().toString();
                        newPas = newPassword.getText().toString();
                        if (TextUtils.isEmpty(deviceNo)) {
                            ToastUtil.setToastContextShort("请输入设备号码！", SetUpControllerActivity.this);
                            return;
                        }
                        if (TextUtils.isEmpty(passWord)) {
                            ToastUtil.setToastContextShort("请输入密码！", SetUpControllerActivity.this);
                            return;
                        }
                        break;
                }
                break;
        }
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Every exit, including the out button and the success callback, returns setResult to the
     * caller, so a plain back press reports 0.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(setResult, intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_up_controller;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate; the @BindView fields stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void otherViewClick(View v) {
    }

    @Override
    public SetUpControllerPresenter loadPresenter() {
        return new SetUpControllerPresenter();
    }

    @Override
    public void initView() {
        // Bundle.getInt returns 0 when "type" is absent, which matches none of the cases below.
        if (isOneinitView) {
            isOneinitView = false;
            Bundle bundle = getIntent().getExtras();
            type = bundle.getInt("type");
            id = bundle.getString("id");
            Sim = bundle.getString("Sim");
            deviceunique = bundle.getString("deviceunique");
            company = bundle.getString("company");
            cardnumber = bundle.getString("cardnumber");
            description_d = bundle.getString("description_d");
            // Types 1 to 3 overwrite this title below, so only other types keep it.
            title.setText("我的粉丝");

            switch (type) {
                case 1://添加设备
                    title.setText("添加设备");

                    popAddEquipmentL1.setVisibility(View.VISIBLE);
                    popAddEquipmentL2.setVisibility(View.GONE);
                    newPasswordLl.setVisibility(View.GONE);
                    break;

                case 2://修改密码
                    title.setText("修改设备密码");
                    popAddEquipmentL1.setVisibility(View.VISIBLE);
                    popAddEquipmentL2.setVisibility(View.GONE);
                    newPasswordLl.setVisibility(View.VISIBLE);
                    break;
                case 3://修改信息
                    title.setText("修改设备信息");

                    // Type 3 hides the number and password form, shows the details form and fills
                    // it from the extras, including the SIM text that a car_sim tap copies.
                    popAddEquipmentL1.setVisibility(View.GONE);
                    popAddEquipmentL2.setVisibility(View.VISIBLE);
                    companyMessage.setText(company);
                    license.setText(cardnumber);
                    description.setText(description_d);
                    carSim.setText(Sim);

                    break;
            }
        }
    }

    @Override
    public void initData() {
    }

    /*设备操作------------------------------------------成功*/
    @Override
    public void bindingDeviceSuccess(Object result) {
        hideLoading();
        // Clears the pending flag, sets the result code to 2 and leaves through onBackPressed so
        // the caller receives that code.
        isAddLast = true;
        ToastUtil.setToastContextShort("操作成功~~", this);
        setResult = SetUpControllerActivity.SETUPCONTROLLERACTIVITY_REQUESTCODE_CODE;
        onBackPressed();
    }

    /*设备操作------------------------------------------失败*/
    @Override
    public void bindingDeviceFail(String msg) {
        hideLoading();
        // Clears the pending flag so the user can retry; the screen stays open and shows the
        // message.
        isAddLast = true;
        Customization.CustomizationToastError(msg);
    }


    @Override
    public void updatedevicepwSuccess(Object result) {
        // The password change and details update reuse the bind callbacks, so all three operations
        // share the same toast, result code and flag reset.
        bindingDeviceSuccess(result);
    }

    @Override
    public void updatedevicepwFail(String msg) {
        bindingDeviceFail(msg);
    }

    @Override
    public void addDeviceSuccess(Object result) {
        bindingDeviceSuccess(result);
    }

    @Override
    public void addDeviceFail(String msg) {
        bindingDeviceFail(msg);
    }

}
