/*
 * Builds the splash screen shown while a DCloud uni mini program starts: getSplashView creates a
 * blue FrameLayout with the host app name centred in white text. It keeps that layout in
 * splashView so that onCloseSplash can later detach the same view from the container passed in.
 */
package com.evdafen.wowo.mvp.homePage.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

public class MySplashView implements IDCUniMPAppSplashView {

    FrameLayout splashView;

    @Override
    public View getSplashView(Context context, String hostAppAppName, String appVersion, String arguments) {
        splashView=new FrameLayout(context);
        splashView.setBackgroundColor(Color.BLUE);

        TextView appNameTv=new TextView(context);
        appNameTv.setText(hostAppAppName);
        appNameTv.setTextColor(Color.WHITE);
        appNameTv.setTextSize(20.0f);
        appNameTv.setGravity(Gravity.CENTER);
        //布局参数
        FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,100);
        layoutParams.gravity=Gravity.CENTER;//重力参数
        splashView.addView(appNameTv,layoutParams);
        return splashView;
    }

    @Override
    public void onCloseSplash(ViewGroup splash) {
        if (splash!=null){
            splash.removeView(splashView);
        }

    }
}
