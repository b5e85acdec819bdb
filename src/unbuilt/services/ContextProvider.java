/*
 * Supplies an object on demand from a stored context and name, with the branch fixed by kind: 0
 * calls DefaultHeartBeatController.b, and any other value calls StorageHelper.a. This class caches
 * nothing, so each get call invokes the chosen method again.
 */
package services;

import android.content.Context;

import com.google.firebase.appcheck.internal.StorageHelper;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class ContextProvider implements Provider {

    public ContextProvider(Context context, String name, int kind) {
        this.kind = kind;
        this.context = context;
        this.name = name;
    }

    public final int kind;
    public final Context context;
    public final String name;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return DefaultHeartBeatController.b(this.context, this.name);
            default:
                return StorageHelper.a(this.context, this.name);
        }
    }
}
