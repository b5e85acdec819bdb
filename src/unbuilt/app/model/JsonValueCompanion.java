package app.model;

import app.serial.Serializer;

/**
 * Companion object holding the serializer for [JsonValue].
 */
public final class JsonValueCompanion {

    /** Returns the serializer for [JsonValue]. */
    public final Serializer serializer() {
        // Must match the @SerializeWith class on JsonValue; keep both in step.
        return ValueSerializer.INSTANCE;
    }
}
