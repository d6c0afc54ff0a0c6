/*
 * Hosts a two-page nest-world screen whose pager holds NestWorldFa at index 0 and NestWorldFb at
 * index 1. The map and list radio buttons change the page and set NEST_LL_CITY_TYPE. That value
 * decides what a tap on the city row does: open the city picker in map mode, or send a filter
 * broadcast in list mode. initView runs its guide check and city setup once per instance, and
 * initData builds the pager once. initListener registers this fragment as click listener on six
 * views, whose ids otherViewClick switches on; the city label reads and writes WoxingApplication's
 * static city fields.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.activity.nestWorld.F;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.evdafen.wowo.Interface.OnMyListener;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.view.MyViewPager;
import com.evdafen.wowo.mvp.homeF.Seek.activity.SeekAllActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.NestWorldBean;
import com.evdafen.wowo.mvp.homeF.WoWo.contract.GetNestWorldContract;
import com.evdafen.wowo.mvp.homeF.WoWo.presenter.GetNestWorldPresenter;
import com.evdafen.wowo.mvp.homePage.activity.CityActivity;
import com.evdafen.wowo.mvp.homePage.activity.Guidance_Operation_Home_Activity;
import com.evdafen.wowo.mvp.homePage.adapter.Zc_TabAdapter;
import com.evdafen.wowo.mvp.mvp.base.BaseFragment;
import com.evdafen.wowo.mvp.mvp.db.DbDatafromJson;
import com.evdafen.wowo.mvp.utils.L;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取窝世界
 */
public class GetNestWorldFragment extends BaseFragment<GetNestWorldPresenter> implements GetNestWorldContract.GetNestWorldView, OnMyListener.OnListener {

    /**
     * Back button; its click pops the host activity's fragment back stack.
     */
    @BindView(R.id.nest_im_out)
    ImageView nestImOut;
    // 地图/列表 按钮
    @BindView(R.id.nest_rb_map)
    RadioButton nestRbMap;
    @BindView(R.id.nest_rb_list)
    RadioButton nestRbList;
    // 地图/列表 button
    @BindView(R.id.nest_rg)
    RadioGroup nestRg;
    // 城市
    @BindView(R.id.nest_tv_city)
    TextView nestTvCity;
    @BindView(R.id.nest_ll_city)
    LinearLayout nestLlCity;

    @BindView(R.id.m_ViewPager)
    MyViewPager mViewPager;

    // 底层布局
    @BindView(R.id.main)
    LinearLayout main;

    Unbinder unbinder;
    Unbinder unbinder1;
    // 填充空间
    @BindView(R.id.fragment_get_nest_world_ct)
    LinearLayout fragmentGetNestWorldCt;

    private Zc_TabAdapter mAdapter;
    // 当前 城市模式 0 代表地图 1 代表列表
    private int NEST_LL_CITY_TYPE = 0;
    /**
     * Pager pages in index order; filled only while empty, so a second initData call adds no
     * duplicates.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    @BindView(R.id.nest_im_add)
    ImageView nestImAdd;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_get_nest_world;
    }

    @Override
    protected GetNestWorldPresenter loadPresenter() {
        return new GetNestWorldPresenter();
    }

    @Override
    public void Success(NestWorldBean isData) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void loginFail(String Msg) {

    }

    @Override
    public void onCitySelected(int position) {
        if (position == 1) {
            nestTvCity.setText(WoxingApplication.MANUAL_CHANGE_LOCATION_CITY);
        }
    }

    // 是一次
    private boolean isOne = true;

    /**
     * Opens the guide activity with type 2, using the same animation resource for both the enter
     * and exit transition.
     */
    private void starGuidance_Operation_2() {
        Intent i_t = new Intent(getActivity(), Guidance_Operation_Home_Activity.class);
        i_t.putExtra("type", 2);
        startActivity(i_t);
        getActivity().overridePendingTransition(R.anim.a_out_to, R.anim.a_out_to);
    }

    @Override
    protected void initView() {
        if (isOne) {
            isOne = false;
            // The guide is skipped only when a cache row exists under the second guide key and its
            // data is exactly "1"; no row, or a stored "0", both start the guide.
            DbDatafromJson dbDatafromJson = DbDatafromJson.getDataString(Guidance_Operation_Home_Activity.GUIDANCE_OPERATION_CACHE_NAME_02, db);
            if (dbDatafromJson == null) {
                // 没有缓存 显示引导
                starGuidance_Operation_2();
            } else {
                if (!dbDatafromJson.getData().equals("1")) {
                    starGuidance_Operation_2();
                }
            }

            // Copies the current manual city into the map-specific static field so the two start
            // equal; the map button later shows MANUAL_CHANGE_LOCATION_CITY, not this copy.
            WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_MAP = WoxingApplication.MANUAL_CHANGE_LOCATION_CITY;
            nestTvCity.setText(WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_MAP);
        }
    }

    @Override
    protected void initListener() {
        nestImOut.setOnClickListener(this);
        nestRbMap.setOnClickListener(this);
        nestRbList.setOnClickListener(this);
        nestLlCity.setOnClickListener(this);
        // Setting a listener makes the filler layout clickable, so taps on it are consumed there;
        // its case in otherViewClick does nothing.
        fragmentGetNestWorldCt.setOnClickListener(this);
        nestImAdd.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        if (mFragments.isEmpty()) {
            mFragments.add(new NestWorldFa());
            mFragments.add(new NestWorldFb());

            // Paging is turned off on the custom pager; the radio-button cases in otherViewClick
            // call setCurrentItem to change page.
            mViewPager.setPagingEnabled(false);
            mViewPager.setOffscreenPageLimit(0);

            /*ViewPager适配器*/
            mAdapter = new Zc_TabAdapter(getChildFragmentManager(), mFragments);
            mViewPager.setAdapter(mAdapter);

            // Starts on page 0 without a scroll animation, matching the initial NEST_LL_CITY_TYPE
            // of 0.
            mViewPager.setCurrentItem(0, false);
        }

    }

    @Override
    protected void otherViewClick(View view) {
        switch (view.getId()) {
            case R.id.nest_im_out:
                // Pops the top entry of the host activity's back stack at once; with an empty
                // stack nothing is popped.
                getActivity().getSupportFragmentManager().popBackStackImmediate();
                break;
            case R.id.nest_rb_map:
                // Map mode gives the map button sz_0 and the list button qjs, the reverse of the
                // list case, and restores the city label and arrow icon.
                nestRbMap.setTextColor(getResources().getColor(R.color.sz_0));
                nestRbList.setTextColor(getResources().getColor(R.color.qjs));
                mViewPager.setCurrentItem(0);
                NEST_LL_CITY_TYPE = 0;

                nestTvCity.setText(WoxingApplication.MANUAL_CHANGE_LOCATION_CITY);
                nestImAdd.setImageResource(R.drawable.arrow_right_city);
                nestLlCity.setVisibility(View.VISIBLE);

                L.i(this.getClass(), "0000");
                break;
            case R.id.nest_rb_list:
                // Set before switching to page 1, so the flag is already true when the list page
                // is shown.
                NestWorldFb.isOneinitHttp = true;

                nestRbMap.setTextColor(getResources().getColor(R.color.qjs));
                nestRbList.setTextColor(getResources().getColor(R.color.sz_0));
                mViewPager.setCurrentItem(1);
                NEST_LL_CITY_TYPE = 1;

                // List mode reuses the city row as a filter entry, with a fixed label and a search
                // icon on nest_im_add.
                nestTvCity.setText("筛选");
                nestImAdd.setImageResource(R.mipmap.a_sousuo);
                nestLlCity.setVisibility(View.VISIBLE);
                L.i(this.getClass(), "1111");
                break;
            case R.id.nest_ll_city:
                if (NEST_LL_CITY_TYPE == 0) {
                    Intent intent = new Intent(new Intent(getActivity(), CityActivity.class));
                    intent.putExtra("which", 2);
                    startActivity(intent);
                } else if (NEST_LL_CITY_TYPE == 1) {
                    // 通知列表页打开筛选
                    Intent i = new Intent("cn.etzmico.broadcastreceiverregister.NestWorldFbReceiver");
                    L.i(getClass(), "start 列表筛选广播");
                    getActivity().sendBroadcast(i);
                }
                break;

            // fragment_get_nest_world_ct  无效点击
            case R.id.fragment_get_nest_world_ct:

                break;
            // 新系统搜索
            case R.id.nest_im_add:
                // Opens the search activity with type 0 in both modes, even though the icon on
                // this view differs between them.
                Intent intent = new Intent(getActivity(), SeekAllActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
        }
    }

}
