/*
 * Lists nearby users in a pull-to-refresh list, sending the caller's location from LocationService
 * and a paging offset to the server. A refresh resets offset to 1 and replaces mUsers, while
 * load-more moves offset past the current count and appends. Tapping a row opens MypageActivity
 * for that user.
 */
package com.evdafen.wowo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.adapter.NearbyListAdapter;
import com.evdafen.wowo.custom.pullable.PullToRefreshLayout;
import com.evdafen.wowo.entity.User;
import com.evdafen.wowo.entity.response.FriendListResponse;
import com.evdafen.wowo.entity.response.Response;
import com.evdafen.wowo.http.HttpManager;
import com.evdafen.wowo.service.LocationService;

import java.util.HashMap;
import java.util.List;

/**
 * 查找我的好友
 */
public class FriendListActivity extends BaseActivity implements View.OnClickListener {

	private ImageButton mBackBtn;
	private ListView mFriendListView;
	private NearbyListAdapter mFriendListAdapter;
	private List<User> mUsers;
	private PullToRefreshLayout mPullToRefreshLayout;

	/**
	 * The offset is 1-based and set before each request.
	 */
	private int offset = 1;
	/**
	 * Passed to HttpManager and cleared after the first successful response, so only the first
	 * request gets true.
	 */
	private boolean isFirst = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.friend_list);

		// 查找控件
		mBackBtn = (ImageButton) findViewById(R.id.btn_back);
		mPullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
		mFriendListView = (ListView) findViewById(R.id.lv_friend);

		mBackBtn.setOnClickListener(this);
		// mUsers is still null here; the adapter receives the list through refreshAdapter after
		// each response.
		mFriendListAdapter = new NearbyListAdapter(this, mUsers);
		mFriendListView.setAdapter(mFriendListAdapter);

		mPullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {

			@Override
			public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
				offset = 1;
				getFriend(false);
			}

			@Override
			public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
				// After 20 loaded users, load-more requests offset 21; with no list yet it
				// requests 1.
				offset = (mUsers == null ? 0 : mUsers.size()) + 1;
				getFriend(true);
			}
		});

		mFriendListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The row position indexes mUsers directly, which holds the same list the adapter
				// was last given.
				User user = mUsers.get(position);

				Intent intent = new Intent(FriendListActivity.this, MypageActivity.class);
				intent.putExtra("user_id", user.getId());
				intent.putExtra("name", user.getName());
				startActivity(intent);
			}
		});

		getFriend(false);
	}

	private void getFriend(final boolean isAppend) {

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("user_id", WoxingApplication.userId);
		params.put("access_token", WoxingApplication.accessToken);
		params.put("latitude", LocationService.latitude);
		params.put("longitude", LocationService.longitude);
		params.put("offset", String.valueOf(offset));

		HttpManager httpManager = new HttpManager(this, isFirst, true);
		httpManager.post("http://203.0.113.10/api/user/nearly_wowo_user", params, FriendListResponse.class, new HttpManager.HttpListener() {

			@Override
			public void onSuccess(Response response) {
				FriendListResponse friendListResponse = (FriendListResponse) response;

				// Load-more finishes the footer and appends a non-null page; a refresh finishes
				// the header and replaces the list, even with null.
				if (isAppend) {
					mPullToRefreshLayout.loadmoreFinish(0);
					if (friendListResponse.getUsers() != null) {
						if (mUsers == null) {
							mUsers = friendListResponse.getUsers();
						} else {
							mUsers.addAll(friendListResponse.getUsers());
						}
					}
				} else {
					mPullToRefreshLayout.refreshFinish(0);
					mUsers = friendListResponse.getUsers();
				}
				// The adapter gets the full list along with the server's system time from each
				// response.
				mFriendListAdapter.refreshAdapter(mUsers, friendListResponse.getSystem_time());

				isFirst = false;
			}
		});
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		// 返回
		case R.id.btn_back:
			finish();
			break;
		}
	}

}
