/*
 * When the picture selector reports denied album or camera permissions, shows a short toast asking
 * the user to enable them in settings and answers the library's callback with false.
 */
package com.evdafen.wowo.mvp.utils.PictureSelector;

import androidx.fragment.app.Fragment;

import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener;

/**
 * 权限被拒绝时的提示
 */
public class MeOnPermissionDeniedListener implements OnPermissionDeniedListener {

    @Override
    public void onDenied(Fragment fragment, String[] permissionArray, int requestCode, OnCallbackListener<Boolean> call) {
        ToastUtil.setToastContextShort("缺少相册或相机权限，请在系统设置中开启", fragment.requireContext());
        if (call != null) {
            call.onCall(false);
        }
    }
}
