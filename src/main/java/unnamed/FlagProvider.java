/*
 * Wraps a single ClientFlagsImpl in a memoizing provider held by one shared INSTANCE. The static
 * helpers and get all read through that provider.
 */
package unnamed;

/**
 * Gives lazy, memoized access to the {@link ClientFlags}.
 */
public final class FlagProvider implements ValueProvider<ClientFlags> {
    public static final FlagProvider INSTANCE = new FlagProvider();

    public final ValueProvider<ClientFlags> provider;

    public FlagProvider() {
        ValueProvider instanceProvider = ValueProviders.ofInstance(new ClientFlagsImpl());
        provider = ValueProviders.memoize(instanceProvider);
    }

    public static boolean ensureInitialized() {
        // The result of isCompiled is discarded. The call only makes sure the flags object is
        // fetched, and the method always returns true.
        INSTANCE.get().isCompiled();
        return true;
    }

    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    @Override
    public final ClientFlags get() {
        return provider.get();
    }
}
