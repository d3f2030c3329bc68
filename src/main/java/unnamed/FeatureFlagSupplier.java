/*
 * Serves one shared FeatureFlag through the INSTANCE singleton: the constructor wraps a single
 * FeatureFlagImpl with Suppliers.ofInstance and Suppliers.memoize, and both get and the static
 * isEnabled read it through that provider.
 */
package unnamed;

public final class FeatureFlagSupplier implements Supplier<FeatureFlag> {

  public static final FeatureFlagSupplier INSTANCE = new FeatureFlagSupplier();

  public final Supplier<FeatureFlag> provider;

  public static boolean isEnabled() {
    return INSTANCE.get().isEnabled();
  }

  public FeatureFlagSupplier() {
    Supplier<FeatureFlag> instance = Suppliers.ofInstance(new FeatureFlagImpl());
    provider = Suppliers.memoize(instance);
  }

  @Override
  public final FeatureFlag get() {
    return provider.get();
  }
}
