/*
 * A payload with no body that reports a content length of zero and offers a shared EMPTY instance.
 */
package app.content;

import app.payload.Payload;

public final class EmptyContent extends Payload {
    public static final EmptyContent EMPTY = new EmptyContent();

    @Override // app.payload.Payload
    public Long getContentLength() {
        return 0L;
    }

    public String toString() {
        return "EmptyContent";
    }
}
