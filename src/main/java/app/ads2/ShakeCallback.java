package app.ads2;

/**
 * 摇一摇回调
 */
public interface ShakeCallback {
}
