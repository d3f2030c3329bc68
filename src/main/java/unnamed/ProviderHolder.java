/*
 * Process-wide holder of a FeatureConfig. It wraps one MeasurementFlags instance in a memoizing
 * supplier, and the static isEnabled reads the flag through the shared INSTANCE.
 */
package unnamed;

public final class ProviderHolder implements ValueProvider<FeatureConfig> {
    public static final ProviderHolder INSTANCE = new ProviderHolder();

    public final ValueProvider<FeatureConfig> delegate;

    public ProviderHolder() {
        ValueProvider<FeatureConfig> instance = Suppliers.ofInstance(new MeasurementFlags());
        delegate = Suppliers.memoize(instance);
    }

    @Override
    public final FeatureConfig get() {
        return delegate.get();
    }

    public static boolean isEnabled() {
        return ProviderHolder.INSTANCE.get().isEnabled();
    }
}
