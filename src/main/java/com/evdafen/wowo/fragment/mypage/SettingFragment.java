/*
 * Builds a settings screen whose rows open profile editing, email binding, the rules page and an
 * update check, pick two distance ranges, download an offline map and log out. onCreateView only
 * inflates the layout and routes every clickable view to the shared onClick switch.
 * onActivityCreated then rebuilds the profile from the arguments Bundle, loads both ranges from
 * SystemSetting with defaults, and starts the offline map with this fragment as its listener. A
 * range picked in a popup is written back under the same SystemSetting key it was read from, so
 * the next visit shows it. Download progress arrives through onGetOfflineMapState, which updates
 * the same state label that onActivityCreated prepared.
 */
package com.evdafen.wowo.fragment.mypage;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.map.offline.MKOLUpdateElement;
import com.baidu.mapapi.map.offline.MKOfflineMap;
import com.baidu.mapapi.map.offline.MKOfflineMapListener;
import com.evdafen.wowo.R;
import com.evdafen.wowo.activity.LoginActivity;
import com.evdafen.wowo.custom.WowoRangePopupWindow;
import com.evdafen.wowo.data.SystemSetting;
import com.evdafen.wowo.entity.response.MypageResponse;
import com.evdafen.wowo.fragment.BaseFragment;
import com.evdafen.wowo.fragment.WebViewFragment;
import com.google.gson.Gson;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

public class SettingFragment extends BaseFragment implements MKOfflineMapListener {
    private RelativeLayout mEditProfileLayout;
    private RelativeLayout mFriendRangeLayout;
    private RelativeLayout mWowoRangeLayout;
    private RelativeLayout mUserRuleLayout;
    private RelativeLayout mBindEmailLayout;
    private RelativeLayout mCheckVersionLayout;
    private ImageButton mBackButton;
    private Button mLogoutButton;
    private Button mDownloadBaiduMapButton;
    
    private TextView mWowoRangeText;
    private TextView mFriendRangeText;
	private TextView mVersionText;
    /**
     * Current ranges as strings of kilometres, shown with a " km" suffix and passed to each popup
     * together with its option list.
     */
    private String wowoRange;
    private String friendRange;
	
	/**
	 * Created once per fragment instance and reused when onActivityCreated runs again, so init is
	 * not repeated.
	 */
	private MKOfflineMap mOffline = null;
	private TextView mStateView;
	
	private SystemSetting setting;
    /**
     * Replaced in onActivityCreated by the copy decoded from the arguments, so the constructor's
     * reference is not the one used later.
     */
    private MypageResponse mypageResponse;
    
    public SettingFragment(){}
    
    /**
     * Stores the response as Gson JSON in the arguments, so an instance recreated through the
     * no-argument constructor can still rebuild it in onActivityCreated.
     */
    public SettingFragment(MypageResponse mypageResponse){
        this.mypageResponse = mypageResponse;
        Bundle args = new Bundle();
        args.putString("mypageResponse", new Gson().toJson(mypageResponse));
        setArguments(args);
    }
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.setting, null);
        mBackButton = (ImageButton) view.findViewById(R.id.btn_back);
        mEditProfileLayout = (RelativeLayout) view.findViewById(R.id.rl_edit_profile);
        mFriendRangeLayout = (RelativeLayout) view.findViewById(R.id.rl_friend_range);
        mWowoRangeLayout = (RelativeLayout) view.findViewById(R.id.rl_wowo_range);
        mWowoRangeText = (TextView) view.findViewById(R.id.tv_wowo_range);
        mFriendRangeText = (TextView) view.findViewById(R.id.tv_friend_range);
        mLogoutButton = (Button) view.findViewById(R.id.btn_logout);
        mDownloadBaiduMapButton = (Button) view.findViewById(R.id.btn_download_baidu);
        mStateView = (TextView) view.findViewById(R.id.state);
        mUserRuleLayout = (RelativeLayout) view.findViewById(R.id.rl_user_rule);
        mBindEmailLayout = (RelativeLayout) view.findViewById(R.id.rl_bind_email);
        mCheckVersionLayout = (RelativeLayout) view.findViewById(R.id.rl_check_version);
        mVersionText = (TextView)view.findViewById(R.id.tv_version);
        
        // Setting this fragment as the listener requires BaseFragment to be a click listener;
        // every click reaches onClick, which dispatches on the view id.
        mBackButton.setOnClickListener(this);
        mEditProfileLayout.setOnClickListener(this);
        mFriendRangeLayout.setOnClickListener(this);
        mWowoRangeLayout.setOnClickListener(this);
        mLogoutButton.setOnClickListener(this);
        mDownloadBaiduMapButton.setOnClickListener(this);
        mUserRuleLayout.setOnClickListener(this);
        mBindEmailLayout.setOnClickListener(this);
        mCheckVersionLayout.setOnClickListener(this);
        return view;
    }
	
	/**
	 * Returns the versionName of the running package, or an empty string when it is null or empty
	 * or the lookup throws; a thrown exception is only logged.
	 */
	public static String getAppVersionName(Context context) {
		String versionName = "";
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pinfo = pm.getPackageInfo(context.getPackageName(), 0);
			versionName = pinfo.versionName;
			if (versionName == null || versionName.length() <= 0) {
				return "";
			}
		} catch (Exception e) {
			Log.e("VersionInfo", "Exception", e);
		}
		return versionName;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Expects arguments holding the key written by the one-argument constructor.
		mypageResponse = new Gson().fromJson(getArguments().getString("mypageResponse"), MypageResponse.class);
		setting = new SystemSetting(mActivity);
		// An unset or empty value falls back to 500, and to 100 for the friend range; a default is
		// not saved until the user picks a value.
		wowoRange = setting.getValue("key_wowo_range");
		if (TextUtils.isEmpty(wowoRange)) {
			wowoRange = "500";
		}
		mWowoRangeText.setText(wowoRange + " km");
		
		mVersionText.setText("当前版本：" + getAppVersionName(mActivity));
		
		friendRange = setting.getValue("key_friend_range");
        if (TextUtils.isEmpty(friendRange)) {
            friendRange = "100";
        }
		mFriendRangeText.setText(friendRange + " km");
		
		// Because this fragment is the listener, download progress is delivered to
		// onGetOfflineMapState.
		if(mOffline == null){
			mOffline = new MKOfflineMap();
			mOffline.init(this);
		}
        // A null element means no download exists for this id, so the download button is offered;
        // otherwise the button is hidden and the label shows the state.
        MKOLUpdateElement temp = mOffline.getUpdateInfo(1);
    	if(temp == null){
    		mDownloadBaiduMapButton.setVisibility(View.VISIBLE);
    		mStateView.setVisibility(View.GONE);
    	}else {
    		mDownloadBaiduMapButton.setVisibility(View.GONE);
    		mStateView.setVisibility(View.VISIBLE);
    		// For example, a ratio of 40 shows the progress text with "40%" and calls start to
    		// resume, while 100 shows the finished text.
    		if(temp.ratio == 100){
    			mStateView.setText("已下载");
    		}else {
    			mStateView.setText("正在下载:" + temp.ratio + "%");
    			mOffline.start(1);
    		}
    	}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
        case R.id.btn_back:
            mActivity.removeContent();
            break;
        case R.id.rl_edit_profile:
            if(mypageResponse != null){
                mActivity.replaceContent(new ProfileEditFragment(mypageResponse,false), true);
            }
            break;
        case R.id.rl_wowo_range:
            // The popup receives the four allowed choices and the current value; its callback
            // stores the chosen string under the key read in onActivityCreated and refreshes the
            // label.
            WowoRangePopupWindow popupWindow = new WowoRangePopupWindow(mActivity, new WowoRangePopupWindow.RangeListener() {
                
                @Override
                public void getRange(String range) {
                    wowoRange = range;
                    mWowoRangeText.setText(wowoRange + " km");
                    setting.setValue("key_wowo_range", range);
                }
            }, new String[] {"50","100","300","500"},wowoRange);
            popupWindow.showAtLocation(mActivity.<View>findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            break;
        // Same flow as the wowo range, with smaller choices and the friend key.
        case R.id.rl_friend_range:
            WowoRangePopupWindow friendPopup = new WowoRangePopupWindow(mActivity, new WowoRangePopupWindow.RangeListener() {
                
                @Override
                public void getRange(String range) {
                    friendRange = range;
                    mFriendRangeText.setText(friendRange + " km");
                    setting.setValue("key_friend_range", range);
                }
            }, new String[] {"5","20","50","100"},friendRange);
            friendPopup.showAtLocation(mActivity.<View>findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            break;
        // The label is shown at once, but its text is only filled once onGetOfflineMapState
        // reports progress.
        case R.id.btn_download_baidu:
        	mDownloadBaiduMapButton.setVisibility(View.GONE);
    		mStateView.setVisibility(View.VISIBLE);
    		mOffline.start(1);
            break;
        case R.id.rl_bind_email:
            mActivity.replaceContent(new BindEmailFragment(), true);
            break;
        case R.id.rl_user_rule:
            mActivity.replaceContent(new WebViewFragment("http://203.0.113.10/show/rule",getString(R.string.user_rule)), true);
            break;
        case R.id.rl_check_version:
        	// The listener is registered before forceUpdate so that the check's result reaches it.
        	// Status 0 opens the library's update dialog, statuses 1 to 3 each show a toast, and
        	// any other status is ignored.
        	UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
   			 @Override
   			public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
   			 switch (updateStatus) {
   			 case 0:
   				 UmengUpdateAgent.showUpdateDialog(mActivity, updateInfo);
   			 	break;
   			 case 1:
   				Toast.makeText(mActivity, "当前版本已经是最新版本", Toast.LENGTH_SHORT).show();
   			 	break;
   			 case 2:
   				Toast.makeText(mActivity, "没有wifi连接， 只在wifi下更新", Toast.LENGTH_SHORT).show();
   			 	break;
   			 case 3:
   				Toast.makeText(mActivity, "更新超时", Toast.LENGTH_SHORT).show();
   			 	break;
   			 default:
   			 	break;
   			 }
   			}
   			});
   			 UmengUpdateAgent.forceUpdate(mActivity);
        	break;
        // Clears the login flag and user fields by writing empty strings through a new
        // SystemSetting rather than the field. It then starts LoginActivity and finishes the host
        // activity, so back does not return here.
        case R.id.btn_logout:
            SystemSetting setting = new SystemSetting(mActivity);
            setting.setValue("key_is_login", "");
            setting.setValue("key_user_id", "");
            setting.setValue("key_user_name", "");
            setting.setValue("key_user_image_url", "");
            startActivity(new Intent(mActivity, LoginActivity.class));
            mActivity.finish();
            break;
        default:
            break;
        }
	}

	@Override
	public void onGetOfflineMapState(int type, int state) {
		switch (type) {
            case MKOfflineMap.TYPE_DOWNLOAD_UPDATE:
                MKOLUpdateElement update = mOffline.getUpdateInfo(state);
                // 处理下载进度更新提示
                if (update != null) {
                	if(update.ratio == 100){
                		mStateView.setText("已下载");
                	}else {
                		mStateView.setText("正在下载:" + update.ratio +"%");
					}
                    
                }
                break;
        }
	}
}
