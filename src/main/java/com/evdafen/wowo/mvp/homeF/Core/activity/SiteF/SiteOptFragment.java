/*
 * Shows a tab strip over a paging view, with one child fragment per entry in MyData, and builds
 * that list in initView according to the acType argument. For acType 1000 to 1004,
 * initTop_acType_5 builds a fixed category list and gives each page the entry's id as its
 * siteType. For acType 3 the province tabs come from the cached JSON list, or from a default list
 * plus a database lookup; initDBElse then collects the provinces not shown into AllData, and
 * initTop builds the pages. The more button opens a popup that edits MyData, AllData and
 * TemporaryData. The popup's callback caches the new MyData, swaps the lists in through the static
 * helpers and rebuilds the pages with a new adapter.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.SiteF;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.astuetz.PagerSlidingTabStrip;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.chooser.YueBan.popYuebanHorizontal;
import com.evdafen.wowo.mvp.chooser.popModel;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteAllActivity;
import com.evdafen.wowo.mvp.homeF.Core.adapter.SiteF.SiteTabAdapter;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.SiteType;
import com.evdafen.wowo.mvp.homeF.Yueban.activity.F.getYuebanFragment;
import com.evdafen.wowo.mvp.homeF.Yueban.activity.NearbyFragment;
import com.evdafen.wowo.mvp.mvp.base.BaseFragmentNoV4;
import com.evdafen.wowo.mvp.mvp.db.DbDatafromJson;
import com.evdafen.wowo.mvp.utils.DB.WxtxDBUtils;
import com.evdafen.wowo.mvp.utils.DB.listProvinceBase;
import com.evdafen.wowo.mvp.utils.DB.m_provinceBase;
import com.evdafen.wowo.mvp.utils.customization.GetCity;
import com.evdafen.wowo.mvp.view.MyViewPager;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.DensityUtil;
import org.xutils.ex.DbException;

public class SiteOptFragment extends BaseFragmentNoV4 {
    /**
     * Key of the cached row holding the tab list as JSON; the popup callback writes it and
     * addMyData reads it back.
     */
    public static String SiteListFragment_CACHE_NAME = "SiteListFragment_MyData";

    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.fragment_changjia_list_hone_body_MyViewPager)
    MyViewPager fragmentChangjiaListHoneBodyMyViewPager;
    @BindView(R.id.fragment_changjia_list_hone)
    LinearLayout fragmentChangjiaListHone;
    @BindView(R.id.fragment_changjia_list_hone_more_ll)
    RelativeLayout fragmentChangjiaListHoneMoreLl;
    Unbinder unbinder;
    /**
     * siteType and acType are read from the arguments in initView; otherUserId is assigned only
     * when siteType matches one of four SiteType codes, and otherwise stays null.
     */
    private Integer siteType, acType, otherUserId;
    private SiteTabAdapter myPagerAdapter;

    /**
     * Entries shown as tabs, in order; initTop and initTop_acType_5 add one page per entry, so
     * this list and fragments stay index-aligned and both go to the adapter.
     */
    private listProvinceBase MyData = new listProvinceBase();
    /**
     * Province rows from the database that are not in MyData, filled by initDBElse and handed to
     * the popup.
     */
    private listProvinceBase AllData = new listProvinceBase();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Only passed into the popup and replaced by its callback; nothing else here reads it.
     */
    private listProvinceBase TemporaryData = new listProvinceBase();
    private m_provinceBase person;
    private popYuebanHorizontal popupWindow;
    /**
     * Makes the setup in initView run once per fragment instance, however often initView is
     * called.
     */
    private boolean isOneinitView = true;
    private popModel mpopModel;
    @BindView(R.id.city_all_iv)
    ImageView cityAllIv;

    /**
     * Appends the entries of the cached list to MyData; if the cache row is missing or the parsed
     * object is null, MyData is left unchanged.
     */
    private void addMyData() {
        DbDatafromJson s = DbDatafromJson.getDataString(SiteListFragment_CACHE_NAME, db);
        if (s != null) {
            listProvinceBase data = WoxingApplication.fromJson(s.getData(), listProvinceBase.class);
            if (data != null) {
                MyData.getMyData().addAll(data.getMyData());
            }
        }
    }

    /**
     * Opens SiteAllActivity, which hosts this fragment, passing siteType as an extra.
     */
    public static void startSiteOptFragment(Context mContext, int siteType) {
        Intent intent = new Intent(mContext, SiteAllActivity.class);
        Bundle b = new Bundle();
        b.putInt("siteType", siteType);
        intent.putExtras(b);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_changjia_list_hone;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initView() {
        // getArguments must be non-null because b is dereferenced; getInt returns 0 for a missing
        // key, so without acType neither switch branch runs and no pages are built.
        if (isOneinitView) {
            isOneinitView = false;
            Bundle b = getArguments();
            siteType = b.getInt("siteType");
            acType = b.getInt("acType");
            if (siteType.equals(SiteType.我的动态.getCode()) || siteType.equals(SiteType.动态审核.getCode()) ||
                    siteType.equals(SiteType.私人窝窝.getCode()) || siteType.equals(SiteType.收藏动态.getCode())) {
                otherUserId = b.getInt("otherUserId");
            }
            // The all-cities icon is hidden when checkDataBase returns true and shown otherwise;
            // for acType 1000 to 1004, initTop_acType_5 later hides it in either case.
            if (WxtxDBUtils.checkDataBase(getContext())) {
                cityAllIv.setVisibility(View.INVISIBLE);
            } else {
                cityAllIv.setVisibility(View.VISIBLE);
            }
            // Sizes are converted from dp to pixels (15dp for normal text, 18dp for
            // setTextXzSize); 0xff000000 is opaque black, and 0x00000000 is fully transparent,
            // which makes the divider and underline invisible.
            tabs.setIndicatorColor(getResources().getColor(R.color.siet_top_selected));
            tabs.setTextColor(0xff000000);
            tabs.setSelectedTextColor(0xff000000);
            tabs.setTextSize(DensityUtil.dip2px(15));
            tabs.setTextXzSize(DensityUtil.dip2px(18));
            tabs.setIndicatorinFollower(true);
            tabs.setDividerColor(0x00000000);
            tabs.setUnderlineColor(0x00000000);
            // 1000 to 1004 build fixed category tabs and 3 builds province tabs; any other value
            // leaves the pager without an adapter.
            switch (acType) {
                case 1000:
                case 1001:
                case 1002:
                case 1003:
                case 1004:
                    initTop_acType_5();
                    break;
                case 3:
                    // Stops the pages being built a second time if fragments already holds pages.
                    if (fragments.size() == 0) {
                        addMyData();
                        // With no cached entries, initDB builds the default list; otherwise
                        // initDBDefault moves the current-location province to the second slot.
                        // initDBElse has to run after MyData is final because it subtracts MyData
                        // from AllData, and initTop runs last because it reads MyData.
                        if (MyData.getMyData().size() <= 0) {
                            initDB(WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_MAP);
                        } else {
                            initDBDefault(WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_MAP);
                        }
                        initDBElse();
                        initTop();
                    }
                    break;
            }
        }
    }

    /**
     * Adds seven fixed entries, then looks up the row for the province of allName and, if it has a
     * positive id, inserts it at index 1 and removes the later entry with the same id. Example:
     * with id 2 the list becomes [34, 2, 1, 2, 3, 4, 5, 6]; at i = 3 the duplicate 2 is removed,
     * giving [34, 2, 1, 3, 4, 5, 6]. A DbException is printed, and the fixed entries stay.
     */
    private void initDB(String allName) {
        try {
            MyData.getMyData().add(new m_provinceBase(34, "全部"));
            MyData.getMyData().add(new m_provinceBase(1, "北京"));
            MyData.getMyData().add(new m_provinceBase(2, "上海"));
            MyData.getMyData().add(new m_provinceBase(3, "天津"));
            MyData.getMyData().add(new m_provinceBase(4, "重庆"));
            MyData.getMyData().add(new m_provinceBase(5, "浙江"));
            MyData.getMyData().add(new m_provinceBase(6, "广东"));
            int id = GetCity.getProvinceIdCity(allName);
            String s = "" + id;
            person = WxtxDBUtils.getDbWxtxDaoManager().selector(m_provinceBase.class).where("province_id", "=", Integer.valueOf(s)).findFirst();
            if (person != null && person.getProvince_id() > 0) {
                MyData.getMyData().add(1, person);
                for (int i = 0; i < MyData.getMyData().size(); i++) {
                    if (MyData.getMyData().get(1).getProvince_id() == MyData.getMyData().get(i).getProvince_id()) {
                        if (i > 1) {
                            MyData.getMyData().remove(i);
                        }
                    }
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    //有数据后从这开始
    private void initDBDefault(String allName) {
        // Runs only when the cache supplied entries, so index 1 is a valid insert position. It
        // removes the first entry whose name matches the location's province row and reinserts the
        // row at index 1. Example: cached [全部, 北京, 广东] with location 广东 becomes [全部, 广东, 北京]. If
        // no row is found, MyData stays as cached.
        try {
            int id = GetCity.getProvinceIdCity(allName);
            String s = "" + id;
            person = WxtxDBUtils.getDbWxtxDaoManager().selector(m_provinceBase.class).where("province_id", "=", Integer.valueOf(s)).findFirst();
            if (person == null) {
                return;
            }
            for (int i = 0; i < MyData.getMyData().size(); i++) {
                String name = MyData.getMyData().get(i).getProvince_name();
                if (name.equals(person.getProvince_name())) {
                    MyData.getMyData().remove(i);
                    break;
                }
            }
            MyData.getMyData().add(1, person);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads every province row into AllData, then for each MyData entry removes the first AllData
     * row with the same name, leaving only provinces not shown as tabs. If the table is empty, it
     * returns with AllData untouched; null entries on either side are skipped.
     */
    private void initDBElse() {
        try {
            List<m_provinceBase> persons = WxtxDBUtils.getDbWxtxDaoManager().findAll(m_provinceBase.class);
            if (persons == null) {
                return;
            }
            if (persons.size() == 0) return;
            AllData.setMyData(persons);
            if (AllData == null || AllData.getMyData() == null) return;
            for (int i = 0; i < MyData.getMyData().size(); i++) {
                for (int i2 = 0; i2 < AllData.getMyData().size(); i2++) {
                    if (AllData.getMyData().get(i2) == null || MyData.getMyData().get(i) == null) continue;
                    if (AllData.getMyData().get(i2).getProvince_name().equals(MyData.getMyData().get(i).getProvince_name())) {
                        AllData.getMyData().remove(i2);
                        break;
                    }
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one page per MyData entry, passing name, id, acType and siteType. When siteType is 5
     * the page is a getYuebanFragment; otherwise it is a SiteListFragment. Pages are appended, so
     * a rebuild needs an emptied fragments list first or pages would repeat.
     */
    private void initTop() {
        for (int i = 0; i < MyData.getMyData().size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString("name", MyData.getMyData().get(i).getProvince_name());
            bundle.putInt("id", MyData.getMyData().get(i).getProvince_id());
            bundle.putInt("acType", acType);
            bundle.putInt("siteType", siteType);
            if (siteType != 5) {
                SiteListFragment cj = new SiteListFragment();
                cj.setArguments(bundle);
                fragments.add(cj);
            } else {
                getYuebanFragment cj = new getYuebanFragment();
                cj.setArguments(bundle);
                fragments.add(cj);
            }
        }
        // A missing adapter means a full setup: a new adapter over the child fragment manager, two
        // offscreen pages kept on each side, and the tab strip attached. An existing adapter is
        // only notified of changes.
        if (myPagerAdapter == null) {
            myPagerAdapter = new SiteTabAdapter(getChildFragmentManager());
            myPagerAdapter.setmFragments(fragments);
            myPagerAdapter.setMyData(MyData);
            fragmentChangjiaListHoneBodyMyViewPager.setAdapter(myPagerAdapter);
            fragmentChangjiaListHoneBodyMyViewPager.setOffscreenPageLimit(2);
            tabs.setViewPager(fragmentChangjiaListHoneBodyMyViewPager);
        } else {
            tabs.notifyDataSetChanged();
            myPagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * These tab lists are fixed, so the more button and the city icon are removed from the layout.
     * Ids run from 0 to 15 but never include 12: 1002 gets six entries, 1000 and 1001 get
     * fourteen, 1003 gets fourteen with 11 in place of 5, and 1004 gets fifteen with a different
     * first label.
     */
    private void initTop_acType_5() {
        fragmentChangjiaListHoneMoreLl.setVisibility(View.GONE);
        cityAllIv.setVisibility(View.GONE);
        switch (acType) {
            case 1000:
            case 1001:
                MyData.getMyData().add(new m_provinceBase(0, "全部"));
                MyData.getMyData().add(new m_provinceBase(1, "窝窝"));
                MyData.getMyData().add(new m_provinceBase(2, "美食"));
                MyData.getMyData().add(new m_provinceBase(3, "景点"));
                MyData.getMyData().add(new m_provinceBase(4, "兴趣"));
                MyData.getMyData().add(new m_provinceBase(5, "约伴"));
                MyData.getMyData().add(new m_provinceBase(6, "活动"));
                MyData.getMyData().add(new m_provinceBase(7, "二手车"));
                MyData.getMyData().add(new m_provinceBase(8, "房车租赁"));
                MyData.getMyData().add(new m_provinceBase(9, "维修联盟"));
                MyData.getMyData().add(new m_provinceBase(10, "自驾营地"));
                MyData.getMyData().add(new m_provinceBase(13, "攻略"));
                MyData.getMyData().add(new m_provinceBase(14, "帖子"));
                MyData.getMyData().add(new m_provinceBase(15, "改装帖子"));
                break;
            case 1002:
                MyData.getMyData().add(new m_provinceBase(0, "全部"));
                MyData.getMyData().add(new m_provinceBase(1, "窝窝"));
                MyData.getMyData().add(new m_provinceBase(2, "美食"));
                MyData.getMyData().add(new m_provinceBase(3, "景点"));
                MyData.getMyData().add(new m_provinceBase(4, "兴趣"));
                MyData.getMyData().add(new m_provinceBase(10, "自驾营地"));
                break;
            case 1003:
                MyData.getMyData().add(new m_provinceBase(0, "全部"));
                MyData.getMyData().add(new m_provinceBase(1, "窝窝"));
                MyData.getMyData().add(new m_provinceBase(2, "美食"));
                MyData.getMyData().add(new m_provinceBase(3, "景点"));
                MyData.getMyData().add(new m_provinceBase(4, "兴趣"));
                MyData.getMyData().add(new m_provinceBase(6, "活动"));
                MyData.getMyData().add(new m_provinceBase(7, "二手车"));
                MyData.getMyData().add(new m_provinceBase(8, "房车租赁"));
                MyData.getMyData().add(new m_provinceBase(9, "维修联盟"));
                MyData.getMyData().add(new m_provinceBase(10, "自驾营地"));
                MyData.getMyData().add(new m_provinceBase(11, "特价新车"));
                MyData.getMyData().add(new m_provinceBase(13, "攻略"));
                MyData.getMyData().add(new m_provinceBase(14, "帖子"));
                MyData.getMyData().add(new m_provinceBase(15, "改装帖子"));
                break;
            case 1004:
                MyData.getMyData().add(new m_provinceBase(0, "用户"));
                MyData.getMyData().add(new m_provinceBase(1, "窝窝"));
                MyData.getMyData().add(new m_provinceBase(2, "美食"));
                MyData.getMyData().add(new m_provinceBase(3, "景点"));
                MyData.getMyData().add(new m_provinceBase(4, "兴趣"));
                MyData.getMyData().add(new m_provinceBase(5, "约伴"));
                MyData.getMyData().add(new m_provinceBase(6, "活动"));
                MyData.getMyData().add(new m_provinceBase(7, "二手车"));
                MyData.getMyData().add(new m_provinceBase(8, "房车租赁"));
                MyData.getMyData().add(new m_provinceBase(9, "维修联盟"));
                MyData.getMyData().add(new m_provinceBase(10, "自驾营地"));
                MyData.getMyData().add(new m_provinceBase(11, "特价新车"));
                MyData.getMyData().add(new m_provinceBase(13, "攻略"));
                MyData.getMyData().add(new m_provinceBase(14, "帖子"));
                MyData.getMyData().add(new m_provinceBase(15, "改装帖子"));
                break;
        }
        // Here each entry's id becomes the page's siteType, unlike initTop, which passes the
        // fragment's own siteType and the id under "id".
        for (int i = 0; i < MyData.getMyData().size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString("name", MyData.getMyData().get(i).getProvince_name());
            bundle.putInt("acType", acType);
            bundle.putInt("siteType", MyData.getMyData().get(i).getProvince_id());
            // 1001 also passes the status array {0, 2, 3}, and 1002 passes isHide 1; 1004 is the
            // only type that gets no otherUserId.
            switch (acType) {
                case 1000:
                    bundle.putInt("otherUserId", otherUserId);
                    break;
                case 1001:
                    bundle.putInt("otherUserId", otherUserId);
                    bundle.putIntArray("status", new int[]{0, 2, 3});
                    break;
                case 1002:
                    bundle.putInt("otherUserId", otherUserId);
                    bundle.putInt("isHide", 1);
                    break;
                case 1003:
                    bundle.putInt("otherUserId", otherUserId);
                    break;
            }
            // For 1004 only, the first tab (id 0) becomes a NearbyFragment; every other tab
            // becomes a SiteListFragment.
            if (acType == 1004 && i == 0) {
                NearbyFragment cj = new NearbyFragment();
                cj.setArguments(bundle);
                fragments.add(cj);
            } else {
                SiteListFragment cj = new SiteListFragment();
                cj.setArguments(bundle);
                fragments.add(cj);
            }
        }
        if (myPagerAdapter == null) {
            myPagerAdapter = new SiteTabAdapter(getChildFragmentManager());
            myPagerAdapter.setmFragments(fragments);
            myPagerAdapter.setMyData(MyData);
            // setPagingEnabled(false) is called for 1000 to 1003; for 1004 the pager keeps
            // whatever paging setting it already has.
            switch (acType) {
                case 1000:
                case 1001:
                case 1002:
                case 1003:
                    fragmentChangjiaListHoneBodyMyViewPager.setPagingEnabled(false);
                    break;
            }
            fragmentChangjiaListHoneBodyMyViewPager.setAdapter(myPagerAdapter);
            fragmentChangjiaListHoneBodyMyViewPager.setOffscreenPageLimit(2);
            tabs.setViewPager(fragmentChangjiaListHoneBodyMyViewPager);
        } else {
            tabs.notifyDataSetChanged();
            myPagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the annotated fields and click handlers to the view from the base class; unbinder1
        // keeps the binding so onDestroyView can release it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    Unbinder unbinder1;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and removes their click listeners; a second call throws
        // IllegalStateException, as the binding class shows.
        unbinder1.unbind();
    }

    @OnClick({R.id.tabs, R.id.fragment_changjia_list_hone_more_ll})
    public void onViewClicked(View view) {
        // Clicks on the tab strip are ignored; the more button opens the popup with the current
        // three lists.
        switch (view.getId()) {
            case R.id.tabs:
                break;
            case R.id.fragment_changjia_list_hone_more_ll:
                popupWindow = new popYuebanHorizontal(getActivity(), MyData, AllData, TemporaryData, new popYuebanHorizontal.InfoHint() {
                    @Override
                    public void setReturn(m_provinceBase p, int num) {
                        // Selects page num only if it is smaller than the size of the current
                        // MyData, so out-of-range indexes are ignored.
                        if (SiteOptFragment.getMyData2(SiteOptFragment.this).getMyData().size() > num) {
                            fragmentChangjiaListHoneBodyMyViewPager.setCurrentItem(num);
                        }
                    }

                    @Override
                    public void setSyntony(listProvinceBase list, listProvinceBase list2, listProvinceBase list3) {
                        // Caches the edited list so addMyData restores it next time, then swaps in
                        // the three lists. The adapter is set to null before refreshTop, so
                        // initTop builds a new adapter over the new, empty fragments list instead
                        // of only notifying the old one.
                        DbDatafromJson.setDataString(SiteListFragment_CACHE_NAME, list, db);
                        SiteOptFragment.setMyData(SiteOptFragment.this, list);
                        SiteOptFragment.setAllData(SiteOptFragment.this, list2);
                        SiteOptFragment.setTemporaryData(SiteOptFragment.this, list3);
                        SiteOptFragment.getFragments(SiteOptFragment.this).clear();
                        SiteOptFragment.setFragments(SiteOptFragment.this, new ArrayList<>());
                        SiteOptFragment.setMyPagerAdapter(SiteOptFragment.this, null);
                        SiteOptFragment.refreshTop(SiteOptFragment.this);
                    }
                });
                // Shown with gravity 0 at offset 0,0, anchored on this fragment's root view.
                popupWindow.showAtLocation(getView(), 0, 0, 0);
                break;
        }
    }


    /**
     * The static accessors below let the popup callback reach private state; getFragments returns
     * the live list, so clearing it empties the fragment's own list.
     */
    public static listProvinceBase getMyData2(SiteOptFragment fragment) {
        return fragment.MyData;
    }

    public static List getFragments(SiteOptFragment fragment) {
        return fragment.fragments;
    }

    public static void setAllData(SiteOptFragment fragment, listProvinceBase allData) {
        fragment.AllData = allData;
    }

    public static void setMyData(SiteOptFragment fragment, listProvinceBase myData) {
        fragment.MyData = myData;
    }

    public static void setTemporaryData(SiteOptFragment fragment, listProvinceBase temporaryData) {
        fragment.TemporaryData = temporaryData;
    }

    public static void setFragments(SiteOptFragment fragment, List fragments) {
        fragment.fragments = fragments;
    }

    public static void setMyPagerAdapter(SiteOptFragment fragment, SiteTabAdapter myPagerAdapter) {
        fragment.myPagerAdapter = myPagerAdapter;
    }

    /**
     * Rebuilds the pages from the current MyData; the caller must first empty fragments and null
     * the adapter, as setSyntony does.
     */
    public static void refreshTop(SiteOptFragment fragment) {
        fragment.initTop();
    }
}
