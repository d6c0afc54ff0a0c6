/*
 * Receives the OAID lookup result and passes it to the owning OaidRequest's callback. On success,
 * the value is normalised, stored in the static OaidRequest.oaid and reported. On failure, only
 * the exception's message is forwarded.
 */
package app.ads2;

import com.tapsdk.tapad.oaid.IGetter;

/**
 * OAID 回调
 */
public final class OaidCallback implements IGetter {
    public final OaidRequest request;

    public OaidCallback(OaidRequest request) {
        this.request = request;
    }

    @Override
    public final void onOAIDGetComplete(String result) {
        result = StringUtils2.normalize(result);
        // The static field is written before the callback runs, so code inside onComplete that
        // reads OaidRequest.oaid sees the new value.
        String oaid = OaidRequest.oaid = StringUtils2.normalize(result);
        request.callback.onComplete(oaid);
    }

    @Override
    public final void onOAIDGetError(Exception error) {
        request.callback.onError(error.getMessage());
    }
}
