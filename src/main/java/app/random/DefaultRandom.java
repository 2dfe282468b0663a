package app.random;

import java.util.Random;

/**
 * Random generator whose {@link Random} instance is taken from its storage.
 */

public final class DefaultRandom extends JavaRandom {
  public final RandomStorage storage = new RandomStorage();

    /**
     * Returns an instance of [java.util.Random] used for generating values.
     */
    @Override
    public Random getRandom() {
        // The cast throws ClassCastException if storage holds anything but a Random.
        return (Random) storage.get();
    }
}
