/*
 * Fetches the user's notices, lists them, and routes a tap by the notice's type string. Type "2"
 * opens the sender's MypageFragment. Types "3" and "4" open the notice's campsite, as a
 * ResortDetailFragment when its type is 20 and as a CampDetailFragment otherwise. Type "1" and any
 * other type do nothing. On a successful load, the first notice's created_at is saved in
 * SystemSetting under "key_last_request_date".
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
import com.evdafen.wowo.adapter.NoticeAdapter;
import com.evdafen.wowo.data.SystemSetting;
import com.evdafen.wowo.entity.Campsite;
import com.evdafen.wowo.entity.Notice;
import com.evdafen.wowo.entity.response.NoticeResponse;
import com.evdafen.wowo.entity.response.Response;
import com.evdafen.wowo.fragment.campsite.CampDetailFragment;
import com.evdafen.wowo.fragment.campsite.ResortDetailFragment;
import com.evdafen.wowo.fragment.mypage.MypageFragment;
import com.evdafen.wowo.http.HttpManager;

import java.util.HashMap;
import java.util.List;

public class NoticeFragment extends BaseFragment{

	private ImageButton mBackBtn;
	private ListView mNoticeListView;
	private NoticeAdapter mNoticeAdapter;
	/**
	 * Null until the first response; row clicks index into it, so it is replaced together with the
	 * adapter contents.
	 */
	private List<Notice> mNotices;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.notice, null);
		mBackBtn = (ImageButton)view.findViewById(R.id.btn_back);
		mNoticeListView = (ListView)view.findViewById(R.id.list_notice);
		mNoticeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Notice notice = mNotices.get(position);
				// Types are compared as strings; "1" and any value not matched below leave the tap
				// without effect.
				if(!notice.getType().equals("1")) {
					if (notice.getType().equals("2")) {
						mActivity.replaceContent(new MypageFragment(notice.getUser().getId(), notice.getUser().getName(), false), true);
					} else if (notice.getType().equals("3")) {
						// Campsite type and id arrive as strings and go through Integer.parseInt,
						// so a non-numeric value throws NumberFormatException. Example: type "20"
						// with id "15" opens ResortDetailFragment(15, false), while type "10"
						// opens CampDetailFragment(15, false).
						Campsite camp = notice.getCampsite();
						// type 20 is a resort
						if(Integer.parseInt(camp.getType()) == 20){
							mActivity.replaceContent(new ResortDetailFragment(Integer.parseInt(camp.getId()), false), true);
						}else{
							mActivity.replaceContent(new CampDetailFragment(Integer.parseInt(camp.getId()), false), true);
						}
					} else if (notice.getType().equals("4")) {
						// Type "4" follows exactly the same route as type "3".
						Campsite camp = notice.getCampsite();
						if(Integer.parseInt(camp.getType()) == 20){
							mActivity.replaceContent(new ResortDetailFragment(Integer.parseInt(camp.getId()), false), true);
						}else{
							mActivity.replaceContent(new CampDetailFragment(Integer.parseInt(camp.getId()), false), true);
						}
					}
				}
			}
			
		});
		mBackBtn.setOnClickListener(this);
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (mNoticeAdapter == null) {
			mNoticeAdapter = new NoticeAdapter(mActivity, mNotices);
		}
		mNoticeListView.setAdapter(mNoticeAdapter);
		// Called on every onActivityCreated, so each visit reloads the notices.
		getNotice();

	}
	
	private void getNotice(){
		HashMap<String,String> user_params = new HashMap<String, String>();
		user_params.put("user_id", WoxingApplication.userId);
		user_params.put("access_token", WoxingApplication.accessToken);
		HttpManager httpManager = new HttpManager(mActivity, true,true);
		httpManager.post("http://203.0.113.10/api/user/get_notice", user_params, NoticeResponse.class, new HttpManager.HttpListener() {
			@Override
			public void onSuccess(Response result) {
				NoticeResponse noticeResponse = (NoticeResponse)result;
				// Stored before the adapter refresh so that tap positions match the rows just
				// shown.
				mNotices = noticeResponse.getNotice();
				mNoticeAdapter.refreshAdapter(mNotices);

				// Skipped for a null or empty list, so the saved timestamp keeps its previous
				// value.
				if(mNotices != null && mNotices.size() > 0) {
					SystemSetting systemSetting = new SystemSetting(mActivity);
					// Saves the creation time of the notice at index 0 as returned by the server.
					systemSetting.setValue("key_last_request_date", mNotices.get(0).getCreated_at());
				}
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
