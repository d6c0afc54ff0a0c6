/*
 * Forwards the result of an OAID lookup to OaidManager's listener. On success, the id goes through
 * StringUtils2.normalize twice, is stored in the static OaidManager.oaid, and is passed to
 * onSuccess. On failure, only the exception message reaches onError.
 */
package app.ads2;

import com.tapsdk.tapad.oaid.IGetter;

public final class OaidCallback4 implements IGetter {

    public final OaidManager owner;

    public OaidCallback4(OaidManager outer) {
        this.owner = outer;
    }

    @Override
    public void onOAIDGetComplete(String oaid) {
        String normalized = StringUtils2.normalize(oaid);

        String oaidInfo = OaidManager.oaid = StringUtils2.normalize(normalized);

        owner.listener.onSuccess(oaidInfo);
    }

    @Override
    public void onOAIDGetError(Exception e) {
        e.getMessage();

        owner.listener.onError(e.getMessage());
    }
}
