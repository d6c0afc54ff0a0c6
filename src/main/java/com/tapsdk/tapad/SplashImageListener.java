/*
 * Glide listener for the splash image that reports every load outcome to the owning controller's
 * loadTracker, marking the result successful only when the image is ready. It reaches the
 * controller by casting the media holder's listener to AdRefHolder, which is what
 * LandscapeSplashAd assigns.
 */
package com.tapsdk.tapad;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class SplashImageListener implements RequestListener {
    
    public final SplashMediaHolder mediaHolder;

    public SplashImageListener(SplashMediaHolder mediaHolder) {
        this.mediaHolder = mediaHolder;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        SplashMediaHolder.SplashMediaListener listener = mediaHolder.listener;
        if (listener != null) {
            // Failure still ends the load, so the tracker finishes without any success mark.
            SplashAdController controller = ((AdRefHolder) listener).controller;
            if (controller.loadTracker != null) {
                controller.loadTracker.onLoadFinished(controller.adInfo, controller.getSplashType());
            }
        }
        // Returning false lets Glide continue its normal handling of the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model,
                                   Target target, DataSource dataSource, boolean isFirstResource) {

        Drawable drawable = (Drawable) resource;

        SplashMediaHolder.SplashMediaListener listener = mediaHolder.listener;
        if (listener != null) {
            AdRefHolder holder = (AdRefHolder) listener;
            if (holder.controller.loadTracker != null) {
                // Success is marked before onLoadFinished so the tracker already sees it when the
                // load finishes.
                holder.controller.loadTracker.loadResult.markSuccess();
                SplashAdController controller = holder.controller;
                controller.loadTracker.onLoadFinished(controller.adInfo, controller.getSplashType());
            }
        }
        return false;
    }
}
