/*
 * Hosts the settings screen. It binds the layout, shows the phone number from the intent and the
 * current cache size, and gives each row this activity as its click listener, with otherViewClick
 * mapping row ids to screens. Clearing the cache wipes Glide's disk cache and the app cache
 * directory on a worker thread, then clears Glide's memory cache and refreshes the size on the
 * main thread. The static outLogin can be called from any context, and it always ends in
 * clearLogin whether or not the server call succeeds.
 */
package com.evdafen.wowo.mvp.MyF.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.databinding.FragmentSettingBinding;
import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.BlacklistActivity;
import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation.AttestationListActivity;
import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.ChangePwdActivity;
import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.MapDownload.OfflineMapActivity;
import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.MyInformationListActivity;
import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.MySdkListActivity;
import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.PrivacyActivity;
import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.UserOutActivity;
import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.bindOpenActivity;
import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.feedbackSetActivity;
import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.informSetActivity;
import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.myWoWoActivity;
import com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.phoneSetActivity;
import com.evdafen.wowo.mvp.MyF.contract.SettingContract;
import com.evdafen.wowo.mvp.MyF.model.SettingModel;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.MarketTools;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.welcome.activity.LoginActivity;

import java.io.File;

/**
 * 设置：各设置页入口、清除缓存、退出登录
 */
public class SettingActivity extends BaseActivity<BasePresenter> implements SettingContract.SettingView {

    private FragmentSettingBinding binding;
    private String phone;

    /**
     * Starts the screen with phone and type extras.
     */
    public static void startSettingActivity(Activity activity, String phone, int type) {
        activity.startActivity(new Intent(activity, SettingActivity.class).putExtra("phone", phone).putExtra("type", type));
    }

    /**
     * 退出登录：通知服务器，清除本地登录信息（保留服务器地址设置），回到登录页
     */
    public static void outLogin(Context context) {
        // Both callbacks clear local login, so a failed server call still signs the user out on
        // the device.
        new SettingModel().outLogin(new SettingModel.InfoHint2() {
            @Override
            public void success(Object data) {
                clearLogin(context);
            }

            @Override
            public void fail(String data) {
                clearLogin(context);
            }
        });
    }

    private static void clearLogin(Context context) {
        // The server address is read before the wipe, since SpUtils.clear removes it along with
        // everything else.
        Object baseUrl = SpUtils.get("BASE_URL", "");
        SpUtils.clear();
        // After the wipe only this flag is written back as true, plus the server address below if
        // one was saved.
        SpUtils.put(WoxingApplication.Introduce, true);
        // An empty stored address is not written back, so the preferences stay without a BASE_URL
        // entry.
        if (!TextUtils.isEmpty(baseUrl.toString())) {
            SpUtils.put("BASE_URL", baseUrl);
        }
        // NEW_TASK is needed because the context may not be an Activity. CLEAR_TASK starts login
        // in a fresh task.
        context.startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // Every tracked activity except LoginActivity instances is finished, so the login screen
        // just started is not closed by this loop.
        for (Activity ax : WoxingApplication.activitys) {
            if (!(ax instanceof LoginActivity)) {
                ax.finish();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected BasePresenter loadPresenter() {
        // This screen uses no presenter, so any code here must not rely on mPresenter.
        return null;
    }

    @Override
    protected void initView() {
        // Binds to the view hierarchy the base class has already inflated from getLayoutId,
        // instead of inflating a new one.
        binding = FragmentSettingBinding.bind(getView());
        phone = getIntent().getStringExtra("phone");
        // A null or empty phone extra shows the not-bound label instead.
        binding.settingSetPhoneSetTv.setText(TextUtils.isEmpty(phone) ? "未绑定" : phone);
        binding.settingRlBindEmail.setVisibility(View.GONE);
        showCacheSize();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // Every listed view must exist in the layout, or setting its listener throws. Each click
        // arrives in otherViewClick keyed by view id.
        View[] views = {binding.settingRlEditProfile, binding.settingGrxx, binding.settingSdk, binding.settingQxgl, binding.settingHmd,
                binding.settingInformSet, binding.settingPwdSet, binding.settingSetPhoneSet, binding.settingSetManufacturersBindOpen,
                binding.settingSetManufacturersSet, binding.settingSetMyWowo, binding.settingSetMyUpApp, binding.settingSetFeedback,
                binding.settingSetOut, binding.settingBaiduMap, binding.settingEliminateImg, binding.settingBtnLogout};
        for (View v : views) {
            v.setOnClickListener(this);
        }
    }

    @Override
    protected void otherViewClick(View view) {
        int id = view.getId();
        if (id == R.id.setting_rl_edit_profile) {
            open(ProfileEditActivity.class);
        } else if (id == R.id.setting_grxx) {
            open(MyInformationListActivity.class);
        } else if (id == R.id.setting_sdk) {
            open(MySdkListActivity.class);
        } else if (id == R.id.setting_qxgl) {
            open(PrivacyActivity.class);
        } else if (id == R.id.setting_hmd) {
            open(BlacklistActivity.class);
        } else if (id == R.id.setting_inform_set) {
            open(informSetActivity.class);
        } else if (id == R.id.setting_pwd_set) {
            open(ChangePwdActivity.class);
        } else if (id == R.id.setting_set_phone_set) {
            phoneSetActivity.startphoneSetActivity(this, phone);
        } else if (id == R.id.setting_set_manufacturers_bind_open) {
            bindOpenActivity.startbindOpenActivity(this);
        } else if (id == R.id.setting_set_manufacturers_set) {
            AttestationListActivity.startAttestationListActivity(this, true);
        } else if (id == R.id.setting_set_my_wowo) {
            open(myWoWoActivity.class);
        } else if (id == R.id.setting_set_my_up_app) {
            MarketTools.getTools().startMarket(this);
        } else if (id == R.id.setting_set_feedback) {
            open(feedbackSetActivity.class);
        } else if (id == R.id.setting_set_out) {
            open(UserOutActivity.class);
        } else if (id == R.id.setting_baidu_map) {
            open(OfflineMapActivity.class);
        } else if (id == R.id.setting_eliminate_img) {
            // Glide's disk cache must be cleared off the main thread, and directory deletion can
            // be slow too, so both run on a new thread.
            new Thread(() -> {
                Glide.get(getApplicationContext()).clearDiskCache();
                deleteDir(getCacheDir());
                // The memory cache clear, toast and size refresh must happen on the main thread,
                // after the disk work has finished.
                runOnUiThread(() -> {
                    Glide.get(getApplicationContext()).clearMemory();
                    ToastUtil.setToastContextShort("缓存已清除", this);
                    showCacheSize();
                });
            }).start();
        } else if (id == R.id.setting_btn_logout) {
            outLogin(this);
        }
    }

    private void open(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    private void showCacheSize() {
        // Converts bytes to megabytes with two decimals. For example, 5,242,880 bytes / 1024 /
        // 1024 = 5.00, shown as "5.00M". Formatting uses the default locale, so the decimal
        // separator can differ.
        binding.settingEliminateImgTv.setText(String.format("%.2fM", dirSize(getCacheDir()) / 1024f / 1024f));
    }

    /**
     * Adds up file lengths recursively. A null or missing path counts 0, and a directory whose
     * listing returns null adds nothing.
     */
    private static long dirSize(File f) {
        if (f == null || !f.exists()) {
            return 0;
        }
        if (f.isFile()) {
            return f.length();
        }
        long size = 0;
        File[] files = f.listFiles();
        if (files != null) {
            for (File c : files) {
                size += dirSize(c);
            }
        }
        return size;
    }

    /**
     * Deletes depth first, emptying each subfolder before deleting it. The directory passed in is
     * kept, and only its contents go.
     */
    private static void deleteDir(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File c : files) {
                if (c.isDirectory()) {
                    deleteDir(c);
                }
                c.delete();
            }
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
