/*
 * Receives the OAID result from the SDK getter, normalizes it, stores it in the static
 * OaidRequest.oaid and forwards success or the error message to the request's callback.
 */
package app.ads2;

import android.text.TextUtils;

import com.tapsdk.tapad.oaid.IGetter;

/**
 * OAID回调
 */
public final class OaidCallback2 implements IGetter {
    public final OaidRequest helper;

    public OaidCallback2(OaidRequest helper) {
        this.helper = helper;
    }

    @Override
    public final void onOAIDGetComplete(String oaId) {
        OaidRequest oaIdHelper = this.helper;

        String id = StringUtils2.normalize(oaId);
        // Stored even when empty, before any callback runs.
        OaidRequest.oaid = id;

        if (TextUtils.isEmpty(id)) {
            // A raw ID that normalizes to empty still reports success with an empty string; a null
            // or empty raw ID triggers no callback.
            if (!TextUtils.isEmpty(oaId)) {
                // 对空结果的友好处理 但仍然返回成功
                oaIdHelper.callback.onSuccess("");
            }
        } else {
            oaIdHelper.callback.onSuccess(id);
        }
    }

    @Override
    public final void onOAIDGetError(Exception ex) {
        OaidRequest oaIdHelper = this.helper;

        String message = ex.getMessage();

        oaIdHelper.callback.onError(ex.getMessage());
    }
}
