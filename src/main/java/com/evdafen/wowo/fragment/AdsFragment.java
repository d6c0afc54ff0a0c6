/*
 * Shows a list of ads fetched from the server and opens the tapped ad's redirect URL in a
 * WebViewFragment. onCreateView wires the list and back button, onActivityCreated attaches the
 * adapter (initially empty) and posts the request, and the success callback stores the returned
 * list in ads and pushes it into the adapter. The click handler reads ads by row position, so ads
 * must stay the same list the adapter shows.
 */
package com.evdafen.wowo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.adapter.AdAdapter;
import com.evdafen.wowo.entity.Ad;
import com.evdafen.wowo.entity.response.AdResponse;
import com.evdafen.wowo.entity.response.Response;
import com.evdafen.wowo.http.HttpManager;

import java.util.HashMap;
import java.util.List;

public class AdsFragment extends BaseFragment{
	
	private ImageButton mBackButton;
	private ListView mAdListView;
	private AdAdapter mAdAdapter;

	/**
	 * Last list from the server, null until the first response arrives; row clicks index into it,
	 * so it is replaced together with the adapter contents.
	 */
	private List<Ad>ads;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.ads, null);
		mBackButton = (ImageButton)view.findViewById(R.id.btn_back);
		mAdListView = (ListView)view.findViewById(R.id.ad_list);
		mAdListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Ad ad = ads.get(position);
				mActivity.replaceContent(new WebViewFragment(ad.getRedirect_url(), getString(R.string.hot_advice)), true);
			}
			
		});
		mBackButton.setOnClickListener(this);
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The adapter survives when the fragment's view is rebuilt and is simply attached to the
		// new ListView, so existing rows show while the reload runs.
		if (mAdAdapter == null) {
			mAdAdapter = new AdAdapter(mActivity, null);
		}
		mAdListView.setAdapter(mAdAdapter);
		// Runs on every onActivityCreated, so each return to this screen reloads the list.
		getAd();
	}


	private void getAd(){
		HashMap<String,String> user_params = new HashMap<String, String>();
		user_params.put("user_id", WoxingApplication.userId);
		user_params.put("access_token", WoxingApplication.accessToken);
		user_params.put("is_more", "1");
		HttpManager httpManager = new HttpManager(mActivity, true, true);
		httpManager.post("http://203.0.113.10/api/advertising/advertising_list", user_params, AdResponse.class, new HttpManager.HttpListener() {
			@Override
			public void onSuccess(Response result) {
				AdResponse adResponse = (AdResponse)result;
				// Assigned before refreshing the adapter so that click positions map onto the rows
				// just shown.
				ads = adResponse.getAdvertising();
				mAdAdapter.refreshAdapter(ads);
			}
		});
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btn_back:
			mActivity.removeContent();
			break;
		}
	}

}
