/*
 * Shows a paged list of nearby users around the coordinates held in LocationService, fetched by
 * getFriend and displayed through NearbyListAdapter. Pull-to-refresh reloads from offset 1 and
 * replaces the list, while load-more requests from just past the loaded count and appends. mUsers
 * is shared between the request callback, the adapter and the item click handler, which opens the
 * chosen user's page with their id and name.
 */
package com.evdafen.wowo.fragment.campsite;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.activity.MypageActivity;
import com.evdafen.wowo.adapter.NearbyListAdapter;
import com.evdafen.wowo.custom.pullable.PullToRefreshLayout;
import com.evdafen.wowo.data.SystemSetting;
import com.evdafen.wowo.entity.User;
import com.evdafen.wowo.entity.response.FriendListResponse;
import com.evdafen.wowo.entity.response.Response;
import com.evdafen.wowo.fragment.BaseFragment;
import com.evdafen.wowo.http.HttpManager;
import com.evdafen.wowo.service.LocationService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 附近的人
 * */
public class NearbyListFragment extends BaseFragment {
	
	private PullToRefreshLayout mPullToRefreshLayout;
	private ListView mFriendListView;
	private NearbyListAdapter mFriendListAdapter;

	// 列表数据
	private List<User> mUsers;
	// 分页参数
	private int offset=1;
	// 判断是否首次请求信息
	private boolean isFirst=true;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.friend_list2, null);
		mPullToRefreshLayout = (PullToRefreshLayout) view.findViewById(R.id.refresh_view);
		mFriendListView = (ListView) view.findViewById(R.id.lv_friend);
		mPullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {

			@Override
			public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
				offset=1;
				getFriend(false);
			}

			@Override
			public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
				// Offset counts items from 1. With 20 users loaded the next page starts at 21, and
				// with none loaded it is 1.
				offset=(mUsers==null?0:mUsers.size())+1;
				getFriend(true);
			}
		});

		mFriendListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Positions match mUsers because the adapter is always refreshed with this same
				// list.
				User item = mUsers.get(position);
				Intent intent = new Intent(mActivity,MypageActivity.class);
				intent.putExtra("user_id", item.getId());
				intent.putExtra("name", item.getName());
				startActivity(intent);
			}
		});

		
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// 初始化列表
		mFriendListAdapter = new NearbyListAdapter(mActivity,this.mUsers);
		mFriendListView.setAdapter(mFriendListAdapter);
		getFriend(false);
	}

	@Override
	public void onClick(View v) {
		
	}

	/**
	 * 获取附近的人
	 */
	private void getFriend(final boolean isAppend){
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("user_id", WoxingApplication.userId);
		params.put("access_token", WoxingApplication.accessToken);
		params.put("latitude", LocationService.latitude);
		params.put("longitude", LocationService.longitude);
		params.put("offset", String.valueOf(offset));
		// Search range comes from the saved setting, falling back to 100 when none is stored.
		String range = new SystemSetting(mActivity).getValue("key_friend_range");
		if(!TextUtils.isEmpty(range)) {
			params.put("range", range);
		}else{
			params.put("range", "100");
		}
		// 发起请求
		new HttpManager(this.mActivity, this.isFirst, true).post("http://203.0.113.1/api/user/nearly_wowo_user", params, FriendListResponse.class, new HttpManager.HttpListener() {
			@Override
			public void onSuccess(Response response) {
				FriendListResponse r = (FriendListResponse) response;
				// Appending creates the list on first use and skips a null page. A refresh
				// replaces the list with the server's, which may itself be null. Either way the
				// matching finish call ends the pull animation.
				if(isAppend){
					mPullToRefreshLayout.loadmoreFinish(0);
					if(r.getUsers()!=null){
						if(mUsers==null){
							mUsers=new ArrayList<User>();
						}
						mUsers.addAll(r.getUsers());
					}
				}else{
					mPullToRefreshLayout.refreshFinish(0);
					mUsers=r.getUsers();
				}
				// The adapter also receives the server's system time from the same response.
				mFriendListAdapter.refreshAdapter(mUsers,r.getSystem_time());
				isFirst=false;
			}
		});
	}
	
}
