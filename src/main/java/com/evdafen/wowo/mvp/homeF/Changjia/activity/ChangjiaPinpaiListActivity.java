/*
 * Shows one manufacturer's products as a paged list, with a header card of the manufacturer's
 * details. The manufacturer is chosen by the friendId extra. It follows the same cycle as the
 * manufacturer list: initData requests page 1, and allMfrsRvProductSuccess stores that answer in
 * bean and calls initData again to build the adapter and header. Later pages are appended.
 * isAddLast allows one request at a time. Tapping a product opens its details for a result, and a
 * REFRESH result reloads page 1.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.homeF.Changjia.adapter.ChangjiaPinpaiListAdapter;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.ChangjiaPinpaiListBean;
import com.evdafen.wowo.mvp.homeF.Changjia.contract.ChangjiaPinpaiListContract;
import com.evdafen.wowo.mvp.homeF.Changjia.presenter.ChangjiaPinpaiListPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.DefineLoadMoreView.DefineLoadMoreView;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * ★ 厂家房车产品list
 */
public class ChangjiaPinpaiListActivity extends BaseActivity<ChangjiaPinpaiListPresenter> implements ChangjiaPinpaiListContract.ChangjiaPinpaiListView {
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
    @BindView(R.id.activity_changjia_pinpai_list)
    RelativeLayout activityChangjiaPinpaiList;
    private ChangjiaPinpaiListAdapter mAdapter;//声明适配器
    private LinearLayoutManager mLinearLayoutManager;//声明管理器
    /**
     * Cleared by initHttp and set again by both result callbacks, so refresh, load-more and retry
     * never send overlapping requests.
     */
    boolean isAddLast = true;
    /**
     * Passed to the footer as "more pages remain". Page size and an empty page 1 decide its value.
     */
    boolean chargement_Interrupteur = true;

    private String name_data = "";
    private int offsetpage = 1;//当前数据条数    声明:需要设置数据第一页为1
    private int pagesize = 20;//每页条数        声明:需要设置数据每页的条数，防止增加空item项

    /**
     * The manufacturer id taken from the launching intent and sent with every request.
     */
    private String friendId;
    private ChangjiaPinpaiListBean bean;
    private boolean isOneinitView = true;//判断是否执行初始化视图方法(防止屏幕翻转等情况重复刷新)
    private boolean isOneinitData = true;//判断是否执行初始化数据方法(防止屏幕翻转等情况重复刷新)

    @Override
    protected int getLayoutId() {
        return R.layout.activity_changjia_pinpai_list;
    }

    @Override
    protected ChangjiaPinpaiListPresenter loadPresenter() {
        return new ChangjiaPinpaiListPresenter();
    }

    /**
     * Launch helper. The extra keys used here must match the ones initView reads.
     */
    public static void startChangjiaPinpaiListActivity(Context context, String friendId, String name_data) {
        Intent intent = new Intent(context, ChangjiaPinpaiListActivity.class);
        intent.putExtra("friendId", friendId);
        intent.putExtra("name_data", name_data);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            Intent intent = getIntent();
            // getExtras returns null when the intent has no extras, so this screen depends on
            // being started with both keys, as the helper does.
            Bundle bundle = intent.getExtras();
            friendId = bundle.getString("friendId");
            name_data = bundle.getString("name_data");
            title.setText(name_data);
            // Shows the add view as a "more" button, which opens ChangjiaHoneActivity in
            // onViewClicked.
            add.setVisibility(View.VISIBLE);
            add.setText("更多");
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
        }

    }

    @Override
    protected void initListener() {

    }

    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.allMfrsRvProduct(friendId, "" + offsetpage, "" + pagesize);
            // Logs the three values joined as one string: friendId "7", page 1 and size 20 give
            // "7120".
            L.i(getClass(), friendId + offsetpage + pagesize);
        }
    }

    /**
     * With no bean, it shows the spinner, requests page 1 and installs the refresh listener. With
     * a stored page-1 bean that has a product block, it builds a fresh adapter.
     */
    @Override
    protected void initData() {
        if (bean == null) {
            hotDiscuss.setRefreshing(true);
            initHttp();
            initSf();
        } else if (bean.getAllMfrsRvProduct() != null) {
            if (mAdapter == null) {
                mAdapter = new ChangjiaPinpaiListAdapter(this, bean, new ChangjiaPinpaiListAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int position) {
                        Intent intent = new Intent(ChangjiaPinpaiListActivity.this, ChangjiaCarDetailsActivity.class);
                        // Passes the tapped product's rvId as modelId, along with its name. The
                        // request code REFRESH lets onActivityResult reload the list.
                        intent.putExtra("modelId", bean.getAllMfrsRvProduct().getMfrsRvProduct().get(position).getRvId() + "");
                        intent.putExtra("name", bean.getAllMfrsRvProduct().getMfrsRvProduct().get(position).getRvName());
                        startActivityForResult(intent, WoxingApplication.REFRESH);
                    }
                    @Override
                    public void setOnClickListenerAttention(int position) {
                    }

                });
                // The layout manager, footer, load-more listener and header are added once only.
                // Later page-1 reloads only replace the adapter.
                if (isOneinitData) {
                    isOneinitData = false;
                    mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);//创建线性布局
                    recyclerView.setLayoutManager(mLinearLayoutManager);//给RecyclerView设置布局管理器

                    DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this, new DefineLoadMoreView.InfoHint() {
                        @Override
                        public void setOnClickListener(int iData) {
                            switch (iData) {
                                // Code 0 from the footer retries the current offsetpage without
                                // changing it.
                                case 0:
                                    initHttp();
                                    break;
                            }
                        }
                    });

                    recyclerView.addFooterView(loadMoreView);
                    recyclerView.setLoadMoreView(loadMoreView);
                    recyclerView.setLoadMoreListener(mLoadMoreListener);

                    // Inflated against the list so its layout params resolve, but not attached.
                    // Because this runs in the one-time block, the header shows the first stored
                    // bean's details and is not refilled on later reloads.
                    View headerView = getLayoutInflater().inflate(R.layout.activity_changjia_pinpai_list_top, recyclerView, false);
                    initViewData(headerView);
                    recyclerView.addHeaderView(headerView);

                }
                recyclerView.setAdapter(mAdapter);
            }
        }

    }

    private void initViewData(View inflate) {
        LinearLayout ll = inflate.findViewById(R.id.activity_changjia_pinpai_list_top);
        ImageView ic = inflate.findViewById(R.id.activity_changjia_pinpai_list_top_ic);
        Button btn = inflate.findViewById(R.id.activity_changjia_pinpai_list_top_btn);
        TextView tv_01 = inflate.findViewById(R.id.activity_changjia_pinpai_list_top_name);
        TextView tv_02 = inflate.findViewById(R.id.activity_changjia_pinpai_list_top_describe);
        TextView tv_03 = inflate.findViewById(R.id.activity_changjia_pinpai_list_top_www);
        TextView tv_04 = inflate.findViewById(R.id.activity_changjia_pinpai_list_top_phone);
        TextView tv_address = inflate.findViewById(R.id.activity_changjia_pinpai_list_top_address);
        TextView tv_contact = inflate.findViewById(R.id.activity_changjia_pinpai_list_top_contact);
        TextView tv_contactRemark = inflate.findViewById(R.id.activity_changjia_pinpai_list_top_contactRemark);
        // Without manufacturer info, the header block is hidden and no website listener is set.
        if (bean.getAllMfrsRvProduct().getMfrsInfo() != null) {
            ll.setVisibility(View.VISIBLE);

            MeCustomization.MwCustomizationMap(bean.getAllMfrsRvProduct().getMfrsInfo().getBrandLogo(), this, ic);
            tv_01.setText(bean.getAllMfrsRvProduct().getMfrsInfo().getMfrsName());
            tv_02.setText(bean.getAllMfrsRvProduct().getMfrsInfo().getMajorDes());
            tv_03.setText(bean.getAllMfrsRvProduct().getMfrsInfo().getMfrsWebsite());
            tv_04.setText(bean.getAllMfrsRvProduct().getMfrsInfo().getContactPhone());
            tv_address.setText(bean.getAllMfrsRvProduct().getMfrsInfo().getContactAddress());
            tv_contact.setText(bean.getAllMfrsRvProduct().getMfrsInfo().getContact());
            tv_contactRemark.setText(bean.getAllMfrsRvProduct().getMfrsInfo().getContactRemark());
            tv_03.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the website from bean at tap time rather than from the text shown.
                    MeCustomization.setSkipDetailsHtml(bean.getAllMfrsRvProduct().getMfrsInfo().getMfrsWebsite(), ChangjiaPinpaiListActivity.this);
                }
            });
            // Draws the button's text struck through. setFlags replaces any flags the paint
            // already had.
            btn.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG );

        } else ll.setVisibility(View.GONE);

    }

    private void initSf() {
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull during a pending request stops the spinner at once and is otherwise
                // ignored.
                if (!isAddLast) {
                    hotDiscuss.setRefreshing(false);
                    return;
                }
                offsetpage = 1;
                initHttp();
            }
        });
    }

    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // offsetpage is advanced before sending, so after a failure it still names the failed
            // page for a retry.
            if (!isAddLast) return;
            offsetpage += 1;
            initHttp();
        }
    };

    @Override
    protected void otherViewClick(View view) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void allMfrsRvProductSuccess(ChangjiaPinpaiListBean isData) {
        hotDiscuss.setRefreshing(false);
        // Reset before checking the status, so a non-OK answer still unblocks further requests.
        isAddLast = true;
        if (isData.getStatus().equals("OK")) {
            // Load-more pages go straight to the adapter; only page 1 rebuilds the list.
            if (offsetpage > 1) {
                mAdapter.AddFooterItem(isData);
            } else {
                chargement_Interrupteur = false;
                // A page 1 with no product block returns here with paging off, and the footer is
                // not told to finish.
                if (isData.getAllMfrsRvProduct() == null) return;
                chargement_Interrupteur = true;
                mAdapter = null;
                bean = null;
                bean = isData;
                initData();
            }
            // A short page ends paging: 20 rows keep it on and 6 rows turn it off. A null list
            // leaves the switch as it was.
            if (isData.getAllMfrsRvProduct().getMfrsRvProduct() != null && isData.getAllMfrsRvProduct().getMfrsRvProduct().size() != pagesize) {
                chargement_Interrupteur = false;
            }
            // A missing product list is reported as empty.
            recyclerView.loadMoreFinish(isData.getAllMfrsRvProduct().getMfrsRvProduct() != null && isData.getAllMfrsRvProduct().getMfrsRvProduct().size() > 0 ? false : true, chargement_Interrupteur);
        } else {
            // A non-OK status reports code 1 and the server's message to the footer.
            recyclerView.loadMoreError(1, isData.getError_msg());
        }
    }

    @Override
    public void allMfrsRvProductFail(String Msg) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
        // A failed call shows a toast and reports code 0 to the footer. offsetpage keeps its
        // value.
        recyclerView.loadMoreError(0, Msg);

    }

    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                finish();
                break;
            case R.id.add:
                // Opens ChangjiaHoneActivity without passing friendId or any other extra.
                startActivity(new Intent(this, ChangjiaHoneActivity.class));
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads page 1 only when the details screen finishes with REFRESH as its result for this
        // request code. Any other result leaves the list as it is.
        if (resultCode == WoxingApplication.REFRESH && requestCode == WoxingApplication.REFRESH) {
            hotDiscuss.setRefreshing(true);
            offsetpage = 1;
            initHttp();
        }
    }
}
