package app.payload;

import app.encoding.ContentType;
import encoding.HeaderDefaults;
import app.encoding.Headers;

/**
 * Represents the data payload of a message.
 *
 * <h2>Related types</h2>
 *
 * Payloads have an optional associated [ContentType] and [Headers] with additional
 * payload-specific information. Payload specializations like [BinaryPayload] and
 * [StreamPayload] provide the data as binary bytes or as a [ByteReadChannel], respectively.
 *
 * @see BinaryPayload
 * @see StreamPayload
 */
public abstract class Payload {
    /**
     * Returns the length of the payload, in bytes as a [Long].
     */
    public abstract Long getContentLength();

    /**
     * Returns the [ContentType] associated with this payload; `null` by default.
     */
    public ContentType getContentType() {
        // Payloads that carry a content type override this, so callers must handle null.
        return null;
    }

    /**
     * Returns the extra [Headers] associated with this payload; empty by default.
     */
    public Headers getHeaders() {
        // One shared empty instance is returned; subclasses override this to attach
        // payload-specific headers.
        return HeaderDefaults.EMPTY;
    }
}
