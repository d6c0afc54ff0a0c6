/*
 * Shows a paged, pull-to-refresh list of the current user's topics for one of three topic types,
 * which the radio tabs pick, and loads each page through the presenter's myTopicList call. Every
 * request goes through initHttp, which the isAddLast flag gates so that only one request is
 * pending at a time; Success, Fail and the status callbacks open the gate again. A first-page
 * success replaces bean and runs initData again, which builds a new adapter and, only the first
 * time, wires the list's layout, footer, load-more and swipe menu. Rows of type "8" get a swipe
 * item that flips the row's isOpen value through setRentCarsStatus, and a successful flip reloads
 * page one.
 */
package com.evdafen.wowo.mvp.MyF.activity.CarManagement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.adapter.CarManagement.CarManagementAdapter;
import com.evdafen.wowo.mvp.MyF.bean.CarManagement.CarManagementBean;
import com.evdafen.wowo.mvp.MyF.contract.CarManagement.CarManagementContract;
import com.evdafen.wowo.mvp.MyF.presenter.CarManagement.CarManagementPresenter;
import com.evdafen.wowo.mvp.homeF.Changjia.activity.ChangjiaCarDetailsActivity;
import com.evdafen.wowo.mvp.homeF.Changjia.activity.QueryUserFangCheDetailsActivity;
import com.evdafen.wowo.mvp.homeF.Renting.activity.DetailsRentingActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.DefineLoadMoreView.DefineLoadMoreView;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/*
 * 车辆管理-页面
 * */
public class CarManagementActivity extends BaseActivity<CarManagementPresenter> implements CarManagementContract.View {
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.activity_car_management_head_01)
    RadioButton activityCarManagementHead01;
    @BindView(R.id.activity_car_management_head_02)
    RadioButton activityCarManagementHead02;
    @BindView(R.id.activity_car_management_head_03)
    RadioButton activityCarManagementHead03;
    @BindView(R.id.nest_rg)
    RadioGroup nestRg;
    @BindView(R.id.a_model_list_no)
    TextView aModelListNo;
    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;


    /**
     * True while no request is pending. initHttp sets it false and every response callback sets it
     * back, and refresh, tab clicks, load more and the swipe menu all check it first.
     */
    private boolean isAddLast = true;
    /**
     * Passed to loadMoreFinish as the "more data" flag. It is cleared when a page returns no list
     * or fewer than pagesize items.
     */
    boolean chargement_Interrupteur = true;
    /**
     * Page number, counted from 1 and sent as a string. Refresh, a tab switch or a status change
     * resets it to 1, and load more increments it.
     */
    private int offsetpage = 1;
    private int pagesize = 20;
    /**
     * Read once when the activity object is constructed, with 0 as the default when no "id" is
     * stored.
     */
    private String userId = SpUtils.get("id", 0).toString();
    /**
     * Latest first-page response. The click handler, swipe menu and item-click listener index into
     * its topic list by adapter position.
     */
    private CarManagementBean bean;
    /**
     * Current tab value. It is sent with each request, picks the detail screen on a row click, and
     * only "8" gives rows a swipe menu.
     */
    private String topicType = "5";
    private Activity mContext;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * One-shot guards. initData runs again for every first page, and wiring the footer or divider
     * a second time would add it twice.
     */
    private boolean isOneinitView = true;
    private boolean isOneinitData = true;
    @BindView(R.id.a_model_list_delete_no)
    LinearLayout aModelListDeleteNo;

    //加载动画val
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
    @BindView(R.id.activity_car_management)
    RelativeLayout activityCarManagement;
    private CarManagementAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_management;
    }

    @Override
    protected CarManagementPresenter loadPresenter() {
        return new CarManagementPresenter();
    }

    public static void startCarManagementActivity(Context context) {
        Intent intent = new Intent(context, CarManagementActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            title.setText("我发布的房车");
            mContext = this;
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
        }

    }

    @Override
    protected void initListener() {

    }

    /**
     * Returns at once while a request is pending. t chooses whether the full-screen loading
     * overlay is shown, and only tab clicks pass true. For example, page 2 with size 20 sends "2"
     * and "20".
     */
    private void initHttp(boolean t) {
        if (isAddLast) {
            isAddLast = false;
            if (t) showLoading();
            mPresenter.myTopicList(userId, topicType, "" + offsetpage, "" + pagesize);
        }
    }

    @Override
    protected void initData() {
        // The first call, with no bean yet, starts the first fetch and installs the refresh
        // listener. Later calls come from Success once bean is set, and they build the adapter.
        if (bean == null) {
            hotDiscuss.setRefreshing(true);
            initHttp(false);
            hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A pull while a request is pending only stops the spinner. Otherwise the list
                    // reloads from page 1.
                    if (!isAddLast) {
                        hotDiscuss.setRefreshing(false);
                        return;
                    }
                    offsetpage = 1;
                    initHttp(false);
                }
            });
        } else {
            // Success sets mAdapter to null just before calling here, so each new first page gets
            // a fresh adapter built around the new bean.
            if (bean.getMyTopicList() != null && mAdapter == null) {
                mAdapter = new CarManagementAdapter(this, bean, topicType, new CarManagementAdapter.InfoHint() {
                    @Override
                    public void setOnClickListenerPraise(int position, String topicType) {
                        // Uses the topic type the adapter was built with and opens the matching
                        // detail screen with the clicked row's tid. Any other value does nothing.
                        switch (topicType) {
                            case "5":
                                ChangjiaCarDetailsActivity.startChangjiaCarDetailsActivity(CarManagementActivity.this, "" + bean.getMyTopicList().get(position).getTid());
                                break;
                            case "6":
                                QueryUserFangCheDetailsActivity.startQueryUserFangCheDetailsActivity(CarManagementActivity.this, "" + bean.getMyTopicList().get(position).getTid());
                                break;
                            case "8":
                                DetailsRentingActivity.startDetailsRentingActivity(CarManagementActivity.this, "" + bean.getMyTopicList().get(position).getTid(), "", "");
                                break;
                        }
                    }
                });
                if (isOneinitData) {
                    isOneinitData = false;
                    mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);
                    recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                    DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this, new DefineLoadMoreView.InfoHint() {
                        @Override
                        public void setOnClickListener(int iData) {
                            // Footer retry with code 0 repeats the last request with the current
                            // offsetpage. For example, if loading page 3 failed, offsetpage is
                            // still 3, so the retry fetches page 3 again.
                            switch (iData) {
                                case 0:
                                    initHttp(false);
                                    break;
                            }
                        }
                    });
                    recyclerView.addFooterView(loadMoreView);// 添加为Footer。
                    recyclerView.setLoadMoreView(loadMoreView);// 设置LoadMoreView更新监听。
                    recyclerView.setLoadMoreListener(mLoadMoreListener);// 加载更多的监听。
                    recyclerView.setSwipeMenuCreator(swipeMenuCreator);
                    recyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
                }
                // Runs for every new first page and replaces the previous adapter on the same
                // list.
                recyclerView.setAdapter(mAdapter);
            }
        }
    }

    @Override
    protected void otherViewClick(View view) {

    }


    //---------------网络接口回调---------------------------------------
    @Override
    public void Success(CarManagementBean isData) {
        hideLoading();
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        // Any status other than "OK" is treated as a server error.
        if (isData.getStatus().equals("OK")) {
            // Pages after the first are appended to the existing adapter. A null list appends
            // nothing.
            if (offsetpage > 1) {
                if (isData.getMyTopicList() != null) mAdapter.AddFooterItem(isData);
            } else {
                // A first page without a list returns early. The old adapter stays, and
                // loadMoreFinish is not called.
                chargement_Interrupteur = false;
                if (isData.getMyTopicList() == null) return;
                chargement_Interrupteur = true;
                mAdapter = null;
                bean = null;
                bean = isData;
                initData();
            }
            // 不足一页时说明没有更多数据
            if (isData.getMyTopicList() != null) {
                // A short page means the end. With pagesize 20, 13 rows stop paging, while exactly
                // 20 rows keep it on, so the next scroll asks for a page that may come back empty.
                if (isData.getMyTopicList().size() != pagesize) {
                    chargement_Interrupteur = false;
                }
            } else {
                chargement_Interrupteur = false;
            }
            // The first argument is true when this page brought no rows.
            recyclerView.loadMoreFinish(isData.getMyTopicList() == null || isData.getMyTopicList().size() == 0, chargement_Interrupteur);
        } else {
            // Server errors report code 1 with the server's message, while transport failures in
            // Fail report code 0.
            recyclerView.loadMoreError(1, isData.getError_msg());
        }
    }

    @Override
    public void Fail(String Msg) {
        hideLoading();
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
        recyclerView.loadMoreError(0, Msg);
    }

    @Override
    public void setRentCarsStatusSuccess(statusBean isData) {
        // A successful toggle reloads page 1 so rows show the new isOpen. The overlay shown by the
        // swipe menu stays until that reload's Success or Fail hides it.
        isAddLast = true;
        if (isData.getStatus().equals("OK")) {
            offsetpage = 1;
            initHttp(false);
        } else {
            hideLoading();
            Customization.CustomizationToastError(isData.getError_msg());
        }
    }

    @Override
    public void setRentCarsStatusFail(String Msg) {
        hideLoading();
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
    }

    //---------------动画监测---------------------------------------
    @Override
    public void showLoading() {
        // Only the ll2 group of the loading layout is used for show and hide.
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
    }

    @Override
    public void hideLoading() {
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
    }


    @OnClick({R.id.out, R.id.add, R.id.activity_car_management_head_01, R.id.activity_car_management_head_02, R.id.activity_car_management_head_03})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.activity_car_management_head_01:
                // Clicking a RadioButton checks it before this handler runs. If a request is
                // pending, the click is refused and the button for the current topicType is
                // checked again.
                if (!isAddLast) { restoreHeadTab(); break; }
                offsetpage = 1;
                topicType = "5";
                initHttp(true);
                break;
            case R.id.activity_car_management_head_02:
                if (!isAddLast) { restoreHeadTab(); break; }
                offsetpage = 1;
                topicType = "6";
                initHttp(true);
                break;
            case R.id.activity_car_management_head_03:
                if (!isAddLast) { restoreHeadTab(); break; }
                offsetpage = 1;
                topicType = "8";
                initHttp(true);
                break;
            default:
                break;
        }
    }

    /**
     * Any value other than "6" or "8" maps back to the first tab.
     */
    private void restoreHeadTab() {
        if (topicType.equals("6")) activityCarManagementHead02.setChecked(true);
        else if (topicType.equals("8")) activityCarManagementHead03.setChecked(true);
        else activityCarManagementHead01.setChecked(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to views in this activity's window.
        ButterKnife.bind(this);
    }

    /**
     * offsetpage is incremented before the request. While another request is pending the scroll
     * is ignored and the page number stays.
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            if (isAddLast) {
                offsetpage++;
                initHttp(false);
            }
        }
    };

    //---------------滑动菜单（隐藏/公开）---------------------------------------
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
            // Item width comes from a dimension resource, and the height fills the row.
            int width = getResources().getDimensionPixelSize(R.dimen.Sitem_height);
            int height = ViewGroup.LayoutParams.MATCH_PARENT;

            // Only rows of type "8" get a menu item. isOpen 0 gets the "隐藏" item and 1 gets "公开",
            // while any other value leaves the row without a menu.
            if (topicType.equals("8")) {
                int isOpen = bean.getMyTopicList().get(position).getIsOpen();
                if (isOpen == 0) {
                    SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                            .setBackground(R.drawable.selector_red)
                            .setText("隐藏")
                            .setTextColor(Color.WHITE)
                            .setWidth(width)
                            .setHeight(height);
                    swipeRightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
                } else if (isOpen == 1) {
                    SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                            .setBackground(R.drawable.selector_red)
                            .setText("公开")
                            .setTextColor(Color.WHITE)
                            .setWidth(width)
                            .setHeight(height);
                    swipeRightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
                }
            }
        }
    };
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // Closes the swipe menu before any request is sent.
            menuBridge.closeMenu();
            menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
            // Rows have at most one menu item, so position 0 is the toggle.
            if (menuPosition == 0) {// 切换隐藏/公开状态。
                if (isAddLast) {
                    isAddLast = false;
                    // Sends the opposite state: isOpen 0 sends "1" and isOpen 1 sends "0", with
                    // the row's tid as a string.
                    int isOpen = bean.getMyTopicList().get(adapterPosition).getIsOpen();
                    if (isOpen == 0) {
                        showLoading();
                        mPresenter.setRentCarsStatus(bean.getMyTopicList().get(adapterPosition).getTid() + "", "1");
                    } else if (isOpen == 1) {
                        showLoading();
                        mPresenter.setRentCarsStatus(bean.getMyTopicList().get(adapterPosition).getTid() + "", "0");
                    }
                }
            }
        }
    };
}
