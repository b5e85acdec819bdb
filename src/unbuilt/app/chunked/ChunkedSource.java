/*
 * Reads a body through AbstractSource until the parent reports end of input, then calls complete
 * once and returns -1 on every later read; closing before that point also calls complete.
 */
package app.chunked;

import stream.BufferedSource;

public final class ChunkedSource extends AbstractSource {
    public boolean eofReached;

    public ChunkedSource(Connection connection) {
        super(connection);
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        if (!this.eofReached) {
            complete();
        }
        this.closed = true;
    }

    @Override
    public final long read(BufferedSource sink, long byteCount) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed");
        }
        if (this.eofReached) {
            return -1L;
        }
        // Passes 8192 to the parent in place of the caller's byteCount.
        long read = super.read(sink, 8192L);
        if (read == -1) {
            this.eofReached = true;
            complete();
            return -1L;
        }
        return read;
    }
}
