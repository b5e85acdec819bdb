/*
 * A Payload whose whole content is supplied as a byte array.
 */
package app.payload;

public abstract class BinaryPayload extends Payload {
    public abstract byte[] getBytes();
}
