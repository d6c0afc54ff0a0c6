/*
 * Binder interface with a single getDeviceId call. The nested proxy wraps a remote IBinder and
 * sends transaction code 1 with the interface token, then reads any remote exception and the
 * returned string.
 */
package com.tapsdk.tapad;

import android.os.Binder;
import android.os.IInterface;

public abstract interface IDeviceIdService extends IInterface {
abstract class DeviceIdServiceStub extends Binder implements IDeviceIdService {
public static final int flags = 0;
public static final class DeviceIdServiceProxy implements IDeviceIdService {
	public final android.os.IBinder remote;


	public DeviceIdServiceProxy(android.os.IBinder remote) {
		this.remote = remote;
	}


	@Override
	public final android.os.IBinder asBinder() {
		return remote;
	}


	@Override
	public final java.lang.String getDeviceId() throws android.os.RemoteException {
		android.os.Parcel _data = android.os.Parcel.obtain();
		android.os.Parcel _reply = android.os.Parcel.obtain();
		java.lang.String _result;
		try {
			_data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
			if (!remote.transact(1, _data, _reply, 0)) {
				int fallbackFlags = DeviceIdServiceStub.flags;
			}
			// Rethrows an exception that the remote side wrote into the reply, before the string
			// is read.
			_reply.readException();
			_result = _reply.readString();
		}
		finally {
			// Both parcels come from the pool via obtain, so they are recycled in finally even
			// when the call throws.
			_reply.recycle();
			_data.recycle();
		}
		return _result;
	}
}
}
java.lang.String getDeviceId() throws android.os.RemoteException;
}
