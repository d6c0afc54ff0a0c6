/*
 * Holds a VideoPlayListener in a final field of a BaseTask subclass.
 */
package app.ads2;

import com.tapsdk.tapad.BaseTask;

public final class AdWrapper extends BaseTask {

    public final VideoPlayListener session;

    public AdWrapper(VideoPlayListener session) {
        this.session = session;
    }

}
