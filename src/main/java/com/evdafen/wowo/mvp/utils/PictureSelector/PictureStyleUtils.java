/*
 * Builds a dark picture selector theme. Fresh main, title-bar and bottom-bar styles are filled in
 * and then attached to the given PictureSelectorStyle, replacing whatever those three parts held
 * before.
 */
package com.evdafen.wowo.mvp.utils.PictureSelector;

import android.content.Context;
import android.graphics.Color;

import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;

/**
 * 图片选择器主题
 */
public class PictureStyleUtils {

    /**
     * 仿微信样式：深色标题栏与底栏，数字选择框，预览页显示已选图库
     */
    public void setSelectorStyleWx(PictureSelectorStyle selectorStyle, Context context) {
        int dark = Color.parseColor("#393a3e");
        int green = Color.parseColor("#07C160");
        SelectMainStyle mainStyle = new SelectMainStyle();
        // Numbered check boxes in the grid, plain ones in preview, and the strip of selected
        // images shown on the preview page.
        mainStyle.setSelectNumberStyle(true);
        mainStyle.setPreviewSelectNumberStyle(false);
        mainStyle.setPreviewDisplaySelectGallery(true);
        mainStyle.setStatusBarColor(dark);
        mainStyle.setNavigationBarColor(dark);
        // false keeps the status bar icons light against the dark bar.
        mainStyle.setDarkStatusBarBlack(false);
        mainStyle.setMainListBackgroundColor(Color.BLACK);
        // The confirm button reads 发送 whether or not anything is selected.
        mainStyle.setSelectNormalText("发送");
        mainStyle.setSelectText("发送");
        mainStyle.setSelectTextColor(Color.WHITE);
        mainStyle.setPreviewSelectText("选择");
        mainStyle.setAdapterSelectTextColor(green);

        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setTitleBackgroundColor(dark);
        titleBarStyle.setPreviewTitleBackgroundColor(dark);
        titleBarStyle.setTitleTextColor(Color.WHITE);
        // No cancel button; the album title sits on the left instead of centred.
        titleBarStyle.setHideCancelButton(true);
        titleBarStyle.setAlbumTitleRelativeLeft(true);

        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomNarBarBackgroundColor(dark);
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(dark);
        bottomNavBarStyle.setBottomPreviewNormalText("预览");
        // The preview button is gray until something is selected, then white.
        bottomNavBarStyle.setBottomPreviewNormalTextColor(Color.GRAY);
        bottomNavBarStyle.setBottomPreviewSelectTextColor(Color.WHITE);
        bottomNavBarStyle.setBottomEditorTextColor(Color.WHITE);

        // None of the settings above takes effect until these three setters run.
        selectorStyle.setTitleBarStyle(titleBarStyle);
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        selectorStyle.setSelectMainStyle(mainStyle);
    }
}
