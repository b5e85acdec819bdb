/*
 * Writes each signed integer type as the decimal of its unsigned bit pattern. The quoted flag
 * chooses whether the text goes to writeQuoted or writeRaw.
 */
package app.encoding2;

import tasks.OutputSink;

/**
 * Writer that formats integers as unsigned values.
 *
 * Overrides [writeInt], [writeLong], [writeShort] and [writeByte] of
 * [TextWriter]; the text is written quoted when [quoted] is set.
 */
public final class UnsignedWriter extends TextWriter {

    public final boolean quoted;

    public UnsignedWriter(OutputSink sink, boolean quoted) {
        super(sink);
        this.quoted = quoted;
    }

    @Override
    public void writeInt(int value) {
        // Masking with 0xFFFFFFFFL widens to long without sign extension, so -1 becomes
        // 4294967295.
        String asUnsigned = Long.toString(value & 0xFFFFFFFFL, 10);
        if (quoted) {
            writeQuoted(asUnsigned);
        } else {
            writeRaw(asUnsigned);
        }
    }

    @Override
    public void writeLong(long value) {
        if (quoted) {
            writeQuoted(unsignedLongStr(value));
        } else {
            writeRaw(unsignedLongStr(value));
        }
    }

    @Override
    public void writeShort(short value) {
        // The mask drops the sign extension from widening, so a short of -1 becomes 65535.
        String asUnsigned = String.valueOf(value & 0xFFFF);
        if (quoted) {
            writeQuoted(asUnsigned);
        } else {
            writeRaw(asUnsigned);
        }
    }

    @Override
    public void writeByte(byte value) {
        // The mask keeps only the low eight bits, so a byte of -1 becomes 255.
        String asUnsigned = String.valueOf(value & (int) 0xFF);
        if (quoted) {
            writeQuoted(asUnsigned);
        } else {
            writeRaw(asUnsigned);
        }
    }

    private String unsignedLongStr(long value) {
        if (value == 0) return "0";
        // Only negative values, which stand for 2^63 and above, need the manual path below.
        if (value > 0) return Long.toString(value, 10);
        // Unsigned division by 10: shift first so the value is non-negative.
        long quo = (value >>> 1) / 5;
        long base = 10;
        char[] buf = new char[64];
        // For -1, which is 18446744073709551615 unsigned, quo is 1844674407370955161. Then value -
        // quo*10 wraps to 5, the last digit.
        buf[63] = Character.forDigit((int) (value - quo * base), 10);
        int pos = 63;
        // Now quo is non-negative, so ordinary signed % and / emit its digits from right to left.
        for (; quo > 0; quo /= base) {
            pos--;
            buf[pos] = Character.forDigit((int) (quo % base), 10);
        }
        // pos sits on the leading digit, so the last 64 - pos chars form the number.
        return new String(buf, pos, 64 - pos);
    }
}
