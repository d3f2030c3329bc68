/*
 * Dagger Factory that always returns the one object it was built with.
 */
package unnamed;
import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class InstanceFactory<T> implements Factory<T> {
    public final T instance;

    public InstanceFactory(T instance) {
        this.instance = instance;
    }

    /**
     * Rejects null through the precondition check before wrapping, so every factory made here
     * returns a non-null value.
     */
    public static <T> Factory<T> ofInstance(T instance) {
        Preconditions.checkNotNull(instance, "instance cannot be null");
        return new InstanceFactory<>(instance);
    }

    @Override
    public T get() {
        return instance;
    }
}
