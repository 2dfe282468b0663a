package app.di;

import javax.inject.Provider;

/**
 * A provider that memoizes the result of another provider.
 *
 * <p>The first call to {@link #get()} asks the delegate for the value and stores it. Every later
 * call returns that same instance. Once the value is stored, the reference to the delegate is
 * released so that it can be garbage collected.
 */
public final class SingletonProvider<T> implements Provider<T> {

  // Marker for a value that has not been computed yet.
  public static final Object UNINITIALIZED = new Object();

  /**
   * Starts as the UNINITIALIZED marker so a stored null result can be told apart from "not
   * computed yet". Volatile so the unlocked read in get() sees a fully published value.
   */
  public volatile Object value = UNINITIALIZED;

  // Cleared once the value has been computed.
  public volatile Provider<T> delegate;

  /**
   * Returns newValue when nothing is stored yet or the same instance is stored. Compares by
   * identity, not equals(), and throws otherwise.
   */
  public static Object checkResultUnchanged(
      // Can be UNINITIALIZED
      Object oldValue, Object newValue) {
    if (oldValue != UNINITIALIZED && oldValue != newValue) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning "
              + "different results: "
              + oldValue
              + " & "
              + newValue
              + ". This is likely due to a "
              + "circular dependency.");
    }
    return newValue;
  }

  /** Creates a provider that memoizes the value of {@code delegate}. */
  public SingletonProvider(Provider<T> delegate) {
    // If the delegate throws, value stays UNINITIALIZED and the delegate is kept, so the next
    // get() tries again.
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    // Double-checked locking.
    Object current = value;
    if (current == UNINITIALIZED) {
      synchronized (this) {
        // Read again under the lock: another thread may have stored the value while this one
        // waited.
        current = value;
        if (current == UNINITIALIZED) {
          // The delegate runs first, so a value stored by a recursive get() is seen by the check.
          current = delegate.get();
          current = checkResultUnchanged(value, current);
          value = current;
          // The delegate is no longer needed.
          delegate = null;
        }
      }
    }

    // The stored value always comes from the delegate.
    return (T) current;
  }
}
