/*
 * Binds to an identifier service, reads one id from it through a caller-supplied IdReader, reports
 * the id to an IGetter, then unbinds. bindOaidService builds the connection on the application
 * context and binds with BIND_AUTO_CREATE. A refused bind, or any exception while binding, is
 * passed to onOAIDGetError. Once connected, an empty or failing read is also reported as an error,
 * and unbinding runs in the finally block whatever the outcome, so each connection serves a single
 * read.
 */
package com.tapsdk.tapad;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.tapsdk.tapad.oaid.IGetter;

import java.util.Objects;

public final class OaidServiceConnection implements ServiceConnection {
    public final Context appContext;
    public final IGetter oaidGetter;
    public final IdReader idReader;

    @FunctionalInterface
    public interface IdReader {
        /**
         * Performs the service-specific call on the connected binder. It may throw
         * RemoteException, which onServiceConnected reports to the getter.
         */
        String readId(IBinder backend) throws RemoteException;
    }

    public static void bindOaidService(Context context, Intent serviceIntent,
                                       IGetter getter, IdReader reader) {
        var connection = new OaidServiceConnection(context, getter, reader);
        try {
            boolean bound = connection.appContext.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
            // bindService returning false is turned into an exception so that it reaches the same
            // error callback as a thrown failure.
            if (!bound) {
                throw new AdRuntimeException("Service binding failed");
            }
            Objects.toString(serviceIntent);
        } catch (Exception e) {
            connection.oaidGetter.onOAIDGetError(e);
        }
    }

    public OaidServiceConnection(Context context, IGetter getter, IdReader reader) {
        // Any non-Application context is replaced by its application context, so binding and the
        // later unbind use the same long-lived context.
        this.appContext = (context instanceof Application) ? context : context.getApplicationContext();
        this.oaidGetter = getter;
        this.idReader = reader;
    }

    @Override
    public final void onServiceConnected(ComponentName component, IBinder binder) {
        component.getClassName();
        try {
            // An empty or null id is treated as a failure, just like a thrown exception, and is
            // passed to onOAIDGetError.
            String resolvedId = idReader.readId(binder);
            if (!TextUtils.isEmpty(resolvedId)) {
                oaidGetter.onOAIDGetComplete(resolvedId);
            } else {
                throw new AdRuntimeException("OAID/AAID acquire failed");
            }
        } catch (Exception e) {
            oaidGetter.onOAIDGetError(e);
        } finally {
            try {
                appContext.unbindService(this);
                component.getClassName();
            } catch (Exception unbindError) {
                // silently ignore
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName component) {
        component.getClassName();
    }
}
