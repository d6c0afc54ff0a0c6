/*
 * Lazily creates one shared ExtraAdManager: getInstance reads the volatile field, locks on the
 * class only while it is null, and checks again inside, so two racing threads create a single
 * instance.
 */
package extra;

/**
 * 额外广告平台的管理类。本工程的横幅流程不向该平台请求广告，因此没有需要释放的广告对象。
 */
public class ExtraAdManager {
    public static volatile ExtraAdManager instance;

    public static ExtraAdManager getInstance() {
        if (instance == null) {
            synchronized (ExtraAdManager.class) {
                if (instance == null) {
                    instance = new ExtraAdManager();
                }
            }
        }
        return instance;
    }

    public void destroyAds() {
    }
}
