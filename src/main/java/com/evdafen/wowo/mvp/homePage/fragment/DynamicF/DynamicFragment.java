/*
 * Shows the signed-in user's friend activity feed as a paged, pull-to-refresh list and keeps the
 * first page in the local db so it can appear before the network answers. initData either restores
 * that cache or calls initHttp, which asks the presenter for page offsetpage of pagesize items.
 * The isAddLast flag allows one request at a time, and Success or Fail clear it again. Taps on
 * items open detail screens, and the results, plus two broadcast receivers, find the matching row
 * by type and trend id through rpid and update its counts in place. Receivers are registered in
 * initView and unregistered in onDestroyView.
 */
package com.evdafen.wowo.mvp.homePage.fragment.DynamicF;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.chooser.Share.popShare;
import com.evdafen.wowo.mvp.chooser.bean.shareData;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.UpdataCommentReportCampsiteActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.getCampsiteOneActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.getWoWoOneActivity;
import com.evdafen.wowo.mvp.homeF.Yueban.activity.yuebanDetailsActivity;
import com.evdafen.wowo.mvp.homePage.adapter.DynamicAdapter;
import com.evdafen.wowo.mvp.homePage.bean.DynamicF.FDynamicBean;
import com.evdafen.wowo.mvp.homePage.bean.FDynamicSizeBean;
import com.evdafen.wowo.mvp.homePage.contract.F.DynamicF.FDynamicContract;
import com.evdafen.wowo.mvp.homePage.presenter.F.DynamicF.FDynamicPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseFragment;
import com.evdafen.wowo.mvp.mvp.db.DbDatafromJson;
import com.evdafen.wowo.mvp.utils.DefineLoadMoreView.DefineLoadMoreView;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;

import org.xutils.common.util.DensityUtil;

public class DynamicFragment extends BaseFragment<FDynamicPresenter> implements FDynamicContract.FDynamicView {
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the inflated root; the unbinder is released in
        // onDestroyView, after the super call.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    protected FDynamicPresenter loadPresenter() {
        return new FDynamicPresenter();
    }

    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.a_model_list_no)
    TextView aModelListNo;
    @BindView(R.id.a_model_list_delete_no)
    LinearLayout aModelListDeleteNo;
    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    @BindView(R.id.activity_dynamic)
    LinearLayout activityDynamic;
    private LinearLayoutManager mLinearLayoutManager;
    private Bundle bundle;
    /**
     * One-based page number: pull-to-refresh, the refresh broadcast and cached startup reset it to
     * 1, and load-more adds 1.
     */
    private int offsetpage = 1;//偏移量
    /**
     * Also decides whether more pages exist, because a page with any count other than 20 stops
     * load-more.
     */
    private int pagesize = 20;//每页显示数
    private DynamicAdapter mAdapter;
    /**
     * Key under which the feed JSON is stored in the db and read back on first display.
     */
    private String DYNAMICFRAGMENT_CACHE_NAME = "DynamicFragment";
    /**
     * The list the adapter was built from; removeData, rpid and every click handler index into its
     * getFriendCircle().
     */
    private FDynamicBean bean;
    /**
     * True when no request is outstanding: initHttp sets it false and Success or Fail set it back,
     * so load-more, pull and the refresh broadcast all skip while a request is in flight.
     */
    boolean isAddLast = true;
    /**
     * Passed to loadMoreFinish as the has-more flag; false after an empty first page or any page
     * shorter than pagesize.
     */
    boolean chargement_Interrupteur = true;
    /**
     * Read once, at construction, from the stored "width" value (default 0); the adapter's item
     * width is derived from it.
     */
    private int w_w = Integer.valueOf(SpUtils.get("width", 0).toString());
    private int ic_w_boundary = 3;
    private int ic_w_else = 0;
    private String friendId;
    /**
     * One-shot flags: list setup, the cache read and the post-cache refresh each run only on the
     * first call that reaches them.
     */
    private boolean isOneinitData = true;
    private boolean isOneDbDatafromJson = true;
    private boolean isOneinitDatainitSf = true;


    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Only advances the page when idle, so a scroll during a pending request does not skip
            // a page number.
            if (isAddLast) {
                offsetpage += 1;
                initHttp();
            }
        }
    };

    @Override
    public void Success(FDynamicBean isData) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        // Any status other than "OK" goes to the error footer with the server message; Fail
        // reports with code 0 instead of 1.
        if (isData.getStatus().equals("OK")) {
            //数据列表
            if (offsetpage > 1) {
                // Later pages go to the adapter through AddFooterItem; bean is not replaced here.
                if (isData.getFriendCircle() != null)
                    mAdapter.AddFooterItem(isData);
            } else {
                // Page 1 assumes no more data until it proves non-empty.
                chargement_Interrupteur = false;
                if (isData.getFriendCircle() != null && isData.getFriendCircle().size() > 0) {
                    chargement_Interrupteur = true;
                    // Nulling the adapter makes initData build a fresh one around the new bean
                    // instead of keeping the old list.
                    mAdapter = null;
                    bean = isData;
                    initData();
                    DbDatafromJson.setDataString(DYNAMICFRAGMENT_CACHE_NAME, bean, db);
                } else {
                    // An empty first page returns early, leaving the current list, or the "暂无动态"
                    // placeholder when nothing was loaded, on screen.
                    return;
                }
            }
            //判断是否有更多消息
            if (isData.getFriendCircle() == null || isData.getFriendCircle().size() != pagesize)
                chargement_Interrupteur = false;
            recyclerView.loadMoreFinish(isData.getFriendCircle() != null && isData.getFriendCircle().size() > 0 ? false : true, chargement_Interrupteur);
        } else {
            recyclerView.loadMoreError(1, isData.getError_msg());//显示错误信息
        }
    }

    @Override
    public void Fail(String Msg) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        recyclerView.loadMoreError(0, Msg);//显示错误信息
    }

    @Override
    protected void initView() {
        // The stored user id (default 0) as text; every feed request is sent for this id.
        friendId = SpUtils.get("id", 0).toString();
        L.i(getClass(), "friendId=" + friendId);
        hotDiscuss.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        hotDiscuss.setProgressBackgroundColor(R.color.bjs); // 进度条背景色
        // Registration happens only while the field is null, so repeated initView calls do not
        // register twice; onDestroyView clears the field so the next view registers again.
        if (DynamicFragmentReceiver == null) {
            DynamicFragmentReceiver = new DynamicFragmentReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ACTION_DYNAMIC_REFRESH);
            intentFilter.setPriority(Integer.MAX_VALUE);
            ContextCompat.registerReceiver(getActivity(), DynamicFragmentReceiver, intentFilter, ContextCompat.RECEIVER_EXPORTED);
        }
        if (DynamicFragmentReceiver1 == null) {
            DynamicFragmentReceiver1 = new DynamicFragmentReceiver1();
            IntentFilter intentFilter1 = new IntentFilter();
            intentFilter1.addAction(ACTION_DYNAMIC_REFRESH1);
            intentFilter1.setPriority(Integer.MAX_VALUE);
            ContextCompat.registerReceiver(getActivity(), DynamicFragmentReceiver1, intentFilter1, ContextCompat.RECEIVER_EXPORTED);
        }
    }

    @Override
    protected void initListener() {
    }

    private void initHttp() {
        // Single in-flight guard: the flag is cleared before the call and restored only by Success
        // or Fail.
        if (isAddLast == true) {
            isAddLast = false;
            // Page number and size are sent as strings, with the literal "true" as the last
            // argument.
            mPresenter.myFriendTrend(friendId, "" + offsetpage, "" + pagesize, "true");
            L.i(getClass(), friendId + offsetpage + pagesize);
        }
    }

    /**
     * Two modes: with no bean it shows the placeholder, installs the pull listener and loads from
     * cache or network; with a bean it hides the placeholder and builds the adapter if none
     * exists.
     */
    @Override
    protected void initData() {
        //打开页面  设置不聚焦，最上面一行就不会被默认选中
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        if (bean == null) {
            hotDiscuss.setRefreshing(true);
            activityLl.setVisibility(View.VISIBLE);
            aModelListNo.setText("暂无动态");
            initSf();
            // The cache is consulted only on the first empty call; later calls with no bean just
            // show the placeholder and wait for Success.
            if (isOneDbDatafromJson) {
                isOneDbDatafromJson = false;
                DbDatafromJson dbDatafromJson = DbDatafromJson.getDataString(DYNAMICFRAGMENT_CACHE_NAME, db);
                if (dbDatafromJson == null) {
                    initHttp();
                } else {
                    // Cached JSON becomes bean and initData re-enters, taking the non-null branch
                    // so the list is drawn at once; then a fresh page-1 request goes out with the
                    // spinner showing.
                    bean = WoxingApplication.fromJson(dbDatafromJson.getData(), FDynamicBean.class);
                    initData();
                    recyclerView.loadMoreFinish(bean.getFriendCircle().size() > 0 ? false : true, chargement_Interrupteur);
                    if (isOneinitDatainitSf) {
                        isOneinitDatainitSf = false;
                        hotDiscuss.setRefreshing(true);
                        offsetpage = 1;
                        initHttp();
                    }
                }
            }
        } else {
            hotDiscuss.setRefreshing(false);
            // The placeholder stays visible when the loaded list is null or empty.
            if (bean.getFriendCircle() != null && bean.getFriendCircle().size() > 0) {
                activityLl.setVisibility(View.GONE);
            }
            // The adapter is rebuilt on first display and after each non-empty page-1 Success,
            // which nulls it.
            if (mAdapter == null) {
                // Layout manager, footer and load-more listener are attached once, so rebuilding
                // the adapter on refresh does not add another footer view.
                if (isOneinitData) {
                    isOneinitData = false;
                    mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);
                    DefineLoadMoreView loadMoreView;
                    loadMoreView = new DefineLoadMoreView(getActivity(), new DefineLoadMoreView.InfoHint() {
                        @Override
                        public void setOnClickListener(int iData) {
                            // Only code 0 from the footer retries the request; the other codes are
                            // ignored.
                            switch (iData) {
                                case 0:
                                    initHttp();
                                    break;
                                case 1:
                                    break;
                                case 2:
                                    break;
                                case 3:
                                    break;
                                case 4:
                                    break;
                            }
                        }
                    });
                    recyclerView.addFooterView(loadMoreView);
                    recyclerView.setLoadMoreView(loadMoreView);
                    recyclerView.setLoadMoreListener(mLoadMoreListener);
                }
                // 3 * 2 + 24 + 45 + 30 = 105 dp. The adapter gets the screen width minus 105 dp in
                // pixels, so 1080 px at density 3 gives 1080 - 315 = 765, plus the 3 dp spacing
                // converted to pixels.
                ic_w_else = ic_w_boundary * 2 + 24 + 45 + 30;
                mAdapter = new DynamicAdapter(getView(), getActivity(), bean, w_w - DensityUtil.dip2px(ic_w_else), DensityUtil.dip2px(ic_w_boundary), new DynamicAdapter.InfoHint() {
                    @Override
                    public void setOnClickListenerNoScrollGridView(int position) {
                        setSkipDetails(position);
                    }

                    @Override
                    public void setOnClickListenerShareComment(int position, int type) {
                        // Action type 0 shares, 1 comments and 2 does nothing for any item type.
                        switch (type) {
                            case 0:
                                shareData data = new shareData();
                                data.setName(bean.getFriendCircle().get(position).getUserName());
                                data.setAddress("");
                                // Uses the first image as the share URL, or an empty string when
                                // the item has no image list.
                                data.setUrl(bean.getFriendCircle().get(position).getImageUrl() == null ? "" : bean.getFriendCircle().get(position).getImageUrl().get(0));
                                data.setItem_id("" + bean.getFriendCircle().get(position).getTrendId());
                                // Item type 1 shares under its own subtype, type 2 under "20" and
                                // type 3 under "100"; DynamicFragmentReceiver1 maps these codes
                                // back to item types. Any other item type leaves the share type
                                // unset.
                                switch (bean.getFriendCircle().get(position).getType()) {
                                    case 1:
                                        data.setType("" + bean.getFriendCircle().get(position).getSubtype());
                                        break;
                                    case 2:
                                        data.setType("20");
                                        break;
                                    case 3://约伴
                                        data.setType("100");
                                        break;
                                }
                                popShare popupWindow = new popShare(getActivity(), data, new popShare.InfoHint() {
                                    @Override
                                    public void setOnClickListener(String iData) {
                                    }
                                });
                                popupWindow.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
                                break;
                            case 1:
                                // Types 1 and 2 open the comment screen with the matching type
                                // string; type 3 (约伴) opens its details page instead.
                                if (bean.getFriendCircle().get(position).getType() == 1) {
                                    isCommentReport(1, position, "1");
                                } else if (bean.getFriendCircle().get(position).getType() == 2) {
                                    isCommentReport(1, position, "2");
                                } else if (bean.getFriendCircle().get(position).getType() == 3) {
                                    MeCustomization.setSkipDetailsYueban(getActivity(), bean.getFriendCircle().get(position).getTrendId());
                                }
                                break;
                            case 2:
                                switch (bean.getFriendCircle().get(position).getType()) {
                                    case 1:
                                        break;
                                    case 2:
                                        break;
                                    case 3:
                                        break;
                                }
                                break;

                        }
                    }

                    @Override
                    public void setOnClickListenerPop(int position, String type) {
                        // Every pop-menu action removes the row, whatever the type string says.
                        removeData(position);
                    }

                    @Override
                    public void setOnClickListener(int position) {
                        setSkipDetails(position);
                    }
                });
                recyclerView.setAdapter(mAdapter);
            }
        }
    }

    /**
     * Removes the item from bean, then notifies the removal and the shifted range so later rows
     * rebind with their new positions. Example: with 25 items, removing index 3 notifies changes
     * for indexes 3 to 23 (21 items). Finally it rewrites the cache so the removal survives a
     * restart.
     */
    private void removeData(int position) {
        bean.getFriendCircle().remove(position);
        mAdapter.notifyItemRemoved(position);
        mAdapter.notifyItemRangeChanged(position, bean.getFriendCircle().size() - position);
        DbDatafromJson.setDataString(DYNAMICFRAGMENT_CACHE_NAME, bean, db);
    }

    private void initSf() {
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull during an outstanding request starts nothing new; that request's Success
                // or Fail stops the spinner.
                if (isAddLast) {
                    offsetpage = 1;
                    initHttp();
                }
            }
        });
    }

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
    public void SuccessshareCallback(FDynamicSizeBean isData) {

    }

    @Override
    public void FailshareCallback(String Msg) {

    }

    // 打开动态对应的详情页
    public void setSkipDetails(int position) {
        int id = bean.getFriendCircle().get(position).getTrendId();
        int type = bean.getFriendCircle().get(position).getSubtype();
        if (id > 0) {
            ArrayList<String> data;
            switch (bean.getFriendCircle().get(position).getType()) {
                case 1:
                    data = new ArrayList<String>();
                    data.add("" + id);
                    data.add("" + type);
                    data.add("" + SpUtils.get("id", 0));
                    // Longitude and latitude come from stored values, falling back to the given
                    // default strings when none are stored.
                    data.add(SpUtils.get("longitude", "116.4").toString());
                    data.add(SpUtils.get("latitude", "39.9").toString());
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), getWoWoOneActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("data", data);
                    bundle.putString("name", "");
                    intent.putExtras(bundle);
                    startActivityForResult(intent, WoxingApplication.REFRESH_DYNAMIC);
                    break;
                case 2:
                    data = new ArrayList<String>();
                    data.add("" + id);
                    data.add("20");
                    data.add("" + SpUtils.get("id", 0));
                    data.add(SpUtils.get("longitude", "116.4").toString());
                    data.add(SpUtils.get("latitude", "39.9").toString());
                    Intent intent1 = new Intent();
                    intent1.setClass(getActivity(), getCampsiteOneActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putStringArrayList("data", data);
                    bundle1.putString("name", bean.getFriendCircle().get(position).getTrendName());
                    intent1.putExtras(bundle1);
                    startActivityForResult(intent1, WoxingApplication.REFRESH_DYNAMIC);
                    break;
                case 3://约伴
                    Intent intent2 = new Intent();
                    intent2.setClass(getActivity(), yuebanDetailsActivity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("id", id);
                    intent2.putExtras(bundle2);
                    startActivityForResult(intent2, WoxingApplication.REFRESH_DYNAMIC);
                    break;
            }
        }
    }


    @Override
    public void onDestroyView() {
        // Unregisters both receivers before the view goes away and nulls them so initView can
        // register again on the next view.
        if (DynamicFragmentReceiver != null) {
            getActivity().unregisterReceiver(DynamicFragmentReceiver);
            DynamicFragmentReceiver = null;
        }
        if (DynamicFragmentReceiver1 != null) {
            getActivity().unregisterReceiver(DynamicFragmentReceiver1);
            DynamicFragmentReceiver1 = null;
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    //跳新界面评论
    private void isCommentReport(int i, int position, String type) {
        Intent intent = new Intent(getActivity(), UpdataCommentReportCampsiteActivity.class);
        bundle = new Bundle();
        bundle.putInt("t", i);
        bundle.putString("type", type);
        bundle.putString("user_id", SpUtils.get("id", 0).toString());
        bundle.putString("campsite_id", "" + bean.getFriendCircle().get(position).getTrendId());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //返回上一页
        if (requestCode == WoxingApplication.REFRESH_DYNAMIC && resultCode == WoxingApplication.REFRESH_DYNAMIC_DATA) {
            int setDelete = data.getIntExtra("setDelete", 0);
            int OneId = data.getIntExtra("OneId", 0);//点击后的Id
            int type = data.getIntExtra("type", 0);
            // The row is looked up by type and id, not by position, since the list may have
            // changed while the detail screen was open; -1 leaves everything unchanged.
            int pid = rpid(type, OneId);
            if (pid != -1) {
                // setDelete 1 removes the row and rewrites the cache, skipping the count updates.
                if (setDelete == 1) {
                    removeData(pid);
                    return;
                }
                int ShareCount = data.getIntExtra("ShareCount", 0);
                int CommentCount = data.getIntExtra("CommentCount", 0);
                int CollectCount = data.getIntExtra("CollectCount", 0);
                switch (type) {
                    case 1:
                    case 2:
                        // For types 1 and 2, shares and collects are added as deltas, while a
                        // positive comment count replaces the old one. Example: 5 shares plus
                        // ShareCount 2 gives 7.
                        if (ShareCount > 0) {
                            bean.getFriendCircle().get(pid).setShareCount(bean.getFriendCircle().get(pid).getShareCount() + ShareCount);
                        }
                        if (CommentCount > 0) {
                            bean.getFriendCircle().get(pid).setCommentCount(CommentCount);
                        }
                        bean.getFriendCircle().get(pid).setCollectCount(bean.getFriendCircle().get(pid).getCollectCount() + CollectCount);
                        // A collect delta of +1 sets the flag to 1 and -1 sets it to 2; 0 leaves
                        // the flag as it was.
                        if (CollectCount == 1) {
                            bean.getFriendCircle().get(pid).setCollect(1);
                        } else if (CollectCount == -1) {
                            bean.getFriendCircle().get(pid).setCollect(2);
                        }
                        break;
                    case 3://约伴
                        // For 约伴 items the comment count is added as a delta rather than replaced.
                        if (CommentCount > 0) {
                            bean.getFriendCircle().get(pid).setCommentCount(bean.getFriendCircle().get(pid).getCommentCount() + CommentCount);
                        }
                        break;
                }
                // Redraws only this row; these count updates are not written to the cache.
                mAdapter.notifyItemChanged(pid);
            }
        }
    }

    /**
     * Linear scan returning the first row whose type and trend id both match, or -1; bean and its
     * list must be non-null.
     */
    private int rpid(int type, int OneId) {
        int pid = -1;
        for (int i = 0; i < bean.getFriendCircle().size(); i++) {
            if (bean.getFriendCircle().get(i).getType() == type && bean.getFriendCircle().get(i).getTrendId() == OneId) {
                return i;
            }
        }
        return pid;
    }

    public static final String ACTION_DYNAMIC_REFRESH = "cn.etzmico.broadcastreceiverregister.DynamicFragmentReceiver";
    DynamicFragmentReceiver DynamicFragmentReceiver;

    /**
     * Handles the refresh broadcast by reloading page 1 with the spinner, unless a request is
     * already in flight.
     */
    public class DynamicFragmentReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            L.e(getClass(), "收到 刷新动态广播");
            if (isAddLast) {
                hotDiscuss.setRefreshing(true);
                offsetpage = 1;
                initHttp();
            }
        }
    }

    public static final String ACTION_DYNAMIC_REFRESH1 = "cn.etzmico.broadcastreceiverregister.DynamicFragmentReceiver1";
    DynamicFragmentReceiver1 DynamicFragmentReceiver1;


    /**
     * Handles share-success broadcasts by turning the share type back into an item type and adding
     * one share to the matching row.
     */
    public class DynamicFragmentReceiver1 extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            L.e(getClass(), "收到 分享成功");
            int Share = intent.getIntExtra("Share", 0);
            String type = intent.getStringExtra("type");
            String OneId = intent.getStringExtra("OneId");
            int t = -1;
            String s = "";
            if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(OneId)) {
                // Share codes "0", "1", "3" and "4" map to item type 1, "20" to type 2 and "100"
                // to type 3; any other string leaves s empty and nothing is updated.
                switch (type) {
                    case "1":
                        t = 1;
                        break;
                    case "20":
                        t = 4;
                        break;
                    case "4":
                        t = 3;
                        break;
                    case "3":
                        t = 2;
                        break;
                    case "100"://约伴
                        t = 5;
                        break;
                    case "0":
                        t = 0;
                        break;
                }
                switch (t) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        s = "1";
                        break;
                    case 4:
                        s = "2";
                        break;
                    case 5://约伴
                        s = "3";
                        break;
                }
                // Only Share == 1 counts; other values are ignored.
                switch (Share) {
                    case 1:
                        // Skips when the type is unknown or when no list or adapter exists yet.
                        if (TextUtils.isEmpty(s) || bean == null || bean.getFriendCircle() == null || mAdapter == null) {
                            break;
                        }
                        int oneIdValue;
                        try {
                            // A non-numeric OneId abandons the update.
                            oneIdValue = Integer.valueOf(OneId);
                        } catch (NumberFormatException e) {
                            break;
                        }
                        // Example: type "20" with OneId "57" gives t 4, then s "2", so it looks up
                        // rpid(2, 57).
                        int pid = rpid(Integer.valueOf(s), oneIdValue);
                        if (pid >= 0) {
                            bean.getFriendCircle().get(pid).setShareCount(bean.getFriendCircle().get(pid).getShareCount() + 1);
                            mAdapter.notifyItemChanged(pid);
                            // The server is notified only when the row was found, with the
                            // broadcast's original id and type strings.
                            mPresenter.shareCallback(OneId, type, friendId);
                        }
                        break;
                }
            }
        }
    }
}
