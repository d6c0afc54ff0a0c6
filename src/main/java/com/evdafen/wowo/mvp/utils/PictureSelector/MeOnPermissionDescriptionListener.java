/*
 * Shows a long toast explaining why the selector needs permissions while the request is pending,
 * and cancels it when the library reports the permission dialog closed.
 */
package com.evdafen.wowo.mvp.utils.PictureSelector;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;

/**
 * 申请权限前说明用途，权限窗口关闭时收起说明
 */
public class MeOnPermissionDescriptionListener implements OnPermissionDescriptionListener {

    private Toast toast;

    @Override
    public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
        toast = Toast.makeText(fragment.requireContext(), "用于选择、拍摄和上传图片", Toast.LENGTH_LONG);
        toast.show();
    }

    @Override
    public void onDismiss(Fragment fragment) {
        if (toast != null) {
            toast.cancel();
            // Clearing the field makes a second dismiss a no-op.
            toast = null;
        }
    }
}
