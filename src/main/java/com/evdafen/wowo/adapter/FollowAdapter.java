/*
 * Lists users with an avatar, a bold name and a follow or unfollow button. Each row's button comes
 * from the entry's is_follow flag, and both buttons are hidden when the entry is the signed-in
 * user. A click posts a follow or delete request with the current user id and token. On success
 * the entry's flag is changed in place and the list is redrawn, so the row swaps buttons without
 * reloading the data.
 */
package com.evdafen.wowo.adapter;

import android.content.Context;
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
import com.evdafen.wowo.entity.Follow;
import com.evdafen.wowo.entity.response.Response;
import com.evdafen.wowo.http.HttpManager;
import com.evdafen.wowo.utils.BitmapManager;
import com.evdafen.wowo.utils.ImageUtil;

import java.util.HashMap;
import java.util.List;

public class FollowAdapter extends BaseAdapter {
	private Context mContext;
	private List<Follow> mFollows;
	private BitmapManager mBitmapManager;
	
	public FollowAdapter(Context context, List<Follow> follows) {
		mContext = context;
		mFollows = follows;
		mBitmapManager = new BitmapManager(mContext, ImageUtil.getBitmap(context, R.drawable.image_defaut));
	}
	
	/**
	 * Takes the new list reference as is and redraws. Null is allowed and shows an empty list.
	 */
	public void refreshAdapter(List<Follow> follows) {
		mFollows = follows;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return mFollows == null ? 0 : mFollows.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the Follow entry.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.follow_item, null);
			holder = new ViewHolder();
			holder.userImage = (ImageView) convertView
					.findViewById(R.id.iv_user_icon);
			holder.usernameText = (TextView) convertView
					.findViewById(R.id.tv_user_name);
			holder.unBindButton = (Button) convertView
					.findViewById(R.id.btn_unbind);
			holder.bindButton = (Button) convertView
					.findViewById(R.id.btn_bind);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		final Follow follow = mFollows.get(position);
		
		if (!TextUtils.isEmpty(follow.getName())) {
			mBitmapManager.loadBitmap(follow.getIcon(), holder.userImage);
		}
		holder.usernameText.setText(follow.getName());
		holder.usernameText.getPaint().setFakeBoldText(true);
		// The entry id is compared as text with the signed-in user id, so the user's own row shows
		// neither button.
		if (String.valueOf(follow.getId()).equals(WoxingApplication.userId)) {
			holder.bindButton.setVisibility(View.GONE);
			holder.unBindButton.setVisibility(View.GONE);
		} else if (follow.getIs_follow() == 1) {
			holder.unBindButton.setVisibility(View.VISIBLE);
			holder.bindButton.setVisibility(View.GONE);
		} else {
			holder.unBindButton.setVisibility(View.GONE);
			holder.bindButton.setVisibility(View.VISIBLE);
		}
		
		
		holder.bindButton.getPaint().setFakeBoldText(true);
		holder.unBindButton.getPaint().setFakeBoldText(true);
		
		// Listeners are set on every bind, not only when inflating, so a reused row acts on the
		// entry it now shows rather than the one it was created for.
		holder.bindButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				bindUser(follow);
			}
		});
		
		holder.unBindButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				unBindUser(follow);
			}
		});
		return convertView;
	}
	
	private void bindUser(final Follow follow) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("user_id", WoxingApplication.userId);
		params.put("friend_id", String.valueOf(follow.getId()));
		params.put("access_token", WoxingApplication.accessToken);
		new HttpManager(mContext, true, true).post(
				"http://203.0.113.10/api/friend/follow", params, Response.class,
				new HttpManager.HttpListener() {

					@Override
					public void onSuccess(Response response) {
						// The flag changes only here, after the request succeeds. Notifying then
						// makes getView show the unfollow button for this entry.
						follow.setIs_follow(1);
						FollowAdapter.this.notifyDataSetChanged();
					}
				});
	}
	
	private void unBindUser(final Follow follow) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("user_id", WoxingApplication.userId);
		params.put("access_token", WoxingApplication.accessToken);
		params.put("friend_id", String.valueOf(follow.getId()));
		new HttpManager(mContext, true, true).post("http://203.0.113.10/api/friend/delete_friend", params, Response.class, new HttpManager.HttpListener() {
			
			@Override
			public void onSuccess(Response response) {
				// Mirror of bindUser: clearing the flag brings the follow button back on the next
				// redraw.
				follow.setIs_follow(0);
				FollowAdapter.this.notifyDataSetChanged();
			}
		});
	}

	private static class ViewHolder {
		ImageView userImage;
		TextView usernameText;
		Button bindButton;
		Button unBindButton;
	}
}
