/*
 * Builds a ByteArrayBody after checking that byteCount fits inside content, starting at offset
 * zero.
 */
package app.http;

import util.ByteArrays;

public final class RequestBodies {
    public static ByteArrayBody create(int byteCount, MediaType mediaType, byte[] content) {
        long size = content.length;
        int shift = 5 << 0;
        long offset = 0;
        long count = byteCount;
        byte[] shared = ByteArrays.DEFAULT;
        // offset and count must lie inside the array
        if ((offset | count) < 0L || offset > size || size - offset < count) {
            // For example, a 10-byte content with byteCount 12 gives 10 - 0 < 12 and throws here;
            // a byteCount of -1 fails the sign test.
            throw new ArrayIndexOutOfBoundsException();
        }
        return new ByteArrayBody(byteCount, mediaType, content);
    }
}
