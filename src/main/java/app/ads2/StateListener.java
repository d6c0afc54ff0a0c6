/*
 * Callback interface for four lifecycle notifications: start, pause, resume and stop.
 */
package app.ads2;

/**
 * StateListener
 */
public interface StateListener {

	void onStart();

	void onPause();

	void onResume();

	void onStop();
}
