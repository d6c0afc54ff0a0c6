/*
 * Lists user search results with a head icon, name, a vague last-login time and one action button
 * chosen by follow status. Row views are reused through a ViewHolder tag, and listeners are bound
 * again on every getView. Follow and unfollow post to the server through HttpManager. On success
 * they update the same SearchUser object and call notifyDataSetChanged, so the row redraws with
 * the new button. refreshAdapter sets both the list and the server time used for the login labels.
 */
package com.evdafen.wowo.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.entity.SearchUser;
import com.evdafen.wowo.entity.response.BindOrUnbindResponse;
import com.evdafen.wowo.entity.response.Response;
import com.evdafen.wowo.http.HttpManager;
import com.evdafen.wowo.utils.BitmapManager;
import com.evdafen.wowo.utils.DateUtil;
import com.evdafen.wowo.utils.DialogUtil;
import com.evdafen.wowo.utils.ImageUtil;
import com.yuntongxun.kitsdk.ECDeviceKit;

import java.util.HashMap;
import java.util.List;

public class SearchUserAdapter extends BaseAdapter implements View.OnClickListener {

	private class ViewHolder {
		ImageView mUserImage;
		TextView mUsernameText;
		TextView mLastLoginTimeText;
		Button mBindBtn;
		Button mUnBindBtn;
		Button mChatBtn;
	}
				
	private LayoutInflater inflater;
	private Context mContext;
	private List<SearchUser> mUsers;
	private BitmapManager mBitmapManager;
	/**
	 * The server time passed with each refresh, used as the reference for DateUtil.getVagueTime.
	 * It is null until refreshAdapter is first called, so rows from the constructor list format
	 * against null.
	 */
	private String systemTime;
	
	public SearchUserAdapter(Context context, List<SearchUser> users){
		this.inflater = LayoutInflater.from(context);
		mUsers = users;
		mContext = context;
		mBitmapManager = new BitmapManager(context, ImageUtil.getBitmap(context, R.drawable.image_defaut));
	}
	
	/**
	 * Replaces the list reference and the reference time together, then redraws every row.
	 */
	public void refreshAdapter(List<SearchUser> users, String systemTime){
		mUsers = users;
		this.systemTime = systemTime;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return (mUsers==null)?0:mUsers.size();
	}

	@Override
	public Object getItem(int positon) {
		// Never reached with a null list in normal use, because getCount then reports zero rows.
		return mUsers.get(positon);
	}

	@Override
	public long getItemId(int positon) {
		return positon;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null){
			convertView = inflater.inflate(R.layout.search_user_item, null);	
			holder = new ViewHolder();
			holder.mUserImage = (ImageView)convertView.findViewById(R.id.iv_user);
			holder.mUsernameText = (TextView)convertView.findViewById(R.id.tv_user_name);
			holder.mLastLoginTimeText = (TextView)convertView.findViewById(R.id.tv_last_login_time);
			holder.mBindBtn = (Button)convertView.findViewById(R.id.btn_bind);
			holder.mUnBindBtn = (Button)convertView.findViewById(R.id.btn_unbind);
			holder.mChatBtn = (Button)convertView.findViewById(R.id.btn_chat);
			convertView.setTag(holder);
		} else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		final SearchUser user = mUsers.get(position);
		// The icon load is requested on every getView, so a recycled row is pointed at the current
		// user's icon.
		mBitmapManager.loadBitmap(user.getIcon(), holder.mUserImage);
		holder.mUsernameText.setText(user.getName());
		// A null or empty login date hides the label. The other branch must set it visible again,
		// because a recycled row may still be hidden.
		if(TextUtils.isEmpty(user.getLast_login_date())){
			holder.mLastLoginTimeText.setVisibility(View.GONE);
		}else{
			holder.mLastLoginTimeText.setVisibility(View.VISIBLE);
			holder.mLastLoginTimeText.setText(DateUtil.getVagueTime(user.getLast_login_date(), systemTime));
		}
		
		// 用户的关注状态 0:用户未与你绑定,需要发一个提交的动作 1:已经关注但还没绑定为好友,需要发取消关注的动作   2:已经绑定
		String followStatus = user.getFollow_status();
		// "0" shows follow and "1" shows unfollow. Any other value, "2" included, shows chat. A
		// null follow status throws here.
		if (followStatus.equals("0")) {
			holder.mBindBtn.setVisibility(View.VISIBLE);
			holder.mUnBindBtn.setVisibility(View.GONE);
			holder.mChatBtn.setVisibility(View.GONE);
		} else if(followStatus.equals("1")){
			holder.mBindBtn.setVisibility(View.GONE);
			holder.mUnBindBtn.setVisibility(View.VISIBLE);
			holder.mChatBtn.setVisibility(View.GONE);
		} else{
			holder.mBindBtn.setVisibility(View.GONE);
			holder.mUnBindBtn.setVisibility(View.GONE);
			holder.mChatBtn.setVisibility(View.VISIBLE);
		}
		
		// Set on every getView so that the buttons of a recycled row act on the current user.
		holder.mBindBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bindUser(user);
			}
		});
		holder.mUnBindBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// Unfollowing needs a confirmation first. The negative button does nothing.
				DialogUtil.getAlertDialog(mContext, "确定要取消关注?", new DialogUtil.AlertDialogListener() {
					@Override
					public void positiveButtonClick(DialogInterface dialog, int which) {
						unBindUser(user);
					}
					@Override
					public void negativeButtonClick(DialogInterface dialog, int which) {
						
					}
				});
			}
		});
		holder.mChatBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the chat with the user's unique token and display name.
				ECDeviceKit.getIMKitManager().startConversationActivity(user.getUnique_token(), user.getName());
			}
		});
		
		return convertView;
	}
	
	/**
	 * Sends the current user id and access token from WoxingApplication plus the searched user's
	 * id. The reply's follow status is stored, because following can leave the pair either just
	 * followed or already bound. Only onSuccess changes the row.
	 */
	private void bindUser(final SearchUser user){
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("user_id",WoxingApplication.userId);
		params.put("friend_id",String.valueOf(user.getId()));
		params.put("access_token",WoxingApplication.accessToken);
		
		HttpManager httpManager = new HttpManager(mContext, true, true);
		httpManager.post("http://203.0.113.10/api/friend/follow", params, BindOrUnbindResponse.class, new HttpManager.HttpListener() {
			
			@Override
			public void onSuccess(Response response) {
				BindOrUnbindResponse bindOrUnbindResponse = (BindOrUnbindResponse)response;
				user.setFollow_status(bindOrUnbindResponse.getFollow_status());
				notifyDataSetChanged();
			}
		});
	}
	
	/**
	 * On success the status is forced to "0" rather than read from the reply, so the redrawn row
	 * shows the follow button again.
	 */
	private void unBindUser(final SearchUser user){
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("user_id",WoxingApplication.userId);
		params.put("access_token",WoxingApplication.accessToken);
		params.put("friend_id",String.valueOf(user.getId()));
		
		HttpManager httpManager = new HttpManager(mContext, true, true);
		httpManager.post("http://203.0.113.10/api/friend/delete_friend", params, Response.class, new HttpManager.HttpListener() {
			
			@Override
			public void onSuccess(Response response) {
				user.setFollow_status("0");
				notifyDataSetChanged();
			}
		});
	}

	@Override
	public void onClick(View v) {
	}

}
