/*
 * Single shared gate: get reads FeatureValues from a delegate made by passing a
 * FeatureValuesFactory through Suppliers.ofInstance and Suppliers.memoize, and isEnabled asks
 * INSTANCE for the feature state.
 */
package unnamed;

public final class FeatureGate implements ValueProvider<FeatureValues> {
    public static final FeatureGate INSTANCE = new FeatureGate();
    public final ValueProvider<FeatureValues> delegate;

    public FeatureGate() {
        ValueProvider ofInstance = Suppliers.ofInstance(new FeatureValuesFactory());
        this.delegate = Suppliers.memoize(ofInstance);
    }

    public static boolean isEnabled() {
        return INSTANCE.get().isFeatureEnabled();
    }

    @Override
    public final FeatureValues get() {
        return this.delegate.get();
    }
}
