/*
 * Creates one FeatureConfigImpl per provider object and passes it through Suppliers.ofInstance and
 * then Suppliers.memoize; INSTANCE is the shared provider, and the static isEnabled reads the flag
 * from its config.
 */
package unnamed;

public final class FeatureConfigProvider implements ValueProvider<FeatureConfig> {
    public static final FeatureConfigProvider INSTANCE = new FeatureConfigProvider();

    public final ValueProvider<FeatureConfig> provider;

    public FeatureConfigProvider() {
        ValueProvider instanceProvider = Suppliers.ofInstance(new FeatureConfigImpl());
        provider = Suppliers.memoize(instanceProvider);
    }

    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    @Override
    public final FeatureConfig get() {
        return provider.get();
    }
}
