/*
 * Slides the map screen's bottom detail panel in and out with 200 ms vertical translate
 * animations, and fills that panel from a tapped marker's showboard data. MarkerOn writes the
 * texts and rating, replaces the panel's two click handlers, slides the panel in through
 * WowoMapShow, and then pans the map to the marker.
 */
package com.evdafen.wowo.mvp.MyF.activity.track;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.chooser.YueBan.popNavigation;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.Showboard_Info;

/**
 * 地图页底部详情面板的滑入/滑出
 */
public class trackMapActivity {

    public static void WowoMapShow(Context context, RelativeLayout layout) {
        // Returning early when already visible keeps a repeated call from replaying the slide.
        if (layout.getVisibility() == View.VISIBLE) {
            return;
        }
        layout.setVisibility(View.VISIBLE);
        // A panel that has not been laid out reports height 0, so it starts 300 px below instead;
        // otherwise it rises from its own height, e.g. from 480 to 0.
        TranslateAnimation animation = new TranslateAnimation(0, 0, layout.getHeight() > 0 ? layout.getHeight() : 300, 0);
        animation.setDuration(200);
        layout.startAnimation(animation);
    }

    public static void WowoMapHide(Context context, RelativeLayout layout) {
        // Nothing to hide when the panel is already GONE or INVISIBLE.
        if (layout.getVisibility() != View.VISIBLE) {
            return;
        }
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, layout.getHeight());
        animation.setDuration(200);
        layout.startAnimation(animation);
        layout.setVisibility(View.GONE);
    }

    /**
     * 底部面板显示所点标点的展板：点面板进详情（营地 20 进营地页），点导航弹出导航选择；地图移到该点
     */
    public static void MarkerOn(Showboard_Info isData, RelativeLayout layout, Activity mActivity, View view, ImageView pWImgHead, TextView pWTvTitle,
                                TextView pWTvSite, RatingBar pWRbScore, TextView pWTvScore, TextView pWTvWwid, TextView pWTv1, TextView pWTv2,
                                TextView pWTv3, LinearLayout pWLlGps, LinearLayout popLlWowo, BaiduMap mBaiduMap) {
        Showboard_Info.ShowBoardBean b = isData.getShowBoard();
        MeCustomization.MwCustomizationMapImg(b.getImageUrl(), mActivity, pWImgHead);
        // Score arrives as text; a non-numeric value throws NumberFormatException and null throws
        // NullPointerException before any text is set.
        float score = Float.valueOf(b.getScore());
        pWTvTitle.setText(b.getUserName() + b.getName());
        pWTvSite.setText(b.getAddress());
        pWRbScore.setRating(score);
        pWTvScore.setText(score + "分");
        pWTvWwid.setText("ID:" + b.getUniqueToken());
        pWTv1.setText(b.getScoreCount() + "人赞过");
        pWTv2.setText(b.getCommentCount() + "条评论");
        pWTv3.setText(b.getTiplistsize() + "人犒赏");
        // Each call replaces the listeners, so the panel acts on the last marker shown; the
        // navigation popup takes longitude before latitude, and its callback does nothing.
        pWLlGps.setOnClickListener(v -> new popNavigation(mActivity, b.getLongitude(), b.getLatitude(), name -> {
        }).showAtLocation(view, Gravity.NO_GRAVITY, 0, 0));
        popLlWowo.setOnClickListener(v -> {
            // Type 20 opens the campsite page, which also needs subtype and name; every other type
            // opens the generic detail page.
            if (b.getType() != 20) {
                MeCustomization.setSkipDetailsWoWo(mActivity, b.getId(), b.getType());
            } else {
                MeCustomization.setSkipDetailsCampsite(mActivity, b.getId(), b.getSubtype(), b.getName());
            }
        });
        WowoMapShow(mActivity, layout);
        // LatLng takes latitude first, the reverse of the navigation call above.
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(b.getLatitude(), b.getLongitude())));
    }
}
