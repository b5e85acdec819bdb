/*
 * Request body backed by a byte array that reports byteCount as its length, which may differ from
 * content.length. writeTo refuses a closed sink, passes content and byteCount to the sink's
 * buffer, then calls emit on the sink.
 */
package app.http;

import stream.ByteSink;

public final class ByteArrayBody extends RequestBody {
    public final byte[] content;
    public final int byteCount;
    public final MediaType mediaType;

    public ByteArrayBody(int byteCount, MediaType mediaType, byte[] content) {
        this.mediaType = mediaType;
        this.byteCount = byteCount;
        this.content = content;
    }

    @Override
    public final long contentLength() {
        return this.byteCount;
    }

    @Override
    public final MediaType contentType() {
        return this.mediaType;
    }

    @Override
    public final void writeTo(ByteSink sink) {
        if (sink.closed) {
            throw new IllegalStateException("closed");
        }
        sink.buffer.write(this.content, this.byteCount);
        sink.emit();
    }
}
