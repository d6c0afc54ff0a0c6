/*
 * Lists nearby users with an avatar, a name, a distance, a vague last-login time and buttons to
 * follow, unfollow, chat or navigate. The user's follow_status string decides which of follow,
 * unfollow or chat is shown, and follow requests update that string from the server reply. The
 * adapter is also the click listener of the navigation popup: the navigate button stores the
 * target coordinates in fields and opens the popup, and onClick later reads those fields to launch
 * Baidu navigation or a second map app by intent. The hosting context must be a BaseActivity with
 * a view whose id is main.
 */
package com.evdafen.wowo.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviPara;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.activity.BaseActivity;
import com.evdafen.wowo.custom.NavigatePopupWindow;
import com.evdafen.wowo.entity.User;
import com.evdafen.wowo.entity.response.BindOrUnbindResponse;
import com.evdafen.wowo.entity.response.Response;
import com.evdafen.wowo.http.HttpManager;
import com.evdafen.wowo.service.LocationService;
import com.evdafen.wowo.utils.AddressUtil;
import com.evdafen.wowo.utils.BitmapManager;
import com.evdafen.wowo.utils.DateUtil;
import com.evdafen.wowo.utils.DialogUtil;
import com.evdafen.wowo.utils.ToastUtil;
import com.yuntongxun.kitsdk.ECDeviceKit;

import java.util.HashMap;
import java.util.List;

public class NearbyListAdapter extends BaseAdapter implements View.OnClickListener {
	/**
	 * Server time that arrives with each refresh and is passed to getVagueTime together with each
	 * last-login date. It stays null until refreshAdapter is first called.
	 */
	private String systemTime;
	/**
	 * The popup most recently opened by a navigate button. onClick dismisses it, so it must be set
	 * before any popup item is clicked.
	 */
	NavigatePopupWindow popupWindow;

	private LayoutInflater inflater;
	private List<User> mUsers;
	private Context mContext;
	private BitmapManager mBitmapManager;

	/**
	 * Coordinates of the last user whose navigate button was pressed, kept as strings until a
	 * popup choice parses them.
	 */
	private String latitude;
	private String longitude;
	
	public NearbyListAdapter(Context context, List<User> users) {
		inflater = LayoutInflater.from(context);
		this.mUsers = users;
		mContext = context;
		mBitmapManager = new BitmapManager(context);
	}
	
	public void refreshAdapter(List<User> users, String systemTime) {
		this.mUsers = users;
		this.systemTime = systemTime;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return mUsers == null ? 0 : mUsers.size() ;
	}

	@Override
	public Object getItem(int position) {
		return mUsers.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.friend_list_item, null);
			holder = new ViewHolder();
			holder.mUserImage = (ImageView) convertView
					.findViewById(R.id.iv_user);
			holder.mUsernameText = (TextView) convertView
					.findViewById(R.id.tv_user_name);
			holder.mUserAddressText = (TextView) convertView
					.findViewById(R.id.tv_user_address);
			holder.mLastLoginTimeText = (TextView) convertView
					.findViewById(R.id.tv_last_login_time);
			holder.mNaviBtn = (Button) convertView
					.findViewById(R.id.btn_navigate);
			holder.mBindBtn = (Button) convertView
					.findViewById(R.id.btn_bind);
			holder.mUnBindBtn = (Button) convertView
					.findViewById(R.id.btn_unbind);
			holder.mChatBtn = (Button) convertView
					.findViewById(R.id.btn_chat);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final User user = mUsers.get(position);
		
		mBitmapManager.loadBitmap(user.getIcon(), holder.mUserImage);
		holder.mUsernameText.setText(user.getName());
		
		// getDis must return a numeric string, or parsing throws. The value is rounded to two
		// decimals and given the kilometre suffix, e.g. "1.2345" gives 123.45, rounds to 123 and
		// shows 1.23千米.
		double dis = Double.parseDouble(user.getDis());
		holder.mUserAddressText.setText(new StringBuilder().append(Math.round(dis * 100) / 100.0).append("千米").toString());
		holder.mLastLoginTimeText.setText(DateUtil.getVagueTime(user.getLast_login_date(), systemTime));
		
		String followStatus = user.getFollow_status();
		// "0" offers follow, "1" offers unfollow, and any other status offers chat instead of
		// either follow button. The status must not be null.
		if (followStatus.equals("0")) {
			holder.mBindBtn.setVisibility(View.VISIBLE);
			holder.mUnBindBtn.setVisibility(View.GONE);
			holder.mChatBtn.setVisibility(View.GONE);
		} else if (followStatus.equals("1")) {
			holder.mBindBtn.setVisibility(View.GONE);
			holder.mUnBindBtn.setVisibility(View.VISIBLE);
			holder.mChatBtn.setVisibility(View.GONE);
		} else {
			holder.mBindBtn.setVisibility(View.GONE);
			holder.mUnBindBtn.setVisibility(View.GONE);
			holder.mChatBtn.setVisibility(View.VISIBLE);
		}
		
		holder.mBindBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				bindUser(user);
			}
		});
		
		holder.mUnBindBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Unfollowing asks for confirmation first, and cancelling does nothing.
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
				// Opens the IM kit conversation, passing the user's unique token and display name.
				ECDeviceKit.getIMKitManager().startConversationActivity(user.getUnique_token(), user.getName());
			}
		});
		
		holder.mNaviBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Stored in fields because the popup calls back into this adapter's onClick, which
				// has no other way to reach this row's user.
				latitude = user.getLatitude();
				longitude = user.getLongitude();
				
				// The cast assumes the adapter was built with a BaseActivity context. The popup is
				// anchored at the bottom centre of that activity's main view.
				popupWindow = new NavigatePopupWindow(((BaseActivity)mContext), NearbyListAdapter.this, false);
				popupWindow.showAtLocation(((BaseActivity)mContext).<View>findViewById(R.id.main), Gravity.BOTTOM
						| Gravity.CENTER_HORIZONTAL, 0, 0);
			}
		});
		// A focusable button inside a list row stops the row itself from receiving item clicks, so
		// focus is turned off to keep the row clickable.
		holder.mNaviBtn.setFocusable(false);
		return convertView;
	}
	
	private void bindUser(final User user) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("user_id", WoxingApplication.userId);
		params.put("friend_id", String.valueOf(user.getId()));
		params.put("access_token", WoxingApplication.accessToken);
		new HttpManager(mContext, true, true).post(
				"http://203.0.113.10/api/friend/follow", params, BindOrUnbindResponse.class,
				new HttpManager.HttpListener() {

					@Override
					public void onSuccess(Response response) {
						BindOrUnbindResponse bindOrUnbindResponse = (BindOrUnbindResponse)response;
						// The new status is taken from the server reply rather than set to a fixed
						// value, so whichever status comes back decides the button the row shows
						// next.
						user.setFollow_status(bindOrUnbindResponse.getFollow_status());
						NearbyListAdapter.this.notifyDataSetChanged();
					}
				});
	}
	
	private void unBindUser(final User user) {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("user_id", WoxingApplication.userId);
		params.put("access_token", WoxingApplication.accessToken);
		params.put("friend_id", String.valueOf(user.getId()));
		new HttpManager(mContext, true, true).post("http://203.0.113.10/api/friend/delete_friend", params, Response.class, new HttpManager.HttpListener() {
			
			@Override
			public void onSuccess(Response response) {
				// After an unfollow, the row always returns to the follow button.
				user.setFollow_status("0");
				NearbyListAdapter.this.notifyDataSetChanged();
			}
		});
	}

	private class ViewHolder {
		ImageView mUserImage;
		TextView mUsernameText;
		TextView mUserAddressText;
		TextView mLastLoginTimeText;
		Button mNaviBtn;
		Button mBindBtn;
		Button mUnBindBtn;
		Button mChatBtn;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_navi_baidu:
			popupWindow.dismiss();
			
			// The route starts at the last location held by LocationService. Both its strings and
			// the stored target strings must parse as doubles.
			LatLng pt1 = new LatLng(Double.parseDouble(LocationService.latitude), Double.parseDouble(LocationService.longitude));
			LatLng pt2 = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
			NaviPara para = new NaviPara();
			para.startPoint = pt1;
			para.startName = "从这里开始";
			para.endPoint = pt2;
			para.endName = "到这里结束";

			// If the navigation SDK reports that the installed map app cannot navigate, the user
			// is offered the latest app instead.
			try {
				BaiduMapNavigation.openBaiduMapNavi(para, mContext);
			} catch (BaiduMapAppNotSupportNaviException e) {
				e.printStackTrace();
				AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
				builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
				builder.setTitle("提示");

				builder.setPositiveButton("确认",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								BaiduMapNavigation.getLatestBaiduMapApp(mContext);

							}
						});

				builder.setNegativeButton("取消",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();

							}
						});

				builder.create().show();
			}
			break;
		case R.id.tv_navi_gaode:
			popupWindow.dismiss();
			
			// The second map app is checked by package name. The stored coordinates are converted
			// with bdToMars before they go into its navigation URI, and the intent is pinned to
			// that package.
			if (isInstalled(mContext, "com.autonavi.minimap")) {
				LatLng ll = AddressUtil.bdToMars(Double.parseDouble(latitude), Double.parseDouble(longitude));
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://navi?sourceApplication=" + "窝行天下" + "&lat=" + ll.latitude +"&lon=" + ll.longitude + "&dev=0"));  
				intent.setPackage("com.autonavi.minimap");
				mContext.startActivity(intent);
			} else {
				ToastUtil.showShortToast(mContext, "尚未安装高德地图.");
			}
			break;
		case R.id.tv_cancel:
			popupWindow.dismiss();
			break;
		}
	}
	
	/**
	 * getApplicationInfo throws NameNotFoundException for a package that is not installed, which
	 * maps to false. Any other outcome counts as installed.
	 */
	public static boolean isInstalled(Context context, String packageName) {
		try {
			context.getPackageManager().getApplicationInfo(packageName,
							PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
		return true;
	}
	
}
