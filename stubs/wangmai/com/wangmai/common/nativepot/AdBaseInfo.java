// Stand-in for the Wangmai SDK's AdBaseInfo: what a placeholder self-render ad shows (an image ad that opens a page).
package com.wangmai.common.nativepot;

import java.util.ArrayList;
import java.util.List;

public class AdBaseInfo {
    private final String slotId;

    AdBaseInfo(String slotId) {
        this.slotId = slotId;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDesc() {
        return "Ad " + slotId;
    }

    public String getIconURL() {
        return null;
    }

    public String getAdLogoUrl() {
        return null;
    }

    public InteractionType getInteractionType() {
        return InteractionType.BROWSER;
    }

    public MaterialType getMaterialType() {
        return MaterialType.NORMAL;
    }

    public WMDownloadAppInfo getDownloadAppInfo() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public List<String> getImageUrls() {
        return new ArrayList<>();
    }

    public int getPictureWidth() {
        return 0;
    }

    public int getPictureHeight() {
        return 0;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public enum InteractionType {
        BROWSER, DOWNLOAD
    }

    public enum MaterialType {
        NORMAL, VIDEO, HTML
    }

    public static class WMDownloadAppInfo {
    }
}
