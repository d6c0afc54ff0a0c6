/*
 * Chooses an ad card renderer from an ad's data. selectRenderer derives three flags: fullscreen
 * from displayMode, ad direction from renderStyles.orientation, and content direction from the
 * first video's size. It then looks up the orientation value whose OrientationUtils flags match
 * all three. createRenderer maps that value to one renderer class.
 */
package app.ads2;

import com.tapsdk.tapad.BannerLayoutBuilder;
import com.tapsdk.tapad.FlpRenderer;
import com.tapsdk.tapad.FplRenderer;
import com.tapsdk.tapad.ViewLayoutRenderer;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.VideoInfo;

/**
 * 渲染器工厂类<br/>
 * 主要是选择广告对应的渲染样式
 */
public final class RendererFactory {
    /**
     * Any style outside 1 to 8 reaches getOrientationCode, which throws NullPointerException, so
     * the SppRenderer after it is never returned.
     */
    public static AdCardRenderer createRenderer(int style) {
        switch (style) {
            case (1):
                return new SppRenderer();
            case (2):
                return new DefaultAdCardRenderer();
            case (3):
                return new BannerLayoutBuilder(style);
            case (4):
                return new FplRenderer(style);
            case (5):
                return new AdViewBuilder();
            case (6):
                return new AdCardRenderer2();
            case (7):
                return new FlpRenderer(style);
            case (8):
                return new ViewLayoutRenderer(style);
            default:
                OrientationUtils.getOrientationCode(style);
                return new SppRenderer();
        }
    }

    /**
     * @param adInfo 广告数据
     * @return 创建的渲染器
     */
    public static AdCardRenderer selectRenderer(AdInfo adInfo) {
        // adInfo and renderStyles must be non-null here; only orientation 2 counts as a portrait
        // ad.
        boolean isPortraitAd = adInfo.renderStyles.orientation == 2;

        boolean isPortraitHardcode;
        try {
            if (adInfo.materialInfo != null && adInfo.materialInfo.videoInfoList != null && !adInfo.materialInfo.videoInfoList.isEmpty() && ((VideoInfo) adInfo.materialInfo.videoInfoList.get(0)).videoSize != null) {
                int itemVideoWidth = ((VideoInfo) adInfo.materialInfo.videoInfoList.get(0)).videoSize.width;
                int itemVideoHeight = ((VideoInfo) adInfo.materialInfo.videoInfoList.get(0)).videoSize.height;
                // Zero or negative sides, a missing video size and any exception all default to
                // portrait; 1920 by 1080 gives landscape.
                isPortraitHardcode = itemVideoWidth <= 0 || itemVideoHeight <= 0 || itemVideoWidth <= itemVideoHeight;
            } else {
                isPortraitHardcode = true;
            }
        } catch (Exception e) {
            isPortraitHardcode = true;
        }

        int orientation = 1;
        boolean compactStyle = isCompactStyle(adInfo);

        // The first candidate matching all three flags wins; if none matches, orientation stays 1
        // (SPP). For example, displayMode 0, orientation 2 and a 1080 by 1920 video match 3,
        // giving BannerLayoutBuilder.
        for (int o : DownloadStateChecks.values(8)) {
            if (OrientationUtils.isFullscreen(o) == compactStyle
                    && OrientationUtils.isPortrait(o) == isPortraitAd
                    && OrientationUtils.isContentPortrait(o) == isPortraitHardcode) {
                orientation = o;
                break;
            }
        }

        // 方向代码与描述（结果未使用）
        OrientationUtils.getOrientationCode(orientation);
        OrientationUtils.logOrientation(orientation);

        return createRenderer(orientation);
    }

    /**
     * 渲染样式的 displayMode 是否为 0
     *
     * @param adInfo 广告信息
     * @return adInfo 及其渲染样式不为空且 displayMode 为 0 时返回 true
     */
    public static boolean isCompactStyle(AdInfo adInfo) {
        boolean isCompactStyle = false;
        try {
            if (adInfo != null && adInfo.renderStyles != null && adInfo.renderStyles.displayMode == 0) {
                isCompactStyle = true;
            }
        } catch (Exception e) {
            // ignore
        }
        return isCompactStyle;
    }
}
