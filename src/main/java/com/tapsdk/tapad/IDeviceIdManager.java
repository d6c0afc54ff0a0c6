/*
 * Declares a Binder interface for asking a remote service for a device id by package name, along
 * with a client proxy that marshals the call. The proxy writes an interface token and the package
 * name, issues one transaction, rethrows any exception the remote side wrote, and reads back a
 * string.
 */
package com.tapsdk.tapad;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdManager extends IInterface {
    /**
     * Returns the device id string for the given package.
     */
    public String queryDeviceId(String pkgName) throws RemoteException;

    public static abstract class Stub extends Binder implements IDeviceIdManager {

        /**
         * The transaction code is one above FIRST_CALL_TRANSACTION and must match the code the
         * service dispatches on.
         */
        private static final int QUERY_CODE = IBinder.FIRST_CALL_TRANSACTION + 1;

        public static final int STATUS_DEFAULT;

        static {
            STATUS_DEFAULT = 0;
        }

        public static final class Proxy2 implements IDeviceIdManager {
            public final IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String queryDeviceId(String pkgName) throws RemoteException {
                // Both parcels are recycled in the finally block, so they return to the pool even
                // when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String result;
                try {
                    _data.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
                    _data.writeString(pkgName);
                    boolean _status = this.remote.transact(Stub.QUERY_CODE, _data, _reply, 0);
                    if (!_status) {
                        int status = Stub.STATUS_DEFAULT;
                    }
                    _reply.readException();
                    result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return result;
            }
        }
    }
}
