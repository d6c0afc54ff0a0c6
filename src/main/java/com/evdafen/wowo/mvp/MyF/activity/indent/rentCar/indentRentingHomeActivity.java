/*
 * Shows the user's RV rental orders in a paged, pull-to-refresh list, with a renter tab (roleType
 * 1, loaded with findRvrentOrder) and an owner tab (roleType 2, loaded with findBasicWo) through
 * the presenter. Every request goes through initHttp, which runs only while isAddLast is true and
 * clears it. Each of the four presenter callbacks sets it back, so at most one request is pending,
 * and refresh, load-more and tab switches are refused while one is. A first-page result replaces
 * the stored data, drops the adapter and calls initData, which rebuilds the adapter around that
 * data; later pages are appended to the existing adapter. All paths share the page counter, which
 * is reset to 1 before a full reload.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.adapter.indent.indentRentingHomeAdapter;
import com.evdafen.wowo.mvp.MyF.bean.indent.maintainCar.MyIndentListBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.indentRentingHomeContract;
import com.evdafen.wowo.mvp.MyF.presenter.indent.indentRentingHomePresenter;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class indentRentingHomeActivity extends BaseActivity<indentRentingHomePresenter> implements indentRentingHomeContract.View {


    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.list_indent_home_head_01)
    RadioButton listIndentHomeHead01;
    @BindView(R.id.list_indent_home_head_02)
    RadioButton listIndentHomeHead02;
    @BindView(R.id.nest_rg)
    RadioGroup nestRg;
    @BindView(R.id.buyer)
    ImageView buyer;
    @BindView(R.id.seller)
    ImageView seller;
    @BindView(R.id.a_model_list_no)
    TextView aModelListNo;
    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.a_model_list_delete_no)
    LinearLayout aModelListDeleteNo;
    @BindView(R.id.activity_indent_renting_home)
    LinearLayout activityIndentRentingHome;



    private indentRentingHomeAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private List<VOSite> voSites;
    /**
     * True while no request is pending; initHttp clears it and every presenter callback sets it
     * again, so it gates every load.
     */
    private boolean isAddLast = true;
    /**
     * Passed to loadMoreFinish as whether more pages may follow; cleared when a page comes back
     * null, empty or shorter than limit.
     */
    boolean chargement_Interrupteur=true;
    /**
     * Renter-tab result from the last first-page load; the adapter's click handler reads its items
     * by position.
     */
    private MyIndentListBean bean;
    /**
     * Read once, when the activity object is created, by converting the stored login tag to text
     * and parsing it, with 0 as the default handed to SpUtils.
     */
    private Integer userId = Integer.valueOf(SpUtils.get("loginUserTag", 0).toString());
    /**
     * 1 selects the renter list and 2 the owner list; initHttp sends nothing for any other value.
     */
    private Integer roleType = 1;
    private int Type = 0;
    private int buyerOrder = 0;
    private int sellerOrder = 0;
    private Integer otherUserId = null;
    private boolean type = false;
    private String search = "";
    private int provinceId;
    private String order;
    private Double longitude;
    private Double latitude;
    private String queryTime;
    private String limitTime;
    private Integer isHide = 0;
    /**
     * Status filter sent with every owner-list request.
     */
    private Integer[] status = new Integer[]{1, 10};
    private String sort;
    /**
     * Page to request next, starting at 1; limit is both the page size and the threshold below
     * which a page is taken as the last.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * initData runs again after every first-page load, so isOneinitData lets the layout manager,
     * divider and load-more listener be installed only once; isOneinitView guards initView the
     * same way.
     */
    private boolean isOneinitView = true;
    private boolean isOneinitData = true;
    private String uniqueToken;
    private Integer range;
    /**
     * Sends one request for the current roleType and page unless one is pending. The owner request
     * passes the tag array {8} and the status filter; the other filter fields are never assigned
     * in this class, so they go out as null, 0 or an empty search.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            if (roleType == 1) {
                mPresenter.findRvrentOrder(null, page, limit);
            } else if (roleType == 2) {
                mPresenter.findBasicWo(queryTime, limitTime, userId, false, search, uniqueToken, latitude, longitude, provinceId, new Integer[]{8}, range, isHide, status, page, limit, sort, order);
            }
        }
    }


    /**
     * Switches to tab task. When idle, it resets to page 1, shows the spinner and reloads; while a
     * request is pending, it re-checks the button for roleTypeuid, the role still shown, so the
     * tab matches the data. Example: owner list loading, user taps the renter tab, setddd(2, 1)
     * runs and head 02 is checked again.
     */
    private void setddd(Integer roleTypeuid, Integer task) {
        if (isAddLast) {
            page = 1;
            roleType = task;
            hotDiscuss.setRefreshing(true);
            initHttp();
        } else {
            switch (roleTypeuid){
                case 1:
                    listIndentHomeHead01.setChecked(true);
                    break;
                case 2:
                    listIndentHomeHead02.setChecked(true);
                    break;
                default:break;

            }

        }

    }

    /**
     * Type is always 1 here; buyerOrder and sellerOrder are read back by initView, where a value
     * above 0 shows the matching badge.
     */
    public static void startindentRentingHomeActivity(Context context, Integer buyerOrder, Integer sellerOrder) {
        Intent intent = new Intent(context, indentRentingHomeActivity.class);
        intent.putExtra("Type", 1);
        intent.putExtra("buyerOrder", buyerOrder);
        intent.putExtra("sellerOrder", sellerOrder);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_indent_renting_home;
    }

    @Override
    public indentRentingHomePresenter loadPresenter() {
        return new indentRentingHomePresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            // Needs the three extras put by startindentRentingHomeActivity.
            Bundle bundle = getIntent().getExtras();
            Type = bundle.getInt("Type");
            buyerOrder = bundle.getInt("buyerOrder");
            sellerOrder = bundle.getInt("sellerOrder");


            // INVISIBLE rather than GONE keeps the badge's space, so the row does not shift.
            if (buyerOrder > 0) {
                buyer.setVisibility(View.VISIBLE);
            } else {
                buyer.setVisibility(View.INVISIBLE);
            }
            if (sellerOrder > 0) {
                seller.setVisibility(View.VISIBLE);
            } else {
                seller.setVisibility(View.INVISIBLE);
            }

            // Tab 01 is the renter role (roleType 1) and tab 02 the owner role (roleType 2),
            // matching the cases in onViewClicked.
            listIndentHomeHead01.setText("我是租客");
            listIndentHomeHead02.setText("我是车主");
            title.setText("房车租赁订单列表");
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);

        }
    }

    @Override
    public void initData() {

        // Set again on every initData call, replacing the previous listener; a pull while a
        // request is pending only stops the spinner.
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                if (!isAddLast) {
                    hotDiscuss.setRefreshing(false);
                    return;
                }
                page = 1;
                initHttp();
            }
        });

        // With no data yet for the current role, start the first load and stop here; Success or
        // activityListSuccess stores the data and calls initData again, which then builds the
        // adapter.
        if (roleType==1){
            if (bean == null) {
                hotDiscuss.setRefreshing(true);
                initHttp();
                return;
            }
        }else if(roleType==2){
            if (voSites == null) {
                hotDiscuss.setRefreshing(true);
                initHttp();
                return;
            }
        }


        // Only a null adapter is rebuilt; the first-page handlers null it before calling initData,
        // so each full reload produces a fresh adapter.
        if (mAdapter == null) {
            // The click callback reads bean and voSites when it runs, not when it is built.
            // Positions therefore index whatever list was loaded last for the role the adapter was built for.
            final Integer adapterRoleType = roleType;
            mAdapter = new indentRentingHomeAdapter(this, bean, voSites, roleType, new indentRentingHomeAdapter.InfoHint() {
                @Override
                public void setOnClickListener(int position) {
                    if (adapterRoleType == 1) {
                        Intent intent = new Intent(indentRentingHomeActivity.this, IndentRentingDetailsActivityKt.class);
                        intent.putExtra("orderid", bean.getItems().get(position).getId());
                        startActivityForResult(intent, WoxingApplication.REFRESH);
                    } else  if (adapterRoleType == 2) {
                        CarOrderListActivity.startCarOrderListActivity(indentRentingHomeActivity.this, voSites.get(position));
                    }

                }


            });
            if (isOneinitData){
                isOneinitData=false;
                mLinearLayoutManager = new LinearLayoutManager(indentRentingHomeActivity.this, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(mLinearLayoutManager);
                recyclerView.addItemDecoration(new DividerItemDecoration(indentRentingHomeActivity.this, DividerItemDecoration.VERTICAL));
                recyclerView.useDefaultLoadMore();
                recyclerView.setLoadMoreListener(mLoadMoreListener); // 加载更多回调。
            }
            // Setting the new adapter replaces whatever list was shown before.
            recyclerView.setAdapter(mAdapter);


        }

    }


    int setResult = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a REFRESH result answering the REFRESH request from the details screen reloads page
        // 1; if a request is pending, page is still reset but initHttp sends nothing.
        if (resultCode == WoxingApplication.REFRESH && requestCode == WoxingApplication.REFRESH) {
            page = 1;
            initHttp();

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



    /**
     * Renter-list result. Page 1 replaces bean and rebuilds the adapter through initData; later
     * pages are appended with AddFooterItem. A null item list on page 1 returns before
     * loadMoreFinish is called.
     */
    @Override
    public void Success(MyIndentListBean bean) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        if (page > 1) {
            if (bean.getItems() != null) {
                mAdapter.AddFooterItem(bean);
            }
        } else {
            chargement_Interrupteur=false;
            if (bean.getItems() == null) {
                return;
            }
            chargement_Interrupteur=true;
            mAdapter = null;
            this.bean = bean;
            initData();
        }

        // A page shorter than limit is the last. Example: limit 10, page 3 returns 4 items, they
        // are appended and loadMoreFinish(false, false) ends paging.
        if (bean.getItems()!=null&&bean.getItems().size()<limit){
            chargement_Interrupteur=false;
        }

        // First argument: whether this page brought no items; second: whether more pages may
        // follow.
        recyclerView.loadMoreFinish(bean.getItems() == null || bean.getItems().size() <= 0, chargement_Interrupteur);
    }

    @Override
    public void Fail(String message) {
        // Clears the spinner and the pending flag first, so refresh and load-more work again after
        // a failure.
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        Customization.CustomizationToastError(message);
        // The page counter is rolled back, so the next attempt requests the failed page again.
        if (page > 1) {
            page--;
        }
        // Reports the failure to the load-more footer with error code 0.
        recyclerView.loadMoreError(0, message);
    }

    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // The page is increased only when no request is pending, so no page number is skipped.
            if (isAddLast) {
                page++;
                initHttp();
            }

        }
    };

    /**
     * Result for roleType 2. Like Success, a null first page stops without changing the adapter.
     * An empty first page still replaces voSites and rebuilds the adapter.
     */
    @Override
    public void activityListSuccess(List<VOSite> voSites) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        // Null and empty lists both mean no more pages; a non-empty list allows more unless it is
        // shorter than limit, checked below.
        if (voSites==null) {
            chargement_Interrupteur=false;
        } else if (voSites.size()<=0) {
            chargement_Interrupteur=false;
        }else {
            chargement_Interrupteur=true;
        }
        // Later pages are appended with AddFooterItem2. Example: limit 10, page 2 returns 0 sites,
        // an empty list is appended and loadMoreFinish(true, false) ends paging.
        if (page > 1) {
            if (voSites != null) {
                mAdapter.AddFooterItem2(voSites);
            }
        } else {
            if (voSites == null) {
                return;
            }
            mAdapter = null;
            this.voSites = voSites;
            initData();
        }
        if (voSites!=null&&voSites.size()<limit){
            chargement_Interrupteur=false;
        }
        recyclerView.loadMoreFinish(voSites == null || voSites.size()<= 0, chargement_Interrupteur);
    }

    @Override
    public void activityListFail(String string) {
        // Unlike Fail, the message is shown as a short toast through ToastUtil; the page rollback
        // and footer error match Fail.
        ToastUtil.setToastContextShort(string, this);
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        if (page > 1) {
            page--;
        }
        recyclerView.loadMoreError(0, string);
    }



    @Override
    public void otherViewClick(View view) {

    }

    @Override
    public void initListener() {

    }

    /**
     * The current roleType is passed so setddd can restore that tab if the switch is refused.
     */
    @OnClick({R.id.out, R.id.add, R.id.list_indent_home_head_01, R.id.list_indent_home_head_02})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.list_indent_home_head_01:
                setddd(roleType, 1);
                break;
            case R.id.list_indent_home_head_02:
                setddd(roleType, 2);
                break;
        }
    }
}
