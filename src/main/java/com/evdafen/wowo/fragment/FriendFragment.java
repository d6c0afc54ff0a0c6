/*
 * Lists the user's mutual-follow friends, each annotated with its latest chat from the IM SDK's
 * local conversation store. getFriendList posts the request, caches the response, publishes its
 * users on MainActivity.mUsers and calls refreshFriends. refreshFriends merges each friend with
 * mConversationMap, which onResume rebuilds from a database cursor. Until the first response
 * arrives, refreshFriends does nothing. After that, every resume re-merges, so returning from a
 * chat screen updates unread counts and last messages.
 */
package com.evdafen.wowo.fragment;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.activity.MainActivity;
import com.evdafen.wowo.adapter.FriendAdapter;
import com.evdafen.wowo.entity.Friend;
import com.evdafen.wowo.entity.response.FriendResponse;
import com.evdafen.wowo.entity.response.Response;
import com.evdafen.wowo.http.HttpManager;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.kitsdk.ECDeviceKit;
import com.yuntongxun.kitsdk.db.ConversationSqlManager;
import com.yuntongxun.kitsdk.ui.chatting.model.ECConversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FriendFragment extends BaseFragment{

	private ImageButton mBackBtn;
	private ListView mFriendListView;
	private FriendAdapter mFriendAdapter;
	/**
	 * Cached server response; while it is null, refreshFriends is a no-op.
	 */
	private FriendResponse friendResponse;
	private List<Friend> mFriends;
	/**
	 * Conversations keyed by session id; the merge looks each friend up by unique token, so the
	 * two must use the same identifier.
	 */
	private HashMap<String, ECConversation> mConversationMap;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.friend, null);
		mBackBtn = (ImageButton)view.findViewById(R.id.btn_back);
		mFriendListView = (ListView)view.findViewById(R.id.list_friend);
		mBackBtn.setOnClickListener(this);
		mFriendListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Friend user = mFriends.get(position);
				// Opens the SDK chat screen with the friend's unique token, the same key used to
				// match conversations, so messages sent there appear in this list on the next
				// resume.
				ECDeviceKit.getIMKitManager().startConversationActivity(user.getUnique_token(), user.getName());
			}
			
		});
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (mFriendAdapter == null) {
			mFriendAdapter = new FriendAdapter(mActivity, mFriends);
		}
		mFriendListView.setAdapter(mFriendAdapter);
		getFriendList();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Rebuilt before re-merging so the list reflects any messages exchanged while this
		// fragment was paused.
		mConversationMap = getConversationMap();
		refreshFriends();
	}
	
	private void refreshFriends(){
		if(friendResponse != null){
			mFriends = friendResponse.getUsers();
			// Friend objects are updated in place and then handed to the adapter, so each refresh
			// overwrites the previous chat fields on the same entries.
			for(Friend friend:mFriends){
				// Example: a friend whose token matches a stored conversation with 3 unread
				// messages gets unreadCount 3, that conversation's last content, type, time and
				// send status, and chat set to true.
				if(mConversationMap.containsKey(friend.getUnique_token())){
					ECConversation conversation = mConversationMap.get(friend.getUnique_token());
					friend.setContent(conversation.getContent());
					friend.setMsgType(conversation.getMsgType());
					friend.setUnreadCount(conversation.getUnreadCount());
					friend.setDateTime(conversation.getDateTime());
					friend.setSendStatus(conversation.getSendStatus());
					friend.setChat(true);
				}else{
					friend.setContent("没有聊天记录");
					friend.setChat(false);
					friend.setMsgType(ECMessage.Type.TXT.ordinal());
					friend.setUnreadCount(0);
				}
			}
			mFriendAdapter.refreshAdapter(mFriends);
		}
	}
	
	/**
	 * Each cursor row is loaded into a new ECConversation through setCursor. If two rows share a
	 * session id, the later row replaces the earlier one in the map. The cursor is closed once all
	 * rows are read.
	 */
	private HashMap<String, ECConversation> getConversationMap(){
		HashMap<String, ECConversation> conversationMap = new HashMap<String, ECConversation>();
		List<ECConversation> conversations = new ArrayList<ECConversation>();
		Cursor cursor = ConversationSqlManager.getConversationCursor();
		while(cursor.moveToNext()) {
			ECConversation conversation = new ECConversation();
			conversation.setCursor(cursor);
			conversations.add(conversation);
			conversationMap.put(conversation.getSessionId(), conversation);
		}
		cursor.close();
		return conversationMap;
	}
	private void getFriendList(){
		HashMap<String,String> user_params = new HashMap<String, String>();
		user_params.put("user_id", WoxingApplication.userId);
		user_params.put("access_token", WoxingApplication.accessToken);
		HttpManager httpManager = new HttpManager(mActivity, true, true);
		httpManager.post("http://203.0.113.10/api/friend/mutual_follow", user_params, FriendResponse.class, new HttpManager.HttpListener() {
			@Override
			public void onSuccess(Response result) {
				friendResponse = (FriendResponse)result;
				// The cast requires the host activity to be a MainActivity; any other host throws
				// ClassCastException here.
				MainActivity mainActivity = (MainActivity)mActivity;
				mainActivity.mUsers = friendResponse.getUsers();
				refreshFriends();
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
