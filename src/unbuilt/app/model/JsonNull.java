package app.model;

import app.serial.SerializeWith;
import app.serial.Serializer;

/**
 * The `null` literal.
 *
 * Singleton -- use [INSTANCE] to obtain it.
 * `content()` returns the literal string `"null"`.
 */
@SerializeWith(with = NullSerializer.class)
public final class JsonNull extends JsonPrimitive {

    /** Singleton instance. */
    public static final JsonNull INSTANCE = new JsonNull();

    /** Always the literal string `"null"`. */
    @Override
    public String content() {
        // Because toString() returns content(), printing JsonNull also yields null.
        return "null";
    }

    /** `null` is always considered unquoted. */
    @Override
    public boolean isQuoted() {
        // This false flag is what separates null from a quoted primitive whose content is also
        // null.
        return false;
    }

    /** Returns the serializer for [JsonNull]. */
    public Serializer serializer() {
        // Same serializer class as the @SerializeWith annotation on this class.
        return NullSerializer.INSTANCE;
    }
}
