/*
 * Binder interface for the Google Play services advertising-ID service. Proxy2 writes the
 * service's interface token, sends transaction 1 for getId or 2 for isLimitAdTrackingEnabled, and
 * reads the reply parcel.
 */
package com.tapsdk.tapad;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAdvertisingIdService extends IInterface {
    String getId() throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;

    public static abstract class Stub extends Binder implements IAdvertisingIdService {
        public static final int defaultCode;

        static {
            defaultCode = 0;
        }

        public static final class Proxy2 implements IAdvertisingIdService {
            /**
             * The remote binder that every transaction is sent through.
             */
            public final IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final boolean isLimitAdTrackingEnabled() throws RemoteException {
                // Request and reply parcels come from the pool and are recycled in finally, even
                // when transact or readException throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    boolean z = true;
                    // An int argument of 1 is written after the token, ahead of the transaction.
                    obtain.writeInt(1);
                    if (!this.remote.transact(2, obtain, obtain2, 0)) {
                        int i = Stub.defaultCode;
                    }
                    // Rethrows any exception the service wrote into the reply before the result is
                    // read.
                    obtain2.readException();
                    // Any nonzero reply int counts as true.
                    if (obtain2.readInt() == 0) {
                        z = false;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final String getId() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    if (!this.remote.transact(1, obtain, obtain2, 0)) {
                        int i = Stub.defaultCode;
                    }
                    obtain2.readException();
                    // Reads the id string from the reply; it can be null if the service wrote a
                    // null string.
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
