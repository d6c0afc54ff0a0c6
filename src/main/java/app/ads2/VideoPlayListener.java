/*
 * Callbacks for video playback start, progress, completion, error and close.
 */
package app.ads2;

public interface VideoPlayListener {
   void onComplete();

   void onError(AdError2 error);

   void onClose();

   void onProgress(int progress);

   void onStart();
}
