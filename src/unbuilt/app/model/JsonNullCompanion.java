/*
 * Returns the shared CompanionSerializer instance from serializer() and holds no state.
 */
package app.model;

import app.serial.Serializer;

public final class JsonNullCompanion {

    public final Serializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
