/*
 * Shows one of four paged user lists chosen by isFriendType (1 follows, 2 fans, 3 invited friends,
 * 4 members of a group) and lets the user follow or unfollow rows. For type 4 it also offers an
 * edit mode that picks rows and moves them into a group chosen from a dialog. initView reads the
 * launch extras once, then initData either starts the first fetch or, once rows exist, builds the
 * adapter. initHttp asks the presenter for a page, and the contract callbacks update the list and
 * call initData again for page 1. The setResult field records whether anything changed so
 * onBackPressed can report it to the caller.
 */
package com.evdafen.wowo.mvp.MyF.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.adapter.attentionAdapter;
import com.evdafen.wowo.mvp.MyF.bean.Attention.attentionGroupBean;
import com.evdafen.wowo.mvp.MyF.contract.fansContract;
import com.evdafen.wowo.mvp.MyF.presenter.fansPresenter;
import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.List;

public class fansActivity extends BaseActivity<fansPresenter> implements fansContract.fansView {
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
    @BindView(R.id.activity_fans)
    RelativeLayout activityFans;
    @BindView(R.id.a_model_list_delete)
    LinearLayout aModelListDelete;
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

    /**
     * Rows currently shown; null until the first page arrives, which is how initData decides
     * between fetching and building the adapter.
     */
    private List<MeFBean3_x> bean;
    private attentionAdapter mAdapter;
    private Integer friendId, groupId;
    private String TITLE_NAME = "好友管理", userName = "";
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * page is 1-based and sent as a string with limit, 20 rows per page; addModelfriendId keeps
     * the row position of the pending follow toggle for the success callbacks.
     */
    private int page = 1, limit = 20,
            addModelfriendId, isFriendType;
    /**
     * isAddLast is true when no list request or group move is running, isAddLast2 the same for
     * follow toggles; while false, further scrolls or taps of that kind are dropped.
     */
    private boolean isAddLast = true, isAddLast2 = true;
    /**
     * Passed to loadMoreFinish as "more pages exist"; reset to true on page 1 and set false once a
     * page returns fewer than limit rows.
     */
    boolean chargement_Interrupteur = true;
    /**
     * isOneinitView and isOneinitData keep setup to one pass, because initData runs again after
     * every page-1 result.
     */
    private boolean isOneinitView = true;
    /**
     * Picker mode: tapping a row returns its id and name (getUserIdData, getUserIdDataName) to the
     * caller instead of opening a profile.
     */
    private boolean getUserId = false;
    private int getUserIdData = 0;
    private String getUserIdDataName;
    private boolean isOneinitData = true;
    /**
     * Groups passed in; All holds their names in the same order, so the dialog index maps straight
     * back to Data.
     */
    private List<attentionGroupBean> Data;
    private String[] All;
    /**
     * Advances the page only when no request is running. findFollowFail steps the page back, so a
     * retry asks for the same page.
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            if (isAddLast) {
                page += 1;
                initHttp();
            }
        }
    };
    /**
     * Result code returned in onBackPressed; stays 0 until a follow toggle, group move, picked row
     * or child REFRESH sets it to REFRESH.
     */
    int setResult = 0;

    /**
     * friendId, groupId and isFriendType must be non-null because putInt unboxes them. Launching
     * through the fragment when one is given routes the REFRESH result to that fragment.
     */
    public static void startfansActivity(
            Activity activity, Fragment mFragment, Integer isFriendType,
            Integer friendId, Integer groupId, List<attentionGroupBean> Data,
            String userName, boolean getUserId) {
        Intent intent = new Intent(activity, fansActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("friendId", friendId);
        bundle.putInt("groupId", groupId);
        bundle.putSerializable("Data", (Serializable) Data);
        bundle.putInt("isFriendType", isFriendType);
        bundle.putString("userName", userName);
        bundle.putBoolean("getUserId", getUserId);
        intent.putExtras(bundle);
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, WoxingApplication.REFRESH);
        } else {
            activity.startActivityForResult(intent, WoxingApplication.REFRESH);
        }
    }

    @Override
    public fansPresenter loadPresenter() {
        return new fansPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fans;
    }

    @Override
    public void otherViewClick(View view) {

    }

    @Override
    public void initData() {
        // First pass: show the spinner, request page 1 and attach pull-to-refresh.
        // findFollowSuccess then sets bean and calls back in here, which takes the else branch.
        if (bean == null) {
            hotDiscuss.setRefreshing(true);
            initHttp();
            initSf();
        } else {
            // The group-management button appears only for group lists outside picker mode.
            if (isFriendType == 4 && !getUserId) {
                add.setVisibility(View.VISIBLE);
                add.setText(TITLE_NAME);
            }
            // mAdapter is null only after a page-1 result, since findFollowSuccess clears it, so
            // each refresh wraps the new list in a fresh adapter; later pages are appended
            // instead.
            if (mAdapter == null) {
                mAdapter = new attentionAdapter(fansActivity.this, bean,
                        getUserId,
                        new attentionAdapter.InfoHint() {
                            @Override
                            public void setOnClickListener(int position) {
                                if (!getUserId) {
                                    userDataActivity.startuserDataActivity(fansActivity.this,
                                            bean.get(position).getId());
                                } else {
                                    // Picker mode stores the row, marks a change and leaves.
                                    // onBackPressed puts these values into the result intent for
                                    // type 4.
                                    getUserIdData = bean.get(position).getId();
                                    getUserIdDataName = bean.get(position).getName();
                                    setResult = WoxingApplication.REFRESH;
                                    onBackPressed();
                                }
                            }

                            @Override
                            public void setOnClickListenerAttention(int position) {
                                isDeleteFollowOrSaveFollow(position);
                            }
                        });
                // Runs only on the first adapter build; adding the decoration again would stack a
                // second divider on every refresh.
                if (isOneinitData) {
                    isOneinitData = false;
                    mLinearLayoutManager = new LinearLayoutManager(fansActivity.this, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);
                    recyclerView.addItemDecoration(new DividerItemDecoration(fansActivity.this, DividerItemDecoration.VERTICAL));
                    recyclerView.useDefaultLoadMore();
                    recyclerView.setLoadMoreListener(mLoadMoreListener);// 加载更多的监听。
                }
                recyclerView.setAdapter(mAdapter);
            }
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            // Extras are read once, so a repeat initView call keeps the state already built.
            Bundle bundle = getIntent().getExtras();
            friendId = bundle.getInt("friendId");
            groupId = bundle.getInt("groupId");
            Data = (List<attentionGroupBean>) bundle.getSerializable("Data");
            isFriendType = bundle.getInt("isFriendType");
            userName = bundle.getString("userName");
            // The title uses the passed userName when given and the own-list text when it is
            // empty; for groups the name itself is the title.
            switch (isFriendType) {
                case 1:
                    if (TextUtils.isEmpty(userName)) {
                        title.setText("我的关注");
                    } else {
                        title.setText(userName + "正在关注");

                    }
                    break;
                case 2:
                    if (TextUtils.isEmpty(userName)) {
                        title.setText("我的粉丝");
                    } else {
                        title.setText(userName + "的粉丝");

                    }
                    break;
                case 3:
                    if (TextUtils.isEmpty(userName)) {
                        title.setText("邀请窝友列表");
                    } else {
                        title.setText(userName + "的邀请窝友");
                    }
                    break;
                case 4:
                    // Read only for group lists; the other types keep picker mode off.
                    getUserId = bundle.getBoolean("getUserId");
                    if (Data != null) {
                        // Group names in Data order become the dialog choices used in
                        // onViewClicked.
                        All = new String[Data.size()];
                        for (int i = 0; i < Data.size(); i++) {
                            All[i] = Data.get(i).getName();
                        }
                    }
                    if (TextUtils.isEmpty(userName)) {
                        title.setText("我的分组");
                    } else {
                        title.setText(userName);
                    }
                    break;
            }
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen started with the REFRESH request code reported a change, so this screen
        // reloads page 1 and passes the change on. The reload is skipped if a request is already
        // running.
        if (requestCode == WoxingApplication.REFRESH && resultCode == WoxingApplication.REFRESH) {
            setResult=WoxingApplication.REFRESH;
            page = 1;
            initHttp();
        }
    }

    private void initSf() {
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                initHttp();
            }
        });
    }

    /**
     * Focus status 2 or 3 counts as followed and is unfollowed; any other value is followed. Only
     * one toggle runs at a time, and its row position is kept for the callback.
     */
    private void isDeleteFollowOrSaveFollow(int position) {
        if (bean.get(position).getFocusStatus() == 2 ||
                bean.get(position).getFocusStatus() == 3) {
            if (isAddLast2) {
                isAddLast2 = false;
                mPresenter.deleteFollow(bean.get(position).getId());
                addModelfriendId = position;
            }
        } else {
            if (isAddLast2) {
                isAddLast2 = false;
                mPresenter.saveFollow(bean.get(position).getId());
                addModelfriendId = position;
            }
        }
    }

    private void initHttp() {
        // Only one list request at a time; it is released by the success or fail callback, or by a
        // group move.
        if (isAddLast) {
            isAddLast = false;
            hotDiscuss.setRefreshing(true);
            switch (isFriendType) {
                case 1://我的关注
                    mPresenter.findFollow(friendId, false, page + "", limit + "", "", "");
                    break;
                case 2://我的粉丝
                    mPresenter.findFollow(friendId, true, page + "", limit + "", "", "");
                    break;
                case 3://邀请窝友
                    mPresenter.selectFriendList(friendId, page + "", limit + "");
                    break;
                case 4:
                    mPresenter.findFocusByGroupId(groupId, page + "", limit + "", "", "");
                    break;
            }
        }
    }

    /**
     * Page 1 replaces the list and rebuilds the adapter through initData; later pages are
     * appended. Example: with limit 20, page 3 returning 7 rows sets the flag false, so
     * loadMoreFinish(false, false) stops further loading. An empty page 1 gives
     * loadMoreFinish(true, false).
     */
    @Override
    public void findFollowSuccess(List<MeFBean3_x> newbean) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        if (page > 1) {
            mAdapter.AddFooterItem(newbean);
        } else {
            chargement_Interrupteur = true;
            mAdapter = null;
            bean = newbean;
            initData();
        }
        if (newbean != null) {
            if (newbean.size() < limit) {
                chargement_Interrupteur = false;
            }
        }
        recyclerView.loadMoreFinish(newbean.size() <= 0, chargement_Interrupteur);
    }

    @Override
    public void findFollowFail(String msg) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        // Step back so the next load-more asks for the failed page again; page 1 stays at 1.
        if (page > 1) {
            page -= 1;
        }
        Customization.CustomizationToastError(msg);
        recyclerView.loadMoreError(0, msg);
    }

    @Override
    public void saveFollowSuccess(Object output) {
        isAddLast2 = true;
        // Follow maps status 1 to 3 and any other value to 2. Example: a row at 0 becomes 2, a row
        // at 1 becomes 3.
        bean.get(addModelfriendId).setFocusStatus(
                bean.get(addModelfriendId).getFocusStatus() == 1 ? 3 : 2
        );
        mAdapter.notifyDataSetChanged();
        setResult = WoxingApplication.REFRESH;
    }

    @Override
    public void saveFollowFail(String msg) {
        isAddLast2 = true;
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void deleteFollowSuccess(Object output) {
        isAddLast2 = true;
        // Unfollow maps status 2 to 0 and any other value (3) to 1, undoing the follow mapping.
        bean.get(addModelfriendId).setFocusStatus(
                bean.get(addModelfriendId).getFocusStatus() == 2 ? 0 : 1
        );
        mAdapter.notifyDataSetChanged();
        setResult = WoxingApplication.REFRESH;
    }

    @Override
    public void deleteFollowFail(String msg) {
        isAddLast2 = true;
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void addFriendIntoGroupSuccess(Object output) {
        // The group move succeeded: release the gate so the reload below can run, leave edit mode,
        // clear the selection and fetch page 1 again.
        isAddLast = true;
        hotDiscuss.setRefreshing(false);
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl1, aLoadingAllLl1Pb, aLoadingAllLl1Tv);
        add.setText(TITLE_NAME);
        hotDiscuss.setEnabled(true);
        mAdapter.setIsCompile(false);
        mAdapter.delete_Is_list();
        setResult = WoxingApplication.REFRESH;
        page=1;
        initHttp();
    }

    @Override
    public void addFriendIntoGroupFail(String msg) {
        isAddLast = true;
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl1, aLoadingAllLl1Pb, aLoadingAllLl1Tv);
        Customization.CustomizationToastError(msg);
    }

    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.add:
                if (bean == null) {
                    return;
                }
                // Entering edit mode clears the selections, turns off pull-to-refresh and pads
                // is_list so each row has a selection flag.
                if (add.getText().toString().equals(TITLE_NAME)) {
                    mAdapter.delete_Is_list();
                    add.setText("完成");
                    hotDiscuss.setEnabled(false);
                    mAdapter.setIsCompile(true);
                    final int is_List_Number_add = bean.size() - mAdapter.is_list.size();
                    if (is_List_Number_add > 0) {
                        for (int i = 0; i <= is_List_Number_add; i++) {
                            mAdapter.is_list.add(false);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Counts the checked rows; with none checked, edit mode simply ends.
                    int friendLength = 0;
                    for (int i = 0; i < mAdapter.is_list.size(); i++) {
                        if (mAdapter.is_list.get(i)) {
                            friendLength += 1;
                        }
                    }
                    if (friendLength == 0) {
                        add_restore();
                        return;
                    }
                    // Fills the ids from the end backwards. Example: rows 0, 2 and 5 checked give
                    // a count of 3, then data[2]=id of row 0, data[1]=row 2, data[0]=row 5.
                    final Integer[] data = new Integer[friendLength];
                    for (int i = 0; i < mAdapter.is_list.size(); i++) {
                        if (mAdapter.is_list.get(i)) {
                            friendLength -= 1;
                            data[friendLength] = bean.get(i).getId();
                        }
                    }
                    DialogUtil.DialogRadio_Box_NoCancel(
                            fansActivity.this,
                            All,
                            "选择分组",
                            new DialogUtil.AlertDialogListener() {
                                @Override
                                public void positiveButtonClick(DialogInterface dialog, int which) {
                                    // which indexes All, so the same index gives the group in
                                    // Data.
                                    is_Ok(Data.get(which).getGroupId(), data);
                                }

                                @Override
                                public void negativeButtonClick(DialogInterface dialog, int which) {

                                }
                            });
                }
                break;
        }
    }

    /**
     * Leaves edit mode without clearing the selection flags.
     */
    private void add_restore() {
        add.setText(TITLE_NAME);
        hotDiscuss.setEnabled(true);
        mAdapter.setIsCompile(false);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Shares the isAddLast gate with list fetches, so a move cannot start while a page is loading.
     * It records whether the target is the current group, shows the loading overlay and asks the
     * presenter to move the ids.
     */
    private void is_Ok(int groupId, Integer[] friendIds) {
        if (isAddLast) {
            isAddLast = false;
            if (groupId == fansActivity.this.groupId) {
                is_groupId = true;
            } else {
                is_groupId = false;
            }
            LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl1, aLoadingAllLl1Pb, aLoadingAllLl1Tv,
                    0, 75);
            mPresenter.addFriendIntoGroup(friendIds, groupId);
        }
    }

    private boolean is_groupId = true;

    @Override
    public void onBackPressed() {
        // In group edit mode, back first asks for confirmation. Confirming restores the view and
        // finishes without calling setResult.
        if (isFriendType == 4) {
            if (add.getText().toString().equals("完成")) {
                DialogUtil.getAlertDialog(
                        fansActivity.this,
                        "您确定放弃编辑？",
                        new DialogUtil.AlertDialogListener() {
                            @Override
                            public void positiveButtonClick(DialogInterface dialog, int which) {
                                add_restore();
                                finish();
                            }

                            @Override
                            public void negativeButtonClick(DialogInterface dialog, int which) {

                            }
                        });
                return;
            }
            // For groups the result also carries any picked id and name, which are 0 and null if
            // nothing was picked.
            Intent intent = new Intent();
            intent.putExtra("getUserIdData", getUserIdData);
            intent.putExtra("getUserIdDataName", getUserIdDataName);
            setResult(setResult, intent);
            super.onBackPressed();
        } else {
            Intent intent = new Intent();
            setResult(setResult, intent);
            finish();
        }
    }
}
