/*
 * Decodes the eight ad orientation values into three independent flags and a three-letter code.
 * Each value minus one acts as three bits: 4 means landscape ad, 2 means fullscreen, 1 means
 * landscape content. For example, 6 minus one is 5, which is 4 plus 1, so the code is SLL. Every
 * method throws NullPointerException for any value outside 1 to 8.
 */
package app.ads2;

/**
 * 广告方向工具类
 * <p>
 * 广告方向代码由三个字母组成：<br/>
 * <ul>
 * <li>第一个字母：F 全屏，S 父窗口（非全屏）</li>
 * <li>第二个字母：广告方向，P 竖版，L 横版</li>
 * <li>第三个字母：视频素材方向，P 竖版，L 横版</li>
 * </ul>
 * 取值 1~8 依次对应 SPP、SPL、FPP、FPL、SLP、SLL、FLP、FLL，其他取值会抛出异常。
 * <p>
 * 视频素材方向根据 {@link com.tapsdk.tapad.model.entities.VideoInfo VideoInfo} 中的视频宽高计算，
 * 详见 {@link RendererFactory#selectRenderer}。
 */
public final class OrientationUtils {

    /**
     * 格式化广告方向描述（结果未使用）
     */
    public static void logOrientation(int orientation) {
        // The three flag checks run first, so an out-of-range value throws before any text is
        // built.
        String full = OrientationUtils.isFullscreen(orientation) ? "Fullscreen" : "Framed";
        String direction = OrientationUtils.isPortrait(orientation) ? "portrait" : "landscape";
        String video = OrientationUtils.isContentPortrait(orientation) ? "portrait" : "landscape";
        String.format("%s %s orientation with %s video content", full, direction, video);
    }

    /**
     * 广告是否是全屏广告
     */
    public static boolean isFullscreen(int orientation) {
        // True exactly for 3, 4, 7 and 8, the codes starting with F.
        switch (orientation) {
            case 1:
                return false;
            case 2:
                return false;
            case 3:
                return true;
            case 4:
                return true;
            case 5:
                return false;
            case 6:
                return false;
            case 7:
                return true;
            case 8:
                return true;
            default:
                throw new NullPointerException();
        }
    }

    /**
     * 广告是否是竖版广告
     */
    public static boolean isPortrait(int orientation) {
        // True for 1 to 4 and false for 5 to 8.
        switch (orientation) {
            case 1:
                return true;
            case 2:
                return true;
            case 3:
                return true;
            case 4:
                return true;
            case 5:
                return false;
            case 6:
                return false;
            case 7:
                return false;
            case 8:
                return false;
            default:
                throw new NullPointerException();
        }
    }

    /**
     * 素材方向是否是竖版
     */
    public static boolean isContentPortrait(int orientation) {
        // Odd values mean portrait content, even values landscape content.
        switch (orientation) {
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                return true;
            case 4:
                return false;
            case 5:
                return true;
            case 6:
                return false;
            case 7:
                return true;
            case 8:
                return false;
            default:
                throw new NullPointerException();
        }
    }

    /**
     * Return code of orientation
     *
     * @param orientation one of 1..8
     * @return "SPP"/"SPL"/"FPP"/"FPL"/"SLP"/"SLL"/"FLP"/"FLL"
     */
    public static String getOrientationCode(int orientation) {
        // The codes agree with the three flag methods for every value. createRenderer calls this
        // in its default branch, so an unknown style throws there rather than falling back.
        switch (orientation) {
            case 1:
                return "SPP";
            case 2:
                return "SPL";
            case 3:
                return "FPP";
            case 4:
                return "FPL";
            case 5:
                return "SLP";
            case 6:
                return "SLL";
            case 7:
                return "FLP";
            case 8:
                return "FLL";
            default:
                throw new NullPointerException();
        }
    }
}
