/*
 * Computes where the car logo sits on the guidance map as an (x, y) pixel offset pair. The result
 * depends on screen orientation, a height value and a mode. calcOffset turns its arguments into a
 * portrait flag and a height, then hands them to computeOffset. computeOffset reads the shared
 * layout offsets, the map and controller sizes, and dimension resources to build the pair.
 */
package com.baidu.navisdk.pronavi.carlogooffset.strategy;

import android.os.Bundle;

import com.baidu.navisdk.AsrFeatureSwitch;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.pronavi.ui.base.UiContext;
import com.baidu.navisdk.pronavi.util.MapLayoutUtil;
import com.baidu.navisdk.ui.routeguide.RouteGuideLayoutInfo;
import com.baidu.navisdk.ui.routeguide.control.RouteGuideController2;
import com.baidu.navisdk.ui.routeguide.mapmode.subview.MapModeSubviewManager;
import com.baidu.navisdk.util.jar.JarUtils;

import kotlin.Pair;

import org.jetbrains.annotations.Nullable;

public final class CarLogoOffsetStrategy extends CarLogoOffsetBaseStrategy {
    // Returns the car logo offset as (x, y), or null when no offset applies.
    private final Pair<Integer, Integer> computeOffset(boolean isPortrait, int height, int mode) {
        int offsetX = 0;
        int offsetY = 0;
        if (isPortrait) {
            // In portrait, the shared layout offsets are used only when the feature switch is off
            // and at least one of them is nonzero. Otherwise the vertical offset is derived from
            // the map width.
            if (AsrFeatureSwitch.isEnabled() || (RouteGuideLayoutInfo.getInstance().getLeftOffset() == 0 && RouteGuideLayoutInfo.getInstance().getTopOffset() == 0)) {
                if (mode == 2) {
                    return null;
                }
                // With a map width of 1080 and a dimension of 456 px, offsetY = -(540 - 456) =
                // -84.
                offsetY = -((MapLayoutUtil.INSTANCE.getWidth() / 2) - JarUtils.getResources().getDimensionPixelOffset(R.dimen.navi_dimens_152dp));
            } else {
                offsetX = RouteGuideLayoutInfo.getInstance().getLeftOffset();
                offsetY = RouteGuideLayoutInfo.getInstance().getTopOffset();
            }
        } else {
            // In landscape, mode 2 does not return null; it keeps the computed x and leaves y at
            // 0.
            offsetX = (RouteGuideController2.getInstance().getWidth() / 2) + height;
            if (mode != 2) {
                offsetY = -((MapLayoutUtil.INSTANCE.getHeight() / 2) - JarUtils.getResources().getDimensionPixelOffset(R.dimen.nsdk_map_status_y_offset));
            }
        }
        return new Pair<>(Integer.valueOf(offsetX), Integer.valueOf(offsetY));
    }

    @Override
    @Nullable
    public Pair<Integer, Integer> calcOffset(int orientation, int mode, @Nullable UiContext uiContext, @Nullable Bundle bundle) {
        // Any orientation other than 2 counts as portrait. The height comes from the map subview
        // manager when the bundle is null or has no "height" key.
        return computeOffset(orientation != 2, (bundle == null || !bundle.containsKey("height")) ? MapModeSubviewManager.getInstance().getMapHeight() : bundle.getInt("height"), mode);
    }
}
