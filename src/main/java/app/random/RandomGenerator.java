/*
 * Abstract random source: subclasses supply nextBits and nextInt, and the ranged nextInt is built
 * on them. SerializableRandom forwards all three calls to platformRandom, the generator obtained
 * once from the Kotlin platform implementations.
 */
package app.random;

import kotlin.internal.PlatformImplementationsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

/**
 * Base class for random number generators.
 */
public abstract class RandomGenerator {
    /**
     * Generates at most [bitCount] random bits.
     */
    public abstract int nextBits(int bitCount);

    /**
     * Generates a random [Int] number.
     */
    public abstract int nextInt();

    /**
     * Returns a random [Int] number fallen in the range [[from], [until]).
     */
    public int nextInt(int from, int until) {
        // until must exceed from; equal bounds make an empty range.
        if ( until <= from ) {
            throw new IllegalArgumentException("Random range is empty: [" + from + ", " + until + ").");
        } else {
            int size = until - from;
            // size goes negative when the span exceeds Integer.MAX_VALUE; MIN_VALUE is the one
            // such case, a span of exactly 2^31, that still takes the power-of-two path with bits
            // = 31.
            if (size > 0 || size == Integer.MIN_VALUE) {
                // Power of two: for size 8, numberOfLeadingZeros is 28, bits is 3, and nextBits(3)
                // adds 0 to 7 to from.
                if ((size & -size) == size) {
                    int n = Integer.numberOfLeadingZeros(size);
                    int bits = 31 - n;
                    return from + this.nextBits(bits);
                } else {
                    int v;
                    int bits;
                    int val;
                    do {
                        bits = 1;
                        // The unsigned shift by one leaves a non-negative 31-bit value.
                        v = this.nextInt() >>> bits;
                        val = v % size;
                    } while(v - val + (size - 1) < 0);
                    return from + val;
                }
            } else {
                int number;
                do {
                    // Span wider than Integer.MAX_VALUE: draw whole ints until one lands in [from,
                    // until).
                    number = this.nextInt();
                } while(from > number || until <= number);
                return number;
            }
        }
    }

    public static final SerializableRandom serializableDefault = new SerializableRandom(null);
    public static final RandomGenerator platformRandom = PlatformImplementationsKt.IMPLEMENTATIONS.defaultPlatformRandom();

    /**
     * Serializable generator that delegates to the platform generator.
     */
    public static final class SerializableRandom extends RandomGenerator implements Serializable {
        public SerializableRandom(DefaultConstructorMarker marker) {}

        @Override
        public int nextBits(int bitCount) {
            return platformRandom.nextBits(bitCount);
        }

        @Override
        public int nextInt() {
            return platformRandom.nextInt();
        }

        @Override
        public int nextInt(int from, int until) {
            return platformRandom.nextInt(from, until);
        }
    }
}
