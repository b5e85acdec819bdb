/*
 * Static helpers that do small int arithmetic and build strings from mixed parts in one call. Many
 * use a StringBuilder: some start a new one seeded with the first text, while others append to the
 * caller's builder and so leave the added text in it afterwards. No state is kept between calls.
 */
package app.util;


import java.util.HashMap;
import java.util.List;

public abstract class LogHelper {
    public static int sumOfFour(int first, int second, int third, int fourth) {
        return first+second+third+fourth;
    }

    /**
     * Overflow wraps silently; for example (10, 3, 5, 2) gives 10 + 3 - 5 + 2 = 10.
     */
    public static int subtractAndAdd(int value, int tagSize, int length, int addend) {
        return value+tagSize-length+addend;
    }

    /**
     * The uri hash is added before multiplying, so a fieldNumber of 0 always yields 0; a null uri
     * throws NullPointerException.
     */
    public static int hashCodeTimes(int currentHash, int fieldNumber, String uri) {
        return (currentHash+uri.hashCode())*fieldNumber;
    }

    /**
     * The cast drops high bits, so an out-of-range long no longer equals its int; for example
     * 2147483648L casts to -2147483648, and the method throws.
     */
    public static int toIntExact(long value) {
        int i = (int) value;
        if (value != i) {
            throw new ArithmeticException(); // Overflow
        }
        return i;
    }

    /**
     * getClass is called only so that a null value throws NullPointerException here; the new
     * exception has no message and is returned, not thrown.
     */
    public static ClassCastException newClassCastException(Object value) {
        value.getClass();
        return new ClassCastException();
    }

    /**
     * Output order is uri, first, parsedComponentId, second, not the parameter order; (1, 2, "a",
     * "b") gives "a1b2".
     */
    public static String concatFourParts(int first, int second, String uri, String parsedComponentId) {
        return new StringBuilder(uri).append(first).append(parsedComponentId).append(second).toString();
    }

    public static String concatIntAndString(int value, String text) {
        return new StringBuilder(text).append(value).toString();
    }

    /**
     * The result includes whatever the caller's builder already held before these appends.
     */
    public static String appendIntAndString(int value, String suffix, StringBuilder stringBuilder) {
        stringBuilder.append(value);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * With append(Object) a null builder adds the text "null" after text instead of failing.
     */
    public static String concatStringAndBuilder(String text, StringBuilder builder) {
        StringBuilder prefix = new StringBuilder(text);
        final String prefixString = prefix.append((Object) builder).toString();
        return prefixString;
    }

    public static String appendStringAndChar(StringBuilder messageBuilder, String text, char c) {
        messageBuilder.append(text);
        messageBuilder.append(c);
        final String messageString = messageBuilder.toString();
        return messageString;
    }

    public static String appendMixedValues(StringBuilder messageBuilder, String text1, int value1, String text2, int value2) {
        messageBuilder.append(text1);
        messageBuilder.append(value1);
        messageBuilder.append(text2);
        messageBuilder.append(value2);
        final String messageString = messageBuilder.toString();
        return messageString;
    }

    public static String appendTwoStrings(StringBuilder messageBuilder, String text1, String text2) {
        messageBuilder.append(text1);
        messageBuilder.append(text2);
        final String messageString = messageBuilder.toString();
        return messageString;
    }

    public static String appendListAndChar(StringBuilder messageBuilder, List list, char c) {
        messageBuilder.append(list);
        messageBuilder.append(c);
        final String messageString = messageBuilder.toString();
        return messageString;
    }

    public static StringBuilder newBuilderWith(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder buildThreeStrings(String text, String prefix, String version) {
        return new StringBuilder(text).append(prefix).append(version);
    }

    /**
     * Both ints are boxed; if offer equals importance, the second put overwrites the first.
     */
    public static void putTwoEntries(int index, HashMap map, String offer, int period, String importance) {
        map.put(offer, index);
        map.put(importance, period);
    }

    public static void appendLongValue(StringBuilder messageBuilder, String part, long packageVersionCode, String part1) {
        messageBuilder.append(part);
        messageBuilder.append(packageVersionCode);
        messageBuilder.append(part1);
    }

    public static void appendFourStrings(StringBuilder messageBuilder, String part1, String part2, String part3, String part4) {
        messageBuilder.append(part1);
        messageBuilder.append(part2);
        messageBuilder.append(part3);
        messageBuilder.append(part4);
    }

}
