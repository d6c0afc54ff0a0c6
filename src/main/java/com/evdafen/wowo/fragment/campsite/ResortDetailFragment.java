/*
 * Shows one campsite's detail screen: it fetches the record by id from the server, fills text,
 * amenity icons, an image pager, comments and rating widgets from the reply, and handles taps for
 * collecting, commenting, scoring, sharing, calling, playing video, deleting and starting
 * navigation. onActivityCreated reads the id from the arguments, then getResortDetail posts the
 * request, and its callback stores resortDetailResponse and reruns initView. Every field shown on
 * screen is filled from that one cached response. Many click handlers read resortDetailResponse,
 * and several first check that the reply has arrived. Collecting and scoring update their widgets
 * locally in their callbacks, while sending a comment refetches the whole detail.
 */
package com.evdafen.wowo.fragment.campsite;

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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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
import com.evdafen.wowo.data.Constant;
import com.evdafen.wowo.data.Screen;
import com.evdafen.wowo.entity.Comment;
import com.evdafen.wowo.entity.Image;
import com.evdafen.wowo.entity.response.ResortDetailResponse;
import com.evdafen.wowo.entity.response.Response;
import com.evdafen.wowo.entity.response.ScoreResponse;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*** 营地详细页面 ***/
@SuppressLint("ValidFragment")
public class ResortDetailFragment extends BaseFragment{
	private RelativeLayout mCommentLayout;
	private ImageButton moreButton,mBackBtn,mCancelCommentButton,mHasWaterButton,mHasEleticButton,
	                    mHasToiletButton,mCanShowerButton,btn_is_has_restaurant,btn_is_can_shopping,
	                    btn_is_has_bar, btn_is_can_barbecue,btn_is_can_ski,btn_is_has_playground,btn_is_can_footpath,
	                    btn_is_can_cycle,btn_is_can_fishing,btn_is_can_ride,btn_is_has_wifi,btn_is_has_amusement,
	                    btn_is_can_swimming,btn_is_has_water_recreation,btn_is_has_therma,btn_is_can_meeting,
	                    btn_is_can_boating,btn_is_has_stay,btn_is_has_healthcare,btn_is_has_orchard;
	private TextView mTitleText,mAddressText,mTimeText,mUserNameText,mDescriptionText,mFangcheCountText,mFangchePriceText,
	                 mTuoguaCountText,mTuoguaPriceText,mZhangpengCountText,mZhangpengPriceText,mCollectBtnText,mResortStyleText,
	                 mCommentBtnText,mCollectCancelBtnText,mGiveScoreText,mPhoneText,mResortTypeText,mOpenSeasonText,mOpenTimeText;
	private Button mNavigateBtn,mSendMessageButton,mPlayBtn,mCallBtn;
	private LinearLayout mCollectBtnLayout,mCommentsLayout,mCollectCancelBtnLayout,mCommentBtnLayout,mGiveScoreLayout;
	private EditText mCommentText;
	private RoundedImageView mHeadImageView;
	/**
	 * Created anew on each navigate tap and given this fragment as its click listener, so the
	 * popup's cancel and navigation rows come back through onClick; those cases dismiss it first.
	 */
	NavigatePopupWindow popupWindow;
	private RatingBar mGiveScoreBar,mScoreBar; 
	private ViewPager mPicViewPager;
	private RelativeLayout mImageLayout;
	private ImageView mPage0,mPage1,mPage2,mPage3,mPage4,mPage5,mPage6,mPage7,mPage8,mPage9,mPage10,mPage11,mTypeImage;
	private PagerScrollView mScrollView;
	/**
	 * mCampsiteId is the resort id sent with every request. collectionCount is seeded from the
	 * server in initView and then moved up or down by one locally on collect and uncollect,
	 * without a refetch.
	 */
	private int mCampsiteId,collectionCount,commentCount;
	/**
	 * Last score this user gave, as read from the server. The rating listener compares against it,
	 * so setting the bar to the same value from code does not open the confirm dialog.
	 */
	private float userScore = 0;
	/**
	 * isFromActivity picks how back and delete close the screen: finish the host activity, or pop
	 * this fragment with removeContent. isAddScore records whether this user has already scored
	 * the resort, and it drives the toast on touch.
	 */
	private boolean isFromActivity,isAddScore;
	private BitmapManager mBitmapManager;
	/**
	 * Latest detail reply; it stays null until the first request succeeds, which is why initView
	 * and several click cases check it first.
	 */
	private ResortDetailResponse resortDetailResponse;
	private ImageButton mEditButton,mDeleteButton,mOtherButton;
	private View mPlayLineView;
	
	
	public ResortDetailFragment(){}
	/**
	 * Stores both values in the arguments Bundle as well as in fields. When Android recreates the
	 * fragment, it uses the no-argument constructor and restores only the arguments, and
	 * onActivityCreated reads the values back from there.
	 */
	public ResortDetailFragment(int campsiteId,boolean isFromActivity) { 
		this.isFromActivity = isFromActivity;
		this.mCampsiteId = campsiteId;
		Bundle args = new Bundle();
		args.putInt("campsite_id", campsiteId);
		args.putBoolean("isFromActivity", isFromActivity);
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {		
		// Looks up every widget once and keeps it in a field; initView and the callbacks later
		// only write to these references.
		View view = inflater.inflate(R.layout.resort_detail,null);		
		moreButton = (ImageButton)view.findViewById(R.id.btn_more);
		mBackBtn = (ImageButton)view.findViewById(R.id.btn_back);
		mNavigateBtn = (Button)view.findViewById(R.id.btn_navigate);
		mTitleText = (TextView)view.findViewById(R.id.tv_title);
		mAddressText = (TextView)view.findViewById(R.id.tv_address);
		mHeadImageView = (RoundedImageView)view.findViewById(R.id.iv_user_head);
		mTimeText = (TextView)view.findViewById(R.id.tv_time);
		mUserNameText = (TextView)view.findViewById(R.id.tv_campsite_name);
		mDescriptionText = (TextView)view.findViewById(R.id.tv_description);
		mCollectBtnLayout = (LinearLayout)view.findViewById(R.id.ll_btn_collect);
		mCollectCancelBtnLayout = (LinearLayout)view.findViewById(R.id.ll_btn_collect_cancel);
		mCommentBtnLayout = (LinearLayout)view.findViewById(R.id.ll_btn_comment);
		mGiveScoreBar = (RatingBar)view.findViewById(R.id.rb_give_score);
		mScoreBar = (RatingBar)view.findViewById(R.id.rb_score);
		mPicViewPager = (ViewPager)view.findViewById(R.id.vp_pics);
		mImageLayout = (RelativeLayout)view.findViewById(R.id.rl_images);
		mPage0 = (ImageView) view.findViewById(R.id.page0);
		mPage1 = (ImageView) view.findViewById(R.id.page1);
		mPage2 = (ImageView) view.findViewById(R.id.page2);
		mPage3 = (ImageView) view.findViewById(R.id.page3);
		mPage4 = (ImageView) view.findViewById(R.id.page4);
		mPage5 = (ImageView) view.findViewById(R.id.page5);
		mPage6 = (ImageView) view.findViewById(R.id.page6);
		mPage7 = (ImageView) view.findViewById(R.id.page7);
		mPage8 = (ImageView) view.findViewById(R.id.page8);
		mPage9 = (ImageView) view.findViewById(R.id.page9);
		mPage10 = (ImageView) view.findViewById(R.id.page10);
		mPage11 = (ImageView) view.findViewById(R.id.page11);
		mScrollView=(PagerScrollView)view.findViewById(R.id.scrollView);
		mCommentLayout = (RelativeLayout)view.findViewById(R.id.rl_comment);
		mCancelCommentButton = (ImageButton)view.findViewById(R.id.btn_cancel_comment);
		mSendMessageButton = (Button)view.findViewById(R.id.btn_send_message);
		mCommentText = (EditText)view.findViewById(R.id.et_comment);
		mCommentsLayout = (LinearLayout)view.findViewById(R.id.ll_comment);
		mGiveScoreText = (TextView)view.findViewById(R.id.tv_give_score);
		mEditButton = (ImageButton)view.findViewById(R.id.btn_edit);
		mDeleteButton = (ImageButton)view.findViewById(R.id.btn_delete);
		mOtherButton = (ImageButton)view.findViewById(R.id.btn_other);
		mGiveScoreLayout = (LinearLayout)view.findViewById(R.id.ll_btn_give_score);
		mCallBtn = (Button)view.findViewById(R.id.btn_call);
		mPlayBtn = (Button)view.findViewById(R.id.btn_video);
		mPlayLineView = (View)view.findViewById(R.id.line3);
		mPhoneText = (TextView)view.findViewById(R.id.tv_phone);
		mResortStyleText = (TextView)view.findViewById(R.id.tv_resort_style);
		mResortTypeText = (TextView)view.findViewById(R.id.tv_resort_type);
		mFangcheCountText = (TextView)view.findViewById(R.id.et_fangche_count);
		mFangchePriceText = (TextView)view.findViewById(R.id.et_fangche_price);
		mTuoguaCountText = (TextView)view.findViewById(R.id.et_tuogua_count);
		mTuoguaPriceText = (TextView)view.findViewById(R.id.et_tuogua_price);
		mZhangpengCountText = (TextView)view.findViewById(R.id.et_zhangpeng_count);
		mZhangpengPriceText = (TextView)view.findViewById(R.id.et_zhangpeng_price);
		mCollectBtnText = (TextView)view.findViewById(R.id.tv_collect);
		mCollectCancelBtnText = (TextView)view.findViewById(R.id.tv_collect_cancel);
		mCommentBtnText = (TextView)view.findViewById(R.id.tv_comment);
		mTypeImage = (ImageView)view.findViewById(R.id.iv_type);
		mOpenSeasonText = (TextView)view.findViewById(R.id.tv_open_season);
		mOpenTimeText = (TextView)view.findViewById(R.id.tv_open_time);
		mHasWaterButton = (ImageButton)view.findViewById(R.id.btn_is_has_water);
		mHasEleticButton = (ImageButton)view.findViewById(R.id.btn_is_has_electric);
		mHasToiletButton = (ImageButton)view.findViewById(R.id.btn_is_has_toilet);
		mCanShowerButton = (ImageButton)view.findViewById(R.id.btn_is_can_bathe);
		btn_is_has_restaurant = (ImageButton)view.findViewById(R.id.btn_is_has_restaurant);
		btn_is_can_shopping = (ImageButton)view.findViewById(R.id.btn_is_can_shopping);
		btn_is_has_bar= (ImageButton)view.findViewById(R.id.btn_is_has_bar);
		btn_is_can_barbecue = (ImageButton)view.findViewById(R.id.btn_is_can_barbecue);
	btn_is_can_ski= (ImageButton)view.findViewById(R.id.btn_is_can_ski);
	btn_is_has_playground= (ImageButton)view.findViewById(R.id.btn_is_has_playground);
	btn_is_can_footpath= (ImageButton)view.findViewById(R.id.btn_is_can_footpath);
	btn_is_can_cycle= (ImageButton)view.findViewById(R.id.btn_is_can_cycle);
	btn_is_can_fishing= (ImageButton)view.findViewById(R.id.btn_is_can_fishing);
	btn_is_can_ride= (ImageButton)view.findViewById(R.id.btn_is_can_ride);
	btn_is_has_wifi= (ImageButton)view.findViewById(R.id.btn_is_has_wifi);
	btn_is_has_amusement= (ImageButton)view.findViewById(R.id.btn_is_has_amusement);
	btn_is_can_swimming= (ImageButton)view.findViewById(R.id.btn_is_can_swimming);
	btn_is_has_water_recreation= (ImageButton)view.findViewById(R.id.btn_is_has_water_recreation);
	btn_is_has_therma= (ImageButton)view.findViewById(R.id.btn_is_has_therma);
	btn_is_can_meeting= (ImageButton)view.findViewById(R.id.btn_is_can_meeting);
	btn_is_can_boating= (ImageButton)view.findViewById(R.id.btn_is_can_boating);
	btn_is_has_stay= (ImageButton)view.findViewById(R.id.btn_is_has_stay);
	btn_is_has_healthcare= (ImageButton)view.findViewById(R.id.btn_is_has_healthcare);
	btn_is_has_orchard= (ImageButton)view.findViewById(R.id.btn_is_has_orchard);
		// Makes the image area a square as wide as the screen. For example, a 1080-pixel screen
		// gives 1080×1080. The cast requires the parent of rl_images to be a LinearLayout.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mImageLayout.getLayoutParams();
		params.width = Screen.screenWidth;
		params.height = params.width;
		mImageLayout.setLayoutParams(params);		
		// One click listener, this fragment, serves every button; onClick tells them apart by view
		// id.
		mBackBtn.setOnClickListener(this);
		moreButton.setOnClickListener(this);
		mHeadImageView.setOnClickListener(this);
		mEditButton.setOnClickListener(this);
		mDeleteButton.setOnClickListener(this);
		mOtherButton.setOnClickListener(this);
		mNavigateBtn.setOnClickListener(this);
		mCollectBtnLayout.setOnClickListener(this);
		mCollectCancelBtnLayout.setOnClickListener(this);
		mCommentBtnLayout.setOnClickListener(this);
		mCancelCommentButton.setOnClickListener(this);
		mSendMessageButton.setOnClickListener(this);
		mCallBtn.setOnClickListener(this);
		mPlayBtn.setOnClickListener(this);
		// Moves the highlighted indicator dot as the user swipes through the photos.
		mPicViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
		// Fires for both user and programmatic rating changes. Only a value that differs from
		// userScore opens the confirm dialog, and the float is cut to an int, so 4.0 is sent as
		// "4".
		mGiveScoreBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
			
			@Override
			public void onRatingChanged(RatingBar rb, float rating, boolean fromUser) {
				if (rating != userScore) {
					giveScore(String.valueOf((int)rating));
				}
			}
		});
		// Returns false so the touch still reaches the bar. Once a score exists the bar is only an
		// indicator, so the toast is the only feedback the user gets.
		mGiveScoreBar.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (isAddScore) {
					ToastUtil.showShortToast(mActivity, mActivity.getString(R.string.has_give_score));
				}
				return false;
			}
		});
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Reads the id and flag from the arguments rather than relying on the fields, because a
		// fragment rebuilt through the empty constructor has them at default values.
		mCampsiteId = getArguments().getInt("campsite_id");
		isFromActivity = getArguments().getBoolean("isFromActivity");
		if (mBitmapManager==null) {
			mBitmapManager = new BitmapManager(mActivity);
		}
		// Before the first reply this does nothing, because resortDetailResponse is null. If the
		// fragment instance survived while its view was rebuilt, the cached reply fills the new
		// views at once, before the fresh request returns.
		initView();
		getResortDetail();
		// Resize mode lets the comment box stay above the soft keyboard when it opens.
		mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	}
	
	private void getResortDetail(){
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("user_id", WoxingApplication.userId);
		params.put("access_token", WoxingApplication.accessToken);
		params.put("resort_id", String.valueOf(mCampsiteId));
		// The listener only handles success, so on failure the screen keeps whatever it showed
		// before.
		new HttpManager(mActivity, true, true).post("http://203.0.113.66/api/resort/show", params, ResortDetailResponse.class, new HttpManager.HttpListener() {
			@Override
			public void onSuccess(Response response) {
				// Replaces the cached reply and redraws everything. Sending a comment reuses this
				// path to refresh the comment list and count.
				resortDetailResponse = (ResortDetailResponse) response;
				initView();
			}
		});
	}

	/****加载数据****/
	private void initView(){
		// All filling is skipped until a reply exists; each block below assumes its getter returns
		// a usable value.
		if (resortDetailResponse!=null) {
			if (!TextUtils.isEmpty(resortDetailResponse.getAddress())) {
				mAddressText.setText(resortDetailResponse.getAddress());
			}else {
				mAddressText.setText(mActivity.getString(R.string.have_no_location));
			}
			
			// The play button and its separator line show only when a video URL is present, so
			// btn_video is never reachable without one.
			if(TextUtils.isEmpty(resortDetailResponse.getVideo_url())){
				mPlayBtn .setVisibility(View.GONE);
				mPlayLineView.setVisibility(View.GONE);
			}else{
				mPlayBtn .setVisibility(View.VISIBLE);
				mPlayLineView.setVisibility(View.VISIBLE);
				
			}
			

			// Each amenity flag is a string that must parse as an int. The value 1 selects the
			// "_on" drawable and any other number selects the plain one, so "0" and "2" both show
			// the plain icon.
			if (Integer.parseInt(resortDetailResponse.getIs_has_water())==1) {
				mHasWaterButton.setBackgroundResource(R.drawable.btn_resort_water_on);
			}else {
				mHasWaterButton.setBackgroundResource(R.drawable.btn_resort_water);
			}
			
			if(Integer.parseInt(resortDetailResponse.getIs_has_electric())==1){
				mHasEleticButton.setBackgroundResource(R.drawable.btn_resort_eletric_on);
			}else {
				mHasEleticButton.setBackgroundResource(R.drawable.btn_resort_eletric);
			}
			
			if(Integer.parseInt(resortDetailResponse.getIs_has_toilet())==1){
				mHasToiletButton.setBackgroundResource(R.drawable.btn_resort_toilet_on);
			}else {
				mHasToiletButton.setBackgroundResource(R.drawable.btn_resort_toilet);
			}

			if(Integer.parseInt(resortDetailResponse.getIs_can_bathe())==1){
				mCanShowerButton.setBackgroundResource(R.drawable.btn_resort_shower_on);
			}else{
				mCanShowerButton.setBackgroundResource(R.drawable.btn_resort_shower);
			}

			if(Integer.parseInt(resortDetailResponse.getIs_has_restaurant())==1){
				btn_is_has_restaurant.setBackgroundResource(R.drawable.btn_resort_canting_on);
			}else{
				btn_is_has_restaurant.setBackgroundResource(R.drawable.btn_resort_canting);
				}


			
			if(Integer.parseInt(resortDetailResponse.getIs_can_shopping())==1){
				btn_is_can_shopping.setBackgroundResource(R.drawable.btn_resort_gouwu_on);
			}else {
				btn_is_can_shopping.setBackgroundResource(R.drawable.btn_resort_gouwu);
			}
			if(Integer.parseInt(resortDetailResponse.getIs_has_bar())==1){
				btn_is_has_bar.setBackgroundResource(R.drawable.btn_resort_jiuba_on);
			}else{
				btn_is_has_bar.setBackgroundResource(R.drawable.btn_resort_jiuba);
			}
			
			if(Integer.parseInt(resortDetailResponse.getIs_can_barbecue())==1){
				btn_is_can_barbecue.setBackgroundResource(R.drawable.btn_resort_saokao_on);
			}else{
				btn_is_can_barbecue.setBackgroundResource(R.drawable.btn_resort_saokao);
			}
			
			if(Integer.parseInt(resortDetailResponse.getIs_can_ski())==1){
				btn_is_can_ski.setBackgroundResource(R.drawable.btn_resort_huaxue_on);
			}else{
				btn_is_can_ski.setBackgroundResource(R.drawable.btn_resort_huaxue);
			}
			if(Integer.parseInt(resortDetailResponse.getIs_has_playground())==1){
				btn_is_has_playground.setBackgroundResource(R.drawable.btn_resort_yundongchang_on);
			}else{
				btn_is_has_playground.setBackgroundResource(R.drawable.btn_resort_yundongchang);
			}
			if(Integer.parseInt(resortDetailResponse.getIs_can_footpath())==1){
				btn_is_can_footpath.setBackgroundResource(R.drawable.btn_resort_budao_on);
			}else{
				btn_is_can_footpath.setBackgroundResource(R.drawable.btn_resort_budao);
			}
			if(Integer.parseInt(resortDetailResponse.getIs_can_cycle())==1){
				btn_is_can_cycle.setBackgroundResource(R.drawable.btn_resort_qiche_on);
			}else{
				btn_is_can_cycle.setBackgroundResource(R.drawable.btn_resort_qiche);
			}
			
			if(Integer.parseInt(resortDetailResponse.getIs_can_fishing())==1){
				btn_is_can_fishing.setBackgroundResource(R.drawable.btn_diaoyu_on);
			}else{
				btn_is_can_fishing.setBackgroundResource(R.drawable.btn_resort_diaoyu);
			}
			if(Integer.parseInt(resortDetailResponse.getIs_can_ride())==1){
				btn_is_can_ride.setBackgroundResource(R.drawable.btn_qima_on);
			}else{
				btn_is_can_ride.setBackgroundResource(R.drawable.btn_resort_qima);
			}
			if(Integer.parseInt(resortDetailResponse.getIs_has_wifi())==1){
				btn_is_has_wifi.setBackgroundResource(R.drawable.btn_resort_wifi_on);
			}else{
				btn_is_has_wifi.setBackgroundResource(R.drawable.btn_resort_wifi);
			}
			if(Integer.parseInt(resortDetailResponse.getIs_has_amusement())==1){
				btn_is_has_amusement.setBackgroundResource(R.drawable.btn_resort_ertongyule_on);
			}else{
				btn_is_has_amusement.setBackgroundResource(R.drawable.btn_resort_ertongyule);
			}
			if(Integer.parseInt(resortDetailResponse.getIs_can_swimming())==1){
				btn_is_can_swimming.setBackgroundResource(R.drawable.btn_resort_youyong_on);
			}else{
				btn_is_can_swimming.setBackgroundResource(R.drawable.btn_resort_youyong);
			}
			if(Integer.parseInt(resortDetailResponse.getIs_has_water_recreation())==1){
				btn_is_has_water_recreation.setBackgroundResource(R.drawable.btn_resort_shuishangyule_on);
			}else{
				btn_is_has_water_recreation.setBackgroundResource(R.drawable.btn_resort_shuishangyule);
			}
			if(Integer.parseInt(resortDetailResponse.getIs_has_therma())==1){
				btn_is_has_therma.setBackgroundResource(R.drawable.btn_resort_wenquan_on);
			}else{
				btn_is_has_therma.setBackgroundResource(R.drawable.btn_resort_wenquan);
			}
			if(Integer.parseInt(resortDetailResponse.getIs_can_meeting())==1){
				btn_is_can_meeting.setBackgroundResource(R.drawable.btn_resort_huiyi_on);
			}else{
				btn_is_can_meeting.setBackgroundResource(R.drawable.btn_resort_huiyi);
			}
			if(Integer.parseInt(resortDetailResponse.getIs_can_boating())==1){
				btn_is_can_boating.setBackgroundResource(R.drawable.btn_resort_huachuan_on);
			}else{
				btn_is_can_boating.setBackgroundResource(R.drawable.btn_resort_huachuan);
			}
			if(Integer.parseInt(resortDetailResponse.getIs_has_stay())==1){
				btn_is_has_stay.setBackgroundResource(R.drawable.btn_resort_zhusu_on);
			}else{
				btn_is_has_stay.setBackgroundResource(R.drawable.btn_resort_zhusu);
			}
			if(Integer.parseInt(resortDetailResponse.getIs_has_healthcare())==1){
				btn_is_has_healthcare.setBackgroundResource(R.drawable.btn_resort_yihu_on);
			}else{
				btn_is_has_healthcare.setBackgroundResource(R.drawable.btn_resort_yihu);
			}
			if(Integer.parseInt(resortDetailResponse.getIs_has_orchard())==1){
				btn_is_has_orchard.setBackgroundResource(R.drawable.btn_resort_guoyuan_on);
			}else{
				btn_is_has_orchard.setBackgroundResource(R.drawable.btn_resort_guoyuan);
			}
			
			
		
			mPhoneText.setText(resortDetailResponse.getPhone());
			mResortTypeText.setText(resortDetailResponse.getCampsite_type());
			mResortStyleText.setText(resortDetailResponse.getStyle());
			mFangcheCountText.setText(resortDetailResponse.getRv_parking_num());
			mFangchePriceText.setText(resortDetailResponse.getRv_parking_price());
			mTuoguaCountText.setText(resortDetailResponse.getTrailer_parking_num());
			mTuoguaPriceText.setText(resortDetailResponse.getTrailer_parking_price());;  
			mZhangpengCountText.setText(resortDetailResponse.getTent_num());
			mZhangpengPriceText.setText(resortDetailResponse.getTent_price());
			mOpenSeasonText.setText(resortDetailResponse.getOpen_season());
			// Opening hours are shown as "start ~ end" from two separate fields, with no
			// formatting applied.
			mOpenTimeText.setText(resortDetailResponse.getStart_time()+" ~ "+resortDetailResponse.getEnd_time());
			
		
			// The creator of the resort sees edit and delete instead of the scoring row, so owners
			// cannot score their own resort.
			if (WoxingApplication.userId.equals(resortDetailResponse.getUser_id())) {
				mEditButton.setVisibility(View.VISIBLE);
				mDeleteButton.setVisibility(View.VISIBLE);
				mGiveScoreLayout.setVisibility(View.GONE);
			}else {
				mEditButton.setVisibility(View.GONE);
				mDeleteButton.setVisibility(View.GONE);
				mGiveScoreLayout.setVisibility(View.VISIBLE);
				// userScore is assigned before setRating, so the rating listener sees an equal
				// value and does not ask to confirm a score the user already gave. The bar then
				// becomes an indicator and cannot be changed.
				if (resortDetailResponse.isIs_add_score()) {
					isAddScore=true;
					userScore = Float.parseFloat(resortDetailResponse.getUser_score());
					mGiveScoreBar.setRating(Float.parseFloat(resortDetailResponse.getUser_score()));
					mGiveScoreBar.setIsIndicator(true);
				}else {
					isAddScore=false;
				}
			}
			// The description view is made visible in both branches; an empty description is
			// replaced by a placeholder text.
			if (!TextUtils.isEmpty(resortDetailResponse.getDescription())) {
				mDescriptionText.setVisibility(View.VISIBLE);
				mDescriptionText.setText(resortDetailResponse.getDescription());
			}else {
				mDescriptionText.setVisibility(View.VISIBLE);
				mDescriptionText.setText(getString(R.string.no_content_tips));
			}
			mUserNameText.setText(resortDetailResponse.getUser().getName());//名字
			// The overall score, user_collect_count, type and comment_count strings all have to be
			// numeric, since each one is parsed here.
			mScoreBar.setRating(Float.parseFloat(resortDetailResponse.getScore()));
			collectionCount = Integer.parseInt(resortDetailResponse.getUser_collect_count());
			// Exactly one of the two collect layouts is visible, and both show the same server
			// count. Tapping the visible one switches to the other in its callback.
			if (resortDetailResponse.isIs_collect()) {
				mCollectBtnLayout.setVisibility(View.GONE);
				mCollectCancelBtnLayout.setVisibility(View.VISIBLE);
				mCollectCancelBtnText.setText("收藏:"+resortDetailResponse.getUser_collect_count());
			}else {
				mCollectBtnLayout.setVisibility(View.VISIBLE);
				mCollectCancelBtnLayout.setVisibility(View.GONE);
				mCollectBtnText.setText("收藏:"+resortDetailResponse.getUser_collect_count());
			}
			// The parsed type number is the key used to look up the icon resource in
			// Constant.typeBitmapMap.
			mTypeImage.setImageResource(Constant.typeBitmapMap.get(Integer.parseInt(resortDetailResponse.getType())));
			commentCount = Integer.parseInt(resortDetailResponse.getComment_count());
			mCommentBtnText.setText("评论:"+resortDetailResponse.getComment_count());
			if (!TextUtils.isEmpty(resortDetailResponse.getType())) {
				mTitleText.setText(resortDetailResponse.getName());
			}
			mTimeText.setText("发现于"+DateUtil.getFormatDate(resortDetailResponse.getCreated_at()));//时间
			mBitmapManager.loadBitmap(resortDetailResponse.getUser().getIcon(), mHeadImageView);
			// Both helpers rebuild their views on each call, so repeated initView runs after
			// reloads replace the content instead of appending to it.
			initViewPager(resortDetailResponse.getImages());
			initComment(resortDetailResponse.getComment());
		}
	}
	
	/**
	 * Clears the container first, so a refetch after posting a comment does not duplicate the rows
	 * already shown.
	 */
	private void initComment(List<Comment> comments) {
		mCommentsLayout.removeAllViews();
		for (final Comment comment : comments) {
			View view = LayoutInflater.from(mActivity).inflate(R.layout.comment_item, null);
			RoundedImageView headImage = (RoundedImageView) view.findViewById(R.id.iv_user_img);
			TextView usernameText = (TextView) view.findViewById(R.id.tv_user_name);
			TextView commentText = (TextView) view.findViewById(R.id.tv_comment);
			TextView timeText = (TextView) view.findViewById(R.id.tv_time);
			// The final comment variable is captured, so each avatar opens the profile of that
			// comment's own author.
			headImage.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					mActivity.replaceContent(new MypageFragment(comment.getUser_id(), comment.getUser_name(),false), true);
				}
			});
			mBitmapManager.loadBitmap(comment.getIcon(), headImage);
			usernameText.setText(comment.getUser_name());
			commentText.setText(comment.getComment());
			timeText.setText(comment.getCreated_at());
			mCommentsLayout.addView(view);
		}

	}
	/**
	 * Builds one page per image and shows the indicator dots. The first dot is turned on only
	 * together with the second, so a single image shows no dots and three images show dots 0–2.
	 * Images past the twelfth still get pages but no dot.
	 */
	private void initViewPager(List<Image> images) {
		LayoutInflater inflater = LayoutInflater.from(mActivity);
		final ArrayList<View> views = new ArrayList<View>();
		// Dots are only ever made visible here; none are hidden again on a later call.
		for(int i=0;i<images.size();i++){
			if(i==1){
				mPage0.setVisibility(View.VISIBLE);
				mPage1.setVisibility(View.VISIBLE);
			}else if(i==2){
				mPage2.setVisibility(View.VISIBLE);
			}else if(i==3){
				mPage3.setVisibility(View.VISIBLE);
			}else if(i==4){
				mPage4.setVisibility(View.VISIBLE);
			}else if(i==5){
				mPage5.setVisibility(View.VISIBLE);
			}else if(i==6){
				mPage6.setVisibility(View.VISIBLE);
			}else if(i==7){
				mPage7.setVisibility(View.VISIBLE);
			}else if(i==8){
				mPage8.setVisibility(View.VISIBLE);
			}else if(i==9){
				mPage9.setVisibility(View.VISIBLE);
			}else if(i==10){
				mPage10.setVisibility(View.VISIBLE);
			}else if(i==11){
				mPage11.setVisibility(View.VISIBLE);
			}
			View view = inflater.inflate(R.layout.image_item , null);
			ImageView imageItem = (ImageView) view.findViewById(R.id.iv_image);
			mBitmapManager.loadBitmap(images.get(i).getImage_url(), imageItem);
			views.add(view);
		}
		 // The adapter holds the views list built above, so instantiateItem and destroyItem add
		 // and remove those same View objects rather than inflating new ones. That is why
		 // isViewFromObject can compare by identity.
		 PagerAdapter mPagerAdapter = new PagerAdapter(){
		 		 @Override
		           public boolean isViewFromObject(View view, Object object) {
		               return view == object;
		           }
		           @Override
		           public int getCount() {
		               return views.size();
		           }
		           @Override
		           public void destroyItem(View container, int position, Object object) {
		               ((ViewPager)container).removeView(views.get(position));
		           }
		           @Override
		           public Object instantiateItem(View container, int position) {
		               ((ViewPager)container).addView(views.get(position));
		               return views.get(position);
		           } 
		          
		     };
		  // Setting a new adapter on each load replaces the old pages with the freshly built ones.
		  mPicViewPager.setAdapter(mPagerAdapter);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			// The same choice is used after a successful delete: close the host activity, or pop
			// this fragment back off the content stack.
			if (isFromActivity) {
				mActivity.finish();
			}else{
				mActivity.removeContent();
			}
			break;
		// tv_cancel and the tv_navi_* ids are not registered in onCreateView; they arrive from the
		// popup that was given this fragment as its listener.
		case R.id.tv_cancel:
			popupWindow.dismiss();
			break;
		case R.id.iv_user_head:
			if (resortDetailResponse != null) {
				mActivity.replaceContent(new MypageFragment(resortDetailResponse.getUser().getId(), resortDetailResponse.getUser().getName(), false), true);
			}
			break;
		case R.id.btn_navigate:
			if (resortDetailResponse != null) {
				// The popup is shown only after a reply exists, so the navigation cases below can
				// read the resort's coordinates.
				popupWindow = new NavigatePopupWindow(mActivity, this, false); 
		        popupWindow.showAtLocation(mActivity.<View>findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);  
			}
			break;
		case R.id.btn_more:
			if (resortDetailResponse != null) {
				mActivity.replaceContent(new CommentsFragment(resortDetailResponse.getId()), true);
			}
			break;
		// Deletion runs only after the user confirms; the negative button does nothing.
		case R.id.btn_delete:
			DialogUtil.getAlertDialog(mActivity, "确定删除该营地？", new DialogUtil.AlertDialogListener() {
				
				@Override
				public void positiveButtonClick(DialogInterface dialog, int which) {
					deleteResort();
				}
				
				@Override
				public void negativeButtonClick(DialogInterface dialog, int which) {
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
			// Only the latitude string is checked for emptiness. In the branches below, the
			// longitude is parsed alongside it.
			if (TextUtils.isEmpty(LocationService.latitude)) {
				ToastUtil.showShortToast(mActivity, "没有获取到当前位置...");
			}else {
				Intent intent=new Intent(mActivity, RoutePlanActivity.class);
				intent.putExtra("latitude", resortDetailResponse.getLatitude());
				intent.putExtra("longitude", resortDetailResponse.getLongitude());
				mActivity.startActivity(intent);
			}
			break;
		case R.id.tv_navi_baidu:
			popupWindow.dismiss();
			if (TextUtils.isEmpty(LocationService.latitude)) {
				ToastUtil.showShortToast(mActivity, "没有获取到当前位置...");
			}else {
				// Start is the device location from LocationService and end is the resort; both
				// are stored as strings and parsed to doubles here.
				LatLng pt1 = new LatLng(Double.parseDouble(LocationService.latitude), Double.parseDouble(LocationService.longitude));
			     LatLng pt2 = new LatLng(Double.parseDouble(resortDetailResponse.getLatitude()), Double.parseDouble(resortDetailResponse.getLongitude()));
			     
			     // 构建 导航参数类
			     NaviPara para = new NaviPara();
			     para.startPoint = pt1;
			     para.startName = "从这里开始";//开始名字
			     para.endPoint = pt2;
			     para.endName = "到这里结束";//结束名字
			     
			     // If BaiduMapNavigation reports the app missing or too old, the exception is
			     // caught and a dialog offers to fetch the latest map app instead.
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
			if(TextUtils.isEmpty(LocationService.latitude)){
				ToastUtil.showShortToast(mActivity, "没有获取到当前位置...");
			}else {
				// isInstalled checks the package first, so the VIEW intent is sent only when that
				// app can receive it; otherwise a toast is shown.
				if(isInstalled(mActivity, "com.autonavi.minimap")){
					// Only the destination goes into the URI; the resort's stored coordinates are
					// converted with AddressUtil.bdToMars before use.
					LatLng ll = AddressUtil.bdToMars(Double.parseDouble(resortDetailResponse.getLatitude()), Double.parseDouble(resortDetailResponse.getLongitude()));
					Intent intent = new Intent("android.intent.action.VIEW",
							android.net.Uri.parse("androidamap://navi?sourceApplication=窝行天下"+"&lat="+ll.latitude+"&lon="+ll.longitude+"&dev=0"));
							intent.setPackage("com.autonavi.minimap");
							startActivity(intent);
				}else{
					ToastUtil.showShortToast(mActivity, "尚未安装高德地图.");
				}
			}
			break;
		case R.id.ll_btn_collect:
			collectCampsite();
			break;
		case R.id.ll_btn_collect_cancel:
			unCollectCampsite();
			break;
		case R.id.ll_btn_comment:
			// Shows the keyboard and focuses the input while revealing the comment box;
			// btn_cancel_comment and a successful send hide it again.
			Tools.showKeyBord(mActivity);
			mCommentText.requestFocus();
			mCommentLayout.setVisibility(View.VISIBLE);
			break;
		case R.id.btn_other:
			// The share SDK is initialised on every share tap, just before showShare uses it.
			ShareSDK.initSDK(getActivity(),"YOUR_SHARESDK_APP_KEY");
			showShare();
			break;
		case R.id.btn_edit:
			ToastUtil.showShortToast(mActivity, getString(R.string.developing));
			break;
		case R.id.btn_call:
			if (resortDetailResponse != null) {
				// Without the phone permission a direct call is refused with a SecurityException; the dialer needs none.
				Intent phoneIntent = new Intent(ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
						? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + resortDetailResponse.getPhone()));
				startActivity(phoneIntent);
			}
			break;
		case R.id.btn_video:
			// Declaring the MIME type with the URI lets the system offer apps that play that video
			// type.
			if (resortDetailResponse != null) {
				Intent videoIntent=new Intent(Intent.ACTION_VIEW);
				videoIntent.setDataAndType(Uri.parse(resortDetailResponse.getVideo_url()), "video/mp4");
				startActivity(videoIntent);
			}
			break;
		default:
			break;
		}
	}
	/*** 删除营地 ***/
	private void deleteResort(){  
		// Uses the id string from the cached reply rather than mCampsiteId; it is only reachable
		// once the owner's delete button has been made visible by initView.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("user_id", WoxingApplication.userId);
		params.put("access_token", WoxingApplication.accessToken);//token
		params.put("resort_id", resortDetailResponse.getId());//营地id
		new HttpManager(mActivity, true, true).post("http://203.0.113.66/api/resort/delete", params, Response.class, new HttpManager.HttpListener() {

			@Override
			public void onSuccess(Response response) {
				// Only an "OK" status closes the screen. RESULT_OK tells the launching activity
				// that the resort was removed before it finishes.
				if (response.getStatus().equals("OK")) {
					if (isFromActivity) {
						mActivity.setResult(Activity.RESULT_OK);
						mActivity.finish();
					}else{
						mActivity.removeContent();
					}
				}
			}
		});
	}
	
	/**
	 * getApplicationInfo throws NameNotFoundException for a package that is not installed, which
	 * maps to false; no other exception is caught.
	 */
	public static boolean isInstalled(Context context, String packageName) {   
	    boolean isInstalled = false;   
	    try {   
	        context.getPackageManager().getApplicationInfo(packageName,   
	                PackageManager.GET_META_DATA);   
	        isInstalled = true;   
	    } catch (PackageManager.NameNotFoundException e) {   
	        isInstalled = false;   
	    }   
	    return isInstalled;   
	}   

	/*** 发送评论 ***/
	private void sendComment(){
		// The keyboard is hidden first, even when the empty-text check below stops the send.
		Tools.hideKeyBord(mActivity);
		String message = mCommentText.getText().toString();
		if (TextUtils.isEmpty(message)) {
			ToastUtil.showShortToast(mActivity, mActivity.getString(R.string.comment_is_null));
		}else {
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("resort_id", String.valueOf(mCampsiteId));
			params.put("user_id", WoxingApplication.userId);//用户id
			params.put("access_token", WoxingApplication.accessToken);//token
			params.put("comment", message);//评论
			new HttpManager(mActivity, true, true).post("http://203.0.113.66/api/resort/add_comment", params, Response.class, new HttpManager.HttpListener() {
				
				@Override
				public void onSuccess(Response response) {
					// After a successful post the input is cleared and hidden, and the detail is
					// fetched again, which redraws the comment list and the comment count.
					mCommentText.setText("");
					mCommentLayout.setVisibility(View.GONE);
					getResortDetail();
				}
			});
		}
	}
	
	/*** 收藏 ***/
	private void collectCampsite(){
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("user_id", WoxingApplication.userId);
		params.put("access_token", WoxingApplication.accessToken);//token
		params.put("campsite_id", String.valueOf(mCampsiteId));//营地id
		params.put("type", "20");//收藏类型,20为营地
		new HttpManager(mActivity, true, true).post("http://203.0.113.66/api/campsite/collect_campsite", params, Response.class, new HttpManager.HttpListener() {
			
			@Override
			public void onSuccess(Response response) {
				mCollectBtnLayout.setVisibility(View.GONE);
				mCollectCancelBtnLayout.setVisibility(View.VISIBLE);
				// Pre-increment applies the change before building the label. For example, a count
				// of 5 becomes 6 and shows "收藏:6". The uncollect callback below does the reverse
				// with pre-decrement.
				mCollectCancelBtnText.setText("收藏:"+String.valueOf(++collectionCount));
			}
		});
	}
	
	/*** 取消收藏 ***/
	private void unCollectCampsite(){
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("user_id", WoxingApplication.userId);
		params.put("access_token", WoxingApplication.accessToken);//token
		params.put("campsite_id", String.valueOf(mCampsiteId));//营地id
		params.put("type", "20");//收藏类型,20为营地
		new HttpManager(mActivity, true, true).post("http://203.0.113.66/api/campsite/un_collect_campsite", params, Response.class, new HttpManager.HttpListener() {
			
			@Override
			public void onSuccess(Response response) {
				mCollectBtnLayout.setVisibility(View.VISIBLE);
				mCollectCancelBtnLayout.setVisibility(View.GONE);
				mCollectBtnText.setText("收藏:"+String.valueOf(--collectionCount));
			}
		});
	}
	
	/*** 给分数 ***/
	private void giveScore(final String score){  
		// Only a confirmed score is sent. The score string is the int already cut from the rating
		// in the listener.
		DialogUtil.getAlertDialog(mActivity, "确定给予营地"+score+"分评价吗？", new DialogUtil.AlertDialogListener() {
			
			@Override
			public void positiveButtonClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("user_id", WoxingApplication.userId);
				params.put("access_token", WoxingApplication.accessToken);//token
				params.put("resort_id", String.valueOf(mCampsiteId));//营地id
				params.put("score", score);//分数
				new HttpManager(mActivity, true, true).post("http://203.0.113.66/api/resort/add_score", params, ScoreResponse.class, new HttpManager.HttpListener() {
					
					@Override
					public void onSuccess(Response response) {
						ScoreResponse scoreResponse = (ScoreResponse) response;
						// The score in the reply replaces the overall bar, and the user's own bar
						// becomes an indicator so it cannot be changed again.
						mScoreBar.setRating(Float.parseFloat(scoreResponse.getScore()));
						isAddScore = true;
						mGiveScoreBar.setIsIndicator(true);
						
					}
				});
			}
			
			@Override
			public void negativeButtonClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// Resetting to 0 fires the rating listener again; while userScore is still 0 the
				// values match, so no second dialog appears.
				mGiveScoreBar.setRating(0);
			}
		}); 
	}
	
	/*** 分享 ***/
	private void showShare() {
		if (resortDetailResponse!=null) {
			// The shared link is built from the resort id and its type. The same URL is reused as
			// the title link, text, comment and site link.
			String url = "http://203.0.113.66/show"+"?item_id="+resortDetailResponse.getId()+"&type="+resortDetailResponse.getType();
			OnekeyShare oks = new OnekeyShare();
			oks.disableSSOWhenAuthorize();
			oks.setTitle("窝友之家");
			oks.setTitleUrl(url);
			String content = "重大发现！"+resortDetailResponse.getUser().getName()+"建立了新的营地！";
			oks.setText(content+"\n "+url);//share content
			oks.setUrl(url);
			oks.setComment(content+"\n"+url);//评论
			oks.setSite(content+"\n "+url);
			oks.setSiteUrl(url);
			// a resort may have no images
			if (!resortDetailResponse.getImages().isEmpty()) {
				oks.setImageUrl(resortDetailResponse.getImages().get(0).getImage_url());//照片
			}
			oks.show(getActivity());
		}
	}


	/**
	 * Highlights the dot for the selected page and resets only its two neighbours. That covers a
	 * one-page swipe; pages above 11 change nothing.
	 */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
		@Override
		public void onPageSelected(int arg0) {
			switch (arg0) {
			// Page 0 has no left neighbour, so only dot 1 is reset; case 11 likewise resets only
			// dot 10.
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
				mPage3.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page));
				mPage4.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page_now));
				mPage5.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page));
				break;
			case 5:
				mPage4.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page));
				mPage5.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page_now));
				mPage6.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page));
				break;
			case 6:
				mPage5.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page));
				mPage6.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page_now));
				mPage7.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page));
				break;
			case 7:
				mPage6.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page));
				mPage7.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page_now));
				mPage8.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page));
				break;
			case 8:
				mPage7.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page));
				mPage8.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page_now));
				mPage9.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page));
				break;
			case 9:
				mPage8.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page));
				mPage9.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page_now));
				mPage10.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page));
				break;
			case 10:
				mPage9.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page));
				mPage10.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page_now));
				mPage11.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page));
				break;
			case 11:
				mPage10.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page));
				mPage11.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.page_now));
				break;
			default:
				break;
			}
		}

		/**
		 * Only page selection matters for the dots, so scroll progress and scroll state are
		 * ignored.
		 */
		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
			
		}

		@Override
		public void onPageScrollStateChanged(int arg0) {
			
		}
		
	}
}
