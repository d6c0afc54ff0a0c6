/*
 * Shows the list of fans for one user and opens a tapped fan's profile page. The user id travels
 * in the argument bundle, is read back in onActivityCreated and is then sent as the target of the
 * fans-list POST. On success, the response list replaces mFollows and is pushed into the shared
 * FollowAdapter, so list positions and mFollows indexes stay aligned. The back button removes this
 * content from the host activity.
 */
package com.evdafen.wowo.fragment.mypage;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.adapter.FollowAdapter;
import com.evdafen.wowo.entity.Follow;
import com.evdafen.wowo.entity.response.FollowResponse;
import com.evdafen.wowo.entity.response.Response;
import com.evdafen.wowo.fragment.BaseFragment;
import com.evdafen.wowo.http.HttpManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
 * 
 * 粉丝
 * 
 */
@SuppressLint("ValidFragment")
public class FansFragment extends BaseFragment implements AdapterView.OnItemClickListener {

	/**
	 * Profile whose fans are listed; reloaded from the arguments because a recreated fragment
	 * keeps its bundle but not this field.
	 */
	private String userId;
	
	private ImageButton mBackButton;
	private ListView mFansListView;
	private FollowAdapter mFollowAdapter;
	
	/**
	 * Starts empty so the adapter has a list before the first response; each successful load swaps
	 * in a new list.
	 */
	private List<Follow> mFollows = new ArrayList<Follow>();
	
	public FansFragment() {
	}

	/**
	 * The id is also saved in the arguments so that it survives recreation through the no-argument
	 * constructor.
	 */
	public FansFragment(String userId) {
		this.userId = userId;
		Bundle args = new Bundle();
		args.putString("userId", userId);
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fans, null);
		
		mBackButton = (ImageButton) view.findViewById(R.id.btn_back);
		mFansListView = (ListView) view.findViewById(R.id.lv_follower);
		
		mBackButton.setOnClickListener(this);
		mFansListView.setOnItemClickListener(this);
		
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The framework calls this after onCreateView, so mFansListView is already set when the
		// adapter is attached below.
		userId = getArguments().getString("userId");
		// A retained adapter is reused rather than rebuilt when the view is recreated.
		if(mFollowAdapter == null) {
			mFollowAdapter = new FollowAdapter(mActivity, mFollows);
		}
		mFansListView.setAdapter(mFollowAdapter);
		getFans();
	}
	
	// 获取粉丝数据
	public void getFans() {
		HashMap<String, String> params = new HashMap<String, String>();
		// The caller's id and token come from application-wide statics, while target_user_id is
		// this fragment's profile.
		params.put("user_id", WoxingApplication.userId);
		params.put("target_user_id", userId);
		params.put("access_token", WoxingApplication.accessToken);
		new HttpManager(mActivity, true, true).post("http://203.0.113.10/api/friend/fans_list", params,
				FollowResponse.class, new HttpManager.HttpListener() {
					@Override
					public void onSuccess(Response response) {
						FollowResponse followResponse = (FollowResponse) response;
						// mFollows is assigned before the refresh so that onItemClick reads the
						// same rows the adapter shows.
						mFollows = followResponse.getList();
						mFollowAdapter.refreshAdapter(mFollows);
					}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			mActivity.removeContent();
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position maps straight to mFollows, e.g. the third row gives index 2 and opens that
		// fan's page with its id as a string.
		Follow follow = mFollows.get(position);
		mActivity.replaceContent(new MypageFragment(String.valueOf(follow.getId()), follow.getName(), false), true);
	}
}
