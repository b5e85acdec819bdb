/*
 * Returns the shared HolderSerializer instance from serializer() and holds no state.
 */
package app.model;

import app.serial.Serializer;

public final class SerializerHolder {

    public final Serializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}
