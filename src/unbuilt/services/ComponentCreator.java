/*
 * Adapts three static factories to the ComponentFactory interface: an integer kind fixed at
 * construction picks one, and each create call passes the stored argument and the container to it.
 */
package services;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

public final class ComponentCreator implements ComponentFactory {

    public ComponentCreator(Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    public final int kind;
    /**
     * Passed unchanged to whichever factory create selects.
     */
    public final Object argument;

    /**
     * The argument's type must match the kind: Qualified for 0 and 1, CrashlyticsRegistrar
     * otherwise. A mismatch surfaces as ClassCastException only when create runs, not at
     * construction.
     */
    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Any kind other than 0 or 1, including negative values, falls through to the
        // CrashlyticsRegistrar factory.
        switch (this.kind) {
            case 0:
                return DefaultHeartBeatController.c((Qualified) this.argument, componentContainer);
            case 1:
                return FirebaseMessagingRegistrar.a((Qualified) this.argument, componentContainer);
            default:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.argument, componentContainer);
        }
    }
}
