/*
 * Shows a four-column grid of publish and order tiles under a header with today's day, weekday and
 * month/year, and routes a tapped tile to the matching upload or order screen. Callers open it
 * through startUpListActivity with an isWOWO flag; when that flag is true the grid keeps only five
 * tiles. initView reads the flag and loads identity records cached in the local db under
 * UPLISTACTIVITY_CACHE_LIMIT. initData asks the presenter once for fresh records, and the success
 * callback replaces authStatus and rewrites the cache. initData builds the tile list from isWOWO,
 * so initView must have set that flag first.
 */
package com.evdafen.wowo.mvp.homePage.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation.AttestationListActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.indentHomeActivity;
import com.evdafen.wowo.mvp.MyF.activity.indent.shopsHomeActivity;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.Attestation.AttestationBean;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.Attestation.authSetBean;
import com.evdafen.wowo.mvp.homeF.Activity.activity.UpdataActivityActivity;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.SiteType;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.SaveUpMaintenanceActivity;
import com.evdafen.wowo.mvp.homeF.Renting.activity.UpRentingActivity;
import com.evdafen.wowo.mvp.homeF.UsedCar.activity.SaveUpChangjiaCarActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.UpdataWoWoActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.saveUpdataCampsiteActivity;
import com.evdafen.wowo.mvp.homeF.Yueban.activity.updataYuebanActivity;
import com.evdafen.wowo.mvp.homeF.forum.ForumUploadActivity;
import com.evdafen.wowo.mvp.homeF.strategy.StrategyUploadActivity;
import com.evdafen.wowo.mvp.homePage.StatusBarUtil;
import com.evdafen.wowo.mvp.homePage.adapter.UpListAdapter;
import com.evdafen.wowo.mvp.homePage.bean.AdIndexNewerBean;
import com.evdafen.wowo.mvp.homePage.bean.UpListBean;
import com.evdafen.wowo.mvp.homePage.contract.UpListContract;
import com.evdafen.wowo.mvp.homePage.fragment.HomeFragment;
import com.evdafen.wowo.mvp.homePage.presenter.UpListPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.mvp.db.DbDatafromJson;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class UpListActivity extends BaseActivity<UpListPresenter> implements UpListContract.View {

    /**
     * Created once in initData; the null check there keeps a later pass from rebuilding it.
     */
    private UpListAdapter mAdapter;
    @BindView(R.id.activity_up_list_ad)
    ImageView activityUpListAd;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.menu_datetime)
    TextView menuDatetime;
    @BindView(R.id.menu_week)
    TextView menuWeek;
    @BindView(R.id.menu_mothandyear)
    TextView menuMothandyear;
    @BindView(R.id.menu_delete)
    LinearLayout menuDelete;
    @BindView(R.id.activity_up_list)
    RelativeLayout activityUpList;
    /**
     * Ad entries; onViewClicked opens only the first one, and only when the list is non-null and
     * non-empty.
     */
    private List<AdIndexNewerBean.ADBean> bean;
    /**
     * Identity records, filled from the cache in initView or from the presenter. While null,
     * is_identity_type reports no identity and opens no screen.
     */
    private authSetBean authStatus;


    /**
     * 布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_up_list;
    }

    /**
     * 点击监听
     */
    @Override
    public void otherViewClick(View v) {

    }

    private boolean isAddLast = true;
    /**
     * Guards the identity query so each activity instance issues it at most once.
     */
    private boolean isAddLast2 = true;
    @Override
    public void initData() {
        if (isAddLast2) {
            isAddLast2 = false;
            mPresenter.findOwnUserIdentity();
        }
        // The tile list and adapter are built only on the first initData call; later calls leave
        // the grid untouched.
        if (isOneinitData) {
            isOneinitData = false;
            // Final because the click callback captures it: adapter position i indexes this same
            // list, so its order must stay in step with the adapter.
            final List<UpListBean> upListBeans = new ArrayList<>();
            // Entries with icon 0 and negative site types are not tiles; they come in runs whose
            // lengths line up with the four columns, and UpListAdapter decides how they render.
            upListBeans.add(new UpListBean(0, "动态", -1));
            upListBeans.add(new UpListBean(0, "动态", -2));
            upListBeans.add(new UpListBean(0, "动态", -2));
            upListBeans.add(new UpListBean(0, "动态", -2));
            upListBeans.add(new UpListBean(R.drawable.ic_sendtype_select_liu_1, getResources().getString(R.string.save_wowo), SiteType.窝窝.getCode()));
            upListBeans.add(new UpListBean(R.drawable.ic_sendtype_select_liu_2, getResources().getString(R.string.save_meishi), SiteType.美食.getCode()));
            upListBeans.add(new UpListBean(R.drawable.ic_sendtype_select_liu_3, getResources().getString(R.string.save_jingdian), SiteType.景点.getCode()));
            upListBeans.add(new UpListBean(R.drawable.ic_sendtype_select_liu_4, getResources().getString(R.string.save_xingqu), SiteType.兴趣.getCode()));
            // With isWOWO true only five tiles remain: the four before this block and the one
            // added just after it.
            if (!isWOWO) {
                upListBeans.add(new UpListBean(R.drawable.ic_sendtype_select_liu_5, getResources().getString(R.string.savet_yueban), SiteType.约伴.getCode()));
                upListBeans.add(new UpListBean(R.drawable.ic_sendtype_hd, getResources().getString(R.string.savet_42), SiteType.活动.getCode()));
                upListBeans.add(new UpListBean(R.drawable.ic_sendtype_select_two_1, getResources().getString(R.string.savet_22), SiteType.二手车.getCode()));
                upListBeans.add(new UpListBean(R.drawable.ic_sendtype_select__fang_che_zu_lin, getResources().getString(R.string.savet_34), SiteType.房车租赁.getCode()));
                upListBeans.add(new UpListBean(R.drawable.ic_sendtype_select__wei_xiu_lian_meng, getResources().getString(R.string.savet_41), SiteType.维修联盟.getCode()));
            }
            upListBeans.add(new UpListBean(R.drawable.ic_sendtype_select_liu_7, getResources().getString(R.string.savet_zjyd), SiteType.自驾营地.getCode()));
            if (!isWOWO) {
                upListBeans.add(new UpListBean(R.drawable.ic_sendtype_select_strategy, getResources().getString(R.string.savet_gl), SiteType.攻略.getCode()));
                upListBeans.add(new UpListBean(R.drawable.ic_sendtype_select_tz, getResources().getString(R.string.savet_tz), SiteType.帖子.getCode()));
                upListBeans.add(new UpListBean(R.drawable.ic_sendtype_select_tz, getResources().getString(R.string.savet_gztz), SiteType.改装帖子.getCode()));
            }

            // With isWOWO false there are 13 tiles before this block. Three -3 entries bring that
            // section to 16, a multiple of 4, assuming each entry takes one column. The -1 entry
            // and three -2 entries then fill a fresh row ahead of the three order tiles.
            if (!isWOWO) {
                upListBeans.add(new UpListBean(0, "动态", -3));
                upListBeans.add(new UpListBean(0, "动态", -3));
                upListBeans.add(new UpListBean(0, "动态", -3));
                upListBeans.add(new UpListBean(0, "其他", -1));
                upListBeans.add(new UpListBean(0, "动态", -2));
                upListBeans.add(new UpListBean(0, "动态", -2));
                upListBeans.add(new UpListBean(0, "动态", -2));

                // These three labels come from SiteType's getExplain rather than from string
                // resources.
                upListBeans.add(new UpListBean(R.drawable.ic_sendtype_select_liu_8, SiteType.维修订单.getExplain(), SiteType.维修订单.getCode()));
                upListBeans.add(new UpListBean(R.drawable.ic_sendtype_select_liu_9, SiteType.活动物资.getExplain(), SiteType.活动物资.getCode()));
                upListBeans.add(new UpListBean(R.drawable.ic_sendtype_select_liu_10, SiteType.领取物资.getExplain(), SiteType.领取物资.getCode()));
            }

            if (mAdapter == null) {
                mAdapter = new UpListAdapter(this, upListBeans, new UpListAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int i) {
                        // Routes through dispatchSite using the tapped position, so a tile's
                        // action depends only on its bean's site type.
                        dispatchSite(UpListActivity.this, upListBeans.get(i));
                    }
                });
                // Four columns, matching the padding runs above.
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
                recyclerView.setAdapter(mAdapter);
            }
        }
    }


    /**
     * Returns true when any record has status 1 and a type equal to a or b. For example, records
     * {type 0, status 0} and {type 1, status 1} with a=0 and b=1 match on the second record. A
     * non-null record list with no match opens the attestation list as a side effect and returns
     * false. A null authStatus or a null list returns false without opening anything.
     */
    private boolean is_identity_type(int a, int b) {
        if (authStatus == null) {
            return false;
        }
        if (authStatus.getAuthStatus() == null) {
            return false;
        } else {
            for (int i = 0; i < authStatus.getAuthStatus().size(); i++) {
                if (authStatus.getAuthStatus().get(i).getStatus() == 1 && (authStatus.getAuthStatus().get(i).getType() == a || authStatus.getAuthStatus().get(i).getType() == b)) {
                    return true;
                }
            }
        }
        AttestationListActivity.startAttestationListActivity(this, true);
        return false;
    }

    /**
     * Compares the bean's site type against each SiteType code in turn. A type that matches no
     * branch does nothing. Five tiles are gated behind an approved personal or enterprise
     * identity; the others open their screen directly.
     */
    private void UpListSite(UpListBean s) {
        if (s.getSiteType().equals(SiteType.窝窝.getCode())) {
            // The first four tiles share UpdataWoWoActivity and differ only in the type extra,
            // from 1 to 4.
            startUpdataWoWoActivity(0, 1);
        } else if (s.getSiteType().equals(SiteType.美食.getCode())) {
            startUpdataWoWoActivity(0, 2);
        } else if (s.getSiteType().equals(SiteType.景点.getCode())) {
            startUpdataWoWoActivity(0, 3);
        } else if (s.getSiteType().equals(SiteType.兴趣.getCode())) {
            startUpdataWoWoActivity(0, 4);
        } else if (s.getSiteType().equals(SiteType.约伴.getCode())) {
            startActivity(new Intent(this, updataYuebanActivity.class));
        } else if (s.getSiteType().equals(SiteType.活动.getCode())) {
            // Each gated upload screen opens with -1 and null, the same arguments for every one.
            if (is_identity_type(identityType.个人认证.getValue(), identityType.企业认证.getValue())) {
                //发布活动
                UpdataActivityActivity.startUpdataActivityActivity(this, -1, null);
            }
        } else if (s.getSiteType().equals(SiteType.二手车.getCode())) {
            if (is_identity_type(identityType.个人认证.getValue(), identityType.企业认证.getValue())) {
                //发布二手车
                SaveUpChangjiaCarActivity.startSaveUpChangjiaCarActivity(this, -1, null);
            }
        } else if (s.getSiteType().equals(SiteType.房车租赁.getCode())) {
            if (is_identity_type(identityType.个人认证.getValue(), identityType.企业认证.getValue())) {
                //发布房车
                UpRentingActivity.startUpRentingActivity(this, -1, null);
            }
        } else if (s.getSiteType().equals(SiteType.维修联盟.getCode())) {
            if (is_identity_type(identityType.个人认证.getValue(), identityType.企业认证.getValue())) {
                //发布维修联盟
                SaveUpMaintenanceActivity.startSaveUpMaintenanceActivity(this, -1, null);
            }
        } else if (s.getSiteType().equals(SiteType.自驾营地.getCode())) {
            if (is_identity_type(identityType.个人认证.getValue(), identityType.企业认证.getValue())) {
                // Builds its own Intent rather than reusing the shared intent and bundle fields;
                // both extras are 0 here.
                Intent intent = new Intent(this, saveUpdataCampsiteActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("t", 0);
                bundle.putInt("type", 0);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else if (s.getSiteType().equals(SiteType.攻略.getCode())) {
            StrategyUploadActivity.start(this, 0, null);
        } else if (s.getSiteType().equals(SiteType.维修订单.getCode())) {
            // Two order tiles share shopsHomeActivity and differ only by the tab argument, 2 or 0.
            shopsHomeActivity.startshopsHomeActivity(this, 2);
        } else if (s.getSiteType().equals(SiteType.活动物资.getCode())) {
            shopsHomeActivity.startshopsHomeActivity(this, 0);
        } else if (s.getSiteType().equals(SiteType.领取物资.getCode())) {
            indentHomeActivity.startindentHomeActivity(this, 2);
        } else if (s.getSiteType().equals(SiteType.帖子.getCode())) {
            // The boolean is the only difference between the two forum tiles: true here, false for
            // the next tile.
            ForumUploadActivity.startActivity(UpListActivity.this, true, 0, null);
        } else if (s.getSiteType().equals(SiteType.改装帖子.getCode())) {
            ForumUploadActivity.startActivity(UpListActivity.this, false, 0, null);
        }
    }

    /**
     * value is the number compared against each record's getType in is_identity_type: 0 for the
     * first constant, 1 for the second.
     */
    public enum identityType {

        个人认证(0, "个人认证"),
        企业认证(1, "企业认证");

        private final String name;
        private final Integer value;

        identityType(Integer value, String name) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public Integer getValue() {
            return value;
        }
    }

    /**
     * Static entry point that lets the adapter callback reach the private UpListSite.
     */
    public static void dispatchSite(UpListActivity activity, UpListBean s) {
        activity.UpListSite(s);
    }

    /**
     * Reused and overwritten by every startUpdataWoWoActivity call.
     */
    private Bundle bundle;
    private Intent intent;

    /**
     * Puts t under the key "t" and pitch under the key "type", the same keys the campsite branch
     * uses.
     */
    private void startUpdataWoWoActivity(int t, int pitch) {
        intent = new Intent(this, UpdataWoWoActivity.class);
        bundle = new Bundle();
        bundle.putInt("t", t);
        bundle.putInt("type", pitch);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The flag travels as the "isWOWO" extra. The slide-in animation is applied on the caller, and
     * onBackPressed plays the matching slide-out.
     */
    public static void startUpListActivity(Activity mContext, boolean isWOWO) {
        Intent intent = new Intent(mContext, UpListActivity.class);
        intent.putExtra("isWOWO", isWOWO);
        mContext.startActivity(intent);
        mContext.overridePendingTransition(R.anim.slide_in_btn, R.anim.slide_no);
    }

    /**
     * Stays false until initView reads the extra, so the full tile list is the default.
     */
    private boolean isWOWO;

    private boolean IsOneinitView = true;

    @Override
    public void initView() {
        if (IsOneinitView) {
            IsOneinitView = false;
            // getExtras() is dereferenced directly, so the activity must be started with extras,
            // as startUpListActivity does; otherwise this line throws a NullPointerException.
            isWOWO = getIntent().getExtras().getBoolean("isWOWO");

            // Cached identity records from an earlier run let gated tiles work before the
            // presenter answers.
            DbDatafromJson datafromJson = DbDatafromJson.getDataString(UPLISTACTIVITY_CACHE_LIMIT, db);
            //读取缓存的认证信息
            if (datafromJson != null) {
                // If parsing fails, authStatus stays null until findOwnUserIdentitySuccess fills
                // it.
                try {
                    authStatus = WoxingApplication.fromJson(datafromJson.getData(), authSetBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Unlike the guarded block above, the date header is refreshed on every initView call.
        Calendar instance = Calendar.getInstance();
        instance.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));

        DateFormat date = new SimpleDateFormat("dd");
        DateFormat date2 = new SimpleDateFormat("MM/yyyy");
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so index 0 is never read.
        // Wednesday gives 4 and selects "三".
        String[] day = {"Error", "日", "一", "二", "三", "四", "五", "六"};
        // "dd" yields a two-digit day; "MM/yyyy" yields a two-digit month, a slash and a
        // four-digit year.
        menuDatetime.setText(date.format(new Date()));
        menuWeek.setText("星期" + day[instance.get(Calendar.DAY_OF_WEEK)]);
        menuMothandyear.setText(date2.format(new Date()));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed so the slide-out replaces the default exit animation,
        // reversing the entry slide.
        overridePendingTransition(R.anim.slide_no, R.anim.slide_out_btn);
    }

    @Override
    public UpListPresenter loadPresenter() {
        return new UpListPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private boolean isOneinitData = true;

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 透明状态栏，并修改状态栏字体色值
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The layout flags let content draw under the status bar, and the transparent color keeps
        // the bar from covering it.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        StatusBarUtil.setStatusBarMode(this, 1, 0);
    }

    @OnClick({R.id.activity_up_list_ad, R.id.menu_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_up_list_ad:
                // Without an ad entry a tap on the image does nothing.
                if (bean != null && bean.size() != 0)
                    HomeFragment.startVOAd(this, bean.get(0));
                break;
            case R.id.menu_delete:
                // The close control reuses the back path, so it gets the same exit animation.
                onBackPressed();
                break;
        }
    }


    /**
     * 查询用户认证
     */
    @Override
    public void findOwnUserIdentitySuccess(List<AttestationBean> t) {
        // Replaces any cached records with the fresh list and writes them under the cache key, so
        // the next launch starts from this result.
        isAddLast = true;
        authStatus = null;
        authStatus = new authSetBean();
        authStatus.setAuthStatus(t);
        DbDatafromJson.setDataString(UPLISTACTIVITY_CACHE_LIMIT, authStatus, db);
    }

    @Override
    public void findOwnUserIdentityFail(String msg) {
        // authStatus is left as it was, so gating keeps using whatever was loaded from the cache,
        // if anything.
        isAddLast = true;
        Customization.CustomizationToastError(msg);
    }

    /**
     * Key shared by the cache read in initView and the write in findOwnUserIdentitySuccess.
     */
    public static String UPLISTACTIVITY_CACHE_LIMIT = "UpListActivity_3x";
}
