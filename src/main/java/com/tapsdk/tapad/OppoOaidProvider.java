/*
 * Implements IOAID for devices that provide the com.heytap.openid identity service. supported()
 * throws AdRuntimeException unless that package is installed. doGet binds the service through
 * OaidServiceConnection, and once a binder arrives, computeOaid asks it for the open id, passing
 * the app's package name and the SHA-1 hex of its first signing certificate. That hash is cached
 * in signatureHash after the first call. A failure during the query goes to the getter's
 * onOAIDGetError, and an empty string is returned.
 */
package com.tapsdk.tapad;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.tapsdk.tapad.log.TapADLogger;
import com.tapsdk.tapad.oaid.IGetter;
import com.tapsdk.tapad.oaid.IOAID;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class OppoOaidProvider implements IOAID {
    public final Context context;
    /**
     * Null until the first computeOaid call, then reused for every later query.
     */
    public String signatureHash;

    @Override
    public void supported() {
        if (this.context == null) {
            throw new AdRuntimeException("can't found application context");
        }

        // Every failure, including the not-found exception thrown just below and the
        // NameNotFoundException from getPackageInfo, is caught and rewrapped, so callers always
        // see an AdRuntimeException.
        try {
            PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo("com.heytap.openid", 0);
            if (packageInfo != null) {
                return;
            }
            throw new AdRuntimeException("com.heytap.openid package not found");
        } catch (Throwable e) {
            throw new AdRuntimeException(e);
        }
    }

    @Override
    public void doGet(IGetter getter) {
        // With no context or getter the call returns silently, and the getter is never notified.
        if (this.context == null || getter == null) {
            return;
        }
        Intent intent = new Intent("action.com.heytap.openid.OPEN_ID_SERVICE");
        intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));

        OaidServiceConnection.bindOaidService(
                this.context,
                intent,
                getter,
                binder -> fetchOaid(getter, binder)
        );
    }

    @Override
    public String getName() {
        return "OppoImp";
    }

    public OppoOaidProvider(@NonNull Context context) {
        // Only an application context is kept, so the provider does not hold an activity.
        this.context = (context instanceof Application) ? context
                : context.getApplicationContext();
    }

    private String fetchOaid(IGetter getter, IBinder iBinder) {
        String oaid = "";
        try {
            oaid = computeOaid(iBinder);
        } catch (Throwable t) {
            getter.onOAIDGetError(new AdRuntimeException(t));
        }
        return oaid;
    }

    @SuppressLint("PackageManagerGetSignatures")
    public final String computeOaid(IBinder iBinder) throws PackageManager.NameNotFoundException, RemoteException, NoSuchAlgorithmException {
        final String packageName = context.getPackageName();
        try {
            Intent intent = new Intent();
            intent.setAction("oplus.intent.action.settings.OAID_MAIN");
            context.startActivity(intent);
        } catch (Exception e) {
            TapADLogger.e("fail to get ouid in oppo");
        }

        if (this.signatureHash == null) {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // Only the first signature is hashed.
            Signature signature = packageInfo.signatures[0];
            MessageDigest simpleDigest = null;
            byte[] digestBytes = null;
            simpleDigest = MessageDigest.getInstance("SHA1");
            digestBytes = simpleDigest.digest(signature.toByteArray());
            StringBuilder stringBuilder = new StringBuilder();
            for (byte aSign : digestBytes) {
                // ORing in 0x100 forces three hex digits, and substring(1, 3) keeps the low two
                // with their leading zero: byte 0x0A gives "10a" and then "0a". A 20-byte SHA-1
                // gives 40 characters.
                String digest = Integer.toHexString(0xFF & aSign | 0x100);
                stringBuilder.append(digest.substring(1, 3));
            }
            this.signatureHash = stringBuilder.toString();
        }
        return queryOpenId(iBinder, packageName, this.signatureHash);
    }

    public String queryOpenId(IBinder iBinder, String packageName, String signatureHash) throws RemoteException {
        IStdIdBase stdIdService;
        if (iBinder == null) {
            stdIdService = null;
        } else {
            // A binder from the same process yields its local interface directly; otherwise calls
            // go through a Proxy over the binder. A null binder ends in AdRuntimeException.
            IInterface localInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (localInterface instanceof IStdIdBase) {
                stdIdService = (IStdIdBase) localInterface;
            } else {
                stdIdService = new IStdIdBase.OpenIdStub.Proxy(iBinder);
            }
        }
        if (stdIdService == null) {
            throw new AdRuntimeException("IOpenID is null");
        } else {
            return stdIdService.getOpenId(packageName, signatureHash);
        }
    }
}
