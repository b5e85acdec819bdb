/*
 * Declares reads of typed field values by integer field id, plus nested values read through a
 * Deserializer with a nullMarker argument. The byte, char, short and struct reads take a Container
 * receiver, while the rest take a Message. nextFieldIndex and release also take a Message, and
 * getDescriptor has no receiver at all.
 */
package app.codec;

import app.config2.Descriptor;

import app.containers.Container;

import app.messages.Message;

import app.strategies.Deserializer;

public interface FieldReader {
    /**
     * Companion is bound to the single FieldReaderCompanion.INSTANCE, so every implementation
     * shares the same object.
     */
    public static final FieldReaderCompanion Companion = FieldReaderCompanion.INSTANCE;

    boolean readBoolean(Message receiver, int fieldId);

    byte readByte(Container receiver, int fieldId);

    char readChar(Container receiver, int fieldId);

    Descriptor getDescriptor();

    double readDouble(Message receiver, int fieldId);

    float readFloat(Message receiver, int fieldId);

    int readInt(Message receiver, int fieldId);

    long readLong(Message receiver, int fieldId);

    Object readNested(Message receiver, int fieldId, Deserializer deserializer, Object nullMarker);

    Object readNestedNullable(Message receiver, int fieldId, Deserializer deserializer, Object nullMarker);

    short readShort(Container receiver, int fieldId);

    String readString(Message receiver, int fieldId);

    Struct readStruct(Container receiver, int fieldId);

    void release(Message receiver);

    int nextFieldIndex(Message receiver);
}
