/*
 * A Format subtype that only forwards its options and serial module to the Format constructor.
 */
package app.model;

import app.config2.SerialModule;

public final class ObjectValue extends Format {

    public ObjectValue(FormatOptions node, SerialModule config) {
        super(node, config);
    }
}
