/*
 * Shows a pull-to-refresh list of places near a given coordinate, filtered by a category. The
 * coordinate and category come from the fragment arguments, and onActivityCreated reads them and
 * loads the first page. Pull-down reloads from offset 1, and pull-up asks for the position after
 * the loaded list. Each response either replaces mCampsites or is appended to it, and item clicks
 * use the same list to open a detail screen chosen by the item's type.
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
import com.evdafen.wowo.activity.PostDetailActivity;
import com.evdafen.wowo.activity.ResortDetailActivity;
import com.evdafen.wowo.adapter.WowoListAdapter;
import com.evdafen.wowo.custom.pullable.PullToRefreshLayout;
import com.evdafen.wowo.data.SystemSetting;
import com.evdafen.wowo.entity.Campsite;
import com.evdafen.wowo.entity.response.Response;
import com.evdafen.wowo.entity.response.WowoListResponse;
import com.evdafen.wowo.fragment.BaseFragment;
import com.evdafen.wowo.http.HttpManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Wowo列表
 * */
public class WowoListFragment extends BaseFragment {
	
	private PullToRefreshLayout mPullToRefreshLayout;
	private ListView mWowoListView;
	private WowoListAdapter mWowoListAdapter;

	// 当前位置经纬度
	private String latitude;
	private String longitude;

	private List<Campsite> mCampsites;
	// 请求参数
	private int offset=1;
	private String type;
	
	/**
	 * Passed to HttpManager so the first load differs from later ones; it is cleared only after a
	 * successful response.
	 */
	private boolean isFirst=true;

	public WowoListFragment() {
	}

	/**
	 * The values also go into the arguments, because onActivityCreated reads them from there,
	 * which keeps them after recreation.
	 */
	public WowoListFragment(String latitude, String longitude, String type) {

		this.latitude = latitude;
		this.longitude = longitude;
		this.type = type;
		Bundle args = new Bundle();
		args.putString("latitude", latitude);
		args.putString("longitude", longitude);
		args.putString("type", type);
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.wowo_list2, null);
		
		mPullToRefreshLayout = (PullToRefreshLayout) view.findViewById(R.id.refresh_view);
		mWowoListView = (ListView) view.findViewById(R.id.lv_wowo);
		mPullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {

			@Override
			public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
				offset=1;
				getWowo(false);
			}

			@Override
			public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
				// Continues after the loaded items, for example 20 loaded gives offset 21; with no
				// list yet it requests from 1.
				offset=(mCampsites==null?0:mCampsites.size())+1;
				getWowo(true);
			}
			
		});
		mWowoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Campsite item = mCampsites.get(position);
				Intent intent;
				int type=Integer.parseInt(item.getType());
				// Type 20 opens the resort detail screen and every other type opens the post
				// detail screen. Both need a numeric id string, because parseInt converts it to an
				// int extra.
				if(type==20){
					intent = new Intent(mActivity, ResortDetailActivity.class);
					intent.putExtra("campsite_id",Integer.parseInt(item.getId()));
				}else{
					intent = new Intent(mActivity, PostDetailActivity.class);
					intent.putExtra("campsite_id",Integer.parseInt(item.getId()));
				}
				startActivity(intent);
			}
		});
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		latitude = getArguments().getString("latitude");
		longitude = getArguments().getString("longitude");
		type = getArguments().getString("type");
		// 初始化窝窝列表
		mWowoListAdapter = new WowoListAdapter(mActivity,this.mCampsites);
		mWowoListView.setAdapter(mWowoListAdapter);
		getWowo(false);
	}
	
	@Override
	public void onClick(View v) {
		
	}

	/**
	 * 获取Wowo信息
	 */
	private void getWowo(final boolean isAppend){
		// 请求参数
		HashMap<String, String> params = new HashMap<String,String>();
		params.put("user_id", WoxingApplication.userId);
		params.put("access_token", WoxingApplication.accessToken);
		params.put("latitude", this.latitude);
		params.put("longitude", this.longitude);
		params.put("offset", String.valueOf(offset));
		// The search range comes from the stored settings and falls back to "500" when the setting
		// is unset or empty.
		String range=new SystemSetting(mActivity).getValue("key_wowo_range");
		if(!TextUtils.isEmpty(range)){
			params.put("range", range);
		}else{
			params.put("range", "500");
		}

		// Converts the screen's category 1–5 into the server type values 0, 1, 20, 3 and 4. Any
		// other number sends no type, and a null type makes parseInt throw.
		switch (Integer.parseInt(this.type)){
			case 1: // 露营
				params.put("type", "0");
				break;
			case 2: // 景点
				params.put("type", "1");
				break;
			case 3:
				params.put("type", "20");
				break;
			case 4:
				params.put("type", "3");// 美食
				break;
			case 5:
				params.put("type", "4");// 娱乐
				break;
		}

		new HttpManager(mActivity, this.isFirst, true).post("http://203.0.113.1/api/campsite/get_nearly_wowo", params, WowoListResponse.class, new HttpManager.HttpListener() {
			@Override
			public void onSuccess(Response response) {
				WowoListResponse r = (WowoListResponse) response;
				// Append mode keeps the current list and adds only a non-null batch. Refresh
				// replaces the list outright, so a response without campsites empties it to null.
				if(isAppend){
					mPullToRefreshLayout.loadmoreFinish(0);
					if(r.getCampsites()!=null){
						if(mCampsites==null){
							mCampsites=new ArrayList<Campsite>();
						}
						mCampsites.addAll(r.getCampsites());
					}
				}else{
					mPullToRefreshLayout.refreshFinish(0);
					mCampsites=r.getCampsites();
				}
				mWowoListAdapter.refreshAdapter(mCampsites);
				isFirst=false;
			}
		});
	}
}
