/*
 * Process-wide singleton supplying a FlagSet built from DefaultFlagSet and wrapped with
 * ValueProviders.memoize; isEnabled reads through that shared instance.
 */
package unnamed;

public final class FeatureFlags2 implements ValueProvider<FlagSet> {
    /**
     * Created when the class is loaded.
     */
    public static final FeatureFlags2 instance = new FeatureFlags2();

    public final ValueProvider<FlagSet> delegate;

    public FeatureFlags2() {
        ValueProvider provider = ValueProviders.of(new DefaultFlagSet());
        delegate = ValueProviders.memoize(provider);
    }

    public static boolean isEnabled() {
        return instance.get().isEnabled();
    }

    @Override
    public final FlagSet get() {
        return this.delegate.get();
    }
}
