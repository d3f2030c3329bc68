/*
 * Dagger factory whose get() builds a new DispatcherProvider each time, while the factory itself
 * is one shared instance kept in a nested holder.
 */
package unnamed;
import dagger.internal.Factory;

public final class DataProviderFactory implements Factory<DispatcherProvider> {
  @Override
  public DispatcherProvider get() {
    return newInstance();
  }

  public static DataProviderFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DispatcherProvider newInstance() {
    return new DispatcherProvider();
  }

  /**
   * Holds the single factory instance that create() returns.
   */
  public static final class InstanceHolder {
    public static final DataProviderFactory INSTANCE = new DataProviderFactory();

    public static DataProviderFactory getInstance() {
      return INSTANCE;
    }
  }
}
