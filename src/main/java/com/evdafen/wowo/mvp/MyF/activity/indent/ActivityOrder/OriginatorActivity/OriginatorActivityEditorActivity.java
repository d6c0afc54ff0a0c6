/*
 * Shows a menu screen for one site, passed in as a serialized VOSite, and opens a sub-screen for
 * each entry, keyed by the site's id. Callers start it for a result with
 * startOriginatorActivityEditorActivity. The setResult field starts at 0 (RESULT_CANCELED) and
 * becomes RESULT_OK when a child screen reports a change. onBackPressed hands that code back to
 * the caller, so the caller learns whether anything was edited.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.OriginatorActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Activity.activity.ActivityDetailsActivity;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.mvp.base.BaseActivityNo;

public class OriginatorActivityEditorActivity extends BaseActivityNo {
    /**
     * Request code used when starting this screen; the caller matches it in its own
     * onActivityResult.
     */
    public static int OriginatorActivityEditorActivity_return = 11293;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.activity_originator_editor)
    LinearLayout activityOriginatorEditor;
    @BindView(R.id.activity_originator_editor_t1)
    TextView activityOriginatorEditorT1;
    @BindView(R.id.activity_originator_editor_t2)
    TextView activityOriginatorEditorT2;
    @BindView(R.id.activity_originator_editor_t3)
    TextView activityOriginatorEditorT3;
    @BindView(R.id.activity_originator_editor_t4)
    TextView activityOriginatorEditorT4;
    @BindView(R.id.activity_originator_editor_t5)
    TextView activityOriginatorEditorT5;

    /**
     * Makes initView load the bean and title only the first time, even if initView is called
     * again.
     */
    private boolean isOneinitView =true;
    private VOSite bean;
    /**
     * Result code sent back on leaving; RESULT_OK only after a child screen reported a change.
     */
    int setResult =0;
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_originator_editor;
    }

    @Override
    public void initView() {
        if (isOneinitView){
            isOneinitView=false;
            // Needs the "bean" extra that startOriginatorActivityEditorActivity puts in the
            // Intent; every click handler below reads the site id from it.
            bean =(VOSite) getIntent().getExtras().getSerializable("bean");
            title.setText("活动管理");
        }

    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }
    //以startActivityForResult方式启动的Activity
    public static void  startOriginatorActivityEditorActivity(Activity activity, VOSite bean) {
        Intent intent = new Intent(activity, OriginatorActivityEditorActivity.class);
        intent.putExtra("bean",bean);
        activity.startActivityForResult(intent, OriginatorActivityEditorActivity_return);
    }
    /**
     * @param requestCode:请求码
     * @param resultCode：响应码
     * @param data：响应码携带的数据，以Intent形式携带
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from the ticket screen marks this screen as changed but keeps it open.
        if (resultCode==RESULT_OK && requestCode==OriginatorActivityTicketActivity.OriginatorActivityTicketActivity_return){
            setResult=RESULT_OK;
        }
        // A REFRESH result from the details screen marks this screen as changed and closes it at
        // once, passing RESULT_OK to the caller.
        if (resultCode==WoxingApplication.REFRESH && requestCode==ActivityDetailsActivity.ActivityDetailsActivity_return){
            setResult=RESULT_OK;
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The result has to be set before super.onBackPressed finishes the activity, or the caller
        // does not receive it.
        setResult(setResult,intent);
        super.onBackPressed();
    }

    @OnClick({R.id.out, R.id.add, R.id.activity_originator_editor, R.id.activity_originator_editor_t1, R.id.activity_originator_editor_t2, R.id.activity_originator_editor_t3, R.id.activity_originator_editor_t4, R.id.activity_originator_editor_t5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_originator_editor_t1:
                ActivityDetailsActivity.startActivityDetailsActivity(this , bean.getSiteId());
                break;
            case R.id.activity_originator_editor_t3:
                OriginatorActivityTicketActivity.startOriginatorActivityTicketActivity(this ,bean.getSiteId());
                break;
            case R.id.activity_originator_editor_t4:
                // The sponsorship screen is opened with startActivity, so it never sends a result
                // back to onActivityResult here.
                OriginatorActivitySponsorshipActivity.startOriginatorActivitySponsorshipActivity(this ,bean.getSiteId());
                break;
            case R.id.activity_originator_editor_t5:
                // Opens the coupon screen through its method named
                // startOriginatorActivitySuppliesActivity, with the same site id.
                OriginatorActivityCouponActivity.startOriginatorActivitySuppliesActivity(this ,bean.getSiteId());
                break;
            case R.id.out:
                onBackPressed();
                break;
        }
    }
}
