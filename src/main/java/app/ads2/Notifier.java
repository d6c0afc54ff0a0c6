package app.ads2;

/**
 * 事件通知
 */
public interface Notifier {

    /**
     * 事件通知
     */
    void onEvent();
}
