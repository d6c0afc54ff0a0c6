/*
 * Lets the user fill in or complete manufacturer details and submit them through
 * ComplementChangjiaPresenter. On start it shows a loading overlay and asks the presenter for
 * existing info for the stored user tag with "2". Any data that comes back prefills the form.
 * Brand and address are picked on separate screens started for a result, and the logo comes from a
 * single-image gallery pick. These values sit in fields until submit passes them, with the typed
 * text, to manuInfo. The isAddLast flag allows only one submit in flight, and the presenter's
 * Success or Fail callback clears it again.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.Attestation.ComplementChangjiaBean;
import com.evdafen.wowo.mvp.MyF.contract.Setingt.Attestation.ComplementChangjiaContract;
import com.evdafen.wowo.mvp.MyF.presenter.Setingt.Attestation.ComplementChangjiaPresenter;
import com.evdafen.wowo.mvp.homeF.Changjia.activity.QueryPinpaiActivity;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.addwowo.SearchAddressActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.PictureSelector.GlideEngine;
import com.evdafen.wowo.mvp.utils.PictureSelector.ImageFileCompressEngine;
import com.evdafen.wowo.mvp.utils.PictureSelector.MeOnPermissionDeniedListener;
import com.evdafen.wowo.mvp.utils.PictureSelector.MeOnPermissionDescriptionListener;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

/**
 * 厂家补充资料：品牌、厂家名称、官网、简介、联系人与地址、厂家 logo、是否加入房车联盟
 */
public class ComplementChangjiaActivity extends BaseActivity<ComplementChangjiaPresenter> implements ComplementChangjiaContract.View {
    /**
     * Request code for the brand picker. Its result is accepted only when the result code is
     * WoxingApplication.REFRESH, not RESULT_OK.
     */
    private static final int SEARCH_PIN_PAI_CODE = 1;
    /**
     * Request code for the address search. Unlike the brand picker, its result is accepted only
     * with RESULT_OK.
     */
    private static final int SEARCH_ADDRESS_REQUEST_CODE = 3;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.activity_complement_changjia_brandType)
    TextView activityComplementChangjiaBrandType;
    @BindView(R.id.activity_complement_changjia_name)
    EditText activityComplementChangjiaName;
    @BindView(R.id.activity_complement_changjia_mfrsWebsite)
    EditText activityComplementChangjiaMfrsWebsite;
    @BindView(R.id.activity_complement_changjia_majorDes)
    EditText activityComplementChangjiaMajorDes;
    @BindView(R.id.activity_complement_changjia_contact)
    EditText activityComplementChangjiaContact;
    @BindView(R.id.activity_complement_changjia_contactRemark)
    EditText activityComplementChangjiaContactRemark;
    @BindView(R.id.activity_complement_changjia_contactPhone)
    EditText activityComplementChangjiaContactPhone;
    @BindView(R.id.activity_complement_changjia_contactAddress)
    TextView activityComplementChangjiaContactAddress;
    @BindView(R.id.activity_changjia_compile_ll)
    LinearLayout activityChangjiaCompileLl;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.a_loading_all_ll0_tv)
    TextView aLoadingAllLl0Tv;
    @BindView(R.id.a_loading_all_ll0)
    LinearLayout aLoadingAllLl0;
    @BindView(R.id.a_loading_all_ll1_pb)
    ProgressBar aLoadingAllLl1Pb;
    @BindView(R.id.a_loading_all_ll1_tv)
    TextView aLoadingAllLl1Tv;
    @BindView(R.id.a_loading_all_ll1)
    LinearLayout aLoadingAllLl1;
    @BindView(R.id.a_loading_all_ll2_pb)
    ProgressBar aLoadingAllLl2Pb;
    @BindView(R.id.a_loading_all_ll2_tv)
    TextView aLoadingAllLl2Tv;
    @BindView(R.id.a_loading_all_ll2)
    LinearLayout aLoadingAllLl2;
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
    @BindView(R.id.activity_complement_changjia)
    RelativeLayout activityComplementChangjia;
    @BindView(R.id.activity_complement_changjia_ic1)
    ImageView activityComplementChangjiaIc1;
    @BindView(R.id.activity_complement_changjia_joinRvLeague)
    TextView activityComplementChangjiaJoinRvLeague;
    @BindView(R.id.activity_complement_changjia_joinRvLeague_cb)
    CheckBox activityComplementChangjiaJoinRvLeagueCb;

    /**
     * These are filled by the pickers or by prefill and are passed to manuInfo as they are, so
     * they stay null if neither source set them. A null logoPath means no logo file is sent.
     */
    private String brandType, longitude, latitude, logoPath;
    /**
     * True while no submit request is pending. submit sets it false, and the presenter callbacks
     * set it true again.
     */
    private boolean isAddLast = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complement_changjia;
    }

    @Override
    protected ComplementChangjiaPresenter loadPresenter() {
        return new ComplementChangjiaPresenter();
    }

    @Override
    protected void initView() {
        title.setText("补充厂家资料");
        // Hides the header's add action, leaving btn_next as the visible way to submit, although
        // onViewClicked still handles either id.
        add.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // The overlay stays up until one of the userRoleInfo callbacks calls statusOk.
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
        // The stored user tag defaults to 0, so with nothing stored the request carries "0".
        mPresenter.userRoleInfo(SpUtils.get("loginUserTag", 0).toString(), "2");
    }

    /**
     * Branches on the view id, and ids it doesn't know are ignored.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.out) {
            onBackPressed();
        } else if (id == R.id.activity_complement_changjia_brandType) {
            startActivityForResult(new Intent(this, QueryPinpaiActivity.class), SEARCH_PIN_PAI_CODE);
        } else if (id == R.id.activity_complement_changjia_contactAddress) {
            startActivityForResult(new Intent(this, SearchAddressActivity.class), SEARCH_ADDRESS_REQUEST_CODE);
        } else if (id == R.id.activity_complement_changjia_ic1) {
            // Opens a single-selection, images-only gallery with compression. Permission
            // explanations and denials go to the Me* listeners, and a cancel does nothing.
            PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine()).setCompressEngine(new ImageFileCompressEngine()).setSelectionMode(SelectModeConfig.SINGLE).setMaxSelectNum(1)
                    .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener()).setPermissionDeniedListener(new MeOnPermissionDeniedListener())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // An empty result leaves any earlier logoPath and preview in place.
                            // Otherwise the first item's available path becomes the logo, and it
                            // is shown at once.
                            if (!result.isEmpty()) {
                                logoPath = result.get(0).getAvailablePath();
                                GlideShow.listMultilateral(logoPath, ComplementChangjiaActivity.this, activityComplementChangjiaIc1);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else if (id == R.id.activity_complement_changjia_joinRvLeague) {
            // Tapping the label flips the checkbox, so the whole row works as the switch.
            activityComplementChangjiaJoinRvLeagueCb.setChecked(!activityComplementChangjiaJoinRvLeagueCb.isChecked());
        } else if (id == R.id.btn_next || id == R.id.add) {
            submit();
        }
    }

    private void submit() {
        // Both the name and the phone must be non-empty. Whitespace-only text still passes,
        // because TextUtils.isEmpty only checks the length.
        if (TextUtils.isEmpty(activityComplementChangjiaName.getText()) || TextUtils.isEmpty(activityComplementChangjiaContactPhone.getText())) {
            ToastUtil.setToastContextShort("请填写厂家名称和联系电话", this);
            return;
        }
        // For example, two quick taps: the first sets the flag false and calls manuInfo, and the
        // second finds it false and returns without a message until Success or Fail arrives.
        if (isAddLast) {
            isAddLast = false;
            // Arguments in order: the logo file or null, name, brandType, a null, contact, contact
            // remark, phone, longitude, latitude, address text, website, description, and "1" or
            // "0" for the league checkbox.
            mPresenter.manuInfo(logoPath == null ? null : new File(logoPath), activityComplementChangjiaName.getText().toString(), brandType, null,
                    activityComplementChangjiaContact.getText().toString(), activityComplementChangjiaContactRemark.getText().toString(),
                    activityComplementChangjiaContactPhone.getText().toString(), longitude, latitude,
                    activityComplementChangjiaContactAddress.getText().toString(), activityComplementChangjiaMfrsWebsite.getText().toString(),
                    activityComplementChangjiaMajorDes.getText().toString(), activityComplementChangjiaJoinRvLeagueCb.isChecked() ? "1" : "0");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that comes back with no intent changes nothing, whichever screen returned it.
        if (data == null) {
            return;
        }
        // Each request code is paired with its own result code. An address result returned with
        // REFRESH, or a brand result returned with RESULT_OK, is dropped.
        if (resultCode == RESULT_OK && requestCode == SEARCH_ADDRESS_REQUEST_CODE) {
            longitude = data.getStringExtra("longitude");
            latitude = data.getStringExtra("latitude");
            activityComplementChangjiaContactAddress.setText(data.getStringExtra("address"));
        } else if (resultCode == WoxingApplication.REFRESH && requestCode == SEARCH_PIN_PAI_CODE) {
            activityComplementChangjiaBrandType.setText(data.getStringExtra("brandName"));
            brandType = data.getStringExtra("brandType");
        }
    }

    @Override
    public void Success(statusBean s) {
        // The flag is reset before the status check, so a submit the server rejects can be retried
        // at once.
        isAddLast = true;
        if ("OK".equals(s.getStatus())) {
            ToastUtil.setToastContextShort("提交成功", this);
            // Returns REFRESH to the launching screen, then closes.
            setResult(WoxingApplication.REFRESH);
            finish();
        } else {
            // On an error status the screen stays open with all inputs intact, and only the
            // server's message is shown.
            Customization.CustomizationToastError(s.getError_msg());
        }
    }

    @Override
    public void Fail(String s) {
        isAddLast = true;
        Customization.CustomizationToastError(s);
    }

    @Override
    public void SuccessUserRoleInfo(ComplementChangjiaBean s) {
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
        // Prefill covers only the name (from getIssuer), description, address, coordinates and the
        // logo preview. logoPath stays null, so submitting without picking a new logo sends no
        // file.
        if (s.getData() != null) {
            activityComplementChangjiaName.setText(s.getData().getIssuer());
            activityComplementChangjiaMajorDes.setText(s.getData().getMajorDes());
            activityComplementChangjiaContactAddress.setText(s.getData().getContactAddress());
            longitude = s.getData().getLongitude();
            latitude = s.getData().getLatitude();
            GlideShow.listMultilateral(s.getData().getIssueLogo(), this, activityComplementChangjiaIc1);
        }
    }

    @Override
    public void FailUserRoleInfo(String s) {
        // On failure the overlay is removed and the form is left blank for manual entry.
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
