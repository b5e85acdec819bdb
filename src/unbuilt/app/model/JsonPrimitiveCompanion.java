package app.model;

import app.serial.Serializer;

/**
 * Companion object holding the serializer for [JsonPrimitive].
 */
public final class JsonPrimitiveCompanion {

    /** Returns the serializer for [JsonPrimitive]. */
    public final Serializer serializer() {
        // Must match the @SerializeWith class on JsonPrimitive; keep both in step.
        return PrimitiveSerializer.INSTANCE;
    }
}
