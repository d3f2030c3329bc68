/*
 * Singleton that serves one DefaultFeatureFlags object through a memoizing provider; isEnabled and
 * isActive are static shortcuts that read it from INSTANCE.
 */
package unnamed;

public final class CachedProvider2 implements ValueProvider<FeatureFlags> {
    public final ValueProvider<FeatureFlags> provider;
    public static final CachedProvider2 INSTANCE = new CachedProvider2();

    public CachedProvider2() {
        ValueProvider instanceProvider = ValueProviders.ofInstance(new DefaultFeatureFlags());
        provider = ValueProviders.memoize(instanceProvider);
    }

    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    /**
     * isActive reports the flags' isLocked value, not a separate active flag.
     */
    public static boolean isActive() {
        return INSTANCE.get().isLocked();
    }

    @Override
    public final FeatureFlags get() {
        return provider.get();
    }
}
