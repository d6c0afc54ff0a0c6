/*
 * Shows a profile page, for either the logged-in user or another user, from one server response:
 * name, address, description, counts of fans, follows and footprints, avatar, and a grid of
 * collected places. The constructor stores the shown user id and page flags in the arguments
 * bundle. onCreateView inflates the layout and routes every click to this fragment's onClick.
 * onActivityCreated then restores those fields, sets the starting button visibility, attaches the
 * grid adapter and calls getUserProfile. Its success callback caches mypageResponse and calls
 * initView, and the onClick handlers read that cached response, isShare and popupWindow.
 */
package com.evdafen.wowo.fragment.mypage;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviPara;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.activity.CollectActivity;
import com.evdafen.wowo.activity.FootprintActivity;
import com.evdafen.wowo.activity.RoutePlanActivity;
import com.evdafen.wowo.adapter.PostCollectAdapter;
import com.evdafen.wowo.custom.NavigatePopupWindow;
import com.evdafen.wowo.custom.NoScrollGridView;
import com.evdafen.wowo.custom.roundimage.RoundedImageView;
import com.evdafen.wowo.data.SystemSetting;
import com.evdafen.wowo.entity.Collect;
import com.evdafen.wowo.entity.response.MypageResponse;
import com.evdafen.wowo.entity.response.Response;
import com.evdafen.wowo.fragment.BaseFragment;
import com.evdafen.wowo.fragment.campsite.CampDetailFragment;
import com.evdafen.wowo.fragment.campsite.ResortDetailFragment;
import com.evdafen.wowo.http.HttpManager;
import com.evdafen.wowo.service.LocationService;
import com.evdafen.wowo.utils.AddressUtil;
import com.evdafen.wowo.utils.BitmapManager;
import com.evdafen.wowo.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

/**
 * The fragment has constructors with parameters, which lint warns about because the framework
 * re-creates fragments through the no-argument constructor. The arguments bundle carries the
 * values so that onActivityCreated can restore them.
 */
@SuppressLint("ValidFragment")
public class MypageFragment extends BaseFragment {

    private ImageButton mBackButton, mNavigateBtn, moreButton, mFootprintButton, mSettingButton, mShareButton, mNoShareButton;

    private RoundedImageView mHeadImage;
    private TextView mTitleText, mUserAddressText, mUserDescriptionText;
    private TextView mFootprintCountText, mFansCountText, mFollowInCountText;
    private NoScrollGridView mCollectGridView;
    private LinearLayout mFootprintLayout, mFansLayout, mFollowInLayout;

    private ImageButton mBindBtn, mUnBindBtn, mChatBtn;

    /**
     * Stays null until the first profile request succeeds, so several onClick branches check it
     * before reading the user data.
     */
    private MypageResponse mypageResponse;
    private PostCollectAdapter postCollectAdapter;
    /**
     * Holds the same list that initView hands to the adapter, so grid positions index straight
     * into it.
     */
    private List<Collect> collects;

    private String mUserId, mUsername;
    /**
     * isOtherPage is true when the shown user differs from the logged-in one. isShare comes from
     * the server's is_share field and decides whether the navigate button opens the popup.
     */
    private boolean isOtherPage, isFromActivity, isShare;

    /**
     * Created only in the btn_navigate branch; the tv_navi_* branches dismiss it, so they rely on
     * the popup having been shown first.
     */
    NavigatePopupWindow popupWindow;

    /**
     * Shows the logged-in user's own page using the application-wide id and name. No arguments are
     * set, so onActivityCreated keeps these field values.
     */
    public MypageFragment() {
        this.mUserId = WoxingApplication.userId;
        this.mUsername = WoxingApplication.userName;
        isOtherPage = false;
    }

    /**
     * userId must be non-null because equals is called on it. The username is kept only for
     * another user's page; for the own page the title comes from a string resource instead.
     */
    public MypageFragment(String userId, String username, boolean isFromActivity) {
        if (userId.equals(WoxingApplication.userId)) {
            isOtherPage = false;
        } else {
            isOtherPage = true;
            mUsername = username;
        }
        this.mUserId = userId;
        this.isFromActivity = isFromActivity;
        // Copies the values into arguments so that a fragment re-created by the framework gets
        // them back in onActivityCreated.
        Bundle args = new Bundle();
        args.putString("user_id", userId);
        args.putString("name", mUsername);
        args.putBoolean("isOtherPage", isOtherPage);
        args.putBoolean("isFromActivity", isFromActivity);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent; the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.mypage, null);

        mBackButton = (ImageButton) view.findViewById(R.id.btn_back);
        mNavigateBtn = (ImageButton) view.findViewById(R.id.btn_navigate);
        mFootprintButton = (ImageButton) view.findViewById(R.id.btn_foot_print);

        mTitleText = (TextView) view.findViewById(R.id.tv_title);

        mSettingButton = (ImageButton) view.findViewById(R.id.btn_setting);

        mHeadImage = (RoundedImageView) view.findViewById(R.id.iv_head);
        mUserAddressText = (TextView) view.findViewById(R.id.tv_city);
        mUserDescriptionText = (TextView) view.findViewById(R.id.tv_description);

        mCollectGridView = (NoScrollGridView) view.findViewById(R.id.gv_collect);

        // Each registered view sends its clicks to onClick(View) below, which dispatches on the
        // view id.
        mBackButton.setOnClickListener(this);

        // The grid starts hidden, and initView shows it only when the collect list is non-empty.
        mCollectGridView.setVisibility(View.GONE);

        mShareButton = (ImageButton) view.findViewById(R.id.btn_share);
        mNoShareButton = (ImageButton) view.findViewById(R.id.btn_no_share);

        moreButton = (ImageButton) view.findViewById(R.id.btn_more);

        mFootprintLayout = (LinearLayout) view.findViewById(R.id.ll_footprint);
        mFansLayout = (LinearLayout) view.findViewById(R.id.ll_fans);
        mFollowInLayout = (LinearLayout) view.findViewById(R.id.ll_follow_in_count);
        mFootprintCountText = (TextView) view.findViewById(R.id.tv_footprint_count);
        mFansCountText = (TextView) view.findViewById(R.id.tv_fans_count);
        mFollowInCountText = (TextView) view.findViewById(R.id.tv_follow_in_count);


        mBindBtn = (ImageButton) view.findViewById(R.id.btn_bind);
        mUnBindBtn = (ImageButton) view.findViewById(R.id.btn_unbind);
        mChatBtn = (ImageButton) view.findViewById(R.id.btn_chat);

        mChatBtn.setOnClickListener(this);
        mNavigateBtn.setOnClickListener(this);
        mShareButton.setOnClickListener(this);
        mNoShareButton.setOnClickListener(this);
        mSettingButton.setOnClickListener(this);
        mFootprintButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        mFootprintLayout.setOnClickListener(this);
        mFansLayout.setOnClickListener(this);
        mFollowInLayout.setOnClickListener(this);
        mBindBtn.setOnClickListener(this);
        mUnBindBtn.setOnClickListener(this);

        mCollectGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // position indexes collects, which is set in initView from the same list given to
                // the adapter. Type and id are strings parsed to int; a non-numeric value throws
                // NumberFormatException.
                Collect collect = collects.get(position);
                // A type of 20 opens ResortDetailFragment; any other type opens CampDetailFragment
                // with the same parsed id.
                if (Integer.parseInt(collect.getType()) == 20) {
                    mActivity.replaceContent(new ResortDetailFragment(Integer.parseInt(collect.getId()), false), true);
                } else {
                    mActivity.replaceContent(new CampDetailFragment(Integer.parseInt(collect.getId()), false), true);
                }
            }
        });
        return view;
    }

    /**
     * Posts the new visibility flag and swaps the two share buttons only on success. The share
     * button sends "0" and the no-share button sends "1", so each tap shows the other button.
     */
    private void share(final String is_visible) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("user_id", WoxingApplication.userId);
        params.put("access_token", WoxingApplication.accessToken);
        params.put("is_visible", is_visible);
        new HttpManager(mActivity, true, true)
                .post("http://203.0.113.1/api/user/update_visible", params, Response.class, new HttpManager.HttpListener() {
                    @Override
                    public void onSuccess(Response response) {
                        // "0" leaves the no-share button visible; any other value leaves the share
                        // button visible.
                        if (is_visible.equals("0")) {
                            mShareButton.setVisibility(View.GONE);
                            mNoShareButton.setVisibility(View.VISIBLE);
                        } else {
                            mShareButton.setVisibility(View.VISIBLE);
                            mNoShareButton.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Sends the viewer's id together with the shown user's id, so the server can report the follow
     * status between them.
     */
    private void getUserProfile() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("user_id", WoxingApplication.userId);
        params.put("show_user_id", mUserId);
        params.put("access_token", WoxingApplication.accessToken);
        new HttpManager(mActivity, true, true)
                .post("http://203.0.113.1/api/user/mypage", params, MypageResponse.class, new HttpManager.HttpListener() {

                    @Override
                    public void onSuccess(Response response) {
                        mypageResponse = (MypageResponse) response;
                        // Only the own page updates the license status, both in the application
                        // global and in the persisted setting under key_licence_status.
                        if (!isOtherPage) {
                            WoxingApplication.licenseAuthStatus = mypageResponse.getLicense_auth_status();
                            SystemSetting setting = new SystemSetting(mActivity);
                            setting.setValue("key_licence_status", mypageResponse.getLicense_auth_status());
                        }
                        // Any non-zero is_share counts as shared, e.g. "2" gives true; a
                        // non-numeric value throws.
                        isShare = Integer.parseInt(mypageResponse.getUser().getIs_share()) != 0;
                        initView();
                    }
                });
    }

    /**
     * Requires a non-null mypageResponse and postCollectAdapter. onActivityCreated creates the
     * adapter before either call path reaches here.
     */
    private void initView() {
        mTitleText.setText(mypageResponse.getUser().getName());
        // TextUtils.isEmpty treats null and "" alike, so a missing address or description hides
        // its view instead of showing a blank line.
        if (!TextUtils.isEmpty(mypageResponse.getUser().getAddress())) {
            mUserAddressText.setText(mypageResponse.getUser().getAddress());
            mUserAddressText.setVisibility(View.VISIBLE);
        } else mUserAddressText.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(mypageResponse.getUser().getDescription())) {
            mUserDescriptionText.setText(mypageResponse.getUser().getDescription());
            mUserDescriptionText.setVisibility(View.VISIBLE);
        } else mUserDescriptionText.setVisibility(View.GONE);
        mFansCountText.setText(String.valueOf(mypageResponse.getFans_count()));
        mFollowInCountText.setText(String.valueOf(mypageResponse.getFollow_count()));
        mFootprintCountText.setText(String.valueOf(mypageResponse.getFootprint_count()));

        BitmapManager bitmapManager = new BitmapManager(mActivity);
        bitmapManager.loadBitmap(mypageResponse.getUser().getIcon(), mHeadImage);

        // The grid is made visible here but never hidden again, so it stays visible once a
        // non-empty list has arrived.
        collects = mypageResponse.getCollect();
        postCollectAdapter.refreshAdapter(mypageResponse.getCollect());
        if (collects != null && collects.size() != 0)
            mCollectGridView.setVisibility(View.VISIBLE);

        // Another user's page never shows share buttons. On the own page, is_share "0" shows the
        // no-share button and any other number shows the share button.
        if (isOtherPage) {
            mNoShareButton.setVisibility(View.GONE);
            mShareButton.setVisibility(View.GONE);
        } else if (Integer.parseInt(mypageResponse.getUser().getIs_share()) == 0) {
            mNoShareButton.setVisibility(View.VISIBLE);
            mShareButton.setVisibility(View.GONE);
        } else {
            mNoShareButton.setVisibility(View.GONE);
            mShareButton.setVisibility(View.VISIBLE);
        }

        // follow_status "0" shows the follow button and "1" the unfollow button; any other value
        // shows only the chat button. The own page keeps all three hidden from onActivityCreated.
        if (isOtherPage) {
            if (mypageResponse.getFollow_status().equals("0")) {
                mBindBtn.setVisibility(View.VISIBLE);
                mUnBindBtn.setVisibility(View.GONE);
                mChatBtn.setVisibility(View.GONE);
            } else if (mypageResponse.getFollow_status().equals("1")) {
                mBindBtn.setVisibility(View.GONE);
                mUnBindBtn.setVisibility(View.VISIBLE);
                mChatBtn.setVisibility(View.GONE);
            } else {
                mBindBtn.setVisibility(View.GONE);
                mUnBindBtn.setVisibility(View.GONE);
                mChatBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Argument values override the constructor's fields, so a re-created fragment shows the
        // same user again.
        if (getArguments() != null) {
            mUserId = getArguments().getString("user_id");
            mUsername = getArguments().getString("name");
            isOtherPage = getArguments().getBoolean("isOtherPage");
            isFromActivity = getArguments().getBoolean("isFromActivity");
        }

        // Sets the visibility before data arrives; initView later refines the share and follow
        // buttons. Another user's page shows the name passed in until the server name replaces it.
        if (isOtherPage) {
            mSettingButton.setVisibility(View.GONE);
            mNavigateBtn.setVisibility(View.VISIBLE);
            mTitleText.setText(mUsername);
            mShareButton.setVisibility(View.GONE);
            mNoShareButton.setVisibility(View.GONE);
            mBindBtn.setVisibility(View.GONE);
            mUnBindBtn.setVisibility(View.GONE);
            mChatBtn.setVisibility(View.GONE);
        } else {
            mChatBtn.setVisibility(View.GONE);
            mSettingButton.setVisibility(View.VISIBLE);
            mNavigateBtn.setVisibility(View.GONE);
            mTitleText.setText(getString(R.string.mypage));
            mBindBtn.setVisibility(View.GONE);
            mUnBindBtn.setVisibility(View.GONE);
        }

        // The adapter is created once and reused when the view is rebuilt, for example when
        // returning from the back stack. On first creation collects is still null.
        if (postCollectAdapter == null) {
            postCollectAdapter = new PostCollectAdapter(mActivity, collects);
        }
        mCollectGridView.setAdapter(postCollectAdapter);

        // A response cached from an earlier visit fills the views at once, so the page is not
        // blank while the new request runs.
        if (mypageResponse != null) {
            initView();
        }

        // Runs on every call, so counts and follow state are refreshed each time the view is
        // created.
        getUserProfile();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                // When started inside its own activity, back closes that activity; otherwise it
                // removes this fragment from the host's content.
                if (isFromActivity) mActivity.finish();
                else mActivity.removeContent();
                break;
            case R.id.btn_bind:
                bindUser();
                break;
            case R.id.btn_unbind:
                unBindUser();
                break;
            case R.id.btn_navigate:
                // isShare is false until the first profile request succeeds, so an early tap shows
                // the "not shared" toast.
                if (isShare) {
                    // The popup receives this fragment as its listener, so its tv_navi_* items
                    // come back into this same onClick.
                    popupWindow = new NavigatePopupWindow(mActivity, this, false);
                    popupWindow.showAtLocation(mActivity.<View>findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {

                    ToastUtil.showShortToast(mActivity, "该窝友没有共享当前位置");
                }
                break;
            case R.id.btn_more:
                // Both this branch and the footprint branches need the server name for the next
                // screen, so they do nothing before data has loaded.
                if (mypageResponse != null) {
                    Intent intent = new Intent(mActivity, CollectActivity.class);
                    intent.putExtra("user_id", mUserId);
                    intent.putExtra("username", mypageResponse.getUser().getName());
                    startActivity(intent);
                }
                break;
            case R.id.btn_setting:
                mActivity.replaceContent(new SettingFragment(mypageResponse), true);
                break;
            case R.id.btn_profile_edit:
                if (mypageResponse != null)
                    mActivity.replaceContent(new ProfileEditFragment(mypageResponse, true), true);
                break;
            case R.id.ll_footprint:
                if (mypageResponse != null) {
                    Intent intent = new Intent(mActivity, FootprintActivity.class);
                    intent.putExtra("user_id", mUserId);
                    intent.putExtra("username", mypageResponse.getUser().getName());
                    startActivity(intent);
                }

                break;
            case R.id.ll_fans:
                mActivity.replaceContent(new FansFragment(mUserId), true);
                break;
            case R.id.ll_follow_in_count:
                mActivity.replaceContent(new FollowInFragment(mUserId), true);
                break;
            // The share button is visible while sharing is on, so tapping it sends "0" to turn it
            // off; the no-share button sends "1".
            case R.id.btn_share:
                share("0");
                break;
            case R.id.btn_no_share:
                share("1");
                break;
            case R.id.btn_foot_print:
                if (mypageResponse != null) {
                    Intent intent = new Intent(mActivity, FootprintActivity.class);
                    intent.putExtra("user_id", mUserId);
                    intent.putExtra("username", mypageResponse.getUser().getName());
                    startActivity(intent);
                }
                break;
            case R.id.tv_navi_woxing: {
                popupWindow.dismiss();
                // Passes the shown user's latitude and longitude strings unchanged to the route
                // planning screen.
                Intent intent = new Intent(mActivity, RoutePlanActivity.class);
                intent.putExtra("latitude", mypageResponse.getUser().getLatitude());
                intent.putExtra("longitude", mypageResponse.getUser().getLongitude());
                mActivity.startActivity(intent);
            }
            break;
            case R.id.tv_navi_baidu: {
                popupWindow.dismiss();
                // The device position comes from static LocationService fields; only latitude is
                // tested for emptiness before both values are parsed.
                if (TextUtils.isEmpty(LocationService.latitude)) {
                    ToastUtil.showShortToast(mActivity, "没有获取到当前位置...");
                    break;
                }
                LatLng pt1 = new LatLng(Double.parseDouble(LocationService.latitude), Double.parseDouble(LocationService.longitude));
                // Both start and end points are parsed from strings with Double.parseDouble, which
                // throws on a malformed or null value.
                LatLng pt2 = new LatLng(Double.parseDouble(mypageResponse.getUser().getLatitude()), Double.parseDouble(mypageResponse.getUser().getLongitude()));
                NaviPara para = new NaviPara();
                para.startPoint = pt1;
                para.startName = "从这里开始";
                para.endPoint = pt2;
                para.endName = "到这里结束";
                // openBaiduMapNavi throws BaiduMapAppNotSupportNaviException when the map app is
                // not usable. The dialog then lets the user go to the latest app through
                // getLatestBaiduMapApp or cancel.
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
                // Builds the intent only when the package is present, so startActivity targets an
                // installed app; otherwise a toast is shown.
                if (isInstalled(mActivity, "com.autonavi.minimap")) {
                    // Converts the stored coordinates through AddressUtil.bdToMars before placing
                    // them in the androidamap navi URI.
                    final LatLng ll = AddressUtil.bdToMars(Double.parseDouble(mypageResponse.getUser().getLatitude()), Double.parseDouble(mypageResponse.getUser().getLongitude()));
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("androidamap://navi?sourceApplication=窝行天下&lat=" + ll.latitude + "&lon=" + ll.longitude + "&dev=0"));
                    intent.setPackage("com.autonavi.minimap");
                    startActivity(intent);
                    return;
                } else {
                    ToastUtil.showShortToast(mActivity, "尚未安装高德地图.");
                }
                break;
        }
    }

    /**
     * Follows the shown user. On success the displayed fan count is parsed from the TextView and
     * increased, e.g. "12" becomes "13", without fetching the profile again.
     */
    private void bindUser() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("user_id", WoxingApplication.userId);
        params.put("access_token", WoxingApplication.accessToken);
        params.put("friend_id", mUserId);
        new HttpManager(mActivity, true, true)
                .post("http://203.0.113.1/api/friend/follow", params, Response.class, new HttpManager.HttpListener() {

                    @Override
                    public void onSuccess(Response response) {
                        // Relies on the text being numeric, which holds once initView has written
                        // getFans_count into it.
                        int fansCount = Integer.parseInt(mFansCountText.getText().toString());
                        mFansCountText.setText(String.valueOf(fansCount + 1));
                        mBindBtn.setVisibility(View.GONE);
                        mUnBindBtn.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Unfollows the shown user and decreases the displayed fan count the same way, e.g. "13"
     * becomes "12", then shows the follow button again.
     */
    private void unBindUser() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("user_id", WoxingApplication.userId);
        params.put("access_token", WoxingApplication.accessToken);
        params.put("friend_id", mUserId);
        new HttpManager(mActivity, true, true)
                .post("http://203.0.113.1/api/friend/delete_friend", params, Response.class, new HttpManager.HttpListener() {

                    @Override
                    public void onSuccess(Response response) {
                        int fansCount = Integer.parseInt(mFansCountText.getText().toString());
                        mFansCountText.setText(String.valueOf(fansCount - 1));
                        mBindBtn.setVisibility(View.VISIBLE);
                        mUnBindBtn.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * getApplicationInfo throws NameNotFoundException for a package that is not installed, and
     * that exception is the only path that returns false.
     */
    public static boolean isInstalled(Context context, String packageName) {
        boolean installed = false;
        try {
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

}
