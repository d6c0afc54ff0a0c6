/*
 * Manages the trailer groups of one resort. It loads the group list through the presenter, shows
 * it in a drag-sortable list, and sends add, rename, delete and reorder requests. Every request is
 * gated by isAddLast: the flag is cleared before a request goes out and set back in each success
 * or failure callback, so only one request runs at a time. Each successful write calls initHttp to
 * reload the list, and trailerListSuccess then stores the new bean, drops the adapter and calls
 * initData to rebuild it. The text of the add button serves as the mode flag: TITLE_NAME means
 * idle, "完成" means a menu mode is active, and add_restore returns to idle.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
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
import com.evdafen.wowo.mvp.homeF.CampsiteManage.adapter.TuoguaGroupingManageAdapter;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.TuoguaGroupingManageBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.contract.TuoguaGroupingManageContract;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.presenter.TuoguaGroupingManagePresenter;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;

import java.util.Collections;

public class TuoguaGroupingManageActivity extends BaseActivity<TuoguaGroupingManagePresenter> implements TuoguaGroupingManageContract.View {

    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.out)
    ImageButton out;

    /**
     * Resort id read from the launching intent in initView and sent with every list load and group
     * save.
     */
    private String resortId = "";
    /**
     * True while no request is in flight. Every path that sends a request checks and clears it
     * first, and every presenter callback sets it back, so taps made while a request is pending
     * are ignored.
     */
    private boolean isAddLast = true;
    /**
     * Set when a drag has swapped two groups. starorderGroup posts the order only while this is
     * true, and clears it when it does.
     */
    private boolean isOrderGroup = false;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
    @BindView(R.id.a_loading_all_ll0_tv)
    TextView aLoadingAllLl0Tv;
    @BindView(R.id.a_loading_all_ll0)
    LinearLayout aLoadingAllLl0;
    @BindView(R.id.a_loading_all_ll1_tv)
    TextView aLoadingAllLl1Tv;
    @BindView(R.id.a_loading_all_ll1)
    LinearLayout aLoadingAllLl1;
    @BindView(R.id.a_loading_all_ll2_tv)
    TextView aLoadingAllLl2Tv;
    @BindView(R.id.a_loading_all_ll2)
    LinearLayout aLoadingAllLl2;
    @BindView(R.id.a_loading_all_ll2_pb)
    ProgressBar aLoadingAllLl2Pb;
    @BindView(R.id.a_loading_all_ll1_pb)
    ProgressBar aLoadingAllLl1Pb;
    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    @BindView(R.id.a_model_list_no)
    TextView aModelListNo;
    @BindView(R.id.a_model_list_delete_no)
    LinearLayout aModelListDeleteNo;
    @BindView(R.id.activity_tuogua_grouping_manage)
    RelativeLayout activityTuoguaGroupingManage;
    @BindView(R.id.activity_tuogua_grouping_manage_tv)
    TextView activityTuoguaGroupingManageTv;
    @BindView(R.id.activity_tuogua_grouping_manage_add)
    LinearLayout activityTuoguaGroupingManageAdd;
    /**
     * -1 for the normal and edit list, 1 for single-group price mode. It is passed to the adapter,
     * and initData reads it to keep the button label while price mode is on.
     */
    private int atype = -1;
    private String TITLE_NAME="分组管理";

    /**
     * 托挂分组管理
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuogua_grouping_manage;
    }

    @Override
    protected TuoguaGroupingManagePresenter loadPresenter() {
        return new TuoguaGroupingManagePresenter();
    }

    /**
     * @param activity
     * @param id       营地id
     */
    public static void startTuoguaManageActivity(Activity activity, String id) {
        Intent intent = new Intent(activity, TuoguaGroupingManageActivity.class);
        intent.putExtra("resortId", id);
        // Started for result with REFRESH as the request code, so the caller can react when
        // onBackPressed returns REFRESH.
        activity.startActivityForResult(intent, WoxingApplication.REFRESH);
    }

    private boolean isOneinitView = true;

    @Override
    protected void initView() {
        // The flag limits the intent read and the swipe-refresh setup to the first call.
        if (isOneinitView) {
            isOneinitView = false;
            Intent Intent = getIntent();
            // getExtras() is read without a null check, so this screen must be started with the
            // resortId extra, as startTuoguaManageActivity does.
            resortId = Intent.getExtras().getString("resortId");
            title.setText("托挂分组管理");
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
        }
    }

    @Override
    protected void initListener() {
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each finger lift over the list may end a drag, so it calls starorderGroup, which
                // decides whether an order change needs posting. Returning false leaves the event
                // to the RecyclerView, so scrolling and dragging still work.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        starorderGroup();
                        break;
                }

                return false;
            }
        });
    }

    private void initHttp() {
        /* 防止重复提交 */
        if (isAddLast) {
            isAddLast = false;
            // While another request is pending, the reload is skipped rather than queued.
            mPresenter.trailerList(resortId);
        }
    }

    private boolean isOneinitData = true;

    private TuoguaGroupingManageBean bean;

    @Override
    protected void initData() {
        /* 判断之前是否加载过数据 */
        if (bean == null) {
            // On first entry there is no list yet. The code shows the full-page loading overlay,
            // requests the list and attaches the pull-to-refresh listener. The list is built
            // later, when trailerListSuccess calls initData again with bean set.
            LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 45, 0);
            initHttp();
            initSf();
        } else {
            // A list has been loaded, so the add button is shown.
            add.setVisibility(View.VISIBLE);
            // The label is reset only when neither edit mode (add panel shown) nor price mode
            // (atype 1) is active. A reload during those modes therefore keeps "完成", and back
            // press still prompts.
            if(activityTuoguaGroupingManageAdd.getVisibility()!=View.VISIBLE&& atype!=1){
                add.setText(TITLE_NAME);
            }
            // trailerListSuccess sets mAdapter to null before calling here, so every fresh list
            // gets a new adapter bound to the new bean.
            if (mAdapter == null) {
                mAdapter = new TuoguaGroupingManageAdapter(recyclerView, this, bean, new TuoguaGroupingManageAdapter.InfoHint() {

                    /**
                     * 删除分组
                     *
                     * @param position
                     */
                    @Override
                    public void setOnClickListenerDelete(int position) {
                        // The confirm title names the group at the tapped position in the current
                        // bean.
                        DialogUtil.getAlertDialog(TuoguaGroupingManageActivity.this, "删除分组(" + bean.getTrailerList().get(position).getGroupName() + ")", new DialogUtil.AlertDialogListener() {
                            @Override
                            public void positiveButtonClick(DialogInterface dialog, int which) {
                                // The guard is checked again inside the dialog, because a request
                                // may have started while the dialog was open.
                                if (TuoguaGroupingManageActivity.this.isAddLast) {
                                    TuoguaGroupingManageActivity.this.isAddLast = false;
                                    LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl1, aLoadingAllLl1Pb, aLoadingAllLl1Tv, 0, 75);
                                    // Deletion is keyed by the group's room type. On success, the
                                    // shared save handler reloads the list.
                                    mPresenter.delTrailerList(bean.getTrailerList().get(position).getRoomType() + "");
                                }
                            }

                            @Override
                            public void negativeButtonClick(DialogInterface dialog, int which) {

                            }
                        });
                    }

                    @Override
                    public void setOnClickListener(int position, int atype) {
                        // -1 opens the trailer vehicle list of the tapped group and 1 opens its
                        // price screen. Both receive the resort id and room type as strings.
                        switch (atype) {
                            case -1:/* 页面跳转到托挂车辆页面 */
                                TuoguaManageActivity.startTuoguaManageActivity(TuoguaGroupingManageActivity.this, 1, bean.getTrailerList().get(position).getResortId() + "", bean.getTrailerList().get(position).getRoomType() + "");
                                break;
                            case 1:/* 页面跳转到单组 */
                                SetTuoguaPriceActivity.startSetTuoguaPriceActivity(TuoguaGroupingManageActivity.this, -1, 1, "", null, bean.getTrailerList().get(position).getResortId() + "", bean.getTrailerList().get(position).getRoomType() + "");
                                break;
                        }
                    }

                    /**
                     * 修改单个分组
                     *
                     * @param position
                     */
                    @Override
                    public void setOnClickListenerCompile(int position) {
                        // The room type is passed as id and the current name as preset text, so
                        // the add dialog also serves as rename. New groups use an empty id
                        // instead.
                        saveOrUpdateGroup(bean.getTrailerList().get(position).getRoomType() + "", "", bean.getTrailerList().get(position).getGroupName());
                    }
                });
                // The layout manager and divider are set up only once, because each
                // addItemDecoration call adds another divider. The adapter, by contrast, is
                // replaced on every rebuild.
                if (isOneinitData) {
                    isOneinitData = false;
                    // Dragging stays off until the user picks "编辑" from the menu.
                    recyclerView.setLongPressDragEnabled(false);
                    recyclerView.setOnItemMoveListener(onItemMoveListener);// 监听拖拽，更新UI。
                    /* 设置简单布局 */
                    mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);
                    recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                }
                recyclerView.setAdapter(mAdapter);
            }
        }
    }

    private LinearLayoutManager mLinearLayoutManager;
    private TuoguaGroupingManageAdapter mAdapter;

    private OnItemMoveListener onItemMoveListener = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            // Items of different view types are not swapped, and returning false refuses the move.
            if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
                return false;
            } else {
                int fromPosition = srcHolder.getAdapterPosition();
                int toPosition = targetHolder.getAdapterPosition();
                // The backing list is reordered in place, so starorderGroup later reads the new
                // order from bean. For example, dragging row 0 onto row 1 of room types [3, 7, 5]
                // gives [7, 3, 5].
                Collections.swap(bean.getTrailerList(), fromPosition, toPosition);/* 交换两者数据 */
                mAdapter.notifyItemMoved(fromPosition, toPosition);
                isOrderGroup = true;
                return true;
            }
        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {

        }
    };

    private void initSf() {
        // Pull-to-refresh reloads through initHttp, so it obeys the same in-flight guard.
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initHttp();
            }
        });
    }

    @Override
    protected void otherViewClick(View view) {

    }

    @Override
    public void trailerListSuccess(TuoguaGroupingManageBean isData) {
        // Either overlay may be showing (the full-page load or the smaller action overlay), so
        // both are closed.
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl1, aLoadingAllLl1Pb, aLoadingAllLl1Tv);
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
        hotDiscuss.setRefreshing(false);
        // The flag is reset before initData, so later actions can send requests again.
        isAddLast = true;
        // Only status OK counts as success. Any other status shows error_msg and leaves the
        // current list as it was.
        if (isData.getStatus().equals("OK")) {
            if (isData.getTrailerList() != null) {
                // Replacing bean and nulling the adapter forces initData into its rebuild branch
                // with the fresh list.
                bean = null;
                bean = isData;
                mAdapter = null;
                initData();
            } else {
                // When the response has no list, only the add button is shown, and bean and the
                // adapter keep what they held.
                add.setVisibility(View.VISIBLE);
                add.setText(TITLE_NAME);
            }
        } else {
            Customization.CustomizationToastError(isData.getError_msg());
        }
    }

    @Override
    public void trailerListFail(String Msg) {
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl1, aLoadingAllLl1Pb, aLoadingAllLl1Tv);
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
        isAddLast = true;
        hotDiscuss.setRefreshing(false);
        Customization.CustomizationToastError(Msg);
    }

    @Override
    public void saveOrUpdateTrailerListSuccess(statusBean isData) {
        // The flag is cleared first, so the reload in initHttp is not blocked by the guard.
        isAddLast = true;
        if (isData.getStatus().equals("OK")) {
            // Any successful write triggers a list reload. The overlay stays up until
            // trailerListSuccess or trailerListFail closes it.
            initHttp();
        } else {
            Customization.CustomizationToastError(isData.getError_msg());
            LoadingSample.statusOk(aLoadingAll, aLoadingAllLl1, aLoadingAllLl1Pb, aLoadingAllLl1Tv);
            LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
        }
    }

    @Override
    public void saveOrUpdateTrailerListFail(String msg) {
        isAddLast = true;
        Customization.CustomizationToastError(msg);
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl1, aLoadingAllLl1Pb, aLoadingAllLl1Tv);
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);

    }

    @Override
    public void delTrailerListSuccess(statusBean isData) {
        // Delete and sort results are handled exactly like save results, and the same holds for
        // the failure callbacks below.
        saveOrUpdateTrailerListSuccess(isData);
    }

    @Override
    public void delTrailerListFail(String Msg) {
        saveOrUpdateTrailerListFail(Msg);
    }

    @Override
    public void trailerListSortSuccess(statusBean isData) {
        saveOrUpdateTrailerListSuccess(isData);
    }

    @Override
    public void trailerListSortFail(String Msg) {
        saveOrUpdateTrailerListFail(Msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Result code returned on back. It starts at 0 (Activity.RESULT_CANCELED) and becomes REFRESH
     * once a child screen reports a change, so the caller is told to refresh too.
     */
    private int setResult = 0;

    @Override
    public void onBackPressed() {
        // A "完成" label means a mode is active, so leaving asks first. Confirming restores the idle
        // layout and then finishes.
        if (!add.getText().toString().equals("完成")) {
            Intent intent = new Intent();
            setResult(setResult, intent);
            super.onBackPressed();
        } else {
            DialogUtil.getAlertDialog(this, "您确定放弃编辑？", new DialogUtil.AlertDialogListener() {
                @Override
                public void positiveButtonClick(DialogInterface dialog, int which) {
                    add_restore();
                    finish();
                }

                @Override
                public void negativeButtonClick(DialogInterface dialog, int which) {

                }
            });
        }
    }

    @OnClick({R.id.add, R.id.out, R.id.activity_tuogua_grouping_manage_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_tuogua_grouping_manage_add:
                saveOrUpdateGroup("", "", "");
                break;
            case R.id.out:
                // Back is routed through onBackPressed, so the same prompt guards an active mode.
                onBackPressed();
                break;
            case R.id.add:
                // The button's text selects the action. In idle it opens the mode menu; otherwise
                // it ends the current mode.
                if (add.getText().toString().equals(TITLE_NAME)) {
                    // Menu items come from a string array resource and are matched by their text
                    // below, so the case labels must equal those strings.
                    popModel mpopModel = new popModel(getResources().getStringArray(R.array.TuoguaGroupingManage_rmb_group), this, "", new popModel.InfoHint() {
                        @Override
                        public void setOnClickListener(String name, int p) {
                            switch (name) {
                                case "编辑":
                                    atype = -1;
                                    // mAdapter may be null when no list has been loaded, so each
                                    // use is checked. The same holds in add_restore.
                                    if (mAdapter != null)
                                        mAdapter.setAtype(atype);
                                    activityTuoguaGroupingManageTv.setVisibility(View.GONE);
                                    activityTuoguaGroupingManageAdd.setVisibility(View.VISIBLE);
                                    // While editing, pull-to-refresh is turned off and long-press
                                    // drag is turned on; add_restore reverses both.
                                    hotDiscuss.setEnabled(false);
                                    recyclerView.setLongPressDragEnabled(true);
                                    if (mAdapter != null)
                                        mAdapter.notifyDataSetChanged();
                                    break;
                                case "单组价格修改":
                                    atype = 1;
                                    if (mAdapter != null) {
                                        mAdapter.setAtype(atype);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                    break;
                                case "添加分组":
                                    saveOrUpdateGroup("", "", "");
                                    break;
                            }
                            // Every menu choice, adding a group included, switches the button to
                            // "完成", so back press now prompts.
                            add.setText("完成");
                        }
                    });
                    mpopModel.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
                } else {
                    add_restore();
                }
                break;
        }
    }

    /**
     * 分组进行排序
     */
    private void starorderGroup() {
        if (bean == null)
            return;
        String data = "";
        // Joins the room types in the current list order with commas; for example, types 7, 3, 5
        // give "7,3,5".
        for (int i = 0; i < bean.getTrailerList().size(); i++) {
            if (TextUtils.isEmpty(data)) {
                data = bean.getTrailerList().get(i).getRoomType() + "";
            } else {
                data = data + "," + bean.getTrailerList().get(i).getRoomType();
            }
        }
        // The sort request is sent only after a drag has actually swapped items (isOrderGroup) and
        // while no other request is in flight (isAddLast). The touch listener calls this on every
        // ACTION_UP, so without isOrderGroup a plain tap would also post the order. isOrderGroup
        // is cleared once the order is posted, so a later ACTION_UP posts again only after
        // another drag.
        if (isAddLast && isOrderGroup) {
            isAddLast = false;
            isOrderGroup = false;
            LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl1, aLoadingAllLl1Pb, aLoadingAllLl1Tv, 0, 75);
            mPresenter.trailerListSort(data);
        }
    }

    /**
     * 托挂分组添加、修改
     */
    private void saveOrUpdateGroup(final String id, String hint, String tx) {
        DialogUtil.DialogRadio_Input_Box(this, hint, tx, new DialogUtil.AlertDialogListenerString() {
            @Override
            public void positiveButtonClick(DialogInterface dialog, String string) {
                // Names must be 1 to 30 characters long. An empty or 31-character name only shows
                // a toast and sends nothing.
                if (!TextUtils.isEmpty(string) && string.length() <= 30) {
                    if (isAddLast) {
                        isAddLast = false;
                        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl1, aLoadingAllLl1Pb, aLoadingAllLl1Tv, 0, 75);
                        // id is empty for a new group and holds a room type for a rename. The
                        // result arrives in saveOrUpdateTrailerListSuccess or
                        // saveOrUpdateTrailerListFail.
                        mPresenter.saveOrUpdateTrailerList(id, resortId, string);
                    }
                } else {
                    ToastUtil.setToast("分组名1~30个字！");
                }
            }

            @Override
            public void negativeButtonClick(DialogInterface dialog, String string) {

            }
        });
    }

    /**
     * <p>回调Activity</p>
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload happens only when the child was started with REFRESH and also returns REFRESH.
        // The result code is then kept, so this screen passes REFRESH back on exit.
        if (requestCode == WoxingApplication.REFRESH && resultCode == WoxingApplication.REFRESH) {
            LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 45, 0);
            setResult = WoxingApplication.REFRESH;
            initHttp();
        }
    }

    /**
     * 恢复最初样式
     */
    private void add_restore() {
        // Returns to idle: atype goes back to -1, the add panel is hidden, refresh is on, drag is
        // off, and the label returns to TITLE_NAME, so onBackPressed stops prompting.
        atype = -1;
        if (mAdapter != null)
            mAdapter.setAtype(atype);
        activityTuoguaGroupingManageTv.setVisibility(View.VISIBLE);
        activityTuoguaGroupingManageAdd.setVisibility(View.GONE);
        hotDiscuss.setEnabled(true);
        recyclerView.setLongPressDragEnabled(false);
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
        add.setText(TITLE_NAME);
    }
}
