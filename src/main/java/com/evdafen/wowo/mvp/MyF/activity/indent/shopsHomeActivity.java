/*
 * Hosts four shopsHomeFragment pages, one for each type 0 to 3, in a view pager with four bottom
 * tabs, and opens on the page given by the "pindex" extra. Tab clicks and page swipes both go
 * through setSiteRl, so the highlight follows the shown page. initView sets the top-right button
 * from the global WoxingApplication.isSalesperson flag, which a tap on the button toggles, and
 * shows tab badges from counts cached as JSON in the local database. Leaving by back returns the
 * setResult field as the result code.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homePage.adapter.Zc_TabAdapter;
import com.evdafen.wowo.mvp.homePage.bean.CountOpenBean;
import com.evdafen.wowo.mvp.homePage.fragment.MeFragment;
import com.evdafen.wowo.mvp.mvp.base.BaseActivityNo;
import com.evdafen.wowo.mvp.mvp.db.DbDatafromJson;
import com.evdafen.wowo.mvp.view.MyViewPager;
import com.evdafen.wowo.utils.view.widget.BottomTextMenuSite;

import java.util.ArrayList;
import java.util.List;

public class shopsHomeActivity extends BaseActivityNo {
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.m_ViewPager)
    MyViewPager mViewPager;
    @BindView(R.id.site_indent_hdlb)
    BottomTextMenuSite siteIndentHdlb;
    @BindView(R.id.site_indent_zlgl)
    BottomTextMenuSite siteIndentZlgl;
    @BindView(R.id.site_indent_wxdd)
    BottomTextMenuSite siteIndentWxdd;
    @BindView(R.id.site_indent_yddd)
    BottomTextMenuSite siteIndentYddd;
    @BindView(R.id.site_indent_ll)
    LinearLayout siteIndentLl;
    private boolean isOneinitView = true;
    private List<Fragment> mFragments = new ArrayList<>();
    private Zc_TabAdapter mAdapter;
    // 0：订单管理； 1：车辆管理；2：维修订单；3：营地订单；
    int pindex;
    /**
     * Result code handed to the caller in onBackPressed.
     */
    int setResult=0;
    //================================================================================
    //页面跳转
    //================================================================================
    public static void startshopsHomeActivity(Context context, int pindex) {/*0：订单管理； 1：车辆管理；2：维修订单；3：营地订单；*/
        // Callers pass pindex 0 to 3, and it becomes the page selected on first display.
        Intent intent = new Intent(context, shopsHomeActivity.class);
        intent.putExtra("pindex", pindex);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shops_home;
    }

    @Override
    public void initView() {
        // Runs once, so a repeated initView keeps pindex and the badges as first set.
        if (isOneinitView) {
            isOneinitView = false;
            // getExtras() is read directly, so this activity expects to be started with the pindex
            // extra, as startshopsHomeActivity does.
            pindex = getIntent().getExtras().getInt("pindex");
            title.setText("商家管理");
            // The button is shown only for salesperson type 6, but its label is set either way
            // from the global flag.
            if (WoxingApplication.isSalesperson_type == 6) {
                add.setVisibility(View.VISIBLE);
            }
            if (WoxingApplication.isSalesperson) {
                add.setText("企业");
            } else {
                add.setText("个人");
            }

            // Badges come from the count bean cached under MeFragment.COUNTOPENBEAN. With no
            // cache, empty data or a bean that does not parse, they keep their layout state.
            DbDatafromJson dbDatafromJson = DbDatafromJson.getDataString(MeFragment.COUNTOPENBEAN, db);
            if (dbDatafromJson != null && !TextUtils.isEmpty(dbDatafromJson.getData())) {
                CountOpenBean mCountOpenBean = WoxingApplication.fromJson(dbDatafromJson.getData(), CountOpenBean.class);
                if (mCountOpenBean != null) {
                    // All badges are hidden first, and each is then shown when its count is above
                    // 0. The first tab's badge appears if either the registration or the sponsor
                    // count is positive, e.g. counts of 0 and 2 show it.
                    siteIndentHdlb.setVisibilityIcon2(View.GONE);
                    siteIndentZlgl.setVisibilityIcon2(View.GONE);
                    siteIndentWxdd.setVisibilityIcon2(View.GONE);
                    siteIndentYddd.setVisibilityIcon2(View.GONE);
                    if (mCountOpenBean.getMActivityRegistration() > 0) {
                        siteIndentHdlb.setVisibilityIcon2(View.VISIBLE);
                    }
                    if (mCountOpenBean.getMActivitySponsor() > 0) {
                        siteIndentHdlb.setVisibilityIcon2(View.VISIBLE);
                    }
                    if (mCountOpenBean.getMRvrent() > 0) {
                        siteIndentZlgl.setVisibilityIcon2(View.VISIBLE);
                    }
                    if (mCountOpenBean.getMRepair() > 0) {
                        siteIndentWxdd.setVisibilityIcon2(View.VISIBLE);
                    }
                    if (mCountOpenBean.getMCamp() > 0) {
                        siteIndentYddd.setVisibilityIcon2(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Prevents building the pages twice when initData runs again.
        if (mFragments.size() > 0) {
            return;
        }
        // Each page receives its index as the type argument, so page i shows list type i.
        for (int i = 0; i < 4; i++) {
            Fragment midFragment = new shopsHomeFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            midFragment.setArguments(bundle);
            mFragments.add(midFragment);
        }
        mAdapter = new Zc_TabAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);
        // Runs after setAdapter so that the pager has pages to select.
        setXzItem(pindex);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swipes only need the highlight updated, because the pager has already moved.
                setSiteRl(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    //================================================================================
    //点击事件
    //================================================================================
    @OnClick({R.id.out, R.id.add, R.id.site_indent_hdlb, R.id.site_indent_zlgl, R.id.site_indent_wxdd, R.id.site_indent_yddd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.add:
                // Flips the app-wide flag and its label; the pages are not reloaded here.
                if (WoxingApplication.isSalesperson) {
                    WoxingApplication.isSalesperson = false;
                    add.setText("个人");
                } else {
                    WoxingApplication.isSalesperson = true;
                    add.setText("企业");
                }
                break;
            case R.id.site_indent_hdlb:
                // Highlights the tab, then moves the pager; setXzItem highlights the same tab
                // again.
                setSiteRl(0);
                setXzItem(0);
                break;
            case R.id.site_indent_zlgl:
                setSiteRl(1);
                setXzItem(1);
                break;
            case R.id.site_indent_wxdd:
                setSiteRl(2);
                setXzItem(2);
                break;
            case R.id.site_indent_yddd:
                setSiteRl(3);
                setXzItem(3);
                break;
        }
    }

    //================================================================================
    //公共方法
    //================================================================================
    private void setSiteRl(int i) {
        // Clears every tab before selecting one, so an index outside 0 to 3 leaves no tab
        // highlighted.
        siteIndentHdlb.setUnSelected();
        siteIndentZlgl.setUnSelected();
        siteIndentWxdd.setUnSelected();
        siteIndentYddd.setUnSelected();
        switch (i) {
            case 0:
                siteIndentHdlb.setSelected();
                break;
            case 1:
                siteIndentZlgl.setSelected();
                break;
            case 2:
                siteIndentWxdd.setSelected();
                break;
            case 3:
                siteIndentYddd.setSelected();
                break;
        }
    }

    private void setXzItem(int setXzItem) {
        // Skipped when the pager is not bound, which also leaves the highlight unchanged.
        if (mViewPager != null) {
            mViewPager.setCurrentItem(setXzItem);
            setSiteRl(setXzItem);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    //================================================================================
    //数据回调
    //================================================================================
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    //================================================================================
    //返回值
    //================================================================================
    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        // Set before super.onBackPressed finishes the activity so that the caller receives it,
        // with an empty Intent as data.
        setResult(setResult,data);
        super.onBackPressed();
    }
}
