/*
 * Lists the tickets of one activity and returns the ones the user chose to the screen that opened
 * it. The opener starts it with startOriginatorActivityAddCouponSelectActivity for a result.
 * initView reads the activity id and shows a save button. initData first requests the ticket list,
 * and on an OK reply getTicketListSuccess stores the data, drops the old adapter and calls
 * initData again to build a new one. onBackPressed joins the checked tickets into a single string.
 * It returns that string with RESULT_OK only when save was pressed; otherwise it returns "NO" with
 * RESULT_CANCELED.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.OriginatorActivity;

import android.app.Activity;
import android.content.Intent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.adapter.indent.OriginatorActivity.OriginatorActivityAddCouponSelectAdapter;
import com.evdafen.wowo.mvp.MyF.presenter.indent.OriginatorActivity.OriginatorActivityAddCouponSelectPresenter;
import com.evdafen.wowo.mvp.homeF.Activity.bean.GetCouponBean;
import com.evdafen.wowo.mvp.homeF.Activity.contract.GetCouponContract;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class OriginatorActivityAddCouponSelectActivity extends BaseActivity<OriginatorActivityAddCouponSelectPresenter> implements GetCouponContract.View {
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.a_model_list_no)
    TextView aModelListNo;
    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.a_model_list_delete)
    LinearLayout aModelListDelete;
    @BindView(R.id.activity_originator_activity_add_coupon_select_activity)
    LinearLayout activityOriginatorActivityAddCouponSelectActivity;

    //数据的判断
    private boolean isAddLast = true;
    private String userId = SpUtils.get("id", 0).toString();

    //数据的接收
    private String activityId = "";
    private GetCouponBean bean;
    private OriginatorActivityAddCouponSelectAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;


    private boolean isOneinitView = true;
    private boolean isOneinitData = true;
    /**
     * Request code passed to startActivityForResult, so the opener can tell this screen's result
     * apart from others.
     */
    public static int OriginatorActivityAddCouponSelectActivity_return = 11302;
    /**
     * Result code sent back by onBackPressed; it stays RESULT_CANCELED unless the save button sets
     * it to RESULT_OK.
     */
    int setResult = RESULT_CANCELED;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_originator_activity_add_coupon_select_activity;
    }

    @Override
    protected OriginatorActivityAddCouponSelectPresenter loadPresenter() {
        return new OriginatorActivityAddCouponSelectPresenter();
    }

    /**
     * @param activity 上下文跳转
     * @param activityId 活动id
     */
    public static void startOriginatorActivityAddCouponSelectActivity(Activity activity, String activityId) {
        Intent intent = new Intent(activity, OriginatorActivityAddCouponSelectActivity.class);
        intent.putExtra("activityId", activityId);
        activity.startActivityForResult(intent,OriginatorActivityAddCouponSelectActivity_return);

    }

    @Override
    protected void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            //属性的获取
            Intent intent = getIntent();
            // Reads the activity id that the start method put into the intent; it is later sent
            // with the ticket list request.
            activityId = intent.getExtras().getString("activityId");
            title.setText("票券列表");
            // The header's add view is shown and relabelled as a save button, whose click is
            // handled in onViewClicked.
            add.setVisibility(View.VISIBLE);
            add.setText("保存");
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * 数据的接收
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.getTicketList(userId, activityId);
        }
    }

    @Override
    protected void initData() {
        // With no data yet this only asks the presenter for the list; isAddLast blocks a second
        // request while one is pending.
        if (bean == null) {
            initHttp();
        } else {
            // mAdapter is null on the first build and after each successful reply, because
            // getTicketListSuccess clears it, so new data always gets a new adapter.
            if (mAdapter == null) {
                // The row click callback is empty, so taps on rows are left to the adapter itself.
                mAdapter = new OriginatorActivityAddCouponSelectAdapter(this, new OriginatorActivityAddCouponSelectAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int position) {

                    }
                });
                // The layout manager and the divider are set up only once, so rebuilding the
                // adapter does not stack extra dividers on the list.
                if (isOneinitData){
                    mAdapter.setBean(bean);
                    isOneinitData = false;
                    mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);
                    recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                }
                recyclerView.setAdapter(mAdapter);
            } else {
                // Reached only when initData runs with an adapter already in place; the list is
                // redrawn from the data it holds.
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void otherViewClick(View view) {

    }


    @Override
    public void getTicketListSuccess(GetCouponBean isData) {
        isAddLast = true;
        if (isData.getStatus().equals("OK")) {
            // Dropping the adapter makes initData take the branch that builds a new one.
            mAdapter = null;
            bean = null;
            bean = isData;
            initData();
        } else {
            Customization.CustomizationToastError(isData.getError_msg());
        }
    }

    @Override
    public void getTicketListFail(String Msg) {
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * 返回键,保存时回传选中的票券
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        String info = "";
        // Tickets are collected only after save was pressed and a list was loaded; back or out
        // alone returns "NO".
        if (setResult == RESULT_OK && mAdapter != null) {
            for (int i = 0; i < mAdapter.getBean().getData().size(); i++) {
                // istf marks a ticket row as checked, so only those rows are added.
                if (mAdapter.getBean().getData().get(i).istf()) {
                    if (!TextUtils.isEmpty(info)) {
                        info += ",";
                    }
                    // Each chosen ticket becomes id_ticketName, with a comma before every entry
                    // after the first. For example, checked tickets 5 "A" and 8 "B" give
                    // "5_A,8_B".
                    info += mAdapter.getBean().getData().get(i).getId() + "_" + mAdapter.getBean().getData().get(i).getTicketName();
                }
            }
        }
        // An empty string means nothing was chosen or the screen was not saved, and the opener
        // receives "NO".
        if (TextUtils.isEmpty(info)) {
            info = "NO";
        }
        intent.putExtra("info", info);
        // The result has to be set before super.onBackPressed finishes the activity, or it would
        // not reach the opener.
        setResult(setResult, intent);
        super.onBackPressed();
    }

    /**
     * 点击事件.按钮判断
     *
     * @param view
     */
    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                // Setting RESULT_OK first makes onBackPressed gather the checked tickets before it
                // closes.
                setResult = RESULT_OK;
                onBackPressed();
                break;
            case R.id.out:
                onBackPressed();
                break;
            default:
                break;
        }
    }

}
