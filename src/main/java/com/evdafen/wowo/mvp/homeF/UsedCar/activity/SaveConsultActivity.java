/*
 * Shows the VOSite passed in the launching intent (its first image, name and reference price) and
 * collects a name, a phone number and an address chosen with CityPicker. The address is split into
 * province, city and district fields. These values and the site id are passed to the presenter's
 * saveConsult. initData relies on bean having been read by initView, and it builds the picker that
 * a tap on the address view opens. The isAddLast flag lets only one request be sent until Fail or
 * Success resets it.
 */
package com.evdafen.wowo.mvp.homeF.UsedCar.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homeF.UsedCar.contract.SaveConsultContract;
import com.evdafen.wowo.mvp.homeF.UsedCar.presenter.SaveConsultPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;

import me.leefeng.citypicker.CityPicker;
import me.leefeng.citypicker.CityPickerListener;

public class SaveConsultActivity extends BaseActivity<SaveConsultPresenter> implements SaveConsultContract.View {

    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;

    @BindView(R.id.activity_save_consult_iv)
    ImageView activitySaveConsultIv;
    @BindView(R.id.activity_save_consult_car_name)
    TextView activitySaveConsultCarName;
    @BindView(R.id.activity_save_consult_car_rmb)
    TextView activitySaveConsultCarRmb;
    @BindView(R.id.activity_save_consult_name)
    TextView activitySaveConsultName;
    @BindView(R.id.activity_save_consult_phone)
    TextView activitySaveConsultPhone;
    @BindView(R.id.activity_save_consult_ok)
    TextView activitySaveConsultOk;

    private VOSite bean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_save_consult;
    }

    /**
     * Stores vo under the key "bean", the same key initView reads back with getSerializable, so
     * the two keys must stay in step.
     */
    public static void startSaveConsultActivity(Activity activity, VOSite vo) {
        Intent intent = new Intent(activity, SaveConsultActivity.class);
        intent.putExtra("bean", vo);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler; those views are null until
        // this call.
        ButterKnife.bind(this);// 绑定到butterknife

    }

    /**
     * Guards against double submission: cleared when a request is sent, set again by Fail or
     * Success.
     */
    private boolean isAddLast = true;

    /**
     * Makes the body of initView run only on its first call, so bean and the title are loaded
     * once.
     */
    private boolean isOneinitView = true;

    @Override
    public void otherViewClick(View view) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public SaveConsultPresenter loadPresenter() {
        return new SaveConsultPresenter();
    }

    @Override
    public void Fail(String msg) {
        // Re-enables the submit button's action so the user can retry after the error message.
        isAddLast = true;
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void Success(String msg) {
        isAddLast = true;
        ToastUtil.setToastContextShort("提交成功！", this);
        // Closes the screen once the presenter reports success.
        finish();
    }

    @Override
    public void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            bean = (VOSite) getIntent().getExtras().getSerializable("bean");
            title.setText("报名参加活动");
        }
    }

    @Override
    public void initData() {
        // Without a site there is nothing to show or submit, so the screen closes at once.
        if (bean == null) {
            finish();
        } else {
            // Only the first image is shown, and only when the list has at least one entry.
            if (!bean.getSubSite().getImageList().isEmpty() && bean.getSubSite().getImageList().size() > 0) {
                GlideShow.listMultilateral(bean.getSubSite().getImageList().get(0), this, activitySaveConsultIv);
            }
            activitySaveConsultCarName.setText(bean.getSubSite().getName());
            // A reference price of 12.5 is shown as "¥12.5万".
            activitySaveConsultCarRmb.setText("¥" + bean.getSubSite().getReferencePrice() + "万");
            cityPicker = new CityPicker(this, new CityPickerListener() {
                @Override
                public void getCity(String city) {
                    try {
                        activitySaveConsultAdds.setText(city);
                        // The picked text is split on single spaces: "A B C" sets province A, city
                        // B and district C. With one or two parts, the fields beyond them keep
                        // their earlier values. With more than three parts, none of the fields
                        // change.
                        String[] gradeArrary = city.split(" ");
                        if (gradeArrary.length == 1) {

                            province = gradeArrary[0];
                        } else if (gradeArrary.length == 2) {
                            province = gradeArrary[0];
                            // The qualified name is needed because the listener's parameter city
                            // hides the field of the same name.
                            SaveConsultActivity.this.city = gradeArrary[1];
                        } else if (gradeArrary.length == 3) {
                            province = gradeArrary[0];
                            SaveConsultActivity.this.city = gradeArrary[1];
                            district = gradeArrary[2];
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });

        }
    }

    /**
     * Stay empty strings and are sent as such when the user never picks an address.
     */
    private String province = "";
    private String city = "";
    private String district = "";

    @Override
    public void initListener() {

    }

    @OnClick({R.id.out, R.id.activity_save_consult_adds, R.id.activity_save_consult_ok, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                finish();
                break;
            // Bound to the click handler but does nothing.
            case R.id.add:
                break;
            case R.id.activity_save_consult_adds:
                cityPicker.show();
                break;
            case R.id.activity_save_consult_ok:
                // Name is checked before phone; only emptiness is checked, not the format.
                if (TextUtils.isEmpty(activitySaveConsultName.getText().toString())) {
                    ToastUtil.setToastContextShort("请输入姓名", this);
                } else if (TextUtils.isEmpty(activitySaveConsultPhone.getText().toString())) {
                    ToastUtil.setToastContextShort("请输入手机号", this);
                } else {
                    // Only the first tap sends a request; later taps are ignored until the
                    // presenter answers through Fail or Success.
                    if (isAddLast) {
                        isAddLast = false;
                        mPresenter.saveConsult(bean.getSiteId(),
                                activitySaveConsultName.getText().toString(),
                                activitySaveConsultPhone.getText().toString(),
                                province, city, district
                        );
                    }
                }
                break;
        }
    }

    @BindView(R.id.activity_save_consult_adds)
    TextView activitySaveConsultAdds;
    private CityPicker cityPicker;

}
