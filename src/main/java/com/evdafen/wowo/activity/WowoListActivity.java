/*
 * Shows a pull-to-refresh list of nearby campsites fetched from the server for the location in
 * LocationService, and opens a detail screen for a tapped item. Refresh restarts at offset 1 and
 * replaces the list, while load-more continues after the loaded items and appends. Both go through
 * getWowo, whose success callback passes the current list to the adapter.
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
import com.evdafen.wowo.adapter.WowoListAdapter;
import com.evdafen.wowo.custom.pullable.PullToRefreshLayout;
import com.evdafen.wowo.entity.Campsite;
import com.evdafen.wowo.entity.response.Response;
import com.evdafen.wowo.entity.response.WowoListResponse;
import com.evdafen.wowo.http.HttpManager;
import com.evdafen.wowo.service.LocationService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WowoListActivity extends BaseActivity implements View.OnClickListener {
	private PullToRefreshLayout mPullToRefreshLayout;
	private ImageButton mBackBtn;
	private ListView mWowoListView;
	private WowoListAdapter mWowoListAdapter;
	private List<Campsite> mCampsites = new ArrayList<Campsite>();
	/**
	 * 1-based position of the first item to request, e.g. with 20 campsites loaded, load-more
	 * sends 21.
	 */
	private int offset = 1;
	/**
	 * Passed to HttpManager on every request and cleared after the first success.
	 */
	private boolean isFirst = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wowo_list);
		mBackBtn = (ImageButton) findViewById(R.id.btn_back);
		mBackBtn.setOnClickListener(this);
		mPullToRefreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
		mWowoListView = (ListView) findViewById(R.id.lv_wowo);
		mWowoListAdapter = new WowoListAdapter(this, mCampsites);
		mWowoListView.setAdapter(mWowoListAdapter);
		mPullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {

			@Override
			public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
				offset = 1;
				getWowo(false);
			}

			@Override
			public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
				offset = mCampsites.size() + 1;
				getWowo(true);
			}
		});

		mWowoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Campsite campsite = mCampsites.get(position);
				Intent intent;
				// Type 20 opens ResortDetailActivity and any other type opens PostDetailActivity;
				// type and id are strings parsed with Integer.parseInt, so a non-numeric value
				// throws.
				if (Integer.parseInt(campsite.getType()) == 20) {// 露营地
					intent = new Intent(WowoListActivity.this, ResortDetailActivity.class);
				} else {
					intent = new Intent(WowoListActivity.this, PostDetailActivity.class);
				}
				intent.putExtra("campsite_id", Integer.parseInt(campsite.getId()));
				startActivity(intent);
			}
		});

		// The first load is a replace, not an append, starting from offset 1.
		getWowo(false);
	}

	private void getWowo(final boolean isAppend) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("user_id", WoxingApplication.userId);
		params.put("access_token", WoxingApplication.accessToken);
		params.put("latitude", LocationService.latitude);
		params.put("longitude", LocationService.longitude);
		params.put("offset", String.valueOf(offset));
		HttpManager manager = new HttpManager(this, isFirst, true);
		manager.post("http://203.0.113.10/api/campsite/get_nearly_wowo", params, WowoListResponse.class, new HttpManager.HttpListener() {

			@Override
			public void onSuccess(Response response) {
				WowoListResponse wowoListResponse = (WowoListResponse) response;
				// Append adds the page to the existing list. Refresh swaps mCampsites for the
				// response list, or a new empty one. Because the reference can change, the adapter
				// is handed mCampsites after every response.
				if (isAppend) {
					mPullToRefreshLayout.loadmoreFinish(0);
					if (wowoListResponse.getCampsites() != null) {
						mCampsites.addAll(wowoListResponse.getCampsites());
					}
				} else {
					mPullToRefreshLayout.refreshFinish(0);
					mCampsites = wowoListResponse.getCampsites() != null ? wowoListResponse.getCampsites() : new ArrayList<Campsite>();
				}
				mWowoListAdapter.refreshAdapter(mCampsites);
				isFirst = false;
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_back:
				finish();
				break;
			default:
				break;
		}
	}
}
