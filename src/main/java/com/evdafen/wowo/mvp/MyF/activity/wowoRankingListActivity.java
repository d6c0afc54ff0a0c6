/*
 * Builds its list view in code, asks the presenter for the ranking once in initData, and shows the
 * result in a vertical RecyclerView. Results come back through the contract's Success or Fail. The
 * loading callbacks are empty, so no progress indicator appears.
 */
package com.evdafen.wowo.mvp.MyF.activity;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.adapter.wowoRankingListAdapter;
import com.evdafen.wowo.mvp.MyF.bean.wowoRankingListBean;
import com.evdafen.wowo.mvp.MyF.contract.wowoRankingListContract;
import com.evdafen.wowo.mvp.MyF.presenter.wowoRankingListPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.customization.Customization;

import java.util.List;

/**
 * 窝窝排行榜：按发布窝窝数排列的用户，点击进入其主页
 */
public class wowoRankingListActivity extends BaseActivity<wowoRankingListPresenter> implements wowoRankingListContract.View {

    private RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wowo_ranking_list;
    }

    @Override
    protected wowoRankingListPresenter loadPresenter() {
        return new wowoRankingListPresenter();
    }

    @Override
    protected void initView() {
        setTitle("窝窝排行榜");
        // The list is created here rather than taken from the layout, then added to the root
        // returned by getView, which must be a ViewGroup for the cast to hold.
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((ViewGroup) getView()).addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initData() {
        mPresenter.rankList();
    }

    @Override
    public void Success(List<wowoRankingListBean> msg) {
        // Each success installs a fresh adapter; the click callback maps the row index back into
        // the same msg list to find the user id.
        recyclerView.setAdapter(new wowoRankingListAdapter(this, msg,
                i -> userDataActivity.startuserDataActivity(this, msg.get(i).getUserInfo().getId())));
    }

    @Override
    public void Fail(String msg) {
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
