package app.payload;

import io.ktor.utils.io.ByteReadChannel;

/**
 * [Payload] whose data is provided as a [ByteReadChannel].
 */
public abstract class StreamPayload extends Payload {
    /**
     * Channel the payload data is read from; subclasses decide how it is produced.
     */
    public abstract ByteReadChannel getStream();
}
