/*
 * Singleton ValueSupplier whose value() returns the result of ChecklistStateProvider.isReady().
 */
package unnamed;

public final class DefaultValueSupplier implements ValueSupplier {
  public static final ValueSupplier INSTANCE = new DefaultValueSupplier();

  @Override
  public final Object value() {
    Holder<Long> holder = Values.longHolder;
    return ChecklistStateProvider.isReady();
  }
}
