/*
 * Shows a paged, pull-to-refresh list of rooms for one resortId and roomType, fetched through the
 * presenter, with per-row edit, copy and delete actions and a header button that switches the
 * adapter between idle, add and delete modes. A fetch starts in initHttp, and the presenter
 * answers through trailerRoomListSuccess or trailerRoomListFail. For page 1 the success handler
 * stores the bean and calls initData again, which builds the adapter and wires the RecyclerView.
 * Later pages are appended to the existing adapter. The flag isAddLast allows one request at a
 * time: it is cleared before each request and set again in every presenter callback, and refresh,
 * load-more, copy and delete all check it first. A successful copy or delete resets to page 1 and
 * fetches again, and the "完成" label on the add button tells onBackPressed that a mode is active.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.chooser.popModel;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.adapter.TuoguaManageAdapter;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.TuoguaManageBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.contract.TuoguaManageContract;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.presenter.TuoguaManagePresenter;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.DefineLoadMoreView.DefineLoadMoreView;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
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

/**
 * 托挂管理
 */

public class TuoguaManageActivity extends BaseActivity<TuoguaManagePresenter> implements TuoguaManageContract.View {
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
    /**
     * Stays null until the first page arrives; trailerRoomListSuccess clears it on page 1 so that
     * initData builds a fresh adapter around the new bean.
     */
    private TuoguaManageAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    //增(1)/删(-1)/改/(0)模式（0是默认状态）
    private int atype = 0;
    //是否能加载的状态
    private boolean isAddLast = true;
    /**
     * The "more can be loaded" flag passed to loadMoreFinish; it becomes false when a page returns
     * a null list or fewer rows than pagesize.
     */
    boolean chargement_Interrupteur = true;

    /**
     * Read once when the activity object is created, with 0 as the default, and sent with every
     * list request.
     */
    private String userId = SpUtils.get("id", 0).toString();
    /**
     * Assigned in initView; swipeMenuCreator uses it to build menu items, so those items can only
     * be created after initView has run.
     */
    private Activity mContext;

    private String resortId = "";   //园区id
    private String roomType = "";   //房车
    private int type = 0;           //上个页面进来，存放type

    /**
     * 1-based page number: refresh, copy, delete and a REFRESH result set it to 1, and load-more
     * increments it before fetching, so the second scroll-to-end requests page 2.
     */
    private int offsetpage = 1;    //页码
    private int pagesize = 20;  //显示数量
    /**
     * Holds the current first page; while it is null, initData shows the loading overlay and
     * fetches instead of building the list.
     */
    private TuoguaManageBean bean;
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
    @BindView(R.id.activity_tuogua_manage)
    RelativeLayout activityTuoguaManage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuogua_manage;
    }

    @Override
    protected TuoguaManagePresenter loadPresenter() {
        return new TuoguaManagePresenter();
    }

    /**
     * 页面传参
     *
     * @param mContext
     */
    public static void startTuoguaManageActivity(Activity mContext, int type, String resortId, String roomType) {
        // Only type 1 and type -1 launch the screen; any other type builds the intent and starts
        // nothing. Type 1 starts for a result with request code REFRESH, so the caller receives
        // the value held in setResult when the user goes back.
        Intent i = new Intent(mContext, TuoguaManageActivity.class);
        i.putExtra("resortId", resortId);    //园区id
        i.putExtra("roomType", roomType);    //房车
        i.putExtra("type", type);
        if (type == 1) {
            i.putExtra("data", android.R.attr.data);
            mContext.startActivityForResult(i, WoxingApplication.REFRESH);
        } else if (type == -1) {
            mContext.startActivity(i);
        }
    }

    /**
     * Makes the extras read and title setup run only once, even if initView is called again.
     */
    private boolean isOneinitView = true;

    @Override
    protected void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            Intent i = getIntent();
            // Assumes the intent carries extras, as startTuoguaManageActivity supplies.
            Bundle extras = i.getExtras();
            resortId = extras.getString("resortId");
            roomType = extras.getString("roomType");
            type = extras.getInt("type");
            title.setText("托挂管理");
            mContext = this;
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * Sends the current page and size as strings, for example "2" and "20" on the second page. It
     * does nothing while another request is pending.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.trailerRoomList(resortId, userId, roomType, offsetpage + "", pagesize + "", "");
        }
    }

    /**
     * Guards one-time RecyclerView wiring, because addItemDecoration and addFooterView would add
     * another divider and footer each time the adapter is rebuilt.
     */
    private boolean isOneinitData = true;

    /**
     * Serves two cases: without a bean it starts the first fetch, and with a bean it builds or
     * refreshes the list. trailerRoomListSuccess calls it again after clearing mAdapter.
     */
    @Override
    protected void initData() {
        // The refresh listener is wired here, so pull-to-refresh only works after this first pass.
        if (bean == null) {
            LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
            initHttp();
            initSf();
        } else {
            // The mode button appears only once data exists, labelled with the idle TITLE_NAME.
            if (add.getVisibility() != View.VISIBLE) {
                add.setVisibility(View.VISIBLE);
                add.setText(TITLE_NAME);
            }
            if (mAdapter == null) {
                // The adapter reports an action code per row. 0 opens the edit screen in mode 1
                // with that row, 1 asks for a room number and copies the row, and -1 confirms and
                // deletes the row.
                mAdapter = new TuoguaManageAdapter(this, bean, new TuoguaManageAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(final int position, int atype) {
                        switch (atype) {
                            // 0:编辑 1:复制租赁点
                            case 0:
                                SaveUpTuoguaManageActivity.startSaveUpTuoguaManageActivity(TuoguaManageActivity.this, 1, bean.getTrailerRooms().get(position).getResortId() + "", bean.getTrailerRooms().get(position));
                                break;
                            case 1:
                                DialogUtil.DialogRadio_Input_Box(TuoguaManageActivity.this, "请填写房间号，默认加1", "", new DialogUtil.AlertDialogListenerString() {
                                    @Override
                                    public void positiveButtonClick(DialogInterface dialog, String string) {
                                        // A copy is dropped if another request is pending.
                                        // Otherwise the overlay stays up until a copy callback
                                        // clears it.
                                        if (isAddLast) {
                                            isAddLast = false;
                                            LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
                                            mPresenter.copyPieceOfTrailerRoom(bean.getTrailerRooms().get(position).getId() + "", string);
                                        }
                                    }

                                    @Override
                                    public void negativeButtonClick(DialogInterface dialog, String string) {

                                    }
                                });
                                break;
                            //删除
                            case -1:
                                DialogUtil.getAlertDialog(TuoguaManageActivity.this, "是否删除？", new DialogUtil.AlertDialogListener() {
                                    @Override
                                    public void positiveButtonClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        if (isAddLast) {
                                            isAddLast = false;
                                            LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
                                            mPresenter.delTrailerRoom(bean.getTrailerRooms().get(position).getId() + "");
                                        }
                                    }

                                    @Override
                                    public void negativeButtonClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                break;

                        }
                    }
                });
                // A rebuilt adapter receives the current atype, so a refresh during add or delete
                // mode keeps that mode shown.
                mAdapter.setAtype(atype);
                mAdapter.notifyDataSetChanged();

                if (isOneinitData) {
                    isOneinitData = false;
                    mLinearLayoutManager = new LinearLayoutManager(this);
                    mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recyclerView.setLayoutManager(mLinearLayoutManager);
                    //添加分割线
                    recyclerView.addItemDecoration(new DividerItemDecoration(this,
                            DividerItemDecoration.VERTICAL));
                    //添加滑动删除
                    recyclerView.setSwipeMenuCreator(swipeMenuCreator);
                    //监听点击
                    recyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
                    //加载更多
                    DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this, new DefineLoadMoreView.InfoHint() {
                        @Override
                        public void setOnClickListener(int iData) {
                            // Footer code 0 calls initHttp without changing offsetpage, so the
                            // same page is requested again, for example after a load error.
                            switch (iData) {
                                case 0:
                                    initHttp();
                                    break;
                            }
                        }
                    });
                    recyclerView.addFooterView(loadMoreView);
                    recyclerView.setLoadMoreView(loadMoreView);
                    recyclerView.setLoadMoreListener(mLoadMoreListener);
                }

                // Attaches each newly built adapter. The layout manager and footer set above stay
                // in place from the first pass.
                recyclerView.setAdapter(mAdapter);
            } else {
                // Reached when initData runs with a bean and an adapter already present, so only a
                // redraw is needed.
                mAdapter.notifyDataSetChanged();
            }
        }
    }


    //初始化recycle刷新加载
    private void initSf() {
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull while a request is pending is ignored. Otherwise the list restarts from
                // page 1.
                if (!isAddLast) return;
                offsetpage = 1;
                initHttp();
            }
        });
    }

    @Override
    protected void otherViewClick(View v) {

    }
    //托挂管理列表成功
    @Override
    public void trailerRoomListSuccess(TuoguaManageBean isData) {
        // Every outcome first hides the overlay and the refresh spinner and reopens isAddLast, so
        // later requests are not blocked.
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        if (isData.getStatus().equals("OK")) {
            // For pages after the first, the rows are appended to the current adapter; a null list
            // appends nothing.
            if (offsetpage > 1) {
                if (isData.getTrailerRooms() != null) mAdapter.AddFooterItem(isData);
            } else {
                // On page 1 with a null list, the previously shown bean and adapter stay in place,
                // and the method returns before loadMoreFinish.
                chargement_Interrupteur = false;
                if (isData.getTrailerRooms() == null) {
                    return;
                }
                chargement_Interrupteur = true;
                // Clearing the adapter sends initData into its build branch with the new bean.
                mAdapter = null;
                bean = null;
                bean = isData;
                initData();
            }
            if (isData.getTrailerRooms() != null) {
                // With pagesize 20, a page of 20 rows keeps load-more on, while a page of 13 rows
                // marks the end of the list.
                if (isData.getTrailerRooms().size() != pagesize) {
                    chargement_Interrupteur = false;
                }
            } else {
                chargement_Interrupteur = false;
            }
            // The first flag marks an empty page, the second whether more can be loaded. A null
            // list counts as an empty page.
            recyclerView.loadMoreFinish(isData.getTrailerRooms() == null || isData.getTrailerRooms().size() <= 0, chargement_Interrupteur);
        } else {
            // A reply that is not "OK" is reported on the footer with code 1, while a failed
            // request uses code 0.
            recyclerView.loadMoreError(1, isData.getError_msg());
        }
    }

    @Override
    public void trailerRoomListFail(String Msg) {
        // Clears the overlay and spinner and reopens requests. Because offsetpage is not rolled
        // back, a footer retry asks for the same page again.
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
        //加载更多失败
        recyclerView.loadMoreError(0, Msg);
    }
    //复制租赁点成功
    @Override
    public void copyPieceOfTrailerRoomSuccess(statusBean isData) {
        // isAddLast must be set before initHttp, because initHttp returns without fetching while
        // it is false.
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
        isAddLast = true;
        // Only an "OK" status reloads from page 1; any other status leaves the list as it is.
        if (isData.getStatus().equals("OK")) {
            offsetpage = 1;
            initHttp();
        }
    }

    @Override
    public void copyPieceOfTrailerRoomFail(String Msg) {
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
    }
    //删除成功
    @Override
    public void delTrailerRoomSuccess(statusBean isData) {
        // Delete shares the copy handlers, so a successful delete also reloads from page 1.
        copyPieceOfTrailerRoomSuccess(isData);
    }

    @Override
    public void delTrailerRoomFail(String Msg) {
        copyPieceOfTrailerRoomFail(Msg);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    //加载更多
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // The page advances only when no fetch is pending.
            if (!isAddLast) return;
            // The page number rises before the request; on page 1 a scroll to the end requests
            // page 2.
            offsetpage++;
            initHttp();
        }
    };

    /**
     * 菜单创建器。在Item要创建菜单的时候调用。
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Each row gets one right-side delete item, as wide as the Sitem_height dimension and
            // as tall as the row.
            int width = getResources().getDimensionPixelSize(R.dimen.Sitem_height);

            // 1. MATCH_PARENT 自适应高度，保持和内容一样高；也可以指定菜单具体高度，也可以用Dimension指定。
            int height = ViewGroup.LayoutParams.MATCH_PARENT;


            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                    .setBackground(R.drawable.selector_red) // 点击的背景。
                    .setImage(R.mipmap.ic_action_delete)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);
            swipeRightMenu.addMenuItem(deleteItem);

        }
    };
    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
        }
    };


    /**
     * Result code handed back on exit: 0 by default, and REFRESH once a child screen returned
     * REFRESH, so a caller started with type 1 can tell that the data changed.
     */
    private int setResult = 0;

    @Override
    public void onBackPressed() {
        //判断当前状态
        if (!add.getText().toString().equals("完成")) {
            Intent intent = new Intent();
            setResult(setResult, intent);
            super.onBackPressed();
        } else {
            DialogUtil.getAlertDialog(this, "您确定放弃编辑？", new DialogUtil.AlertDialogListener() {
                @Override
                public void positiveButtonClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent();
                    setResult(setResult, intent);
                    finish();
                }

                @Override
                public void negativeButtonClick(DialogInterface dialog, int which) {
                }
            });
        }
    }

    /**
     * Idle label of the mode button. onViewClicked compares the button text with it to decide
     * between opening the mode menu and leaving the current mode.
     */
    private String TITLE_NAME = "添加/删除";

    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.add:
                // Taps do nothing until the first page has built the adapter.
                if (mAdapter != null) {
                    if (add.getText().toString().equals(TITLE_NAME)) {
                        // The popup entries come from a string array and are matched by their
                        // exact text below.
                        popModel mpopModel = new popModel(getResources().getStringArray(R.array.SaveUpTuoguaManage_insert_delete), this, "", new popModel.InfoHint() {
                            @Override
                            public void setOnClickListener(String name, int i) {
                                switch (name) {
                                    case "添加托挂":
                                        atype = 1;
                                        mAdapter.setAtype(atype);
                                        break;
                                    case "发布托挂":
                                        SaveUpTuoguaManageActivity.startSaveUpTuoguaManageActivity(TuoguaManageActivity.this, -1, resortId, null);
                                        break;
                                    case "删除托挂":
                                        atype = -1;
                                        mAdapter.setAtype(atype);
                                        break;
                                }
                                // Publishing opens the edit screen in mode -1 with resortId and no
                                // row, and returns early so that the button stays in its idle
                                // label.
                                if (name.equals("发布托挂")) {
                                    return;
                                }
                                mAdapter.notifyDataSetChanged();
                                add.setText("完成");
                            }
                        });
                        mpopModel.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
                    } else {
                        // Tapping "完成" returns to idle mode 0 and redraws the rows.
                        add.setText(TITLE_NAME);
                        atype = 0;
                        mAdapter.setAtype(atype);
                        mAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must equal REFRESH. The list then reloads from page 1 with the spinner shown,
        // and the same code is recorded for this screen's own result.
        if (resultCode == WoxingApplication.REFRESH && requestCode == WoxingApplication.REFRESH) {
            hotDiscuss.setRefreshing(true);
            offsetpage = 1;
            setResult = WoxingApplication.REFRESH;
            initHttp();
        }
    }
}
