/*
 * Sets the spinner to the app's primary colour and its circular background to opaque white (ARGB
 * 0xFFFFFFFF) on the layout passed in.
 */
package com.evdafen.wowo.mvp.utils.customization;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evdafen.wowo.R;

/**
 * Gives every pull-to-refresh list the same look.
 */
public class SwipeRefreshLayoutUtil {

    public static void initSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(0xFFFFFFFF);
    }
}
