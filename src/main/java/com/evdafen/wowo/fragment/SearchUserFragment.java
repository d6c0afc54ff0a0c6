/*
 * Shows users matching a search keyword. The keyword constructor saves the keyword in the
 * arguments, and onActivityCreated reads it back, attaches the adapter and posts the search. The
 * success callback stores the returned users and refreshes the adapter with the current date.
 * Tapping a row opens that user's page using the same shared mUsers list.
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
import com.evdafen.wowo.adapter.SearchUserAdapter;
import com.evdafen.wowo.entity.SearchUser;
import com.evdafen.wowo.entity.response.Response;
import com.evdafen.wowo.entity.response.SearchUserResponse;
import com.evdafen.wowo.fragment.mypage.MypageFragment;
import com.evdafen.wowo.http.HttpManager;
import com.evdafen.wowo.utils.DateUtil;

import java.util.HashMap;
import java.util.List;

public class SearchUserFragment extends BaseFragment {
	private String content;
	private SearchUserAdapter mSearchUserAdapter;

	private List<SearchUser> mUsers;

	private ListView mUserListView;

	private ImageButton mBackBtn;

	public SearchUserFragment() {

	}

	/**
	 * The keyword is kept in the arguments so a fragment rebuilt through the no-argument
	 * constructor still searches for the same text.
	 */
	public SearchUserFragment(String content) {
		this.content = content;
		Bundle args = new Bundle();
		args.putString("content", content);
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.search_user, null);
		mBackBtn = (ImageButton) view.findViewById(R.id.btn_back);
		mUserListView = (ListView) view.findViewById(R.id.lv_user);

		mUserListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The row position indexes mUsers, the list most recently passed to the adapter,
				// so the opened page matches the tapped row.
				SearchUser user = mUsers.get(position);
				// Unlike the campsite search, this passes false as the second argument of
				// replaceContent.
				mActivity.replaceContent(new MypageFragment(user.getId(), user.getName(), false), false);
			}
		});
		
		mBackBtn.setOnClickListener(this);

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		content = getArguments().getString("content");

		// The adapter survives view re-creation and is only built the first time, starting from a
		// still-null mUsers.
		if (mSearchUserAdapter == null) {
			mSearchUserAdapter = new SearchUserAdapter(mActivity, mUsers);
		}

		mUserListView.setAdapter(mSearchUserAdapter);

		search();
	}

	private void search() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("user_id", WoxingApplication.userId);
		params.put("access_token", WoxingApplication.accessToken);
		params.put("key_words", content);

		HttpManager httpManager = new HttpManager(mActivity, true, true);
		httpManager.post("http://203.0.113.10/api/user/search_more_user", params,
				SearchUserResponse.class, new HttpManager.HttpListener() {
					@Override
					public void onSuccess(Response response) {
						SearchUserResponse searchResponse = (SearchUserResponse) response;
						mUsers = searchResponse.getUsers();
						// The current date is passed along with the users on every refresh, so the
						// adapter gets a fresh date each time results arrive.
						mSearchUserAdapter.refreshAdapter(mUsers, DateUtil.getCurrentDate());
					}
				});
	}

	@Override
	public void onClick(View v) {
		// Only the back button is handled; clicks from other views do nothing.
		switch (v.getId()) {
		case R.id.btn_back:
			mActivity.removeContent();
			break;
		}
	}
}
