package app.http;

import dialogs.DialogLifecycle;

public interface Lifecycle2 {
    LifecycleDefaults Companion = LifecycleDefaults.INSTANCE;
    DialogLifecycle cache = new DialogLifecycle();
    /**
     * Fields initialise in declaration order with the interface, so this runs after cache.
     */
    boolean initialized = initialize();

    // reads Startup.Companion so that Startup is initialised together with this interface
    static boolean initialize() {
        StartupCompanion companion = Startup.Companion;
        return true;
    }
}
