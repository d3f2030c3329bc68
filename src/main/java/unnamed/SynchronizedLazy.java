package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

/**
 * An implementation of [Lazy] that computes its value on the first access, under this instance's lock.
 */
public final class SynchronizedLazy<T> implements ValueHolder<T>, Serializable {

    public NoArgFunction<? extends T> initializer;

    public Object value;

    /**
     * Creates a new instance of the [SynchronizedLazy] class with the specified [initializer].
     */

    public SynchronizedLazy(NoArgFunction<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.a;
    }

    /**
     * Returns `true` if a value for this [Lazy] instance has already been initialized and can be retrieved, or `false` otherwise.
     *
     * If this function has returned `true`, any future invocations will also return `true`.
     */

    public boolean isInitialized() {
        return value != UNINITIALIZED_VALUE.a;
    }

    @Override
    public synchronized T getValue() {
        // UNINITIALIZED_VALUE.a marks the empty state, so a null result from the initializer still
        // counts as initialized.
        if (value == UNINITIALIZED_VALUE.a) {
            NoArgFunction<? extends T> initializer = this.initializer;
            Intrinsics.checkNotNull(initializer);
            value = initializer.invoke();
            // The initializer is dropped after its first run so nothing it captures stays
            // referenced. Later calls only read value.
            this.initializer = null;
        }
        return (T) value;
    }

    @Override
    public String toString() {
        // getValue runs only once initialized, so toString never triggers the initializer.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

}
