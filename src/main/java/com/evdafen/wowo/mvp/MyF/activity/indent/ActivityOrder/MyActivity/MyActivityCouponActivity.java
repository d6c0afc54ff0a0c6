/*
 * Shows the logged-in user's material coupons for one activity, loaded through the presenter, with
 * pull-to-refresh and load-more on a SwipeRecyclerView. initView reads the activity id once, and
 * the first initData call (no data yet) shows the spinner, sends the request and installs the
 * refresh listener. The presenter answers through myCouponSuccess or myCouponFail. Success stores
 * the list, drops the adapter and calls initData again, which builds a new adapter and sets up the
 * recycler on the first pass only. The isAddLast flag allows one request in flight at a time, and
 * tapping a coupon opens a dialog with its QR bitmap.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.MyActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.adapter.indent.MyActivity.MyActivityCouponAdapter;
import com.evdafen.wowo.mvp.MyF.bean.indent.OriginatorActivity.OriginatorActivityCouponBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.MyActivity.MyActivityCouponContract;
import com.evdafen.wowo.mvp.MyF.presenter.indent.MyActivity.MyActivityCouponPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.RichScan.RichScanCreateLogic;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyActivityCouponActivity extends BaseActivity<MyActivityCouponPresenter> implements MyActivityCouponContract.View {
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
    SwipeRecyclerView recyclerView;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.a_model_list_delete)
    LinearLayout aModelListDelete;
    @BindView(R.id.activity_my_coupon)
    RelativeLayout activityMyCoupon;
    //请求返回的数据
    private List<OriginatorActivityCouponBean> bean;
    //适配器
    private MyActivityCouponAdapter mAdapter; //打开启动二维码弹框
    /**
     * Holds the latest QR dialog so the image's click listener can dismiss it; each item tap
     * replaces it with a new Dialog.
     */
    private Dialog dialog;
    //为true时才可发起新的请求
    private boolean isAddLast = true;
    /**
     * Read from the launching Intent in initView; together with userId it is what initHttp sends
     * to the presenter.
     */
    private Integer activityId;
    boolean chargement_Interrupteur = true;
    /**
     * Reset to 1 by pull-to-refresh and incremented by the load-more listener.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * Read from SpUtils under "loginUserTag" with default 0 and parsed with Integer.valueOf, so a
     * stored value that is not numeric throws NumberFormatException when the activity is
     * constructed.
     */
    private int userId = Integer.valueOf(SpUtils.get("loginUserTag", 0).toString());
    //初始化view加载方式
    private boolean isOneinitView = true;
    //初始化data加载方式
    private boolean isOneinitData = true;
    //线性管理
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Stores the id under the "activityId" key that initView reads back with getInt.
     */
    public static void startMyActivityCouponActivity(final Context activity, Integer o) {
        Intent go = new Intent(activity, MyActivityCouponActivity.class);
        go.putExtra("activityId", o);
        activity.startActivity(go);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // The flag makes repeated initView calls skip re-reading the extra and re-initialising the
        // refresh layout.
        if (isOneinitView) {
            isOneinitView = false;
            activityId = getIntent().getExtras().getInt("activityId");
            title.setText("我的物资券");
            //初始化加载框
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
        }
    }

    @Override
    public void initData() {
        // A null list means no response has arrived yet; since myCouponSuccess assigns bean before
        // calling initData, each later call with a non-null list goes to the else branch.
        if (bean == null) {
            hotDiscuss.setRefreshing(true);
            initHttp();
            initSf();
        } else {
            // myCouponSuccess nulls mAdapter, so every response builds a fresh adapter over the
            // new list.
            if (null == mAdapter) {
                mAdapter = new MyActivityCouponAdapter(this, bean, new MyActivityCouponAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int i) {
                        // The QR content is the tapped coupon's id as supplyId plus the current
                        // user as receiveUserId, passed with type "4" to RichScanGetBitmap.
                        Map<String, Object> map = new HashMap<>();
                        map.put("supplyId", bean.get(i).getId());
                        map.put("receiveUserId", userId);
                        Bitmap body = RichScanCreateLogic.RichScanGetBitmap("4", map);
                        dialog = new Dialog(MyActivityCouponActivity.this, R.style.edit_AlertDialog_style);
                        dialog.setContentView(R.layout.activity_start_dialog);
                        TextView smrz_no = (TextView) dialog.findViewById(R.id.activity_start_dialog_name);
                        smrz_no.setText("物资券二维码");
                        ImageView start_img = (ImageView) dialog.findViewById(R.id.start_img);
                        start_img.setImageBitmap(body);
                        dialog.setCanceledOnTouchOutside(true);
                        // Positions the dialog at x 0, y 40 through its window layout params
                        // before it is shown.
                        Window w = dialog.getWindow();
                        WindowManager.LayoutParams lp = w.getAttributes();
                        lp.x = 0;
                        int y = 40;
                        lp.y = y;
                        dialog.onWindowAttributesChanged(lp);
                        dialog.show();
                        // Tapping the QR image closes the dialog; touching outside it also cancels
                        // it.
                        start_img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void setOnClickListenerPraise(int clickImgNumber, int num) {

                    }
                });
                // The layout manager and load-more listener are attached only on the first built
                // adapter; later responses only swap the adapter.
                if (isOneinitData) {
                    isOneinitData = false;
                    mLinearLayoutManager = new LinearLayoutManager(MyActivityCouponActivity.this, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);
                    //默认加载更多
                    recyclerView.useDefaultLoadMore();
                    recyclerView.setLoadMoreListener(mLoadMoreListener);
                }
                recyclerView.setAdapter(mAdapter);
            }
        }
    }

    /**
     * Load-more raises page and goes through initHttp, so it is subject to the same single-request
     * gate as refresh.
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            page++;
            initHttp();
        }
    };

    //初始化获取最新数据的方法
    private void initSf() {
        // Installed on the initData pass where no data has arrived; a pull resets page to 1 before
        // requesting again.
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新时回到第一页
                page = 1;
                initHttp();
            }
        });
    }

    int setResult = 0;

    //请求网络数据
    private void initHttp() {
        // Gate for one request at a time: it is cleared here and set back to true only in
        // myCouponSuccess or myCouponFail, so a refresh or load-more fired while a request is
        // pending sends nothing.
        if (isAddLast) {
            isAddLast = false;
            mPresenter.myCoupon(userId, activityId);
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public MyActivityCouponPresenter loadPresenter() {
        return new MyActivityCouponPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    public void otherViewClick(View view) {

    }

    @Override
    public void myCouponSuccess(List<OriginatorActivityCouponBean> bean) {
        // Stops the spinner, reopens the request gate, replaces the whole list with the response
        // and clears the adapter so initData rebuilds it.
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        mAdapter = null;
        this.bean = bean;
        initData();
    }

    @Override
    public void myCouponFail(String msg) {
        // Reopens the gate so the user can retry, shows the message as an error toast and tells
        // the recycler that loading more failed, with code 0 and the same message.
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        Customization.CustomizationToastError(msg);
        recyclerView.loadMoreError(0, msg);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        // Only the back button is handled; a click on add reaches here but does nothing.
        if (view.getId() == R.id.out) {
            onBackPressed();
        }
    }
}
