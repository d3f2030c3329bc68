package unnamed;

import java.io.Serializable;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Static factories for {@link ValueProvider} wrappers.
 */
public final class Suppliers {

    // An already wrapped provider is returned as it is
    public static <T> ValueProvider<T> memoize(ValueProvider<T> delegate) {
        // Serializable delegates get MemoizingSupplier, all others MemoizingSupplier2.
        return (delegate instanceof MemoizingSupplier2)
                || (delegate instanceof MemoizingSupplier)
                ? delegate
                : (delegate instanceof Serializable
                    ? new MemoizingSupplier<>(delegate)
                    : new MemoizingSupplier2<>(delegate)
                );
    }

    /**
     * Always returns a new InstanceSupplier; the annotation allows a null instance.
     */
    public static <T> ValueProvider<T> ofInstance(@NullableDecl T instance) {
        return new InstanceSupplier<>(instance);
    }

}
