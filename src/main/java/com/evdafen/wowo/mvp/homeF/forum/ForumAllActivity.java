/*
 * Hosts a two-page forum screen: a pager that cannot be swiped holds two list fragments, the left
 * and right tabs switch between them, and a search box sends the submitted text to both. onCreate
 * lays the content under a transparent status bar and binds the annotated views. initData creates
 * the fragments and adapter once, guarded by a flag. Both fragments are created with the kind
 * returned by forum(), which also decides the flag passed to the upload screen. All clicks arrive
 * through the single annotated handler onViewClicked.
 */
package com.evdafen.wowo.mvp.homeF.forum;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homePage.StatusBarUtil;
import com.evdafen.wowo.mvp.homePage.adapter.Zc_TabAdapter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivityNo;
import com.evdafen.wowo.mvp.view.MyViewPager;
import com.evdafen.wowo.utils.view.widget.BottomTextMenuSite;

import java.util.ArrayList;
import java.util.List;

/**
 * Forum all 页面
 */
public class ForumAllActivity extends BaseActivityNo {
    @BindView(R.id.site_rl_left)
    BottomTextMenuSite siteRlLeft;
    @BindView(R.id.site_rl_right)
    BottomTextMenuSite siteRlRight;
    @BindView(R.id.site_out)
    ImageView siteOut;
    @BindView(R.id.site_all_home)
    ImageView siteAllHome;
    @BindView(R.id.m_ViewPager)
    MyViewPager mViewPager;
    @BindView(R.id.w_tv_search)
    EditText wTvSearch;
    @BindView(R.id.site_all_up)
    TextView siteAllUp;
    private List<Fragment> mFragments = new ArrayList<>();
    private Zc_TabAdapter mAdapter;
    private boolean isOneinitData = true;
    private ForumItemFragment fragment1;
    private ForumItemFragment fragment2;

    /**
     * Index 0 selects the left tab and page 0; any other value selects the right tab and page 1,
     * so for example 5 also lands on page 1.
     */
    private static void setOn(int i, Context context, BottomTextMenuSite site_rl_left, BottomTextMenuSite site_rl_right, MyViewPager mViewPager) {
        if (i == 0) {
            site_rl_left.setSelected();
            site_rl_right.setUnSelected();
            mViewPager.setCurrentItem(0);
        } else {
            site_rl_left.setUnSelected();
            site_rl_right.setSelected();
            mViewPager.setCurrentItem(1);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // The flag keeps the listener, fragments and adapter from being set up a second time if
        // initData runs again.
        if (isOneinitData) {
            isOneinitData = false;
            wTvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the keyboard's search action starts a query. The isEmpty check covers
                    // the case where the fragment fields are still null, because this listener is
                    // set before the fragments are built below. True is returned for every action,
                    // so the event is always consumed here.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH && !mFragments.isEmpty()) {
                        fragment1.search(v.getText().toString());
                        fragment2.search(v.getText().toString());
                    }
                    return true;
                }
            });
            if (mFragments.isEmpty()) {
                // Column count 1 makes page one the plain list and count 2 makes page two the
                // focus list, since ForumItemFragment turns its focus flag on only for 2.
                fragment1 = ForumItemFragment.newInstance(1, forum());
                fragment2 = ForumItemFragment.newInstance(2, forum());

                mFragments.add(fragment1);
                mFragments.add(fragment2);
            }
            // With swiping off, pages change only through the tabs; an offscreen limit of 1 keeps
            // the other page loaded.
            mViewPager.setPagingEnabled(false);
            mViewPager.setOffscreenPageLimit(1);
            mAdapter = new Zc_TabAdapter(getSupportFragmentManager(), mFragments);
            mViewPager.setAdapter(mAdapter);
            // False switches to the first page without animation.
            mViewPager.setCurrentItem(0, false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout extend under the status bar, which is then made transparent; the binding
        // that follows sets the annotated fields.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        StatusBarUtil.setStatusBarMode(this, 1, 0);
        ButterKnife.bind(this);
    }

    /**
     * Gives the forum kind for both pages and for the upload screen's flag; this screen uses
     * Forum.all.
     */
    protected Forum forum() {
        return Forum.all;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forum_all;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    //处理一个OnClickListener的多个点击事件
    @OnClick({R.id.site_rl_left, R.id.site_rl_right, R.id.site_out, R.id.site_all_home, R.id.w_tv_search, R.id.site_all_up})
    public void onViewClicked(View view) {
        // The search box id is registered with this handler but has no case, so a click on it is
        // ignored here.
        switch (view.getId()) {
            case R.id.site_all_up:
                // The boolean passed is true only when this screen's forum kind is all.
                ForumUploadActivity.startActivity(this, forum() == Forum.all, 0, null);
                break;
            case R.id.site_rl_left:
                setOn(0, this, siteRlLeft, siteRlRight, mViewPager);
                break;
            case R.id.site_rl_right:
                setOn(1, this, siteRlLeft, siteRlRight, mViewPager);
                break;
            // The back icon and the home icon both close this screen.
            case R.id.site_out:
            case R.id.site_all_home:
                finish();
                break;
        }
    }
}
