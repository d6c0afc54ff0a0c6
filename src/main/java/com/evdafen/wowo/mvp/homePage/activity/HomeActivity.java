package com.evdafen.wowo.mvp.homePage.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.databinding.ActivityHomeBinding;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveUpMaintenanceBean_v3;
import com.evdafen.wowo.mvp.homePage.Versions_pop;
import com.evdafen.wowo.mvp.homePage.bean.MessageHomePage;
import com.evdafen.wowo.mvp.homePage.bean.notify.countUnreadBean;
import com.evdafen.wowo.mvp.homePage.contract.HomeContract;
import com.evdafen.wowo.mvp.homePage.fragment.HomeFragment;
import com.evdafen.wowo.mvp.homePage.fragment.MeFragment;
import com.evdafen.wowo.mvp.homePage.fragment.NotifyActivity;
import com.evdafen.wowo.mvp.homePage.fragment.NotifyFragment;
import com.evdafen.wowo.mvp.homePage.fragment.DynamicF.DynamicHotFragment;
import com.evdafen.wowo.mvp.homePage.presenter.HomePresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.mvp.db.DbDatafromJson;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.utils.view.widget.BottomTextMenu;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Main screen after log-in: five bottom buttons. Home, dynamic feed, notifications and me are
 * tabs whose fragments are made when the screen starts and then hidden/shown; the centre button opens the
 * publish chooser. The notification tab carries the unread badge (cached countUnreadBean).
 */
public class HomeActivity extends BaseActivity<HomePresenter> implements HomeContract.View, View.OnClickListener {
    /**
     * True while this screen is started; HomeFragment only refreshes the location then.
     */
    public static boolean isOnStart;

    private ActivityHomeBinding binding;
    private BottomTextMenu[] tabs;

    @Override
    public HomePresenter loadPresenter() {
        return new HomePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        if (binding == null) {
            binding = ActivityHomeBinding.bind(findViewById(R.id.activity_home));
            tabs = new BottomTextMenu[]{binding.bmHome, binding.bmDynamic, binding.bmNotify, binding.bmMe};
            EventBus.getDefault().register(this);
            selectTab(binding.bmHome);
            showUnread();
        }
    }

    @Override
    public void initData() {
        int versionCode = 0;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (Exception e) {
            L.e("versionCode");
        }
        mPresenter.saveAppinfo(Build.VERSION.RELEASE, Build.VERSION.SDK_INT, Build.MODEL, Build.BRAND,
                WoxingApplication.APP_CHANNEL, WoxingApplication.APP_VERSION, versionCode);
        mPresenter.appIsNew(WoxingApplication.APP_CHANNEL, WoxingApplication.APP_VERSION, false);
    }

    @Override
    public void initListener() {
        for (BottomTextMenu tab : tabs) {
            tab.setOnClickListener(this);
        }
        binding.bmRecord.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        otherViewClick(v);
    }

    @Override
    public void otherViewClick(View view) {
        if (view == binding.bmRecord) {
            UpListActivity.startUpListActivity(this, false);
        } else if (view instanceof BottomTextMenu) {
            selectTab((BottomTextMenu) view);
        }
    }

    /**
     * Shows the fragment of the given tab and hides the others. All tab fragments are made on the first
     * call, so the Me tab loads the feature switch (VipUtils) before a detail screen reads it.
     */
    private void selectTab(BottomTextMenu tab) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (BottomTextMenu t : tabs) {
            if (t.getFragment() == null) {
                t.setFragment(newTabFragment(t));
                ft.add(R.id.activity_home, t.getFragment());
            }
            if (t == tab) {
                t.setSelected();
                ft.show(t.getFragment());
            } else {
                t.setUnSelected();
                ft.hide(t.getFragment());
            }
        }
        ft.commitNow();
        // The fragments are added after the bottom bar, so the bar and the badge are put back on top.
        binding.homeBtn.bringToFront();
        binding.bmRecord.bringToFront();
        binding.mDragView03.bringToFront();
    }

    private Fragment newTabFragment(BottomTextMenu tab) {
        if (tab == binding.bmDynamic) {
            Fragment f = new DynamicHotFragment();
            Bundle args = new Bundle();
            args.putInt("type", 0);
            f.setArguments(args);
            return f;
        }
        if (tab == binding.bmNotify) return new NotifyFragment();
        if (tab == binding.bmMe) return new MeFragment();
        return new HomeFragment();
    }

    /**
     * Badge on the notification tab from the cached unread counts.
     */
    private void showUnread() {
        DbDatafromJson data = DbDatafromJson.getDataString(NotifyActivity.NOTIFYFRAGMENT_GET_NOTIFYCOUNT, db);
        countUnreadBean bean = data == null ? null : WoxingApplication.fromJson(data.getData(), countUnreadBean.class);
        int n = bean == null ? 0 : bean.getisNoInt();
        binding.mDragView03.setVisibility(n > 0 ? View.VISIBLE : View.GONE);
        binding.mDragView03.setText(n > 99 ? "99+" : String.valueOf(n));
    }

    @Subscribe
    public void onShowMessageEvent(MessageHomePage bean) {
        if ("获取新通知数量".equals(bean.getType())) {
            runOnUiThread(this::showUnread);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        isOnStart = true;
    }

    @Override
    protected void onStop() {
        isOnStart = false;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void appIsNewSuccess(Integer isNew) {
        Versions_pop.Versions_pop(String.valueOf(isNew));
    }

    @Override
    public void appIsNewFail(String msg) {
        L.e(msg);
    }

    @Override
    public void SuccessappUsage(Object result) {
    }

    @Override
    public void FailappUsage(String msg) {
        L.e(msg);
    }

    @Override
    public void findIconByLabelSuccess(List<SaveUpMaintenanceBean_v3> list) {
    }

    @Override
    public void findIconByLabelFail(String msg) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
