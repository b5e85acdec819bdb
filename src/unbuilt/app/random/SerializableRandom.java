/*
 * Forwards each RandomBase operation, nextLongInRange included, to the shared RandomBase.DEFAULT.
 * Instances therefore declare no state, and all draw from the one source chosen when RandomBase
 * initialized.
 */
package app.random;

import java.io.Serializable;

public final class SerializableRandom extends RandomBase implements Serializable {
    @Override
    public final int nextBits(int bitCount) {
        return RandomBase.DEFAULT.nextBits(bitCount);
    }

    @Override
    public final int nextInt2() {
        return RandomBase.DEFAULT.nextInt2();
    }

    @Override
    public final long nextLong2() {
        return RandomBase.DEFAULT.nextLong2();
    }

    @Override
    public final long nextLongInRange(long origin, long bound) {
        return RandomBase.DEFAULT.nextLongInRange(origin, bound);
    }
}
