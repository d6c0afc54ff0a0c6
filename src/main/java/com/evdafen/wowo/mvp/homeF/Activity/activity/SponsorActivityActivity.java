/*
 * Lets the user sponsor the site passed in as the "voSite" extra by checking their wallet,
 * collecting an amount and contact details, and handing them to TopUpActivity. initData drives the
 * flow: with no wallet it hides the payment section and asks the presenter for one, and
 * getWalletSuccess calls it again once the wallet status is normal, which shows the balance.
 * Clicks set wocash and go through initOk, which checks the two text fields before starting the
 * top-up. onActivityResult either updates the rich-text details label or, after a top-up, opens
 * the order list and closes with a REFRESH result.
 */
package com.evdafen.wowo.mvp.homeF.Activity.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.activity.indent.indentHomeActivity;
import com.evdafen.wowo.mvp.MyF.activity.money.MoneyHomeActivity;
import com.evdafen.wowo.mvp.MyF.activity.money.MoneyPwdActivity;
import com.evdafen.wowo.mvp.MyF.activity.money.TopUpActivity;
import com.evdafen.wowo.mvp.MyF.bean.money.VOUserWallet;
import com.evdafen.wowo.mvp.homeF.Activity.contract.SponsorActivityContract;
import com.evdafen.wowo.mvp.homeF.Activity.presenter.SponsorActivityPresenter;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Rich_Text.activity.RichText222Activity;
import com.evdafen.wowo.mvp.http.UrlHelper;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.KeypadTools;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingStatus;

public class SponsorActivityActivity extends BaseActivity<SponsorActivityPresenter> implements SponsorActivityContract.View {

    /**
     * Request code used by startSponsorActivityActivity when it launches this screen for a result.
     */
    public static int SponsorActivityActivity_return = 12031;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.a_loading_load_dialog)
        LinearLayout aLoadingLoadDialog;
        @BindView(R.id.loading_load_dialog_pb)
        ProgressBar loadingLoadDialogPb;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.activity_sponsor_activity_ll_1)
    LinearLayout activitySponsorActivityLl1;
    @BindView(R.id.activity_sponsor_activity_tv_01)
    TextView activitySponsorActivityTv01;
    @BindView(R.id.activity_sponsor_activity_tv_02)
    TextView activitySponsorActivityTv02;
    @BindView(R.id.activity_sponsor_activity_tv_03)
    TextView activitySponsorActivityTv03;
    @BindView(R.id.activity_sponsor_activity_tv_11)
    TextView activitySponsorActivityTv11;
    @BindView(R.id.activity_sponsor_activity_tv_12)
    TextView activitySponsorActivityTv12;
    @BindView(R.id.activity_sponsor_activity_tv_13)
    TextView activitySponsorActivityTv13;
    @BindView(R.id.activity_sponsor_activity_ll_tv_01)
    TextView activitySponsorActivityLlTv01;
    @BindView(R.id.activity_sponsor_activity_ll_tv_02)
    TextView activitySponsorActivityLlTv02;
    @BindView(R.id.activity_sponsor_activity_ll_et)
    EditText activitySponsorActivityLlEt;
    @BindView(R.id.activity_sponsor_activity_ll_01)
    LinearLayout activitySponsorActivityLl01;
    @BindView(R.id.activity_sponsor_activity_ll_02)
    LinearLayout activitySponsorActivityLl02;
    @BindView(R.id.activity_sponsor_activity_tv_3_out)
    TextView activitySponsorActivityTv3Out;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.activity_sponsor_activity_tv_31)
    TextView activitySponsorActivityTv31;
    @BindView(R.id.activity_admire_pay_tv_32)
    TextView activityAdmirePayTv32;
    @BindView(R.id.activity_sponsor_activity_tv_33)
    TextView activitySponsorActivityTv33;
    @BindView(R.id.activity_sponsor_activity_ll)
    LinearLayout activitySponsorActivityLl;
    @BindView(R.id.activity_sponsor_activity)
    RelativeLayout activitySponsorActivity;
    @BindView(R.id.activity_sponsor_activity_l1)
    EditText activitySponsorActivityL1;
    @BindView(R.id.activity_sponsor_activity_l2)
    EditText activitySponsorActivityL2;
    @BindView(R.id.activity_site_html)
    TextView activitySiteHtml;
    @BindView(R.id.activity_site_html_ll)
    LinearLayout activitySiteHtmlLl;

    @Override
    public void initListener() {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Read once in initView from the "voSite" extra; initOk reads its sub-site id, so it has to be
     * set before any amount is chosen.
     */
    private VOSite voSite;
    /**
     * Stays null until getWalletSuccess sees status 1; initData uses null to decide between
     * fetching and showing the balance.
     */
    private VOUserWallet voUserWallet;
    /**
     * Amount in hundredths of a yuan, set by a click case right before initOk; for example the 100
     * button stores 10000.
     */
    private Integer wocash;
    /**
     * Rich-text detail HTML, empty until an editor result brings back an "html" extra; initOk
     * passes it on to TopUpActivity.
     */
    private String site_html="";
    @Override
    public SponsorActivityPresenter loadPresenter() {
        return new SponsorActivityPresenter();
    }

    /**
     * True while no wallet request is pending. It is cleared when a request starts and restored in
     * both callbacks, so calling initData again during loading sends no second request.
     */
    boolean isAddLast=true;
    /**
     * Makes initView run its body only once, so the title and voSite are set a single time.
     */
    boolean isOneinitView=true;



    /**
     * Shows the loading overlay and asks the presenter for the wallet; getWalletSuccess or
     * getWalletFail hides the overlay again.
     */
    private void initHttp_moneyHome() {
        if(isAddLast){
            isAddLast=false;
            LoadingStatus.Operation_Loading(aLoadingLoadDialog);
            mPresenter.getWallet();
        }
    }







    @Override
    public void getWalletFail(String status_context) {
        LoadingStatus.Operation_Ok(aLoadingLoadDialog);
        isAddLast=true;
        Customization.CustomizationToastError(status_context);
    }

    @Override
    public void getWalletSuccess(VOUserWallet voUserWallet) {
        isAddLast=true;
        LoadingStatus.Operation_Ok(aLoadingLoadDialog);
        // A null wallet or status 0 counts as no password set yet. The flag is saved and the
        // password screen opens with REQUESTCODE_PAY_CODE, while the payment section stays hidden.
        if(voUserWallet==null || voUserWallet.getStatus().byteValue()==0){
            SpUtils.put("walletPwInitStatu",UrlHelper.RMB_PWD_TYPE_UNINITPW);//是否设置密码
            MoneyPwdActivity.startMoneyPwdActivity(SponsorActivityActivity.this,1,WoxingApplication.REQUESTCODE_PAY_CODE);
        }else{
            // Only status 1 stores the wallet and calls initData again, which now takes the
            // non-null branch; status 2 only shows a toast, and any other value does nothing.
            if(voUserWallet.getStatus().byteValue()==1){//正常
                SpUtils.put("walletPwInitStatu",UrlHelper.RMB_PWD_TYPE_EDINITPW);//是否设置密码
                this.voUserWallet=voUserWallet;
                initData();
            }else if(voUserWallet.getStatus().byteValue()==2){//2=冻结
                ToastUtil.setToastContextShort("用户钱包冻结中！！",SponsorActivityActivity.this);
            }
        }
    }




    @Override
    public void initView() {
        if(isOneinitView){
            isOneinitView=false;
            title.setText("赞助活动");
            // Expects the extras bundle that startSponsorActivityActivity puts on the intent.
            voSite=(VOSite) getIntent().getExtras().getSerializable("voSite");
        }

    }

    @Override
    public void initData() {
        // On the first pass there is no wallet yet, so the payment section is hidden until the
        // fetch succeeds.
        if(voUserWallet==null){
            activitySponsorActivityLl.setVisibility(View.GONE);
            initHttp_moneyHome();
        }else{
            activitySponsorActivityLl.setVisibility(View.VISIBLE);
            // The balance is cut to an int before MoneyHomeActivity.setAmount formats it for the
            // label.
            activitySponsorActivityTv33.setText("钱包余额:"+ MoneyHomeActivity.setAmount(voUserWallet.getBalance().intValue()));
        }
    }

    /**
     * The listed ids pick which views route clicks here; the switch then matches them against R.id
     * constants, so a case runs only if its view is in this list.
     */
    @OnClick({2131302289, 2131297037, 2131296827, 2131296438, 2131296838, 2131296839, 2131296840, 2131296841,
            2131296842, 2131296843, 2131296844, 2131296837, 2131296836, 2131296846})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_admire_pay_tv_32:
                MeCustomization.setSkipDetailsHtml("https://web.company.example/sp/sponsorAgreement.html",SponsorActivityActivity.this);
                break;

            // Each preset stores the yuan value from its comment times 100, for example 50 becomes
            // 5000 and 1000 becomes 100000, then runs initOk.
            case R.id.activity_sponsor_activity_tv_01://50
                wocash=5000;
                initOk();
                break;
            case R.id.activity_sponsor_activity_tv_02://100
                wocash=10000;
                initOk();
                break;
            case R.id.activity_sponsor_activity_tv_03://200
                wocash=20000;
                initOk();
                break;
            case R.id.activity_sponsor_activity_tv_11://300
                wocash=30000;
                initOk();
                break;
            case R.id.activity_sponsor_activity_tv_12://600
                wocash=60000;
                initOk();
                break;
            case R.id.activity_sponsor_activity_tv_13://1000
                wocash=100000;
                initOk();
                break;
            // Goes back from the custom-amount panel to the presets and clears the typed amount,
            // so an old value is not confirmed later.
            case R.id.activity_sponsor_activity_tv_31:
                if(activitySponsorActivityLl02.getVisibility()==View.VISIBLE){
                    activitySponsorActivityLl01.setVisibility(View.VISIBLE);
                    activitySponsorActivityLl02.setVisibility(View.GONE);
                    activitySponsorActivityLlEt.setText("");
                }
                break;
            // Confirms a custom amount. Empty input does nothing. Text that does not parse becomes
            // 0 and, like "0.5", fails the 1-yuan minimum with a toast, while "1" passes and gives
            // 100.
            case R.id.activity_sponsor_activity_ll_tv_01:
                String ll_et= activitySponsorActivityLlEt.getText().toString();
                if(!TextUtils.isEmpty(ll_et)){
                    float ll_amount;
                    try{
                        ll_amount=Float.valueOf(ll_et);
                    }catch(NumberFormatException e){
                        ll_amount=0;
                    }
                    if(ll_amount>=1){
                        KeypadTools.hideKeyBord(SponsorActivityActivity.this);
                        // Amounts are sent in hundredths of a yuan, so "12.5" becomes 1250. Any
                        // further fraction is rounded to the nearest hundredth.
                        wocash= (int) Math.round(ll_amount*100);
                        initOk();
                    }else{
                        ToastUtil.setToastContextShort("金额不能小于1元！",SponsorActivityActivity.this);
                    }
                }
                break;
            // Switches from the preset buttons to the custom-amount entry panel.
            case R.id.activity_sponsor_activity_ll_tv_02:
                if(activitySponsorActivityLl01.getVisibility()==View.VISIBLE){
                    activitySponsorActivityLl01.setVisibility(View.GONE);
                    activitySponsorActivityLl02.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.activity_sponsor_activity_tv_3_out:
            case R.id.out:
                onBackPressed();
                break;
            case R.id.activity_site_html_ll:
                RichText222Activity.next_Html(SponsorActivityActivity.this,site_html);
                break;
        }
    }


    /**
     * Both the sponsor requirements field and the phone field must be non-empty. If either is
     * missing it shows a toast and returns without starting the top-up. Otherwise it calls
     * TopUpActivity with type 5, the sub-site id, wocash, 0, both texts and site_html.
     */
    private void initOk() {
        if (TextUtils.isEmpty(activitySponsorActivityL1.getText().toString())){
            ToastUtil.setToastContextShort("请输入赞助商要求！",SponsorActivityActivity.this);
            return;
        }
        if (TextUtils.isEmpty(activitySponsorActivityL2.getText().toString())){
            ToastUtil.setToastContextShort("请输入联系电话！",SponsorActivityActivity.this);
            return;
        }
        TopUpActivity.startTopUpActivity(SponsorActivityActivity.this,5,voSite.getSubSite().getId(),wocash,0,activitySponsorActivityL1.getText().toString(),activitySponsorActivityL2.getText().toString(),site_html);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sponsor_activity;
    }

    public static void startSponsorActivityActivity(Activity context,VOSite voSite){
        Intent intent = new Intent(context, SponsorActivityActivity.class);
        intent.putExtra("voSite",voSite);
        context.startActivityForResult(intent, SponsorActivityActivity_return);
    }
    @Override
    public void otherViewClick(View view) {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Result code sent back in onBackPressed; it stays 0 unless a top-up result arrives.
     */
    int setResult=0;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An editor result with REFRESH as both codes carries the new HTML, and setSiteHtml
        // relabels the entry.
        if (resultCode == WoxingApplication.REFRESH && requestCode == WoxingApplication.REFRESH) {
            site_html = data.getStringExtra("html");
            setSiteHtml();
        }else if(resultCode == WoxingApplication.REFRESH && requestCode == TopUpActivity.TopUpActivity_REFRESH){
            int type= data.getIntExtra("type",0);
            indentHomeActivity.startindentHomeActivity(SponsorActivityActivity.this,type==4?2:type==5?3:0);//3 状态 贊助商
            setResult=WoxingApplication.REFRESH;
            onBackPressed();
        }
        // Any result that comes back without an intent ends this screen.
        if(data==null){
            finish();
        }
    }

    /**
     * The label prompts the user to add details while site_html is empty and offers to edit once
     * content exists.
     */
    private void setSiteHtml() {
        if(TextUtils.isEmpty(site_html)){
            activitySiteHtml.setText("编辑图文详情，放入赞助商广告！");
        }else{
            activitySiteHtml.setText("点击修改编辑！");
        }
    }

    @Override
    public void onBackPressed() {
        // Every back press reports setResult with an empty intent, so the caller sees REFRESH only
        // after a finished top-up.
        Intent intent = new Intent();
        setResult(setResult, intent);
        super.onBackPressed();
    }
}
