/*
 * Collects device advertising identifiers for an OaidRequest when run. It first queries the
 * request's own IOAID implementation, if one is set. It then tries GmsImpl and MsaImpl, each only
 * while the matching static id on OaidRequest is still empty. Results arrive through callbacks
 * bound to the same request.
 */
package app.ads2;

import android.text.TextUtils;

import com.tapsdk.tapad.oaid.IOAID;
import com.tapsdk.tapad.oaid.impl.GmsImpl;
import com.tapsdk.tapad.oaid.impl.MsaImpl;

public final class OaidFetcher implements Runnable {

    public final OaidRequest callback;

    public final AndroidIdProvider provider = AndroidIdProvider.Holder.INSTANCE;

    public OaidFetcher(OaidRequest callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        IOAID oaid = callback.oaidImpl;
        if (oaid != null) {
            oaid.doGet(new OaidResultCallback(callback));
        }

        // 尚无 GMS 广告 ID 时尝试获取
        if (TextUtils.isEmpty(OaidRequest.gmsAdvertisingId)) {
            // Any exception from this attempt is caught, so the MSA attempt below still runs.
            IOAID gms = new GmsImpl(AppContextHolder2.context);
            try {
                gms.supported();
                gms.doGet(new GmsIdCallback(callback));
                gms.getName();
            } catch (Exception e) {
                gms.getName();
            }
        }

        // 尚无 MSA OAID 时尝试获取
        if (TextUtils.isEmpty(OaidRequest.msaOaid)) {
            // Follows the same pattern as the GMS attempt, and any exception is ignored.
            IOAID msa = new MsaImpl(AppContextHolder2.context);
            try {
                msa.supported();
                msa.doGet(new MsaIdCallback(callback));
            } catch (Exception e) {
            }
        }
    }
}
