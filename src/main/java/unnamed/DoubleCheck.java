/*
 * Wraps a provider so that its value is computed once and then returned on every later call, using
 * double-checked locking on the volatile instance field.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class DoubleCheck implements Provider {
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider delegate;

  /**
   * The empty state is marked by this sentinel rather than by null, so a null from the delegate is
   * cached like any other value.
   */
  public volatile Object instance = UNINITIALIZED;

  public DoubleCheck(Provider delegate) {
    this.delegate = delegate;
  }

  public static <P extends Provider<T>,T> Provider<T> provider(P delegate) {
    Preconditions.checkNotNull(delegate);
    if (delegate instanceof DoubleCheck) {
      return delegate;
    }
    return new DoubleCheck(delegate);
  }

  public static Object checkCircularResult(Object instance, Object result) {
    boolean _tmp = (instance != UNINITIALIZED ? true : false);
    if (_tmp && instance != result) {
      throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + instance + " & " + result + ". This is likely due to a circular dependency.");
    }
    return result;
  }

  @Override
  public Object get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          // A re-entrant call on the same thread can fill instance while delegate.get() runs. A
          // different result then throws, and an identical one is kept.
          checkCircularResult(instance, result);
          instance = result;
          // The delegate is dropped only after success. If delegate.get() throws, instance stays
          // empty and the next get tries again.
          delegate = null;
        }
      }
    }
    return result;
  }
}
