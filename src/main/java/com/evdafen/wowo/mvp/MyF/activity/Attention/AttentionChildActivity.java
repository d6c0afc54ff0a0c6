/*
 * Shows the members of one friend group as a paged list. It lets the user move checked members
 * into another group, or toggle a per-member model value. Intent extras supply the group id, the
 * group name and the full group list. initData first shows a loading panel and asks the presenter
 * for page 1; the Success callback stores that page and calls initData again to build the adapter.
 * Scrolling or the footer loads more pages, pull-to-refresh reloads page 1, and the add button's
 * label doubles as the edit-mode state.
 */
package com.evdafen.wowo.mvp.MyF.activity.Attention;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.adapter.Attention.AttentionChildAdapter;
import com.evdafen.wowo.mvp.MyF.bean.Attention.attentionBean;
import com.evdafen.wowo.mvp.MyF.bean.Attention.attentionGroupBean;
import com.evdafen.wowo.mvp.MyF.bean.addAttentionBean;
import com.evdafen.wowo.mvp.MyF.contract.Attention.AttentionChildContract;
import com.evdafen.wowo.mvp.MyF.presenter.Attention.AttentionChildPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.DefineLoadMoreView.DefineLoadMoreView;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class AttentionChildActivity extends BaseActivity<AttentionChildPresenter> implements AttentionChildContract.AttentionChildView {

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
    @BindView(R.id.activity_attention_child)
    RelativeLayout activityAttentionChild;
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
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
    @BindView(R.id.a_loading_all_ll2)
    LinearLayout aLoadingAllLl2;


    /**
     * Group id from the intent; it is sent with every page request and compared with the chosen
     * target group to decide whether moved rows leave this list.
     */
    private int groupId = 0;
    private String Group_name = "";
    /**
     * Full group list from the intent; the order of getGroup() defines both the dialog labels in
     * All and the index-to-id lookup when a group is picked.
     */
    private attentionGroupBean Data;
    /**
     * Current user id, read once from preferences when the activity is constructed, with 0 as the
     * default, and turned into a string for the presenter calls.
     */
    private String userId = SpUtils.get("id", 0).toString();
    /**
     * Group names, index-aligned with Data.getGroup(); stays null when no Data extra was passed.
     */
    private String[] All;
    /**
     * Label of the add button outside edit mode; comparing the button text with it is how the
     * activity tells normal mode from edit mode ("完成").
     */
    private String TITLE_NAME = "好友管理";
    /**
     * Current list data; null until the first non-empty page arrives, and the add button does
     * nothing while it is null.
     */
    private attentionBean bean;
    private AttentionChildAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attention_child;
    }

    @Override
    protected AttentionChildPresenter loadPresenter() {
        return new AttentionChildPresenter();
    }

    /**
     * isAddLast is true while no list-load or group-move request is pending: initHttp, onLoadMore
     * and is_Ok do nothing while it is false, and each list or move callback sets it back to true.
     * isAddLast2 does the same for the model-toggle request.
     */
    boolean isAddLast = true;
    boolean isAddLast2 = true;
    /**
     * Set false when a page comes back missing or shorter than pagesize, and passed to
     * loadMoreFinish.
     */
    boolean chargement_Interrupteur = true;//是否还有更多数据可加载
    private int offsetpage = 1;//偏移的页数
    private int pagesize = 20;//每页显示条数


    /**
     * These flags make initView and the RecyclerView setup in initData run only once, even when
     * those methods are called again.
     */
    private boolean isinitView = true;
    private boolean isOneinitData = true;

    @Override
    protected void initView() {
        if (isinitView) {
            isinitView = false;
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            groupId = bundle.getInt("Group_id", 0);
            Group_name = bundle.getString("Group_name");
            Data = (attentionGroupBean) bundle.getSerializable("Data");
            // Fills All in the same order as Data.getGroup(), so a dialog index maps straight back
            // to a group id.
            if (Data != null) {
                All = new String[Data.getGroup().size()];
                for (int i = 0; i < Data.getGroup().size(); i++) {
                    All[i] = Data.getGroup().get(i).getGroupName();
                }
            }
            title.setText(Group_name);
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * Requests the current offsetpage unless a request is pending; the flag stays false until
     * Success or Fail resets it.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            mPresenter.showGroupInfo(groupId + "", userId, offsetpage + "", pagesize + "");
            L.i(getClass(), groupId + "", userId, offsetpage + "", pagesize + "");
        }
    }

    @Override
    protected void initData() {
        // With no data yet, shows the loading panel, requests page 1 and attaches pull-to-refresh.
        // Success later sets bean and calls back into this method to take the else branch.
        if (bean == null) {
            //调用暂时加载状态
            LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 45, 0);
            initHttp();
            initSf();
        } else {
            if (bean.getTUser() != null) {
                add.setVisibility(View.VISIBLE);
                add.setText(TITLE_NAME);
                // mAdapter is null here only after Success has cleared it for a fresh page 1, so
                // each page-1 result builds a new adapter bound to the new bean.
                if (mAdapter == null) {
                    mAdapter = new AttentionChildAdapter(this, bean, new AttentionChildAdapter.InfoHint() {
                        @Override
                        public void setOnClickListenerAttention(int ii) {
                            // Allows one toggle request at a time; the row index is kept in
                            // addModelfriendId so SuccessAddModel updates the same row.
                            if (isAddLast2) {
                                isAddLast2 = false;
                                LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
                                mPresenter.addModel(userId, bean.getTUser().get(ii).getId() + "");
                                addModelfriendId = ii + "";
                            }
                        }

                        @Override
                        public void setOnClickListener(int ii) {
                            MeCustomization.setSkipDetailsMyUser(bean.getTUser().get(ii).getId(), AttentionChildActivity.this);
                        }
                    });

                    // The layout manager, divider and load-more footer are attached once;
                    // repeating addItemDecoration on every page-1 reload would add another divider
                    // each time.
                    if (isOneinitData) {
                        isOneinitData = false;
                        mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                        recyclerView.setLayoutManager(mLinearLayoutManager);
                        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this,
                                new DefineLoadMoreView.InfoHint() {
                                    @Override
                                    public void setOnClickListener(int i) {
                                        // A footer click with code 0 retries the current page
                                        // request.
                                        switch (i) {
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
                    recyclerView.setAdapter(mAdapter);
                }
            }
        }
    }

    private void initSf() {
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1, and Success then replaces the adapter
                // instead of appending.
                offsetpage = 1;
                initHttp();
            }
        });
    }

    /**
     * 布局管理器
     */
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * 滚动到底部自动加载。
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Advances the page only when no request is pending, so a scroll during a load does
            // not skip a page.
            if (isAddLast) {
                offsetpage += 1;
                initHttp();
            }
        }
    };

    @Override
    protected void otherViewClick(View view) {

    }

    /**
     * Result code handed back on a normal back press; it stays 0 unless a group move succeeds,
     * which sets it to WoxingApplication.REFRESH.
     */
    int setResult = 0;

    @Override
    public void Success(attentionBean isData) {
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        // Later pages are appended, and a null user list there ends paging. On page 1 an empty
        // list returns before loadMoreFinish and leaves bean and the adapter unchanged.
        if (isData.getStatus().equals("OK")) {
            if (offsetpage > 1) {
                if (isData.getTUser() != null) {
                    mAdapter.AddFooterItem(isData);
                } else {
                    chargement_Interrupteur = false;
                }
            } else {
                chargement_Interrupteur = false;
                if (isData.getTUser() == null || isData.getTUser().size() <= 0) {
                    return;
                }
                chargement_Interrupteur = true;
                mAdapter = null;
                bean = null;
                bean = isData;
                initData();
            }
            // A page shorter than pagesize means there are no more pages. With pagesize 20, a page
            // of 13 users sets chargement_Interrupteur false, while exactly 20 users keeps it true
            // and allows another load.
            if (isData.getTUser() != null) {
                if (isData.getTUser().size() != pagesize) {
                    chargement_Interrupteur = false;
                }
            }
            // The first argument tells the footer the page was empty; the second tells it whether
            // more can be loaded.
            recyclerView.loadMoreFinish(isData.getTUser() == null || isData.getTUser().size() <= 0, chargement_Interrupteur);
        } else {
            // A non-OK status shows the server's message in the footer with code 1, whereas Fail
            // uses code 0.
            recyclerView.loadMoreError(1, isData.getError_msg());
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    /**
     * Row index, held as a string, of the pending model-toggle request; SuccessAddModel parses it
     * back.
     */
    private String addModelfriendId;

    @Override
    public void SuccessAddModel(addAttentionBean isData) {
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
        isAddLast2 = true;
        if (isData.getStatus().equals("OK")) {
            // Writes the returned model onto the tapped row and redraws; isAddLast2 kept any other
            // toggle from replacing this index in the meantime.
            bean.getTUser().get(Integer.valueOf(addModelfriendId)).setModel(isData.getModel());
            mAdapter.notifyDataSetChanged();
            L.e("00000");
        } else {
            Customization.CustomizationToastError(isData.getError_msg());
        }
    }

    @Override
    public void SuccessaddFriendIntoGroup(attentionBean isData) {
        // Group-move callbacks clear the ll1 loading panel that is_Ok showed, not the ll2 panel
        // used for list loads.
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl1, aLoadingAllLl1Pb, aLoadingAllLl1Tv);
        isAddLast = true;
        if (isData.getStatus().equals("OK")) {
            add.setText(TITLE_NAME);
            hotDiscuss.setEnabled(true);
            // Leaves edit mode and then drops the moved rows before redrawing; redDelete reads the
            // is_list flags to find those rows.
            mAdapter.setIsCompile(false);
            redDelete();
            mAdapter.notifyDataSetChanged();
            // Tells the caller, through onBackPressed, that group memberships changed.
            setResult = WoxingApplication.REFRESH;
            // Reloads from page 1 so the list reflects the server after the move.
            offsetpage = 1;
            initHttp();
        } else {
            Customization.CustomizationToastError(isData.getError_msg());
        }
    }


    @Override
    public void Fail(String Msg) {
        // Clears the loading panel and the refresh spinner, reopens requests, then shows the
        // message both as a toast and in the footer.
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
        recyclerView.loadMoreError(0, Msg);
    }

    @Override
    public void FailAddModel(String Msg) {
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
        isAddLast2 = true;
        Customization.CustomizationToastError(Msg);
    }

    @Override
    public void FailaddFriendIntoGroup(String Msg) {
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl1, aLoadingAllLl1Pb, aLoadingAllLl1Tv);
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the out/add click handlers to this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // In edit mode, back asks for confirmation first. Confirming restores normal mode and
        // finishes without the setResult call below, while cancelling keeps editing.
        if (add.getText().toString().equals("完成")) {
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
        } else {
            // A normal back press returns setResult (0 or REFRESH) with an empty intent.
            Intent intent = new Intent();
            setResult(setResult, intent);
            super.onBackPressed();
        }
    }


    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.add:
                // The add button enters edit mode when its label is TITLE_NAME and finishes
                // editing otherwise; it is ignored until a non-empty page has loaded.
                if (bean != null) {
                    if (add.getText().toString().equals(TITLE_NAME)) {

                        mAdapter.delete_Is_list();

                        add.setText("完成");
                        hotDiscuss.setEnabled(false);
                        mAdapter.setIsCompile(true);

                        // Pads is_list with unchecked flags so every loaded row has one. The loop
                        // bound is inclusive, so 20 users with an empty is_list gives xides 20 and
                        // adds 21 entries.
                        int xides = bean.getTUser().size() - mAdapter.is_list.size();
                        if (xides > 0) {
                            for (int i = 0; i <= xides; i++) {
                                mAdapter.is_list.add(false);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // Joins the ids of checked rows with commas: rows 0 and 2 checked with ids
                        // 5 and 9 give "5,9". This local Data hides the field, hence
                        // AttentionChildActivity.this.Data below.
                        String Data = "";
                        for (int i = 0; i < mAdapter.is_list.size(); i++) {
                            if (TextUtils.isEmpty(Data)) {
                                if (mAdapter.is_list.get(i)) {
                                    Data = bean.getTUser().get(i).getId() + "";
                                }
                            } else {
                                if (mAdapter.is_list.get(i)) {
                                    Data += "," + bean.getTUser().get(i).getId();
                                }
                            }
                        }
                        // With nothing checked, edit mode ends without a request. Otherwise the
                        // user picks a target group from All, and the picked index is mapped to an
                        // id through the Data field.
                        if (TextUtils.isEmpty(Data)) {
                            add_restore();
                        } else {
                            String finalData = Data;
                            DialogUtil.DialogRadio_Box_NoCancel(AttentionChildActivity.this, All, "选择分组",
                                    new DialogUtil.AlertDialogListener() {
                                        @Override
                                        public void positiveButtonClick(DialogInterface dialog, int which) {
                                            is_Ok(AttentionChildActivity.this.Data.getGroup().get(which).getId(), finalData);
                                        }

                                        @Override
                                        public void negativeButtonClick(DialogInterface dialog, int which) {

                                        }
                                    });
                        }

                    }
                }
                break;
        }
    }

    /**
     * Starts the group move unless a list or move request is pending, and records whether the
     * target is the current group so redDelete knows whether the moved rows should leave this
     * list.
     */
    private void is_Ok(int group_Id, String finalData) {
        if (isAddLast) {
            isAddLast = false;
            if (group_Id == groupId) {
                is_groupId = true;
            } else {
                is_groupId = false;
            }
            LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl1, aLoadingAllLl1Pb, aLoadingAllLl1Tv, 0, 75);
            mPresenter.addFriendIntoGroup("" + group_Id, userId, finalData);
        }
    }

    /**
     * True when the last move targeted the current group; redDelete then keeps every row.
     */
    private boolean is_groupId = true;

    /**
     * Removes the first checked row from both is_list and the user list, then recurses until none
     * is checked, which keeps the two lists index-aligned. Flags [F,T,F,T] first drop index 1,
     * then index 2 of [F,F,T], leaving [F,F].
     */
    private void redDelete() {
        if (!is_groupId) {
            for (int i = 0; i < mAdapter.is_list.size(); i++) {
                if (mAdapter.is_list.get(i)) {
                    mAdapter.is_list.remove(i);
                    bean.getTUser().remove(i);
                    redDelete();
                    break;
                }
            }
        }
    }

    /**
     * Returns to normal mode: it restores the button label, re-enables pull-to-refresh, tells the
     * adapter that editing is off and redraws.
     */
    private void add_restore() {
        add.setText(TITLE_NAME);
        hotDiscuss.setEnabled(true);
        mAdapter.setIsCompile(false);
        mAdapter.notifyDataSetChanged();
    }


}
