package app.translation;

import text.Encodings;

import java.io.InputStream;
import java.net.HttpURLConnection;

public abstract class ConnectionReader {
    public static final ReaderCompanion Companion = new ReaderCompanion();

    /** Reads the whole input of the connection; returns null if reading fails. */
    public static String readToString(HttpURLConnection connection) {
        String result = null;
        StringBuilder builder = new StringBuilder();
        InputStream stream = null;
        try {
            stream = connection.getInputStream();
            byte[] buffer = new byte[512];
            int bytesRead;
            // read returns -1 at end of stream; the loop also stops on a zero-byte read.
            do {
                bytesRead = stream.read(buffer);
                if (bytesRead > 0) {
                    builder.append(new String(buffer, 0, bytesRead, Encodings.DEFAULT));
                }
            } while (bytesRead > 0);
            result = builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Close errors are swallowed so they cannot replace a result that was already read.
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception ignored) {
                }
            }
        }
        return result;
    }
}
