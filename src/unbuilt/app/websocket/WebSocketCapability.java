/*
 * Stateless Capability exposed through the shared INSTANCE; toString returns the fixed text
 * WebSocketCapability.
 */
package app.websocket;

import capabilities.Capability;

public final class WebSocketCapability implements Capability {
    public static final WebSocketCapability INSTANCE = new WebSocketCapability();

    @Override
    public final String toString() {
        return "WebSocketCapability";
    }
}
