/*
 * Hosts the order management screen: a pager of five indentHomeFragment pages, each given its tab
 * index as the "type" argument, with a row of five BottomTextMenuSite tabs kept in step with it.
 * Callers enter through startindentHomeActivity, which passes the page to open as the "pindex"
 * extra. initView reads that extra, sets the title, and shows a tab's second icon when the cached
 * count for that tab is positive. initData builds the pages once and selects pindex. Tab clicks
 * move the pager, and swipes move the tab highlight through the page change listener.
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

public class indentHomeActivity extends BaseActivityNo {

    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;

    @BindView(R.id.site_indent_zl)
    BottomTextMenuSite siteIndentZl;
    @BindView(R.id.site_indent_wx)
    BottomTextMenuSite siteIndentWx;
    @BindView(R.id.site_indent_hdbm)
    BottomTextMenuSite siteIndentHdbm;
    @BindView(R.id.site_indent_hdzz)
    BottomTextMenuSite siteIndentHdzz;
    @BindView(R.id.site_indent_ll)
    LinearLayout siteIndentLl;
    @BindView(R.id.m_ViewPager)
    MyViewPager mViewPager;
    /**
     * Guards initView so its setup runs only on the first call.
     */
    private boolean isOneinitView = true;
    /**
     * Built once in initData. Its index order 0..4 must match the tab indexes used by setSiteRl
     * and onViewClicked.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private Zc_TabAdapter mAdapter;
    @BindView(R.id.site_indent_yddd)
    BottomTextMenuSite siteIndentYddd;
    /**
     * Page to open, read from the intent in initView and applied in initData. It keeps its default
     * of 0 if initData runs before initView.
     */
    int pindex;

    /**
     * The extra is required: initView reads it through getExtras(), which returns null when the
     * activity is started with no extras at all.
     */
    public static void startindentHomeActivity(Context context, int pindex) {
        Intent intent = new Intent(context, indentHomeActivity.class);
        intent.putExtra("pindex", pindex);
        context.startActivity(intent);
    }

    /**
     * All five tabs are cleared before one is selected, so at most one is highlighted. An index
     * outside 0..4 leaves every tab unselected.
     */
    private void setSiteRl(int index) {
        siteIndentZl.setUnSelected();
        siteIndentWx.setUnSelected();
        siteIndentHdbm.setUnSelected();
        siteIndentHdzz.setUnSelected();
        siteIndentYddd.setUnSelected();
        switch (index) {
            case 0:
                siteIndentZl.setSelected();
                break;
            case 1:
                siteIndentWx.setSelected();
                break;
            case 2:
                siteIndentHdbm.setSelected();
                break;
            case 3:
                siteIndentHdzz.setSelected();
                break;
            case 4:
                siteIndentYddd.setSelected();
                break;
        }
    }

    /**
     * When mViewPager is not bound, neither the page nor the tab highlight changes.
     */
    private void setXzItem(int index) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(index);
            setSiteRl(index);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_indent_home;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches onViewClicked. Until this runs those fields are
        // null.
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData() {
        // The size check stops repeated calls from adding a second set of five pages or a second
        // listener.
        if (mFragments.size() <= 0) {
            for (int i = 0; i < 5; i++) {
                Fragment fragment = new indentHomeFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", i);
                fragment.setArguments(bundle);
                mFragments.add(fragment);
            }
            mAdapter = new Zc_TabAdapter(getSupportFragmentManager(), mFragments);
            mViewPager.setAdapter(mAdapter);
            // The page is selected before the listener is added, so setXzItem highlights the first
            // tab itself rather than relying on onPageSelected.
            setXzItem(pindex);
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps the tab row in step when the user swipes between pages.
                    setSiteRl(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    @Override
    public void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            title.setText("订单管理");
            pindex = getIntent().getExtras().getInt("pindex");
            // db is an inherited field, and the stored entry holds CountOpenBean JSON under
            // MeFragment.COUNTOPENBEAN. When nothing is stored or the data is empty, the icons are
            // left as the layout defines them.
            DbDatafromJson db111 = DbDatafromJson.getDataString(MeFragment.COUNTOPENBEAN, db);
            if (db111 != null && !TextUtils.isEmpty(db111.getData())) {
                CountOpenBean countOpenBean = WoxingApplication.fromJson(db111.getData(), CountOpenBean.class);
                if (countOpenBean != null) {
                    // Every second icon is hidden first and then shown only for a positive count.
                    // For example, getURepair() returning 3 shows the icon on siteIndentWx, while
                    // 0 leaves it hidden.
                    siteIndentZl.setVisibilityIcon2(View.GONE);
                    siteIndentWx.setVisibilityIcon2(View.GONE);
                    siteIndentHdbm.setVisibilityIcon2(View.GONE);
                    siteIndentHdzz.setVisibilityIcon2(View.GONE);
                    siteIndentYddd.setVisibilityIcon2(View.GONE);
                    if (countOpenBean.getURvrent() > 0) {
                        siteIndentZl.setVisibilityIcon2(View.VISIBLE);
                    }
                    if (countOpenBean.getURepair() > 0) {
                        siteIndentWx.setVisibilityIcon2(View.VISIBLE);
                    }
                    if (countOpenBean.getUActivityRegistration() > 0) {
                        siteIndentHdbm.setVisibilityIcon2(View.VISIBLE);
                    }
                    if (countOpenBean.getUActivitySponsor() > 0) {
                        siteIndentHdzz.setVisibilityIcon2(View.VISIBLE);
                    }
                    if (countOpenBean.getUCamp() > 0) {
                        siteIndentYddd.setVisibilityIcon2(View.VISIBLE);
                    }
                }
            }
        }
    }

    @OnClick({R.id.out, R.id.add, R.id.site_indent_zl, R.id.site_indent_wx, R.id.site_indent_hdbm, R.id.site_indent_hdzz, R.id.site_indent_yddd})
    public void onViewClicked(View view) {
        // Each tab id maps to the same index as its fragment's "type" argument. R.id.add is routed
        // here but has no case, so clicking it does nothing.
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.site_indent_zl:
                setSiteRl(0);
                setXzItem(0);
                break;
            case R.id.site_indent_wx:
                setSiteRl(1);
                setXzItem(1);
                break;
            case R.id.site_indent_hdbm:
                setSiteRl(2);
                setXzItem(2);
                break;
            case R.id.site_indent_hdzz:
                setSiteRl(3);
                setXzItem(3);
                break;
            case R.id.site_indent_yddd:
                setSiteRl(4);
                setXzItem(4);
                break;
        }
    }
}
