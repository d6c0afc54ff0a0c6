/*
 * Defines a Binder client for a remote device-identifier service. Callers wrap an IBinder in the
 * proxy, which marshals each call into a Parcel, sends it with transact and unmarshals the reply.
 * Both calls follow the same order: write the interface token, transact, read any remote
 * exception, then read the result. Both parcels are recycled on every path.
 */
package com.tapsdk.tapad;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface {
  String getDeviceId() throws RemoteException;

  boolean isSupported() throws RemoteException;

  public static abstract class DeviceIdServiceStub extends Binder
          implements DeviceIdService {
    private static final String DESCRIPTOR =
            "com.zui.deviceidservice.IDeviceidInterface";
    public static final int defaultCode = 0;
    private static final int getDeviceId = IBinder.FIRST_CALL_TRANSACTION + 0;
    /**
     * Transaction codes must match the remote service's numbering; isSupported uses offset 2, so
     * the two codes are not consecutive.
     */
    private static final int isSupported = IBinder.FIRST_CALL_TRANSACTION + 2;

    public static final class DeviceIdServiceProxy
            implements DeviceIdService {
      public final IBinder remote;

      public DeviceIdServiceProxy(IBinder paramIBinder) {
        remote = paramIBinder;
      }

      @Override
      public final IBinder asBinder() {
        return remote;
      }

      @Override
      public final String getDeviceId() throws RemoteException {
        Parcel parcel1 = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken(DESCRIPTOR);
          if (!remote.transact(getDeviceId, parcel1, parcel2, 0)) {
            int code = DeviceIdServiceStub.defaultCode;
          }
          // Rethrows an exception that the remote side wrote into the reply, before any result is
          // read.
          parcel2.readException();
          String result = parcel2.readString();
          return result;
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        }
      }

      @Override
      public final boolean isSupported() throws RemoteException {
        Parcel parcel1 = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken(DESCRIPTOR);
          if (!remote.transact(isSupported, parcel1, parcel2, 0)) {
            int code = DeviceIdServiceStub.defaultCode;
          }
          parcel2.readException();
          // The remote side writes the boolean as an int, and any non-zero value counts as true.
          return parcel2.readInt() != 0;
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        }
      }
    }
  }
}
