/*
 * Passes body bytes straight to the connection's sink with no framing, after checking only that
 * the requested count fits in the source. close writes nothing, detaches the forwarding timeout
 * and sets the connection state to 3, as ChunkedSink.close does but without taking a lock.
 */
package app.chunked;

import stream.BufferedSource;
import stream.ForwardingTimeout;
import stream.Sink;
import stream.Timeout;

public final class FixedLengthSink implements Sink {
    public boolean closed;
    public final Connection connection;
    public final ForwardingTimeout timeout;

    public FixedLengthSink(Connection connection) {
        this.connection = connection;
        this.timeout = new ForwardingTimeout(connection.sink.getTimeout());
    }

    @Override
    public final Timeout getTimeout() {
        return this.timeout;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        ForwardingTimeout forwardingTimeout = this.timeout;
        Timeout delegate = forwardingTimeout.delegate;
        forwardingTimeout.delegate = Timeout.NONE;
        delegate.clearDeadline();
        delegate.clearTimeout();
        this.connection.state = 3;
    }

    @Override
    public final void flush() {
        // After close, flush quietly does nothing, while write throws.
        if (this.closed) {
            return;
        }
        this.connection.sink.flush();
    }

    @Override
    public final void write(BufferedSource source, long byteCount) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed");
        }
        // The requested byte count must fit in the source's size.
        long size = source.size;
        // 0L > size holds only for a negative size; with size 10, byteCount 11 throws, while
        // byteCount 10 passes.
        if (byteCount < 0L || 0L > size || size < byteCount) {
            throw new ArrayIndexOutOfBoundsException();
        }
        this.connection.sink.write(source, byteCount);
    }
}
