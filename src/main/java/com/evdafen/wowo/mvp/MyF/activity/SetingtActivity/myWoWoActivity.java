/*
 * About screen: shows the app version and channel, and opens the user agreement, privacy policy,
 * about page and website through MeCustomization. It also holds a hidden server-address panel.
 * Tapping test_btn more than five times reveals that panel, prefilled with the stored BASE_URL or
 * a built-in default. url_ok opens a radio dialog of addresses from R.array.www and saves the
 * address in SpUtils under the key "BASE_URL". index and BASE_URL are the only state, and only
 * those two click branches use it.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.getApp;
import com.evdafen.wowo.mvp.mvp.base.BaseActivityNo;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.view.EditTextWithDelete;

public class myWoWoActivity extends BaseActivityNo {
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.activity_my_wo_wo_tv_01)
    TextView activityMyWoWoTv01;
    @BindView(R.id.activity_my_wo_wo_tv_02)
    TextView activityMyWoWoTv02;
    @BindView(R.id.my_tv_url_01)
    TextView myTvUrl01;
    @BindView(R.id.activity_my_wo_wo)
    LinearLayout activityMyWoWo;
    @BindView(R.id.activity_my_wo_wo_tv_11)
    TextView activityMyWoWoTv11;
    @BindView(R.id.activity_my_wo_wo_tv_12)
    TextView activityMyWoWoTv12;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.et_url)
    EditTextWithDelete etUrl;
    @BindView(R.id.url_ok)
    TextView urlOk;
    @BindView(R.id.test_url)
    RelativeLayout testUrl;
    @BindView(R.id.test_btn)
    TextView testBtn;
    /**
     * Counts test_btn taps toward revealing the address panel and goes back to zero each time the
     * panel is shown.
     */
    int index = 0;
    /**
     * Server address last loaded into or saved from the edit field.
     */
    String BASE_URL;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wo_wo;
    }

    @Override
    public void initView() {
        title.setText("关于我们");
        String appVersionName = getApp.getAppVersionName(this);
        L.e(appVersionName);
        // The version name and the app channel are joined with a channel label into one line.
        activityMyWoWoTv01.setText( appVersionName+"-渠道-"+WoxingApplication.APP_CHANNEL);

        add.setVisibility(View.VISIBLE);
        // The toolbar's add button is reused here as a contact entry that opens the about page.
        add.setText(R.string.me_contact_us);
    }

    @Override
    public void initData() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void initListener() {

    }

    /**
     * One handler serves every clickable view and dispatches on the view id.
     */
    @OnClick({R.id.out, R.id.activity_my_wo_wo_tv_11, R.id.activity_my_wo_wo_tv_12, R.id.add, R.id.my_tv_url_01,
            R.id.test_btn, R.id.url_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.out:
                finish();
                break;
            case R.id.activity_my_wo_wo_tv_11:
                MeCustomization.setSkipDetailsHtml(
                        "https://web.appsite.example/sp/userAgreement.html", this);
                break;
            case R.id.activity_my_wo_wo_tv_12:
                MeCustomization.setSkipDetailsHtml(
                        "https://web.appsite.example/sp/privacyPolicy.html", this);
                break;
            case R.id.add:
                MeCustomization.setSkipDetailsHtml(
                        "https://web.appsite.example/sp/aboutUs.html", this);
                break;
            case R.id.my_tv_url_01:
                MeCustomization.setSkipDetailsHtml(
                        "https://www.appsite.example", this);
                break;
            case R.id.test_btn:
                // Server address editor appears after more than five taps
                index++;
                // Taps one to five only count up; the sixth makes index 6, which opens the panel
                // and resets the count, so another six taps are needed next time.
                if (index>5){
                    index = 0;
                    BASE_URL = SpUtils.get("BASE_URL","").toString();
                    // An empty stored value, including one never written, falls back to the
                    // built-in default address.
                    if (TextUtils.isEmpty(BASE_URL))BASE_URL = "https://app.appsite.example/app/";
                    etUrl.setText(BASE_URL);
                    testUrl.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.url_ok:
                String[] urls = getResources().getStringArray(R.array.www);
                // Choosing an entry writes it into the field and stores it as BASE_URL at once.
                DialogUtil.DialogRadio_Box_NoCancel(this, urls, "选择服务器地址", new DialogUtil.AlertDialogListener() {
                    @Override
                    public void positiveButtonClick(DialogInterface dialog, int i) {
                        etUrl.setText(urls[i]);
                        BASE_URL = etUrl.getText().toString();
                        SpUtils.put("BASE_URL",BASE_URL);
                    }

                    @Override
                    public void negativeButtonClick(DialogInterface dialog, int i) {

                    }
                });

                // These lines run as soon as the dialog call returns and store the field's current
                // text, including a typed address; a later pick in the dialog stores its entry
                // again.
                BASE_URL = etUrl.getText().toString();
                SpUtils.put("BASE_URL",BASE_URL);

                break;
        }
    }

}
