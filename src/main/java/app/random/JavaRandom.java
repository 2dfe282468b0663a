package app.random;

import java.util.Random;

/**
 * Random generator backed by a {@link Random} instance.
 */
public abstract class JavaRandom extends RandomGenerator {
    public abstract Random getRandom();

    @Override
    public int nextBits(int bits) {
        // The mask -bits >> 31 is all ones for bits 1..32. For bits 0 the shift by 32 wraps to 0,
        // so the zero mask forces 0.
        return (getRandom().nextInt()) >>> (32 - bits) & (-bits >> 31);
    }

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }
}
