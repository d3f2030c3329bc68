/*
 * Exposes one shared ProtocolService through INSTANCE. The constructor builds the delegate from a
 * single SessionFlags wrapped by Suppliers.ofInstance and then Suppliers.memoize. get, initialize
 * and isReady all read through that delegate, and initialize always returns true.
 */
package unnamed;

public final class SingletonProvider implements ValueProvider<ProtocolService> {
    public static final SingletonProvider INSTANCE = new SingletonProvider();
    public final ValueProvider<ProtocolService> delegate;

    public SingletonProvider() {
        ValueProvider valueProvider = Suppliers.ofInstance(new SessionFlags());
        delegate = Suppliers.memoize(valueProvider);
    }

    public static boolean initialize() {
        INSTANCE.get().initialize();
        return true;
    }

    public static boolean isReady() {
        return INSTANCE.get().isReady();
    }

    @Override
    public final ProtocolService get() {
        return this.delegate.get();
    }
}
