/*
 * Screen for push-notification preferences: a master checkbox and three per-kind checkboxes for
 * follow, comment and message, loaded from and saved to the server through informSetPresenter.
 * initData fetches the settings while bean is null, and getJpushReceiveSuccess stores the result
 * and fills the boxes. Saving happens on the confirm button and on back, and a successful save
 * triggers a fresh fetch. isAddLast is a single in-flight guard shared by load and save: each
 * request clears it and each result callback sets it again, so a request made while another is
 * pending is skipped without notice.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.informSetBean;
import com.evdafen.wowo.mvp.MyF.contract.Setingt.informSetContract;
import com.evdafen.wowo.mvp.MyF.presenter.Setingt.informSetPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingStatus;

public class informSetActivity extends BaseActivity<informSetPresenter> implements informSetContract.View{
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.activity_inform_set_cb_0)
    CheckBox activityInformSetCb0;
    @BindView(R.id.activity_inform_set_cb_1)
    CheckBox activityInformSetCb1;
    @BindView(R.id.activity_inform_set_cb_2)
    CheckBox activityInformSetCb2;
    @BindView(R.id.activity_inform_set_cb_3)
    CheckBox activityInformSetCb3;
    @BindView(R.id.loading_load_dialog_pb)
    ProgressBar loadingLoadDialogPb;
    @BindView(R.id.a_loading_load_dialog)
    LinearLayout aLoadingLoadDialog;
    @BindView(R.id.activity_inform_set)
    RelativeLayout activityInformSet;

    /**
     * True while no load or save is pending; initHttp and initHttp1 only send a request when it is
     * set.
     */
    boolean isAddLast = true;

    /**
     * Last settings received from the server; null until the first non-null fetch result, which is
     * the condition initData checks.
     */
    private informSetBean bean;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inform_set;
    }

    @Override
    public void initView() {
        title.setText("消息推送设置");
        add.setVisibility(View.VISIBLE);
        add.setText("确认");
    }

    @Override
    public void initData() {
        if (bean == null) {
            initHttp1();
        }
    }

    @Override
    public void initListener() {
        activityInformSetCb0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking the master restores each child from the last loaded settings instead of
                // turning all of them on, and unchecking clears all three. getJpushReceiveSuccess
                // assigns bean before setting the master box, so the restore can run there. The
                // child assignments that follow then settle the final state.
                if (b) {
                    // Settings not loaded yet: nothing to restore
                    if (getBean(informSetActivity.this) == null) return;
                    activityInformSetCb1.setChecked(getBean(informSetActivity.this).isIsReceiveFollow());
                    activityInformSetCb2.setChecked(getBean(informSetActivity.this).isIsReceiveComment());
                    activityInformSetCb3.setChecked(getBean(informSetActivity.this).isIsReceiveMessage());
                } else {
                    activityInformSetCb1.setChecked(false);
                    activityInformSetCb2.setChecked(false);
                    activityInformSetCb3.setChecked(false);
                }
            }
        });
    }

    @Override
    public void otherViewClick(View view) {

    }

    /**
     * Sends the four checkbox states as they are at this moment and shows the loading overlay
     * until a result callback hides it.
     */
    private void initHttp() {
        if (isAddLast){
            isAddLast = false;
            LoadingStatus.Operation_Loading(aLoadingLoadDialog);
            mPresenter.setJpushReceive(activityInformSetCb0.isChecked(),activityInformSetCb1.isChecked()
            ,activityInformSetCb2.isChecked(),activityInformSetCb3.isChecked());
        }
    }

    @Override
    public void onBackPressed() {
        // The save is started and the normal back handling follows without waiting for the result;
        // if a fetch is still pending, the guard means nothing is saved.
        initHttp();
        super.onBackPressed();
    }

    /**
     * Fetches the stored settings under the same guard as saving, so a load and a save never run
     * at the same time from this screen.
     */
    private void initHttp1() {
        if (isAddLast){
            isAddLast = false;
            LoadingStatus.Operation_Loading(aLoadingLoadDialog);
            mPresenter.getJpushReceive();
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void setJpushReceiveSuccess(Object bean) {
        // The guard is reset before initHttp1 is called, otherwise the follow-up fetch would be
        // skipped.
        isAddLast = true;
        ToastUtil.setToastContextShort("设置成功",informSetActivity.this);
        initHttp1();
        LoadingStatus.Operation_Ok(aLoadingLoadDialog);
    }

    @Override
    public void setJpushReceiveFail(String massage) {
        isAddLast = true;
        Customization.CustomizationToastError(massage);
        LoadingStatus.Operation_Ok(aLoadingLoadDialog);
    }

    @Override
    public void getJpushReceiveSuccess(informSetBean bean) {
        isAddLast = true;
        // A null payload keeps the previous bean and leaves the checkboxes unchanged.
        if (null==bean)return;
        this.bean = bean;
        // The master is on if any kind is on; for example, follow false, comment true and message
        // false gives a checked master.
        activityInformSetCb0.setChecked(bean.isIsReceiveFollow()||bean.isIsReceiveComment()||bean.isIsReceiveMessage());
        activityInformSetCb1.setChecked(bean.isIsReceiveFollow());
        activityInformSetCb2.setChecked(bean.isIsReceiveComment());
        activityInformSetCb3.setChecked(bean.isIsReceiveMessage());
        LoadingStatus.Operation_Ok(aLoadingLoadDialog);
    }

    @Override
    public void getJpushReceiveFail(String massage) {
        isAddLast = true;
        Customization.CustomizationToastError(massage);
        LoadingStatus.Operation_Ok(aLoadingLoadDialog);
    }

    @Override
    public informSetPresenter loadPresenter() {
        return new informSetPresenter();
    }


    /**
     * The back button goes through onBackPressed, so leaving by the toolbar also attempts a save.
     */
    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.add:
                initHttp();
                break;
        }
    }

    /**
     * Static accessor for an activity's bean; the master checkbox listener uses it to read the
     * loaded settings.
     */
    public static informSetBean getBean(informSetActivity activity) {
        return activity.bean;
    }
}
