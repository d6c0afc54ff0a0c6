/*
 * Shows the user's follow groups in a list and lets them create, rename, delete and drag-reorder
 * groups, then hands a result back to the caller. initData starts the first fetch through the
 * presenter, and findGroupSuccess stores the list, drops the adapter and calls initData again to
 * rebuild it. The add button switches edit mode on and off; in edit mode long-press drag reorders
 * bean in place, and lifting the finger on the list sends the new order. The isAddLast flag lets
 * only one request run at a time: each request clears it and each presenter callback sets it back.
 * The result code and any group picked in a child screen are returned in onBackPressed.
 */
package com.evdafen.wowo.mvp.MyF.activity.Attention;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.activity.fansActivity;
import com.evdafen.wowo.mvp.MyF.adapter.Attention.AttentionGroupAdapter2;
import com.evdafen.wowo.mvp.MyF.bean.Attention.attentionGroupBean;
import com.evdafen.wowo.mvp.MyF.contract.Attention.AttentionGroupContract;
import com.evdafen.wowo.mvp.MyF.presenter.Attention.AttentionGroupPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;

import java.util.Collections;
import java.util.List;

public class AttentionGroupActivity extends BaseActivity<AttentionGroupPresenter> implements AttentionGroupContract.View {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    /**
     * Set to null on every successful fetch so initData builds a fresh adapter over the new list;
     * the click callbacks and the move listener look up rows in bean by position.
     */
    private AttentionGroupAdapter2 mAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    @BindView(R.id.a_loading_all_ll1)
    LinearLayout aLoadingAllLl1;
    @BindView(R.id.a_loading_all_ll1_pb)
    ProgressBar aLoadingAllLl1Pb;
    @BindView(R.id.a_loading_all_ll1_tv)
    TextView aLoadingAllLl1Tv;
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
    @BindView(R.id.a_loading_all_ll2_pb)
    ProgressBar aLoadingAllLl2Pb;
    @BindView(R.id.a_loading_all_ll2_tv)
    TextView aLoadingAllLl2Tv;
    @BindView(R.id.a_loading_all_ll2)
    LinearLayout aLoadingAllLl2;
    @BindView(R.id.activity_attention_group)
    RelativeLayout activityAttentionGroup;
    //无内容显示
    @BindView(R.id.a_model_list_no)
    TextView aModelListNo;
    @BindView(R.id.a_model_list_delete_no)
    LinearLayout aModelListDeleteNo;
    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    @BindView(R.id.activity_attention_group_tv)
    TextView activityAttentionGroupTv;
    @BindView(R.id.activity_attention_group_add)
    LinearLayout activityAttentionGroupAdd;
    /**
     * True while no request is running. Every request path checks and clears it, and every
     * presenter callback sets it back, so taps made while a request runs are dropped rather than
     * queued.
     */
    private boolean isAddLast = true;
    /**
     * Set once any drag swap happens and cleared when the next finger lift on the list sends the
     * order.
     */
    private boolean isOrderGroup = false;
    private String TITLE_NAME = "分组管理";
    /**
     * Read from the launching intent in initView; when true, initData does not make the add button
     * visible, and the value is passed on to the group member screen.
     */
    private boolean getUserId = false;
    /**
     * Filled only by a child result whose id is positive, then returned to the caller in
     * onBackPressed; otherwise it stays 0 and the name stays null.
     */
    private int getUserIdData = 0;
    private String getUserIdDataName;
    /**
     * Null until the first successful fetch. The adapter shares this same list, and drag swaps
     * reorder it in place, so its current order is what starorderGroup sends.
     */
    private List<attentionGroupBean> bean;

    /**
     * Leaves edit mode: it hides the add row, turns pull-to-refresh back on, turns drag off and
     * redraws the rows. It also resets the button text so the next tap enters edit mode again.
     */
    private void add_restore() {
        activityAttentionGroupTv.setVisibility(View.VISIBLE);
        activityAttentionGroupAdd.setVisibility(View.GONE);
        hotDiscuss.setEnabled(true);
        recyclerView.setLongPressDragEnabled(false);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        add.setText(TITLE_NAME);
    }

    /**
     * The single entry point for fetching groups; if another request is still running, the call
     * does nothing.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.findGroup();
        }
    }

    private void initSf() {
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initHttp();
            }
        });
    }

    /*保存或创建 组*/
    private void saveOrUpdateGroup(Integer groupId, String title, String value) {
        DialogUtil.DialogRadio_Input_Box(this, title, value, new DialogUtil.AlertDialogListenerString() {
            @Override
            public void positiveButtonClick(DialogInterface dialog, String s) {
                if (TextUtils.isEmpty(s) || s.length() > 30) {
                    ToastUtil.setToastContextShort("分组名1~30个字！", AttentionGroupActivity.this);
                    return;
                }
                if (isAddLast) {
                    isAddLast = false;
                    LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl1, aLoadingAllLl1Pb, aLoadingAllLl1Tv, 0, 75);
                    mPresenter.saveGroup(groupId, s);
                }
            }

            @Override
            public void negativeButtonClick(DialogInterface dialog, String s) {

            }
        });
    }


    /**
     * Collects group ids in the list's current order; for example, dragging the third of groups a,
     * b, c to the top gives [c, a, b]. It runs on every finger lift, but it sends only if a swap
     * happened since the last send and no request is running. If a request is running,
     * isOrderGroup stays set and a later lift sends the order.
     */
    private void starorderGroup() {
        Integer[] overGroupId = new Integer[bean.size()];
        for (int i = 0; i < bean.size(); i++)
            overGroupId[i] = bean.get(i).getGroupId();

        if (isAddLast) {

            if (isOrderGroup) {
                isOrderGroup = false;
                isAddLast = false;
                LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl1, aLoadingAllLl1Pb, aLoadingAllLl1Tv, 0, 75);
                mPresenter.orderGroup(overGroupId);
            }
        }

    }


    /**
     * Delete and reorder failures reuse the save failure handler: it clears the request flag,
     * shows the error and hides both loading overlays.
     */
    @Override
    public void deleteGroupFail(String msg) {
        saveGroupFail(msg);
    }

    /**
     * A successful delete refetches the list through saveGroupSuccess.
     */
    @Override
    public void deleteGroupSuccess(Object o) {
        saveGroupSuccess(o);
    }

    /**
     * Hides both overlays, the full-page one from the first load and the one shown during a
     * mutation, because either may be visible when a fetch fails.
     */
    @Override
    public void findGroupFail(String val) {
        isAddLast = true;
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl1, aLoadingAllLl1Pb, aLoadingAllLl1Tv);
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
        hotDiscuss.setRefreshing(false);
        Customization.CustomizationToastError(val);

    }

    /**
     * Null data keeps the old list and adapter and only restores the button. Non-null data
     * replaces bean and clears mAdapter, so initData creates a new adapter for it.
     */
    @Override
    public void findGroupSuccess(List<attentionGroupBean> data) {
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl1, aLoadingAllLl1Pb, aLoadingAllLl1Tv);
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        if (data != null) {
            bean = data;
            mAdapter = null;
            initData();
        } else {
            add.setVisibility(View.VISIBLE);
            add.setText(TITLE_NAME);
        }

    }


    /**
     * On the first call bean is null, so it shows the page loader, starts the fetch and attaches
     * the refresh listener. Later calls come from findGroupSuccess and build the adapter. In edit
     * mode the add row is visible, so the button keeps its "完成" text across a refetch.
     */
    @Override
    public void initData() {
        if (bean == null) {
            LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 45, 0);
            initHttp();
            initSf();
        } else {
            if (!getUserId) {
                add.setVisibility(View.VISIBLE);
                if (activityAttentionGroupAdd.getVisibility() != View.VISIBLE) {
                    add.setText(TITLE_NAME);
                }
            }
            if (mAdapter == null) {
                mAdapter = new AttentionGroupAdapter2(recyclerView, AttentionGroupActivity.this, bean, new AttentionGroupAdapter2.InfoHint() {
                    @Override
                    public void setOnClickListener(int position) {
                        // Opens the member list for the tapped group, passing its id, the whole
                        // list, its name and getUserId; results that come back with request code
                        // REFRESH are handled in onActivityResult.
                        fansActivity.startfansActivity(AttentionGroupActivity.this, null, 4, -1, bean.get(position).getGroupId(), bean, bean.get(position).getName(), getUserId);
                    }

                    @Override
                    public void setOnClickListenerCompile(int position) {
                        saveOrUpdateGroup(bean.get(position).getGroupId(), "修改分组名", bean.get(position).getName());
                    }

                    @Override
                    public void setOnClickListenerDelete(int position) {
                        DialogUtil.getAlertDialog(AttentionGroupActivity.this, "删除分组(" + bean.get(position).getName() + ")", new DialogUtil.AlertDialogListener() {
                            @Override
                            public void positiveButtonClick(DialogInterface dialog, int which) {
                                // Deleting takes two confirmations; the second warns that every
                                // followed user in the group is removed along with it.
                                DialogUtil.getAlertDialog(AttentionGroupActivity.this, "删除分组将删除分组内所有关注用户！！", new DialogUtil.AlertDialogListener() {
                                    @Override
                                    public void positiveButtonClick(DialogInterface dialog, int which) {
                                        if (isAddLast) {
                                            isAddLast = false;
                                            LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl1, aLoadingAllLl1Pb, aLoadingAllLl1Tv, 0, 75);
                                            mPresenter.deleteGroup(bean.get(position).getGroupId());
                                        }
                                    }

                                    @Override
                                    public void negativeButtonClick(DialogInterface dialog, int which) {

                                    }
                                });
                            }

                            @Override
                            public void negativeButtonClick(DialogInterface dialog, int which) {

                            }
                        });
                    }
                });
                // The move listener, layout manager and divider are set only once. initData runs
                // again after every refetch, and repeating addItemDecoration would stack dividers.
                // Drag starts disabled until edit mode turns it on.
                if (isOneinitData) {
                    isOneinitData = false;
                    recyclerView.setLongPressDragEnabled(false);
                    recyclerView.setOnItemMoveListener(onItemMoveListener);
                    mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);
                    DividerItemDecoration did = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
                    recyclerView.addItemDecoration(did);
                }
                recyclerView.setAdapter(mAdapter);
            }
        }
    }

    @Override
    public void initListener() {

        // 手指抬起时提交分组排序
        recyclerView.setOnTouchListener((View v, MotionEvent event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    starorderGroup();
                    break;
                default:
                    break;
            }
            return false;
        });
    }

    @OnClick({R.id.out, R.id.add, R.id.activity_attention_group_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.add:
                // The button does nothing until the first fetch has filled bean.
                if (bean == null) {
                    break;
                }
                // Enters edit mode: it shows the add row and turns on drag. It also turns off
                // pull-to-refresh so a refetch cannot replace the list in the middle of a drag.
                if (add.getText().toString().equals(TITLE_NAME)) {
                    activityAttentionGroupTv.setVisibility(View.GONE);
                    activityAttentionGroupAdd.setVisibility(View.VISIBLE);
                    hotDiscuss.setEnabled(false);
                    recyclerView.setLongPressDragEnabled(true);
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    add.setText("完成");
                } else {
                    add_restore();
                }
                break;
            case R.id.activity_attention_group_add:
                // A null id makes the presenter create a new group with an empty starting name.
                saveOrUpdateGroup(null, "请输入分组名", "");
                break;
        }
    }

    @Override
    public void orderGroupFail(String msg) {
        saveGroupFail(msg);
    }

    @Override
    public void orderGroupSuccess(Object o) {
        // Marks the result as REFRESH so the caller knows the order changed, then shares the save
        // success path, which refetches the list.
        setResult = WoxingApplication.REFRESH;
        saveGroupSuccess(o);
    }

    @Override
    public void saveGroupFail(String val) {
        isAddLast = true;
        Customization.CustomizationToastError(val);
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl1, aLoadingAllLl1Pb, aLoadingAllLl1Tv);
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
    }

    @Override
    public void saveGroupSuccess(Object o) {
        // The flag must be reset first; otherwise initHttp would see a request in flight and skip
        // the refetch. The mutation overlay stays visible until the fetch callback hides it.
        isAddLast = true;
        initHttp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public AttentionGroupPresenter loadPresenter() {
        return new AttentionGroupPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_attention_group;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private String userId = SpUtils.get("loginUserTag", 0).toString();
    /**
     * Guards initView so its setup runs only once.
     */
    private boolean isinitView = true;

    @Override
    public void initView() {
        if (isinitView) {
            isinitView = false;
            title.setText("我的关注");
            try {
                // If the intent has no extras, the call throws, the exception is caught and
                // getUserId stays false.
                getUserId = getIntent().getExtras().getBoolean("getUserId");
            } catch (Exception e) {
                e.printStackTrace();
            }

            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
        }

    }

    private boolean isOneinitData = true;
    /**
     * Refuses a drag between rows of different view types. Otherwise it swaps the backing list and
     * notifies the adapter so rows and data stay in the same order. It also sets isOrderGroup so
     * the next finger lift sends the order.
     */
    private OnItemMoveListener onItemMoveListener = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            // 不同的布局之间禁止拖动。
            if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
                return false;
            }

            int fromPosition = srcHolder.getAdapterPosition();
            int toPosition = targetHolder.getAdapterPosition();

            Collections.swap(bean, fromPosition, toPosition);
            mAdapter.notifyItemMoved(fromPosition, toPosition);
            isOrderGroup = true;
            return true;// 返回true表示处理了并可以换位置，返回false表示你没有处理并不能换位置。
        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {

        }
    };

    /**
     * The result code used in onBackPressed; it stays RESULT_CANCELED unless a reorder succeeded
     * or a child screen returned REFRESH.
     */
    int setResult = RESULT_CANCELED;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A positive id from the child is stored and this screen closes at once to pass it up.
        // Otherwise the list is refetched and the caller is still told to refresh.
        if (requestCode == WoxingApplication.REFRESH) {
            if (resultCode == WoxingApplication.REFRESH) {
                int getUserIdData = data.getIntExtra("getUserIdData", 0);
                String getUserIdDataName = data.getStringExtra("getUserIdDataName");
                if (getUserIdData > 0) {
                    this.setResult = WoxingApplication.REFRESH;
                    this.getUserIdData = getUserIdData;
                    this.getUserIdDataName = getUserIdDataName;
                    onBackPressed();
                } else {
                    initHttp();
                    this.setResult = WoxingApplication.REFRESH;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Outside edit mode, back returns the stored result code and picked group. In edit mode it
        // asks whether to discard the edit; confirming calls finish() directly, so the result
        // intent built in the first branch is never set.
        if (!add.getText().toString().equals("完成")) {
            Intent intent = new Intent();
            intent.putExtra("getUserIdData", getUserIdData);
            intent.putExtra("getUserIdDataName", getUserIdDataName);
            setResult(this.setResult, intent);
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

    @Override
    public void otherViewClick(View view) {

    }
}
