/*
 * Turns an ad's AdInfo into a compact, immutable summary of the promoted game. fromAdInfo picks
 * each value from a preferred source with fallbacks and fills a mutable AdInfoBuilder. It then
 * hands the builder to the constructor, which copies the values into final fields. It returns null
 * when there is no AdInfo or no usable title.
 */
package app.ads2;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.ImageInfo;
import com.tapsdk.tapad.model.entities.TagDetail;

import java.util.ArrayList;
import java.util.List;

public final class GameInfo {

    @NonNull
    public final String title;

    @Nullable
    public final String description;


    @Nullable
    public final String iconUrl;

    @Nullable
    public final String appId;

    @Nullable
    public final ArrayList tags;

    public final float tapScore;

    public GameInfo(@NonNull AdInfoBuilder builder) {
        // A null title becomes an empty string to honour the @NonNull field; fromAdInfo itself
        // never leaves the title null.
        this.title = AdInfoBuilder.getTitle(builder) == null ? "" : AdInfoBuilder.getTitle(builder);
        this.description = AdInfoBuilder.getDescription(builder);
        this.iconUrl = AdInfoBuilder.getIconUrl(builder);
        this.appId = AdInfoBuilder.getAppId(builder);
        // Tags are copied into a new list, so later changes to the builder's list do not reach
        // this object.
        this.tags = AdInfoBuilder.getTags(builder) == null ? null : new ArrayList(
                AdInfoBuilder.getTags(builder));
        this.tapScore = AdInfoBuilder.getTapScore(builder);
    }

    @Nullable
    public static GameInfo fromAdInfo(@Nullable AdInfo adInfo) {
        if (adInfo == null) {
            return null;
        }

        AdInfoBuilder adInfoBuilder = new AdInfoBuilder();
        // Title preference is the app name, then the button text, then the material title; the
        // first non-empty one wins.
        if (adInfo.appInfo != null && !TextUtils.isEmpty(adInfo.appInfo.appName)) {
            adInfoBuilder.title = adInfo.appInfo.appName;
        } else if (!TextUtils.isEmpty(adInfo.btnName)){
            adInfoBuilder.title = adInfo.btnName;
        } else {
            if (adInfo.materialInfo != null && !TextUtils.isEmpty(adInfo.materialInfo.title)) {
                adInfoBuilder.title = adInfo.materialInfo.title;
            } else {
                // Without any title the ad is not summarized at all.
                return null;
            }
        }

        // The description prefers the app description and falls back to the material description;
        // it stays null when both are empty.
        if (adInfo.appInfo != null && !TextUtils.isEmpty(adInfo.appInfo.appDescription)) {
            adInfoBuilder.description = adInfo.appInfo.appDescription;
        } else if (adInfo.materialInfo != null && !TextUtils.isEmpty(adInfo.materialInfo.description)) {
            adInfoBuilder.description = adInfo.materialInfo.description;
        }

        // The icon falls back to the first material image only when that image exists and has a
        // non-empty URL.
        if (adInfo.appInfo != null && adInfo.appInfo.appIcon != null
                && !TextUtils.isEmpty(adInfo.appInfo.appIcon.imageUrl)) {
            adInfoBuilder.iconUrl = adInfo.appInfo.appIcon.imageUrl;
        } else if (adInfo.materialInfo != null && adInfo.materialInfo.imageInfoList != null
                && !adInfo.materialInfo.imageInfoList.isEmpty()
                && adInfo.materialInfo.imageInfoList.get(0) != null
                && !TextUtils.isEmpty(((ImageInfo) adInfo.materialInfo.imageInfoList.get(0)).imageUrl)) {
            adInfoBuilder.iconUrl = ((ImageInfo) adInfo.materialInfo.imageInfoList.get(0)).imageUrl;
        }

        if (adInfo.appInfo != null && !TextUtils.isEmpty(adInfo.appInfo.appId)) {
            adInfoBuilder.appId = adInfo.appInfo.appId;
        }

        // Without appInfo the score stays at the float default of 0.
        if (adInfo.appInfo != null) {
            adInfoBuilder.tapScore = adInfo.appInfo.tapScore;
        }

        ArrayList<String> tags = new ArrayList<>();
        if (adInfo.highlightTags != null && !adInfo.highlightTags.isEmpty()) {
            for (TagDetail next : adInfo.highlightTags) {
                if (next != null && !TextUtils.isEmpty(next.text)) {
                    String tmp = next.text.trim();
                    // After trimming, only tags of 2 to 30 characters are kept: "  RPG " becomes
                    // "RPG" and is kept, while "A" is dropped.
                    if (tmp.length() > 1 && tmp.length() <= 30) {
                        tags.add(tmp);
                    }
                }
            }
        }
        // When no tag qualifies, tags stays null rather than becoming an empty list, so the
        // summary's tags field is null too.
        if (!tags.isEmpty()) {
            adInfoBuilder.tags = tags;
        }

        return new GameInfo(adInfoBuilder);
    }

    @NonNull
    @Override
    public String toString() {
        return "AdInfoData{" +
                "title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", appId='" + appId + '\'' +
                ", tags=" + tags +
                ", tapScore=" + tapScore +
                '}';
    }

    /**
     * Mutable staging area for the values fromAdInfo collects; the static getters read its fields
     * for the GameInfo constructor.
     */
    public static final class AdInfoBuilder {
       public String title;
       public String description;
       public String iconUrl;
       public String appId;
       public List<String> tags;
       public float tapScore;

        public static String getTitle(AdInfoBuilder builder) {
            return builder.title;
        }

        public static String getDescription(AdInfoBuilder builder) {
            return builder.description;
        }

        public static String getIconUrl(AdInfoBuilder builder) {
            return builder.iconUrl;
        }

        public static String getAppId(AdInfoBuilder builder) {
            return builder.appId;
        }

        public static List getTags(AdInfoBuilder builder) {
            return builder.tags;
        }

        public static float getTapScore(AdInfoBuilder builder) {
            return builder.tapScore;
        }
    }
}
