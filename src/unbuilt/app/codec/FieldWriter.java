/*
 * Declares the writing counterpart of FieldReader: typed writes keyed by field id onto a Message
 * or Container, and nested writes through a Serializer. beginNested returns a ValueWriter, so
 * writes inside a nested value are not keyed by field id.
 */
package app.codec;

import app.containers.Container;

import app.messages.Message;

import app.strategies.Serializer;

public interface FieldWriter {
    ValueWriter beginNested(Container receiver, int fieldId);

    void release(Message receiver);

    boolean shouldEncode(Message receiver);

    void writeBoolean(Message receiver, int fieldId, boolean value);

    void writeByte(Container receiver, int fieldId, byte value);

    void writeChar(Container receiver, int fieldId, char value);

    void writeDouble(Message receiver, int fieldId, double value);

    void writeFloat(Message receiver, int fieldId, float value);

    /**
     * Unlike every other write here, writeInt takes the field id and value before the receiver, so
     * callers must pass arguments in this order.
     */
    void writeInt(int fieldId, int value, Message receiver);

    void writeLong(Message receiver, int fieldId, long value);

    void writeNested(Message receiver, int fieldId, Serializer serializer, Object obj);

    void writeNestedNullable(Message receiver, int fieldId, Serializer serializer, Object obj);

    void writeShort(Container receiver, int fieldId, short value);

    void writeString(Message receiver, int fieldId, String value);
}
