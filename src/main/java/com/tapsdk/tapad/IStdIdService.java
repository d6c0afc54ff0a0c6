/*
 * Binder client for the com.oplus.stdid.IStdID interface. IStdIdProxy wraps a remote IBinder and
 * implements getOuid. It writes the interface token, the two caller strings and the fixed key
 * "OUID" into a parcel, sends transaction code 1, and reads back either an exception or the result
 * string.
 */
package com.tapsdk.tapad;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * com.oplus.stdid.IStdID 服务的 Binder 接口，用于读取 OUID。
 */
public interface IStdIdService extends IStdIdBase {

    public static abstract class IStdIdStub extends IStdIdBase.OpenIdStub {
        public static final int TRANSACTION_getOuid = 0;

        public static final class IStdIdProxy implements IStdIdService {
            public final IBinder remote;

            public IStdIdProxy(IBinder binder) {
                this.remote = binder;
            }

            /**
             * Both parcels are recycled in finally, so they go back to the pool even when transact
             * or readException throws; readException rethrows any exception the remote side wrote
             * into the reply.
             */
            @Override
            public final String getOuid(String pkgName, String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.oplus.stdid.IStdID");
                    obtain.writeString(pkgName);
                    obtain.writeString(str);
                    obtain.writeString("OUID");
                    if (!remote.transact(1, obtain, obtain2, 0)) {
                        int fallback = IStdIdStub.TRANSACTION_getOuid;
                    }

                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }
        }
    }

}
