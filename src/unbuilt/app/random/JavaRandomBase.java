/*
 * Adapts the java.util.Random returned by getJavaRandom to RandomBase: int and long draws forward
 * directly, and bit draws keep the top bits of nextInt.
 */
package app.random;

import java.util.Random;

public abstract class JavaRandomBase extends RandomBase {
    public abstract Random getJavaRandom();

    @Override
    public final int nextBits(int bitCount) {
        // The mask is all ones when bitCount is above 0 and zero when it is 0. So bitCount 3 gives
        // the top 3 bits (0 to 7), and bitCount 0 gives 0 even though >>> 32 shifts by nothing.
        return (getJavaRandom().nextInt() >>> (32 - bitCount)) & ((-bitCount) >> 31);
    }

    @Override
    public final int nextInt2() {
        return getJavaRandom().nextInt();
    }

    @Override
    public final long nextLong2() {
        return getJavaRandom().nextLong();
    }

    public JavaRandomBase() {
        super(0);
    }
}
