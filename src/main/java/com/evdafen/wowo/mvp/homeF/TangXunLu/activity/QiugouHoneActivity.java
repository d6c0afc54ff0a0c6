/*
 * Screen with two radio buttons labelled 求购 and 名片 above a paging MyViewPager. The adapter is fed
 * a single QueryQiugouFragment. Radio clicks and page swipes both go through collectActivity.setOn
 * with the page index, the buttons and the pager, so one path handles both directions of
 * selection. Views are injected by ButterKnife in onCreate through the generated
 * QiugouHoneActivity_ViewBinding.
 */
package com.evdafen.wowo.mvp.homeF.TangXunLu.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.activity.Collect.collectActivity;
import com.evdafen.wowo.mvp.view.MyViewPager;
import com.evdafen.wowo.mvp.homePage.adapter.Zc_TabAdapter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivityNo;

import java.util.ArrayList;
import java.util.List;

public class QiugouHoneActivity extends BaseActivityNo {

    @BindView(R.id.collect_out)
    ImageView collectOut;
    @BindView(R.id.collect_rb_01)
    RadioButton collectRb01;
    @BindView(R.id.collect_rb_02)
    RadioButton collectRb02;
    @BindView(R.id.nest_rg)
    RadioGroup nestRg;
    @BindView(R.id.m_ViewPager)
    MyViewPager mViewPager;
    @BindView(R.id.a_activity_list_map)
    LinearLayout aActivityListMap;
    @BindView(R.id.activity_qiugou_hone)
    RelativeLayout activityQiugouHone;


    /**
     * Adapter for the pager, created once in initData.
     */
    private Zc_TabAdapter mAdapter;
    /**
     * Fragment pages in pager order; the list position is the index passed to
     * collectActivity.setOn.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qiugou_hone;
    }

    @Override
    protected void initView() {
        // Uses the bound radio buttons, which stay null until ButterKnife.bind has run.
        collectRb01.setText("求购");
        collectRb02.setText("名片");

    }

    @Override
    protected void initListener() {

    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // Acts as a run-once guard: when initData runs again with fragments already present, no
        // second adapter or listener is attached.
        if (mFragments.isEmpty()) {
            mFragments.add(new QueryQiugouFragment());


            // The list holds one fragment at this point, so the adapter starts with that single
            // page.
            mAdapter = new Zc_TabAdapter(getSupportFragmentManager(), mFragments);
            mViewPager.setAdapter(mAdapter);

            // false jumps to the first page without a scroll animation.
            mViewPager.setCurrentItem(0, false);

            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Swiping calls the same setOn used by the radio clicks, so tab state follows
                    // the pager.
                    collectActivity.setOn(position, QiugouHoneActivity.this,
                            collectRb01, collectRb02, mViewPager);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

            });
        }
    }

    @Override
    protected void showLoading() {

    }

    @Override
    protected void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects the @BindView fields and click handlers after the base onCreate has run.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.collect_out, R.id.collect_rb_01, R.id.collect_rb_02})
    public void onViewClicked(View view) {
        // The collect_out id closes the screen; each radio id passes its own fixed index (0 or 1)
        // to setOn.
        switch (view.getId()) {
            case R.id.collect_out:
                this.finish();
                break;
            case R.id.collect_rb_01:
                collectActivity.setOn(0, QiugouHoneActivity.this,
                        collectRb01, collectRb02, mViewPager);
                break;
            case R.id.collect_rb_02:
                collectActivity.setOn(1, QiugouHoneActivity.this,
                        collectRb01, collectRb02, mViewPager);
                break;
        }
    }
}
