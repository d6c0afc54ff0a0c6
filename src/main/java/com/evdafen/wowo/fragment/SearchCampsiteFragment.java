/*
 * Shows campsites matching a search keyword. The keyword constructor stores the keyword in the
 * fragment arguments. onCreateView inflates the list and wires the row and back clicks.
 * onActivityCreated reads the keyword back, attaches the adapter and posts the search, whose
 * success callback swaps in the returned campsites. mCampsites is shared by that callback and the
 * row click handler, and stays null until the first response arrives.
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
import com.evdafen.wowo.adapter.WowoListAdapter;
import com.evdafen.wowo.entity.Campsite;
import com.evdafen.wowo.entity.response.Response;
import com.evdafen.wowo.entity.response.SearchResponse;
import com.evdafen.wowo.fragment.campsite.CampDetailFragment;
import com.evdafen.wowo.fragment.campsite.ResortDetailFragment;
import com.evdafen.wowo.http.HttpManager;

import java.util.HashMap;
import java.util.List;

public class SearchCampsiteFragment extends BaseFragment {
	private String content;
	private WowoListAdapter mWowoListAdapter;

	private List<Campsite> mCampsites;

	private ListView mCampsiteListView;

	private ImageButton mBackBtn;

	public SearchCampsiteFragment() {

	}

	/**
	 * The keyword goes into the arguments Bundle, not just the field, so a copy re-created through
	 * the empty constructor can still recover it in onActivityCreated.
	 */
	public SearchCampsiteFragment(String content) {
		this.content = content;
		Bundle args = new Bundle();
		args.putString("content", content);
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.search_campsite, null);
		mBackBtn = (ImageButton) view.findViewById(R.id.btn_back);
		mCampsiteListView = (ListView) view.findViewById(R.id.lv_campsite);

		mCampsiteListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes mCampsites, the same list last handed to the adapter, so
				// the clicked row and the looked-up campsite stay aligned.
				Campsite campsite = mCampsites.get(position);
				// Type and id are numeric strings: a type of 20 opens the resort detail and every
				// other type opens the camp detail. parseInt throws NumberFormatException if
				// either is not a number.
				if (Integer.parseInt(campsite.getType()) == 20) {
					mActivity.replaceContent(new ResortDetailFragment(Integer.parseInt(campsite.getId()), false), true);
				} else {
					mActivity.replaceContent(new CampDetailFragment(Integer.parseInt(campsite.getId()), false), true);
				}
			}
		});

		mBackBtn.setOnClickListener(this);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		content = getArguments().getString("content");

		// The adapter is built once and kept across view re-creation; on first build it receives
		// mCampsites, still null at that point.
		if (mWowoListAdapter == null) {
			mWowoListAdapter = new WowoListAdapter(mActivity, mCampsites);
		}

		mCampsiteListView.setAdapter(mWowoListAdapter);

		// The search runs on each onActivityCreated, so a rebuilt view fetches its results again.
		search();
	}

	private void search() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("user_id", WoxingApplication.userId);
		params.put("access_token", WoxingApplication.accessToken);
		params.put("key_words", content);

		HttpManager httpManager = new HttpManager(mActivity, true, true);
		httpManager.post("http://203.0.113.10/api/campsite/search_more_campsite", params,
				SearchResponse.class, new HttpManager.HttpListener() {
					@Override
					public void onSuccess(Response response) {
						SearchResponse searchResponse = (SearchResponse) response;
						// The response replaces the whole list rather than appending, and the new
						// reference is what later row clicks read.
						mCampsites = searchResponse.getCampsite();
						mWowoListAdapter.refreshAdapter(mCampsites);

					}
				});
	}

	@Override
	public void onClick(View v) {
		// Only the back button is handled; clicks from any other view are ignored.
		switch (v.getId()) {
		case R.id.btn_back:
			mActivity.removeContent();
			break;
		}
	}
}
