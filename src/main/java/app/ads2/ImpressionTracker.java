/*
 * Reports one interstitial graphic ad. It records its creation time and whether a render report
 * has been sent, then sends click reports carrying orientation, click area, click type and the
 * time since creation. Calling reportRender before reportClick makes has_valid_exposure true in
 * the click report. Both reports do nothing when the ad or its trackBackData is null.
 */
package app.ads2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tapsdk.tapad.c3_2;
import com.tapsdk.tapad.e0;
import com.tapsdk.tapad.model.entities.AdInfo;

import java.util.HashMap;

/**
 * 单次图片插屏广告曝光 / 点击上报聚合。
 */
public final class ImpressionTracker {

    public final AdInfo adInfo;
    public boolean hasRendered = false;
    public boolean hasClicked = false;
    /**
     * Wall-clock milliseconds at construction; reportClick subtracts it to get time_to_click.
     */
    public final long creationTime;

    public ImpressionTracker(@NonNull AdInfo adInfo) {
        this.adInfo = adInfo;
        this.creationTime = System.currentTimeMillis();
    }

    /** 渲染曝光上报, 并标记已产生有效曝光。 */
    public final void reportRender() {
        if (adInfo == null || adInfo.trackBackData == null) return;
        hasRendered = true;
        HashMap<String, Object> extra = new HashMap<>();
        extra.put("visibility_pixels", 0);
        extra.put("orientation", orientation());
        extra.put("render_type", "interstitial_graphic_" + orientation());
        c3_2.a().f(
                adInfo.trackBackData.a, adInfo.trackId, 100, 1000L, extra);
    }

    /** 点击上报 — 区分来源、附加信息。 */
    public final void reportClick(int sourceType, @Nullable String additionalInfo,
                                  @Nullable HashMap extraProperties) {
        if (adInfo == null || adInfo.trackBackData == null) return;

        HashMap<String, Object> props = new HashMap<>();
        props.put("click_area", sourceTypeToClickArea(sourceType));
        props.put("click_type", sourceTypeToClickType(sourceType));
        props.put("interstitial_type", "graphic_" + orientation());
        props.put("time_to_click", System.currentTimeMillis() - creationTime);
        props.put("source_type", sourceType);
        // True only if reportRender passed its null checks earlier on this same instance.
        props.put("has_valid_exposure", hasRendered);
        props.put("additional_info", additionalInfo);

        // Caller properties are added last, so they overwrite defaults with the same key; e.g. a
        // supplied click_area replaces the computed one.
        if (extraProperties != null) {
            props.putAll(extraProperties);
        }
        // Unless the caller set it, every source type except 0 counts as a supplementary click.
        if (!props.containsKey("is_click_supplement")) {
            props.put("is_click_supplement", sourceType != 0);
        }

        c3_2.a().k(
                adInfo.trackBackData.a, adInfo.trackId, e0.InterstitialAd, props);

        // Clicks go through the ad's tracker object when present; otherwise the click monitor URLs
        // built for this source type are sent directly.
        if (adInfo.tapADTrackerObject != null) {
            adInfo.tapADTrackerObject.a(sourceType);
        } else {
            MonitorReporter.sendLog(
                    MonitorUrlBuilder.build(sourceType, adInfo.clickMonitorUrls),
                    null,
                    adInfo.getClickMonitorHeaderListWrapper());
        }
    }

    public final String orientation() {
        if (adInfo != null && adInfo.renderStyles != null) {
            // A value of 2 in renderStyles.d gives portrait and any other value gives landscape;
            // without renderStyles the result is portrait.
            return adInfo.renderStyles.d == 2
                    ? "portrait" : "landscape";
        }
        return "portrait";
    }

    /**
     * Both helpers share cases 0, 1 and 3; source type 2 and any other value fall to the unknown
     * labels.
     */
    private static String sourceTypeToClickArea(int sourceType) {
        switch (sourceType) {
            case 0: return "button";
            case 1: return "hot_zone";
            case 3: return "content_area";
            default: return "unknown_area";
        }
    }

    private static String sourceTypeToClickType(int sourceType) {
        switch (sourceType) {
            case 0: return "navigate";
            case 1: return "hot_area";
            case 3: return "content";
            default: return "unknown";
        }
    }
}
