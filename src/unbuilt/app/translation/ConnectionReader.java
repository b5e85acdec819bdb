/*
 * Drains an HttpURLConnection's input stream into memory in 512-byte reads, then decodes all of it
 * at once with Encodings.DEFAULT. Any failure is printed and leaves the result null, and the
 * stream is closed whether or not reading succeeded.
 */
package app.translation;

import text.Encodings;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

public abstract class ConnectionReader {
    public static final ReaderCompanion Companion = new ReaderCompanion();

    /** Reads the whole input of the connection; returns null if reading fails. */
    public static String readToString(HttpURLConnection connection) {
        String result = null;
        ByteArrayOutputStream builder = new ByteArrayOutputStream();
        InputStream stream = null;
        try {
            stream = connection.getInputStream();
            byte[] buffer = new byte[512];
            int bytesRead;
            do {
                // read returns -1 at end of stream, which fails the loop condition and ends
                // reading.
                bytesRead = stream.read(buffer);
                if (bytesRead > 0) {
                    builder.write(buffer, 0, bytesRead);
                }
            } while (bytesRead > 0);
            // Decoded once, so a character split between two reads stays whole.
            result = new String(builder.toByteArray(), Encodings.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    // Close failures are ignored, so they cannot replace text already decoded.
                    stream.close();
                } catch (Exception ignored) {
                }
            }
        }
        return result;
    }
}
