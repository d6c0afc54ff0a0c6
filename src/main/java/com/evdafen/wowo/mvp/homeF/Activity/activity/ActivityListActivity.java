/*
 * Shows a paged list of items fetched for the stored user id, with pull-to-refresh and load-more
 * at the bottom. initData either starts the first request, when no bean is held yet, or builds the
 * adapter and attaches it to the recycler view. The presenter answers through Success or Fail. A
 * first-page answer replaces bean and runs initData again, and later pages are appended to the
 * existing adapter. The flag isAddLast lets only one request run at a time: initHttp clears it and
 * both callbacks set it again. Refresh resets offsetpage to 1, and load-more increments it.
 */
package com.evdafen.wowo.mvp.homeF.Activity.activity;

import android.content.Context;
import android.content.Intent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Activity.adapter.ActivityListAdapter;
import com.evdafen.wowo.mvp.homeF.Activity.bean.ActivityListBean;
import com.evdafen.wowo.mvp.homeF.Activity.contract.ActivityListContract;
import com.evdafen.wowo.mvp.homeF.Activity.presenter.ActivityListPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.DefineLoadMoreView.DefineLoadMoreView;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityListActivity extends BaseActivity<ActivityListPresenter> implements ActivityListContract.View {
	private String httpType = "2";
	private String userId = SpUtils.get("id", 0).toString();
	/**
	 * True while no request is pending. Refresh and load-more ignore gestures while it is false.
	 */
	private boolean isAddLast = true;
	private LinearLayoutManager mLinearLayoutManager;
	private ActivityListAdapter mAdapter;
	private ActivityListBean bean;
	/**
	 * Passed to loadMoreFinish as "more pages may follow". It is cleared when the first page is
	 * empty or when a page comes back shorter than pagesize.
	 */
	boolean chargement_Interrupteur = true;
	/**
	 * One-based page number sent to the presenter as a string.
	 */
	private int offsetpage = 1;
	private int pagesize = 20;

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
	@BindView(R.id.activity_activity_list)
	PercentLinearLayout activityActivityList;
	@BindView(R.id.a_model_list_delete)
	LinearLayout aModelListDelete;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_activity_list;
	}

	@Override
	protected ActivityListPresenter loadPresenter() {
		return new ActivityListPresenter();
	}

	public static void startActivityListActivity(Context context) {
		Intent intent = new Intent(context, ActivityListActivity.class);
		context.startActivity(intent);
	}

	private boolean isOneinitView = true;

	@Override
	protected void initView() {
		if (isOneinitView) {
			isOneinitView = false;
			title.setText("活动列表");

			SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);

		}
	}

	@Override
	protected void initListener() {
	}

	/**
	 * Sends a request only if none is pending, with the page and size as decimal strings, e.g. "1"
	 * and "20".
	 */
	private void initHttp() {
		if (isAddLast) {
			isAddLast = false;

			mPresenter.activityList(userId, "" + offsetpage, "" + pagesize);
		}

	}

	private boolean isOneinitData = true;

	@Override
	protected void initData() {

		// With no bean yet, this shows the spinner, requests the first page and installs the
		// refresh listener.
		if (bean == null) {
			hotDiscuss.setRefreshing(true);
			initHttp();
			initSf();
		} else {
			// Success sets mAdapter to null on each first-page answer, so a fresh adapter is built
			// around the new bean.
			if (mAdapter == null) {
				mAdapter = new ActivityListAdapter(this, bean, new ActivityListAdapter.InfoHint() {
					@Override
					public void setOnClickListener(int position) {
						// The position indexes the bean the adapter was built with, and its id is
						// passed as a string to the details screen.
						ActivityDetailsActivity.startActivityDetailsActivity(ActivityListActivity.this, bean.getData().get(position).getId() + "");
					}
				});
				// The layout manager, divider and load-more footer are added only once. The
				// adapter is replaced on every first-page load, so adding them again would stack
				// duplicate dividers and footers.
				if (isOneinitData) {
					isOneinitData = false;
					mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
					recyclerView.setLayoutManager(mLinearLayoutManager);
					recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

					DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this, new DefineLoadMoreView.InfoHint() {
						@Override
						public void setOnClickListener(int iData) {
							// Footer click code 0 repeats the request for the current offsetpage.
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
				recyclerView.setAdapter(mAdapter);
			} else {
				mAdapter.notifyDataSetChanged();
			}
		}
	}

	private void initSf() {
		hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// A request is already running, so only the spinner is stopped.
				if (!isAddLast) {
					hotDiscuss.setRefreshing(false);
					return;
				}
				offsetpage = 1;
				initHttp();
			}
		});
	}

	/**
	 * 加载更多监听事件
	 */
	private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
		@Override
		public void onLoadMore() {
			// The page advances only when no request is pending. After a failure offsetpage keeps
			// its advanced value, so the footer retry asks for that same page.
			if (isAddLast) {
				offsetpage++;
				initHttp();
			}
		}
	};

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
	public void Success(ActivityListBean isData) {
		// Clearing the spinner and the pending flag first lets the next request start whatever the
		// outcome.
		hotDiscuss.setRefreshing(false);
		isAddLast = true;
		if (isData.getStatus().equals("OK")) {
			if (offsetpage > 1) {
				if (isData.getData() != null) mAdapter.AddFooterItem(isData);
			} else {
				chargement_Interrupteur = false;
				// An empty first page returns early, keeping the current adapter and bean and
				// skipping loadMoreFinish.
				if (isData.getData() == null || isData.getData().size() <= 0) {

					return;
				}
				chargement_Interrupteur = true;
				mAdapter = null;
				bean = null;
				bean = isData;
				initData();
			}
			// A short page ends paging, e.g. 7 rows against a pagesize of 20. Exactly 20 rows
			// keeps load-more on.
			if (isData.getData() != null && isData.getData().size() != this.pagesize) {

				chargement_Interrupteur = false;
			}
			// The first argument is true when the page is null or empty.
			recyclerView.loadMoreFinish(isData.getData() != null && isData.getData().size() > 0 ? false : true, chargement_Interrupteur);
		} else {
			// A non-OK status reports a footer error with code 1 plus a toast, while Fail reports
			// code 0.
			recyclerView.loadMoreError(1, isData.getError_msg());
			Customization.CustomizationToastError(isData.getError_msg());

		}
	}

	@Override
	public void Fail(String Msg) {
		hotDiscuss.setRefreshing(false);
		isAddLast = true;
		Customization.CustomizationToastError(Msg);
		recyclerView.loadMoreError(0, Msg);
	}

	@OnClick({R.id.out, R.id.add})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.out:
				onBackPressed();
				break;
		}
	}
}
