/*
 * Hosts a single MyLimousineFacilityFragment, created with a "type" argument of 0, inside the
 * activity_limousine layout, which acts as the fragment container. On creation the window is set
 * to draw behind a transparent status bar, and tapping out_window closes the screen the same way a
 * back press does.
 */
package com.evdafen.wowo.mvp.MyF.activity.limousine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.mvp.base.BaseActivityNo;

public class LimousineActivity extends BaseActivityNo {

    @BindView(R.id.activity_limousine)
    RelativeLayout activityLimousine;
    @BindView(R.id.out_window)
    LinearLayout outWindow;

    protected FragmentManager mFragmentManager2;
    /**
     * Guards initView so that the fragment setup runs at most once for each activity instance,
     * even if initView is called again.
     */
    boolean isOneinitView = true;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        if (isOneinitView) {
            isOneinitView = false;

            Fragment fragmentHome2 = new MyLimousineFacilityFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putInt("type", 0);
            fragmentHome2.setArguments(bundle2);
            mFragmentManager2 = getSupportFragmentManager();
            // The fragment is added only when the container is empty, so a fragment the
            // FragmentManager restored after recreation does not get a second copy stacked under
            // it.
            if (mFragmentManager2.findFragmentById(R.id.activity_limousine) == null) {
                mFragmentManager2.beginTransaction().add(R.id.activity_limousine, fragmentHome2).commit();
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These layout flags let content extend under the status bar while keeping insets stable,
        // which together with the transparent colour below gives an edge-to-edge top.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);   //设置状态栏颜色
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_limousine;
    }

    @OnClick(R.id.out_window)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out_window:
                onBackPressed();
                break;
        }
    }
}
