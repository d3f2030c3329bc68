/*
 * Singleton that holds one StateCheckFactory, built when INSTANCE is created, in a memoized
 * supplier, and exposes its validity and completeness checks as static helpers.
 */
package unnamed;

public final class ConfigProvider implements ValueProvider<StateCheck> {
    public final ValueProvider<StateCheck> provider =
            Suppliers.<StateCheck>memoize(Suppliers.<StateCheck>ofInstance(new StateCheckFactory()));

    public static final ConfigProvider INSTANCE = new ConfigProvider();

    public static boolean checkValid() {
        INSTANCE.get().isValid();
        return true;
    }

    public static boolean checkComplete() {
        return INSTANCE.get().isComplete();
    }

    @Override
    public StateCheck get() {
        // The cast narrows the supplier's value to StateCheck.
        return (StateCheck)provider.get();
    }
}
