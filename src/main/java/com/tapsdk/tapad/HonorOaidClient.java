/*
 * Gets the device advertising identifier from a vendor identity service through a raw Binder.
 * supported throws AdRuntimeException when the vendor package is not installed. doGet binds an
 * Intent aimed at that package through OaidServiceConnection, which is given fetchOaidFromBinder
 * to run on the IBinder. That method sends two transactions carrying stubs from a new
 * OaidStubHolder and returns the oaid value held by its result stub afterwards.
 */
package com.tapsdk.tapad;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.tapsdk.tapad.oaid.IGetter;
import com.tapsdk.tapad.oaid.IOAID;

import support.OaidResultStub;

/**
 * HONOR OAID 客户端
 */
public final class HonorOaidClient implements IOAID {

    public final Context context;

    /**
     * 使用 IBinder 获取 OAID：先注册服务存根（事务码 3），再注册回调存根（事务码 2）
     */
    public static String fetchOaidFromBinder(final IBinder binder) throws RemoteException {
        // The result stub is created before either call, so the value returned at the end comes
        // from this holder.
        final OaidStubHolder holder = new OaidStubHolder();
        holder.result = new OaidResultStub();

        final Parcel reply = Parcel.obtain();
        Parcel data = null;
        try {
            data = Parcel.obtain();
            data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
            data.writeStrongBinder(holder.serviceStub);
            // Code 3 carries the service stub and code 2 carries the callback stub, in that order.
            // readException turns a remote failure into a thrown exception, which ends the method
            // before the second call.
            binder.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            assert data != null;
            data.recycle();
        }

        final Parcel reply1 = Parcel.obtain();
        Parcel data1 = null;
        try {
            data1 = Parcel.obtain();
            data1.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
            data1.writeStrongBinder(holder.callbackStub);
            binder.transact(2, data1, reply1, 0);
            reply1.readException();
        } finally {
            reply1.recycle();
            assert data1 != null;
            data1.recycle();
        }
        return holder.result.oaid;
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public HonorOaidClient(@NonNull final Context context) {
        new Handler(Looper.getMainLooper());
        this.context = context;
    }

    /**
     * 尝试获取 OAID
     */
    @Override
    public void doGet(@NonNull final IGetter getter) {
        final Intent serviceIntent = new Intent("com.hihonor.id.HnOaIdService");
        serviceIntent.setPackage("com.hihonor.id");

        OaidServiceConnection.bind(context, serviceIntent, getter, HonorOaidClient::fetchOaidFromBinder);
    }

    @Override
    public String getName() {
        return "Honor";
    }

    /**
     * 检查服务是否可用
     */
    @Override
    public void supported() {
        try {
            // Only checks that the package is installed; any failure is rethrown unchecked.
            this.context.getPackageManager().getPackageInfo("com.hihonor.id", 0);
        } catch (final Throwable e) {
            throw new AdRuntimeException(e);
        }
    }
}
