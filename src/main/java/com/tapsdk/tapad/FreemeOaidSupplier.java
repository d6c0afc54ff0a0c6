/*
 * Gets the OAID from the com.android.creator service. supported() fails unless that package is
 * present. doGet binds to its msa action through OaidServiceConnection and hands over getOaid to
 * turn the bound binder into the id string.
 */
package com.tapsdk.tapad;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.tapsdk.tapad.oaid.IGetter;
import com.tapsdk.tapad.oaid.IOAID;

public final class FreemeOaidSupplier implements IOAID {
    public final Context context;

    public static String getOaid(IBinder iBinder) throws RemoteException {
        IdsSupplier asInterface;
        int i = IdsSupplier.Stub.defaultCode;
        if (iBinder == null) {
            asInterface = null;
        } else {
            // When the service runs in the same process, the local interface is used directly.
            // Otherwise a Proxy marshals the call over the binder.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.android.creator.IdsSupplier");
            if (queryLocalInterface != null && (queryLocalInterface instanceof IdsSupplier)) {
                asInterface = (IdsSupplier) queryLocalInterface;
            } else {
                asInterface = new IdsSupplier.Stub.Proxy(iBinder);
            }
        }
        if (asInterface != null) {
            return asInterface.getOaid();
        }
        // Reached only when the binder is null.
        throw new AdRuntimeException("IdsSupplier is null");
    }

    @Override
    public final String getName() {
        return "Freeme";
    }

    public FreemeOaidSupplier(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public final void supported() {
        try {
            if (this.context.getPackageManager().getPackageInfo("com.android.creator", 0) == null) {
                throw new AdRuntimeException("com.android.creator package not fund");
            }
        } catch (Throwable th) {
            // A missing package shows up as a NameNotFoundException from getPackageInfo. Like
            // every other failure, it is wrapped so callers see one exception type.
            throw new AdRuntimeException(th);
        }
    }

    @Override
    public final void doGet(@NonNull IGetter iGetter) {
        Intent intent = new Intent("android.service.action.msa");
        intent.setPackage("com.android.creator");
        OaidServiceConnection.bindOaidService(this.context, intent, iGetter, FreemeOaidSupplier::getOaid);
    }
}
