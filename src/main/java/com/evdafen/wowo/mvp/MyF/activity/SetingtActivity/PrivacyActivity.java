/*
 * Shows a settings screen with four switches that mirror whether the app currently holds storage,
 * phone-call, location and camera permissions, plus a text line with two clickable agreement
 * links. Switch states are recomputed from the real grant status in initData and on every
 * onResume. While that refresh runs, isUpdatingSwitchState mutes the shared change listener. When
 * a user toggle disagrees with the grant status, a confirmation dialog opens. Confirming sends the
 * user to a system or manufacturer settings screen chosen from the device brand, because the app
 * cannot grant or revoke these permissions itself.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.mvp.base.BaseActivityNo;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;

public class PrivacyActivity extends BaseActivityNo {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.privacy_1_switch)
    SwitchCompat privacy1Switch;
    @BindView(R.id.privacy_1_ll)
    LinearLayout privacy1Ll;
    @BindView(R.id.privacy_2_switch)
    SwitchCompat privacy2Switch;
    @BindView(R.id.privacy_2_ll)
    LinearLayout privacy2Ll;
    @BindView(R.id.privacy_3_switch)
    SwitchCompat privacy3Switch;
    @BindView(R.id.privacy_3_ll)
    LinearLayout privacy3Ll;
    @BindView(R.id.privacy_4_switch)
    SwitchCompat privacy4Switch;
    @BindView(R.id.privacy_4_ll)
    LinearLayout privacy4Ll;
    @BindView(R.id.privacy_tv)
    TextView privacyTv;
    private static final String TAG = "PermissionJumpUtils";

    /**
     * True only inside updateSwitchStates. setChecked there fires privacyCheckedChangeListener
     * whenever a switch's value actually changes, and this flag keeps those programmatic changes
     * from opening dialogs.
     */
    private boolean isUpdatingSwitchState = false;

    /**
     * Returns true only if every permission in the array is granted, stopping at the first missing
     * one; an empty array yields true. For the storage group, both read and write must be granted
     * before the switch shows as on.
     */
    private boolean checkPermissions(String[] permissions) {
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i])
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy;
    }

    /**
     * Link ranges are fixed character offsets with exclusive ends. 7 to 13 covers the bracketed
     * user-agreement title, brackets included (indices 7 through 12), and 14 to 20 covers the
     * privacy-policy title (14 through 19). Any edit to the string means recomputing these four
     * numbers.
     */
    private SpannableString getClickableSpan() {
        SpannableString spanableInfo = new SpannableString("窝友自驾APP《用户协议》和《隐私政策》。");
        int start = 7;
        int end = 13;
        spanableInfo.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each range gets an underline, a click handler and red colour; the click opens the
        // matching page through MeCustomization.setSkipDetailsHtml.
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //点击事件
                MeCustomization.setSkipDetailsHtml("https://web.site.example/sp/userAgreement.html", PrivacyActivity.this);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start1 = 14;
        int end1 = 20;
        spanableInfo.setSpan(new UnderlineSpan(), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                //点击事件
                MeCustomization.setSkipDetailsHtml("https://web.site.example/sp/privacyPolicy.html", PrivacyActivity.this);
            }
        }, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(Color.RED), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanableInfo;
    }

    /**
     * 跳转到应用详情页
     */
    public static void jumpToAppDetailSettings(Context context) {
        // Opens the system app-details page for this package through a package-scheme URI. It is
        // the final fallback of every other jump helper and of startPermissionManager, and a
        // launch failure here is caught and goes no further.
        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        } catch (Exception e) {
            String message = "跳转应用详情设置也失败: " + e.getMessage();
        }
    }

    /**
     * 跳转到OPPO权限设置
     */
    public static void jumpToOppoPermissionSettings(Context context) {
        // Three-level fallback. The first security-center component is tried; if startActivity
        // throws, for example because that activity does not exist on the device, a component from
        // a second package is tried. Only if that also throws does the app-details page open.
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("packageName", context.getPackageName());
            ComponentName comp = new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
            intent.setComponent(comp);
            context.startActivity(intent);
        } catch (Exception e) {
            String message = "跳转OPPO权限设置失败，尝试备用方案: " + e.getMessage();
            // 备用方案1
            try {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("packageName", context.getPackageName());
                ComponentName comp = new ComponentName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity");
                intent.setComponent(comp);
                context.startActivity(intent);
            } catch (Exception e2) {
                String fallbackMessage = "跳转OPPO权限设置备用方案失败: " + e2.getMessage();
                jumpToAppDetailSettings(context);
            }
        }
    }

    /**
     * 跳转到vivo权限设置
     */
    public static void jumpToVivoPermissionSettings(Context context) {
        // Same three-level shape as the helper above: a primary component, then an alternate
        // component in a different package, then the app-details page.
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("packageName", context.getPackageName());
            ComponentName comp = new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
            intent.setComponent(comp);
            context.startActivity(intent);
        } catch (Exception e) {
            String message = "跳转vivo权限设置失败，尝试备用方案: " + e.getMessage();
            // 备用方案
            try {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("packageName", context.getPackageName());
                ComponentName comp = new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity");
                intent.setComponent(comp);
                context.startActivity(intent);
            } catch (Exception e2) {
                String fallbackMessage = "跳转vivo权限设置备用方案失败: " + e2.getMessage();
                jumpToAppDetailSettings(context);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks up the @OnClick handler; those fields are null
        // before this call.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        title.setText("隐私设置");
    }

    @Override
    public void initListener() {
        // All four switches share one listener, which identifies the source by reference
        // comparison against the bound fields.
        privacy1Switch.setOnCheckedChangeListener(privacyCheckedChangeListener);
        privacy2Switch.setOnCheckedChangeListener(privacyCheckedChangeListener);
        privacy3Switch.setOnCheckedChangeListener(privacyCheckedChangeListener);
        privacy4Switch.setOnCheckedChangeListener(privacyCheckedChangeListener);
    }

    /**
     * Makes the agreement text get built and installed only on the first initData call, while
     * switch states are refreshed on every call.
     */
    private boolean isOneinitData = true;

    @Override
    public void initData() {
        // 初始化开关状态
        updateSwitchStates();

        if (isOneinitData) {
            isOneinitData = false;
            privacyTv.setText(getClickableSpan());
            // LinkMovementMethod routes touches on the text to the ClickableSpans; without it the
            // links render but never fire.
            privacyTv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @OnClick({R.id.out, R.id.privacy_1_ll, R.id.privacy_2_ll, R.id.privacy_3_ll, R.id.privacy_4_ll})
    public void onViewClicked(View view) {
        // Tapping a row just flips its switch. The flip goes through privacyCheckedChangeListener
        // like a direct toggle, so it can open the same dialogs.
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.privacy_1_ll:
                privacy1Switch.setChecked(!privacy1Switch.isChecked());
                break;
            case R.id.privacy_2_ll:
                privacy2Switch.setChecked(!privacy2Switch.isChecked());
                break;
            case R.id.privacy_3_ll:
                privacy3Switch.setChecked(!privacy3Switch.isChecked());
                break;
            case R.id.privacy_4_ll:
                privacy4Switch.setChecked(!privacy4Switch.isChecked());
                break;
        }
    }

    // 跳转到小米权限设置
    public static void jumpToMiuiPermissionSettings(Context context) {
        // Two-level fallback. It tries a custom action with an explicit security-center component,
        // passing the package as extra_pkgname, and opens the app-details page if launching
        // throws.
        try {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.putExtra("extra_pkgname", context.getPackageName());
            ComponentName comp = new ComponentName("com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.setComponent(comp);
            context.startActivity(intent);
        } catch (Exception e) {
            String message = "跳转小米权限设置失败: " + e.getMessage();
            jumpToAppDetailSettings(context);
        }
    }

    // 跳转到华为权限设置
    public static void jumpToHuaweiPermissionSettings(Context context) {
        // Two-level fallback: one explicit component, then the app-details page if startActivity
        // throws.
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("packageName", context.getPackageName());
            ComponentName comp = new ComponentName("com.huawei.systemmanager",
                    "com.huawei.permissionmanager.ui.MainActivity");
            intent.setComponent(comp);
            context.startActivity(intent);
        } catch (Exception e) {
            String message = "跳转华为权限设置失败: " + e.getMessage();
            jumpToAppDetailSettings(context);
        }
    }

    private SwitchCompat.OnCheckedChangeListener privacyCheckedChangeListener = new SwitchCompat.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // 如果正在更新状态，则忽略
            if (isUpdatingSwitchState) {
                return;
            }
            // The cast holds because the listener is registered only on the four SwitchCompat
            // fields. A switch matching none of them leaves permissions null and returns at the
            // check below.
            SwitchCompat switchCompat = (SwitchCompat) buttonView;
            String[] permissions = null;
            String permissionName = "";
            // 根据开关确定权限和权限名称
            if (switchCompat == privacy1Switch) {
                permissions = permissions1;
                permissionName = "存储";
            } else if (switchCompat == privacy2Switch) {
                permissions = permissions2;
                permissionName = "电话";
            } else if (switchCompat == privacy3Switch) {
                permissions = permissions3;
                permissionName = "位置信息";
            } else if (switchCompat == privacy4Switch) {
                permissions = permissions4;
                permissionName = "相机";
            }
            if (permissions == null) {
                return;
            }
            // 检查当前权限状态
            boolean hasPermissions = checkPermissions(permissions);
            // 开启开关但没有权限
            if (isChecked && !hasPermissions) {
                // Only two mismatches act: switched on without every permission, or switched off
                // while all are held. The other two cases need nothing. For the two-permission
                // groups, a partial grant counts as not held.
                showRequestPermissionDialog(permissions, permissionName);
            }
            // 关闭开关但有权限
            else if (!isChecked && hasPermissions) {
                // The switch stays in its new, unconfirmed position here. It is corrected either
                // by the dialog's cancel path or by the refresh in onResume after the user returns
                // from settings.
                showRevokePermissionDialog(permissions, permissionName, switchCompat);
            }
        }
    };

    // 显示请求权限对话框
    private void showRequestPermissionDialog(String[] permissions, String permissionName) {
        // Cancel recomputes every switch from the actual grant status, undoing the user's toggle.
        // Confirm leaves the switch as toggled and opens a settings screen, relying on onResume to
        // resync it afterwards.
        DialogUtil.getAlertDialog_Pay(this, "需要获取" + permissionName + "权限，是否前往设置开启？",
                new DialogUtil.AlertDialogListener() {
                    @Override
                    public void negativeButtonClick(DialogInterface dialog, int which) {
                        updateSwitchStates();
                        dialog.dismiss();
                    }

                    @Override
                    public void positiveButtonClick(DialogInterface dialog, int which) {
                        startPermissionManager(permissions);
                        dialog.dismiss();
                    }
                });
    }

    // 显示撤销权限对话框
    private void showRevokePermissionDialog(String[] permissions, String permissionName, SwitchCompat switchCompat) {
        // Revoking can only happen in settings, so confirming opens the same route as granting. If
        // the user revokes nothing there, the onResume refresh turns the switch back on.
        DialogUtil.getAlertDialog_Pay_NoBack(this, "是否撤销" + permissionName + "权限？撤销后部分功能可能无法正常使用。",
                new DialogUtil.AlertDialogListener() {
                    @Override
                    public void negativeButtonClick(DialogInterface dialog, int which) {
                        // 由于用户取消了撤销操作，需要将开关恢复到开启状态
                        updateSwitchStates();
                        dialog.dismiss();
                    }

                    @Override
                    public void positiveButtonClick(DialogInterface dialog, int which) {
                        // 打开权限管理器
                        startPermissionManager(permissions);
                        dialog.dismiss();
                    }
                });
    }

    // 打开权限管理器
    private void startPermissionManager(String[] permissions) {
        // Build.BRAND is lowercased before matching, so values differing only in case reach the
        // same helper. Two pairs of brand strings each share a helper, and any brand not listed
        // goes straight to the app-details page.
        String brand = Build.BRAND.toLowerCase();
        if ("huawei".equals(brand) || "honor".equals(brand)) {
            jumpToHuaweiPermissionSettings(this);
        } else if ("oppo".equals(brand)) {
            jumpToOppoPermissionSettings(this);
        } else if ("vivo".equals(brand)) {
            jumpToVivoPermissionSettings(this);
        } else if ("xiaomi".equals(brand) || "redmi".equals(brand)) {
            jumpToMiuiPermissionSettings(this);
        } else {
            jumpToAppDetailSettings(this);
        }
    }

    /**
     * The flag is set before and cleared after the four setChecked calls. Those calls deliver
     * their change callbacks synchronously on this thread, so the listener sees the flag and
     * returns early.
     */
    private void updateSwitchStates() {
        isUpdatingSwitchState = true; // 开始修改开关状态，设置标志为 true

        setSwitchState(permissions1, privacy1Switch);
        setSwitchState(permissions2, privacy2Switch);
        setSwitchState(permissions3, privacy3Switch);
        setSwitchState(permissions4, privacy4Switch);

        isUpdatingSwitchState = false; // 结束修改开关状态，设置标志为 false
    }

    private void setSwitchState(String[] permissions, SwitchCompat switchCompat) {
        // setChecked notifies listeners only when the value actually changes, so a switch already
        // matching its grant status triggers nothing.
        boolean hasPermission = checkPermissions(permissions);
        switchCompat.setChecked(hasPermission);
    }

    /**
     * Permission groups behind the four switches, in order. Each group counts as granted only when
     * all of its entries are.
     */
    String[] permissions1 = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    String[] permissions2 = {
            Manifest.permission.CALL_PHONE
    };
    String[] permissions3 = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    String[] permissions4 = {
            Manifest.permission.CAMERA
    };

    /**
     * Required by the base class; this screen shows no loading state, so both loading methods do
     * nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onResume() {
        // Returning from any settings screen opened by the dialogs lands here. This refresh is
        // what brings the switches back in line with whatever the user granted or revoked there.
        super.onResume();
        updateSwitchStates(); // 每次返回时刷新开关状态
    }

}
