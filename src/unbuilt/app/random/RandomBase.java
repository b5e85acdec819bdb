/*
 * Abstract random source whose subclasses supply nextBits, nextInt2 and nextLong2, from which
 * nextLongInRange builds uniform longs in [origin, bound). The static initializer picks DEFAULT
 * once: LegacyRandom when SdkVersion.apiLevel is known and below 34, otherwise PlatformRandom,
 * including when apiLevel is null.
 */
package app.random;

import platformrandom.PlatformRandom;
import sdk.SdkVersion;

public abstract class RandomBase {
    public static final JavaRandomBase DEFAULT;

    public RandomBase() {
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextInt2();

    public abstract long nextLong2();

    public long nextLongInRange(long origin, long bound) {
        long remainder;
        long offset;
        // The bound is exclusive, so an equal pair such as [5, 5) is empty and rejected.
        if (bound <= origin) {
            throw new IllegalArgumentException("Random range is empty: [" + origin + ", " + bound + ").");
        }
        long range = bound - origin;
        if (range > 0) {
            long rangeMinusOne = range - 1;
            // power-of-two range: take the needed random bits directly
            if ((range & rangeMinusOne) == 0) {
                // For range 8, low is 8 and the call is nextBits(3), giving 0 to 7. A high of 1
                // means exactly 2^32, which takes one full unsigned int; larger powers combine top
                // bits with a full low word.
                int low = (int) range;
                int high = (int) (range >>> 32);
                if (low != 0) {
                    offset = nextBits(31 - Integer.numberOfLeadingZeros(low)) & 4294967295L;
                } else if (high == 1) {
                    offset = nextInt2() & 4294967295L;
                } else {
                    offset = ((nextBits(31 - Integer.numberOfLeadingZeros(high)) & 4294967295L) << 32) + (nextInt2() & 4294967295L);
                }
            } else {
                // reject values that would bias the modulo
                long value;
                do {
                    value = nextLong2() >>> 1;
                    remainder = value % range;
                } while (rangeMinusOne + (value - remainder) < 0);
                offset = remainder;
            }
            return origin + offset;
        }
        // range overflowed: draw until the value falls inside
        while (true) {
            // Reached when bound - origin overflows, for example with origin Long.MIN_VALUE and
            // bound 1. At least half of all longs then qualify, so the loop needs at most two
            // draws on average.
            long candidate = nextLong2();
            if (origin <= candidate && candidate < bound) {
                return candidate;
            }
        }
    }

    static {
        Integer apiLevel = SdkVersion.apiLevel;
        if (apiLevel != null && apiLevel.intValue() < 34) {
            DEFAULT = new LegacyRandom();
        } else {
            DEFAULT = new PlatformRandom();
        }
    }

    public RandomBase(int ignored) {
    }
}
