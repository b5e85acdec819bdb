/*
 * Binds to a service through the Context.bindService overload that delivers connection callbacks
 * on the given executor, an overload present from API level 29. It passes the arguments in that
 * overload's order and returns its boolean result unchanged.
 */
package app.service;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public abstract class ServiceBinder {
    public static boolean bindServiceCompat(Context context, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        return context.bindService(intent, flags, executor, connection);
    }
}
