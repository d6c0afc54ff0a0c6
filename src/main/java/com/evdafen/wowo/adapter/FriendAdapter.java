/*
 * Shows a conversation list in which each friend row has an avatar, a name and a preview of the
 * last message. Rows that have a chat also show its time and an unread count. The preview and the
 * time are derived from the friend's last-message fields by comparing them with the ordinals of
 * the IM SDK's message type and status enums.
 */
package com.evdafen.wowo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.entity.Friend;
import com.evdafen.wowo.utils.BitmapManager;
import com.evdafen.wowo.utils.ImageUtil;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.kitsdk.ui.chatting.view.CCPTextView;
import com.yuntongxun.kitsdk.utils.DateUtil;

import java.util.List;

public class FriendAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater inflater;
	private List<Friend> mFriends;
	private BitmapManager mBitmapManager;

	public FriendAdapter(Context context, List<Friend> friends) {
		this.mContext = context;
		inflater = LayoutInflater.from(context);
		this.mFriends = friends;
		mBitmapManager = new BitmapManager(context, ImageUtil.getBitmap(context, R.drawable.image_defaut));
	}

	/**
	 * Replaces the list reference and redraws. A null list is allowed and counts as empty.
	 */
	public void refreshAdapter(List<Friend> friends) {
		this.mFriends = friends;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return mFriends == null ? 0 : mFriends.size();
	}
	
	@Override
	public Object getItem(int position) {
		// Unlike getCount, this does not guard against null, so callers must only pass positions
		// below getCount.
		return mFriends.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.friend_item, null);
			holder = new ViewHolder();
			holder.headImage = (ImageView) convertView.findViewById(R.id.iv_user_head);
			holder.mUsernameText = (TextView) convertView.findViewById(R.id.tv_user_name);
			holder.mDateText = (TextView) convertView.findViewById(R.id.tv_time);
			holder.mLastContent = (CCPTextView) convertView.findViewById(R.id.tv_last_content);
			holder.mUnreadText = (TextView) convertView.findViewById(R.id.tipcnt_tv);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final Friend friend = mFriends.get(position);
		mBitmapManager.loadBitmap(friend.getIcon(), holder.headImage);
		holder.mUsernameText.setText(friend.getName());
		holder.mLastContent.setEmojiText(getContent(friend));
		// Rows without a chat clear the time and hide the badge explicitly, because a reused view
		// may still carry another row's values.
		if (friend.isChat()) {
			holder.mDateText.setText(getConversationTime(friend));
			if (friend.getUnreadCount() == 0) {
				holder.mUnreadText.setVisibility(View.GONE);
			} else {
				holder.mUnreadText.setVisibility(View.VISIBLE);
				// The count is shown as plain text, e.g. 3 becomes "3". A count of zero hides the
				// badge instead.
				holder.mUnreadText.setText(new StringBuilder().append(friend.getUnreadCount()).toString());
			}
		} else {
			holder.mDateText.setText("");
			holder.mUnreadText.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Voice, file, image and video messages show a fixed label string instead of their content,
	 * and every other type shows the stored text. The stored type is matched against each enum
	 * constant's ordinal, so it depends on the SDK enum keeping the same order.
	 */
	private CharSequence getContent(Friend friend) {
		return friend.getMsgType() == ECMessage.Type.VOICE.ordinal() ? mContext.getString(R.string.app_voice) : friend.getMsgType() == ECMessage.Type.FILE.ordinal() ? mContext.getString(R.string.app_file) : friend.getMsgType() == ECMessage.Type.IMAGE.ordinal() ? mContext.getString(R.string.app_pic) : friend.getMsgType() == ECMessage.Type.VIDEO.ordinal() ? mContext.getString(R.string.app_video) : friend.getContent();
	}

	private final CharSequence getConversationTime(Friend friend) {
		// A message that is still sending shows the sending label. Otherwise a time of zero or
		// less gives an empty string, and any positive time is formatted and trimmed.
		return friend.getSendStatus() == ECMessage.MessageStatus.SENDING.ordinal() ? mContext.getString(R.string.conv_msg_sending) : friend.getDateTime() <= 0 ? "" : DateUtil.getDateString(friend.getDateTime(), 3).trim();

	}
	
	private class ViewHolder {
		ImageView headImage;
		TextView mUsernameText;
		TextView mDateText;
		TextView mUnreadText;
		CCPTextView mLastContent;
	}
}
