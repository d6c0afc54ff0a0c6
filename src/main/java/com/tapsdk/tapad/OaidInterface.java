/*
 * Client side of a Binder interface that reads an OAID string from a remote service. OaidProxy
 * wraps the service's IBinder and turns getOaid into one synchronous transaction.
 */
package com.tapsdk.tapad;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OaidInterface extends IInterface {
    String getOaid() throws RemoteException;

    abstract class OaidStub extends Binder implements OaidInterface {
        public static final int TRANSACTION_DEFAULT = 0;

        public static final class OaidProxy implements OaidInterface {
            public final IBinder remote;

            public OaidProxy(IBinder binder) {
                remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getOaid() throws RemoteException {
                // Both parcels come from the platform pool and are recycled in finally, even when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must match what the remote side expects. Transaction code 3
                    // selects the call, and flags 0 make the call wait for the reply.
                    data.writeInterfaceToken("com.qiku.id.IOAIDInterface");
                    boolean delegation = remote.transact(3, data, reply, 0);
                    if (!delegation) {
                        int temp = OaidStub.TRANSACTION_DEFAULT;
                    }
                    // Rethrows any exception the remote side wrote into the reply before the
                    // string result is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
