/*
 * Process-wide holder for an AndroidIdDeleteFeature switch. The feature object is built once, when
 * INSTANCE is created, and wrapped in delegate; get and the static isEnabled both read it through
 * delegate.
 */
package unnamed;

public final class ProviderHolder2 implements ValueProvider<FeatureSwitch> {
    public static final ProviderHolder2 INSTANCE = new ProviderHolder2();
    public final ValueProvider<FeatureSwitch> delegate = Suppliers.memoize(Suppliers.ofInstance(new AndroidIdDeleteFeature()));

    public ProviderHolder2() {
    }

    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    @Override
    public final FeatureSwitch get() {
        return this.delegate.get();
    }
}
