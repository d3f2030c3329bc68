/*
 * Each FeatureFlagsProvider builds one FeatureFlagsImpl when constructed and serves it through
 * ValueProviders.memoize; the static isEnabled reads it through the shared INSTANCE.
 */
package unnamed;

public final class FeatureFlagsProvider implements ValueProvider<FeatureFlags> {

  public static final FeatureFlagsProvider INSTANCE = new FeatureFlagsProvider();

  public FeatureFlagsProvider() {}

  public final ValueProvider<FeatureFlags> provider = ValueProviders.memoize(
      ValueProviders.ofInstance(new FeatureFlagsImpl())
  );

  public static boolean isEnabled() {
    return INSTANCE.get().isEnabled();
  }

  @Override
  public final FeatureFlags get() {
    return provider.get();
  }
}
