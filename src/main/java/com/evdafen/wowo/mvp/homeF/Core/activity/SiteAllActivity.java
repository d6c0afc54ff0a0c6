/*
 * Shows a one- or two-page ViewPager of site fragments (options, map, list or nearby-people
 * pages), picked by the siteType extra, under a search bar, a category chip row, route-planning
 * fields and a rental date row. Filter state lives in the static DOSearch doSearch. Clicks, popups
 * and the date picker change it and post it on EventBus so the pages reload. EventBus also brings
 * LatLng points and WoWoMessageEvent commands back in. initView must run before initListener and
 * initData, because both read the siteType and doSearch that initView takes from the Intent.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.mirerex.ad.reward.RewardAdManager;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.config.DefaultConfig;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation.AttestationListActivity;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.Attestation.AttestationBean;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.Attestation.authSetBean;
import com.evdafen.wowo.mvp.ad.adPopUpActivity;
import com.evdafen.wowo.mvp.chooser.YueBan.popModel_Bottom;
import com.evdafen.wowo.mvp.homeF.Activity.activity.UpdataActivityActivity;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteF.SiteListFragment;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteF.SiteMapFragment;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteF.SiteOptFragment;
import com.evdafen.wowo.mvp.homeF.Core.adapter.PoiItemAdapter;
import com.evdafen.wowo.mvp.homeF.Core.bean.DOSearch;
import com.evdafen.wowo.mvp.homeF.Core.bean.WoWoMessageEvent;
import com.evdafen.wowo.mvp.homeF.Core.contract.SiteAllContract;
import com.evdafen.wowo.mvp.homeF.Core.presenter.SiteAllPresenter;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.SiteType;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.SaveUpMaintenanceActivity;
import com.evdafen.wowo.mvp.homeF.Renting.activity.UpRentingActivity;
import com.evdafen.wowo.mvp.homeF.UsedCar.activity.SaveUpChangjiaCarActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.UpdataWoWoActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.saveUpdataCampsiteActivity;
import com.evdafen.wowo.mvp.homeF.Yueban.activity.NearbyFragment;
import com.evdafen.wowo.mvp.homeF.Yueban.activity.updataYuebanActivity;
import com.evdafen.wowo.mvp.homePage.StatusBarUtil;
import com.evdafen.wowo.mvp.homePage.activity.UpListActivity;
import com.evdafen.wowo.mvp.homePage.adapter.Zc_TabAdapter;
import com.evdafen.wowo.mvp.homePage.bean.AdIndexNewerBean;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.mvp.db.DbDatafromJson;
import com.evdafen.wowo.mvp.utils.KeypadTools;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.Time;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.view.MyViewPager;
import com.evdafen.wowo.utils.baidu.service.LocationUtils;
import com.evdafen.wowo.utils.view.widget.BottomTextMenuSite;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements SiteAllContract.View so the presenter can deliver ad and verification results here,
 * and OnDateSetListener so both rental date pickers report to onDateSet.
 */
public class SiteAllActivity extends BaseActivity<SiteAllPresenter> implements SiteAllContract.View, OnDateSetListener {
    /**
     * The what code of the Handler message sent by getPopSuccess; myHandler matches on it to start
     * the popup ad activity from the main looper.
     */
    private static final int startadPopUpActivity = 1001;//弹窗广告
    /**
     * Cached row holding the user's verification list as JSON under
     * UpListActivity.UPLISTACTIVITY_CACHE_LIMIT. It is reread before each upload, so a list stored
     * by findOwnUserIdentitySuccess in the meantime is picked up.
     */
    private DbDatafromJson dbDatafromJson2;
    /**
     * Verification entries checked by is_identity_type. It stays null until the upload click
     * parses the cache or the presenter returns a list, and is_identity_type treats null as not
     * verified.
     */
    authSetBean authStatus;
    @BindView(R.id.site_all_search_go)
    TextView siteAllSearchGo;
    @BindView(R.id.home_image)
    ImageView homeImage;

    @BindView(R.id.activity_site_all_hone)
    RelativeLayout activitySiteAllHone;
    @BindView(R.id.activity_site_all_hone_top)
    LinearLayout activitySiteAllHoneTop;
    @BindView(R.id.zl_sj_xz)
    LinearLayout zlSjXz;
    @BindView(R.id.luxian_et_search2)
    EditText luxianEtSearch2;
    @BindView(R.id.luxian_et_search)
    EditText luxianEtSearch;
    @BindView(R.id.luxian_ll)
    LinearLayout luxianLl;


    @BindView(R.id.site_ss_ll)
    LinearLayout siteSsLl;
    @BindView(R.id.activity_select_renting_time1)
    TextView activitySelectRentingTime1;
    @BindView(R.id.activity_select_renting_time2)
    TextView activitySelectRentingTime2;
    @BindView(R.id.activity_select_renting_days)
    TextView activitySelectRentingDays;


    /**
     * 180 days in milliseconds: 180 × 86,400,000 = 15,552,000,000. Added to the moment the pickup
     * picker opens, it gives the latest pickup date offered.
     */
    private static final long Days180 = 15552000000L;//180日结束 15552000
    /**
     * One day in milliseconds. It is the shortest rental that onDateSet accepts and the divisor
     * for the day count shown.
     */
    private static final long hour24 = 86400000L;//1天时间错
    /**
     * Tells onDateSet which picker is open: 1 for pickup, 2 for return. The click handler sets it
     * just before building the dialog, so it always matches the dialog on screen.
     */
    private int type = 0;//日期选择类型 1取车 2还车

    /**
     * getCurrentTimeMillis sets this together with MyCurrentTimeMillis from one clock reading. It
     * is the lower bound of the pickup wheel, and the return picker reuses it for its upper bound.
     */
    private long CurrentTimeMillis;//当前时间
    private long CurrentTimeMillis2;//还车最早时间

    /**
     * Zero means no pickup date has been chosen. The return picker refuses to open while it is
     * zero.
     */
    private long millseconds1;  //取车日期
    /**
     * Set back to zero whenever a new pickup date is accepted, so a return date never outlives the
     * pickup it was measured from.
     */
    private long millseconds2; //还车日期
    /**
     * The instant that onDateSet compares a pickup choice against. A date must be strictly later
     * than this to be accepted.
     */
    private long MyCurrentTimeMillis;//与取车时间作对比
    private TimePickerDialog mDialogAll;


    /**
     * Reads the clock once for both fields, so the wheel's minimum and the later check in
     * onDateSet use the same instant.
     */
    private void getCurrentTimeMillis() {
        CurrentTimeMillis = MyCurrentTimeMillis = Calendar.getInstance().getTime().getTime();
    }

    public static SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM-dd");//时间格式

    /**
     * Formats epoch milliseconds as yyyy-MM-dd in the default time zone. This text goes into the
     * labels and, through them, into DOSearch's rent and return dates.
     */
    public static String getDateToString(long time) {
        Date d = new Date(time);
        return sf1.format(d);
    }

    @Override//时间选择后
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        String text = getDateToString(millseconds);
        switch (type) {
            case 1:
                // A pickup equal to or before the opening instant is refused with a toast, and the
                // earlier pickup and return values are kept.
                if (millseconds > MyCurrentTimeMillis) {
                    millseconds1 = millseconds;//设置取车时间
                    activitySelectRentingTime1.setText(text);
                    activitySelectRentingTime2.setText("选择还车时间");
                    activitySelectRentingDays.setText("0天");
                    millseconds2 = 0L;//设置还车时间
                } else {
                    ToastUtil.setToastContextShort("取车时间要大于当前时间！", this);
                }
                break;
            case 2:

                // Example: if the return is picked 20 hours after pickup, 72,000,000 < 86,400,000,
                // so the stored return becomes pickup + 86,400,000 and the count reads 1天. The
                // label below shows text formatted from the date actually picked.
                if ((millseconds - millseconds1) < hour24)
                    millseconds = millseconds1 + hour24;
                millseconds2 = millseconds;
                activitySelectRentingTime2.setText(text);
                long c = millseconds2 - millseconds1;
                // Long division drops partial days, and the remainder term is zero for whole
                // numbers. Example: a gap of 2 days 5 hours (190,800,000 ms) gives 2, so the label
                // reads 2天.
                activitySelectRentingDays.setText((c / hour24 - c / hour24 % 1) + "天");
                // The search object carries the label texts in yyyy-MM-dd form, not the
                // millisecond values.
                doSearch.setRentDate(activitySelectRentingTime1.getText().toString());
                doSearch.setReturnDate(activitySelectRentingTime2.getText().toString());
                EventBus.getDefault().post(doSearch);
                break;
        }

    }

    @Override
    public void otherViewClick(View view) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initListener() {
        dbDatafromJson2 = DbDatafromJson.getDataString(UpListActivity.UPLISTACTIVITY_CACHE_LIMIT, db);//识别存储位置
        // A missing row, empty data, or JSON ending in "null" all count as no cache, so the
        // presenter is asked again. findOwnUserIdentitySuccess then stores what comes back.
        if (dbDatafromJson2 == null || TextUtils.isEmpty(dbDatafromJson2.getData()) || dbDatafromJson2.getData().endsWith("null")) {
            mPresenter.findOwnUserIdentity();
        }
        if (isMapSearch()) {
            // Route searches start from the location last stored on WoxingApplication. getLoc
            // overwrites it once a fix arrives.
            doSearch.setCityStart(WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_MAP);
            doSearch.setAddresStart(WoxingApplication.MANUAL_CHANGE_LOCATION_PLACE_NAME);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mPoiItemAdaper = new PoiItemAdapter();
            mPoiItemAdaper.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    SuggestionResult.SuggestionInfo suggestInfo = mPoiItemAdaper.getItemSuggestInfo(position);
                    // Search_i, set by MyTextWatcher, says which field asked for the suggestions.
                    // 1 moves the map to the picked place. 2 and 3 fill the route start or end,
                    // store its key and city in doSearch, and hide the list.
                    if (Search_i == 1) {//地址搜索
                        // The flag is raised around each setText, so the watcher ignores that edit
                        // and does not request new suggestions for the text just chosen.
                        afterTextChanged = true;
                        wTvSearch.setText(suggestInfo.getAddress());
                        afterTextChanged = false;
                        locateSuggestPoi(suggestInfo);
                    }
                    if (Search_i == 2) {//路线起点
                        afterTextChanged = true;
                        luxianEtSearch.setText(suggestInfo.getKey());
                        doSearch.setAddresStart(suggestInfo.getKey());
                        doSearch.setCityStart(suggestInfo.getCity());
                        afterTextChanged = false;
                        mRecyclerView.setVisibility(View.INVISIBLE);
                    }
                    if (Search_i == 3) {//路线终点
                        afterTextChanged = true;
                        luxianEtSearch2.setText(suggestInfo.getKey());
                        doSearch.setAddresEnd(suggestInfo.getKey());
                        doSearch.setCityEnd(suggestInfo.getCity());
                        afterTextChanged = false;
                        mRecyclerView.setVisibility(View.INVISIBLE);
                    }
                }
            });
            mRecyclerView.setAdapter(mPoiItemAdaper);
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Any scroll of the suggestion list closes the keyboard so it does not cover
                    // the results.
                    KeypadTools.hideKeyBord(SiteAllActivity.this);
                }
            });
            // Replies arrive asynchronously through listener. The instance is destroyed in
            // onDestroy.
            mSuggestionSearch = SuggestionSearch.newInstance();
            mSuggestionSearch.setOnGetSuggestionResultListener(listener);
            wTvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // initView sets this box to IME_ACTION_GO in map mode, so GO jumps to the
                    // first suggestion that has coordinates. Returning true for every action
                    // consumes the editor action.
                    if (actionId == EditorInfo.IME_ACTION_GO) {
                        goSearch(null);
                    }
                    return true;
                }
            });
            mMyTextWatcher = new MyTextWatcher();
            mMyTextWatcher.setEt(wTvSearch);
            wTvSearch.addTextChangedListener(mMyTextWatcher);
            mMyTextWatcher1 = new MyTextWatcher();
            mMyTextWatcher1.setEt(luxianEtSearch);
            luxianEtSearch.addTextChangedListener(mMyTextWatcher1);
            luxianEtSearch2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_GO) {
                        // The GO key on the route end field posts code 4 and closes the keyboard.
                        // This activity's own WoWoMessageEvent subscriber does not act on 4.
                        EventBus.getDefault().post(new WoWoMessageEvent(4));
                        KeypadTools.hideKeyBord(SiteAllActivity.this);
                    }
                    return true;
                }
            });
            mMyTextWatcher2 = new MyTextWatcher();
            mMyTextWatcher2.setEt(luxianEtSearch2);
            luxianEtSearch2.addTextChangedListener(mMyTextWatcher2);
        } else {
            wTvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Outside map mode the typed text becomes doSearch's search keyword and is
                    // posted through goSearch.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        goSearch(v.getText().toString());
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Pages handed to the ViewPager adapter in display order: index 0 belongs to the left chip,
     * index 1 to the right. initData fills it only while it is empty, so pages are never added
     * twice.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private Zc_TabAdapter mAdapter;
    /**
     * Keeps the margin, EventBus registration and Intent parsing in initView to the first call. A
     * second EventBus registration of the same subscriber would throw.
     */
    private boolean isOneinitView = true;

    @Override
    public void initView() {
        if (isOneinitView) {
            isOneinitView = false;

            // Pushes the top bar down by home_marginTop, because onCreate lets the layout draw
            // behind the transparent status bar.
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) activitySiteAllHoneTop.getLayoutParams();
            param.topMargin = WoxingApplication.home_marginTop;
            activitySiteAllHoneTop.setLayoutParams(param);
            EventBus.getDefault().register(this);
            // getExtras is expected to be non-null: startSiteAllActivity always puts siteType, and
            // puts otherUserId only for the four user-centred types read just below.
            Bundle siteType_s = this.getIntent().getExtras();
            siteType = siteType_s.getInt("siteType");//场次OR

            if (siteType.equals(SiteType.我的动态.getCode()) ||
                    siteType.equals(SiteType.动态审核.getCode()) ||
                    siteType.equals(SiteType.私人窝窝.getCode()) ||
                    siteType.equals(SiteType.收藏动态.getCode())) {
                otherUserId = siteType_s.getInt("otherUserId");//用户id
            } else if (siteType.equals(SiteType.搜索.getCode())) {
                // The search type reuses the DOSearch passed in the Intent. Every other type
                // starts a fresh one that carries only its site type.
                doSearch = (DOSearch) siteType_s.getSerializable("doSearch");//场次OR
            } else {
                doSearch = null;
                doSearch = new DOSearch();
                doSearch.setSiteType(siteType);
            }
            // Map-mode types search addresses with the GO key. The rest search listing text with
            // the SEARCH key, matching the listeners that initListener attaches.
            if (isMapSearch()) {
                wTvSearch.setHint("搜索地址");
                wTvSearch.setImeOptions(EditorInfo.IME_ACTION_GO);
            } else {
                wTvSearch.setHint("搜索");
                wTvSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            }

        }
        // Runs on every call of initView, outside the one-time guard, so each call checks location
        // permission again.
        getPersimmions();
    }

    String[] permissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };
    private LocationUtils locationUtils;
    /**
     * Rebuilt on each check to hold only the permissions not yet granted.
     */
    List<String> mPermissionList = new ArrayList<>();

    /**
     * 6.0以上权限
     */
    private void getPersimmions() {
        if (locationUtils == null) {
            locationUtils = new LocationUtils();
        }
        mPermissionList.clear();//清空权限list
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                //权限组
                mPermissionList.add(permissions[i]);
            }
        }
        if (mPermissionList.size() > 0) {//有权限没有通过，需要重新申请
            String today = Time.obtainThatVeryDay();
            // The flag defaults to true, so the first check on a new date shows the dialog.
            // Example: after a cancel, later checks that day only toast; on the next date a new
            // key is read and the dialog comes back.
            boolean b = (boolean) SpUtils.get("getLoc" + today, true);
            if (b) {
                new QMUIDialog.MessageDialogBuilder(this)
                        .setTitle("权限描述")
                        .setMessage("获附近动态需申请手机定位权限")
                        .addAction("设置", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                Toast.makeText(SiteAllActivity.this, "跳转系统设置", Toast.LENGTH_SHORT).show();
                                //系统设置
                                Uri packageURI = Uri.parse("package:" + WoxingApplication.mPackName);
                                // Opens this app's system details page using the package name
                                // stored on WoxingApplication. The user grants permission there,
                                // outside the request flow.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        })
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                SpUtils.put("getLoc" + today, false);
                                dialog.dismiss();
                            }
                        })
                        .addAction("确认", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                ActivityCompat.requestPermissions(SiteAllActivity.this, permissions, mRequestCode);
                                dialog.dismiss();
                            }
                        })
                        .show();
            } else {
                String text = getResources().getString(R.string.app_permission_location);
                ToastUtil.setToastContextShort(text, this);
            }
        }
    }

    /**
     * Links requestPermissions in the confirm action to the check in onRequestPermissionsResult.
     */
    private final int mRequestCode = 100;//权限请求码

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mRequestCode == requestCode) {
            if (grantResults.length == 0) {
                // 请求被中断时结果为空
                L.e("");
                return;
            }

            boolean hasPermissionDismiss = false;//有权限没有通过
            for (int i = 0; i < grantResults.length; i++) {
                // Location starts only when every requested permission was granted.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
            if (!hasPermissionDismiss) {//如果都有权限
                getLoc(this, false);
            }
        }
    }

    private void getLoc(Context context, boolean b) {
        // A one-element array lets the anonymous callback count successes. Only the first fix is
        // applied, and later ones return at once in case updates arrive before stop takes effect.
        final int[] i = {0};
        locationUtils.start(context,
                false,
                new LocationUtils.InfoHint() {
                    @Override
                    public void success(BDLocation location) {
                        try {
                            i[0]++;
                            if (i[0] > 1) return;
                            // The fix is stored three ways: on WoxingApplication for this session,
                            // in SpUtils under City, Latitude and Longitude, and as a LatLng
                            // posted on EventBus for the map pages.
                            WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_MAP = location.getCity();
                            WoxingApplication.MANUAL_CHANGE_LOCATION_PLACE_NAME = location.getStreet();
                            WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LATITUDE_MAP = location.getLatitude();//当前经纬度
                            WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP = location.getLongitude();
                            SpUtils.put("City", location.getCity());
                            SpUtils.put("Latitude", location.getLatitude());
                            SpUtils.put("Longitude", location.getLongitude());
                            LatLng llA = new LatLng(location.getLatitude(), location.getLongitude()); //当前经纬度
                            EventBus.getDefault().post(llA);
                            locationUtils.stop();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void fail(String msg) {
                        // On failure the user sees a toast and location stops. There is no retry
                        // here.
                        ToastUtil.setToastContextShort("手机定位获取失败", context);
                        locationUtils.stop();
                    }
                });
    }

    private SuggestionSearch mSuggestionSearch = null;
    //自动补全change
    private int mLoadIndex = 0;

    /**
     * 地图 附近的人搜索框
     */
    @BindView(R.id.poiList)
    RecyclerView mRecyclerView;

    private PoiItemAdapter mPoiItemAdaper = null;

    /**
     * 地图 附近的人搜索框change
     */
    OnGetSuggestionResultListener listener = new OnGetSuggestionResultListener() {
        public void onGetSuggestionResult(SuggestionResult res) {
            if (res == null || res.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                mLoadIndex = 0;
                Toast.makeText(SiteAllActivity.this, "未找到结果", Toast.LENGTH_LONG).show();
                return;
            }
            List<SuggestionResult.SuggestionInfo> suggests = res.getAllSuggestions();
            if (suggests == null) {
                return;
            }
            if (Search_i == 1 && wTvSearch.getText().toString().length() == 0) {
                mRecyclerView.setVisibility(View.INVISIBLE);
                return;
            }
            if (Search_i == 2 && luxianEtSearch.getText().toString().length() == 0) {
                mRecyclerView.setVisibility(View.INVISIBLE);
                return;
            }
            if (Search_i == 3 && luxianEtSearch2.getText().toString().length() == 0) {
                mRecyclerView.setVisibility(View.INVISIBLE);
                return;
            }
            mRecyclerView.setVisibility(View.VISIBLE);
            // In map mode initListener has already created and attached the adapter, so the update
            // branch is the usual path.
            if (mPoiItemAdaper == null) {
                mPoiItemAdaper = new PoiItemAdapter(suggests, SiteAllActivity.this);
            } else {
                mPoiItemAdaper.updateData(suggests);
            }
        }
    };

    /**
     * 判断 搜索还是地图搜索
     */
    private boolean isMapSearch() {
        return siteType.equals(SiteType.首页窝窝.getCode()) ||
                siteType.equals(SiteType.窝窝.getCode()) ||
                siteType.equals(SiteType.美食.getCode()) ||
                siteType.equals(SiteType.景点.getCode()) ||
                siteType.equals(SiteType.兴趣.getCode()) ||
                siteType.equals(SiteType.自驾营地.getCode());
    }

    /**
     * 判断是否已通过指定认证，未通过则跳转认证列表
     */
    private boolean is_identity_type(int num1, int num2) {
        if (authStatus == null) {
            return false;
        }
        if (authStatus.getAuthStatus() == null) {
            return false;
        }
        for (int i = 0; i < authStatus.getAuthStatus().size(); i++) {
            if (authStatus.getAuthStatus().get(i).getStatus() == 1) {
                if (authStatus.getAuthStatus().get(i).getType() == num1 || authStatus.getAuthStatus().get(i).getType() == num2) {
                    return true;
                }
            }
        }
        AttestationListActivity.startAttestationListActivity(this, true);
        return false;
    }

    /**
     * 定位到选中的联想地址
     */
    private void locateSuggestPoi(SuggestionResult.SuggestionInfo info) {
        if (info == null) {
            return;
        }
        if (mRecyclerView == null) {
            return;
        }
        mRecyclerView.setVisibility(View.INVISIBLE);
        LatLng point = info.getPt();
        EventBus.getDefault().post(point);
    }

    /**
     * True only around programmatic setText calls, so MyTextWatcher skips those edits.
     */
    private boolean afterTextChanged = false;

    /**
     * 地图 地址框
     */
    public class MyTextWatcher implements TextWatcher {
        public void setEt(EditText et) {
            this.et = et;
        }

        private EditText et;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Clearing a field hides any suggestion list still showing.
            if (s.length() <= 0) {
                if (mRecyclerView.getVisibility() == View.VISIBLE) {
                    mRecyclerView.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (afterTextChanged) {
                return;
            }
            if (et.equals(wTvSearch)) {
                Search_i = 1;
            }
            if (et.equals(luxianEtSearch)) {
                Search_i = 2;
                // The route start field skips exactly one change while isAddresStart is true.
                // Entering route mode sets the flag and then writes 我的位置, and that edit must not
                // trigger a suggestion request.
                if (isAddresStart) {
                    isAddresStart = false;
                    return;
                }
            }
            if (et.equals(luxianEtSearch2)) {
                Search_i = 3;
            }
            String keyword = et.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                return;
            }
            keyword = et.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                return;
            }
            if (mRecyclerView.getVisibility() == View.VISIBLE) {
                mRecyclerView.setVisibility(View.INVISIBLE);
            }
            // The keyword is passed as both city and keyword. The list stays hidden until the
            // reply reaches listener.
            mSuggestionSearch.requestSuggestion((new SuggestionSearchOption()).city(keyword).keyword(keyword));
        }
    }

    /**
     * 地图 地址框
     */
    private MyTextWatcher mMyTextWatcher;
    private MyTextWatcher mMyTextWatcher1;
    private MyTextWatcher mMyTextWatcher2;
    /**
     * Static, so every instance of this activity shares it: 1 means address box, 2 route start, 3
     * route end.
     */
    public static int Search_i = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_site_all_hone;
    }

    private boolean isOneinitData = true;
    private AdIndexNewerBean.ADBean adBean;

    @Override
    public void getPopFail(String error) {

    }

    @Override
    public void getPopSuccess(AdIndexNewerBean.ADBean adBean) {
        if (adBean != null) {
            this.adBean = adBean;
            Message msg = new Message();
            msg.what = startadPopUpActivity;
            myHandler.sendMessage(msg);
        }
    }

    @Override
    public void findOwnUserIdentitySuccess(List<AttestationBean> data) {
        authStatus = null;
        authStatus = new authSetBean();
        authStatus.setAuthStatus(data);
        DbDatafromJson.setDataString(UpListActivity.UPLISTACTIVITY_CACHE_LIMIT, authStatus, db);//存储识别
    }

    @Override
    public void findOwnUserIdentityFail(String error) {

    }

    @Override
    public void initData() {
        if (isOneinitData) {
            isOneinitData = false;
            // Only the two home-style types ask for an ad, and only while none has been received.
            // The request uses the coordinates currently on WoxingApplication.
            if ((siteType.equals(SiteType.首页窝窝.getCode()) ||
                    siteType.equals(SiteType.约伴.getCode())) &&
                    adBean == null) {
                //列表页不请求 请求地址为地图当前位置
                mPresenter.getPop(WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LATITUDE_MAP, WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP);
            }
            if (mFragments.isEmpty()) {

                Bundle bundle = new Bundle();
                bundle.putInt("siteType", siteType);//场景
                // Types 0–4 get a default radius of 10, type 10 has its radius cleared, and type 5
                // gets sort type 1. Other types keep doSearch as initView built it.
                if (siteType == 0 ||
                        siteType == 1 ||
                        siteType == 2 ||
                        siteType == 3 ||
                        siteType == 4) {
                    doSearch.setRange(10);//自带范围
                } else if (siteType == 10) {
                    doSearch.setRange(null);//自带范围
                } else if (siteType == 5) {
                    doSearch.setSortType(1);//自带指定
                }

                Fragment fragment = new SiteOptFragment();
                SiteMapFragment fragment2 = new SiteMapFragment();
                Fragment fragment3 = new SiteListFragment();

                // All optional views are hidden first. The two switches below then show only what
                // the current type needs.
                siteSsLl.setVisibility(View.GONE);
                siteAllScreening.setVisibility(View.GONE);
                siteAllHome.setVisibility(View.GONE);
                siteAllUp.setVisibility(View.GONE);
                siteTvTop21.setVisibility(View.GONE);
                if (siteType == 10) {
                    siteSsLl.setVisibility(View.VISIBLE);
                    setSiteRl(siteRlYd);
                }
                switch (siteType) {
                    // Case 0 shows the category chip row and then falls through to the shared
                    // block. Types -1 to 11 all get the upload, filter and home buttons.
                    case 0:    //默认
                        siteSsLl.setVisibility(View.VISIBLE);
                        //继续执行下方公共设置
                    case -1://default
                    case 1:    //窝窝
                    case 2:    //美食
                    case 3:    //景点
                    case 4:    //兴趣
                    case 5:    //附近
                    case 6:    //活动
                    case 7:    //二手车
                    case 8:    //租赁
                    case 9:    //维保
                    case 10://自驾营地
                    case 11://服务
                        // Type 11 keeps the upload view in the layout, but with zero width, no
                        // margins, no text and invisible.
                        if (siteType != 11) {
                            siteAllUp.setVisibility(View.VISIBLE);
                        } else {
                            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) siteAllUp.getLayoutParams();
                            param.setMargins(0, 0, 0, 0);
                            param.width = 0;
                            siteAllUp.setLayoutParams(param);
                            siteAllUp.setText("");
                            siteAllUp.setVisibility(View.INVISIBLE);
                        }
                        siteAllScreening.setVisibility(View.VISIBLE);
                        siteAllHome.setVisibility(View.VISIBLE);
                        break;
                }
                // Builds the pages and passes acType in the arguments bundle. Map/list types pair
                // SiteMapFragment with SiteListFragment: types 10 and 11 put the list on the left,
                // while 0–4, 8 and 9 put the map there. Single-page types use SiteOptFragment
                // alone, and type 5 pairs it with NearbyFragment.
                switch (siteType) {
                    case -1://default
                        break;
                    case 0://首页
                    case 1:  //窝窝
                    case 2:    //美食
                    case 3:    //景点
                    case 4:    //兴趣
                    case 10://自驾营地
                        siteTop1.setVisibility(View.VISIBLE);
                        siteTop2.setVisibility(View.GONE);
                        bundle.putInt("acType", 1);
                        fragment3.setArguments(bundle);//列表
                        fragment2.setArguments(bundle);//地图
                        if (siteType == 10) {
                            siteRlLeft.setText("列表");
                            siteRlRight.setText("地图");
                            mFragments.add(fragment3);
                            mFragments.add(fragment2);
                        } else {
                            siteRlLeft.setText("地图");
                            siteRlRight.setText("列表");
                            mFragments.add(fragment2);
                            mFragments.add(fragment3);
                        }
                        break;
                    case 5:    //附近
                        siteTop1.setVisibility(View.VISIBLE);
                        siteTop2.setVisibility(View.GONE);
                        siteRlLeft.setText("约伴");
                        siteRlRight.setText("附近");
                        bundle.putInt("acType", 3);
                        fragment.setArguments(bundle);//约伴
                        NearbyFragment fragment4 = new NearbyFragment();
                        fragment4.setArguments(bundle);//附近的人
                        mFragments.add(fragment);
                        mFragments.add(fragment4);
                        break;
                    case 6:    //活动
                        siteTop1.setVisibility(View.GONE);
                        siteTop2.setVisibility(View.VISIBLE);
                        siteTvTop2.setText("活动列表");
                        siteTvTop21.setVisibility(View.VISIBLE);
                        bundle.putInt("acType", 3);
                        fragment.setArguments(bundle);//活动
                        mFragments.add(fragment);
                        break;
                    case 7:    //二手车
                        siteTop1.setVisibility(View.GONE);
                        siteTop2.setVisibility(View.VISIBLE);
                        siteTvTop2.setText("二手房车列表");
                        bundle.putInt("acType", 3);
                        fragment.setArguments(bundle);
                        mFragments.add(fragment);
                        break;
                    case 8:    //租赁
                        zlSjXz.setVisibility(View.VISIBLE);
                        siteTop1.setVisibility(View.VISIBLE);
                        siteTop2.setVisibility(View.GONE);
                        siteRlLeft.setText("地图");
                        siteRlRight.setText("列表");
                        bundle.putInt("acType", 2);
                        fragment2.setArguments(bundle);//地图
                        fragment3.setArguments(bundle);//列表
                        mFragments.add(fragment2);
                        mFragments.add(fragment3);
                        break;
                    case 9:    //维保
                        siteTop1.setVisibility(View.VISIBLE);
                        siteTop2.setVisibility(View.GONE);
                        siteRlLeft.setText("地图");
                        siteRlRight.setText("列表");
                        bundle.putInt("acType", 2);
                        fragment3.setArguments(bundle);//列表
                        fragment2.setArguments(bundle);//地图
                        mFragments.add(fragment2);
                        mFragments.add(fragment3);
                        break;
                    case 11://服务
                        siteTop1.setVisibility(View.VISIBLE);
                        siteTop2.setVisibility(View.GONE);
                        siteRlLeft.setText("列表");
                        siteRlRight.setText("地图");
                        bundle.putInt("acType", 2);
                        fragment3.setArguments(bundle);//列表
                        fragment2.setArguments(bundle);//地图
                        mFragments.add(fragment3);
                        mFragments.add(fragment2);
                        break;
                    case 1000://个人发布
                        siteTvTopSs.setVisibility(View.GONE);
                        siteTop1.setVisibility(View.VISIBLE);
                        siteTop2.setVisibility(View.GONE);
                        // For one's own posts the left page is labelled 列表; for anyone else's it
                        // reads TA发布. The logged-in id comes from SpUtils "loginUserTag", which
                        // defaults to 0.
                        if (otherUserId.equals(Integer.valueOf(SpUtils.get("loginUserTag", 0).toString()))) {
                            siteRlLeft.setText("列表");
                        } else {
                            siteRlLeft.setText("TA发布");
                        }
                        siteRlRight.setText("地图");
                        bundle.putInt("acType", 1000);
                        bundle.putInt("otherUserId", otherUserId);//用户id
                        fragment.setArguments(bundle);//发布动态
                        fragment2.setArguments(bundle);//地图
                        mFragments.add(fragment);
                        // Called on the map page for the user-centred pairs: types 1000, 1002, and
                        // 1003 when viewing one's own favourites.
                        fragment2.gb_isVisibleTf();
                        mFragments.add(fragment2);
                        break;
                    case 1001://动态审核
                        siteTvTopSs.setVisibility(View.GONE);
                        siteTop1.setVisibility(View.GONE);
                        siteTop2.setVisibility(View.VISIBLE);
                        siteTvTop2.setText("动态审核");
                        bundle.putInt("acType", 1001);
                        bundle.putInt("otherUserId", otherUserId);//用户id
                        fragment.setArguments(bundle);//发布动态
                        mFragments.add(fragment);
                        break;
                    case 1002://私人窝窝
                        siteTvTopSs.setVisibility(View.GONE);
                        siteTop1.setVisibility(View.VISIBLE);
                        siteTop2.setVisibility(View.GONE);
                        siteRlLeft.setText("私人");
                        siteRlRight.setText("地图");
                        bundle.putInt("acType", 1002);
                        bundle.putInt("isHide", 1);
                        bundle.putInt("otherUserId", otherUserId);//用户id
                        fragment.setArguments(bundle);//发布动态
                        fragment2.setArguments(bundle);//地图
                        mFragments.add(fragment);
                        fragment2.gb_isVisibleTf();
                        mFragments.add(fragment2);
                        break;
                    case 1003://收藏动态
                        // One's own favourites get a list and map pair. Another user's favourites
                        // get a single list page titled TA的收藏动态.
                        if (otherUserId.equals(Integer.valueOf(SpUtils.get("loginUserTag", 0).toString()))) {
                            siteTvTopSs.setVisibility(View.GONE);
                            siteTop1.setVisibility(View.VISIBLE);
                            siteTop2.setVisibility(View.GONE);
                            siteRlLeft.setText("收藏");
                            siteRlRight.setText("地图");
                            bundle.putInt("acType", 1003);
                            bundle.putInt("otherUserId", otherUserId);//用户id
                            fragment.setArguments(bundle);//发布动态
                            fragment2.setArguments(bundle);//地图
                            mFragments.add(fragment);
                            fragment2.gb_isVisibleTf();
                            mFragments.add(fragment2);
                        } else {
                            siteTvTopSs.setVisibility(View.GONE);
                            siteTop1.setVisibility(View.GONE);
                            siteTop2.setVisibility(View.VISIBLE);
                            siteTvTop2.setText("TA的收藏动态");
                            bundle.putInt("acType", 1003);
                            bundle.putInt("otherUserId", otherUserId);//用户id
                            fragment.setArguments(bundle);//发布动态
                            mFragments.add(fragment);
                        }
                        break;
                    case 1004://搜索
                        siteAllSearch.setVisibility(View.GONE);
                        siteTop1.setVisibility(View.GONE);
                        siteTop2.setVisibility(View.VISIBLE);
                        siteTvTop2.setText("搜索");
                        bundle.putInt("acType", 1004);
                        fragment.setArguments(bundle);
                        mFragments.add(fragment);
                        break;
                }
                // Swiping is turned off, so pages change only through setOn. A limit of one
                // offscreen page keeps both pages alive when there are two.
                mViewPager.setPagingEnabled(false);
                mViewPager.setOffscreenPageLimit(1);
                mAdapter = new Zc_TabAdapter(getSupportFragmentManager(), mFragments);
                mViewPager.setAdapter(mAdapter);
                mViewPager.setCurrentItem(0, false);
            }
        }
    }

    /**
     * 左右分页切换
     */
    private static void setOn(int current_int, Context context,
                              BottomTextMenuSite leftView, BottomTextMenuSite rightView, MyViewPager m_ViewPager) {
        if (current_int == 0) {
            leftView.setSelected();
            rightView.setUnSelected();
            m_ViewPager.setCurrentItem(0);
        } else {
            leftView.setUnSelected();
            rightView.setSelected();
            m_ViewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onBackPressed() {

        if (!siteType.equals(SiteType.搜索.getCode())) {
            doSearch = null;
        }
        super.onBackPressed();
    }

    @Override
    public SiteAllPresenter loadPresenter() {
        return new SiteAllPresenter();
    }

    /**
     * 首页专场
     */
    private Integer siteType;  //1     窝窝
    private Integer otherUserId;

    /**
     * Static and shared: each filter change mutates this one object and posts it on EventBus.
     * site_rl_all returns early when it is null.
     */
    public static DOSearch doSearch;
    private boolean isAddresStart = true;

    /**
     * Launch helper. It always puts siteType, and puts otherUserId only for the four user-centred
     * types, the same four for which initView reads it back. otherUserId_ is not read for any
     * other type.
     */
    public static void startSiteAllActivity(Integer otherUserId_, Context context, Integer siteType) {
        Intent good = new Intent(context, SiteAllActivity.class);
        Bundle bundl = new Bundle();
        bundl.putInt("siteType", siteType);
        if (siteType.equals(SiteType.我的动态.getCode()) ||
                siteType.equals(SiteType.动态审核.getCode()) ||
                siteType.equals(SiteType.私人窝窝.getCode()) ||
                siteType.equals(SiteType.收藏动态.getCode())) {
            bundl.putInt("otherUserId", otherUserId_);//用户id
        }
        good.putExtras(bundl);
        context.startActivity(good);
    }

    /**
     * Opens the posting screen with t and type extras. The upload button passes t = 0 and the
     * category number 1–4.
     */
    private void startUpdataWoWoActivity(int t, int type) {
        Intent good = new Intent(this, UpdataWoWoActivity.class);
        Bundle bundl = new Bundle();
        bundl.putInt("t", t);
        bundl.putInt("type", type);
        good.putExtras(bundl);
        startActivity(good);
    }

    @BindView(R.id.site_all_home)
    ImageView siteAllHome;
    @BindView(R.id.w_tv_search)
    EditText wTvSearch;
    @BindView(R.id.site_out)
    ImageView siteOut;
    @BindView(R.id.site_all_search)
    TextView siteAllSearch;

    @BindView(R.id.site_all_up)
    TextView siteAllUp;
    @BindView(R.id.site_all_screening)
    ImageView siteAllScreening;
    @BindView(R.id.site_tv_top_2)
    TextView siteTvTop2;
    @BindView(R.id.site_tv_top_2_1)
    TextView siteTvTop21;
    @BindView(R.id.site_top_2)
    LinearLayout siteTop2;
    @BindView(R.id.site_top_1)
    RelativeLayout siteTop1;
    @BindView(R.id.site_tv_top_ss)
    RelativeLayout siteTvTopSs;


    @BindView(R.id.site_rl_all)
    BottomTextMenuSite siteRlAll;
    @BindView(R.id.site_rl_ww)
    BottomTextMenuSite siteRlWw;
    @BindView(R.id.site_rl_yd)
    BottomTextMenuSite siteRlYd;
    @BindView(R.id.site_rl_ms)
    BottomTextMenuSite siteRlMs;
    @BindView(R.id.site_rl_jd)
    BottomTextMenuSite siteRlJd;
    @BindView(R.id.site_rl_xq)
    BottomTextMenuSite siteRlXq;

    @BindView(R.id.site_rl_left)
    BottomTextMenuSite siteRlLeft;
    @BindView(R.id.site_rl_right)
    BottomTextMenuSite siteRlRight;

    @BindView(R.id.m_ViewPager)
    MyViewPager mViewPager;//viewpager


    /**
     * 头部筛选区域选择
     *
     * @param view
     */
    private void setSiteRl(BottomTextMenuSite view) {
        siteRlAll.setUnSelected();
        siteRlWw.setUnSelected();
        siteRlYd.setUnSelected();
        siteRlMs.setUnSelected();
        siteRlJd.setUnSelected();
        siteRlXq.setUnSelected();
        view.setSelected();
    }

    /**
     * 启动筛选页
     */
    private void starSiteSearch() {
        PopupWindow mPopupWindow;
        mPopupWindow = new popSearch(this, getView(), doSearch,  getSupportFragmentManager(), false, new popSearch.InfoHint() {
            @Override
            public void setOnClickListener(DOSearch doSearch_) {
                doSearch = doSearch_;
                switch (doSearch.getSiteType()) {
                    case 0:
                        setSiteRl(siteRlAll);
                        break;
                    case 1:
                        setSiteRl(siteRlWw);
                        break;
                    case 2:
                        setSiteRl(siteRlMs);
                        break;
                    case 3:
                        setSiteRl(siteRlJd);
                        break;
                    case 4:
                        setSiteRl(siteRlXq);
                        break;
                    case 8:
                        if (!TextUtils.isEmpty(doSearch.getRentDate())) {
                            activitySelectRentingTime1.setText(doSearch.getRentDate());
                        }
                        if (!TextUtils.isEmpty(doSearch.getReturnDate())) {
                            activitySelectRentingTime2.setText(doSearch.getReturnDate());
                        }
                        break;
                    case 10:
                        setSiteRl(siteRlYd);
                        break;
                }
                strUpMasg(doSearch);
            }
        });
        int[] location = new int[2];
        doSearch.getSiteType().equals(SiteType.房车租赁.getCode());
        mPopupWindow.showAtLocation(getView(), Gravity.NO_GRAVITY, location[0], location[1]);
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.site_rl_all, R.id.site_rl_ww, R.id.site_rl_yd, R.id.site_rl_ms,
            R.id.site_rl_jd, R.id.site_rl_xq, R.id.site_all_screening, R.id.site_all_search,
            R.id.site_all_up, R.id.site_out, R.id.site_rl_left, R.id.site_rl_right, R.id.site_all_home, R.id.activity_select_renting_time1, R.id.activity_select_renting_time2, R.id.site_all_search_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.site_out:
                finish();
                break;
            case R.id.site_all_home:
                onBackPressed();
                break;
            case R.id.site_all_up://上传
                // For types 6–10, upload first reloads the cached verification list. With no
                // cache, the verification list opens and the second switch still runs. A cache
                // that parses to null opens it and returns. A parse exception is only printed.
                switch (siteType) {
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                        dbDatafromJson2 = DbDatafromJson.getDataString(UpListActivity.UPLISTACTIVITY_CACHE_LIMIT, db);//识别存储位置
                        if (dbDatafromJson2 != null) {
                            try {
                                authStatus = WoxingApplication.fromJson(dbDatafromJson2.getData(), authSetBean.class);
                                if (authStatus == null) {
                                    AttestationListActivity.startAttestationListActivity(this, true);
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            AttestationListActivity.startAttestationListActivity(this, true);
                        }
                        break;
                    default:
                        break;
                }
                // Types 6, 8, 9 and 10 need a personal or business verification before their
                // posting screen opens. Types 0–5 and 7 open theirs directly.
                switch (siteType) {
                    case -1://default
                        break;
                    case 0://默认
                        UpListActivity.startUpListActivity(this, true);
                        break;
                    case 1://窝窝
                        startUpdataWoWoActivity(0, 1);
                        break;
                    case 2://美食
                        startUpdataWoWoActivity(0, 2);
                        break;
                    case 3://景点
                        startUpdataWoWoActivity(0, 3);
                        break;
                    case 4://兴趣
                        startUpdataWoWoActivity(0, 4);
                        break;
                    case 5://约伴
                        startActivity(new Intent(this, updataYuebanActivity.class));
                        break;
                    case 6://活动
                        if (is_identity_type(UpListActivity.identityType.个人认证.getValue(), UpListActivity.identityType.企业认证.getValue())) {
                            UpdataActivityActivity.startUpdataActivityActivity(this, -1, null);
                        }
                        break;
                    case 7://二手车
                        SaveUpChangjiaCarActivity.startSaveUpChangjiaCarActivity(this, -1, null);
                        break;
                    case 8://租赁
                        if (is_identity_type(UpListActivity.identityType.个人认证.getValue(), UpListActivity.identityType.企业认证.getValue())) {
                            UpRentingActivity.startUpRentingActivity(this, -1, null);
                        }
                        break;
                    case 9://维保
                        if (is_identity_type(UpListActivity.identityType.个人认证.getValue(), UpListActivity.identityType.企业认证.getValue())) {
                            SaveUpMaintenanceActivity.startSaveUpMaintenanceActivity(this, -1, null);
                        }
                        break;
                    case 10://自驾营地
                        if (is_identity_type(UpListActivity.identityType.个人认证.getValue(), UpListActivity.identityType.企业认证.getValue())) {
                            Intent good = new Intent(this, saveUpdataCampsiteActivity.class);
                            Bundle bundl = new Bundle();
                            bundl.putInt("t", 0);
                            bundl.putInt("type", 0);
                            good.putExtras(bundl);
                            SiteAllActivity.this.startActivity(good);
                        }
                        break;
                }
                break;
            case R.id.site_all_screening:
            case R.id.site_all_search:
                // The filter and search icons act on the selected page chip. On the left page,
                // type 5 first resets doSearch to the 约伴 type with no sex filter and posts it;
                // every type 0–11 then opens the filter popup. On the right page, type 5 opens the
                // sex picker instead.
                if (siteRlLeft.isSelected()) {//筛选 补筛地图
                    switch (siteType) {
                        case 1://窝窝
                        case 2://美食
                        case 3://景点
                        case 4://兴趣
                        case 0://默认
                        case 5://约伴
                        case 6://活动
                        case 7://二手车
                        case 8://租赁
                        case 9://维保
                        case 10://自驾营地
                        case 11://服务
                            if (siteType == 5) {
                                doSearch.setSiteType(SiteType.约伴.getCode());
                                doSearch.setSex(null);
                                strUpMasg(doSearch);
                            }
                            starSiteSearch();
                            break;
                    }
                } else if (siteRlRight.isSelected()) {//筛选  补筛列表
                    switch (siteType) {
                        case 1://窝窝
                        case 2://美食
                        case 3://景点
                        case 4://兴趣
                        case 0://默认
                        case 6://活动
                        case 7://二手车
                        case 8://租赁
                        case 9://维保
                        case 10://自驾营地
                        case 11://服务
                            starSiteSearch();
                            break;
                        case 5://约伴
                            //设置性别
                            附近的人筛选();
                            break;
                    }
                }
                break;
            case R.id.site_all_search_go://搜索框
                KeypadTools.hideKeyBord(this);//先隐藏键盘
                // Map mode ignores the typed text and jumps to the first suggestion with
                // coordinates. Other modes search by the text.
                if (isMapSearch()) {
                    goSearch(null);
                } else {
                    goSearch(wTvSearch.getText().toString());
                }

                break;

            case R.id.site_rl_all:
                // Each category chip writes its site type into doSearch, sets a radius of 10 (or
                // none for type 10), posts the object and highlights itself. Only this first chip
                // checks doSearch for null.
                if (doSearch == null) return;
                doSearch.setSiteType(0);
                doSearch.setRange(10);
                strUpMasg(doSearch);
                setSiteRl(siteRlAll);
                break;
            case R.id.site_rl_ww:
                doSearch.setSiteType(1);
                doSearch.setRange(10);
                strUpMasg(doSearch);
                setSiteRl(siteRlWw);
                break;
            case R.id.site_rl_yd:
                doSearch.setSiteType(10);
                doSearch.setRange(null);
                strUpMasg(doSearch);
                setSiteRl(siteRlYd);
                break;
            case R.id.site_rl_ms:
                doSearch.setSiteType(2);
                doSearch.setRange(10);
                strUpMasg(doSearch);
                setSiteRl(siteRlMs);
                break;
            case R.id.site_rl_jd:
                doSearch.setSiteType(3);
                doSearch.setRange(10);
                strUpMasg(doSearch);
                setSiteRl(siteRlJd);
                break;
            case R.id.site_rl_xq:
                doSearch.setSiteType(4);
                doSearch.setRange(10);
                strUpMasg(doSearch);
                setSiteRl(siteRlXq);
                break;
            case R.id.site_rl_left://地图分页 menu选择
                setOn(0, this, siteRlLeft, siteRlRight, mViewPager);
                break;
            case R.id.site_rl_right://地图分页 menu选择
                setOn(1, this, siteRlLeft, siteRlRight, mViewPager);
                break;
            case R.id.activity_select_renting_time1://租车日期
                // Opening the pickup picker captures the current instant. The wheel spans from now
                // to now + 15,552,000,000 ms and starts at the previous pickup.
                getCurrentTimeMillis();
                type = 1;

                mDialogAll = new TimePickerDialog.Builder()
                        .setCallBack(this)
                        .setCancelStringId(DefaultConfig.CANCEL)
                        .setSureStringId(DefaultConfig.SURE)
                        .setTitleStringId(getResources().getString(R.string.activity_select_renting_time1))
                        .setYearText(DefaultConfig.YEAR)
                        .setMonthText(DefaultConfig.MONTH)
                        .setDayText(DefaultConfig.DAY)
                        .setCyclic(false)
                        .setMinMillseconds(CurrentTimeMillis)
                        .setMaxMillseconds(CurrentTimeMillis + Days180)
                        .setCurrentMillseconds(millseconds1)
                        .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                        .setWheelItemTextSize(20)
                        .build();

                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.activity_select_renting_time2://还车日期
                // The return picker needs a pickup date. It spans from pickup + 1 day to one day
                // past the pickup limit. Example: a limit of now + 15,552,000,000 ms gives now +
                // 15,638,400,000 ms, measured from the instant the pickup picker last opened.
                if (millseconds1 == 0L) {
                    ToastUtil.setToastContextShort("请先选择取车时间！", this);
                    return;
                } else {
                    CurrentTimeMillis2 = millseconds1 + hour24;//
                    type = 2;

                    mDialogAll = new TimePickerDialog.Builder()
                            .setCallBack(this)
                            .setCancelStringId(DefaultConfig.CANCEL)
                            .setSureStringId(DefaultConfig.SURE)
                            .setTitleStringId(getResources().getString(R.string.activity_select_renting_time2))
                            .setYearText(DefaultConfig.YEAR)
                            .setMonthText(DefaultConfig.MONTH)
                            .setDayText(DefaultConfig.DAY)
                            .setCyclic(false)
                            .setMinMillseconds(CurrentTimeMillis2)
                            .setMaxMillseconds(CurrentTimeMillis + Days180 + hour24)
                            .setCurrentMillseconds(millseconds2)
                            .setThemeColor(getResources().getColor(R.color.timepicker_dialog_bg))
                            .setType(Type.YEAR_MONTH_DAY)
                            .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                            .setWheelItemTextSelectorColor(getResources().getColor(R.color.timepicker_toolbar_bg))
                            .setWheelItemTextSize(20)
                            .build();

                    mDialogAll.show(getSupportFragmentManager(), "all");
                }
                break;
        }
    }

    //指定搜索
    private void goSearch(String key) {
        if (isMapSearch()) {
            for (int i = 0; i < mPoiItemAdaper.getItemCount(); i++) {
                if (mPoiItemAdaper.getItemSuggestInfo(i) != null) {
                    SuggestionResult.SuggestionInfo suggestInfo = mPoiItemAdaper.getItemSuggestInfo(i);
                    if (suggestInfo.getPt() != null) {
                        mRecyclerView.setVisibility(View.INVISIBLE);
                        LatLng point = suggestInfo.getPt();
                        EventBus.getDefault().post(point);
                        return;
                    }
                }
            }
        } else {
            doSearch.setSearch(key);
            strUpMasg(doSearch);
        }
    }

    /**
     * Every search change ends here. EventBus hands subscribers this same shared object by
     * reference.
     */
    private void strUpMasg(DOSearch doSearch) {
        EventBus.getDefault().post(doSearch);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        this.getWindow().setStatusBarColor(Color.TRANSPARENT);
        StatusBarUtil.setStatusBarMode(this, 1, Color.TRANSPARENT);//状态栏 黑色字
        ButterKnife.bind(SiteAllActivity.this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        RewardAdManager.getInstance(this).destroyAd();
        if (mSuggestionSearch != null) {
            mSuggestionSearch.destroy();
        }

    }

    /**
     * EventBus回调
     *
     * @param str
     */
    @Subscribe
    public void onShowMessageEvent(String str) {
        if (str.equals("更新搜索地图UI")) {
            switch (doSearch.getSiteType()) {
                case 0:
                    setSiteRl(siteRlAll);
                    break;
                case 1:
                    setSiteRl(siteRlWw);
                    break;
                case 2:
                    setSiteRl(siteRlMs);
                    break;
                case 3:
                    setSiteRl(siteRlJd);
                    break;
                case 10:
                    setSiteRl(siteRlYd);
                    break;
            }
        }
    }

    /**
     * EventBus回调 WoWoMessageEvent
     *
     * @param woWoMessageEvent
     */
    @Subscribe
    public void onShowMessageEvent(WoWoMessageEvent woWoMessageEvent) {
        if (woWoMessageEvent != null) {
            // Code 1 always shows the page whose chip is not labelled 地图: the left page when its
            // label lacks 地图, the right page otherwise.
            if (woWoMessageEvent.getWoWoType() == 1) {
                if (!siteRlLeft.getText().toString().contains("地图")) {
                    setOn(0, this, siteRlLeft, siteRlRight, mViewPager);
                } else {
                    setOn(1, this, siteRlLeft, siteRlRight, mViewPager);
                }
            }
            // Code 2 enters route planning. It flags doSearch, swaps the search bar and chips for
            // the two route fields, and fills an empty start with 我的位置 (which isAddresStart makes
            // the watcher skip). It then focuses the end field and shows the keyboard.
            if (woWoMessageEvent.getWoWoType() == 2) {//进入路线规划
                doSearch.setIsluXian(true);
                luxianLl.setVisibility(View.VISIBLE);
                siteTvTopSs.setVisibility(View.GONE);
                siteSsLl.setVisibility(View.GONE);
                zlSjXz.setVisibility(View.GONE);
                isAddresStart = true;
                if (luxianEtSearch.getText().toString().length() <= 0) {
                    luxianEtSearch.setText("我的位置");
                    luxianEtSearch2.setFocusable(true);
                    luxianEtSearch2.setFocusableInTouchMode(true);
                    luxianEtSearch2.requestFocus();
                    luxianEtSearch2.setSelection(luxianEtSearch2.getText().toString().length());
                }
                KeypadTools.showKeyBord(this);
            }
            // Code 3 leaves route planning and restores the search bar and chip row. The rental
            // date row stays hidden in both modes.
            if (woWoMessageEvent.getWoWoType() == 3) {//退出路线规划
                doSearch.setIsluXian(false);
                luxianLl.setVisibility(View.GONE);
                siteTvTopSs.setVisibility(View.VISIBLE);
                siteSsLl.setVisibility(View.VISIBLE);
                zlSjXz.setVisibility(View.GONE);
                isAddresStart = false;
            }
            // Code 5 focuses the route end field with the cursor at the end of its text and opens
            // the keyboard.
            if (woWoMessageEvent.getWoWoType() == 5) {//地图回调聚焦搜索
                luxianEtSearch2.setFocusable(true);
                luxianEtSearch2.setFocusableInTouchMode(true);
                luxianEtSearch2.requestFocus();
                luxianEtSearch2.setSelection(luxianEtSearch2.getText().toString().length());
                KeypadTools.showKeyBord(this);
            }
        }

    }

    /**
     * Created on the main thread without an explicit looper, so it runs there. Any exception from
     * starting the ad popup is caught and printed, so a failed ad launch does not end this screen.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == startadPopUpActivity) {///弹窗广告
                try {
                    adPopUpActivity.startadPopUpActivity(SiteAllActivity.this, 1, adBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Offers 男, 女 and 全部: 男 maps to 1, 女 to 2, and 全部 to null, meaning no sex filter. Any
     * non-empty choice switches doSearch to the 约伴附近的人 type and posts it; an empty string changes
     * nothing.
     */
    private void 附近的人筛选() {
        popModel_Bottom popModel_bottom = new popModel_Bottom(new String[]{"男", "女", "全部"}, this, new popModel_Bottom.InfoHint() {
            @Override
            public void setOnClickListener(String string) {
                if (!TextUtils.isEmpty(string)) {
                    Integer beSex = null;
                    switch (string) {
                        case "男":
                            beSex = 1;
                            break;
                        case "女":
                            beSex = 2;
                            break;
                    }
                    doSearch.setSiteType(SiteType.约伴附近的人.getCode());
                    doSearch.setSex(beSex);
                    SiteAllActivity.this.strUpMasg(doSearch);
                }
            }
        });
        popModel_bottom.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
    }

}
