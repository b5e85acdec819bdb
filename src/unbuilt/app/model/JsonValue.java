package app.model;

import app.serial.SerializeWith;

/**
 * Base class of the value tree.
 */
@SerializeWith(with = ValueSerializer.class)
public abstract class JsonValue {

    /** Companion holding the custom serializer. */
    public static final JsonValueCompanion Companion = new JsonValueCompanion();

}
