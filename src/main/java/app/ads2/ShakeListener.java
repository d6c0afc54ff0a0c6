/*
 * Callback pair for a shake interaction, with a start signal and integer progress updates.
 */
package app.ads2;

public interface ShakeListener {

    void onStart();

    void onProgress(int progress);
}
