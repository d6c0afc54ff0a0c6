/*
 * A form for creating a new delivery address or editing an existing one, chosen by whether an
 * AddressListBean arrived in the launching intent. initView reads that extra, builds the input
 * fields in code inside the bound container and fills them from the bean. otherViewClick checks
 * the required fields and hands all values to the presenter. The presenter answers with
 * userAddressSaveSuccess, which sets the REFRESH result for AddressListActivity and closes the
 * form, or with userAddressSaveFail, which keeps the form open.
 */
package com.evdafen.wowo.mvp.MyF.activity.address;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.address.AddressListBean;
import com.evdafen.wowo.mvp.MyF.contract.address.UpAddressContract;
import com.evdafen.wowo.mvp.MyF.presenter.address.UpAddressPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;

/**
 * 新增/编辑收货地址
 */
public class UpAddressActivity extends BaseActivity<UpAddressPresenter> implements UpAddressContract.View {
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.activity_up_address)
    LinearLayout activityUpAddress;

    private EditText etName, etPhone, etProvince, etCity, etDistrict, etDetail;
    private CheckBox cbDefault;
    private AddressListBean bean;
    /**
     * Guards against sending twice: it is cleared when a save is sent and set again only by the
     * success or failure callback, so taps in between send nothing.
     */
    private boolean isAddLast = true;

    /**
     * Starts the form for a result, with REFRESH as the request code. A null bean opens the form
     * in add mode.
     */
    public static void startUpAddressActivity(Activity activity, AddressListBean bean) {
        activity.startActivityForResult(new Intent(activity, UpAddressActivity.class).putExtra("bean", bean), WoxingApplication.REFRESH);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_up_address;
    }

    @Override
    protected UpAddressPresenter loadPresenter() {
        return new UpAddressPresenter();
    }

    @Override
    protected void initView() {
        bean = (AddressListBean) getIntent().getSerializableExtra("bean");
        title.setText(bean == null ? "新增收货地址" : "编辑收货地址");
        add.setVisibility(View.VISIBLE);
        add.setText("保存");
        add.setOnClickListener(this);
        etName = field("收货人", bean == null ? null : bean.getName());
        etPhone = field("手机号码", bean == null ? null : bean.getPhone());
        etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        etProvince = field("省", bean == null ? null : bean.getProvince());
        etCity = field("市", bean == null ? null : bean.getCity());
        etDistrict = field("区/县", bean == null ? null : bean.getDistrict());
        etDetail = field("详细地址", bean == null ? null : bean.getDetail());
        cbDefault = new CheckBox(this);
        cbDefault.setText("设为默认地址");
        // Unchecked when adding; when editing it matches the stored default flag.
        cbDefault.setChecked(bean != null && bean.isIsDefault());
        activityUpAddress.addView(cbDefault);
    }

    /**
     * Appends a new EditText to the bound container, so the order of the field calls in initView
     * is the order on screen, with the checkbox added after all of them. A null value leaves the
     * field empty.
     */
    private EditText field(String hint, String value) {
        EditText et = new EditText(this);
        et.setHint(hint);
        et.setText(value);
        activityUpAddress.addView(et);
        return et;
    }

    @Override
    protected void initData() {
    }

    public void onViewClicked(View view) {
        onBackPressed();
    }

    @Override
    protected void otherViewClick(View view) {
        String name = etName.getText().toString(), phone = etPhone.getText().toString(), detail = etDetail.getText().toString();
        // Only name, phone and detail are required; province, city and district may be empty. A
        // value made only of spaces counts as filled.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(detail)) {
            ToastUtil.setToastContextShort("请填写收货人、手机号码和详细地址", this);
            return;
        }
        if (isAddLast) {
            isAddLast = false;
            // A null id is sent when adding and the existing id when editing.
            mPresenter.userAddressSave(bean == null ? null : bean.getId(), name, phone, etProvince.getText().toString(),
                    etCity.getText().toString(), etDistrict.getText().toString(), detail, cbDefault.isChecked());
        }
    }

    @Override
    public void userAddressSaveSuccess(Object object) {
        isAddLast = true;
        ToastUtil.setToastContextShort("保存成功", this);
        setResult(WoxingApplication.REFRESH);
        finish();
    }

    @Override
    public void userAddressSaveFail(String msg) {
        isAddLast = true;
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
