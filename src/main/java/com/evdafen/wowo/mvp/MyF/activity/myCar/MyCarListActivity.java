/*
 * Shows a paged, pull-to-refresh list of cars in one of two modes, chosen by the "type" extra: the
 * signed-in user's own cars, or a plate-number search whose tapped row is returned to the caller
 * as the activity result. Requests go through MyCarListPresenter, which answers through the
 * findCarList and deleteCar success and fail callbacks. isAddLast is one in-flight guard shared by
 * list loads and deletes, so a new request is sent only after the previous one has called back. A
 * page-1 result replaces the data and rebuilds the adapter through initData, while later pages are
 * appended and a short page switches load-more off.
 */
package com.evdafen.wowo.mvp.MyF.activity.myCar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.adapter.myCar.MyCarListAdapter;
import com.evdafen.wowo.mvp.MyF.bean.myCar.MyCarListBean;
import com.evdafen.wowo.mvp.MyF.contract.myCar.MyCarListContract;
import com.evdafen.wowo.mvp.MyF.presenter.myCar.MyCarListPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

/**
 * 我的车辆列表
 */
public class MyCarListActivity extends BaseActivity<MyCarListPresenter> implements MyCarListContract.View {
    /**
     * 1-based page index sent to findCarList. It is reset to 1 on refresh, after a delete and on a
     * REFRESH result, raised by load-more, and lowered again if that page fails.
     */
    private int page = 1;
    /**
     * Page size; a response with fewer rows than this ends load-more.
     */
    private int limit = 10;
    /**
     * Cleared when a list or delete request is sent and set again in every success and fail
     * callback; while it is false, initHttp and removeDraftsBean do nothing.
     */
    private boolean isAddLast = true;
    /**
     * hasMore flag passed to loadMoreFinish. It is reset to true for each page-1 load and set to
     * false when a page comes back short, e.g. 7 rows with limit 10.
     */
    boolean chargement_Interrupteur = true;
    private boolean isOneinitView = true;//仅初始化一次
    private boolean type = true; //true 我的车辆 ，false 修车选择车辆
    /**
     * Lets initData configure the RecyclerView only on the first adapter build; later page-1
     * reloads only swap the adapter, so dividers and listeners are not added again.
     */
    private boolean isOneinitData = true;
    /**
     * Request code used by startMyCarListActivity; callers match the returned result against it.
     */
    public static int MyCarListActivity_return = 1991;

    //退出键
    @BindView(R.id.out)
    ImageButton out;

    //title
    @BindView(R.id.title)
    TextView title;

    //添加
    @BindView(R.id.add)
    TextView add;

    //修车时候显示车牌输入框
    @BindView(R.id.activity_select_car_is_my)
    LinearLayout activitySelectCarIsMy;
    //车牌搜索
    @BindView(R.id.activity_select_car_owner_plate_number)
    EditText activitySelectCarOwnerPlateNumber;

    //搜索按键
    @BindView(R.id.activity_select_car_owner_click)
    TextView activitySelectCarOwnerClick;

    @BindView(R.id.a_model_list_no)
    TextView aModelListNo;

    //背景
    @BindView(R.id.activity_ll)
    LinearLayout activityLl;


    /**
     * 刷新控件
     */
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    /**
     * recyclerView控件
     */
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;


    @BindView(R.id.a_model_list_delete_no)
    LinearLayout aModelListDeleteNo;


    /**
     * adapter
     **/
    private MyCarListAdapter mAdapter;

    private Activity mContext;

    /**
     * Rows shown by the adapter. It stays null until the first page-1 result arrives, which is how
     * initData tells first setup apart from a rebuild.
     */
    private List<MyCarListBean> bean;


    private LinearLayoutManager mLinearLayoutManager;

    /**
     * 加载更多
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {

        @Override
        public void onLoadMore() {
            // Page is advanced only when initHttp will send the request; a failed load-more steps
            // it back.
            if (isAddLast && (type || !TextUtils.isEmpty(activitySelectCarOwnerPlateNumber.getText().toString()))) {
                page++;
            }
            initHttp();
        }
    };

    /**
     * 滑行添加一个菜单
     * Slide add a menu
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
            // Each row gets one right-side delete item, sized by the Sitem_height dimension and
            // spanning the full row height; as the only item, it has menu position 0.
            int width = getResources().getDimensionPixelSize(R.dimen.Sitem_height);
                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                        .setBackground(R.drawable.selector_red)
                        .setImage(R.mipmap.ic_action_delete)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                swipeRightMenu.addMenuItem(deleteItem);// 添加右侧菜单。// Add right menu.

        }
    };

    /**
     * recyclerView控件菜单栏的监听事件
     * RecyclerView control menu bar event listening
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            menuBridge.closeMenu();// 任何操作在删除item前必须关闭它，否则会出现错误
            // Anything must be closed before deleting the item.

            // 左侧还是右侧menu。
            // Left menu or right menu.
            menuBridge.getDirection();
            int menuPosition = menuBridge.getPosition();
            // Position 0 is the delete item. isAddLast is checked here as well, so the row is
            // animated out only when removeDraftsBean actually removes it.
            if (menuPosition == 0 && isAddLast) {
                removeDraftsBean(position);
                mAdapter.notifyItemRemoved(position);// 更新RecyclerView

            }
        }
    };
    /*************************************************setResult**********************************************/
    public static void backPressedWithBean(MyCarListActivity m, MyCarListBean myCarListBean) {
        m.stronBackPressed(myCarListBean);
    }
    private int setResult=0;
    /**
     * In select mode, returns the picked car under the "bean" extra with result code
     * WoxingApplication.REFRESH and then closes; in my-car mode it closes without setting a
     * result.
     */
    private void stronBackPressed(MyCarListBean myCarListBean) {
        if (!type) {
            setResult = WoxingApplication.REFRESH;
            Intent intent = new Intent();
            intent.putExtra("bean", myCarListBean);
            setResult(setResult, intent);
        }
        onBackPressed();
    }


    /*************************************************RecyclerView**********************************************/
    /**
     * @param position 当前条
     */
    public static void removeBeanAt(MyCarListActivity m, int position) {
        m.removeDraftsBean(position);
    }

    /**
     * Sends the delete for the row's id and drops the row from the local list at once, without
     * waiting for the server. position must be a valid index into bean.
     */
    private void removeDraftsBean(int position) {
        if (isAddLast) {
            isAddLast = false;
            showLoading();
            mPresenter.deleteCar(bean.get(position).getId());
            bean.remove(position);
        }
    }

    /**
     * Unlocks requests, then reloads from page 1 so the list matches the server after the delete.
     */
    @Override
    public void deleteCarSuccess(Object o) {
        hideLoading();
        isAddLast = true;
        hotDiscuss.setRefreshing(true);
        page = 1;
        initHttp();
    }

    @Override
    public void deleteCarFail(String msg) {
        // Only unlocks requests and shows the error; no reload is started.
        hideLoading();
        isAddLast = true;
        Customization.CustomizationToastError(msg);
    }

    /*************************************************初始化**********************************************/
    public static void startMyCarListActivity(Activity m, boolean type) {
        // The type flag picks the mode that initView reads back, and the result comes back to the
        // caller under MyCarListActivity_return.
        Intent intent = new Intent(m, MyCarListActivity.class);
        Bundle bundle = new Bundle();
        //类型判断标题
        bundle.putBoolean("type", type);
        intent.putExtras(bundle);
        m.startActivityForResult(intent, MyCarListActivity_return);
    }


    @Override
    public MyCarListPresenter loadPresenter() {
        return new MyCarListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_car_list;
    }

    @Override
    public void initListener() {
    }

    public static Activity getContext(MyCarListActivity m) {
        return m.mContext;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * 开始请求数据
     */
    public static void initHttpFor(MyCarListActivity m) {
        m.initHttp();
    }

    private void initHttp() {
        // In select mode, an empty plate box stops the request with a toast before the in-flight
        // guard is touched, so later requests are not blocked.
        if (!type) {
            if (TextUtils.isEmpty(activitySelectCarOwnerPlateNumber.getText().toString())) {
                ToastUtil.setToastContextShort("搜索不能为空", this);
                return;
            }
        }
        if (isAddLast) {
            isAddLast = false;
            // Only page 1 shows the pull-to-refresh spinner; later pages rely on the load-more
            // footer.
            if (page == 1) {
                hotDiscuss.setRefreshing(true);
            }
            // My-car mode sends the stored loginUserTag (0 if absent) as the user id with a null
            // plate, and select mode sends the plate with a null user id. page and limit go as
            // strings, e.g. "2" and "10" for the second page.
            if (type)
                mPresenter.findCarList(null, Integer.valueOf(SpUtils.get("loginUserTag", 0).toString()), page + "", limit + "", "", "");
            else
                mPresenter.findCarList(activitySelectCarOwnerPlateNumber.getText().toString(), null, page + "", limit + "", "", "");


        }
    }

    @Override
    public void initData() {
        // bean is null only before the first page-1 result. My-car mode then loads right away,
        // while select mode waits for the search button, and the pull-to-refresh listener is
        // installed.
        if (bean == null) {
            if (type)
                initHttp();
            initSf();
        } else {
            // Each page-1 result nulls mAdapter, so this rebuilds the adapter on the new list. A
            // row tap opens SaveUpCarActivity for that car in my-car mode, or returns the car to
            // the caller in select mode.
            if (mAdapter == null) {
                mAdapter = new MyCarListAdapter(this, bean, new MyCarListAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int position) {
                        if (type) {
                            SaveUpCarActivity.startSaveUpCarActivity(MyCarListActivity.this, bean.get(position));
                        } else {
                            backPressedWithBean(MyCarListActivity.this, bean.get(position));
                        }

                    }
                });
                if (isOneinitData) {
                    isOneinitData = false;
                    //设置样式
                    mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);
                    recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                    recyclerView.setSwipeMenuCreator(swipeMenuCreator);
                    recyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
                    // 加载更多
                    recyclerView.useDefaultLoadMore();
                    recyclerView.setLoadMoreListener(mLoadMoreListener);
                }
                recyclerView.setAdapter(mAdapter);
            }
        }

    }

    @Override
    public void initView() {
        if (isOneinitView == true) {
            isOneinitView = false;
            mContext = this;
            Bundle bundle = getIntent().getExtras();
            //获取类型
            type = bundle.getBoolean("type");
            if (type) {
                activitySelectCarIsMy.setVisibility(View.GONE);
                add.setVisibility(View.VISIBLE);
                add.setText("发布房车");
                title.setText("我的车辆列表");
            } else {
                title.setText("选择维修车辆信息");
                activitySelectCarIsMy.setVisibility(View.VISIBLE);

            }
        }

    }

    private void initSf() {
        //滑动监听
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts from the first page and replaces the list on success.
                page = 1;
                initHttp();
            }
        });

    }

    @Override
    public void findCarListSuccess(List<MyCarListBean> myCarListBeans) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        // Later pages are appended to the existing adapter; page 1 replaces bean and goes through
        // initData to build a fresh adapter.
        if (page > 1) {
            mAdapter.AddFooterItem(myCarListBeans);
        } else {
            chargement_Interrupteur = true;
            mAdapter = null;
            bean = myCarListBeans;
            initData();
        }
        if (myCarListBeans != null && myCarListBeans.size() < limit) {
            chargement_Interrupteur = false;
        }
        // The first argument tells the footer whether this page was empty, and the second whether
        // more pages may follow.
        recyclerView.loadMoreFinish(myCarListBeans.size() <= 0, chargement_Interrupteur);

    }

    @Override
    public void findCarListFail(String msg) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        // Undoes the increment made by onLoadMore, so a retry asks for the same page.
        if (page > 1) {
            page--;
        }
        Customization.CustomizationToastError(msg);
        recyclerView.loadMoreError(0, msg);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 when a launched screen finishes with WoxingApplication.REFRESH,
        // matching on both the request code and the result code.
        if (requestCode == WoxingApplication.REFRESH
                && resultCode == WoxingApplication.REFRESH) {
            this.page = 1;
            initHttp();
        }
    }

    @Override
    public void showLoading() {

    }

    @OnClick({R.id.out, R.id.add, R.id.activity_select_car_owner_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.add:
                //添加编辑发布
                SaveUpCarActivity.startSaveUpCarActivity(this, null);
                break;
            case R.id.activity_select_car_owner_click:
                initHttp();
                break;
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void otherViewClick(View view) {

    }
}
