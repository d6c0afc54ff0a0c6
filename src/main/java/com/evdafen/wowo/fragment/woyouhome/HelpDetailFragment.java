/*
 * Shows one help request in detail: it fetches the request by id from the server, then fills the
 * title, address, phone, description, author, image pager with page dots and comment list from
 * that single response. The response is kept in helpDetailResponse and is null until the first
 * fetch succeeds, so initView and most click actions do nothing before then. Every user action
 * arrives through onClick, including clicks from the navigation popup. Each one leads to a follow,
 * unfollow, comment, delete or share request, a call, a chat, a profile page, or a hand-off to a
 * navigation app. Posting a comment fetches the whole request again, which rebuilds the view.
 */
package com.evdafen.wowo.fragment.woyouhome;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviPara;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.activity.RoutePlanActivity;
import com.evdafen.wowo.custom.NavigatePopupWindow;
import com.evdafen.wowo.custom.PagerScrollView;
import com.evdafen.wowo.custom.roundimage.RoundedImageView;
import com.evdafen.wowo.data.Screen;
import com.evdafen.wowo.data.SystemSetting;
import com.evdafen.wowo.entity.Comment;
import com.evdafen.wowo.entity.Image;
import com.evdafen.wowo.entity.response.BindOrUnbindResponse;
import com.evdafen.wowo.entity.response.HelpDetailResponse;
import com.evdafen.wowo.entity.response.Response;
import com.evdafen.wowo.fragment.BaseFragment;
import com.evdafen.wowo.fragment.mypage.MypageFragment;
import com.evdafen.wowo.http.HttpManager;
import com.evdafen.wowo.service.LocationService;
import com.evdafen.wowo.utils.AddressUtil;
import com.evdafen.wowo.utils.BitmapManager;
import com.evdafen.wowo.utils.DateUtil;
import com.evdafen.wowo.utils.DialogUtil;
import com.evdafen.wowo.utils.ToastUtil;
import com.evdafen.wowo.utils.Tools;
import com.yuntongxun.kitsdk.ECDeviceKit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The argument constructor sits beside the empty one and copies its values into the arguments
 * bundle. onActivityCreated reads them from there, so a fragment rebuilt through the empty
 * constructor still knows which help request to show.
 */
@SuppressLint("ValidFragment")
public class HelpDetailFragment extends BaseFragment {
	private ImageButton mBackBtn;
	private ImageButton moreButton;
	// 最下方的绑定,取消关注,私信按钮
	private Button mBindBtn;
	private Button mUnBindBtn;
	private Button mChatBtn;
	// 发布者头像
	private RoundedImageView mHeadImageView;
	// 求助标题
	private TextView mTitleText;
	// 求助地址
	private TextView mAddressText;
	// 发布时间
	private TextView mTimeText;
	// 求助发布者
	private TextView mUserNameText;
	// 求助描述
	private TextView mDescriptionText;
	private ViewPager mPicViewPager;
	// 导航按钮
	private Button mNavigateBtn;
	// 图片布局，滑动，选择图标
	private RelativeLayout mImageLayout;
	/**
	 * Page dots under the image pager, one per page for the first five pages. initViewPager makes
	 * them visible only when there are two or more images, and onPageSelected swaps their
	 * drawables to mark the current page.
	 */
	private ImageView mPage0;
	private ImageView mPage1;
	private ImageView mPage2;
	private ImageView mPage3;
	private ImageView mPage4;

	/**
	 * Comment input bar. The comment button shows it, and it is hidden again by cancel or after a
	 * comment is sent.
	 */
	private RelativeLayout mCommentLayout;
	private ImageButton mCancelCommentButton;
	private Button mSendMessageButton;
	private EditText mCommentText;
	// 评论布局
	private LinearLayout mCommentsLayout;
	private Button mDeleteButton;
	// 属性
	private TextView mAttributeText;
	// 电话
	private TextView mPhoneText;
	// 拨打电话
	private TextView mCallText;
	// 求助id
	private int mWoyouId;
	/**
	 * Last response from the detail request, null until the first one succeeds. Handlers that read
	 * it check for null first, except the popup items, which can only appear after navigate was
	 * pressed with a loaded response.
	 */
	private HelpDetailResponse helpDetailResponse;
	/**
	 * Created once per fragment instance in onActivityCreated and shared by the avatar, image and
	 * comment-avatar loads.
	 */
	private BitmapManager mBitmapManager;
	private PagerScrollView mScrollView;
	/**
	 * True when this fragment is the whole content of its activity. Back and a successful delete
	 * then finish the activity instead of removing the content.
	 */
	private boolean isFromActivity;
	private Button mCommentBtn;
	/**
	 * Set each time navigate is pressed. Its clicks are routed back to onClick, which dismisses it
	 * first.
	 */
	NavigatePopupWindow popupWindow;

	public HelpDetailFragment() {

	}

	/**
	 * Fields are set for immediate use and also mirrored into the arguments bundle under woyou_id
	 * and isFromActivity.
	 */
	public HelpDetailFragment(int woyouId, boolean isFromActivity) {
		super();
		this.isFromActivity = isFromActivity;
		mWoyouId = woyouId;
		Bundle args = new Bundle();
		args.putInt("woyou_id", woyouId);
		args.putBoolean("isFromActivity", isFromActivity);
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.help_detail, null);
		moreButton = (ImageButton) view.findViewById(R.id.btn_more);
		mBackBtn = (ImageButton) view.findViewById(R.id.btn_back);
		mNavigateBtn = (Button) view.findViewById(R.id.btn_navigate);
		mTitleText = (TextView) view.findViewById(R.id.tv_title);
		mAddressText = (TextView) view.findViewById(R.id.tv_address);
		mHeadImageView = (RoundedImageView) view.findViewById(R.id.iv_user_head);
		mTimeText = (TextView) view.findViewById(R.id.tv_time);
		mUserNameText = (TextView) view.findViewById(R.id.tv_campsite_name);
		mDescriptionText = (TextView) view.findViewById(R.id.tv_description);
		mPicViewPager = (ViewPager) view.findViewById(R.id.vp_pics);
		mImageLayout = (RelativeLayout) view.findViewById(R.id.rl_images);
		mPage0 = (ImageView) view.findViewById(R.id.page0);
		mPage1 = (ImageView) view.findViewById(R.id.page1);
		mPage2 = (ImageView) view.findViewById(R.id.page2);
		mPage3 = (ImageView) view.findViewById(R.id.page3);
		mPage4 = (ImageView) view.findViewById(R.id.page4);
		mScrollView = (PagerScrollView) view.findViewById(R.id.scrollView);
		mCommentLayout = (RelativeLayout) view.findViewById(R.id.rl_comment);
		mCancelCommentButton = (ImageButton) view.findViewById(R.id.btn_cancel_comment);
		mSendMessageButton = (Button) view.findViewById(R.id.btn_send_message);
		mCommentText = (EditText) view.findViewById(R.id.et_comment);
		mCommentsLayout = (LinearLayout) view.findViewById(R.id.ll_comment);
		mDeleteButton = (Button) view.findViewById(R.id.btn_delete);
		mAttributeText = (TextView) view.findViewById(R.id.tv_attribute);
		mPhoneText = (TextView) view.findViewById(R.id.tv_phone);
		mCallText = (TextView) view.findViewById(R.id.tv_call);
		mCommentBtn = (Button) view.findViewById(R.id.btn_comment);
		mBindBtn = (Button) view.findViewById(R.id.btn_bind);
		mUnBindBtn = (Button) view.findViewById(R.id.btn_unbind);
		mChatBtn = (Button) view.findViewById(R.id.btn_chat);
		
		// Makes the image area a square as wide as the screen: with a screen width of 1080 the
		// area becomes 1080 by 1080. The cast assumes its parent in the layout is a LinearLayout.
		LinearLayout.LayoutParams imageparams = (LinearLayout.LayoutParams) mImageLayout.getLayoutParams();
		imageparams.width = Screen.screenWidth;
		imageparams.height = imageparams.width;
		mImageLayout.setLayoutParams(imageparams);

		// All buttons share this fragment as their listener, and onClick tells them apart by view
		// id.
		mBindBtn.setOnClickListener(this);
		mUnBindBtn.setOnClickListener(this);
		mChatBtn.setOnClickListener(this);
		mCommentBtn.setOnClickListener(this);
		mCallText.setOnClickListener(this);
		mBackBtn.setOnClickListener(this);
		moreButton.setOnClickListener(this);
		mHeadImageView.setOnClickListener(this);
		mDeleteButton.setOnClickListener(this);
		mNavigateBtn.setOnClickListener(this);
		mCancelCommentButton.setOnClickListener(this);
		mSendMessageButton.setOnClickListener(this);

		// Updates the page dots as the user swipes between images.
		mPicViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Read back from the arguments rather than from the fields, which are set only when the
		// argument constructor ran on this instance.
		mWoyouId = getArguments().getInt("woyou_id");
		isFromActivity = getArguments().getBoolean("isFromActivity");
		// Kept when the view is recreated, so the same loader is reused.
		if (mBitmapManager == null) {
			mBitmapManager = new BitmapManager(mActivity);
		}
		// Fills the views at once if a response is already held, as when the view is rebuilt for
		// an existing instance. On first creation it does nothing, and the fetch below calls it
		// again once data arrives.
		initView();
		getWoyouDetail();
		// Resize mode lets the window shrink when the keyboard opens, keeping the comment bar
		// above it.
		mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	}
	
	/**
	 * Posts the user id, access token and help id to the detail service. On success the response
	 * replaces helpDetailResponse and every view is refilled from it. Called on creation and again
	 * after a comment is posted.
	 */
	private void getWoyouDetail(){
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("user_id", WoxingApplication.userId);
		params.put("access_token", WoxingApplication.accessToken);
		params.put("help_id", String.valueOf(mWoyouId));
		new HttpManager(mActivity, true, true).post("http://203.0.113.1/api/help/show", params, HelpDetailResponse.class, new HttpManager.HttpListener() {
			@Override
			public void onSuccess(Response response) {
				helpDetailResponse = (HelpDetailResponse) response;
				initView();
			}
		});
	}

	/**
	 * 取得求助详情时,加载属性,描述,地址,电话,头像,图片,评论
	 */
	private void initView() {

		// Without a response nothing is touched, so the layout keeps whatever it showed before.
		if (helpDetailResponse != null) {
			mAttributeText.setText(helpDetailResponse.getHelp().getAttribute());
			mPhoneText.setText(helpDetailResponse.getHelp().getPhone());
			// An empty address falls back to the no-location string.
			if (!TextUtils.isEmpty(helpDetailResponse.getHelp().getAddress())) {
				mAddressText.setText(helpDetailResponse.getHelp().getAddress());
			} else {
				mAddressText.setText(mActivity.getString(R.string.have_no_location));
			}

			new SystemSetting(mActivity);
			// An author viewing their own request gets only the delete button. Anyone else gets
			// the follow, unfollow or chat button picked by the follow status.
			if (WoxingApplication.userId.equals(helpDetailResponse.getHelp().getUser_id())) {				
				mDeleteButton.setVisibility(View.VISIBLE);
				mBindBtn.setVisibility(View.GONE);
				mUnBindBtn.setVisibility(View.GONE);
				mChatBtn.setVisibility(View.GONE);
			} else {
				mDeleteButton.setVisibility(View.GONE);
				String followStatus = helpDetailResponse.getHelp().getFollow_status();
				setStatusBtn(followStatus);
			}

			// When there is no text, the description view is hidden rather than left blank.
			if (!TextUtils.isEmpty(helpDetailResponse.getHelp().getDescription())) {
				mDescriptionText.setVisibility(View.VISIBLE);
				mDescriptionText.setText(helpDetailResponse.getHelp().getDescription());
			} else {
				mDescriptionText.setVisibility(View.GONE);
			}
			mUserNameText.setText(helpDetailResponse.getHelp().getUser().getName());
			mTitleText.setText(helpDetailResponse.getHelp().getTitle());
			// Prefixes the formatted creation date with a published-at label.
			mTimeText.setText("发布于" + DateUtil.getFormatDate(helpDetailResponse.getHelp().getCreated_at()));

			mBitmapManager.loadBitmap(helpDetailResponse.getHelp().getUser().getIcon(), mHeadImageView);

			initViewPager(helpDetailResponse.getHelp().getImages());
			initComment(helpDetailResponse.getHelp().getComment());
		}
	}

	/**
	 * 求助评论的加载
	 * 
	 * @param list
	 */
	private void initComment(List<Comment> list) {
		// Clears the old rows first, because this runs again after every new fetch and would
		// otherwise add the same comments twice.
		mCommentsLayout.removeAllViews();
		for (final Comment comment : list) {
			View view = LayoutInflater.from(mActivity).inflate(R.layout.comment_item, null);
			RoundedImageView headImage = (RoundedImageView) view.findViewById(R.id.iv_user_img);
			TextView usernameText = (TextView) view.findViewById(R.id.tv_user_name);
			TextView commentText = (TextView) view.findViewById(R.id.tv_comment);
			TextView timeText = (TextView) view.findViewById(R.id.tv_time);
			// Each row's avatar opens that commenter's profile page. Because comment is final,
			// each listener keeps its own entry.
			headImage.setOnClickListener(new View.OnClickListener() {						
				@Override
				public void onClick(View v) {
					mActivity.replaceContent(new MypageFragment(comment.getUser_id(), comment.getUser_name(), false), true);					
				}
			});
		
			mBitmapManager.loadBitmap(comment.getIcon(), headImage);
			usernameText.setText(comment.getUser_name());
			commentText.setText(comment.getComment());
			// The comment time is shown as the server sent it, unlike the request's own time,
			// which goes through DateUtil.
			timeText.setText(comment.getCreated_at());

			mCommentsLayout.addView(view);
		}
	}

	/**
	 * Rebuilt by each initViewPager call. views holds one inflated page per image in list order,
	 * and the adapter hands them out by position.
	 */
	private PagerAdapter mPagerAdapter;
	private ArrayList<View> views;

	/**
	 * 初始化求助图片滑块及选择器
	 * 
	 * @param list
	 */
	private void initViewPager(List<Image> list) {
		// With no images the whole square image area is hidden and the pager is left untouched.
		if (list == null || list.size() == 0) {
			mImageLayout.setVisibility(View.GONE);
			return;
		}
		mImageLayout.setVisibility(View.VISIBLE);
		LayoutInflater inflater = LayoutInflater.from(mActivity);
		views = new ArrayList<View>();
		// Dots are only switched on here, never off. With one image no dot appears, and each index
		// from 1 to 4 reveals the dot for its page, with index 1 also revealing dot 0. For
		// example, three images show dots 0, 1 and 2, and images past the fifth get a page but no
		// dot.
		for (int i = 0; i < list.size(); i++) {
			if (i == 1) {
				mPage0.setVisibility(View.VISIBLE);
				mPage1.setVisibility(View.VISIBLE);
			}
			if (i == 2) {
				mPage2.setVisibility(View.VISIBLE);
			}
			if (i == 3) {
				mPage3.setVisibility(View.VISIBLE);
			}
			if (i == 4) {
				mPage4.setVisibility(View.VISIBLE);
			}
			View view = inflater.inflate(R.layout.image_item, null);
			ImageView image = (ImageView) view.findViewById(R.id.iv_image);

			mBitmapManager.loadBitmap(list.get(i).getImage_url(), image);
			views.add(view);
		}
		// The pages are the prebuilt views themselves. instantiateItem adds the view at that
		// position and returns it, and isViewFromObject compares by identity.
		mPagerAdapter = new PagerAdapter() {

			@Override
			public boolean isViewFromObject(View arg0, Object arg1) {
				return arg0 == arg1;
			}

			@Override
			public int getCount() {
				return views.size();
			}

			@Override
			public void destroyItem(View container, int position, Object object) {
				((ViewPager) container).removeView(views.get(position));
			}

			@Override
			public Object instantiateItem(View container, int position) {
				((ViewPager) container).addView(views.get(position));
				return views.get(position);
			}
		};

		mPicViewPager.setAdapter(mPagerAdapter);
	}

	// 根据关注状态：0 未关注 1 已关注 2 互相关注，改变底部关注，私信按钮
	private void setStatusBtn(String followStatus) {
		// 0 shows follow, 1 shows unfollow, and any other value, including 2 for a mutual follow,
		// shows the chat button. A status of 3, for example, would also show chat.
		if (followStatus.equals("0")) {
			// 未关注 显示绑定按钮
			mBindBtn.setVisibility(View.VISIBLE);
			mUnBindBtn.setVisibility(View.GONE);
			mChatBtn.setVisibility(View.GONE);
		} else if (followStatus.equals("1")) {
			// 已关注 显示取消关注按钮
			mBindBtn.setVisibility(View.GONE);
			mUnBindBtn.setVisibility(View.VISIBLE);
			mChatBtn.setVisibility(View.GONE);
		} else {
			// 互相关注 显示私信按钮
			mBindBtn.setVisibility(View.GONE);
			mUnBindBtn.setVisibility(View.GONE);
			mChatBtn.setVisibility(View.VISIBLE);
		}
	}

	// 用户关注好友
	private void bindUser() {
		// Follows the request's author. The buttons are then set from the status the server
		// returns, so a mutual follow goes straight to the chat button.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("user_id", WoxingApplication.userId);
		params.put("friend_id", String.valueOf(helpDetailResponse.getHelp().getUser().getId()));
		params.put("access_token", WoxingApplication.accessToken);
		new HttpManager(mActivity, true, true).post("http://203.0.113.1/api/friend/follow", params, BindOrUnbindResponse.class, new HttpManager.HttpListener() {
			@Override
			public void onSuccess(Response response) {
				BindOrUnbindResponse bindOrUnbindResponse = (BindOrUnbindResponse) response;
				String followStatus = bindOrUnbindResponse.getFollow_status();
				setStatusBtn(followStatus);
			}
		});
	}

	// 用户取消关注好友
	private void unBindUser() {
		// Unfollows the author. On success the buttons are reset locally to the not-followed
		// state, since the reply is read only as a plain Response.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("user_id", WoxingApplication.userId);
		params.put("access_token", WoxingApplication.accessToken);
		params.put("friend_id", String.valueOf(helpDetailResponse.getHelp().getUser().getId()));
		new HttpManager(mActivity, true, true).post("http://203.0.113.1/api/friend/delete_friend", params, Response.class, new HttpManager.HttpListener() {
			@Override
			public void onSuccess(Response response) {
				setStatusBtn("0");
			}
		});
	}

	/**
	 * Only page selection matters here; the scroll callbacks are left empty.
	 */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int position) {
			// Marks the selected dot and resets its two neighbours, which covers one-step swipes;
			// positions above 4 have no dot and change nothing. Moving from page 1 to page 2, for
			// example, makes dot 2 current and dots 1 and 3 plain.
			switch (position) {
			case 0:
				mPage0.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page_now));
				mPage1.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page));
				break;
			case 1:
				mPage1.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page_now));
				mPage0.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page));
				mPage2.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page));
				break;
			case 2:
				mPage2.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page_now));
				mPage1.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page));
				mPage3.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page));
				break;
			case 3:
				mPage3.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page_now));
				mPage2.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page));
				mPage4.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page));
				break;
			case 4:
				mPage4.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page_now));
				mPage3.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page));
				break;
			}
		}
	}

	@Override
	public void onClick(View view) {
		// One handler for the fragment's own buttons and for the navigation popup, which was built
		// with this fragment as its listener.
		switch (view.getId()) {
		case R.id.tv_cancel:
			popupWindow.dismiss();
			break;
		case R.id.btn_bind:
			// Follow, unfollow and chat need the author from the response, so they do nothing
			// until it has loaded.
			if (helpDetailResponse == null) {
				break;
			} else {
				bindUser();
			}
			break;
		case R.id.btn_unbind:
			if (helpDetailResponse == null) {
				break;
			} else {
				// Unfollowing is confirmed in a dialog first, and cancelling it leaves the status
				// as it is.
				DialogUtil.getAlertDialog(mActivity, "确定要取消关注?", new DialogUtil.AlertDialogListener() {
					@Override
					public void positiveButtonClick(DialogInterface dialog, int which) {
						unBindUser();
					}

					@Override
					public void negativeButtonClick(DialogInterface dialog, int which) {

					}
				});
			}
			break;
		case R.id.btn_back:
			// A fragment hosted alone in an activity closes that activity; otherwise it asks the
			// host to remove the current content.
			if (isFromActivity) {
				mActivity.finish();
				return;
			}
			mActivity.removeContent();
			break;
		case R.id.iv_user_head:
			if (helpDetailResponse != null) {
				mActivity.replaceContent(new MypageFragment(helpDetailResponse.getHelp().getUser().getId(), helpDetailResponse.getHelp().getUser().getName() ,false), true);
			}
			break;
		case R.id.btn_chat:
			if (helpDetailResponse == null) {
				break;
			} else {
				// Opens a chat conversation keyed by the author's unique token and titled with the
				// author's name.
				ECDeviceKit.getIMKitManager().startConversationActivity(helpDetailResponse.getHelp().getUser().getUnique_token(), helpDetailResponse.getHelp().getUser().getName());
			}
			break;
		case R.id.btn_navigate:
			if (helpDetailResponse != null) {
				popupWindow = new NavigatePopupWindow(mActivity, this, false);
				popupWindow.showAtLocation(mActivity.<View>findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			}
			break;
		case R.id.tv_call:
			if (helpDetailResponse != null) {
				// Without the phone permission a direct call is refused with a SecurityException; the dialer needs none.
				Intent intent = new Intent(ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
						? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + helpDetailResponse.getHelp().getPhone()));
				// Dials the same number that the phone field shows.
				startActivity(intent);
			}
			break;
		case R.id.btn_more:
			if(helpDetailResponse != null){
				// Opens the full comment list for this request by its id.
				mActivity.replaceContent(new HelpCommentsFragment(helpDetailResponse.getHelp().getId()), true);
			}
			break;
		case R.id.btn_comment:
			// Shows the keyboard and focuses the input while revealing the comment bar.
			Tools.showKeyBord(mActivity);
			mCommentText.requestFocus();
			mCommentLayout.setVisibility(View.VISIBLE);
			break;
		case R.id.btn_delete:
			// Deletion is confirmed in a dialog, and only the positive button sends the delete
			// request.
			DialogUtil.getAlertDialog(mActivity, "确定删除该求助？", new DialogUtil.AlertDialogListener() {
				@Override
				public void positiveButtonClick(android.content.DialogInterface dialog, int which) {
					deleteHelp();
				}

				@Override
				public void negativeButtonClick(android.content.DialogInterface dialog, int which) {

				}
			});
			break;
		case R.id.btn_cancel_comment:
			Tools.hideKeyBord(mActivity);
			mCommentLayout.setVisibility(View.GONE);
			break;
		case R.id.btn_send_message:
			sendComment();
			break;
		case R.id.tv_navi_woxing:
			popupWindow.dismiss();
			// An empty current latitude means there is no position fix yet, so the route planner
			// is not opened. Otherwise the request's coordinates go to it as strings.
			if (TextUtils.isEmpty(LocationService.latitude)) {
				ToastUtil.showShortToast(mActivity, "没有获取到当前位置...");
			}else{
				Intent i = new Intent(mActivity, RoutePlanActivity.class);
				i.putExtra("latitude", helpDetailResponse.getHelp().getLatitude());
				i.putExtra("longitude", helpDetailResponse.getHelp().getLongitude());
				mActivity.startActivity(i);
			}
			
			break;
		case R.id.tv_navi_baidu:
			popupWindow.dismiss();
			if (TextUtils.isEmpty(LocationService.latitude)) {
				ToastUtil.showShortToast(mActivity, "没有获取到当前位置...");
			} else if (TextUtils.isEmpty(helpDetailResponse.getHelp().getLatitude()) || TextUtils.isEmpty(helpDetailResponse.getHelp().getLongitude())) {
				ToastUtil.showShortToast(mActivity, mActivity.getString(R.string.have_no_location));
			} else {
				// Both positions are parsed from strings: the current location is the start and
				// the request's location is the end.
				LatLng pt1 = new LatLng(Double.parseDouble(LocationService.latitude), Double.parseDouble(LocationService.longitude));
				LatLng pt2 = new LatLng(Double.parseDouble(helpDetailResponse.getHelp().getLatitude()), Double.parseDouble(helpDetailResponse.getHelp().getLongitude()));
				// 构建 导航参数
				NaviPara para = new NaviPara();
				para.startPoint = pt1;
				para.startName = "从这里开始";
				para.endPoint = pt2;
				para.endName = "到这里结束";
				// The Baidu navigation call throws when the map app is missing or too old. The
				// dialog then offers to fetch the latest app, and cancel just closes it.
				try {
					BaiduMapNavigation.openBaiduMapNavi(para, mActivity);
				} catch (BaiduMapAppNotSupportNaviException e) {
					e.printStackTrace();
					AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
					builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
					builder.setTitle("提示");
					builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							BaiduMapNavigation.getLatestBaiduMapApp(mActivity);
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
			}
			break;
		case R.id.tv_navi_gaode:
			popupWindow.dismiss();
			// Same two location checks as the other map item, but each one leaves the switch
			// early.
			if (TextUtils.isEmpty(LocationService.latitude)) {
				ToastUtil.showShortToast(mActivity, "没有获取到当前位置...");
				break;
			}
			if (TextUtils.isEmpty(helpDetailResponse.getHelp().getLatitude()) || TextUtils.isEmpty(helpDetailResponse.getHelp().getLongitude())) {
				ToastUtil.showShortToast(mActivity, mActivity.getString(R.string.have_no_location));
				break;
			}
			// The other map app is used only if its package is installed. The stored latitude and
			// longitude are converted by AddressUtil.bdToMars before they go into the URI.
			if (isInstalled(mActivity, "com.autonavi.minimap")) {
				//坐标转换
				LatLng ll = AddressUtil.bdToMars(Double.parseDouble(helpDetailResponse.getHelp().getLatitude()), Double.parseDouble(helpDetailResponse.getHelp().getLongitude()));
				Intent gaodeIntent = new Intent(Intent.ACTION_VIEW,Uri.parse("androidamap://navi?sourceApplication=窝行天下&lat=" + ll.latitude + "&lon=" + ll.longitude + "&dev=0"));
				// Pinning the package means only that app can handle the intent.
				gaodeIntent.setPackage("com.autonavi.minimap");
				startActivity(gaodeIntent);
			} else {
				ToastUtil.showShortToast(mActivity, "尚未安装高德地图.");
			}

			break;
		case R.id.btn_other:
			// The share SDK is initialised just before the share panel is built.
			ShareSDK.initSDK(getActivity(), "YOUR_SHARESDK_APP_KEY");
			showShare();
			break;
		default:
			break;
		}
	}

	/**
	 * Deletes the request by its id. Only a reply status of OK leaves the page; RESULT_OK is set
	 * when the activity is finished, so the caller can tell a deletion happened. Any other status
	 * keeps the page open.
	 */
	private void deleteHelp() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("user_id", WoxingApplication.userId);
		params.put("access_token", WoxingApplication.accessToken);
		params.put("help_id", helpDetailResponse.getHelp().getId());
		new HttpManager(mActivity, true, true).post("http://203.0.113.1/api/help/delete", params, Response.class, new HttpManager.HttpListener() {
			@Override
			public void onSuccess(Response response) {
				if (response.getStatus().equals("OK")) {
					if (isFromActivity) {
						mActivity.setResult(Activity.RESULT_OK);
						mActivity.finish();
						return;
					}
					mActivity.removeContent();
				}
			}
		});
	}

	// 判断手机上是否安装了指定包名的APP
	public static boolean isInstalled(Context context, String packagename) {
		// getApplicationInfo throws NameNotFoundException for a package that is not installed, and
		// that is the only path that returns false.
		boolean isinstall = false;
		try {
			context.getPackageManager().getApplicationInfo(packagename, PackageManager.GET_META_DATA);
			isinstall = true;
		} catch (PackageManager.NameNotFoundException e) {
			isinstall = false;
		}
		return isinstall;
	}

	private void sendComment() {
		// The keyboard is hidden before the empty check, so it closes even when nothing is sent.
		Tools.hideKeyBord(mActivity);
		String message = mCommentText.getText().toString();
		if (TextUtils.isEmpty(message)) {
			ToastUtil.showShortToast(mActivity, mActivity.getString(R.string.comment_is_null));
		} else {
			HashMap<String, String> params = new HashMap<String, String>();
			// The help id comes from mWoyouId rather than the response, so a comment can be sent
			// before the details load.
			params.put("help_id", String.valueOf(mWoyouId));
			params.put("user_id", WoxingApplication.userId);
			params.put("access_token", WoxingApplication.accessToken);
			params.put("comment", message);
			new HttpManager(mActivity, true, true).post("http://203.0.113.1/api/help/add_comment", params, Response.class, new HttpManager.HttpListener() {
				@Override
				public void onSuccess(Response response) {
					mCommentText.setText("");
					mCommentLayout.setVisibility(View.GONE);
					getWoyouDetail();
				}
			});
		}
	}

	// 分享
	private void showShare() {
		// Without a loaded request there is nothing to share.
		if (helpDetailResponse != null) {
			String woyouId = helpDetailResponse.getHelp().getId();
			// The share link carries the request id as its only parameter.
			String url = "http://203.0.113.1/api/user/share?campsite_id=" + woyouId;

			OnekeyShare oks = new OnekeyShare();
			// 关闭sso授权
			oks.disableSSOWhenAuthorize();
			// title标题，微信、QQ和QQ空间等平台使用
			oks.setTitle("窝行天下");
			// titleUrl QQ和QQ空间跳转链接
			oks.setTitleUrl(url);
			// text是分享文本，所有平台都需要这个字段
			oks.setText("我发现一个好玩的地方" + " \n " + url);
			// url在微信、微博，Facebook等平台中使用
			oks.setUrl(url);
			// comment是我对这条分享的评论，仅在人人网使用
			oks.setComment("我发现一个好玩的地方" + "\n" + url);
			// site是分享此内容的网站名称，仅在QQ空间使用
			oks.setSite("我发现一个好玩的地方" + " \n " + url);
			// siteUrl是分享此内容的网站地址，仅在QQ空间使用
			oks.setSiteUrl(url);
			// The request's first image becomes the share image.
			oks.setImageUrl(helpDetailResponse.getHelp().getImages().get(0).getImage_url());
			// 启动分享GUI
			oks.show(getActivity());
		}
	}

}
