/*
 * Declares writes of single values without a field id, plus calls that open nested output.
 * beginCollection and beginNested return a FieldWriter, so writes after them are keyed by field id
 * again. beginStructure returns another ValueWriter.
 */
package app.codec;

import app.config2.Descriptor;

import app.messages.Message;

import app.strategies.Serializer;

public interface ValueWriter {
    FieldWriter beginCollection(Message receiver);

    FieldWriter beginNested(Message receiver, int fieldId);

    ValueWriter beginStructure(Message receiver);

    /**
     * Takes an index on the receiver rather than a value to write.
     */
    void encodeElement(Message receiver, int index);

    void flush();

    Descriptor getDescriptor();

    void writeBoolean(boolean value);

    void writeByte(byte value);

    void writeChar(char value);

    void writeDouble(double value);

    void writeFloat(float value);

    void writeInt(int value);

    void writeLong(long value);

    void writeSerializable(Serializer serializer, Object obj);

    void writeShort(short value);

    void writeString(String value);
}
