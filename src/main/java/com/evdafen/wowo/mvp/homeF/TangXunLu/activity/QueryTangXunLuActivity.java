/*
 * Shows a paged, pull-to-refresh list of cards fetched through the presenter's find call. The list
 * is filtered by a keyword taken from a horizontal category strip or from a string returned by the
 * search screen. initData runs twice: first with no list, when it starts the page-1 request and
 * hooks up refresh; then, after findSuccess delivers page 1, when it stores the list and builds
 * both adapters. Later pages are appended through the load-more listener. The follow button
 * toggles a row's focus status through saveFollow or deleteFollow and updates the row locally once
 * the call succeeds.
 */
package com.evdafen.wowo.mvp.homeF.TangXunLu.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.activity.Cardcase.CardcaseActivity;
import com.evdafen.wowo.mvp.MyF.activity.userDataActivity;
import com.evdafen.wowo.mvp.homeF.Seek.activity.SeekAllActivity;
import com.evdafen.wowo.mvp.homeF.TangXunLu.adapter.QueryTangXunLuAdapter;
import com.evdafen.wowo.mvp.homeF.TangXunLu.adapter.QueryTangXunLuTopAdapter;
import com.evdafen.wowo.mvp.homeF.TangXunLu.bean.QueryTangXunLuBean;
import com.evdafen.wowo.mvp.homeF.TangXunLu.contract.QueryTangXunLuContract;
import com.evdafen.wowo.mvp.homeF.TangXunLu.presenter.QueryTangXunLuPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.ItemDecoration.MyDividerItemDecoration;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class QueryTangXunLuActivity extends BaseActivity<QueryTangXunLuPresenter> implements QueryTangXunLuContract.View {

    @BindView(R.id.out)
    LinearLayout out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.a_model_seek_card_header_ic)
    ImageView aModelSeekCardHeaderIc;
    @BindView(R.id.a_model_seek_card_header_tv)
    TextView aModelSeekCardHeaderTv;
    @BindView(R.id.a_model_seek_card_header_ll)
    LinearLayout aModelSeekCardHeaderLl;
    @BindView(R.id.a_model_seek_card_header_rv)
    RecyclerView aModelSeekCardHeaderRv;
    @BindView(R.id.a_model_seek_card_header_l)
    LinearLayout aModelSeekCardHeaderL;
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
    @BindView(R.id.activity_query_tang_xun_lu)
    LinearLayout activityQueryTangXunLu;

    private LinearLayoutManager mLinearLayoutManager;
    private QueryTangXunLuAdapter mAdapter;
    private QueryTangXunLuTopAdapter mTopAdapter;
    /**
     * False while a find request is pending and set back to true in findSuccess or findFail.
     * initHttp drops any request made in between, and load-more does not advance page.
     */
    private boolean isAddLast = true;
    /**
     * Passed to loadMoreFinish as whether more pages remain. It is cleared when a page returns
     * fewer than limit rows.
     */
    private boolean chargement_Interrupteur = true;// 功能开关
    /**
     * Null until the first page arrives. It then backs the list adapter and is indexed by row
     * position in the click callbacks.
     */
    private List<QueryTangXunLuBean> bean;
    /**
     * 1-based page number sent to find. Refresh, a category tap or a search reset it to 1,
     * load-more raises it, and a failure steps it back.
     */
    private int page = 1;
    private int limit = 20;
    /**
     * Keyword sent to find; empty means no filter.
     */
    private String Seek_Data = "";
    private boolean isOneinitData = true;
    private boolean isTopOneinitData = true;
    /**
     * Guards follow and unfollow the way isAddLast guards find: one request at a time, released in
     * the four follow callbacks.
     */
    private boolean isAddLast2 = true;
    /**
     * Row index of the pending follow request, read back in the success callbacks.
     */
    private int addModelfriendId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_query_tang_xun_lu;
    }

    @Override
    public void initListener() {}

    @Override
    public void initView() {
        title.setText("名片");
        // 下拉刷新控件初始化
        SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
    }

    /**
     * Installed only from the first initData call, so the listener is set once. A refresh clears
     * the keyword and reloads page 1.
     */
    private void initSf() {
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                Seek_Data = "";
                initHttp();
            }
        });
    }

    /**
     * The first call (bean null) starts loading. Later calls, made from findSuccess after page 1
     * arrives, build or refresh the category strip and the list.
     */
    @Override
    public void initData() {
        if (bean == null) {
            hotDiscuss.setRefreshing(true);
            initHttp();
            initSf();
        } else {
            aModelSeekCardHeaderTv.setText("搜索窝友名片");
            // The category adapter is created once and kept across reloads; later calls only
            // notify it.
            if (mTopAdapter == null) {
                String[] mStrings = {"全部", "配件", "销售", "锂电池", "摄影", "租房车", "旅游"};

                mTopAdapter = new QueryTangXunLuTopAdapter(this, mStrings, new QueryTangXunLuTopAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int msg) {
                        // msg is the index of the tapped category, so 1 selects the second entry.
                        // That entry replaces any search text and page 1 is reloaded.
                        Seek_Data = mStrings[msg];
                        if (!TextUtils.isEmpty(Seek_Data)) {
                            hotDiscuss.setRefreshing(true);
                            page = 1;
                            initHttp();
                        }
                    }
                });
                if (isTopOneinitData) {
                    isTopOneinitData = false;
                    LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                    aModelSeekCardHeaderRv.setLayoutManager(mLinearLayoutManager);
                }
                aModelSeekCardHeaderRv.setAdapter(mTopAdapter);
            } else {
                mTopAdapter.notifyDataSetChanged();
            }


            // findSuccess sets mAdapter to null before each page-1 reload, so this branch builds a
            // new adapter over the new list.
            if (mAdapter == null) {
                mAdapter = new QueryTangXunLuAdapter(this, bean, new QueryTangXunLuAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int msg) {
                        userDataActivity.startuserDataActivity(QueryTangXunLuActivity.this, bean.get(msg).getUserId());
                    }

                    @Override
                    public void setOnClickListenerAttention(int msg) {
                        isDeleteFollowOrSaveFollow(msg);
                    }
                });
                // Run only once: addItemDecoration adds another divider on every call, and the
                // layout manager and load-more listener need setting just once.
                if (isOneinitData) {
                    isOneinitData = false;
                    mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);

                    recyclerView.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.a_inset_recyclerview_divider_qtm, 0));

                    recyclerView.useDefaultLoadMore();
                    recyclerView.setLoadMoreListener(mLoadMoreListener);
                }

                recyclerView.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }


        }

    }

    /**
     * Sends at most one find at a time. The all-categories label becomes an empty keyword, and
     * that change stays in Seek_Data.
     */
    private void initHttp() {

        if (isAddLast) {
            isAddLast = false;
            if (Seek_Data.equals("全部")) {
                Seek_Data = "";
            }
            mPresenter.find(Seek_Data, page + "", limit + "", "", "");
        }
    }

    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Skipping while a request is pending keeps page from being raised without a matching
            // request.
            if (!isAddLast) {
                return;
            }
            page++;
            initHttp();
        }
    };

    @OnClick({R.id.a_model_seek_card_header_l, R.id.add, R.id.out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                finish();
                break;
            case R.id.add:
                // Ignored until the first page has loaded.
                if (bean == null) {
                    return;
                }
                // The stored login tag (default 0) is parsed from its string form to an int.
                CardcaseActivity.startCardcaseActivity(this, Integer.valueOf(SpUtils.get("loginUserTag", 0).toString()));
                break;


            case R.id.a_model_seek_card_header_l:
                // Opens the search screen with type 1; onActivityResult handles its answer.
                Intent intent = new Intent(this, SeekAllActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, WoxingApplication.RETURN_CODE);
                break;
        }
    }

    private void isDeleteFollowOrSaveFollow(int msg) {
        // Status 2 or 3 counts as followed and sends deleteFollow; any other status sends
        // saveFollow. A second tap while a request is pending is ignored.
        if (bean.get(msg).getFocusStatus() == 2 || bean.get(msg).getFocusStatus() == 3) {
            if (isAddLast2) {
                isAddLast2 = false;
                mPresenter.deleteFollow(bean.get(msg).getId());
                addModelfriendId = msg;
            }
        } else {
            if (isAddLast2) {
                isAddLast2 = false;
                mPresenter.saveFollow(bean.get(msg).getId());
                addModelfriendId = msg;
            }
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Releases the find guard and steps page back. A failed page 3 leaves page at 2, so the next
     * load-more asks for page 3 again.
     */
    @Override
    public void findFail(String failMsg) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        if (page > 1) {
            page--;
        }
        Customization.CustomizationToastError(failMsg);
        recyclerView.loadMoreError(0, failMsg);
    }

    @Override
    public void findSuccess(List<QueryTangXunLuBean> obj) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;

        // Later pages are appended to the existing adapter. Page 1 replaces the list and rebuilds
        // the adapter through initData.
        if (page > 1) {
            if (obj != null) {
                mAdapter.AddFooterItem(obj);
            }
        } else {
            chargement_Interrupteur = false;

            // A null first page stops here, after the spinner is hidden and without calling
            // loadMoreFinish.
            if (obj == null) return;
            chargement_Interrupteur = true;

            mAdapter = null;

            bean = obj;
            initData();
        }
        chargement_Interrupteur = true;

        // A short page ends paging: with limit 20, a page of 12 rows turns load-more off.
        if (obj != null && obj.size() < limit) {
            chargement_Interrupteur = false;// 禁止加载
        }
        // A null obj on a later page is reported as an empty page.
        recyclerView.loadMoreFinish(obj == null || obj.size() <= 0, chargement_Interrupteur);

    }

    @Override
    public QueryTangXunLuPresenter loadPresenter() {
        return new QueryTangXunLuPresenter();
    }

    @Override
    public void otherViewClick(View v) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result whose request and result codes both match, and whose return string is
        // non-empty, starts a new keyword search from page 1.
        if (requestCode == WoxingApplication.RETURN_CODE && resultCode == WoxingApplication.RETURN_CODE) {
            String returnData = data.getStringExtra("return");
            if (!TextUtils.isEmpty(returnData)) {
                Seek_Data = returnData;
                hotDiscuss.setRefreshing(true);

                page = 1;
                initHttp();
            }
        }
    }

    /**
     * Failure only releases the follow guard and shows the message; the row keeps its status.
     */
    @Override
    public void saveFollowFail(String failMsg) {
        isAddLast2 = true;
        Customization.CustomizationToastError(failMsg);
    }

    @Override
    public void saveFollowSuccess(Object obj) {
        isAddLast2 = true;
        // Success moves status 1 to 3 and any other status to 2, then redraws the list.
        int focusStatus = 2;
        if (bean.get(addModelfriendId).getFocusStatus() == 1) {
            focusStatus = 3;
        }
        bean.get(addModelfriendId).setFocusStatus(focusStatus);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteFollowFail(String failMsg) {
        isAddLast2 = true;
        Customization.CustomizationToastError(failMsg);
    }

    @Override
    public void deleteFollowSuccess(Object obj) {
        isAddLast2 = true;
        // Success moves status 2 to 0 and any other status to 1, which reverses saveFollowSuccess:
        // 3 returns to 1 and 2 returns to 0.
        int focusStatus = 1;
        if (bean.get(addModelfriendId).getFocusStatus() == 2) {
            focusStatus = 0;
        }
        bean.get(addModelfriendId).setFocusStatus(focusStatus);
        mAdapter.notifyDataSetChanged();
    }
}
