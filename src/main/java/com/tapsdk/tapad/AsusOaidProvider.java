/*
 * Reads the device OAID from the Asus supplementary device-identifier service. supported() checks
 * that the service package is installed and reports any failure as an AdRuntimeException. doGet
 * binds to that service through OaidServiceConnection and passes queryOaid as the step to run on
 * the bound binder. queryOaid gets the identifier interface from that binder, checks that the
 * service supports it, and returns the identifier.
 */
package com.tapsdk.tapad;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.tapsdk.tapad.oaid.IGetter;
import com.tapsdk.tapad.oaid.IOAID;

public final class AsusOaidProvider implements IOAID {
    public final Context context;

    public AsusOaidProvider(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public final String getName() {
        return "Asus";
    }

    @Override
    public final void doGet(@NonNull IGetter getter) {
        Intent intent = new Intent("com.asus.msa.action.ACCESS_DID");
        intent.setComponent(new ComponentName("com.asus.msa.SupplementaryDID", "com.asus.msa.SupplementaryDID.SupplementaryDIDService"));
        OaidServiceConnection.bindOaidService(context, intent, getter, AsusOaidProvider::queryOaid);
    }

    @Override
    public final void supported() {
        // getPackageInfo throws when the package is absent, and the catch wraps that into an
        // AdRuntimeException; the exception thrown for a null result is itself caught and wrapped
        // again, so callers always see AdRuntimeException.
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo("com.asus.msa.SupplementaryDID", 0);
            if (pi == null) {
                throw new AdRuntimeException("找不到 com.asus.msa.SupplementaryDID 包");
            }

        } catch (Throwable e) {
            throw new AdRuntimeException(e);
        }
    }

    /**
     * Uses the in-process implementation when the binder has one, otherwise a proxy; a null binder
     * or a service reporting no support raises AdRuntimeException, while RemoteException from
     * either remote call propagates to the caller.
     */
    public static String queryOaid(IBinder service) throws RemoteException {
        IDidInterface idif;
        if (service == null) {
            idif = null;
        } else {
            // 同进程时直接使用本地实现，否则通过代理访问远程服务
            IInterface local = service.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            if (local instanceof IDidInterface) {
                idif = (IDidInterface) local;
            } else {
                idif = new IDidInterface.DidStub.DidProxy(service);
            }
        }
        if (idif == null) {
            throw new AdRuntimeException("IDidAidlInterface is null");
        } else {
            if (!idif.isSupported()) {
                throw new AdRuntimeException("IDidAidlInterface#isSupport return false");
            }
            return idif.getOaid();
        }
    }
}
