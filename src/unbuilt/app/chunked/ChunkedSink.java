/*
 * Writes a body in HTTP/1.1 chunked transfer coding onto the connection's buffered sink. Each
 * write emits the byte count in hexadecimal, CRLF, the bytes, then CRLF. close emits the
 * zero-length last chunk, detaches the forwarding timeout and sets the connection state to 3.
 * close and flush take the instance lock, but write does not.
 */
package app.chunked;

import stream.BufferedSink;
import stream.BufferedSource;
import stream.ForwardingTimeout;
import stream.Sink;
import stream.Timeout;

public final class ChunkedSink implements Sink {
    public boolean closed;
    public final Connection connection;
    public final ForwardingTimeout timeout;

    public ChunkedSink(Connection connection) {
        this.connection = connection;
        this.timeout = new ForwardingTimeout(connection.sink.getTimeout());
    }

    @Override
    public final Timeout getTimeout() {
        return this.timeout;
    }

    @Override
    public final void close() {
        synchronized (this) {
            if (this.closed) {
                return;
            }
            this.closed = true;
            // The zero-size chunk followed by an empty trailer section marks the end of the body
            // for the peer.
            this.connection.sink.writeUtf8("0\r\n\r\n");
            ForwardingTimeout forwardingTimeout = this.timeout;
            Timeout delegate = forwardingTimeout.delegate;
            // Swapping in Timeout.NONE first stops this sink forwarding to the delegate before its
            // deadline and timeout are cleared.
            forwardingTimeout.delegate = Timeout.NONE;
            delegate.clearDeadline();
            delegate.clearTimeout();
            this.connection.state = 3;
        }
    }

    @Override
    public final void flush() {
        synchronized (this) {
            if (this.closed) {
                return;
            }
            this.connection.sink.flush();
        }
    }

    @Override
    public final void write(BufferedSource source, long byteCount) {
        BufferedSink sink = this.connection.sink;
        if (!(!this.closed)) {
            throw new IllegalStateException("closed");
        }
        // A zero-size chunk would read as the terminator, so empty writes emit nothing; 26 bytes
        // go out as "1a\r\n", the data, then "\r\n".
        if (byteCount == 0) {
            return;
        }
        sink.writeHexadecimalUnsignedLong(byteCount);
        sink.writeUtf8("\r\n");
        sink.write(source, byteCount);
        sink.writeUtf8("\r\n");
    }
}
