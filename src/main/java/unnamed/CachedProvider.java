/*
 * Serves one shared FeatureFlags value through a memoized delegate and exposes its enabled flag
 * through a static shortcut.
 */
package unnamed;

public final class CachedProvider implements ValueProvider<FeatureFlags> {

    public static final CachedProvider instance = new CachedProvider();
    public final ValueProvider<FeatureFlags> delegate;

    public CachedProvider() {
        // The FeatureFlagsImpl is created here, once per CachedProvider, and wrapped before
        // memoizing.
        ValueProvider provider = Suppliers.ofInstance(new FeatureFlagsImpl());
        delegate = Suppliers.memoize(provider);
    }

    public static boolean isEnabled() {
        return instance.get().isEnabled();
    }

    @Override
    public final FeatureFlags get() {
        return delegate.get();
    }
}
