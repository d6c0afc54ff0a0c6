/*
 * Drives the main search screen. Text typed in the box is posted when the keyboard's search action
 * fires, and one response fills two lists, campsites and users, along with their total counts.
 * Each list's section is hidden while its list is null or empty. The response and both lists stay
 * in fields, so onActivityCreated can reattach the adapters and restore sections and counts when
 * the view is rebuilt. The two "more" buttons open the full result screens with the last submitted
 * keyword, and row taps open detail or profile screens.
 */
package com.evdafen.wowo.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.adapter.SearchUserAdapter;
import com.evdafen.wowo.adapter.WowoListAdapter;
import com.evdafen.wowo.entity.Campsite;
import com.evdafen.wowo.entity.SearchUser;
import com.evdafen.wowo.entity.response.Response;
import com.evdafen.wowo.entity.response.SearchResponse;
import com.evdafen.wowo.fragment.campsite.CampDetailFragment;
import com.evdafen.wowo.fragment.campsite.ResortDetailFragment;
import com.evdafen.wowo.fragment.mypage.MypageFragment;
import com.evdafen.wowo.http.HttpManager;
import com.evdafen.wowo.utils.DateUtil;
import com.evdafen.wowo.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

public class SearchFragment extends BaseFragment {
	/**
	 * Last text submitted with the search key. It is assigned before the empty check, so it is an
	 * empty string after a rejected search and null before any search.
	 */
	private String content;
	private WowoListAdapter mWowoListAdapter;
	private SearchUserAdapter mSearchUserAdapter;

	/**
	 * Most recent successful response, kept so onActivityCreated can restore the count labels.
	 */
	private SearchResponse searchResponse;
	private List<Campsite> mCampsites;
	private List<SearchUser> mUsers;

	private EditText mSearchText;
	private ListView mCampsiteListView;
	private ListView mUserListView;
	private TextView mCampsiteCountText;
	private TextView mUserCountText;

	private Button mCampsiteMoreBtn;
	private Button mUserMoreBtn;

	private ImageButton mBackBtn;

	private LinearLayout mCampsiteLayout;
	private LinearLayout mUserLayout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.search, null);
		mBackBtn = (ImageButton) view.findViewById(R.id.btn_back);
		mSearchText = (EditText) view.findViewById(R.id.et_search);
		mCampsiteLayout = (LinearLayout) view.findViewById(R.id.ll_campsite);
		mUserLayout = (LinearLayout) view.findViewById(R.id.ll_user);
		mCampsiteCountText = (TextView) view.findViewById(R.id.tv_campsite_count);
		mUserCountText = (TextView) view.findViewById(R.id.tv_user_count);
		mCampsiteMoreBtn = (Button) view.findViewById(R.id.btn_more_campsite);
		mUserMoreBtn = (Button) view.findViewById(R.id.btn_more_user);
		mCampsiteListView = (ListView) view.findViewById(R.id.lv_campsite);
		mUserListView = (ListView) view.findViewById(R.id.lv_user);

		mCampsiteListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Same routing as the full campsite list: a parsed type of 20 opens the resort
				// detail, anything else the camp detail, keyed by the parsed id.
				Campsite campsite = mCampsites.get(position);
				if (Integer.parseInt(campsite.getType()) == 20) {
					mActivity.replaceContent(new ResortDetailFragment(Integer.parseInt(campsite.getId()), false), true);
				} else {
					mActivity.replaceContent(new CampDetailFragment(Integer.parseInt(campsite.getId()), false), true);
				}
			}
		});

		mUserListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				SearchUser user = mUsers.get(position);
				// Opens the profile screen with the user's id and name; unlike the campsite rows,
				// replaceContent gets false as its second argument.
				mActivity.replaceContent(new MypageFragment(user.getId(), user.getName(), false), false);
			}
		});

		mBackBtn.setOnClickListener(this);
		mCampsiteMoreBtn.setOnClickListener(this);
		mUserMoreBtn.setOnClickListener(this);

		mSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the keyboard's search action starts a search, and returning true consumes
				// it; other actions return false and keep their default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					search();
					return true;
				}
				return false;
			}
		});

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Sets section visibility from the lists that remain in the fields, so on a first visit,
		// while both are still null, both sections are hidden.
		initList();

		if (mWowoListAdapter == null) {
			mWowoListAdapter = new WowoListAdapter(mActivity, mCampsites);
		}
		if (mSearchUserAdapter == null) {
			mSearchUserAdapter = new SearchUserAdapter(mActivity, mUsers);
		}

		mCampsiteListView.setAdapter(mWowoListAdapter);
		mUserListView.setAdapter(mSearchUserAdapter);

		// Count labels are restored only when an earlier search succeeded; on a first visit they
		// are left untouched.
		if (searchResponse != null) {
			mCampsiteCountText.setText("窝窝：" + searchResponse.getCampsite_count());
			mUserCountText.setText("窝友：" + searchResponse.getUser_count());
		}
	}

	private void search() {
		content = mSearchText.getText().toString();
		// TextUtils.isEmpty catches only null or zero-length text, so whitespace-only text is
		// still sent; empty text just shows a toast and sends no request.
		if (TextUtils.isEmpty(content)) {
			ToastUtil.showShortToast(mActivity, mActivity.getString(R.string.search_content_is_not_null));
		} else {
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("user_id", WoxingApplication.userId);
			params.put("access_token", WoxingApplication.accessToken);
			params.put("key_words", content);

			HttpManager httpManager = new HttpManager(mActivity, true, true);
			httpManager.post("http://203.0.113.10/api/user/search", params, SearchResponse.class,
					new HttpManager.HttpListener() {
						@Override
						public void onSuccess(Response response) {
							searchResponse = (SearchResponse) response;
							mCampsites = searchResponse.getCampsite();
							mUsers = searchResponse.getUser();
							// Visibility is updated from the new lists before the adapters are
							// refreshed, so a section with no results is hidden rather than shown
							// empty.
							initList();
							mWowoListAdapter.refreshAdapter(mCampsites);
							// The user adapter also receives the current date from DateUtil along
							// with the list.
							mSearchUserAdapter.refreshAdapter(mUsers, DateUtil.getCurrentDate());
							
							if (searchResponse != null) {
								mCampsiteCountText.setText("窝窝：" + searchResponse.getCampsite_count());
								mUserCountText.setText("窝友：" + searchResponse.getUser_count());
							}
						}
					});
		}
	}
	
	private void initList() {		
		if (mCampsites == null || mCampsites.size() == 0) {
			mCampsiteLayout.setVisibility(View.GONE);
		} else {
			mCampsiteLayout.setVisibility(View.VISIBLE);
		}
		
		if (mUsers == null || mUsers.size() == 0) {
			mUserLayout.setVisibility(View.GONE);
		} else {
			mUserLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			mActivity.removeContent();
			break;
		case R.id.btn_more_campsite:
			// Both more buttons pass the keyword of the last submitted search, not the text now in
			// the box.
			mActivity.replaceContent(new SearchCampsiteFragment(content), true);
			break;
		case R.id.btn_more_user:
			mActivity.replaceContent(new SearchUserFragment(content), true);
			break;
		}
	}
}
