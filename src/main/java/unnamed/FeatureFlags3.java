/*
 * Holds one DelayedInstallReferrerFlag, created in the constructor and wrapped in a memoized
 * provider on the singleton INSTANCE. The static initialize and isEnabled both reach that flag
 * through get(), and initialize returns true after calling the flag's initialize.
 */
package unnamed;

public final class FeatureFlags3 implements ValueProvider<FeatureFlag> {
  public static final FeatureFlags3 INSTANCE = new FeatureFlags3();

  public final ValueProvider<FeatureFlag> provider;

  public FeatureFlags3() {
    ValueProvider valueProvider = Suppliers.ofInstance(new DelayedInstallReferrerFlag());
    this.provider = Suppliers.memoize(valueProvider);
  }

  public static boolean initialize() {
    FeatureFlag flag = INSTANCE.get();
    flag.initialize();
    return true;
  }

  public static boolean isEnabled() {
    FeatureFlag flag = INSTANCE.get();
    return flag.isEnabled();
  }

  @Override
  public final FeatureFlag get() {
    return provider.get();
  }
}
