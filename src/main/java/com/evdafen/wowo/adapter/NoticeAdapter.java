/*
 * Shows a list of Notice entries, one row each, and reuses row views through a ViewHolder stored
 * as each row's tag. getView first hides every action button and the divider, then shows the
 * follow, unfollow or chat button according to the notice type and the attached user's follow
 * status. The follow and unfollow actions post to the server through HttpManager. On success they
 * write the new status into that same Notice's user and call notifyDataSetChanged, so the next
 * getView pass redraws the row from the updated object. refreshAdapter swaps in a whole new list,
 * and a null list gives zero rows.
 */
package com.evdafen.wowo.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.entity.Notice;
import com.evdafen.wowo.entity.response.BindOrUnbindResponse;
import com.evdafen.wowo.entity.response.Response;
import com.evdafen.wowo.http.HttpManager;
import com.evdafen.wowo.utils.BitmapManager;
import com.evdafen.wowo.utils.DialogUtil;
import com.evdafen.wowo.utils.ImageUtil;
import com.yuntongxun.kitsdk.ECDeviceKit;

import java.util.HashMap;
import java.util.List;

public class NoticeAdapter extends BaseAdapter{

	  /**
	   * Holds the row's child views so that a recycled row skips the findViewById lookups.
	   */
	  private class ViewHolder {
			ImageView headImage;
			TextView mUsernameText;
			TextView mDateText;
			Button mBindBtn;
			Button mUnBindBtn;
			Button mChatBtn;
			View line;
		}
				
		private LayoutInflater inflater;
		private Context mContext;
		private List<Notice> mNotices;
		private BitmapManager mBitmapManager;
		
		public NoticeAdapter(Context context, List<Notice> notices){
			this.inflater = LayoutInflater.from(context);
			mContext = context;
			mNotices = notices;
			// One BitmapManager, built with a bitmap of the default head drawable, serves every
			// row's icon load for the life of the adapter.
			mBitmapManager = new BitmapManager(context, ImageUtil.getBitmap(context, R.drawable.image_defaut));
		}
		
		/**
		 * Keeps the caller's list reference rather than a copy, so the rows always read the
		 * caller's current Notice objects.
		 */
		public void refreshAdapter(List<Notice> notices){
			mNotices = notices;
			notifyDataSetChanged();
		}
		
		@Override
		public int getCount() {
			return (mNotices==null)?0:mNotices.size();
		}

		@Override
		public Object getItem(int positon) {
			// Never reached with a null list in normal use, because getCount then reports zero
			// rows.
			return mNotices.get(positon);
		}

		@Override
		public long getItemId(int positon) {
			return positon;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if(convertView == null){
				convertView = inflater.inflate(R.layout.notice_item, null);	
				holder = new ViewHolder();
				holder.headImage = (ImageView)convertView.findViewById(R.id.iv_user_head);
				holder.mUsernameText = (TextView)convertView.findViewById(R.id.tv_user_name);
				holder.mDateText = (TextView)convertView.findViewById(R.id.tv_time);
				holder.mBindBtn = (Button)convertView.findViewById(R.id.btn_bind);
				holder.mUnBindBtn = (Button)convertView.findViewById(R.id.btn_unbind);
				holder.mChatBtn = (Button)convertView.findViewById(R.id.btn_chat);
				holder.line = (View)convertView.findViewById(R.id.line);
				convertView.setTag(holder);
			} else{
				holder = (ViewHolder) convertView.getTag();
			}
			
			// A recycled row may still show buttons or a divider from an earlier notice, so
			// everything is hidden first. Notice types other than "2" therefore show no buttons at
			// all.
			holder.mBindBtn.setVisibility(View.GONE);
			holder.mUnBindBtn.setVisibility(View.GONE);
			holder.mChatBtn.setVisibility(View.GONE);
			holder.line.setVisibility(View.GONE);
			
			final Notice notice = mNotices.get(position);
			// Sets the default head first so a recycled row never keeps the previous notice's
			// image while another type is applied.
			holder.headImage.setImageResource(R.drawable.image_defaut);
			// getType is compared with equals on the returned value, so a notice with a null type
			// throws NullPointerException here.
			if (notice.getType().equals("1")) {
				holder.headImage.setImageResource(R.drawable.ic_launcher);
			} else if(notice.getType().equals("2")){
				// 好友绑定
				mBitmapManager.loadBitmap(notice.getIcon(), holder.headImage);
				// 用户的关注状态 0:用户未与你绑定,需要发一个提交的动作 1:已经关注但还没绑定为好友,需要发取消关注的动作   2:已经绑定
				String followStatus = notice.getUser().getFollow_status();
				// Only type "2" rows show the divider.
				holder.line.setVisibility(View.VISIBLE);
				
				// "0" shows follow and "1" shows unfollow. Any other value, "2" included, shows
				// chat. A null follow status throws here.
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
			} else if(notice.getType().equals("3") || notice.getType().equals("4")){
				
			} else if(notice.getType().equals("5")){
				
			}
			
			// The notice message, not a user name, fills the name text view.
			holder.mUsernameText.setText(notice.getMessage());
			holder.mDateText.setText(notice.getCreated_at());
			// Listeners are set again on every getView so that the buttons of a recycled row act
			// on the current notice and not on the one the row was first built for.
			holder.mBindBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					bindUser(notice);
				}
			});
			holder.mUnBindBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Unfollowing needs a confirmation first. The negative button does nothing, so
					// the row stays as it is.
					DialogUtil.getAlertDialog(mContext, "确定要取消关注?", new DialogUtil.AlertDialogListener() {
						@Override
						public void positiveButtonClick(DialogInterface dialog, int which) {
							unBindUser(notice);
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
					// Opens the chat with the attached user's unique token and display name.
					ECDeviceKit.getIMKitManager().startConversationActivity(notice.getUser().getUnique_token(), notice.getUser().getName());
				}
			});
			return convertView;
		}
		
		/**
		 * Sends the current user id and access token from WoxingApplication plus the friend's id.
		 * The new follow status comes from the server's reply, not a fixed value, because
		 * following can leave the pair either just followed or already bound. Only onSuccess
		 * changes the row.
		 */
		private void bindUser(final Notice notice){
			
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("user_id",WoxingApplication.userId);
			params.put("friend_id",String.valueOf(notice.getUser().getId()));
			params.put("access_token",WoxingApplication.accessToken);
			
			HttpManager httpManager = new HttpManager(mContext, true,true);
			httpManager.post("http://203.0.113.10/api/friend/follow", params, BindOrUnbindResponse.class, new HttpManager.HttpListener() {
				
				@Override
				public void onSuccess(Response response) {
					BindOrUnbindResponse bindOrUnbindResponse = (BindOrUnbindResponse)response;
					notice.getUser().setFollow_status(bindOrUnbindResponse.getFollow_status());
					notifyDataSetChanged();
				}
			});
		}
		
		/**
		 * On success the status is forced to "0" rather than read from the reply, so the redrawn
		 * row shows the follow button again.
		 */
		private void unBindUser(final Notice notice){
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("user_id",WoxingApplication.userId);
			params.put("access_token",WoxingApplication.accessToken);
			params.put("friend_id",String.valueOf(notice.getUser().getId()));
			
			HttpManager httpManager = new HttpManager(mContext, true,true);
			httpManager.post("http://203.0.113.10/api/friend/delete_friend", params, Response.class, new HttpManager.HttpListener() {
				
				@Override
				public void onSuccess(Response response) {
					notice.getUser().setFollow_status("0");
					notifyDataSetChanged();
				}
			});
		}

}
