/*
 * Shows an activity's supplies coupons as a paged list with pull-to-refresh and load-more, and
 * opens the coupon form. Every list request goes through initHttp, which sends only when no other
 * request is pending. activityCouponListSuccess handles each reply. On page 1 it replaces bean and
 * rebuilds the adapter through initData; on later pages it appends to the adapter.
 * chargement_Interrupteur records whether more pages may follow and feeds loadMoreFinish. When the
 * form returns RESULT_OK, the list reloads from page 1 and RESULT_OK is remembered for the result
 * this screen sets on leaving.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.OriginatorActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.adapter.indent.OriginatorActivity.OriginatorActivityCouponAdapter;
import com.evdafen.wowo.mvp.MyF.bean.indent.OriginatorActivity.OriginatorActivityCouponBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.OriginatorActivity.OriginatorActivityCouponContract;
import com.evdafen.wowo.mvp.MyF.presenter.indent.OriginatorActivity.OriginatorActivityCouponPresenter;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

/**
 * 活动的物资券列表
 */
public class OriginatorActivityCouponActivity extends
        BaseActivity<OriginatorActivityCouponPresenter> implements OriginatorActivityCouponContract.View {
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.a_model_list_no)
    TextView aModelListNo;
    @BindView(R.id.a_model_list_delete)
    LinearLayout aModelListDelete;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    @BindView(R.id.activity_originator_coupon)
    RelativeLayout activityOriginatorCoupon;


    /**
     * 防止重复请求的状态
     */
    private boolean isAddLast = true;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Passed to loadMoreFinish as the has-more value; it turns false once a page returns fewer
     * than limit items.
     */
    boolean  chargement_Interrupteur = true;
    /**
     * 1-based page number; page and limit are both sent to the presenter as strings, for example
     * "2" and "10".
     */
    private int page = 1;
    private int limit = 10;
    private OriginatorActivityCouponAdapter mAdapter;
    private List<OriginatorActivityCouponBean> bean;
    private Integer activityId;

    /**
     * Installed once in initData; the library calls it when the list is scrolled to its end.
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // The page is advanced only when initHttp will send the request. While another
            // request is pending it is dropped, and that reply's loadMoreFinish lets load-more
            // fire again.
            if (isAddLast) page = page + 1;
            initHttp();
        }
    };

    /**
     * Clears the flag before calling the presenter; only the list and failure callbacks set it
     * again, and there is no loading overlay on this screen.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.activityCouponList(activityId,page + "",limit+"");
        }
    }

   /**
    * Registered only from the first initData call, before any data exists, so the listener is
    * added once.
    */
   private void initSf() {
       hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
           @Override
           public void onRefresh() {
               // Page 1 is set only when initHttp will send the request, so a pending page's
               // reply still lands on its own page; that reply also ends the refresh spinner.
               if (isAddLast) page = 1;
               initHttp();
           }
       });

   }



    /**
     * On the first call bean is null, so it starts the spinner, requests page 1 and registers the
     * refresh listener. After a page-1 success has set bean and nulled mAdapter, the call builds a
     * fresh adapter instead.
     */
    @Override
    public void initData() {
        if (bean == null) {
            hotDiscuss.setRefreshing(true);
            initHttp();
            initSf();
        } else {
            if (mAdapter == null) {
                // Both adapter callbacks are empty, so taps on list items do nothing here.
                mAdapter = new OriginatorActivityCouponAdapter(this, new OriginatorActivityCouponAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int position) {
                    }

                    @Override
                    public void setOnClickListenerPraise(int position, int praiseIndex) {

                    }

                });

                mAdapter.setBean(bean);
                // The layout manager and load-more listener are set up only on the first adapter
                // build; later page-1 reloads just swap the adapter.
                if(isOneinitData) {
                    isOneinitData = false;
                    mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);
                    recyclerView.useDefaultLoadMore();
                    recyclerView.setLoadMoreListener(mLoadMoreListener);
                }
                // Setting a new adapter replaces the list contents with the fresh page-1 data.
                recyclerView.setAdapter(mAdapter);
            }
        }
    }

    @Override
    public void initListener() {


    }

    private boolean isOneinitView = true;
    private boolean isOneinitData = true;

    @Override
    public void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            // Reads the id the starter put under "activityId"; it is sent with every list request
            // and passed on to the form.
            activityId = getIntent().getExtras().getInt("activityId");
            title.setText("我的物资券");
            add.setVisibility(View.VISIBLE);
             add.setText("创建物资券");
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
        }

    }

    /**
     * Result code handed back in onBackPressed; 0 unless a create or a coupon operation succeeded.
     */
    int setResult = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Example: the form finishes with RESULT_OK under request code 11301, so page becomes 1
        // and the reply takes the replace branch in activityCouponListSuccess.
        if (resultCode == RESULT_OK && requestCode == OriginatorActivityAddCouponActivity.OriginatorActivityAddCouponActivity_return) {
            page = 1;
            setResult = RESULT_OK;
            initHttp();
        }

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        setResult(setResult, intent);
        super.onBackPressed();
    }

    /**
     * Starts this screen with plain startActivity, putting the activity id under "activityId".
     */
    public static void startOriginatorActivitySuppliesActivity(Context context,Integer activityId) {
        Intent main = new Intent(context, OriginatorActivityCouponActivity.class);
        main.putExtra("activityId",activityId);
        context.startActivity(main);
    }

    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.add:
                // Passes this activity so the form's result returns to onActivityResult here.
                OriginatorActivityAddCouponActivity.startOriginatorActivityAddCouponActivity(this,activityId);
                break;
        }
    }

    /**
     * Example with limit 10. Page 1 with 10 items rebuilds the list and keeps has-more true. Page
     * 2 with 4 items is appended, and loadMoreFinish gets dataEmpty false and has-more false.
     */
    @Override
    public void activityCouponListSuccess(List<OriginatorActivityCouponBean> mBean) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        if (page > 1) {
            // A later page without a list adds nothing.
            if (mBean != null) mAdapter.AddFooterItem(mBean);
        } else {
            // Cleared first so that a null page-1 reply leaves has-more false; that early return
            // also skips loadMoreFinish, after the spinner has already stopped.
            chargement_Interrupteur = false;
            if (mBean == null) return;
            // Restored only when a list arrived; the size check below may clear it again.
            chargement_Interrupteur = true;
            mAdapter = null;
            this.bean = mBean;
            initData();
        }
        if (mBean != null && mBean.size() < limit) {
            chargement_Interrupteur = false;
        }
        // Passes dataEmpty = true when the page has no items or comes back without a list.
        int one = (mBean == null || mBean.size() <= 0) ? 0 : 1;
        recyclerView.loadMoreFinish(!((one) > 0), chargement_Interrupteur);
    }

    /**
     * Stops the spinner, re-arms requests and shows the message in the load-more footer with code
     * 0; page keeps the value it was given for this request.
     */
    @Override
    public void activityCouponListFail(String message) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        Customization.CustomizationToastError(message);
        recyclerView.loadMoreError(0, message);
    }

    /**
     * On "OK" this records RESULT_OK and asks again for whatever page number is current; any other
     * status only toasts the error.
     */
    @Override
    public void couponOptSuccess(statusBean bean) {
        isAddLast = true;
        if (bean.getStatus().equals("OK") ) {
            setResult = RESULT_OK;
            initHttp();
        } else {
            Customization.CustomizationToastError(bean.getError_msg());
        }
    }

    @Override
    public void couponOptFail(String message) {
        isAddLast = true;
        Customization.CustomizationToastError(message);
    }

    @Override
    public OriginatorActivityCouponPresenter loadPresenter() {
        return new OriginatorActivityCouponPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_originator_coupon;
    }

    /**
     * Both loading hooks are empty; the refresh spinner and the load-more footer show progress
     * instead.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void otherViewClick(View view) {

    }


}
