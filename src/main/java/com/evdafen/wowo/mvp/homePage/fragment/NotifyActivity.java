/*
 * Hosts a NotifyFragment inside the activity's root layout, adding it once in initView, and
 * repeats the fragment's count key under its own name.
 */
package com.evdafen.wowo.mvp.homePage.fragment;

import androidx.fragment.app.FragmentManager;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homePage.fragment.NotifyFragment;
import com.evdafen.wowo.mvp.mvp.base.BaseActivityNo;

public class NotifyActivity extends BaseActivityNo {
    /**
     * Same value as the fragment's constant, so code that refers to this activity can use it.
     */
    public static final String NOTIFYFRAGMENT_GET_NOTIFYCOUNT = NotifyFragment.NOTIFYFRAGMENT_GET_NOTIFYCOUNT;
    protected FragmentManager mFragmentManager2;
    boolean isOneinitView = true;
    @BindView(R.id.activity_limousine)
    RelativeLayout activityLimousine;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_limousine;
    }

    @Override
    protected void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            NotifyFragment fragment = new NotifyFragment();
            mFragmentManager2 = getSupportFragmentManager();
            // commit is queued and runs later on the main thread, so the fragment is not yet
            // attached when initView returns.
            mFragmentManager2.beginTransaction().add(R.id.activity_limousine, fragment).commit();
        }

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }


    @Override
    protected void showLoading() {

    }

    @Override
    protected void hideLoading() {

    }
}
