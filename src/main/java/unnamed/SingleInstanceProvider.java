/*
 * Wraps a Provider so its delegate is called at most once and the first value is returned to every
 * later caller. It uses double-checked locking on volatile fields, with UNINITIALIZED meaning "not
 * yet computed".
 */
package unnamed;

public final class SingleInstanceProvider<T> implements Provider<T> {
  public static final Object UNINITIALIZED = new Object();
  public volatile Provider<T> delegate;
  public volatile Object instance = UNINITIALIZED;

  public SingleInstanceProvider(Provider<T> delegate) {
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked")
  public static <P extends Provider<T>, T> Provider<T> provider(P delegate) {
    Checks.checkNotNull(delegate);
    // A provider that is already wrapped is returned as is, so wrapping twice adds no extra layer.
    if (delegate instanceof SingleInstanceProvider) {
      return delegate;
    }
    return new SingleInstanceProvider<T>(delegate);
  }

  @Override
  public T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          Object newInstance = delegate.get();
          // If delegate.get re-entered this provider and stored a value, assertSameInstance throws
          // unless both calls returned the same object.
          instance = result = assertSameInstance(instance, newInstance);
          // After a value is stored the delegate reference is dropped, so this provider no longer
          // holds it.
          delegate = null;
        }
      }
    }
    @SuppressWarnings("unchecked") // cast only happens when result comes from the delegate
        T typedResult = (T) result;
    return typedResult;
  }

  public static Object assertSameInstance(Object currentInstance, Object newInstance) {
    if (currentInstance != UNINITIALIZED && currentInstance != newInstance) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively "
              + "returning different results: "
              + currentInstance
              + " & "
              + newInstance
              + ". This is likely due to a circular dependency.");
    }
    return newInstance;
  }
}
