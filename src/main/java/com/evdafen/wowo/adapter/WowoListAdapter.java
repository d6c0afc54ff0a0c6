/*
 * Lists campsites row by row, filling recycled rows through a cached ViewHolder, and lets the user
 * start navigation to one of them. Tapping a row's navigate button stores that campsite in
 * mCampsite and opens a NavigatePopupWindow. That popup sends every one of its option clicks back
 * to this adapter's onClick. onClick dismisses the popup, then either passes start and end points
 * to the Baidu map navigation SDK or sends a navi URI intent to an installed map app. A row's
 * button must be tapped before onClick runs, because onClick reads the mCampsite and popupWindow
 * set by that tap.
 */
package com.evdafen.wowo.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviPara;
import com.evdafen.wowo.R;
import com.evdafen.wowo.activity.BaseActivity;
import com.evdafen.wowo.custom.NavigatePopupWindow;
import com.evdafen.wowo.data.Constant;
import com.evdafen.wowo.entity.Campsite;
import com.evdafen.wowo.service.LocationService;
import com.evdafen.wowo.utils.AddressUtil;
import com.evdafen.wowo.utils.BitmapManager;
import com.evdafen.wowo.utils.ToastUtil;
import com.evdafen.wowo.utils.Tools;

import java.util.List;

public class WowoListAdapter extends BaseAdapter implements OnClickListener{
	private List<Campsite> mCampsites;
	private LayoutInflater inflater;
	private BitmapManager mBitmapManager;
	private BaseActivity mBaseActivity;
	/**
	 * Campsite whose navigate button was tapped most recently; onClick navigates to it, so it
	 * always belongs to the row that opened the current popup.
	 */
	private Campsite mCampsite;
	/**
	 * Popup created by the latest navigate tap; onClick dismisses it, so a row's button must have
	 * been tapped before any popup option can be handled.
	 */
	private NavigatePopupWindow popupWindow;
	
	private class ViewHolder{
		TextView wowoName;
		ImageView wowoImage;
		TextView wowoAddress;
		ImageView markerImage;
		RatingBar scoreRating;
		TextView commentCount;
		Button navigateBtn;
	}

	public WowoListAdapter(Context context, List<Campsite> campsites){
		// The cast requires the context to be a BaseActivity; it is used later to find R.id.main,
		// show toasts and dialogs, and start intents.
		mBaseActivity = (BaseActivity)context;
		inflater = LayoutInflater.from(context);
		mCampsites = campsites;
		mBitmapManager = new BitmapManager(context);
	}
	
	/**
	 * Replaces the whole list and redraws; passing null makes getCount report zero rows.
	 */
	public void refreshAdapter(List<Campsite> campsites){
		mCampsites = campsites;
		notifyDataSetChanged();
	}

	public int getCount() {
		return mCampsites == null ? 0 : mCampsites.size();
	}

	public Object getItem(int position) {
		return mCampsites.get(position);
	}

	/**
	 * The position serves as the id, so an id follows the row slot, not the campsite, across
	 * refreshAdapter calls.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// A new row is inflated and its child views are cached in a ViewHolder tag, so a recycled
		// row skips the findViewById lookups.
		if(convertView == null){
			convertView = inflater.inflate(R.layout.wowo_list_item, null);
			viewHolder = new ViewHolder();
			viewHolder.wowoImage = (ImageView)convertView.findViewById(R.id.iv_wowo);
			viewHolder.wowoName = (TextView)convertView.findViewById(R.id.tv_wowo_name);
			viewHolder.wowoAddress = (TextView)convertView.findViewById(R.id.tv_wowo_address);
			viewHolder.markerImage = (ImageView)convertView.findViewById(R.id.iv_marker);
			viewHolder.scoreRating = (RatingBar)convertView.findViewById(R.id.rb_score);
			viewHolder.commentCount = (TextView)convertView.findViewById(R.id.tv_comment_count);
			viewHolder.navigateBtn = (Button)convertView.findViewById(R.id.btn_navigate);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder)convertView.getTag();
		}
		final Campsite campsite = mCampsites.get(position);
		if(!TextUtils.isEmpty(campsite.getImage_url())){
			mBitmapManager.loadBitmap(campsite.getImage_url(), viewHolder.wowoImage);
		}else{
			// A campsite without an image URL clears the picture; otherwise a recycled row would
			// keep the previous campsite's image.
			viewHolder.wowoImage.setImageBitmap(null);
		}
		// Type 20 shows the bare name, and any other type puts the user name in front. getType
		// must parse as an integer or NumberFormatException is thrown. The same parsed value keys
		// Constant.typeBitmapMap for the marker icon.
		if(Integer.parseInt(campsite.getType()) == 20){
			viewHolder.wowoName.setText(campsite.getName());
		}else{
			viewHolder.wowoName.setText(campsite.getUser_name() + campsite.getName());
		}
		viewHolder.wowoAddress.setText(campsite.getAddress());
		viewHolder.commentCount.setText(campsite.getComment_count() + "人评论");
		// The score string is parsed as a float, so "4.5" gives four and a half stars.
		viewHolder.scoreRating.setRating(Float.parseFloat(campsite.getScore()));
		viewHolder.markerImage.setImageResource(Constant.typeBitmapMap.get(Integer.parseInt(campsite.getType())));
		// A new listener is set on every bind, so a recycled button captures the campsite for its
		// current position through the final local.
		viewHolder.navigateBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mCampsite = campsite;
				// A fresh popup is built on each tap and anchored at the bottom centre of the
				// activity's R.id.main view.
				popupWindow = new NavigatePopupWindow(mBaseActivity, WowoListAdapter.this, false);
				popupWindow.showAtLocation(mBaseActivity.<View>findViewById(R.id.main), Gravity.BOTTOM
						| Gravity.CENTER_HORIZONTAL, 0, 0);
			}
		});
		return convertView;
	}

	@Override
	public void onClick(View v) {
		// Each case matches one option view of the navigation popup, identified by its view id.
		switch (v.getId()) {
			case R.id.tv_navi_woxing:
				break;
			case R.id.tv_navi_baidu:
				popupWindow.dismiss();
				// If LocationService has no current latitude, navigation stops here with a toast.
				if (TextUtils.isEmpty(LocationService.currentLatitude)) {
					ToastUtil.showShortToast(mBaseActivity, "没有获取到当前位置...");
					break;
				}
				// The start point is the device position and the end point is the stored campsite;
				// both are parsed from strings.
				LatLng pt1 = new LatLng(Double.parseDouble(LocationService.currentLatitude), 
						Double.parseDouble(LocationService.currentLongitude));
				LatLng pt2 = new LatLng(Double.parseDouble(mCampsite.getLatitude()), Double.parseDouble(mCampsite.getLongitude()));
				NaviPara para = new NaviPara();
				para.startPoint = pt1;
				para.startName = "从这里开始";
				para.endPoint = pt2;
				para.endName = "到这里结束";
				try {
					BaiduMapNavigation.openBaiduMapNavi(para, mBaseActivity);
				} catch (BaiduMapAppNotSupportNaviException e) {
					e.printStackTrace();
					AlertDialog.Builder builder = new AlertDialog.Builder(mBaseActivity);
					builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
					builder.setTitle("提示");
					builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							BaiduMapNavigation.getLatestBaiduMapApp(mBaseActivity);
						}
					});
					builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					builder.create().show();
				}
				break;
			case R.id.tv_navi_gaode:
				popupWindow.dismiss();
				// The intent is sent only when the package checked here is installed. The campsite
				// coordinates first go through AddressUtil.bdToMars, and setPackage limits
				// delivery to that package.
				if(Tools.isInstalled(mBaseActivity, "com.autonavi.minimap")){
					LatLng ll = AddressUtil.bdToMars(Double.parseDouble(mCampsite.getLatitude()), Double.parseDouble(mCampsite.getLongitude()));
					Intent it = new Intent("android.intent.action.VIEW", android.net.Uri
							.parse("androidamap://navi?sourceApplication=窝行天下&lat=" + ll.latitude + "&lon=" + ll.longitude + "&dev=0"));
					it.setPackage("com.autonavi.minimap");
					mBaseActivity.startActivity(it);	
				}else{
					ToastUtil.showShortToast(mBaseActivity, "尚未安装高德地图.");
				}
				break;
			case R.id.tv_cancel:
				// The popup forwards its cancel option here, so dismissing it is this adapter's
				// job.
				popupWindow.dismiss();
				break;
		}
		
	}
}
