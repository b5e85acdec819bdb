package app.model;

import app.serial.SerializeWith;

/**
 * A scalar value whose text content is also its string form.
 */
@SerializeWith(with = PrimitiveSerializer.class)
public abstract class JsonPrimitive extends JsonValue {

    /** Companion holding the custom serializer. */
    public static final JsonPrimitiveCompanion Companion = new JsonPrimitiveCompanion();

    /** The raw text content of this primitive. */
    public abstract String content();

    /**
     * Tells a quoted string apart from a bare literal with the same content.
     */
    public abstract boolean isQuoted();

    /**
     * The string form is the raw content, without added quotes, even when isQuoted() is true.
     */
    @Override
    public String toString() {
        return content();
    }
}
