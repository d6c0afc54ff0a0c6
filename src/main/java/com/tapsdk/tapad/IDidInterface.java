/*
 * Declares a Binder interface with two calls, getOaid and isSupported, plus a proxy that performs
 * them on a remote IBinder. Each proxy call obtains a request Parcel and a reply Parcel and writes
 * the fixed interface descriptor token. It then sends a transaction, code 3 for getOaid and 1 for
 * isSupported. Any exception the remote side wrote is rethrown before the result is read. Both
 * parcels are recycled in finally, even when the call throws.
 */
package com.tapsdk.tapad;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDidInterface extends IInterface {
  String getOaid() throws RemoteException;

  boolean isSupported() throws RemoteException;

  public abstract static class DidStub extends Binder implements IDidInterface {
    public static final int DEFAULT_CODE = 0;

    public static final class DidProxy implements IDidInterface {
      public final IBinder remote;

      public DidProxy(IBinder iBinder) {
        this.remote = iBinder;
      }

      @Override
      public final IBinder asBinder() {
        return this.remote;
      }

      @Override
      public final String getOaid() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
          obtain.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
          if (!this.remote.transact(3, obtain, obtain2, 0)) {
            int i = DidStub.DEFAULT_CODE;
          }
          obtain2.readException();
          return obtain2.readString();
        } finally {
          obtain2.recycle();
          obtain.recycle();
        }
      }

      @Override
      public final boolean isSupported() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
          obtain.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
          if (!this.remote.transact(1, obtain, obtain2, 0)) {
            int i = DidStub.DEFAULT_CODE;
          }
          obtain2.readException();
          // Any non-zero reply int counts as supported, so 1 gives true and 0 gives false.
          return obtain2.readInt() != 0;
        } finally {
          obtain2.recycle();
          obtain.recycle();
        }
      }
    }
  }
}
