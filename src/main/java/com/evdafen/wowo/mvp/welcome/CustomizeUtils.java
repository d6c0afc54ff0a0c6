/*
 * Supplies the view and page settings passed to SecVerify's one-click login: a centered text view,
 * plus portrait and landscape settings objects with nothing customized.
 */
package com.evdafen.wowo.mvp.welcome;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.mob.secverify.datatype.LandUiSettings;
import com.mob.secverify.datatype.UiSettings;

/**
 * Look of the one-click login page (SecVerify): page settings for portrait and landscape and the
 * extra view placed on it.
 */
public class CustomizeUtils {

    public static View buildCustomView4(Context context) {
        TextView view = new TextView(context);
        view.setText("其他方式登录");
        view.setGravity(Gravity.CENTER);
        return view;
    }

    public static UiSettings customizeUi4() {
        // Each call returns a fresh object holding the library's defaults.
        return new UiSettings();
    }

    public static LandUiSettings customizeLandUi4() {
        return new LandUiSettings();
    }
}
